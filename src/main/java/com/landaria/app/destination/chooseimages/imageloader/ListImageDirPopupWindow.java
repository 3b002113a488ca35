/*
 * Focusable popup listing picture folders as "name (count)". It hands the tapped folder to the
 * listener set by setOnImageDirSelected; with no listener set, a tap does nothing.
 */
package com.landaria.app.destination.chooseimages.imageloader;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.view.View;
import android.widget.PopupWindow;

import com.landaria.app.R;
import com.landaria.app.destination.chooseimages.bean.ImageFloder;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing the picture folders ("name (count)"); a tap reports the folder to
 * {@link OnImageDirSelected}.
 */
public class ListImageDirPopupWindow extends PopupWindow {

    public interface OnImageDirSelected {
        void selected(ImageFloder floder);
    }

    private OnImageDirSelected mImageDirSelected;

    public ListImageDirPopupWindow(int width, int height, List<ImageFloder> datas, View contentView) {
        // The last argument makes the window focusable.
        super(contentView, width, height, true);
        setOutsideTouchable(true);
        List<String> names = new ArrayList<>();
        for (ImageFloder floder : datas) {
            // substring(1) drops the name's leading "/": "/Camera" with count 12 shows as "Camera
            // (12)".
            names.add(floder.getName().substring(1) + " (" + floder.getCount() + ")");
        }
        ListView listView = contentView.findViewById(R.id.id_list_dir);
        listView.setAdapter(new ArrayAdapter<>(contentView.getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mImageDirSelected != null) {
                // The row position indexes datas directly, since names was built from datas in the
                // same order.
                mImageDirSelected.selected(datas.get(position));
            }
        });
    }

    public void setOnImageDirSelected(OnImageDirSelected imageDirSelected) {
        this.mImageDirSelected = imageDirSelected;
    }
}
