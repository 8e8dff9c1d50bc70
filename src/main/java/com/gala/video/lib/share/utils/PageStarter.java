package com.gala.video.lib.share.utils;

import android.content.Context;
import android.content.Intent;

import com.gala.video.lib.share.common.model.player.AlbumDetailParams;
import com.gala.video.lib.share.common.model.player.PlayerIntentParams;
import com.gala.video.lib.share.project.Project;

/** Asks Android for the app's pages by action; the pages belong to the rest of the app. */
public class PageStarter {

    public static final String EXTRA_PARAMS = "params";

    public void startPlayer(Context context, PlayerIntentParams params) {
        context.startActivity(newIntent("PLAYER").putExtra(EXTRA_PARAMS, params));
    }

    public void startAlbumDetail(Context context, AlbumDetailParams params) {
        context.startActivity(newIntent("ALBUM_DETAIL").putExtra(EXTRA_PARAMS, params));
    }

    /** Callers pass any Context, so the page starts in a new task. */
    static Intent newIntent(String page) {
        return new Intent(Project.getInstance().getConfig().getPackageName() + ".action." + page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
