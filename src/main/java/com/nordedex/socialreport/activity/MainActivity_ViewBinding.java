/*
 * Binds the MainActivity pager and sign-in button through ButterKnife. Each lookup fails at once
 * if the view is missing or has the wrong type. Taps on the button go to onLogin, and unbind
 * clears the pager field and removes the listener.
 */
package com.nordedex.socialreport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordedex.socialreport.R;

/**
 * Fills the MainActivity pager, wires the sign-in button to onLogin and clears them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnLogin;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'onLogin'");
    viewBtnLogin = view;
    // The debouncing listener ignores repeat taps until the first has been handled, so one press
    // starts one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
