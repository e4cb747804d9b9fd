/*
 * Connects MostLikeHolder's fields to a row view and disconnects them. The constructor requires
 * each of six ids in source to exist with the expected type. unbind nulls the same six fields, and
 * calling it a second time throws.
 */
package com.nordedex.socialreport.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordedex.socialreport.R;

public class MostLikeHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private MostLikeHolder target;

  @UiThread
  public MostLikeHolder_ViewBinding(MostLikeHolder target, View source) {
    this.target = target;

    // From here, the id and the field name often differ. The quoted text in each error names the
    // field, not the id.
    target.topNumber = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'topNumber'", TextView.class);
    target.numberReact = Utils.findRequiredViewAsType(source, R.id.tvReact, "field 'numberReact'", TextView.class);
    target.tvdateTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvdateTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvStatus'", TextView.class);
    target.imgSource = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgSource'", ImageView.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MostLikeHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNumber = null;
    target.numberReact = null;
    target.tvdateTime = null;
    target.tvStatus = null;
    target.imgSource = null;
    target.imgFlag = null;
  }
}
