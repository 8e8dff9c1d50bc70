/*
 * Checks LabelManager.searchAlbumsSync against the catalogue: ocean gives two hits, each with its
 * first video's time, and a limit of 1 keeps only Ocean Planet.
 */
package com.brimeVo.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.gala.tvapi.tv2.model.Album;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private final LabelManager manager = LabelManager.getInstance();

    @Test
    public void searchKeepsHitsUpToTheLimitAndTakesTheFirstTimeOfSeveralVideos() {
        List<Album> hits = manager.searchAlbumsSync("ocean", 1, 10);
        assertEquals(2, hits.size());
        assertEquals("20260301", hits.get(0).time);
        assertEquals("20250101", hits.get(1).time);

        hits = manager.searchAlbumsSync("ocean", 1, 1);
        assertEquals(1, hits.size());
        assertEquals("Ocean Planet", hits.get(0).name);
    }

    @Test
    public void emptyKeywordGivesNullAfterAnEarlierSearch() {
        manager.searchAlbumsSync("ocean", 1, 10);
        // An empty keyword is expected to give null even straight after a successful search, so an
        // earlier result is not handed back.
        assertNull(manager.searchAlbumsSync("", 1, 10));
    }
}
