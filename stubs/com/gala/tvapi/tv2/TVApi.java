// Stand-in for the content API client's TV requests, answered by the in-process ContentServer.
package com.gala.tvapi.tv2;

import com.gala.tvapi.ContentServer;
import com.gala.tvapi.tv2.model.SearchPy;
import com.gala.tvapi.tv2.result.ApiResultDeviceCheck;
import com.gala.tvapi.tv2.result.ApiResultSearchPy;
import com.gala.video.api.ApiException;
import com.gala.video.api.IApiCallback;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Each request answers synchronously on the caller's thread from a fresh catalogue read; search
 * matches case-insensitively, and an empty keyword or unreadable catalogue goes to onException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TVApi {

    public interface Request {
        void callSync(IApiCallback callback, String... params);
    }

    /** params: keyword. Answers the search entries whose album name holds it, in catalogue order. */
    public static final Request searchPy = (callback, params) -> {
        try {
            if (params.length == 0 || params[0] == null || params[0].isEmpty()) {
                throw new ApiException("400", "empty keyword");
            }
            String keyword = params[0].toLowerCase(Locale.ROOT);
            ApiResultSearchPy result = new ApiResultSearchPy();
            result.data = new ArrayList<>();
            for (SearchPy entry : ContentServer.read().search) {
                if (entry.getAlbum().name.toLowerCase(Locale.ROOT).contains(keyword)) {
                    result.data.add(entry);
                }
            }
            callback.onSuccess(result);
        } catch (ApiException e) {
            callback.onException(e);
        }
    };

    /** Answers the home resource ids. */
    public static final Request deviceCheck = (callback, params) -> {
        try {
            ApiResultDeviceCheck result = new ApiResultDeviceCheck();
            result.homeResIds = ContentServer.read().homeResIds;
            callback.onSuccess(result);
        } catch (ApiException e) {
            callback.onException(e);
        }
    };
}
