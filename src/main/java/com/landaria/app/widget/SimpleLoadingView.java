/*
 * Supplies the loading state view for ViewLoader: a loading layout on a white background whose
 * image starts the load animation as soon as createView runs, before the view is attached
 * anywhere.
 */
package com.landaria.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.landaria.app.R;
import com.landaria.app.util.ResourceUtil;
import com.landaria.app.util.controller.ViewLoader;

public class SimpleLoadingView extends ViewLoader {
    private Context context;
    public SimpleLoadingView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected View createView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.loading_view, null);
        view.setBackgroundColor(ResourceUtil.getColor(R.color.white));
        ImageView iv_anim = view.findViewById(R.id.iv_anim);
        // Uses the context stored by the constructor to load the animation resource.
        Animation mAnim = AnimationUtils.loadAnimation(context, R.anim.load_animation);
        iv_anim.startAnimation(mAnim);
        return view;
    }
}
