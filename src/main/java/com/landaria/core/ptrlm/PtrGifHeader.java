/*
 * Pull-to-refresh header that inflates a layout holding one ImageView and plays a gif in it during
 * a refresh. PtrFrameLayout drives it as a PtrUIHandler: onUIRefreshPrepare makes the image
 * visible and loads the gif with Glide, and onUIRefreshComplete makes it invisible again. The
 * remaining callbacks are empty.
 */
package com.landaria.core.ptrlm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.landaria.app.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class PtrGifHeader extends FrameLayout implements PtrUIHandler {


    private ImageView animImage;

    public PtrGifHeader(@NonNull Context context) {
        super(context);
        initView();
    }

    public PtrGifHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PtrGifHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this as root attaches the layout to the header and returns the header
        // itself, so findViewById searches the inflated children.
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.widget_ptr_gif_header, this);
        animImage = view.findViewById(R.id.iv_anim);
    }

    /**
     * onUIReset, onUIRefreshBegin and position changes need no reaction here.
     */
    @Override
    public void onUIReset(PtrFrameLayout ptrInRefreshState) {

    }

    /**
     * Shows the gif whenever onUIRefreshPrepare fires; onUIRefreshComplete hides it again.
     */
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout ptrInRefreshState) {
        showGif();
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideGif();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout ptrInRefreshState, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

    }

    private void hideGif() {
        // INVISIBLE keeps the image's space in the layout, so the header height stays the same
        // between refreshes.
        animImage.setVisibility(INVISIBLE);
    }

    private void showGif() {
        animImage.setVisibility(VISIBLE);
        // The gif is loaded again on every prepare, tied to the image's context, and shown in the
        // same ImageView.
        Glide.with(animImage.getContext())
                .load(R.drawable.toploading)
                .into(animImage);
    }
}
