/*
 * Grid adapter over the picture names of one folder, or over full paths when mDirPath is null.
 * Each cell is marked against the static mSelectedImage list that every instance shares. A tap
 * toggles the cell's path in that list while the count stays within maxSize, updates the cell's
 * icon and reports the new count through DeterMineTextInterface. Because the list is static, the
 * selection outlives a folder switch and the preview screen reads the same list.
 */
package com.landaria.app.destination.chooseimages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.imageloader.DeterMineTextInterface;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.ToastUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Album grid: one picture of a folder a cell; a tap selects or unselects it in the shared
 * selection {@link #mSelectedImage} (full paths), up to maxSize pictures, and hands the new
 * confirm text ("确认( n/max )") to the screen.
 */
public class MyAdapter extends BaseAdapter {

    /**
     * Static and shared by every adapter. It holds full paths, so a picture matches whether it is
     * shown by folder name or by full path.
     */
    public static List<String> mSelectedImage = new LinkedList<>();

    private final Context mContext;
    private final DeterMineTextInterface mTextInterface;
    private final List<String> mDatas;
    private final int mLayoutId;
    /** Folder of the names; null when the names are full paths already. */
    private final String mDirPath;
    private final int maxSize;

    public MyAdapter(Context context, DeterMineTextInterface textInterface, List<String> names,
                     int layoutId, String dirPath, int maxSize) {
        this.mContext = context;
        this.mTextInterface = textInterface;
        this.mDatas = names;
        this.mLayoutId = layoutId;
        this.mDirPath = dirPath;
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row keeps its old view, but its icon and click listener are reset below
            // for the new path.
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        }
        // For example, dirPath "/sdcard/DCIM/Camera" and the name "a.jpg" give
        // "/sdcard/DCIM/Camera/a.jpg".
        final String path = mDirPath == null ? mDatas.get(position) : mDirPath + "/" + mDatas.get(position);
        ImageView image = convertView.findViewById(R.id.id_item_image);
        final ImageView select = convertView.findViewById(R.id.id_item_select);
        ImageLoaderUtils.loadImage(mContext, path, image);
        // The icon is set on every bind because a recycled view still shows the previous cell's
        // state.
        select.setImageResource(mSelectedImage.contains(path) ? R.mipmap.selected_icon_yellow : R.mipmap.unselected_icon);
        convertView.setOnClickListener(v -> {
            if (mSelectedImage.contains(path)) {
                mSelectedImage.remove(path);
                select.setImageResource(R.mipmap.unselected_icon);
            } else if (mSelectedImage.size() < maxSize) {
                mSelectedImage.add(path);
                select.setImageResource(R.mipmap.selected_icon_yellow);
            } else {
                ToastUtil.showCenterShort("最多选择" + maxSize + "张图片");
                return;
            }
            // This is reached only after an add or a remove, for example "确认( 3/9 )".
            mTextInterface.getText("确认( " + mSelectedImage.size() + "/" + maxSize + " )");
        });
        return convertView;
    }
}
