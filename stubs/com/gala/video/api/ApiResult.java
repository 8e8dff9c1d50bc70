// Stand-in for the content API client's result base: the maker's SDK is served by no registry.
package com.gala.video.api;

public class ApiResult {
}
