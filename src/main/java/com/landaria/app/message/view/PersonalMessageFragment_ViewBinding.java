/*
 * Looks up the list and the pull-to-refresh frame in the given source view, stores them in the
 * fragment's fields, and clears both in unbind. Each lookup throws if the id is missing or the
 * view has another type.
 */
package com.landaria.app.message.view;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import in.srain.cube.views.ptr.PtrFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.landaria.app.R;

public final class PersonalMessageFragment_ViewBinding implements Unbinder {
  private PersonalMessageFragment target;

  @UiThread
  public PersonalMessageFragment_ViewBinding(final PersonalMessageFragment target, View source) {
    this.target = target;
    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ptrf = Utils.findRequiredViewAsType(source, R.id.ptrf, "field 'ptrf'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonalMessageFragment target = this.target;
    // unbind may run only once: target is nulled on the first call, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.rv = null;
    target.ptrf = null;
  }
}
