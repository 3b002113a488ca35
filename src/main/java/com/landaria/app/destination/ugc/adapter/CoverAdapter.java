/*
 * A grid adapter for choosing one cover image from a folder. Item 0 is a take-photo tile; every
 * other item is a file name that is joined to the folder path. Files with a stored rotation are
 * decoded and rotated before being shown. Tapping an image reports its full path, records it in a
 * static selection shared by all instances, rebuilds the static indexed list, and redraws the grid
 * so the check marks follow the selection.
 */
package com.landaria.app.destination.ugc.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.adapter.MyAdapter;
import com.landaria.app.destination.chooseimages.bean.Images;
import com.landaria.app.destination.chooseimages.utils.CommonAdapter;
import com.landaria.app.destination.chooseimages.utils.RoundImageView;
import com.landaria.app.destination.chooseimages.utils.Util;
import com.landaria.app.destination.chooseimages.utils.ViewHolder;
import com.landaria.app.destination.ugc.interfaces.TakePhotoClickListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CoverAdapter extends CommonAdapter<String> {

    /**
     * Static, so the selection and the derived list survive across adapter instances and can be
     * read without one.
     */
    public static List<String> mSelectedImage = new LinkedList<String>();
    public static List<Images> list = new ArrayList<>();
    public Activity mActivity;
    public Context mContext;
    private TakePhotoClickListener takePhotoClickListener;
    private OnImageClickListener mImageListener;
    private List<String> mDatas;
    private String mDirPath;
    private int maxSize;

    private static final String TAG = "CoverAdapter---";

    public CoverAdapter(Activity activity, TakePhotoClickListener takePhotoClickListener, Context context,
                        List<String> mDatas, int itemLayoutId, String str, int maxSize) {
        super(context, mDatas, itemLayoutId);
        this.mContext = context;
        this.takePhotoClickListener = takePhotoClickListener;
        this.mActivity = activity;
        this.mDirPath = str;
        LogUtils.d(TAG, "onClick--CoverAdapter--" + str);
        this.mDatas = mDatas;
        this.maxSize = maxSize;
    }


    @Override

    public void convert(ViewHolder helper, final String item) {

        final int position = helper.getPosition();

        RelativeLayout relTakePhoto = (RelativeLayout) helper.getView(R.id.rl_take_photo);
        RelativeLayout rlPicture = (RelativeLayout) helper.getView(R.id.rl_image);
        // Exactly one of the two tiles is visible, so row 0 acts only as the camera entry and
        // never shows a picture.
        relTakePhoto.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        rlPicture.setVisibility(position != 0 ? View.VISIBLE : View.GONE);
        helper.setImageResource(R.id.id_item_select,

                R.mipmap.selected_icon_yellow);

        // o is the rotation read from the file. Non-zero means decode a compressed copy and rotate
        // it. If decoding fails, the error is logged and the view is cleared.
        int o = Util.readPictureDegree(this.mDirPath + "/" + item);
        if (o == 0) {
            helper.setImageByUrl(R.id.id_item_image, this.mDirPath + "/" + item);
        } else {
            try {
                Bitmap bitmap = Util.compressPixel(this.mDirPath + "/" + item);
                Bitmap bm = Util.rotateBitmap(bitmap, o);
                helper.setImageBitmap(R.id.id_item_image, bm);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                ((ImageView) helper.getView(R.id.id_item_image)).setImageDrawable(null);
            }
        }

        // The same view filled above is set to centre-crop, which fills the square without
        // distortion.
        final RoundImageView mImageView = (RoundImageView) helper.getView(R.id.id_item_image);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        final ImageView mSelect = (ImageView) helper.getView(R.id.id_item_select);

        // Resets any tint a recycled view may still carry.
        mImageView.setColorFilter(null);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View arg0) {
                LogUtils.d(TAG, "onClick--000--" + mDirPath);
                // Reports the full path before the selection changes.
                mImageListener.onImageClick(mDirPath + "/" + item);
                // The static selection is emptied first, so a tap leaves at most one selected
                // path. A new path is added only while MyAdapter's separate selection holds fewer
                // than maxSize entries.
                if (!mSelectedImage.isEmpty()) mSelectedImage.clear();
                if (mSelectedImage.contains(mDirPath + "/" + item)) {
                    CoverAdapter.initList();
                    CoverAdapter.this.notifyDataSetChanged();
                } else if (MyAdapter.mSelectedImage.size() < maxSize) {
                    mSelectedImage.add(mDirPath + "/" + item);
                    CoverAdapter.initList();
                    CoverAdapter.this.notifyDataSetChanged();
                }
            }

        });


        // INVISIBLE rather than GONE keeps the tile layout steady while the check mark is hidden.
        if (mSelectedImage.contains(mDirPath + "/" + item)) {
            mSelect.setVisibility(View.VISIBLE);
        } else {
            mSelect.setVisibility(View.INVISIBLE);
        }


        relTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takePhotoClickListener.takePhotoClick();
            }
        });

    }

    /**
     * Rebuilds the static list from the selection with 1-based order numbers. For example,
     * selected paths [a, b] become Images(a, 1) and Images(b, 2).
     */
    public static void initList() {
        list = new ArrayList<>();
        for (int i = 0; i < mSelectedImage.size(); i++) {
            Images img = new Images(mSelectedImage.get(i), i + 1);
            list.add(img);
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.mImageListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onImageClick(String path);
    }
}
