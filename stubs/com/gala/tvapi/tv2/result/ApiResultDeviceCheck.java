// Stand-in for the content API client's device-check result: the maker's SDK is served by no registry.
package com.gala.tvapi.tv2.result;

import com.gala.tvapi.tv2.model.ResId;
import com.gala.video.api.ApiResult;

import java.util.List;

public class ApiResultDeviceCheck extends ApiResult {
    public List<ResId> homeResIds;
}
