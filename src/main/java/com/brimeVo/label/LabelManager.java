/*
 * Fetches recommendation labels and search results from the TV API and caches them in one lazily
 * created instance. fetchRecommendData and searchAlbumsSync make synchronous calls, and their
 * callbacks filter the response and store it in fields that the getters then return. Labels are
 * kept only for four resource types, and each gets a resized image URL plus a title and
 * description from AndroidTVUtils. Kept labels are capped at seven, then deduplicated by name and
 * image. A failed or empty label response leaves the earlier labels in place, while a failed
 * search sets the search result to null.
 */
package com.brimeVo.label;

import android.text.TextUtils;

import com.brimeVo.AndroidTVUtils;
import com.gala.report.LogRecord;
import com.gala.tvapi.tv2.TVApi;
import com.gala.tvapi.tv2.model.Album;
import com.gala.tvapi.tv2.model.ResId;
import com.gala.tvapi.tv2.model.SearchPy;
import com.gala.tvapi.tv2.result.ApiResultSearchPy;
import com.gala.tvapi.type.ResourceType;
import com.gala.tvapi.vrs.IVrsCallback;
import com.gala.tvapi.vrs.VrsHelper;
import com.gala.tvapi.vrs.model.ChannelLabel;
import com.gala.tvapi.vrs.model.ChannelLabels;
import com.gala.tvapi.vrs.result.ApiResultChannelLabels;
import com.gala.video.api.ApiException;
import com.gala.video.api.ApiResult;
import com.gala.video.api.IApiCallback;
import com.gala.video.app.epg.home.data.model.DeviceCheckModel;
import com.gala.video.lib.framework.core.utils.ListUtils;
import com.gala.video.lib.framework.core.utils.LogUtils;
import com.gala.video.lib.framework.core.utils.PicSizeUtils;
import com.gala.video.lib.share.ifmanager.InterfaceProvider;

import java.util.ArrayList;
import java.util.List;

public class LabelManager {

    private static final String TAG = "LabelManager";

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static LabelManager instance = null;

    private String recommendResId;
    private List<ChannelLabel> recoLabels;
    private List<Album> searchAlbums;

    /**
     * Labels whose type is not in this list are dropped by handleRecommendResult.
     */
    private static final List<ResourceType> recoResourceTypes;
    static {
        recoResourceTypes = new ArrayList<>();
        recoResourceTypes.add(ResourceType.ALBUM);
        recoResourceTypes.add(ResourceType.COLLECTION);
        recoResourceTypes.add(ResourceType.VIDEO);
        recoResourceTypes.add(ResourceType.LIVE);
    }

    public static LabelManager getInstance() {
        if (instance == null) {
            instance = new LabelManager();
        }
        return instance;
    }

    /**
     * The given list is edited and stored itself, not copied. j counts down from the end, so
     * removing index j never shifts an element still to be compared with i. Example: entries A, B,
     * A (by name and image) end as A, B. name and imageUrl are non-null here because
     * handleRecommendResult passes only labels with non-empty values.
     */
    private void saveRecoLabels(List<ChannelLabel> labelList) {

        LogUtils.d(TAG, "putRecoData start: labelList.size " + labelList.size());

        // Drop later labels that repeat both the name and the image of an earlier one
        for (int i = 0; i < labelList.size() - 1; i++)
            for (int j = labelList.size() - 1; j > i; j--) {
                if (labelList.get(j).name.equals(labelList.get(i).name) && labelList.get(j).imageUrl.equals(labelList.get(i).imageUrl)) {
                    labelList.remove(j);
                }
            }

        this.recoLabels = labelList;

        LogUtils.d(TAG, "putRecoData done: this.labelList.size " + this.recoLabels.size());
    }

    private void saveSearchAlbums(List<Album> albums) {

        if (albums == null) {
            LogUtils.d(TAG, "search no result");
            this.searchAlbums = null;
        } else {
            LogUtils.d(TAG, "putSearchData start: labelList.size " + albums.size());

            this.searchAlbums = albums;

            LogUtils.d(TAG, "putSearchData done: this.recoVideoList.size " + this.searchAlbums.size());
        }
    }

    /**
     * Makes no network call. It returns what the last successful fetch stored, or null if nothing
     * has been stored yet.
     */
    public List<ChannelLabel> getCachedRecoLabels() {
         return recoLabels;
    }

    /**
     * Fetches first and then reads the field, which relies on callSync having run the callback
     * before it returns. If the fetch fails or yields no labels, the previous list comes back,
     * which may be null.
     */
    public List<ChannelLabel> getRecoLabels() {

        LogUtils.d(TAG, "getRecommendationVideoInfo start");
            fetchRecommendData();
        LogUtils.d(TAG, "getRecommendationVideoInfo end");

        return recoLabels;
    }

    /**
     * Returns null when the home resource id list is null or i falls outside it.
     */
    public String getResourceId(int i) {
        List<ResId> localResId = DeviceCheckModel.getInstance().getHomeResId();
        String str = null;
        if (localResId != null && i >= 0 && i < localResId.size()) {
            str = localResId.get(i).id;
        }
        return str;
    }

