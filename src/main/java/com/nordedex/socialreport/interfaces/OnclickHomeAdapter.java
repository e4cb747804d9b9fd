/*
 * Single-method callback that receives the position of a clicked home item.
 */
package com.nordedex.socialreport.interfaces;

public interface OnclickHomeAdapter {
    void onClickItemHome(int currentPosistion);
}
