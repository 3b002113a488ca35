package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.destination.ugc.view.activity.RouteGuideActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The part's screens opened as the home page opens them, on the stand-in server's data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UgcJobsTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity open(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("country", "中国").putExtra("province", "浙江").putExtra("city", "杭州");
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        driver.waitForNetwork();
        return a;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Route guide: the city's first guide is shown; a guide picked in the catalog replaces it. */
    @Test
    public void routeGuideShowsThePickedGuide() {
        Activity a = open(RouteGuideActivity.class);
        TextView subtitle = a.findViewById(R.id.tv_subtitle);
        assertEquals("杭州交通指南", subtitle.getText().toString());

        a.findViewById(R.id.rl_catalogue).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        View weather = row(popup.getContentView().findViewById(R.id.rv_list), 1);
        assertEquals("天气", ((TextView) weather.findViewById(R.id.item_tv_name)).getText().toString());
        row(weather.findViewById(R.id.rv_child), 0).performClick();
        driver.waitForNetwork();
        assertEquals("杭州四季穿衣", subtitle.getText().toString());
        assertEquals("天气", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
    }
}
