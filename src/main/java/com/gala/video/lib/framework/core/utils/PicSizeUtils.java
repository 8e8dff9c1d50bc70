package com.gala.video.lib.framework.core.utils;

public class PicSizeUtils {

    public enum PhotoSize {
        _480_360
    }

    /** Puts the size before the extension of the url's file name: ".../a.jpg" gives ".../a_480_360.jpg". */
    public static String getUrlWithSize(PhotoSize size, String url) {
        if (StringUtils.isEmpty(url)) {
            return url;
        }
        int dot = url.lastIndexOf('.');
        if (dot <= url.lastIndexOf('/')) {
            return url;
        }
        return url.substring(0, dot) + size.name() + url.substring(dot);
    }
}
