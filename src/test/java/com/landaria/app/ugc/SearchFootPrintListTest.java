/*
 * Opens the note search screen with a title and a list of notes in the intent and waits for its
 * requests to the StubServer. It reads the results from the adapter's data instead of from row
 * views. One test checks that the title is sent as the search keyword and that typing new text
 * searches again. The other checks that notes passed in are listed and that clearing the text
 * empties the list.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.adapter.SearchFootPrintListAdapter;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.view.activity.SearchFootPrintListActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Searching travel notes by keyword: the typed words are searched on the stand-in and the notes listed. */
@RunWith(RobolectricTestRunner.class)
public class SearchFootPrintListTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void start() {
        server = StubServer.start();
    }

    @After
    public void stop() {
        driver.waitForNetwork();
        server.stop();
    }

    /**
     * Both extras are always sent; an empty list means the screen starts with no notes of its own.
     */
    private Activity open(String title, ArrayList<FootPrintDetailsBean> shown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchFootPrintListActivity.class)
                .putExtra("mTitle", title).putParcelableArrayListExtra("footPrintList", shown);
        Activity a = Robolectric.buildActivity(SearchFootPrintListActivity.class, intent).setup().get();
        driver.waitForNetwork();
        return a;
    }

    /**
     * Reads titles from the adapter's data, in list order, so no measuring or layout is needed.
     */
    private static List<String> titles(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_list);
        List<String> out = new ArrayList<>();
        for (FootPrintDetailsBean b : ((SearchFootPrintListAdapter) list.getAdapter()).getData()) out.add(b.getTitle());
        return out;
    }

    @Test
    public void typedKeywordListsTheMatchingNotes() {
        Activity a = open("西湖", new ArrayList<>());
        assertEquals("[西湖漫步]", titles(a).toString());
        // The opening title itself is sent as the keyword of the last GET to search.
        assertEquals("西湖", server.last("GET", "search").query.get("keyword"));

        ((EditText) a.findViewById(R.id.et_search)).setText("外滩");
        // Typing alone triggers the second search; the list is expected to hold only the new
        // keyword's match.
        driver.waitForNetwork();
        assertEquals("[外滩夜色]", titles(a).toString());
    }

    @Test
    public void firstResultReplacesTheNotesPassedInAndEmptyTextClears() {
        // The passed note carries a title, HTML content and an empty statistics object.
        FootPrintDetailsBean before = new FootPrintDetailsBean();
        before.setTitle("西湖漫步");
        before.setContent("<p>苏堤春晓。</p>");
        before.setBrowseAndCommentNumBean(new com.landaria.app.destination.poi.model.CommonStatistics());
        ArrayList<FootPrintDetailsBean> shown = new ArrayList<>();
        shown.add(before);
        Activity a = open("西湖", shown);
        assertEquals("[西湖漫步]", titles(a).toString());

        ((EditText) a.findViewById(R.id.et_search)).setText("");
        // Clearing the text is expected to leave the list empty once the screen's requests have
        // been answered.
        driver.waitForNetwork();
        assertTrue(titles(a).isEmpty());
    }
}
