/*
 * Robolectric test of the city chooser. setUp starts a StubServer before each test, and tearDown
 * waits on the network before stopping it. The test launches CityListChooseActivity and checks
 * that the home-cities GET was sent. It then locates the clickable view for one city by its shown
 * text and taps it. Last, it checks that the activity finished with result code 100 and a CityInfo
 * extra naming that city.
 */
package com.landaria.app.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landaria.app.homepage.model.CityInfo;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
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
        // Waits for network activity to settle first, so requests still in flight are handled
        // before the server goes away.
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /** The home cities load from the backend; tapping one returns it to the caller with result 100. */
    @Test
    public void tappedCityIsReturned() {
        AppDriver app = new AppDriver();
        Activity activity = app.launch(CityListChooseActivity.class);
        app.waitForNetwork();
        // The list is filled from this GET, so the city view can only be found once the request
        // has been made.
        assertNotNull(server.last("GET", "homepage/citys"));

        View beijing = find(activity.getWindow().getDecorView(), "北京");
        assertNotNull(app.describe(), beijing);
        Touch.tap(beijing);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(100, shadow.getResultCode());
        assertEquals("北京", ((CityInfo) shadow.getResultIntent().getSerializableExtra("city")).getCity());
    }

    /** The clickable view showing the text: the text view itself, or a clickable sibling (the hot grid's picture). */
    private static View find(View view, String text) {
        // A direct match needs both the exact text and a click listener, so a plain label falls
        // through to the sibling search below.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            View clickable = null;
            boolean shows = false;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = find(child, text);
                if (found != null) return found;
                // Keeps the last clickable child seen in this group, which may come before or
                // after the text child.
                if (child.hasOnClickListeners()) clickable = child;
                if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) shows = true;
            }
            // For a group of [clickable ImageView, TextView "北京" without a listener], neither
            // recursion matches, so clickable is the image and shows is true, and the image is
            // returned. If no child is clickable, this returns null.
            if (shows) return clickable;
        }
        return null;
    }
}
