package com.landaria.app.homepage;

import android.app.Activity;
import android.view.ViewGroup;

import com.landaria.app.MainActivity;
import com.landaria.app.R;
import com.landaria.app.homepage.widget.TagsListLayout;
import com.landaria.app.message.view.MessageCenterActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.view.HorizontalListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab of MainActivity, filled from the backend stand-in for the default city. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final AppDriver driver = new AppDriver();
    private Activity main;

    @Before
    public void openHomeTab() {
        StubServer.start();
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$message());
        main = driver.launch(MainActivity.class);
        driver.idle(Duration.ofSeconds(2));
    }

    @After
    public void stopServer() {
        StubServer.get().stop();
    }

    @Test
    public void showsTheDefaultCityWithItsSections() {
        String screen = driver.describe();
        assertTrue(screen, screen.contains("北京") && screen.contains("BEIJING"));
        assertTrue(screen, screen.contains("热门目的地") && screen.contains("主题攻略"));
        Router.Req data = StubServer.get().last("GET", "homepage/data");
        assertEquals("北京", data.query.get("city"));
        assertEquals("", data.query.get("tag"));
    }

    @Test
    public void aTagReloadsTheContentForIt() {
        HorizontalListView tags = ((TagsListLayout) main.findViewById(R.id.tags_list)).getListView();
        tags.performItemClick(((ViewGroup) tags.getChildAt(0)).getChildAt(2), 2, 2);
        driver.idle(Duration.ofSeconds(1));
        assertEquals("历史", StubServer.get().last("GET", "homepage/data").query.get("tag"));
    }

    @Test
    public void messageEntryOpensTheMessageCentre() {
        Activity top = driver.click(main.findViewById(R.id.iv_message_entrance));
        assertEquals(MessageCenterActivity.class, top.getClass());
    }
}
