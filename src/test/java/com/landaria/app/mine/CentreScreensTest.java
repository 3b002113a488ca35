/*
 * Exercises user-centre screens under Robolectric as user.1, against a StubServer whose store the
 * tests seed and inspect. setUp also registers the mine route group with ARouter, so screens that
 * navigate by route can resolve their targets. Each test builds an activity and uses await to wait
 * for rows or texts filled by responses. It then clicks and checks one of these: the store, the
 * latest toast, the clipboard, or the next intent recorded by the shadow activity. Small private
 * helpers search view trees depth-first by text prefix or for the first RecyclerView. Another
 * helper lays a root out until a text appears, and another returns the view of a fragment page
 * found by class.
 */
package com.landaria.app.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.landaria.app.R;
import com.landaria.app.base.LocalData;
import com.landaria.app.destination.poi.PoiDetailActivity;
import com.landaria.app.destination.poi.model.Pois;
import com.landaria.app.destination.poi.view.CommentSubmitActivity;
import com.landaria.app.destination.poi.view.PoiListActivity;
import com.landaria.app.destination.ugc.view.activity.ClassicEditTravelNoteActivity;
import com.landaria.app.destination.ugc.view.activity.FootPrintDetailActivity;
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity;
import com.landaria.app.login.LoginActivity;
import com.landaria.app.mine.adapter.ScenicSpotAdapter;
import com.landaria.app.mine.view.activity.ChangePasswordActivity;
import com.landaria.app.mine.view.activity.CouponCenterActivity;
import com.landaria.app.mine.view.activity.EarnPointsActivity;
import com.landaria.app.mine.view.activity.MineCommentsActivity;
import com.landaria.app.mine.view.activity.MineDraftBoxActivity;
import com.landaria.app.mine.view.activity.MineCouponListActivity;
import com.landaria.app.mine.view.activity.MineFootPrintActivity;
import com.landaria.app.mine.view.activity.MyCollectActivity;
import com.landaria.app.mine.view.activity.PersonalHomePageActivity;
import com.landaria.app.mine.view.activity.SettingActivity;
import com.landaria.app.mine.view.fragment.PersonalCommentFragment;
import com.landaria.app.mine.view.fragment.PersonalFootPrintFragment;
import com.landaria.app.mine.view.fragment.PlayingMethodFragment;
import com.landaria.app.mine.view.fragment.ScenicSpotFragment;
import com.landaria.app.mine.view.fragment.StrategyFragment;
import com.landaria.app.mine.view.fragment.UnusedCouponListFragment;
import com.landaria.app.mine.widget.GradientTextView;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.testing.Touch;
import com.landaria.app.util.CacheDataUtil;
import com.landaria.core.net.token.TokenInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static com.landaria.app.login.LoginTest.await;
import static com.landaria.app.mine.MineJobsTest.row;
import static com.landaria.app.mine.SettingTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.str;

/**
 * User-centre screens that open the login screen or use JumpUtils: change password (from
 * settings), the coupon centre (city, claim), earn points (check-in, tasks), collections, comments,
 * travel notes and drafts, signed in as user.1.
 */
@RunWith(RobolectricTestRunner.class)
public class CentreScreensTest {
    private StubServer server;
    /**
     * The store's user.1 object. The password tests read its password field after acting, to see
     * what the server now holds.
     */
    private JsonObject user;

    @Before
    public void up() {
        server = StubServer.start();
        user = server.store.need("user.1");
        TokenInfo t = new Gson().fromJson(server.store.issue(user), TokenInfo.class);
        LocalData.refreshTokenInfo(t, true);
        CacheDataUtil.setIsLogin(true);
        CacheDataUtil.setUserId("user.1");
        // Adds the mine group's generated route table to ARouter; without it, lookups for routes
        // in that group have nothing to match.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mine());
    }

