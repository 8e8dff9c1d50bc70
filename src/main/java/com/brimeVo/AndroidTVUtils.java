/*
 * Collects static helpers for the recommendation code and the album screens. They check by
 * reflection whether the app's own notifications are showing, and start background work on API 21
 * and later. They route an album to the player, the detail page or a play list, and derive titles,
 * subtitles, hints and descriptions for albums and channel labels. The only shared state is two
 * constants. The text helpers read the Album or ChannelLabel passed in, though
 * getAlbumTitleByLayout also writes to the album's card. LabelManager calls getLabelTitle and
 * getLabelDesc to fill label text before storing labels, and getLabelDesc uses formatDate for
 * source albums.
 */
package com.brimeVo;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;

import com.gala.albumprovider.model.QLayoutKind;
import com.gala.sdk.player.PlayParams;
import com.gala.tvapi.tv2.model.Album;
import com.gala.tvapi.type.ResourceType;
import com.gala.tvapi.vrs.model.ChannelLabel;
import com.gala.video.app.epg.ui.albumlist.data.model.AlbumItemData;
import com.gala.video.app.epg.ui.albumlist.data.util.AlbumTitleUtils;
import com.gala.video.lib.framework.core.utils.ListUtils;
import com.gala.video.lib.framework.core.utils.LogUtils;
import com.gala.video.lib.framework.core.utils.StringUtils;
import com.gala.video.lib.share.common.model.player.AlbumDetailParams;
import com.gala.video.lib.share.common.model.player.PlayerIntentParams;
import com.gala.video.lib.share.ifmanager.InterfaceProvider;
import com.gala.video.lib.share.ifmanager.bussnessIF.epg.album.IAlbumInfoHelper;
import com.gala.video.lib.share.project.Project;
import com.gala.video.lib.share.utils.ResourceUtils;
import com.gitvvideo.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidTVUtils {

    private static final String TAG = "AndroidTVUtils";

    /**
     * Returns true when no active notification belongs to the package named in the project config.
     * Any of the three reflection failures also ends in true, so an update is asked for whenever
     * the notifications cannot be read.
     */
    public static boolean needsRecommendationUpdate(Context context) {

        LogUtils.d(TAG, "needUpdateRecommendationNow");

        StatusBarNotification[] notifications;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Method method;
        try {
            method = notificationManager.getClass().getDeclaredMethod("getActiveNotifications");
            notifications = (StatusBarNotification[]) method.invoke(notificationManager);

            // These entries are only logged; the decision is made in the next loop.
            for (StatusBarNotification statusbar : notifications) {
                LogUtils.d(TAG, statusbar.toString());
            }

            boolean noGala = true;

            // An update is only needed when none of this app's notifications is showing
            for (StatusBarNotification statusbar : notifications) {
                // The loop does not stop at a match, but one match anywhere is enough to make the
                // result false.
                if (statusbar.getPackageName().equals(Project.getInstance().getConfig().getPackageName())) {
                    noGala = false;
                }
            }
            return noGala;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Sends an implicit broadcast with a fixed action, so any receiver registered for that action
     * gets it. Below API 21 nothing is sent.
     */
    public static void startAndroidTvService(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent();
            intent.setAction("com.brimeVo.start_androidtv_service");
            context.sendBroadcast(intent);
        }
    }

    /**
     * Starts RepoService on API 21 and later; on older versions the call does nothing.
     */
    public static void startRecommendService(Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(context, RepoService.class);
            context.startService(intent);
        }
    }

    /**
     * Handed as the default-from value to the detail page and to playAlbum's path that has play
     * params.
     */
    public static final String defaultFrom = null;

    /**
     * Routes on the jump kind that the album info helper returns. PLAY goes through playAlbum, and
     * DETAILS opens the detail page marked as coming from outside. PLAY_LIST opens a play list by
     * the album's qpId and name, and any other kind does nothing. isVipVideo reaches only the
     * detail page.
     */
    public static void openAlbum(Context context, Album album, String from, PlayParams playParams, boolean isVipType, boolean isHasLastPlayHistory, boolean isVipVideo, boolean isSubscribe) {
        IAlbumInfoHelper.JumpKind jumpKind = InterfaceProvider.getAlbumInfoHelper().getJumpKind(album);

        switch (jumpKind) {
            case PLAY:
                playAlbum(context, album, from, playParams, isHasLastPlayHistory, isVipType);
                break;
            case DETAILS:
                AlbumDetailParams playExtras = new AlbumDetailParams();
                playExtras.setPlayParams(playParams);
                playExtras.setAlbum(album);
                playExtras.setFrom(from);
                // Sub-from is the empty string on every path this class starts.
                playExtras.setSubFrom("");
                playExtras.setDefaultFrom(defaultFrom);
                playExtras.setVipVideo(isVipVideo);
                playExtras.setVipType(isVipType);
                playExtras.setFromOutside(true);
                InterfaceProvider.getPageStarter().startAlbumDetail(context, playExtras);
                break;
            case PLAY_LIST:
                InterfaceProvider.getPlayListStarter().startPlayList(context, album.qpId, album.name, from, "");
                break;
            default:
                break;
        }
    }

    /**
     * Two paths. Without playParams, the album is passed and series that aren't source type start
     * at album.order. With playParams, `from` is written into them as their from value. The album
     * and order are attached only when isHasHistory is false.
     */
    private static void playAlbum(Context context, Album album , String from, PlayParams playParams, boolean isHasHistory, boolean isVipType) {

        if (playParams == null) {
            PlayerIntentParams playExtras = new PlayerIntentParams();
            playExtras.setPlayParams(playParams);
            playExtras.setAlbum(album);
            playExtras.setFrom(from);
            playExtras.setVipType(isVipType);
            playExtras.setSubFrom("");
            playExtras.setPlayParams(null);

            if (album.isSeries() && !album.isSourceType()) {
                playExtras.setPlayOrder(album.order);
            }

            InterfaceProvider.getPageStarter().startPlayer(context, playExtras);
        } else {
            PlayerIntentParams playExtras = new PlayerIntentParams();
            // The caller's PlayParams object is changed in place, so its from value stays replaced
            // after this call.
            playParams.from = from;
            playExtras.setPlayParams(playParams);
            playExtras.setSubFrom("");
            playExtras.setDefaultFrom(defaultFrom);

            playExtras.setVipType(isVipType);
            if (!isHasHistory) {
                playExtras.setPlayOrder(album.order);
                playExtras.setAlbum(album);
            }
            InterfaceProvider.getPageStarter().startPlayer(context, playExtras);
        }
    }

    /**
     * Layout 1 picks landscape and every other value picks portrait. This differs from
     * getAlbumSubtitle and getAlbumHint, which return null for values other than 1 and 2.
     */
    public static String getAlbumTitleByLayout(Album album, int layout) {
        // This writes into the card of the album the caller passed, so the caller's album keeps
        // the changed type after the title is built.
        album.getcard().type = 99;
        QLayoutKind qLayoutKind = QLayoutKind.PORTRAIT;
        if (layout == 1) {
            qLayoutKind = QLayoutKind.LANDSCAPE;
        }
        return AlbumTitleUtils.getTitle(new AlbumItemData(album, qLayoutKind, 1), qLayoutKind);
    }

    /**
     * Layout 1 maps to landscape, 2 to portrait, and anything else returns null. When the text
     * helper gives null, the album's own sub name is returned. Otherwise the helper is called a
     * second time to get the value returned.
     */
    public static String getAlbumSubtitle(Album album, int layout) {
        if (layout == 1) {
            if (InterfaceProvider.getAlbumTextHelper().getSubtitle(album, QLayoutKind.LANDSCAPE) == null) {
                return album.getAlbumSubName();
            } else {
                return InterfaceProvider.getAlbumTextHelper().getSubtitle(album, QLayoutKind.LANDSCAPE);
            }
        } else if (layout == 2) {
            if (InterfaceProvider.getAlbumTextHelper().getSubtitle(album, QLayoutKind.PORTRAIT) == null) {
                return album.getAlbumSubName();
            } else {
                return InterfaceProvider.getAlbumTextHelper().getSubtitle(album, QLayoutKind.PORTRAIT);
            }
        }
        return null;
    }

    /**
     * Uses the same layout mapping as getAlbumSubtitle but has no fallback, so a null hint from
     * the helper is returned as is.
     */
    public static String getAlbumHint(Album album, int layout) {
        if (layout == 1) {
            return InterfaceProvider.getAlbumTextHelper().getHint(album, QLayoutKind.LANDSCAPE);
        } else if (layout == 2) {
            return InterfaceProvider.getAlbumTextHelper().getHint(album, QLayoutKind.PORTRAIT);
        } else {
            return null;
        }
    }

    public static Activity getActivityFromView(View view) {
        Activity activity = null;
        // A DecorContext wraps the window; the activity is reached through its phone window
        if (view.getContext().getClass().getName().contains("com.android.internal.policy.DecorContext")) {
            // The private mPhoneWindow field is read and its getContext is called. Any exception
            // along the way is printed, and the method then returns null.
            try {
                Field field = view.getContext().getClass().getDeclaredField("mPhoneWindow");
                field.setAccessible(true);
                Object obj = field.get(view.getContext());
                Method method = obj.getClass().getMethod("getContext");
                activity = (Activity) method.invoke(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Outside the DecorContext case, the view's context must itself be an Activity or this
            // cast throws.
            activity = (Activity) view.getContext();
        }
        return activity;
    }

    /**
     * Prefers the short display name, then the item name, then a type-based choice. Example: a
     * VIDEO label with empty names whose album has an empty shortName takes label.name. A LIVE
     * label with no channels gives "", and so does any type not listed.
     */
    public static String getLabelTitle(ChannelLabel label) {
        String title = "";
        if (!TextUtils.isEmpty(label.itemShortDisplayName)) {
            title = label.itemShortDisplayName;
        } else if (!TextUtils.isEmpty(label.itemName)) {
            title = label.itemName;
        } else {
            // The album is read only for the ALBUM, VIDEO and COLLECTION branches.
            Album album = label.getVideo();
            ResourceType type = label.getType();
            if (ResourceType.ALBUM.equals(type) || ResourceType.VIDEO.equals(type)) {
                if (!TextUtils.isEmpty(album.shortName)) {
                    title = album.shortName;
                } else if (ResourceType.ALBUM.equals(type)) {
                    title = album.name;
                } else if (ResourceType.VIDEO.equals(type)) {
                    title = label.name;
                }
            } else if (ResourceType.COLLECTION.equals(type)) {
                title = album.name;
            } else if (ResourceType.LIVE.equals(type)) {
                if (!ListUtils.isEmpty(label.channels)) {
                    title = label.channels.get(0).name;
                }
            }
        }
        return title;
    }

    /**
     * VIDEO prefers itemPrompt and falls back to prompt. COLLECTION and LIVE take itemPrompt as it
     * is, ALBUM depends on the album kind, and every other type gives "".
     */
    public static String getLabelDesc(ChannelLabel label) {
        String desc = "";
        Album album = label.getVideo();
        ResourceType type = label.getType();

        if (ResourceType.VIDEO.equals(type)) {
            if (!TextUtils.isEmpty(label.itemPrompt)) {
                desc = label.itemPrompt;
            } else {
                desc = label.prompt;
            }
        } else if (ResourceType.COLLECTION.equals(type) || ResourceType.LIVE.equals(type)) {
            desc = label.itemPrompt;
        }
        else if (ResourceType.ALBUM.equals(type)) {
            IAlbumInfoHelper.AlbumKind albumKind = InterfaceProvider.getAlbumInfoHelper().getAlbumKind(album);
            if (albumKind.equals(IAlbumInfoHelper.AlbumKind.SERIES_ALBUM)) {
                // Example: tvsets 40 and tvCount 12 give the tvcount string with 12, while both
                // equal to 30 give the tvset string with 30. tvCount 0 with tvsets 5 fits neither
                // case and leaves "".
                if (album.tvsets != album.tvCount && album.tvCount != 0) {
                    desc = ResourceUtils.getFormattedString(R.string.album_item_tvcount, album.tvCount);
                } else if (album.tvsets == album.tvCount && album.tvsets != 0) {
                    desc = ResourceUtils.getFormattedString(R.string.album_item_tvset, album.tvsets);
                }
            } else if (albumKind.equals(IAlbumInfoHelper.AlbumKind.SOURCE_ALBUM)) {
                // For source albums, a non-empty formatted time is followed by a fixed resource
                // string. When the formatted time is empty, the description stays "".
                String date = formatDate(album);
                if (!StringUtils.isEmpty(date)) {
                    desc = date + ResourceUtils.getString(R.string.menu_alter_total_episode);
                }
            }
        }

        return desc;
    }

    // Turns a yyyyMMdd time into yyyy-MM-dd; anything shorter gives ""
    private static String formatDate(Album data) {
        String date = data.time;
        StringBuilder result = new StringBuilder("");
        if (TextUtils.isEmpty(date)) {
            return result.toString();
        }

        // The value is trimmed first, and dashes go after the characters at positions 3 and 5.
        // Example: "12345678" becomes "1234-56-78", which has length 10 and is kept. "1234567"
        // becomes "1234-56-7", length 9, and turns into "". Longer input keeps its extra
        // characters, so "123456789" gives "1234-56-789".
        char[] dates = date.trim().toCharArray();
        for (int i = 0, arrayLength = dates.length; i < arrayLength; i++) {
            result.append(dates[i]);
            if ((i == 3) || (i == 5)) {
                result.append("-");
            }
        }
        if (result.length() < 10) {
            result = new StringBuilder("");
        }
        return result.toString();
    }
}
