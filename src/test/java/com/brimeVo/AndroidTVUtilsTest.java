/*
 * Robolectric tests that fix the expected results of AndroidTVUtils: which page an album opens and
 * with what parameters, the title, subtitle and hint for each int layout, label titles and
 * descriptions by type, and finding an activity from a view. Pages are started on the application,
 * and open() reads back the next recorded start.
 */
package com.brimeVo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.gala.sdk.player.PlayParams;
import com.gala.tvapi.tv2.model.Album;
import com.gala.tvapi.type.ResourceType;
import com.gala.tvapi.vrs.model.ChannelLabel;
import com.gala.video.lib.framework.core.utils.PicSizeUtils;
import com.gala.video.lib.share.common.model.player.AlbumDetailParams;
import com.gala.video.lib.share.common.model.player.PlayerIntentParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AndroidTVUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Minimal album with every flag false, so it counts as a single video; qpId q1 comes back as
     * the play-list id extra.
     */
    private static Album album(String name) {
        Album album = new Album();
        album.qpId = "q1";
        album.name = name;
        return album;
    }

    private Intent open(Album album, PlayParams playParams, boolean hasHistory) {
        AndroidTVUtils.openAlbum(app, album, "search", playParams, false, hasHistory, false, false);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Starting an activity from a non-activity context needs the new-task flag; a missing
        // start would fail here with a null intent.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void openAlbumStartsThePageOfItsJumpKind() {
        Album single = album("Late Film");
        single.order = 4;
        // No flags: AlbumKind SINGLE_VIDEO, so JumpKind PLAY and the player action.
        Intent intent = open(single, null, false);
        assertEquals("com.gitvvideo.action.PLAYER", intent.getAction());
        PlayerIntentParams player = (PlayerIntentParams) intent.getSerializableExtra("params");
        assertEquals("Late Film", player.getAlbum().name);
        assertEquals("search", player.getFrom());
        assertNull(player.getPlayParams());

        // Same album with play params: with history the params carry the source as from and no
        // album is set; without history the album and its order 4 are set.
        player = (PlayerIntentParams) open(single, new PlayParams(), true).getSerializableExtra("params");
        assertEquals("search", player.getPlayParams().from);
        assertNull(player.getAlbum());
        player = (PlayerIntentParams) open(single, new PlayParams(), false).getSerializableExtra("params");
        assertEquals(4, player.getPlayOrder());
        assertEquals("Late Film", player.getAlbum().name);

        Album series = album("River Town");
        series.series = true;
        // The series flag makes it SERIES_ALBUM, so JumpKind DETAILS and the detail action.
        intent = open(series, null, false);
        assertEquals("com.gitvvideo.action.ALBUM_DETAIL", intent.getAction());
        AlbumDetailParams details = (AlbumDetailParams) intent.getSerializableExtra("params");
        assertEquals("River Town", details.getAlbum().name);
        assertEquals("search", details.getFrom());
        assertTrue(details.isFromOutside());

        Album list = album("Songs");
        list.playList = true;
        // playList is checked first in getJumpKind, so this opens the play-list page with qpId,
        // name and source as string extras.
        intent = open(list, null, false);
        assertEquals("com.gitvvideo.action.PLAY_LIST", intent.getAction());
        assertEquals("q1", intent.getStringExtra("id"));
        assertEquals("Songs", intent.getStringExtra("name"));
        assertEquals("search", intent.getStringExtra("from"));
    }

    @Test
    public void albumTextsFollowTheLayout() {
        Album album = album("Ocean Planet");
        album.shortName = "Ocean";
        album.focus = "Deep sea";
        album.subName = "Season 1";
        album.score = "9.1";
        // Layout 1 expects the full name; 2 and 3 take the short name.
        assertEquals("Ocean Planet", AndroidTVUtils.getAlbumTitleByLayout(album, 1));
        assertEquals("Ocean", AndroidTVUtils.getAlbumTitleByLayout(album, 2));
        assertEquals("Ocean", AndroidTVUtils.getAlbumTitleByLayout(album, 3));
        // Subtitle: layout 1 gives focus, 2 gives subName, 3 gives null; the hint is the score on
        // 2 and null on 3.
        assertEquals("Deep sea", AndroidTVUtils.getAlbumSubtitle(album, 1));
        assertEquals("Season 1", AndroidTVUtils.getAlbumSubtitle(album, 2));
        assertNull(AndroidTVUtils.getAlbumSubtitle(album, 3));
        assertEquals("9.1", AndroidTVUtils.getAlbumHint(album, 2));
        assertNull(AndroidTVUtils.getAlbumHint(album, 3));
        album.focus = null;
        album.score = null;
        // Without focus, layout 1 falls back to the sub name; without a score its hint is null.
        assertEquals("Season 1", AndroidTVUtils.getAlbumSubtitle(album, 1));
        assertNull(AndroidTVUtils.getAlbumHint(album, 1));
    }

    private static ChannelLabel label(ResourceType type, Album video) {
        ChannelLabel label = new ChannelLabel();
        label.type = type;
        label.video = video;
        return label;
    }

    @Test
    public void labelTitleFallsBackByType() {
        // VIDEO labels use the label's own name.
        ChannelLabel label = label(ResourceType.VIDEO, album("Night Train"));
        label.name = "Clip";
        assertEquals("Clip", AndroidTVUtils.getLabelTitle(label));
        label.type = ResourceType.ALBUM;
        // ALBUM uses the video's name, then its short name once set.
        assertEquals("Night Train", AndroidTVUtils.getLabelTitle(label));
        label.video.shortName = "Train";
        assertEquals("Train", AndroidTVUtils.getLabelTitle(label));
        label.type = ResourceType.COLLECTION;
        // COLLECTION ignores the short name and gives the video's name, then itemName overrides it
        // and itemShortDisplayName overrides both.
        assertEquals("Night Train", AndroidTVUtils.getLabelTitle(label));
        label.itemName = "Item";
        assertEquals("Item", AndroidTVUtils.getLabelTitle(label));
        label.itemShortDisplayName = "Short";
        assertEquals("Short", AndroidTVUtils.getLabelTitle(label));

        ChannelLabel live = label(ResourceType.LIVE, null);
        live.channels = Collections.singletonList(new ChannelLabel.Channel());
        live.channels.get(0).name = "News 24";
        // LIVE takes the first channel's name; an empty channel list, like a PERSON label with no
        // video, gives an empty string rather than null.
        assertEquals("News 24", AndroidTVUtils.getLabelTitle(live));
        live.channels = Collections.emptyList();
        assertEquals("", AndroidTVUtils.getLabelTitle(live));
        assertEquals("", AndroidTVUtils.getLabelTitle(label(ResourceType.PERSON, null)));
    }

    @Test
    public void labelDescFollowsTheKind() {
        ChannelLabel video = label(ResourceType.VIDEO, null);
        video.prompt = "Prompt";
        // VIDEO descriptions take prompt, and itemPrompt wins once set.
        assertEquals("Prompt", AndroidTVUtils.getLabelDesc(video));
        video.itemPrompt = "Item prompt";
        assertEquals("Item prompt", AndroidTVUtils.getLabelDesc(video));

        Album series = album("River Town");
        series.series = true;
        series.tvsets = 40;
        series.tvCount = 12;
        // Series: tvCount 12 below tvsets 40 gives "Up to episode 12"; at 40 of 40 it gives "40
        // episodes"; both zero give an empty string.
        assertEquals("Up to episode 12", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, series)));
        series.tvCount = 40;
        assertEquals("40 episodes", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, series)));
        series.tvsets = series.tvCount = 0;
        assertEquals("", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, series)));

        Album source = album("Morning Show");
        source.sourceType = true;
        // Source albums format the trimmed yyyyMMdd time as yyyy-MM-dd, so " 20261201 " gives
        // "2026-12-01 episode", while six digits give an empty string, as does an album that is
        // neither series nor source.
        source.time = " 20261201 ";
        assertEquals("2026-12-01 episode", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, source)));
        source.time = "202612";
        assertEquals("", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, source)));
        assertEquals("", AndroidTVUtils.getLabelDesc(label(ResourceType.ALBUM, album("Late Film"))));
    }

    @Test
    public void urlWithoutFileExtensionKeepsItsSize() {
        // The only dot, at index 3, comes before the last slash at 6, so it belongs to a folder
        // name and the url comes back unchanged.
        assertEquals("pic.v2/a", PicSizeUtils.getUrlWithSize(PicSizeUtils.PhotoSize._480_360, "pic.v2/a"));
    }

    @Test
    public void activityOfAViewIsFoundThroughItsContextOrWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected to reach the activity both through the view's context and through the window's
        // decor view.
        assertSame(activity, AndroidTVUtils.getActivityFromView(new View(activity)));
        assertSame(activity, AndroidTVUtils.getActivityFromView(activity.getWindow().getDecorView()));
    }
}
