/*
 * Calls NetUgcDataSource.getTravelsSeeMoreData directly against the StubServer, with no screen,
 * and blocks on the first emission. more() builds the query the detail page's "more notes" list
 * uses: rich, published notes other than one id, a given count. One test checks the shape of each
 * reply over several calls; the other checks that a tag matching nothing gives an empty list and
 * no error.
 */
package com.landaria.app.ugc;

import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.repository.NetUgcDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** "More notes" under a note's detail: random other published notes with their counts. */
@RunWith(RobolectricTestRunner.class)
public class TravelsSeeMoreTest {
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The keys type "rich", isDraft false, notInclude and num form the query map; blockingFirst
     * waits for the first list emitted.
     */
    private List<FootPrintDetailsBean> more(String notInclude, int num) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "rich");
        map.put("isDraft", false);
        map.put("notInclude", notInclude);
        map.put("num", num);
        return new NetUgcDataSource().getTravelsSeeMoreData(map).blockingFirst();
    }

    @Test
    public void otherNotesWithTheirStatistics() {
        // Repeated five times so that the checks hold on several replies and not just on one.
        for (int i = 0; i < 5; i++) {
            List<FootPrintDetailsBean> notes = more("footprint.1", 2);
            assertEquals(2, notes.size());
            for (FootPrintDetailsBean n : notes) {
                assertNotEquals("footprint.1", n.getId());
                assertNotNull(n.getTitle());
                assertNotNull(n.getBrowseAndCommentNumBean());
            }
            // With num 2, the two notes returned must also differ from each other.
            assertNotEquals(notes.get(0).getId(), notes.get(1).getId());
        }
    }

    @Test
    public void noMatchGivesAnEmptyList() {
        Map<String, Object> map = new HashMap<>();
        // Only tags and num are sent, and the tag matches no note, so the first emission is an
        // empty list.
        map.put("tags", "没有这个标签");
        map.put("num", 2);
        assertTrue(new NetUgcDataSource().getTravelsSeeMoreData(map).blockingFirst().isEmpty());
    }
}
