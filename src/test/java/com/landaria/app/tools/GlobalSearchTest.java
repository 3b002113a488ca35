package com.landaria.app.tools;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.homepage.HomeKit;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.search.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Global search (job 2), opened from the home tab's search bar. */
@RunWith(RobolectricTestRunner.class)
public class GlobalSearchTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void up() {
        HomeKit.newProcess();
        StubServer.start();
        HomeKit.routes();
    }

    @After
    public void down() {
        StubServer.get().stop();
    }

    @Test
    public void aKeywordSearchesTheStandInAndListsWhatItFound() {
        Activity main = driver.launch(MainActivity.class);
        HomeKit.until(driver, () -> StubServer.get().last("GET", "homepage/data") != null);
        Activity search = driver.click(main.findViewById(R.id.rl_search));
        assertEquals(SearchActivity.class, search.getClass());
        EditText box = search.findViewById(R.id.et_search);
        box.setText("故宫");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        HomeKit.until(driver, () -> StubServer.get().last("GET", "search") != null);
        driver.idle(Duration.ofSeconds(1));
        assertTrue(StubServer.get().last("GET", "search").query.get("keyword").contains("故宫"));
        assertTrue(driver.describe().contains("故宫博物院"));
    }
}
