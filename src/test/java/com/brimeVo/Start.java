/*
 * Example run that prints what the app computes instead of asserting: it runs the recommendation
 * job as RecommendationTest does and prints each posted id, title and text, then searches for the
 * keyword system property (ocean when unset), prints each hit's layout-1 title, subtitle and hint,
 * and opens the first hit from search, printing the started intent and its extras. It fails only
 * on an exception.
 */
package com.brimeVo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.brimeVo.label.LabelManager;
import com.gala.tvapi.tv2.model.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The example: does Android's part under Robolectric and prints what the app computed. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidTVUtils.startAndroidTvService(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildIntentService(RepoService.class, service).create().handleIntent();
        System.out.println("Recommendations:");
        // Printed in the order the manager returns them, not sorted by id.
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            System.out.println("  " + posted.getId() + ": " + posted.getNotification().extras.get(Notification.EXTRA_TITLE)
                    + " | " + posted.getNotification().extras.get(Notification.EXTRA_TEXT));
        }

        String keyword = System.getProperty("keyword", "ocean");
        List<Album> hits = LabelManager.getInstance().searchAlbumsSync(keyword, 1, 10);
        System.out.println("Search \"" + keyword + "\": " + (hits == null ? "failed" : hits.size() + " hits"));
        // Null means the search failed and empty means no hits; either way there is no album to
        // open.
        if (hits == null || hits.isEmpty()) {
            return;
        }
        for (Album album : hits) {
            System.out.println("  " + AndroidTVUtils.getAlbumTitleByLayout(album, 1) + " | "
                    + AndroidTVUtils.getAlbumSubtitle(album, 1) + " | " + AndroidTVUtils.getAlbumHint(album, 1));
        }
        AndroidTVUtils.openAlbum(app, hits.get(0), "search", null, false, false, false, false);
        // The page intent is read back from Robolectric's record of started activities.
        Intent page = shadowOf(app).getNextStartedActivity();
        System.out.println("Opened " + hits.get(0).name + ": " + page);
        for (String key : page.getExtras().keySet()) {
            System.out.println("  " + key + " = " + page.getExtras().get(key));
        }
    }
}
