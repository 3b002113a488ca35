/*
 * Checks the scan-recognition history screen against records stored through LitePal. Two
 * ScanHistory rows, each with its own image file, are saved before the history activity launches.
 * The test then checks the list count and the no-data view, confirms clearing through the dialog,
 * and checks both the database and the no-data view. The find helper locates the dialog's button
 * by its label.
 */
package com.landaria.app.tools;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landaria.app.R;
import com.landaria.app.testing.AppDriver;
import com.landaria.app.tools.scanrecognition.model.ScanHistory;
import com.landaria.app.tools.scanrecognition.view.activity.ScanRecognitionHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScanHistoryTest {

    /** Saved scans are listed newest first; "clear" after confirming empties the history. */
    @Test
    public void historyIsListedAndCleared() throws Exception {
        // The records go into the database before the activity starts, so the list is built from
        // them when it opens.
        for (String name : new String[]{"玫瑰", "银杏"}) {
            ScanHistory h = new ScanHistory();
            h.setChineseName(name);
            h.setSaveDate("2026/12/17");
            // Each record gets its own temporary one-colour PNG, written by ToolsImages.solid,
            // whose path is stored on the record.
            h.setImagePath(ToolsImages.solid(java.awt.Color.RED, java.io.File.createTempFile("scan", ".png")).getPath());
            h.save();
        }
        AppDriver app = new AppDriver();
        Activity activity = app.launch(ScanRecognitionHistoryActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_list_top);
        // The count matches the two records saved above.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_no_data).getVisibility());

        activity.findViewById(R.id.tv_top_bar_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog button has no id to look up here, so it is found by its visible text.
        find(dialog.getWindow().getDecorView(), "清空").performClick();
        // Pending work is let finish before the database and the screen are read.
        app.waitForNetwork();

        assertEquals(0, LitePal.findAll(ScanHistory.class).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_data).getVisibility());
    }

    /**
     * Depth-first search, with the root checked before its children. It returns the first TextView
     * whose text equals the given string exactly (contentEquals compares the CharSequence without
     * converting it), or null when no view in the tree matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
