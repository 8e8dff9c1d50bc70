/*
 * Starts the recommendation service through AndroidTVUtils on every broadcast it receives; the
 * intent's content is not read.
 */
package com.brimeVo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Declared in the manifest for com.brimeVo.start_androidtv_service. */
public class StartServiceReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidTVUtils.startRecommendService(context);
    }
}
