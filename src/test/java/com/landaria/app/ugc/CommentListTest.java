/*
 * Robolectric test of the comment screen AllCommentActivity against the stub server. Setup signs
 * in by storing a token issued for user.1 and switches ButterKnife's click flag back on. The test
 * opens the comments of footprint.2, types a comment and taps publish. It then checks that the
 * server got a POST whose "data" part holds the text, that the success toast showed, that the
 * input is cleared, and that the adapter lists the comment.
 */
package com.landaria.app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.ugc.beans.CommentInfoBean;
import com.landaria.app.destination.ugc.view.activity.AllCommentActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Router;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Comments of a travel note (/ugc/comment_list): post one, see it in the list. */
@RunWith(RobolectricTestRunner.class)
public class CommentListTest {
    /**
     * The server is kept so the test can inspect its recorded requests and teardown can stop it.
     */
    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start();
        // as the login screen keeps it: LocalData holds the token (and sets Content.token)
        LocalData.refreshTokenInfo(new com.google.gson.Gson().fromJson(server.store.issue(server.store.of("user").get("user.1")), com.landaria.core.net.token.TokenInfo.class), true);
        // ButterKnife's click debounce is a static flag re-enabled by a post to the main looper; a
        // click in an earlier test of this sandbox can leave it off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The field is reached by reflection and forced writable.
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.set(null, true);
    }

    @After
    public void stop() {
        // Requests still running are waited for before the server stops.
        new AppDriver().waitForRequests();
        server.stop();
    }

    @Test
    public void postedCommentIsSentAndListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentActivity.class)
                .putExtra("objectId", "footprint.2").putExtra("typeName", "footprint").putExtra("authorId", "user.2");
        AppDriver driver = new AppDriver();
        // setup() runs create, start and resume; the wait that follows lets the first comment load
        // finish before typing.
        Activity a = Robolectric.buildActivity(AllCommentActivity.class, intent).setup().get();
        driver.waitForNetwork();
        ((EditText) a.findViewById(R.id.et_comment)).setText("苏堤的柳树很好看");
        a.findViewById(R.id.tv_publish).performClick();
        // Two waits let the request started by the tap, and any request it triggers afterwards,
        // complete before the checks.
        driver.waitForNetwork();
        driver.waitForNetwork();

        // The most recent POST to that path is taken, so an earlier request could not satisfy the
        // check.
        Router.Req post = server.last("POST", "footprint/footprint.2/comment");
        assertNotNull(post);
        assertTrue(post.parts().get("data"), post.parts().get("data").contains("苏堤的柳树很好看"));
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) a.findViewById(R.id.et_comment)).getText().toString());
        RecyclerView list = a.findViewById(R.id.recyclerview);
        boolean listed = false;
        // Each item is cast to CommentInfoBean, and a match anywhere in the list is enough.
        for (Object c : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData())
            listed |= "苏堤的柳树很好看".equals(((CommentInfoBean) c).getContent());
        assertTrue(listed);
    }
}
