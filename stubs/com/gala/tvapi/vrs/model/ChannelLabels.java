// Stand-in for the content API client's label list: the maker's SDK is served by no registry.
package com.gala.tvapi.vrs.model;

import java.util.List;

public class ChannelLabels {

    private final List<ChannelLabel> channelLabelList;

    public ChannelLabels(List<ChannelLabel> channelLabelList) {
        this.channelLabelList = channelLabelList;
    }

    public List<ChannelLabel> getChannelLabelList() {
        return channelLabelList;
    }
}
