// Stand-in for the JPush SDK (cn.jpush.android), a push service with native libraries. It cannot
// push: the app's JPush receiver is driven by the broadcast intents a test sends. setAlias and
// setTags record the last alias and tags in the app's shared preferences file "jpush" (keys
// "alias", "tags"), as the service would register them for the device.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    private static final String PREFS = "jpush";

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putStringSet("tags", tags == null ? null : new HashSet<>(tags)).apply();
    }
}
