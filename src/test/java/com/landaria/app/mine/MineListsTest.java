/*
 * Drives the coupon list, draft box and personal-info screens under Robolectric against a
 * StubServer whose store each test seeds or reads back, so each check compares what a screen shows
 * with what the store holds. up() has the store issue a token for user.2 and writes it, the login
 * flag and the user id into the app's local state before any activity is built, so screens load as
 * that user. down() waits for requests still in flight before stopping the server. Rows and texts
 * are found through the row, findText and await helpers of sibling tests.
 */
package com.landaria.app.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.mine.repository.MineRepository;
import com.landaria.app.mine.view.activity.CouponCenterActivity;
import com.landaria.app.mine.view.activity.MineCouponListActivity;
import com.landaria.app.mine.view.activity.MineDraftBoxActivity;
import com.landaria.app.mine.view.activity.PersonalInfoActivity;
import com.landaria.app.mine.view.fragment.UnusedCouponListFragment;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * My coupons (copy a code, delete, open the coupon centre), the draft box (delete a draft) and personal info (sex, the
 * empty-nickname rule) against the stand-in server, signed in as user.2.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
    /**
     * Started fresh for each test in up() and stopped in down(); its store holds the rows the
     * tests seed and then check.
     */
    private StubServer server;
    /**
     * The store's own user.2 object: the sex and nickname tests read it back with str to see
     * whether the server changed it.
     */
    private JsonObject user;

    @Before
    public void up() {
        server = StubServer.start();
        user = server.store.need("user.2");
        // The issued token JSON is parsed into the app's TokenInfo type so LocalData keeps it as
        // the session for every request the screens make.
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.2");
    }

    @After
    public void down() {
        // Waiting first keeps a request started by the last screen from reaching a server that has
        // already stopped.
        new AppDriver().waitForRequests();
        server.stop();
    }

    /**
     * Picks the list inside the attached fragment of the given type, so a list with the same id
     * elsewhere on the screen is not taken by mistake; fails the test if no such fragment is
     * attached. getView is called on the match, so the fragment must already have its view, which
     * setup() provides.
     */
    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView().findViewById(R.id.rv_list);
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void unusedCouponCodeIsCopiedAndTheCouponDeleted() {
        JsonObject uc = new JsonObject();
        uc.addProperty("userId", "user.2");
        uc.addProperty("couponId", "coupon.1");
        uc.addProperty("code", "K7Q2");
        // put returns the stored object with its assigned id, kept so the test can later check
        // that this exact row is gone.
        String id = server.store.put("user_coupon", uc).get("id").getAsString();
        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        ViewPager vp = a.findViewById(R.id.vp_view_pager);
        RecyclerView rv = list(a, UnusedCouponListFragment.class);
        View coupon = row(a, rv, 0);
        assertEquals("K7Q2", ((TextView) coupon.findViewById(R.id.tv_coupon_code)).getText().toString());

        // Tapping the row's content area copies the code; the clipboard's first item and the
        // latest toast both show the result.
        coupon.findViewById(R.id.content).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("K7Q2", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", ShadowToast.getTextOfLatestToast());

        // The row's right-hand part is the delete action. The test waits first for the store to
        // lose the row, then for the first page title to read a count of zero, and only then
        // checks the toast.
        coupon.findViewById(R.id.right).performClick();
        await(() -> !server.store.of("user_coupon").containsKey(id));
        await(() -> "未使用(0)".contentEquals(vp.getAdapter().getPageTitle(0)));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponCentreOpensFromMyCoupons() {
        // a route without a context starts from ARouter's own context, which an earlier test's application may hold
        org.robolectric.util.ReflectionHelpers.setStaticField(org.robolectric.util.ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        findText(a.getWindow().getDecorView(), "领券中心").performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // routes start on the main thread later
        // Only the requested component's name is compared; the coupon centre itself is never
        // started.
        assertEquals(CouponCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void draftIsListedAndDeleted() {
        // A draft for user.2 marked with isDraft as the string "true", an empty pictures array and
        // both timestamps set to the current time.
        JsonObject d = new JsonObject();
        d.addProperty("title", "西湖半日草稿");
        d.addProperty("content", "<p>断桥</p>");
        d.add("pictures", new com.google.gson.JsonArray());
        d.addProperty("userId", "user.2");
        d.addProperty("isDraft", "true");
        d.addProperty("createdTime", System.currentTimeMillis());
        d.addProperty("deltaTime", System.currentTimeMillis());
        String id = server.store.put("footprint", d).get("id").getAsString();
        MineDraftBoxActivity a = Robolectric.buildActivity(MineDraftBoxActivity.class).setup().get();
        // the screen's load/empty wrapper takes the list's id; the list is its first child
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.findViewById(R.id.xr_recyclerview)).getChildAt(0);
        // Each poll measures and lays the list out on a 1080 by 4000 area so the adapter binds
        // rows that findText can then search for the title.
        await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return findText(rv, "西湖半日草稿") != null;
        });
        // findText returns the view holding the text; climbing parents until the direct child of
        // the list gives the whole row, where the title and delete button sit.
        View draft = findText(rv, "西湖半日草稿");
        while (draft.getParent() != rv) draft = (View) draft.getParent();
        assertEquals("西湖半日草稿", ((TextView) draft.findViewById(R.id.tv_title)).getText().toString());
        draft.findViewById(R.id.ll_delete).performClick();
        // The row is only removed after the latest dialog is confirmed with 确定.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await(() -> !server.store.of("footprint").containsKey(id));
        // The list is laid out again on each poll so the check sees the rows after the deletion,
        // not a child left from the earlier layout.
        await(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            return findText(rv, "西湖半日草稿") == null;
        });
    }

    @Test
    public void draftListIsReadThroughTheRepository() {
        // Calls the repository directly, with no screen, asking for page 0 of size 10;
        // blockingFirst waits for the stream's first emission, so no await is needed.
        JsonObject d = new JsonObject();
        d.addProperty("title", "灵隐草稿");
        d.addProperty("userId", "user.2");
        d.addProperty("isDraft", "true");
        server.store.put("footprint", d);
        java.util.Map<String, Object> page = new java.util.HashMap<>();
        page.put("page", 0);
        page.put("size", 10);
        assertEquals("灵隐草稿", new MineRepository().getMineFootPrintDraftListData(page, "user.2").blockingFirst().get(0).getTitle());
    }

    @Test
    public void sexIsSavedOnTheServer() {
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Row 3 of the info list holds sex; waiting for the stored 女 to show also proves the
        // profile has loaded before the click.
        await(() -> "女".contentEquals(((TextView) row(a, rv, 3).findViewById(R.id.tv_value)).getText()));
        row(a, rv, 3).performClick();
        // Picking 男 must end with the store's user holding M, checked on the store's object rather
        // than on the screen.
        findText(a.getWindow().getDecorView(), "男").performClick();
        await(() -> "M".equals(str(user, "sex")));
    }

    @Test
    public void emptyNicknameIsNotSaved() {
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Row 2 holds the nickname, polled until it shows the stored 阿梅.
        await(() -> "阿梅".contentEquals(((TextView) row(a, rv, 2).findViewById(R.id.tv_value)).getText()));
        row(a, rv, 2).performClick();
        View decor = a.getWindow().getDecorView();
        ((EditText) decor.findViewById(R.id.etName)).setText("");
        findText(decor, "确认").performClick();
        assertEquals("您输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("PUT", "user"));
        assertEquals("阿梅", str(user, "nickName"));
    }
}
