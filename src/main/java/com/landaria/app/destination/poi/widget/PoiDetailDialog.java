/*
 * Builds, at construction time, a full-screen Dialog without a title bar from
 * R.layout.dialog_poi_detail and fills tv_content with the text parsed as HTML. The dialog appears
 * only when show is called.
 */
package com.landaria.app.destination.poi.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.landaria.app.R;

/**
 * Shows the whole sketch of a poi; a tap anywhere closes it.
 */
public class PoiDetailDialog {
    private Dialog dialog;

    public PoiDetailDialog(Context context, String text) {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_poi_detail);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        // A null text is replaced by an empty string before parsing.
        tvContent.setText(Html.fromHtml(text == null ? "" : text));
        tvContent.setOnClickListener(v -> dialog.dismiss());
    }

    public void show() {
        dialog.show();
    }

}
