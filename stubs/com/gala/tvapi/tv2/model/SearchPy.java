// Stand-in for the content API client's search entry: the maker's SDK is served by no registry.
package com.gala.tvapi.tv2.model;

import java.util.List;

public class SearchPy {

    private Album album;
    public AlbumDocInfo albumDocInfo = new AlbumDocInfo();

    public Album getAlbum() {
        return album;
    }

    public static class AlbumDocInfo {
        private List<VideoInfo> videoInfos;

        public List<VideoInfo> getVideoInfos() {
            return videoInfos;
        }
    }

    public static class VideoInfo {
        public String time;
    }
}
