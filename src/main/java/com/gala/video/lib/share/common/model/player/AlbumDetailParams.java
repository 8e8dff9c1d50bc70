/*
 * Serializable carrier for opening the album detail page: PageStarter.startAlbumDetail puts the
 * whole object into the intent under the params extra, so each field's type must be serializable
 * too or writing the intent fails. Only album, from and fromOutside have getters; the test expects
 * fromOutside true after openAlbum opens a series.
 */
package com.gala.video.lib.share.common.model.player;

import com.gala.sdk.player.PlayParams;
import com.gala.tvapi.tv2.model.Album;

import java.io.Serializable;

public class AlbumDetailParams implements Serializable {

    private PlayParams playParams;
    private Album album;
    private String from;
    private String subFrom;
    private String defaultFrom;
    private boolean vipVideo;
    private boolean vipType;
    private boolean fromOutside;

    public void setPlayParams(PlayParams playParams) { this.playParams = playParams; }
    public void setAlbum(Album album) { this.album = album; }
    public void setFrom(String from) { this.from = from; }
    public void setSubFrom(String subFrom) { this.subFrom = subFrom; }
    public void setDefaultFrom(String defaultFrom) { this.defaultFrom = defaultFrom; }
    public void setVipVideo(boolean vipVideo) { this.vipVideo = vipVideo; }
    public void setVipType(boolean vipType) { this.vipType = vipType; }
    public void setFromOutside(boolean fromOutside) { this.fromOutside = fromOutside; }

    public Album getAlbum() { return album; }
    public String getFrom() { return from; }
    public boolean isFromOutside() { return fromOutside; }
}
