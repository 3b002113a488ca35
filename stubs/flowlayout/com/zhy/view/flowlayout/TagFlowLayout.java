// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout) TagFlowLayout, written from the app's callers:
// a FlowLayout of the views a TagAdapter makes; a tap toggles the tag's checked state and goes to the
// OnTagClickListener. The max_select attribute caps how many tags are chosen (-1, the default, for any
// number); with 1, choosing a tag unchooses the one chosen before.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds every tag on setAdapter and on the adapter's notifyDataChanged: each view the adapter
 * makes goes into a checkable frame that takes over its layout params and passes its checked state
 * down as duplicated parent state, and the adapter's preselected positions start checked. A tap
 * unchecks a checked tag, or checks one while fewer than max_select are chosen, first clearing the
 * earlier choice when max_select is 1; the listener hears every tap.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private final int mMaxSelect;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        mMaxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.mOnDataChanged = this::changeAdapter;
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        Set<Integer> preChecked = mTagAdapter.getPreCheckedList();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView wrapper = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            MarginLayoutParams mlp = lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp != null) {
                mlp.width = lp.width;
                mlp.height = lp.height;
            }
            wrapper.setLayoutParams(mlp);
            tagView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            wrapper.addView(tagView);
            addView(wrapper);
            if (preChecked.contains(i)) {
                mSelectedView.add(i);
                wrapper.setChecked(true);
            }
            final int position = i;
            wrapper.setOnClickListener(v -> {
                if (wrapper.isChecked()) {
                    wrapper.setChecked(false);
                    mSelectedView.remove(position);
                } else {
                    if (mMaxSelect == 1 && !mSelectedView.isEmpty()) {
                        for (int before : mSelectedView) ((Checkable) getChildAt(before)).setChecked(false);
                        mSelectedView.clear();
                    }
                    if (mMaxSelect < 0 || mSelectedView.size() < mMaxSelect) {
                        wrapper.setChecked(true);
                        mSelectedView.add(position);
                    }
                }
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
        }
    }

    /** Holds one tag view and passes its checked state down to it. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean isChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (isChecked) mergeDrawableStates(states, CHECK_STATE);
            return states;
        }

        @Override
        public void setChecked(boolean checked) {
            if (isChecked != checked) {
                isChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void toggle() {
            setChecked(!isChecked);
        }
    }
}
