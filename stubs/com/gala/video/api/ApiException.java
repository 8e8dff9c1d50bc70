// Stand-in for the content API client's error: the maker's SDK is served by no registry.
package com.gala.video.api;

public class ApiException extends Exception {

    private final String code;

    public ApiException(String code, String message) {
        super(code + ": " + message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
