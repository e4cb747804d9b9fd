/*
 * A row holder with no bound views, for a row that needs no data set per item.
 */
package com.nordedex.socialreport.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BlankHolder extends RecyclerView.ViewHolder {
  public BlankHolder(View itemView) {
    super(itemView);
  }
}
