/*
 * Starts the play-list page in a new task through PageStarter's action intent, passing id, name,
 * from and subFrom as string extras.
 */
package com.gala.video.lib.share.utils;

import android.content.Context;

public class PlayListStarter {

    public void startPlayList(Context context, String id, String name, String from, String subFrom) {
        context.startActivity(PageStarter.newIntent("PLAY_LIST").putExtra("id", id).putExtra("name", name)
                .putExtra("from", from).putExtra("subFrom", subFrom));
    }
}
