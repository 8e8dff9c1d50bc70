// Stand-in for the content API client's resource types: the maker's SDK is served by no registry.
package com.gala.tvapi.type;

public enum ResourceType {
    ALBUM, VIDEO, COLLECTION, LIVE, PERSON
}
