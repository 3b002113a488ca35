// Stand-in for Bigkoo AlertView (com.bigkoo.alertview) OnItemClickListener: o is the AlertView, position the tapped
// button (AlertView.CANCELPOSITION for cancel).
package com.bigkoo.alertview;

public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
