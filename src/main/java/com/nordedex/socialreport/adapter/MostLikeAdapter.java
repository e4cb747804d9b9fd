/*
 * Ranks PostLikeBean items in the given order. At bind time each row shows its rank, a ribbon
 * colour and the reaction total. Each bind then sends a Graph request for that post's message,
 * picture and creation time. The callback parses the answer as a PostDetail and fills the row
 * through fillDataHolder, but only while the holder still shows the same position. Text and image
 * fields are written only in that callback.
 */
package com.nordedex.socialreport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

import org.json.JSONObject;

public class MostLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PostLikeBean> listPostLike = new ArrayList<>();
    private Context context;

    public MostLikeAdapter(Context context, List<PostLikeBean> listPostLike) {
        this.context = context;
        this.listPostLike = listPostLike;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_most_like, parent, false);
        return new MostLikeHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MostLikeHolder mostLikeHolder = (MostLikeHolder) holder;
        mostLikeHolder.getTopNumber().setText("" + (position + 1));
        if (position == 0) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_red);
        } else if (position == 1) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_blue);
        } else if (position == 2) {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_green);
        } else {
            mostLikeHolder.getImgFlag().setImageResource(R.mipmap.ic_ribbon_gray);
        }
        // Example: a total_count of 25 shows "25 Reacts".
        mostLikeHolder.getNumberReact().setText(String.valueOf(listPostLike.get(position).getSumary().getTotal_count()) + " Reacts");

        Bundle parameters = new Bundle();
        // These fields cover what the callback reads after parsing the answer as a PostDetail.
        parameters.putString("fields", "id,message,full_picture,type,source,created_time");
        parameters.putString("limit", "50");

        // The catch covers only building and starting the request. A failed response reaches the
        // callback instead, which returns early on a null JSON object.
        try {
            new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/" + listPostLike.get(position).getId(),
                    parameters,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        // Runs later and fills the holder captured at bind time, unless the
                        // request failed or the holder now shows another position.
                        public void onCompleted(GraphResponse response) {
                            JSONObject json = response.getJSONObject();
                            if (json == null || mostLikeHolder.getLayoutPosition() != position) {
                                return;
                            }
                            Gson gson = new Gson();
                            // Only the picture, message and creation time are taken from the
                            // parsed post.
                            PostDetail postDetail = gson.fromJson(json.toString(), PostDetail.class);
                            String full_picture = postDetail.getFull_picture();
                            String message = postDetail.getMessage();
                            String created_time = postDetail.getCreated_time();
                            fillDataHolder(full_picture, message, created_time, mostLikeHolder);
                        }
                    }).executeAsync();
        } catch (Exception e) {
            Toast.makeText(context, "No internet connection!", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A null picture or time clears that view. A null message shows "No content".
     */
    private void fillDataHolder(String url_source, String message, String created_time, MostLikeHolder mostLikeHolder) {
        if (url_source != null) {
            Picasso.with(context).load(url_source).into(mostLikeHolder.getImgSource());
        } else {
            // Cancelling keeps an image load from an earlier bind of this recycled view from
            // landing after the clear.
            Picasso.with(context).cancelRequest(mostLikeHolder.getImgSource());
            mostLikeHolder.getImgSource().setImageDrawable(null);
        }
        if (message != null) {
            mostLikeHolder.getTvStatus().setText(message);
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
        return listPostLike == null ? 0 : listPostLike.size();
    }
}
