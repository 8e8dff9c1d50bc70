/*
 * Contract for classifying albums: what kind an album is and which page opening it should lead to.
 */
package com.gala.video.lib.share.ifmanager.bussnessIF.epg.album;

import com.gala.tvapi.tv2.model.Album;

public interface IAlbumInfoHelper {

    enum JumpKind {
        PLAY, DETAILS, PLAY_LIST
    }

    enum AlbumKind {
        SINGLE_VIDEO, SERIES_ALBUM, SOURCE_ALBUM
    }

    JumpKind getJumpKind(Album album);

    AlbumKind getAlbumKind(Album album);
}
