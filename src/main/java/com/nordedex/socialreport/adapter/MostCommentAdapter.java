/*
 * Shows PostDetail items as a ranked list in the order the caller sorted them. Each row gets its
 * rank number, a ribbon colour by position, a count line, and the post's picture, message and
 * time. With FLAG 0 the count line shows comments only. With any other FLAG it first shows likes
 * and comments, then sends a reactions request on each bind and rewrites the line with the
 * reaction total. fillDataHolder writes every content view on every bind, so a recycled row never
 * keeps another post's content.
 */
package com.nordedex.socialreport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordedex.socialreport.R;
import com.nordedex.socialreport.holder.MostLikeHolder;
import com.nordedex.socialreport.model.postdetail.PostDetail;
import com.nordedex.socialreport.model.postlike.PostLikeBean;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MostCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PostDetail> listPostDetail = new ArrayList<>();
    private Context context;
    /**
     * 0 means comments-only mode; any other value means likes mode with a reactions fetch.
     */
    private int FLAG;

    public MostCommentAdapter(Context context, List<PostDetail> listPostDetail, int FLAG) {
        this.context = context;
        this.listPostDetail = listPostDetail;
        this.FLAG = FLAG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_most_like, parent, false);
        return new MostLikeHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MostLikeHolder mostLikeHolder = (MostLikeHolder) holder;
        // The rank is position + 1, so the ranking is only as right as the caller's sort.
        mostLikeHolder.getTopNumber().setText("" + (position + 1));
        // The first three ranks get red, blue and green ribbons; every later rank gets gray.
        if (position == 0) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_red);
        } else if (position == 1) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_blue);
        } else if (position == 2) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_green);
        } else {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_gray);
        }
        if (FLAG == 0) {
            // Example: a total_count of 12 shows "12 Comments".
            mostLikeHolder.getNumberReact().setText(String.valueOf(listPostDetail.get(position).getComments().getSumary().getTotal_count()) + " Comments");
        } else {
            // show likes and comments, then replace likes with the reaction count
            mostLikeHolder.getNumberReact().setText(String.valueOf(listPostDetail.get(position).getLikes().getSumary().getTotal_count()) + " Likes " + String.valueOf(listPostDetail.get(position).getComments().getSumary().getTotal_count()) + " Comments");
            // A reactions request is sent on every bind. The callback writes into the holder
            // captured at that bind, unless it failed or the holder now shows another position.
            Bundle paramsReact = new Bundle();
            paramsReact.putString("summary", "total_count");
            // Only the summary's total_count is read from the answer.
            paramsReact.putString("limit", "10000");
            new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "/" + listPostDetail.get(position).getId() + "/reactions",
                    paramsReact,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        public void onCompleted(GraphResponse response) {
                            /* handle the result */
                            if (response.getJSONObject() == null || mostLikeHolder.getLayoutPosition() != position) {
                                return;
                            }
                            String reaction = response.getJSONObject().toString();
                            Gson gson = new Gson();
                            PostLikeBean postLikeBean = gson.fromJson(reaction, PostLikeBean.class);
                            // Example: 40 reactions and 7 comments give "40 Reactions 7 Comments".
                            mostLikeHolder.getNumberReact().setText(postLikeBean.getSumary().getTotal_count() + " Reactions " + String.valueOf(listPostDetail.get(position).getComments().getSumary().getTotal_count()) + " Comments");
                        }
                    }
            ).executeAsync();
        }
        // Runs synchronously from the list item, unlike the reactions count, which arrives later.
        fillDataHolder(listPostDetail.get(position).getFull_picture(), listPostDetail.get(position).getMessage(), listPostDetail.get(position).getCreated_time(), mostLikeHolder);
    }

    /**
     * A null picture or time clears that view. A null message shows "No content".
     */
    private void fillDataHolder(String urlSource, String status, String created_time, MostLikeHolder mostLikeHolder) {
        if (urlSource != null) {
            Picasso.with(context).load(urlSource).into(mostLikeHolder.getImgSource());
        } else {
            // Cancelling stops an image load started by an earlier bind of this recycled view from
            // landing after the clear.
            Picasso.with(context).cancelRequest(mostLikeHolder.getImgSource());
            mostLikeHolder.getImgSource().setImageDrawable(null);
        }
        if (status != null) {
            mostLikeHolder.getTvStatus().setText(status);
        } else {
            mostLikeHolder.getTvStatus().setText("No content");
        }
        if (created_time != null) {
            mostLikeHolder.getTvdateTime().setText(created_time);
        } else {
            mostLikeHolder.getTvdateTime().setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return listPostDetail == null ? 0 : listPostDetail.size();
    }
}
