/*
 * Shows five horizontal bars that share one maximum, each filled to its own count. setNum must be
 * called before anything shows, because the constructors build no children. Each call inflates the
 * bar layout, fills the bars, and swaps it in as the only child. The five bar fields always point
 * at the most recently inflated copy.
 */
package com.landaria.app.destination.poi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.landaria.app.R;

public class CommentProgressBar extends RelativeLayout {

    /**
     * Kept from whichever constructor ran, because setNum needs it to get a LayoutInflater.
     */
    private Context context;

    public CommentProgressBar(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Layout XML uses this constructor; the one above serves creation in code.
     */
    public CommentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Replaced on every setNum call, so they never refer to a layout that has been removed.
     */
    private ProgressBar progressbar1;
    private ProgressBar progressbar2;
    private ProgressBar progressbar3;
    private ProgressBar progressbar4;
    private ProgressBar progressbar5;

    /**
     * Each call inflates a new copy of the layout in place of the earlier one, so calling this
     * again updates the bars.
     */
    public void setNum(int num1, int num2, int num3, int num4, int num5, int total) {
        LayoutInflater mInflater = LayoutInflater.from(context);

        // No parent is passed, so layout attributes on the inflated root are not applied; addView
        // below gives it this layout's default parameters.
        View rootLayout = mInflater.inflate(R.layout.layout_comment_progressbar, null);

        // The counts are assigned in reverse: progressbar1 gets num5 and progressbar5 gets num1.
        // For example, setNum(1, 2, 3, 4, 5, 15) fills progressbar1 to 5/15 and progressbar5 to
        // 1/15. The max is set before the progress because ProgressBar clamps progress to the
        // current max, and a count above total shows as full.
        progressbar1 = rootLayout.findViewById(R.id.progressbar1);
        progressbar1.setMax(total);
        progressbar1.setProgress(num5);
        progressbar2 = rootLayout.findViewById(R.id.progressbar2);
        progressbar2.setMax(total);
        progressbar2.setProgress(num4);
        progressbar3 = rootLayout.findViewById(R.id.progressbar3);
        progressbar3.setMax(total);
        progressbar3.setProgress(num3);
        progressbar4 = rootLayout.findViewById(R.id.progressbar4);
        progressbar4.setMax(total);
        progressbar4.setProgress(num2);
        progressbar5 = rootLayout.findViewById(R.id.progressbar5);
        progressbar5.setMax(total);
        progressbar5.setProgress(num1);

        // Without clearing first, each call would stack another copy of the bars on top of the old
        // ones.
        removeAllViews();
        addView(rootLayout);
    }
}
