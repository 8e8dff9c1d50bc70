/*
 * Sorts albums into kinds and picks the page they open: a play list before any kind check, a
 * single video to play, others to details.
 */
package com.gala.video.app.epg.ui.albumlist.data.util;

import com.gala.tvapi.tv2.model.Album;
import com.gala.video.lib.share.ifmanager.bussnessIF.epg.album.IAlbumInfoHelper;

public class AlbumInfoHelper implements IAlbumInfoHelper {

    @Override
    public JumpKind getJumpKind(Album album) {
        if (album.playList) {
            return JumpKind.PLAY_LIST;
        }
        return getAlbumKind(album) == AlbumKind.SINGLE_VIDEO ? JumpKind.PLAY : JumpKind.DETAILS;
    }

    @Override
    public AlbumKind getAlbumKind(Album album) {
        // Source is tested before series, so an album with both flags is SOURCE_ALBUM.
        if (album.isSourceType()) {
            return AlbumKind.SOURCE_ALBUM;
        }
        return album.isSeries() ? AlbumKind.SERIES_ALBUM : AlbumKind.SINGLE_VIDEO;
    }
}
