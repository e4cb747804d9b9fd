/*
 * Holds the six views of one most-liked post row: rank number, ribbon, reaction count, time, post
 * text and content image. ButterKnife.bind in the constructor fills the fields from the layout
 * ids, and an adapter reaches them through the getters and setters.
 */
package com.nordedex.socialreport.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordedex.socialreport.R;

public class MostLikeHolder extends RecyclerView.ViewHolder {
    /**
     * Several field names differ from their layout ids: topNumber is tvTop, numberReact is
     * tvReact, tvdateTime is tvTime, tvStatus is tvTitle and imgSource is imgContent.
     */
    @BindView(R.id.tvTop)
    TextView topNumber;
    @BindView(R.id.imgFlag)
    ImageView imgFlag;
    @BindView(R.id.tvReact)
    TextView numberReact;
    @BindView(R.id.tvTime)
    TextView tvdateTime;
    @BindView(R.id.tvTitle)
    TextView tvStatus;
    @BindView(R.id.imgContent)
    ImageView imgSource;

    /**
     * All six fields are bound here, after which the getters return views from this row.
     */
    public MostLikeHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }

    public TextView getTopNumber() {
        return topNumber;
    }

    public void setTopNumber(TextView topNumber) {
        this.topNumber = topNumber;
    }

    public ImageView getImgFlag() {
        return imgFlag;
    }

    public void setImgFlag(ImageView imgFlag) {
        this.imgFlag = imgFlag;
    }

    public TextView getNumberReact() {
        return numberReact;
    }

    public void setNumberReact(TextView numberReact) {
        this.numberReact = numberReact;
    }

    public TextView getTvdateTime() {
        return tvdateTime;
    }

    public void setTvdateTime(TextView tvdateTime) {
        this.tvdateTime = tvdateTime;
    }

    public TextView getTvStatus() {
        return tvStatus;
    }

    public void setTvStatus(TextView tvStatus) {
        this.tvStatus = tvStatus;
    }

    public ImageView getImgSource() {
        return imgSource;
    }

    public void setImgSource(ImageView imgSource) {
        this.imgSource = imgSource;
    }
}
