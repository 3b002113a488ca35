package com.landaria.app.login;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.login.beans.CountryCodeBean;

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
 * Screens of the login flow against the stand-in server: country code picker, user agreement.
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
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies come on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void countryCodePickerReturnsTheCode() {
        CountryCodeActivity a = Robolectric.buildActivity(CountryCodeActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() > 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // rows follow the hot-list header, A–Z by tag: "美国" (M) first
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_key);
        assertEquals("美国", name.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        CountryCodeBean bean = shadowOf(a).getResultIntent().getParcelableExtra("codeBean");
        assertEquals("1", bean.getCode());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void agreementPageShowsTheServersText() {
        UserAgreementActivity u = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        TextView content = u.findViewById(R.id.tv_content);
        await(() -> content.getText().toString().contains("本应用为旅行服务提供信息"));
    }
}
