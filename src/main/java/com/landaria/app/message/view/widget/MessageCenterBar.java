/*
 * A two-tab header bar. init walks the inflated layout and collects two lists: dot views and
 * underline views. setSelection shows the underline of one tab, and the dot setters toggle the
 * indicators. Clicks on the left and right items reach onItemClick, which selects the tab and then
 * passes its index, 0 or 1, to the listener stored by setOnItemClickListener. The setters read the
 * lists that init builds, so they depend on init having run.
 */
package com.landaria.app.message.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.landaria.app.R;
import com.landaria.core.definition.ValueConsumer;
import com.landaria.core.widget.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterBar extends CustomView {

    /**
     * Holds the non-text children of each item LinearLayout, in layout order. Index 0 is the first
     * dot and index 1 the second.
     */
    private List<View> llDot;
    /**
     * Holds the direct children of each row that are not LinearLayouts, taken as underlines.
     * setSelection matches their list index to the tab index.
     */
    private List<View> llUnderline;
    private ValueConsumer<Integer> mListener;

    public MessageCenterBar(Context context) {
        super(context);
    }

    public MessageCenterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_message_center_bar;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);

        LinearLayout llRoot = findViewById(R.id.ll_widget_root);
        llDot = new ArrayList<>();
        llUnderline = new ArrayList<>();
        // Each child of the root is cast to LinearLayout, so every root child in the layout has to
        // be one or the cast throws. Inside each, a LinearLayout child is an item whose
        // non-TextView children become dots, and any other child becomes an underline.
        for(int i = 0; i < llRoot.getChildCount(); i++){
            for(int j = 0; j < ((LinearLayout)llRoot.getChildAt(i)).getChildCount(); j++){
                View view = ((LinearLayout)llRoot.getChildAt(i)).getChildAt(j);
                if(view instanceof LinearLayout){
                    LinearLayout llItem = (LinearLayout)view;
                    for(int k = 0; k < llItem.getChildCount(); k++){
                        View innerView = llItem.getChildAt(k);
                        if(!(innerView instanceof TextView)){
                            llDot.add(innerView);
                        }
                    }
                }
                else{
                    llUnderline.add(view);
                }
            }
        }
    }

    public void setSelection(int selection){
        // Only 0 and 1 are accepted; any other value leaves the underlines unchanged. For
        // selection 1, the underline at index 1 becomes VISIBLE and the others INVISIBLE, so they
        // keep their space in the layout.
        if(selection >= 0 && selection <= 1){
            for(int i = 0; i < llUnderline.size(); i++){
                boolean visibility = selection == i;
                llUnderline.get(i).setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    public void setOnItemClickListener(ValueConsumer<Integer> listener){
        mListener = listener;
    }

    /**
     * get(0) throws if init found no dot views.
     */
    public void setFirstDotState(boolean state){
        llDot.get(0).setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSecondDotState(boolean state){
        llDot.get(1).setVisibility(state ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onItemClick(View view){
        // The tab is selected before the listener runs, so the listener sees the new underline
        // state. The listener is optional.
        switch(view.getId()){
            case R.id.ll_left:
                setSelection(0);

                if(mListener != null) {
                    mListener.accept(0);
                }
                break;
            case R.id.ll_right:
                setSelection(1);

                if(mListener != null) {
                    mListener.accept(1);
                }
                break;
        }
    }
}
