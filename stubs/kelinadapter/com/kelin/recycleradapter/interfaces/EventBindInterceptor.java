// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) interfaces.EventBindInterceptor: gets each child
// view that a holder wants a listener on; returning true means the app has set that view's listeners itself.
package com.kelin.recycleradapter.interfaces;

import android.view.View;

public interface EventBindInterceptor {
    boolean onInterceptor(View view, LayoutItem item);
}
