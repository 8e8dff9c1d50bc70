// Stand-in for the content API client's resource id: the maker's SDK is served by no registry.
package com.gala.tvapi.tv2.model;

public class ResId {
    public String id;
}
