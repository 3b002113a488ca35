/*
 * Drives the publish-success screen's two pickers under Robolectric against a StubServer. Each
 * test builds the screen from an intent carrying a note, its pictures and an id, then clicks a row
 * or a tag and reads the intent the screen started for a result. It runs that picker with the
 * AppDriver and passes the picker's result code and intent back with receiveResult. Finally it
 * checks what the success screen now shows. setUp signs in user.1 before each test, and tearDown
 * lets pending requests finish before the server stops.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.Content;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.AddTagsActivity;
import com.landaria.app.destination.ugc.beans.FootPrintDetailsBean;
import com.landaria.app.destination.ugc.beans.FromH5FootPrintBean;
import com.landaria.app.destination.ugc.view.activity.SearchDestinationActivity;
import com.landaria.app.destination.ugc.view.activity.TravelsReleaseSuccessActivity;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.ButtonUtils;
import com.landaria.app.util.CacheDataUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The publish-success screen's pickers: destination search and tags, their results shown back on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ReleaseSuccessPicksTest {
    /**
     * Started fresh for each test in setUp and stopped in tearDown, so no request or stored change
     * carries over between tests.
     */
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Registers the generated ugc route group with ARouter so routes in that group resolve
        // while the screens run.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().addRouteGroup(new com.alibaba.android.arouter.routes.ARouter$$Group$$ugc());
        // lastClickTime is a static field (setLong is given a null target), so a click from an
        // earlier test could still be within the guard's window; zeroing it lets the first click
        // here through.
        java.lang.reflect.Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // The server's store issues a token for user.1; its access_token, prefixed with "Bearer ",
        // goes into the static Content.token that the app's requests send.
        Content.token = "Bearer " + server.store.issue(server.store.need("user.1")).get("access_token").getAsString();
        LocalData.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
    }

    @After
    public void tearDown() {
        // Lets requests still in flight complete before the server goes away, so none of them fail
        // against a stopped server.
        driver.waitForNetwork();
        server.stop();
    }

    /**
     * Opens the success screen for the fixed note footprint.2. When published is null, no
     * footPrintDetailBean extra is added and the screen gets only the H5 note, its one picture and
     * the id.
     */
    private Activity success(FootPrintDetailsBean published) {
        FromH5FootPrintBean note = new FromH5FootPrintBean();
        note.setTitle("周末西湖");
        note.setCover("/footprint/2.jpg");
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add("/footprint/2.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TravelsReleaseSuccessActivity.class)
                .putExtra("jsonData", note).putStringArrayListExtra("pictures", pictures).putExtra("footprintId", "footprint.2");
        // The cast selects the Parcelable overload of putExtra for the bean.
        if (published != null) intent.putExtra("footPrintDetailBean", (android.os.Parcelable) published);
        // setup() runs create, start and resume, and the following wait lets the screen's first
        // requests be answered before the test inspects it.
        Activity a = Robolectric.buildActivity(TravelsReleaseSuccessActivity.class, intent).setup().get();
        driver.waitForNetwork();
        return a;
    }

    /**
     * Gives the list a 720 px exact width and at most 4000 px of height and lays it out, so that
     * holders are bound. findViewHolderForAdapterPosition gives null for a row that lies beyond
     * that height, and the itemView call would then throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Destination: the typed place is searched, the picked one fills the destination row. */
    @Test
    public void pickedDestinationFillsTheRow() {
        // No published details are given, so the destination row starts unfilled.
        Activity a = success(null);
        RecyclerView rows = a.findViewById(R.id.rv_list);
        // Row 0 of the success screen's list is the destination row; clicking it is expected to
        // start the search screen for a result.
        row(rows, 0).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SearchDestinationActivity.class.getName(), asked.intent.getComponent().getClassName());

        // The search screen is run from the exact intent the success screen asked for, so it sees
        // the same extras.
        Activity search = driver.start(asked.intent);
        ((EditText) search.findViewById(R.id.et_search)).setText("杭州");
        // Typing the place is expected to send a search; this wait lets the answer fill the list
        // before row 0 is clicked.
        driver.waitForNetwork();
        row(search.findViewById(R.id.rv_list), 0).performClick();
        driver.waitForNetwork(); // the picked place's details
        // Finishing shows the search screen set its result after the pick.
        assertTrue(search.isFinishing());
        // Robolectric does not route a finished activity's result to its caller, so the result
        // code and intent are handed back by hand.
        Shadows.shadowOf(a).receiveResult(asked.intent, Shadows.shadowOf(search).getResultCode(), Shadows.shadowOf(search).getResultIntent());

        // Row 0 is laid out again so the rebound holder shows the value set from the result;
        // startsWith allows more text after the place name.
        String place = ((TextView) row(rows, 0).findViewById(R.id.tv_value)).getText().toString();
        assertTrue(place, place.startsWith("杭州"));
    }

    /** Tags: the note's tags all reach the tag screen; a typed tag is added and shown back on the success screen. */
    @Test
    public void addedTagIsShownWithTheNotesTags() {
        // Gson builds a published note with two tags, 自然 and 美食, along with the trip details, so
        // the screen starts with two tag views.
        FootPrintDetailsBean published = new com.google.gson.Gson().fromJson(
                "{\"id\":\"footprint.2\",\"title\":\"西湖漫步\",\"tags\":[{\"name\":\"自然\"},{\"name\":\"美食\"}],\"pictures\":[\"/footprint/2.jpg\"],"
                        + "\"departureTime\":\"1701500000000\",\"days\":\"1\",\"consumption\":\"300\",\"playmate\":[\"情侣\"],\"address\":\"杭州\",\"location\":{\"lat\":30.25,\"lon\":120.15}}",
                FootPrintDetailsBean.class);
        Activity a = success(published);
        TagFlowLayout tags = a.findViewById(R.id.tf_flowlayout);
        assertEquals(2, tags.getChildCount());
        // Clicking any shown tag, here the first, is expected to open the tag editor for a result.
        tags.getChildAt(0).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddTagsActivity.class.getName(), asked.intent.getComponent().getClassName());

        Activity editor = driver.start(asked.intent);
        // The editor shows both of the note's tags, so they were passed in the intent.
        assertEquals(2, ((TagFlowLayout) editor.findViewById(R.id.tf_flowlayout)).getChildCount());
        EditText field = editor.findViewById(R.id.et_content);
        field.setText("湖景");
        // The Done action on the field adds the typed tag before confirming.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        editor.findViewById(R.id.tv_toolbar_confirm).performClick();
        Shadows.shadowOf(a).receiveResult(asked.intent, Shadows.shadowOf(editor).getResultCode(), Shadows.shadowOf(editor).getResultIntent());

        // The layout is looked up again after the result and not reused from before.
        tags = a.findViewById(R.id.tf_flowlayout);
        // The two original tags plus the typed one make three, with 湖景 appended last at index 2.
        assertEquals(3, tags.getChildCount());
        assertEquals("湖景", ((TextView) tags.getChildAt(2).findViewById(R.id.tv_content)).getText().toString());
    }
}