    public  void fetchRecommendData() {
        LogUtils.d(TAG, "fetchRecommendData start");

        // Index 1 of the home resource ids is used. When that entry does not exist, null is sent
        // with the request.
        this.recommendResId = getResourceId(1);
        RecommendCallback callback = new RecommendCallback();

        LogUtils.d(TAG, "fetchRecommendData getResourceId(1)" + recommendResId);
        VrsHelper.channelLabelsLive.callSync(callback, recommendResId, "0", "3.0");

        LogUtils.d(TAG, "fetchRecommendData end");
    }

    /**
     * The result is the field the callback set during the synchronous call. A failing call yields
     * null, and a response with null data leaves the previous search result in place.
     */
    public List<Album> searchAlbumsSync(String keyword, int page, int resultLimit) {
        LogUtils.d(TAG, "getSearchResultSync start");

        SearchCallback callback = new SearchCallback(resultLimit);
        TVApi.searchPy.callSync(callback, keyword);

        LogUtils.d(TAG, "getSearchResultSync done");
        return searchAlbums;
    }

    private class SearchCallback implements IApiCallback {

        /**
         * The constructor always overwrites this default with the caller's limit.
         */
        int resultLimit = 40;

        public SearchCallback(int limit) {
            resultLimit = limit;
        }

        @Override
        public void onSuccess(Object result) {
            handleSearchResult((ApiResultSearchPy) result);
        }

        @Override
        public void onException(ApiException e) {
            if (LogUtils.mIsDebug) {
                LogUtils.w(TAG, "onException("+e+")");
            }
            saveSearchAlbums(null);
        }

        public void handleSearchResult(ApiResultSearchPy apiResultSearchPy) {
            LogUtils.d(TAG, "onSuccess("+apiResultSearchPy+")");
            if (apiResultSearchPy != null && apiResultSearchPy.data != null) {

                List<Album> resultVideoList = new ArrayList<>();

                int index = 0;

                for (SearchPy searchPy : apiResultSearchPy.data) {
                    // Entries after the first resultLimit are skipped but still counted. Example:
                    // a limit of 3 with 5 entries keeps entries 0, 1 and 2. A limit of 0 or less
                    // keeps none and stores an empty list.
                    if (index++ >= resultLimit)
                        continue;

                    Album resultVideo = searchPy.getAlbum();

                    LogUtils.d(TAG, "result search=" + resultVideo + ",type=" + InterfaceProvider.getAlbumInfoHelper().getAlbumKind(resultVideo));

                    // When the result carries more than one video info, the first one's time
                    // replaces the album's time.
                    if (searchPy.albumDocInfo.getVideoInfos() != null && searchPy.albumDocInfo.getVideoInfos().size() > 1) {
                        resultVideo.time = searchPy.albumDocInfo.getVideoInfos().get(0).time;
                    }

                    resultVideoList.add(resultVideo);
                }

                saveSearchAlbums(resultVideoList);
            }
        }
    }

    private class RecommendCallback implements IVrsCallback {

        @Override
        public void onSuccess(ApiResult apiResult) {
            handleRecommendResult( (ApiResultChannelLabels)apiResult );
        }

        /**
         * Only logs, so recoLabels keeps whatever it held before the call.
         */
        @Override
        public void onException(ApiException e) {
            LogUtils.e(TAG, "fetchRecommendData()---onException()---e=" + e.getCode());
        }

        public void handleRecommendResult(ApiResultChannelLabels apiResult) {
            ChannelLabels labels;
            LogUtils.e(TAG, "load recommend data success");
            LogRecord.i(TAG, "load recommend data success");
            // Labels are saved only when the response carries a non-empty label list; otherwise
            // the cached labels stay unchanged.
            if (apiResult != null && apiResult.getChannelLabels() != null && (labels = apiResult.getChannelLabels()) != null && !ListUtils.isEmpty(labels.getChannelLabelList())) {

                List<ChannelLabel> labelList = new ArrayList<>();

                int index = 0;

                for (ChannelLabel each : labels.getChannelLabelList()) {

                    if (recoResourceTypes.contains(each.getType())) {
                        // Each kept-type label object is rewritten in place before the keep check:
                        // its image URL, name and description are all replaced.
                        each.imageUrl = PicSizeUtils.getUrlWithSize(
                                PicSizeUtils.PhotoSize._480_360,
                                each.imageUrl);

                        each.name = AndroidTVUtils.getLabelTitle(each);

                        each.desc = AndroidTVUtils.getLabelDesc(each);

                        // Keep at most seven labels that have both a title and an image
                        if (!TextUtils.isEmpty(each.name) && !TextUtils.isEmpty(each.imageUrl)) {
                            if (index++ >= 7)
                                continue;

                            labelList.add(each);
                        }
                    }
                }

                // Deduplication happens after the cap of seven, so fewer than seven labels may end
                // up stored.
                saveRecoLabels(labelList);
            }
        }

    }

}
