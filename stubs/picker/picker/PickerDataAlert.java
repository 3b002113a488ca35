/*
 * Stand-in for an unidentified picker library (package "picker"): a list dialog that reports the
 * picked row. Only the members the app calls.
 */
package picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class PickerDataAlert {
    public interface OnDataChangeListener {
        void onDataChange(int position, String text);
    }

    private final Context mContext;
    private OnDataChangeListener mListener;
    private AlertDialog mDialog;

    public PickerDataAlert(Context context, OnDataChangeListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void show(Activity activity, List<String> data, OnDataChangeListener listener) {
        if (listener != null) mListener = listener;
        mDialog = new AlertDialog.Builder(activity != null ? activity : mContext)
                .setItems(data.toArray(new String[0]), (d, which) -> {
                    if (mListener != null) mListener.onDataChange(which, data.get(which));
                })
                .show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }
}
