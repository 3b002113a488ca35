// Stand-in for NineGridView (com.lzy.ninegrid) NineGridView, written from the app's callers: shows up to nine
// pictures in rows of three square cells (one picture alone is twice as wide), downloading each thumbnail on a
// background thread; a tap goes to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Lays out up to nine thumbnails in rows of three square cells, a lone one twice a cell's width,
 * each fetched by URL on its own thread. Unlike NineGridView, four pictures are not set two by
 * two, a lone picture ignores singleImageSize and its ratio, and no global ImageLoader is used.
 */
public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private final int gridSpacing;
    private NineGridViewAdapter mAdapter;
    private int columnCount;
    private int gridWidth;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        removeAllViews();
        final List<ImageInfo> imageInfo = adapter.getImageInfo();
        int count = imageInfo == null ? 0 : Math.min(imageInfo.size(), MAX_SIZE);
        setVisibility(count == 0 ? GONE : VISIBLE);
        columnCount = count == 1 ? 1 : 3;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(v -> mAdapter.onImageItemClick(getContext(), NineGridView.this, index, imageInfo));
            addView(imageView);
            load(imageView, imageInfo.get(i).getThumbnailUrl());
        }
        requestLayout();
    }

    private static void load(final ImageView imageView, final String url) {
        if (url == null) return;
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                final Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) imageView.post(() -> imageView.setImageBitmap(bitmap));
            } catch (Exception ignored) {
                // the cell stays empty, as with a picture that failed to load
            }
        }).start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int total = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int rows = (count + 2) / 3;
        gridWidth = (total - gridSpacing * 2) / 3;
        if (columnCount == 1) gridWidth = Math.min(total, gridWidth * 2);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY));
        }
        int height = count == 0 ? 0 : gridWidth * rows + gridSpacing * (rows - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int left = getPaddingLeft() + (i % 3) * (gridWidth + gridSpacing);
            int top = getPaddingTop() + (i / 3) * (gridWidth + gridSpacing);
            child.layout(left, top, left + gridWidth, top + gridWidth);
        }
    }
}
