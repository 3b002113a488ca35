// Stand-in for Bigkoo AlertView (com.bigkoo.alertview) OnDismissListener: o is the AlertView that went away.
package com.bigkoo.alertview;

public interface OnDismissListener {
    void onDismiss(Object o);
}
