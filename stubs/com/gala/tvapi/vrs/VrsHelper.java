// Stand-in for the content API client's VRS requests, answered by the in-process ContentServer.
package com.gala.tvapi.vrs;

import com.gala.tvapi.ContentServer;
import com.gala.tvapi.vrs.model.ChannelLabel;
import com.gala.tvapi.vrs.model.ChannelLabels;
import com.gala.tvapi.vrs.result.ApiResultChannelLabels;
import com.gala.video.api.ApiException;

import java.util.List;

public class VrsHelper {

    public interface Request {
        void callSync(IVrsCallback callback, String... params);
    }

    /** params: resource id, page, version. Answers the labels kept under that resource id. */
    public static final Request channelLabelsLive = (callback, params) -> {
        try {
            List<ChannelLabel> labels = params[0] == null ? null : ContentServer.read().labels.get(params[0]);
            if (labels == null) {
                throw new ApiException("404", "no labels for resource " + params[0]);
            }
            callback.onSuccess(new ApiResultChannelLabels(new ChannelLabels(labels)));
        } catch (ApiException e) {
            callback.onException(e);
        }
    };
}
