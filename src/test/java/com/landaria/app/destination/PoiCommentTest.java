package com.landaria.app.destination;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.destination.display.SimplePhotoDisplayActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.view.CommentListActivity;
import com.landaria.app.destination.poi.view.CommentSubmitActivity;
import com.landaria.app.destination.poi.view.PoiCommentListActivity;
import com.landaria.app.destination.poi.view.PoiSubmitCommentActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PoiCommentTest {
    private StubServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() {
        server = StubServer.start();
        // The sign-in is done against the server just started, before any screen exists.
        PoiTestSupport.signIn(server);
    }

    @After
    public void tearDown() {
        driver.waitForNetwork();
        server.stop();
    }

    /**
     * Builds the screen with Robolectric, passing the palace POI as a Parcelable "poiInfo" extra
     * and the "isFirstComment" flag, runs it through setup, then waits so its first load has been
     * bound before the caller asserts.
     */
    private Activity open(Class<? extends Activity> screen, boolean first) {
        Activity a = Robolectric.buildActivity(screen, PoiTestSupport.intent(screen)
                .putExtra("poiInfo", (android.os.Parcelable) PoiTestSupport.palace()).putExtra("isFirstComment", first)).setup().get();
        driver.waitForNetwork();
        return a;
    }

    /** The list shows the score and the comments; a like and then an unlike reach the server. */
    @Test
    public void commentListShowsScoresAndLikes() {
        Activity list = open(PoiCommentListActivity.class, true);
        View root = list.getWindow().getDecorView();
        assertEquals("4.5", ((TextView) root.findViewById(R.id.tv_score)).getText().toString());
        TextView comment = PoiTestSupport.findText(root, "宫殿宏伟");
        assertNotNull(comment);

        // The list is looked up before the clicks so its item count can be checked at the end.
        RecyclerView rv = list.findViewById(R.id.rv_list);
        View row = (View) comment.getParent();
        CheckBox like = row.findViewById(R.id.cb_lick);
        like.performClick();
        driver.waitForNetwork();
        assertNotNull(server.last("PUT", "comment/comment.1/love"));
        // The checkbox is found again from the text rather than reused, so the check reads the row
        // as it is bound after the like's response.
        like = ((View) PoiTestSupport.findText(root, "宫殿宏伟").getParent()).findViewById(R.id.cb_lick);
        assertTrue(like.isChecked());
        like.performClick();
        driver.waitForNetwork();
        assertNotNull(server.last("DELETE", "comment/comment.1/love"));
        // More than two rows must remain after the like and unlike.
        assertTrue(rv.getAdapter().getItemCount() > 2);
    }

    /** A comment's photo opens the full-screen pager at that photo, with its "i / n" counter. */
    @Test
    public void commentPhotoOpensPager() {
        PoiTestSupport.routes();
        Activity list = open(PoiCommentListActivity.class, true);
        View row = (View) PoiTestSupport.findText(list.getWindow().getDecorView(), "宫殿宏伟").getParent();
        RecyclerView photos = row.findViewById(R.id.rv_images);
        // The comment has exactly one photo, so the pager's counter must read one of one.
        assertEquals(1, photos.getAdapter().getItemCount());
        photos.getChildAt(0).performClick();
        driver.waitForNetwork();
        // The photo click only records an intent; the driver starts it to get the pager.
        Activity pager = driver.start(PoiTestSupport.next(list));
        assertEquals(SimplePhotoDisplayActivity.class, pager.getClass());
        assertEquals("1 / 1", ((TextView) pager.findViewById(R.id.tv_page_index)).getText().toString());
    }

    /** Under ten characters nothing is sent; a longer text is posted and then shows in the list. */
    @Test
    public void writtenCommentIsPostedAndListed() {
        Activity submit = open(PoiSubmitCommentActivity.class, true);
        EditText content = submit.findViewById(R.id.content_et);
        // Three characters is below the ten-character minimum, so only the toast appears and
        // nothing is posted.
        content.setText("太短了");
        submit.findViewById(R.id.rl_post_a_review).performClick();
        driver.waitForNetwork();
        assertEquals("请输入至少10个字", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("POST", "poi/poi.101/comment"));

        content.setText("角楼的夕阳非常好看，值得专门去拍照。");
        submit.findViewById(R.id.rl_post_a_review).performClick();
        driver.waitForNetwork();
        // The comment is sent as multipart; its text travels in the "data" part.
        Router.Req post = server.last("POST", "poi/poi.101/comment");
        assertNotNull(post);
        assertTrue(post.parts().get("data").contains("角楼的夕阳"));
        assertEquals(View.VISIBLE, submit.findViewById(R.id.rl_ok).getVisibility());

        // A new list opened after posting must show the new comment, so it is read back from the
        // server.
        Activity list = open(PoiCommentListActivity.class, true);
        assertNotNull(PoiTestSupport.findText(list.getWindow().getDecorView(), "角楼的夕阳"));
    }

    /** After a first comment is posted from the list, the list's next "write" edits it. */
    @Test
    public void firstCommentFromTheListIsEditedNextTime() {
        PoiTestSupport.routes();
        // A POI with only an id and a name.
        Pois poi = new Gson().fromJson("{\"id\":\"poi.301\",\"name\":\"西湖\"}", Pois.class);
        Activity list = Robolectric.buildActivity(PoiCommentListActivity.class, PoiTestSupport.intent(PoiCommentListActivity.class)
                .putExtra("poiInfo", (android.os.Parcelable) poi)).setup().get();
        driver.waitForNetwork();
        list.findViewById(R.id.rl_to_comment).performClick();
        Activity submit = driver.start(PoiTestSupport.next(list));
        // The list opened the submit screen flagged as a first comment.
        assertTrue(submit.getIntent().getBooleanExtra("isFirstComment", false));
        ((EditText) submit.findViewById(R.id.content_et)).setText("断桥边的荷花开得正好，值得一看。");
        submit.findViewById(R.id.rl_post_a_review).performClick();
        driver.waitForNetwork();
        // Reporting RESULT_OK back to the list is what makes it treat the comment as written.
        Shadows.shadowOf(list).receiveResult(submit.getIntent(), Activity.RESULT_OK, null);
        driver.waitForNetwork();
        list.findViewById(R.id.rl_to_comment).performClick();
        // The extra defaults to true here, so a missing flag fails just as a true one would.
        assertFalse(PoiTestSupport.next(list).getBooleanExtra("isFirstComment", true));
    }

    /**
     * The older list takes the POI under "poi" as a Serializable, unlike the newer screens'
     * Parcelable "poiInfo".
     */
    private Activity openOlderList() {
        Activity list = Robolectric.buildActivity(CommentListActivity.class, PoiTestSupport.intent(CommentListActivity.class)
                .putExtra("poi", (java.io.Serializable) PoiTestSupport.palace())).setup().get();
        driver.waitForNetwork();
        return list;
    }

    /** The older list reloads its score bars after a comment is written: one set of bars, not two. */
    @Test
    public void olderListReloadsItsScoreBarsInPlace() {
        Activity list = openOlderList();
        list.findViewById(R.id.ll_gocomment).performClick();
        // The list's own outgoing intent is returned to it with RESULT_OK, as if a comment had
        // just been written.
        Shadows.shadowOf(list).receiveResult(PoiTestSupport.next(list), Activity.RESULT_OK, null);
        driver.waitForNetwork();
        // After the reload the score bar container must hold one child, not a second added set.
        assertEquals(1, ((android.view.ViewGroup) list.findViewById(R.id.commentProgressBar)).getChildCount());
    }

    /** A liked comment on the older list still shows its new count when its row is bound again. */
    @Test
    public void olderListKeepsALikedCountOnRebind() {
        Activity list = openOlderList();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        PoiTestSupport.row(PoiTestSupport.findText(rv, "宫殿宏伟")).findViewById(R.id.islove).performClick();
        driver.waitForNetwork();
        assertNotNull(server.last("PUT", "comment/comment.1/love"));
        // Forcing a rebind of every row; the short idle lets the list lay out again before the
        // count is read.
        rv.getAdapter().notifyDataSetChanged();
        driver.idle(Duration.ofMillis(100));
        TextView count = PoiTestSupport.row(PoiTestSupport.findText(rv, "宫殿宏伟")).findViewById(R.id.tv_love_num);
        assertEquals("1", count.getText().toString());
    }

    /** The older edit screen (opened from "my comments") puts the changed text on the comment. */
    @Test
    public void olderScreenEditsOwnComment() {
        // The edit screen gets the comment's id and its current content, score and picture as
        // JSON; isComment false selects editing over writing.
        Activity edit = Robolectric.buildActivity(CommentSubmitActivity.class, PoiTestSupport.intent(CommentSubmitActivity.class)
                .putExtra("poi", (java.io.Serializable) PoiTestSupport.palace()).putExtra("isComment", false)
                .putExtra("commentId", "comment.1")
                .putExtra("json", "{\"content\":\"宫殿宏伟，建议早点去。\",\"score\":5,\"picture\":[\"/comment/1.jpg\"]}")).setup().get();
        EditText content = edit.findViewById(R.id.content_et);
        assertEquals("宫殿宏伟，建议早点去。", content.getText().toString());
        content.setText("宫殿宏伟，一定要早上八点前到。");
        edit.findViewById(R.id.rl_commit).performClick();
        driver.waitForNetwork();
        Router.Req put = server.last("PUT", "comment/comment.1");
        assertNotNull(put);
        // The update must carry the new text and keep the existing picture.
        assertTrue(put.body().contains("八点前") && put.body().contains("1.jpg"));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_ok).getVisibility());
    }
}
