// Stand-in for the content API client's VRS callback: the maker's SDK is served by no registry.
package com.gala.tvapi.vrs;

import com.gala.video.api.ApiException;
import com.gala.video.api.ApiResult;

public interface IVrsCallback {

    void onSuccess(ApiResult result);

    void onException(ApiException e);
}
