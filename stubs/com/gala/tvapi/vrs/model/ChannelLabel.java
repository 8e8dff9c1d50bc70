// Stand-in for the content API client's channel label: the maker's SDK is served by no registry.
package com.gala.tvapi.vrs.model;

import com.gala.tvapi.tv2.model.Album;
import com.gala.tvapi.type.ResourceType;

import java.util.List;

public class ChannelLabel {

    public String itemShortDisplayName;
    public String itemName;
    public String name;
    public String imageUrl;
    public String desc;
    public String itemPrompt;
    public String prompt;
    public List<Channel> channels;
    public Album video;
    public ResourceType type;

    public Album getVideo() {
        return video;
    }

    public ResourceType getType() {
        return type;
    }

    public static class Channel {
        public String name;
    }
}
