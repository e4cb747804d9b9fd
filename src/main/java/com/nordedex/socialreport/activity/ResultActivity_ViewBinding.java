/*
 * Binds the ranking screen's views through ButterKnife: the list, the back arrow, the title, the
 * ad container and the progress bar. Each lookup fails at once if the view is missing or has the
 * wrong type. The back arrow is both a field and a click target, and unbind clears every field and
 * the arrow's listener.
 */
package com.nordedex.socialreport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordedex.socialreport.R;

/**
 * Fills the ResultActivity fields from its layout, wires the back arrow to onBack and clears
 * them again.
 */
public class ResultActivity_ViewBinding implements Unbinder {
  private ResultActivity target;

  /**
   * Held so that unbind can remove the arrow's listener after the target is gone.
   */
  private View viewImgBack;

  @UiThread
  public ResultActivity_ViewBinding(final ResultActivity target, View source) {
    this.target = target;

    View view;
    target.listResult = Utils.findRequiredViewAsType(source, R.id.listResult, "field 'listResult'", RecyclerView.class);
    // One lookup serves both the field and the click binding; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBack'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutAds = Utils.findRequiredViewAsType(source, R.id.layoutAds, "field 'layoutAds'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listResult = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.layoutAds = null;
    target.progressBar = null;

    // Removing the listener keeps the arrow from calling onBack on a screen whose fields are
    // already cleared.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
