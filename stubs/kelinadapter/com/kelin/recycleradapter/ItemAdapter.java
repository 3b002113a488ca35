// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) ItemAdapter, written from the app's callers: one
// item of a MultiTypeAdapter, shown by a holder class (layout from its @ItemLayout) and bound with the data.
package com.kelin.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kelin.recycleradapter.holder.ItemLayout;
import com.kelin.recycleradapter.holder.ItemViewHolder;
import com.kelin.recycleradapter.interfaces.EventBindInterceptor;
import com.kelin.recycleradapter.interfaces.LayoutItem;

import java.lang.reflect.Constructor;

public class ItemAdapter<D> implements LayoutItem {
    private final Class<? extends ItemViewHolder<D>> mHolderClass;
    private final D mData;
    private EventBindInterceptor mEventInterceptor;

    public ItemAdapter(Class<? extends ItemViewHolder<D>> holderClass, D data) {
        mHolderClass = holderClass;
        mData = data;
    }

    public void setEventInterceptor(EventBindInterceptor interceptor) {
        mEventInterceptor = interceptor;
    }

    @Override
    public int getItemLayoutRes() {
        return mHolderClass.getAnnotation(ItemLayout.class).value();
    }

    ItemViewHolder<D> createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutRes(), parent, false);
        try {
            Constructor<? extends ItemViewHolder<D>> constructor = mHolderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            ItemViewHolder<D> holder = constructor.newInstance(view);
            int[] ids = holder.onGetNeedListenerChildViewIds();
            if (ids != null && mEventInterceptor != null) {
                for (int id : ids) {
                    View child = holder.getView(id);
                    if (child != null) mEventInterceptor.onInterceptor(child, this);
                }
            }
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + mHolderClass.getName(), e);
        }
    }

    void bind(ItemViewHolder<D> holder, int position) {
        holder.onBindData(position, mData);
    }
}
