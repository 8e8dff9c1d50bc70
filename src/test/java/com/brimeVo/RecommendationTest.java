/*
 * Runs the recommendation job under Robolectric as the app would: startAndroidTvService is
 * expected to start RepoService, and since Robolectric only records service starts, runJob builds
 * the service and handles the recorded intent itself. posted() turns the active notifications into
 * "title | text" strings ordered by id, which is the label's position in RepoService, and checks
 * each is a recommendation.
 */
package com.brimeVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import com.brimeVo.label.LabelManager;
import com.gala.tvapi.vrs.model.ChannelLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private void runJob() {
        AndroidTVUtils.startAndroidTvService(app);
        // Runs pending main-looper tasks so a start posted there is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RepoService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(RepoService.class, service).create().handleIntent();
    }

    private List<String> posted() {
        // TreeMap keeps ids in ascending order, whatever order the manager returns.
        Map<Integer, String> byId = new TreeMap<>();
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            Notification n = posted.getNotification();
            assertEquals(Notification.CATEGORY_RECOMMENDATION, n.category);
            byId.put(posted.getId(), n.extras.get(Notification.EXTRA_TITLE) + " | " + n.extras.get(Notification.EXTRA_TEXT));
        }
        return Arrays.asList(byId.values().toArray(new String[0]));
    }

    @Test
    public void postsTheFilteredDistinctLabelsOnceWhileTheyShow() {
        runJob();
        List<String> expected = Arrays.asList("River | Up to episode 12", "Old Harbour | 10 episodes",
                "Morning Show | 2026-12-01 episode", "News 24 | Live now", "Trailer: Night Train | New this week",
                "Best of Winter | 12 films");
        assertEquals(expected, posted());
        List<ChannelLabel> labels = LabelManager.getInstance().getCachedRecoLabels();
        // The cached label carries its image url with the size put before the extension, as
        // PicSizeUtils builds it.
        assertEquals("pic/river_480_360.jpg", labels.get(0).imageUrl);

        // A second run posts the same six under the same ids and keeps the very same cached list
        // object.
        runJob();
        assertSame(labels, LabelManager.getInstance().getCachedRecoLabels());
        assertEquals(expected, posted());
    }

    @Test
    public void serverFailureKeepsTheLabelsThatWereThere() {
        runJob();
        List<ChannelLabel> labels = LabelManager.getInstance().getCachedRecoLabels();
        notifications.cancelAll();
        // An absent catalogue file makes every catalogue read fail; the property is cleared in
        // finally so later tests read the default catalogue.
        System.setProperty("tvapi.catalog", "target/missing.json");
        try {
            runJob();
        } finally {
            System.clearProperty("tvapi.catalog");
        }
        assertSame(labels, LabelManager.getInstance().getCachedRecoLabels());
        // After cancelAll, the failed run reposts from the kept labels, so the count matches.
        assertEquals(labels.size(), posted().size());
        assertNull(LabelManager.getInstance().getResourceId(2));
        assertNull(LabelManager.getInstance().getResourceId(-1));
    }
}
