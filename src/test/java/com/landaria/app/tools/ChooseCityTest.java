package com.landaria.app.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.choosecitys.CityListChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChooseCityTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The home cities load from the backend; tapping one returns it to the caller with result 100. */
    @Test
    public void tappedCityIsReturned() {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(CityListChooseActivity.class);
        app.waitForNetwork();
        assertNotNull(server.last("GET", "homepage/citys"));

        TextView beijing = find(activity.getWindow().getDecorView(), "北京");
        assertNotNull(app.describe(), beijing);
        beijing.performClick();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(100, shadow.getResultCode());
        assertEquals("北京", ((CityInfo) shadow.getResultIntent().getSerializableExtra("city")).getCity());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
