// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) holder.ItemViewHolder: binds one item's data
// and names the child views that want listeners.
package com.kelin.recycleradapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<D> extends RecyclerView.ViewHolder {

    protected ItemViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }

    public abstract void onBindData(int position, D d);

    public int[] onGetNeedListenerChildViewIds() {
        return null;
    }
}
