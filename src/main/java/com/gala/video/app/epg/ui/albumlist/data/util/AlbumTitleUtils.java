package com.gala.video.app.epg.ui.albumlist.data.util;

import com.gala.albumprovider.model.QLayoutKind;
import com.gala.tvapi.tv2.model.Album;
import com.gala.video.app.epg.ui.albumlist.data.model.AlbumItemData;
import com.gala.video.lib.framework.core.utils.StringUtils;

public class AlbumTitleUtils {

    /** A portrait card takes the short name when there is one; a landscape card takes the name. */
    public static String getTitle(AlbumItemData data, QLayoutKind layout) {
        Album album = data.album;
        if (layout == QLayoutKind.PORTRAIT && !StringUtils.isEmpty(album.shortName)) {
            return album.shortName;
        }
        return album.name;
    }
}
