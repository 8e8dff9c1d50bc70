/*
 * Final-field triple of an album, the layout it is shown in and its index; AlbumTitleUtils takes
 * its title from the album.
 */
package com.gala.video.app.epg.ui.albumlist.data.model;

import com.gala.albumprovider.model.QLayoutKind;
import com.gala.tvapi.tv2.model.Album;

public class AlbumItemData {

    public final Album album;
    public final QLayoutKind layoutKind;
    public final int index;

    public AlbumItemData(Album album, QLayoutKind layoutKind, int index) {
        this.album = album;
        this.layoutKind = layoutKind;
        this.index = index;
    }
}
