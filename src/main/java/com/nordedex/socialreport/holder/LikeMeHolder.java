/*
 * Holds the six views of one row in the liked-me ranking. The constructor calls ButterKnife.bind,
 * which fills each @BindView field from the row view by its id, so the getters return real views
 * as soon as the holder exists. MostLikeMeAdapter uses these getters to set the avatar, name,
 * points, rank and ribbon.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class LikeMeHolder extends RecyclerView.ViewHolder {
    /**
     * Typed as CircleImageView, so the imgAva view in the row layout must be of that type for
     * binding to succeed.
     */
    @BindView(R.id.imgAva)
    CircleImageView imgAva;
    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;
    @BindView(R.id.imgFlag)
    ImageView imgFlag;
    @BindView(R.id.tvTop)
    TextView tvTop;
    @BindView(R.id.tvReact)
    TextView tvReact;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Binds once per holder. RecyclerView then reuses the same fields for every position it binds
     * to this holder.
     */
    public LikeMeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public CircleImageView getImgAva() {
        return imgAva;
    }

    /**
     * Each setter only replaces the stored reference. The view inside the row layout is left
     * unchanged.
     */
    public void setImgAva(CircleImageView imgAva) {
        this.imgAva = imgAva;
    }

    public RelativeLayout getLayoutRoot() {
        return layoutRoot;
    }

    public void setLayoutRoot(RelativeLayout layoutRoot) {
        this.layoutRoot = layoutRoot;
    }

    public ImageView getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(ImageView imgFlag) {
        this.imgFlag = imgFlag;
    }

    public TextView getTvTop() {
        return tvTop;
    }

    public void setTvTop(TextView tvTop) {
        this.tvTop = tvTop;
    }

    public TextView getTvReact() {
        return tvReact;
    }

    public void setTvReact(TextView tvReact) {
        this.tvReact = tvReact;
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setTvName(TextView tvName) {
        this.tvName = tvName;
    }
}
