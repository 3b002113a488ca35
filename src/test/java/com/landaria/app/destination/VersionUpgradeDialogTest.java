/*
 * Checks how VersionUpgradeDialog.process reacts to a NetVersion parsed from JSON. A forced update
 * shows the version prefixed with "V" and hides the ll_operation row. It stays showing after back
 * and after its confirm button, which starts an ACTION_VIEW intent. A prompted update shows its
 * description and closes on cancel, and with both flags false no dialog appears.
 */
package com.landaria.app.destination;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.landaria.app.R;
import com.landaria.app.destination.upgrade.VersionUpgradeDialog;
import com.landaria.app.homepage.model.NetVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionUpgradeDialogTest {

    /**
     * Fields missing from the JSON are left unset by Gson, so each test writes only the flags and
     * texts it needs.
     */
    private static NetVersion version(String json) {
        return new Gson().fromJson(json, NetVersion.class);
    }

    /** A forced upgrade offers only "update", ignores back, and opens the store page. */
    @Test
    public void forcedUpgradeCannotBeDismissed() {
        // The bare Activity is built through setup so that it is resumed and can host a dialog.
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        VersionUpgradeDialog dialog = new VersionUpgradeDialog(main);
        dialog.process(version("{\"version\":\"1.2.0\",\"promptedUpdate\":true,\"forcedUpdate\":true}"));
        // The dialog's views are reached through the root view of its tv_version.
        View root = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version).getRootView();
        assertEquals("V1.2.0", ((android.widget.TextView) root.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ll_operation).getVisibility());

        ShadowDialog.getLatestDialog().onBackPressed();
        // Idling runs anything the back press posted, so isShowing reflects its final effect.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        root.findViewById(R.id.tv_force_confirm).performClick();
        // The store page is started from the host activity, so it is read from that activity's
        // started intents.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(dialog.isShowing());
    }

    /** An optional upgrade can be put off; no prompt at all when neither flag is set. */
    @Test
    public void optionalUpgradeCanBeCancelled() {
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        VersionUpgradeDialog none = new VersionUpgradeDialog(main);
        none.process(version("{\"version\":\"1.0.0\",\"promptedUpdate\":false,\"forcedUpdate\":false}"));
        assertFalse(none.isShowing());

        VersionUpgradeDialog dialog = new VersionUpgradeDialog(main);
        dialog.process(version("{\"version\":\"1.2.0\",\"promptedUpdate\":true,\"description\":\"新功能\"}"));
        View root = ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).getRootView();
        assertEquals("新功能", ((android.widget.TextView) root.findViewById(R.id.tv_upgrade_desc)).getText().toString());
        root.findViewById(R.id.tv_cancel).performClick();
        // The cancel's dismissal gets a second of main-looper time before it is checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
    }
}
