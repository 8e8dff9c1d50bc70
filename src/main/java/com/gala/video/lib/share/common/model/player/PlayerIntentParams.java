/*
 * Serializable carrier for starting the player, stored whole under the params extra by
 * PageStarter.startPlayer.
 */
package com.gala.video.lib.share.common.model.player;

import com.gala.sdk.player.PlayParams;
import com.gala.tvapi.tv2.model.Album;

import java.io.Serializable;

public class PlayerIntentParams implements Serializable {

    /** -1 while no order is set: the player starts where it chooses. */
    private int playOrder = -1;
    private PlayParams playParams;
    private Album album;
    private String from;
    private String subFrom;
    private String defaultFrom;
    private boolean vipType;

    public void setPlayOrder(int playOrder) { this.playOrder = playOrder; }
    public void setPlayParams(PlayParams playParams) { this.playParams = playParams; }
    public void setAlbum(Album album) { this.album = album; }
    public void setFrom(String from) { this.from = from; }
    public void setSubFrom(String subFrom) { this.subFrom = subFrom; }
    public void setDefaultFrom(String defaultFrom) { this.defaultFrom = defaultFrom; }
    public void setVipType(boolean vipType) { this.vipType = vipType; }

    /**
     * The test expects the album's order here when openAlbum runs without history, e.g. an album
     * with order 4 gives 4.
     */
    public int getPlayOrder() { return playOrder; }
    /**
     * With history the test expects these params to carry the source as from, and the album to be
     * left unset.
     */
    public PlayParams getPlayParams() { return playParams; }
    public Album getAlbum() { return album; }
    public String getFrom() { return from; }
}
