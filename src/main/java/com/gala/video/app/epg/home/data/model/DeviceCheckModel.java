/*
 * Keeps one process-wide list of home resource ids, filled lazily by a device-check request and
 * reused by later calls. The getter is synchronized, so concurrent callers wait on one request
 * instead of each sending their own; while requests fail, the field stays null and each call
 * retries.
 */
package com.gala.video.app.epg.home.data.model;

import com.gala.tvapi.tv2.TVApi;
import com.gala.tvapi.tv2.model.ResId;
import com.gala.tvapi.tv2.result.ApiResultDeviceCheck;
import com.gala.video.api.ApiException;
import com.gala.video.api.IApiCallback;
import com.gala.video.lib.framework.core.utils.LogUtils;

import java.util.List;

public class DeviceCheckModel {

    private static final String TAG = "DeviceCheckModel";
    private static final DeviceCheckModel sInstance = new DeviceCheckModel();

    private List<ResId> mHomeResIds;

    public static DeviceCheckModel getInstance() {
        return sInstance;
    }

    /** Asks the server until a device check succeeds, then keeps its ids. Null while the check fails. */
    public synchronized List<ResId> getHomeResId() {
        if (mHomeResIds == null) {
            TVApi.deviceCheck.callSync(new IApiCallback<ApiResultDeviceCheck>() {
                @Override
                public void onSuccess(ApiResultDeviceCheck result) {
                    mHomeResIds = result.homeResIds;
                }

                @Override
                public void onException(ApiException e) {
                    LogUtils.e(TAG, "device check failed: " + e.getCode());
                }
            });
        }
        // Read straight after callSync, so it holds ids only if the callback ran before callSync
        // returned; a success carrying null ids also leaves it null.
        return mHomeResIds;
    }
}
