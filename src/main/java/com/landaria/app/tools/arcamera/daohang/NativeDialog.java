package com.landaria.app.tools.arcamera.daohang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;
import java.util.Locale;

/**
 * Navigation chooser: lists the installed map apps that can show the end point (a geo: intent) and
 * hands the point to the one tapped; the route itself, from the phone's own position, is that app's job.
 * The start point the callers pass is where the phone is, so it adds nothing to the intent.
 */
public class NativeDialog {
    private final Context context;
    private final Location end;

    public NativeDialog(Context context, Location end) {
        this.context = context;
        this.end = end;
    }

    public NativeDialog(Context context, Location start, Location end) {
        this(context, end);
    }

    public void show() {
        String label = end.getName() == null ? "" : "(" + Uri.encode(end.getName()) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                "geo:%f,%f?q=%f,%f%s", end.getLat(), end.getLon(), end.getLat(), end.getLon(), label)));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("选择导航")
                .setNegativeButton("取消", null);
        if (apps.isEmpty()) {
            builder.setMessage("没有可用的地图应用");
        } else {
            CharSequence[] names = new CharSequence[apps.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = apps.get(i).loadLabel(pm);
            }
            builder.setItems(names, (dialog, which) -> {
                intent.setClassName(apps.get(which).activityInfo.packageName, apps.get(which).activityInfo.name);
                context.startActivity(intent);
            });
        }
        builder.show();
    }
}