    @After
    public void down() {
        // Waits for outstanding requests before the server stops, so a late reply does not land
        // after teardown.
        new AppDriver().waitForRequests();
        server.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Shared start for the password tests. It opens settings, waits until row 2 is the password
     * entry and clicks it, then builds ChangePasswordActivity from the recorded intent. Next it
     * waits for the masked phone prompt and requests a code. Finally it types the SMS code the
     * server generated into et_password and returns the screen ready for the new-password fields.
     */
    private ChangePasswordActivity changePassword() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isBinding", true);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, i).setup().get();
        RecyclerView rv = s.findViewById(R.id.rv_list);
        await(() -> "修改密码".contentEquals(((TextView) row(s, rv, 2).findViewById(R.id.tv_name)).getText()));
        row(s, rv, 2).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // and reused to build the next screen.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        ChangePasswordActivity c = Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
        TextView prompt = c.findViewById(R.id.tv_prompt);
        await(() -> prompt.getText().toString().contains("138****0001"));
        c.findViewById(R.id.btn_get_verify_code).performClick();
        // The server only has a code after handling the request, so the code is polled for before
        // it is typed.
        await(() -> server.smsCode("13800000001") != null);
        type(c, R.id.et_password, server.smsCode("13800000001"));
        return c;
    }

    @Test
    public void passwordIsChangedFromSettings() {
        ChangePasswordActivity c = changePassword();
        type(c, R.id.et_new_pasword, "newpass8");
        type(c, R.id.et_confirm_password, "newpass8");
        c.findViewById(R.id.btn_login).performClick();
        // The server changes the stored user's password. The test then waits for the screen to
        // finish before it reads the login intent it started.
        await(() -> "newpass8".equals(str(user, "password")));
        await(c::isFinishing);
        Intent login = shadowOf(c).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing loginType extra fails the check instead of
        // passing silently.
        assertEquals(2, login.getIntExtra("loginType", 0));
    }

    @Test
    public void differentPasswordsAreRefused() {
        ChangePasswordActivity c = changePassword();
        type(c, R.id.et_new_pasword, "newpass8");
        type(c, R.id.et_confirm_password, "newpass9");
        c.findViewById(R.id.btn_login).performClick();
        // The mismatch is caught on the screen itself: the toast is checked right after the click,
        // no PUT user/password was recorded, and the seeded password is still in the store.
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(server.last("PUT", "user/password"));
        assertEquals("secret1", str(user, "password"));
    }

