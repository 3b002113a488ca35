package com.landaria.app.message.view;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import com.suke.widget.SwitchButton;
import android.view.View;
import com.landaria.app.R;

public final class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  @UiThread
  public MessageSettingActivity_ViewBinding(final MessageSettingActivity target, View source) {
    this.target = target;
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topDivider = Utils.findRequiredViewAsType(source, R.id.view_divier, "field 'topDivider'", View.class);
    target.topSwitch = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'topSwitch'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.topDivider = null;
    target.topSwitch = null;
  }
}
