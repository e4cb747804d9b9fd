/*
 * Fills LikeMeHolder's view fields from a row view and clears them later. The constructor looks up
 * six ids in source, requiring each one to exist and to match its field's type. unbind sets every
 * field back to null, so the holder no longer keeps views alive. It can only be called once.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class LikeMeHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second call is detected.
   */
  private LikeMeHolder target;

  @UiThread
  public LikeMeHolder_ViewBinding(LikeMeHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or has the wrong
    // type.
    target.imgAva = Utils.findRequiredViewAsType(source, R.id.imgAva, "field 'imgAva'", CircleImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.imgFlag, "field 'imgFlag'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvReact = Utils.findRequiredViewAsType(source, R.id.tvReact, "field 'tvReact'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeMeHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAva = null;
    target.layoutRoot = null;
    target.imgFlag = null;
    target.tvTop = null;
    target.tvReact = null;
    target.tvName = null;
  }
}
