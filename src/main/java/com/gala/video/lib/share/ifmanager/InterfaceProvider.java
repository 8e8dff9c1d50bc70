/*
 * Static registry with one shared instance each of the album info helper, page starter, play-list
 * starter and album text helper, created when the class loads. Every caller gets the same objects;
 * none of the four classes has fields, so sharing keeps no state between calls.
 */
package com.gala.video.lib.share.ifmanager;

import com.gala.video.app.epg.ui.albumlist.data.util.AlbumInfoHelper;
import com.gala.video.app.epg.ui.albumlist.data.util.AlbumTextHelper;
import com.gala.video.lib.share.ifmanager.bussnessIF.epg.album.IAlbumInfoHelper;
import com.gala.video.lib.share.utils.PageStarter;
import com.gala.video.lib.share.utils.PlayListStarter;

public class InterfaceProvider {

    /**
     * Held as the interface type, so callers do not depend on AlbumInfoHelper itself.
     */
    private static final IAlbumInfoHelper sAlbumInfoHelper = new AlbumInfoHelper();
    private static final PageStarter sPageStarter = new PageStarter();
    private static final PlayListStarter sPlayListStarter = new PlayListStarter();
    private static final AlbumTextHelper sAlbumTextHelper = new AlbumTextHelper();

    public static IAlbumInfoHelper getAlbumInfoHelper() {
        return sAlbumInfoHelper;
    }

    public static PageStarter getPageStarter() {
        return sPageStarter;
    }

    public static PlayListStarter getPlayListStarter() {
        return sPlayListStarter;
    }

    public static AlbumTextHelper getAlbumTextHelper() {
        return sAlbumTextHelper;
    }
}
