/*
 * Binds the home list's header row through ButterKnife: an image view, a name text and the root,
 * which is a CustomRowTop. Each lookup fails at once if the view is missing or has another type,
 * and unbind clears all three.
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
import com.nordedex.socialreport.view.CustomRowTop;

/**
 * Fills the TopHolder fields from the header row and clears them again.
 */
public class TopHolder_ViewBinding implements Unbinder {
  private TopHolder target;

  @UiThread
  public TopHolder_ViewBinding(TopHolder target, View source) {
    this.target = target;

    target.imgAva = Utils.findRequiredViewAsType(source, R.id.imgAva, "field 'imgAva'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // Typing the root as CustomRowTop lets the holder hand it to Picasso as the target that
    // receives the cover photo.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", CustomRowTop.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAva = null;
    target.tvName = null;
    target.layoutRoot = null;
  }
}
