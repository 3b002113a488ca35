package com.landaria.app.destination.comment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.landaria.app.R;

/**
 * Row of five progress bars that share one maximum, so each bar shows its count as a share of
 * allNum.
 */
public class CommentProgressBar extends RelativeLayout {

    private ProgressBar progressbar5;
    private ProgressBar progressbar4;
    private ProgressBar progressbar3;
    private ProgressBar progressbar2;
    private ProgressBar progressbar1;

    private Context context;
    public CommentProgressBar(Context context) {
        super(context);
        this.context=context;
    }

    public CommentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    /**
     * Each call inflates a new layout in place of the earlier one, so calling again updates the
     * bars. Arguments run from num5 down to num1, matching progressbar5 to progressbar1. With
     * allNum 10 and num5 4, bar five is 40% full.
     */
    public void setNum(int num5, int num4, int num3,
                           int num2, int num1, int allNum){
        View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_progressbar, null);
        progressbar1 = view.findViewById(R.id.progressbar1);
        progressbar1.setMax(allNum);
        progressbar1.setProgress(num1);

        progressbar2 = view.findViewById(R.id.progressbar2);
        progressbar2.setMax(allNum);
        progressbar2.setProgress(num2);

        progressbar3 = view.findViewById(R.id.progressbar3);
        progressbar3.setMax(allNum);
        progressbar3.setProgress(num3);

        progressbar4 = view.findViewById(R.id.progressbar4);
        progressbar4.setMax(allNum);
        progressbar4.setProgress(num4);

        progressbar5 = view.findViewById(R.id.progressbar5);
        progressbar5.setMax(allNum);
        progressbar5.setProgress(num5);

        removeAllViews();
        addView(view);
    }

}