    @Test
    public void couponIsClaimedInTheCouponCentre() {
        CouponCenterActivity a = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        // Clicking the first coupon row claims it, which must create exactly one user_coupon for
        // user.1.
        row(a, list, 0).performClick();
        await(() -> server.store.count("user_coupon", o -> "user.1".equals(str(o, "userId"))) == 1);
        // The code is read back from the store, so the clipboard check compares against the value
        // the server generated.
        String code = str(server.store.list("user_coupon").get(0), "code");
        // The claim opens a dialog once the response arrives. Its tv_use button must copy the code
        // and toast a confirmation.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_use).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("优惠券码复制成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * NATIVE graphics mode makes Canvas really rasterise, so getPixel returns the colour the paint
     * drew.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gradientTitleTakesAColourSetAfterLayout() {
        GradientTextView v = new GradientTextView(RuntimeEnvironment.getApplication());
        // Laid out first and coloured afterwards, so the paint's shader must reflect colours set
        // after layout. With both ends blue, the sampled pixel must have blue and no red.
        v.layout(0, 0, 100, 40);
        v.setStartColor(Color.BLUE);
        v.setEndColor(Color.BLUE);
        Bitmap b = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        new Canvas(b).drawRect(0, 0, 100, 40, v.getPaint()); // the text's paint
        int p = b.getPixel(50, 30);
        assertTrue(Integer.toHexString(p), Color.blue(p) > 0 && Color.red(p) == 0);
    }

    @Test
    public void earnPointsChecksInOnOpening() {
        EarnPointsActivity a = Robolectric.buildActivity(EarnPointsActivity.class).setup().get();
        // Opening the screen alone must create one check-in record for user.1. Counting exactly 1
        // also catches a second check-in.
        await(() -> server.store.count("score_record", o -> "user.1".equals(str(o, "userId")) && str(o, "extendInfo").contains("签到")) == 1);
        TextView total = a.findViewById(R.id.tv_total_points);
        // The total can show empty or 0 before the response arrives; waiting past both means the
        // points were loaded.
        await(() -> !total.getText().toString().isEmpty() && !"0".contentEquals(total.getText()));
        RecyclerView week = a.findViewById(R.id.rv_check_in_list); // the 7-day strip: today signed, the rest to come
        await(() -> "已签".contentEquals(((TextView) row(a, week, 0).findViewById(R.id.tv_score)).getText()));
        assertEquals(7, week.getAdapter().getItemCount());
        // Row 1 is a day not yet signed, so it shows its reward as a score starting with a plus
        // sign.
        assertTrue(((TextView) row(a, week, 1).findViewById(R.id.tv_not_check_in_score)).getText().toString().startsWith("+"));
    }

    @Test
    public void couponCentreListsTheChosenCitysCoupons() {
        CouponCenterActivity a = Robolectric.buildActivity(CouponCenterActivity.class).setup().get();
        RecyclerView cities = a.findViewById(R.id.rv_city), coupons = a.findViewById(R.id.rv_list);
        int i = 0;
        while (!"杭州".contentEquals(((TextView) row(a, cities, i).findViewById(R.id.tv_city_name)).getText())) i++;
        row(a, cities, i).performClick();
        // Clicking a city reloads the coupon list, so the wait is for that city's coupon text in
        // row 0.
        await(() -> "湖上游船可用".contentEquals(((TextView) row(a, coupons, 0).findViewById(R.id.tv_coupon_content)).getText()));
        assertEquals(1, coupons.getAdapter().getItemCount()); // the other Hangzhou coupon has expired
        View boat = row(a, coupons, 0); // a discount coupon shows its discount, not a price
        assertEquals("10", ((TextView) boat.findViewById(R.id.tv_discount)).getText().toString());
        // isShown checks visibility up the whole ancestor chain, so these two asserts show which
        // block the row displays for a discount coupon.
        assertTrue(boat.findViewById(R.id.rl_discount).isShown());
        assertTrue(!boat.findViewById(R.id.rl_cash).isShown());
    }

    /** My coupons show a claimed discount coupon's discount ("最高 10 % OFF"), not a price. */
    @Test
    public void myDiscountCouponShowsItsDiscount() {
        // Seeds a claimed coupon for user.1 that points at coupon.4, the coupon the assertions
        // below describe.
        JsonObject claimed = new JsonObject();
        claimed.addProperty("userId", "user.1");
        claimed.addProperty("couponId", "coupon.4");
        claimed.addProperty("code", "BOAT9");
        server.store.put("user_coupon", claimed);
        MineCouponListActivity a = Robolectric.buildActivity(MineCouponListActivity.class).setup().get();
        RecyclerView unused = null;
        // Fragments are looked up after setup. If no UnusedCouponListFragment was added, unused
        // stays null and row cannot find a list.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof UnusedCouponListFragment) unused = f.getView().findViewById(R.id.rv_list);
        View coupon = row(a, unused, 0);
        assertEquals("10", ((TextView) coupon.findViewById(R.id.tv_discount)).getText().toString());
        assertEquals("最高", ((TextView) coupon.findViewById(R.id.tv_key_type)).getText().toString());
        assertTrue(coupon.findViewById(R.id.rl_price).isShown());
        assertTrue(!coupon.findViewById(R.id.rl_cash).isShown());
    }

    @Test
    public void draftsOpenFromMyTravelNotes() {
        MineFootPrintActivity a = Robolectric.buildActivity(MineFootPrintActivity.class).setup().get();
        View drafts = findText(a.getWindow().getDecorView(), "草稿"); // the drafts entry, its count badge around the text
        while (drafts.getId() != R.id.rl_edit) drafts = (View) drafts.getParent();
        drafts.performClick();
        assertEquals(MineDraftBoxActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void earnPointsTasksOpenTheirScreens() {
        EarnPointsActivity a = Robolectric.buildActivity(EarnPointsActivity.class).setup().get();
        View read = a.findViewById(R.id.emp_read), tickets = a.findViewById(R.id.emp_order_tickets);
        // Polls until the read task's title is bound, so the click comes after the tasks have
        // loaded.
        await(() -> starting(read, "阅读文章(") != null);
        read.findViewById(R.id.btn_to_earn).performClick();
        // The next screen starts after the click rather than during it, so each task waits for the
        // intent before consuming it.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(FootprintListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tickets.findViewById(R.id.btn_to_earn).performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(PoiListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void writeTravelNoteTaskHandsThePickedPictureToTheEditor() throws Exception {
        // Grants camera and storage permissions up front, so the task can go straight to the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "lake.jpg");
        // Three bytes are enough here, because the checks only compare the file's path.
        java.nio.file.Files.write(picture.toPath(), new byte[]{1, 2, 3});
        EarnPointsActivity a = Robolectric.buildActivity(EarnPointsActivity.class).setup().get();
        View write = a.findViewById(R.id.emp_write_travels);
        await(() -> starting(write, "写游记(") != null);
        write.findViewById(R.id.btn_to_earn).performClick();
        // The task opens the picker for a result. Feeding back a file Uri must lead to the
        // travel-note editor, with that file's path first in urlPath.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
        shadowOf(a).receiveResult(album.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassicEditTravelNoteActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picture.getPath(), editor.getStringArrayListExtra("urlPath").get(0));
    }

    /** The text view under root whose text starts with text (titles may end in badges). */
    private static TextView starting(View root, String text) {
        // Depth-first, with children in index order, so the first match in that order wins. null
        // means no match yet, which the await callers treat as keep polling.
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = starting(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The view showing text under root once the list behind it is filled and laid out. */
    private static View shown(View root, String text) {
        // Each poll measures and lays out the root at exactly 1080 by 4000, so lists under it bind
        // enough rows for the text to appear. The final search repeats the one that just
        // succeeded.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            return starting(root, text) != null;
        });
        return starting(root, text);
    }

    /** The first list under root (the state views wrap it under its id). */
    private static RecyclerView list(View root) {
        // Uses the same depth-first order as starting, and returns root itself when root is a
        // list.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static View page(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first fragment of that class in the support fragment manager.
        // The AssertionError names the missing page, instead of a null surfacing later.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void collectionsListEachKindAndOpenThePoi() {
        // Marks one item of each collected kind as collected by user.1 before the screen loads, so
        // every tab has a row.
        for (String id : new String[]{"poi.101", "theme.1", "footprint.3", "itinerary.1"}) server.store.marks("collect", id).add("user.1");
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        shown(page(a, StrategyFragment.class), "北京皇家建筑之旅");
        shown(page(a, PlayingMethodFragment.class), "上海一日玩法");
        shown(page(a, PersonalFootPrintFragment.class), str(server.store.need("footprint.3"), "title"));
        View poi = shown(page(a, ScenicSpotFragment.class), "故宫博物院");
        while (poi.getId() != R.id.r1) poi = (View) poi.getParent();
        poi.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PoiDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("poi.101", detail.getStringExtra("poiId"));
    }

    @Test
    public void scenicSpotAdapterShowsTheListGivenToSetDatas() {
        // setDatas is given a one-item list, and getData must then return a list equal to it.
        ScenicSpotAdapter adapter = new ScenicSpotAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(), 0);
        List<Pois> pois = Collections.singletonList(new Pois());
        adapter.setDatas(pois);
        assertEquals(pois, adapter.getData());
    }

    @Test
    public void collectedStrategiesAreNotRepeatedWhenTheListShowsAgain() {
        JsonObject theme = server.store.need("theme.1");
        for (int i = 1; i <= 11; i++) { // eleven strategies: a page of ten and one more
            // Copies theme.1 without its id, so put stores it as a new theme with its own id,
            // which is then marked collected.
            JsonObject t = theme.deepCopy();
            t.remove("id");
            t.addProperty("title", "收藏的攻略" + i);
            server.store.marks("collect", server.store.put("theme", t).get("id").getAsString()).add("user.1");
        }
        ActivityController<MyCollectActivity> screen = Robolectric.buildActivity(MyCollectActivity.class).setup();
        RecyclerView list = list(page(screen.get(), StrategyFragment.class));
        // The first load shows ten of the eleven, one page.
        await(() -> list.getAdapter().getItemCount() == 10);
        await(() -> { // scrolled to the end, the next page is added
            list.smoothScrollToPosition(list.getLayoutManager().getItemCount() - 1);
            // Idles the main looper for 200 ms so the scroll and the load-more that follows can
            // run before the count is read.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return list.getAdapter().getItemCount() == 11;
        });
        screen.pause().resume(); // back from a strategy's detail
        // Waits for the reload's requests, so the count reflects the refreshed list and not the
        // one before it.
        new AppDriver().waitForRequests();
        assertEquals(10, list.getAdapter().getItemCount()); // the first page again, no strategy twice
    }

    @Test
    public void myCommentsShowWhatWasCommentedAndOpenItsEditor() {
        MineCommentsActivity a = Robolectric.buildActivity(MineCommentsActivity.class).setup().get();
        View row = shown(page(a, PersonalCommentFragment.class), "宫殿宏伟，建议早点去。");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertEquals("故宫博物院", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        RatingBar stars = row.findViewById(R.id.rb_ratingbar); // five stars, filled by the score (5)
        // The width check catches a rating bar that fills the entire row.
        assertTrue(stars.getNumStars() == 5 && stars.getRating() == 5f && stars.getWidth() < row.getWidth());
        Touch.tap(row.findViewById(R.id.tv_name));
        // The tap on the name must open the commented scenic spot's detail with its id.
        Intent poi = shadowOf(a).getNextStartedActivity();
        assertEquals(PoiDetailActivity.class.getName(), poi.getComponent().getClassName());
        assertEquals("poi.101", poi.getStringExtra("poiId"));
        RecyclerView list = (RecyclerView) row.getParent();
        list.getRootView().requestLayout(); // the window lays the list out at its own size again (shown() measured it at 4000 px)
        // A one-element array lets the lambda hand the found button out, since a local captured by
        // a lambda must be effectively final.
        View[] edit = new View[1];
        await(() -> { // the list scrolled down until the comment's 编辑 shows whole, as a user would
            // The row is searched afresh on each poll, because scrolling can rebind or recycle
            // views and make earlier references stale.
            View r = starting(list, "宫殿宏伟，建议早点去。");
            while (r != null && r.getParent() != list) r = r.getParent() instanceof View ? (View) r.getParent() : null;
            if (r == null) return false;
            edit[0] = r.findViewById(R.id.btn_edit);
            Rect seen = new Rect();
            // Only a fully visible button counts: its visible rectangle must be as tall as the
            // button itself.
            if (edit[0].isShown() && edit[0].getGlobalVisibleRect(seen) && seen.height() == edit[0].getHeight()) return true;
            // Otherwise asks the list to bring the button on screen immediately, then idles 20 ms
            // before the next check.
            edit[0].requestRectangleOnScreen(new Rect(0, 0, edit[0].getWidth(), edit[0].getHeight()), true);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return false;
        });
        Touch.tap(edit[0]);
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentSubmitActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("宫殿宏伟，建议早点去。", editor.getStringExtra("commentContent"));
    }

    @Test
    public void myTravelNotesOpenTheirDetail() {
        MineFootPrintActivity a = Robolectric.buildActivity(MineFootPrintActivity.class).setup().get();
        // The detail intent must carry footprint.1 as footPrintDetailsId.
        View note = shown(page(a, PersonalFootPrintFragment.class), "北京三日游");
        while (!(note.getParent() instanceof RecyclerView)) note = (View) note.getParent();
        note.performClick();
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(FootPrintDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("footprint.1", detail.getStringExtra("footPrintDetailsId"));
    }

    @Test
    public void personalHomePageCountsNotesAndCommentsAndShowsTheComments() throws ReflectiveOperationException {
        PersonalHomePageActivity a = Robolectric.buildActivity(PersonalHomePageActivity.class).setup().get();
        TextView notes = a.findViewById(R.id.tv_footprint_count), comments = a.findViewById(R.id.tv_comment_count);
        // The expected note count comes from the store: user.1's footprints whose isDraft reads
        // false, so drafts are excluded.
        String own = String.valueOf(server.store.count("footprint", f -> "user.1".equals(str(f, "userId")) && "false".equals(str(f, "isDraft"))));
        // Waits for both counters, since they fill from responses; the comments count is 1.
        await(() -> own.contentEquals(notes.getText()) && "1".contentEquals(comments.getText()));
        MineTabTest.clickable();
        AppDriver finger = new AppDriver();
        androidx.viewpager.widget.ViewPager pages = a.findViewById(R.id.vpViewPager);
        finger.tap(a.findViewById(R.id.ll_comments)); // the tabs are tapped where they show
        assertEquals(1, pages.getCurrentItem()); // the comments tab
        View row = shown(page(a, PersonalCommentFragment.class), "宫殿宏伟，建议早点去。");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        assertTrue(row.isShown() && !row.findViewById(R.id.btn_edit).isShown()); // no 编辑 on this page
        // Tapping the other tab must bring the pager back to page 0.
        finger.tap(a.findViewById(R.id.ll_footprint));
        assertEquals(0, pages.getCurrentItem());
    }
}
