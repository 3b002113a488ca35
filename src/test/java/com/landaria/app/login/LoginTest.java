/*
 * Tests single screens of the login flow: the country code picker and its return to each screen
 * that opens it, the agreement page, and the QQ and Weibo buttons. Each test runs against its own
 * StubServer. The class also provides await, the polling helper the other login tests import.
 * await alternates between running the main looper and short real sleeps, so replies from network
 * threads get delivered, and it fails after ten seconds.
 */
package com.landaria.app.login;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.mine.view.activity.BindingofPhoneNumberActivity;
import com.landaria.app.testing.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens of the login flow against the stand-in server: country code picker (for forget password
 * and bind phone too), user agreement, QQ and Weibo login without their apps.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void up() {
        server = StubServer.start();
    }

    @After
    public void down() {
        new AppDriver().waitForNetwork();
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    public static void await(BooleanSupplier done) {
        // Ten-second deadline in wall-clock milliseconds; at 20 ms per round that allows about 500
        // polls.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            // The deadline is checked only while the condition is false, so a condition that
            // already holds never fails here.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs the tasks queued on the main looper, including callbacks posted there by
            // network threads.
            shadowOf(getMainLooper()).idle();
            try {
                // The real sleep gives background threads time to answer before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown unchecked, so callers need not declare InterruptedException.
                throw new RuntimeException(e);
            }
        }
        // One more idle runs work posted along with whatever met the condition, before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void countryCodePickerReturnsTheCode() {
        CountryCodeActivity a = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Rows load asynchronously; the list must hold more than the header at position 0.
        await(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        // Layout creates view holders; without it the position lookup returns null.
        list.layout(0, 0, 1080, 4000);
        // rows follow the hot-list header, A–Z by tag: "美国" (M) first
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_key);
        assertEquals("美国", name.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The chosen country comes back as a CountryCodeBean under codeBean, with its code stored
        // without a plus.
        CountryCodeBean bean = shadowOf(a).getResultIntent().getParcelableExtra("codeBean");
        assertEquals("1", bean.getCode());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreementPageOpensFromLoginWithTheServersText() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_agreement).performClick();
        android.content.Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(UserAgreementActivity.class.getName(), open.getComponent().getClassName());
        UserAgreementActivity u = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        TextView content = u.findViewById(R.id.tv_content);
        // The text is awaited, since it arrives from the server after the page opens.
        await(() -> content.getText().toString().contains("本应用为旅行服务提供信息"));
    }

    @Test
    public void countryCodeGoesBackToForgetPasswordAndBindPhone() {
        // Runs the same pick-and-return steps on both screens; the simple name labels the failing
        // screen.
        for (Class<? extends Activity> type : java.util.Arrays.asList(ForgetPasswwordStepOneActivity.class, BindingofPhoneNumberActivity.class)) {
            Activity a = Robolectric.buildActivity(type).setup().get();
            a.findViewById(R.id.tv_international_number).performClick();
            // These screens start the picker for a result, so the for-result record supplies the
            // intent to build the picker from.
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
            CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class, pick.intent).setup().get();
            RecyclerView list = picker.findViewById(R.id.recyclerView);
            await(() -> list.getAdapter().getItemCount() > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            list.findViewHolderForAdapterPosition(1).itemView.performClick(); // 美国 +1
            // The picker's result code and intent are delivered to the opening screen by hand.
            shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertEquals(type.getSimpleName(), "+1", ((TextView) a.findViewById(R.id.tv_international_number)).getText().toString());
            shadowOf(getMainLooper()).idle(); // the click debounce lets the next click through
        }
    }

    @Test
    public void qqAndWeiboLoginAskForTheirApps() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_qq).performClick();
        // Without a QQ app on the device, the button only shows a toast.
        assertEquals("请安装QQ！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle(); // the click debounce lets the next click through
        login.findViewById(R.id.btn_weibo).performClick();
        assertEquals("请安装新浪微博！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
