// Stand-in for the player SDK's source types: the maker's SDK is served by no registry.
package com.gala.sdk.player;

public enum SourceType {
    COMMON
}
