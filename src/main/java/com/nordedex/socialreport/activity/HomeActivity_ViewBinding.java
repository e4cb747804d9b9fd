/*
 * Binds the HomeActivity list through ButterKnife: the constructor looks up R.id.listHome and
 * fails if it is missing or not a RecyclerView, and unbind drops the reference.
 */
package com.nordedex.socialreport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordedex.socialreport.R;

/**
 * Fills the HomeActivity list from its layout and clears it again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.listHome = Utils.findRequiredViewAsType(source, R.id.listHome, "field 'listHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHome = null;
  }
}
