// Stand-in for the content API client's callback: the maker's SDK is served by no registry.
package com.gala.video.api;

public interface IApiCallback<T> {

    void onSuccess(T result);

    void onException(ApiException e);
}
