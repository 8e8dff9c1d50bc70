/*
 * Hands the application context to ResourceUtils at start, so its string lookups work.
 */
package com.brimeVo;

import android.app.Application;

import com.gala.video.lib.share.utils.ResourceUtils;

public class TVApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ResourceUtils.setContext(this);
    }
}
