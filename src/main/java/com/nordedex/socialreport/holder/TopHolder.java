/*
 * Holds the avatar, name and root views of a top row. ButterKnife.bind fills them by id in the
 * constructor, and getters and setters expose them to an adapter.
 */
package com.nordedex.socialreport.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordedex.socialreport.R;
import com.nordedex.socialreport.view.CustomRowTop;

public class TopHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgAva)
    ImageView imgAva;
    @BindView(R.id.tvName)
    TextView tvName;
    /**
     * Stored as a CustomRowTop, so the layoutRoot view in this row layout must be of that type.
     */
    @BindView(R.id.layoutRoot)
    CustomRowTop layoutRoot;

    public TopHolder(View itemView) {
        super(itemView);
        // Binds all three fields once, when the holder is created.
        ButterKnife.bind(this, itemView);
    }

    public ImageView getImgAva() {
        return imgAva;
    }

    public void setImgAva(ImageView imgAva) {
        this.imgAva = imgAva;
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }

    public CustomRowTop getLayoutRoot() {
        return layoutRoot;
    }

    public void setLayoutRoot(CustomRowTop layoutRoot) {
        this.layoutRoot = layoutRoot;
    }
}
