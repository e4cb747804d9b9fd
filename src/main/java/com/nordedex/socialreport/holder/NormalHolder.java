/*
 * Holds the three views of a plain row: a start image, a label and the root layout.
 * ButterKnife.bind fills them in the constructor from the ids imgRowNor, labelRowNor and
 * layoutRoot, and getters and setters expose them.
 */
package com.nordedex.socialreport.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordedex.socialreport.R;

public class NormalHolder extends RecyclerView.ViewHolder {
    /**
     * Named imgStart but bound to the imgRowNor id. The getter and setter use the field's name.
     */
    @BindView(R.id.imgRowNor)
    ImageView imgStart;
    @BindView(R.id.labelRowNor)
    TextView labelRowNor;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;

    public NormalHolder(View itemView) {
        super(itemView);
        // Binding here means the fields are set before any getter can be called.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getImgStart() {
        return imgStart;
    }

    public void setImgStart(ImageView imgStart) {
        this.imgStart = imgStart;
    }

    public TextView getLabelRowNor() {
        return labelRowNor;
    }

    public void setLabelRowNor(TextView labelRowNor) {
        this.labelRowNor = labelRowNor;
    }

    public RelativeLayout getLayoutRoot() {
        return layoutRoot;
    }

    public void setLayoutRoot(RelativeLayout layoutRoot) {
        this.layoutRoot = layoutRoot;
    }
}
