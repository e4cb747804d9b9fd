/*
 * Fills NormalHolder's three view fields from a row view and clears them again. The constructor
 * looks up imgRowNor, labelRowNor and layoutRoot and requires each to exist with the field's type.
 * unbind nulls all three fields and can only be called once.
 */
package com.nordedex.socialreport.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordedex.socialreport.R;

public class NormalHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind can be detected.
   */
  private NormalHolder target;

  @UiThread
  public NormalHolder_ViewBinding(NormalHolder target, View source) {
    this.target = target;

    // The image is found by id imgRowNor but stored in imgStart, which is the name that appears in
    // any error.
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.imgRowNor, "field 'imgStart'", ImageView.class);
    target.labelRowNor = Utils.findRequiredViewAsType(source, R.id.labelRowNor, "field 'labelRowNor'", TextView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalHolder target = this.target;
    // Throws if this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStart = null;
    target.labelRowNor = null;
    target.layoutRoot = null;
  }
}
