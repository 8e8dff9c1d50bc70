// Stand-in for the content API client's search result: the maker's SDK is served by no registry.
package com.gala.tvapi.tv2.result;

import com.gala.tvapi.tv2.model.SearchPy;
import com.gala.video.api.ApiResult;

import java.util.List;

public class ApiResultSearchPy extends ApiResult {
    public List<SearchPy> data;
}
