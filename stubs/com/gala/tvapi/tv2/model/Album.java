// Stand-in for the content API client's album: the maker's SDK is served by no registry.
package com.gala.tvapi.tv2.model;

import java.io.Serializable;

/**
 * Plain data holder; card starts as a new Card with type 0.
 */
public class Album implements Serializable {

    public String qpId;
    public String name;
    public String shortName;
    public String subName;
    /** yyyyMMdd */
    public String time;
    public String focus;
    public String score;
    public int order;
    public int tvsets;
    public int tvCount;
    public boolean series;
    public boolean sourceType;
    public boolean playList;
    private Card card = new Card();

    public boolean isSeries() {
        return series;
    }

    public boolean isSourceType() {
        return sourceType;
    }

    public Card getcard() {
        return card;
    }

    public String getAlbumSubName() {
        return subName;
    }

    public static class Card implements Serializable {
        public int type;
    }
}
