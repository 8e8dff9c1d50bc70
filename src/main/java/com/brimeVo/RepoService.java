/*
 * Runs on the IntentService worker thread: when AndroidTVUtils says an update is due, it fetches
 * the recommended labels and posts one notification each, titled with the label's name and texted
 * with its desc.
 */
package com.brimeVo;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.brimeVo.label.LabelManager;
import com.gala.tvapi.vrs.model.ChannelLabel;

import java.util.List;

/** Posts the recommended labels as recommendation notifications, one id a position. */
public class RepoService extends IntentService {

    public RepoService() {
        super("RepoService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (!AndroidTVUtils.needsRecommendationUpdate(this)) {
            return;
        }
        List<ChannelLabel> labels = LabelManager.getInstance().getRecoLabels();
        // Null ends the run with nothing posted; an empty list also posts nothing.
        if (labels == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        for (int i = 0; i < labels.size(); i++) {
            ChannelLabel label = labels.get(i);
            Notification notification = new Notification.Builder(this)
                    .setContentTitle(label.name)
                    .setContentText(label.desc)
                    .setCategory(Notification.CATEGORY_RECOMMENDATION)
                    .setSmallIcon(android.R.drawable.star_on)
                    .build();
            // Reusing ids 0 to size-1 makes a second run replace the first run's notifications;
            // with three labels, ids 0, 1 and 2 are overwritten.
            manager.notify(i, notification);
        }
    }
}
