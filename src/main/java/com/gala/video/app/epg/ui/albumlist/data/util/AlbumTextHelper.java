package com.gala.video.app.epg.ui.albumlist.data.util;

import com.gala.albumprovider.model.QLayoutKind;
import com.gala.tvapi.tv2.model.Album;
import com.gala.video.lib.framework.core.utils.StringUtils;

public class AlbumTextHelper {

    /** A landscape card shows the album's focus; null lets the caller fall back to the sub name. */
    public String getSubtitle(Album album, QLayoutKind layout) {
        if (layout == QLayoutKind.LANDSCAPE && !StringUtils.isEmpty(album.focus)) {
            return album.focus;
        }
        return null;
    }

    public String getHint(Album album, QLayoutKind layout) {
        return StringUtils.isEmpty(album.score) ? null : album.score;
    }
}
