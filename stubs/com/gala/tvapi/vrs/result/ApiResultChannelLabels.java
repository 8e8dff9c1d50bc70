// Stand-in for the content API client's label result: the maker's SDK is served by no registry.
package com.gala.tvapi.vrs.result;

import com.gala.tvapi.vrs.model.ChannelLabels;
import com.gala.video.api.ApiResult;

public class ApiResultChannelLabels extends ApiResult {

    private final ChannelLabels channelLabels;

    public ApiResultChannelLabels(ChannelLabels channelLabels) {
        this.channelLabels = channelLabels;
    }

    public ChannelLabels getChannelLabels() {
        return channelLabels;
    }
}
