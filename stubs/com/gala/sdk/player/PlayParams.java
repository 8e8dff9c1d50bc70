// Stand-in for the player SDK's play parameters: the maker's SDK is served by no registry.
package com.gala.sdk.player;

import java.io.Serializable;

public class PlayParams implements Serializable {
    public String from;
}
