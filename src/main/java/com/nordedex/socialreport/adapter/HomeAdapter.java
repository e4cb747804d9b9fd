/*
 * Builds the home menu from HomeBean items. Row 0 is a profile header with the current profile's
 * name and picture plus a cover image fetched from Graph "/me". Row 5 is an empty spacer, and
 * every other row shows an icon and a label from its item. Clicking one of those rows passes its
 * position to the OnclickHomeAdapter listener set through setOnclickHomeAdapter, which must be set
 * before any normal row is clicked. The row count is the size of datas, but rows 0 and 5 never
 * read their item.
 */
package com.nordedex.socialreport.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordedex.socialreport.R;
import com.nordedex.socialreport.holder.BlankHolder;
import com.nordedex.socialreport.holder.NormalHolder;
import com.nordedex.socialreport.holder.TopHolder;
import com.nordedex.socialreport.interfaces.OnclickHomeAdapter;
import com.nordedex.socialreport.interfaces.Utils;
import com.nordedex.socialreport.model.HomeBean;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TOP = 1;
    private static final int TYPE_NORMAL = 2;
    private static final int TYPE_BLANK = 3;
    private List<HomeBean> datas = new ArrayList<>();
    private Context context;
    private Utils utils;
    private OnclickHomeAdapter onclickHomeAdapter;

    public HomeAdapter(Context context, List<HomeBean> datas) {
        this.datas = datas;
        this.context = context;
        utils = Utils.getInstance();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 8 items give TOP, NORMAL×4, BLANK, NORMAL×2. With fewer than 6 items there is
        // no blank row.
        return position == 0 ? TYPE_TOP : position == 5 ? TYPE_BLANK : TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_TOP) {
            View viewTop = LayoutInflater.from(context).inflate(R.layout.row_top_home, parent, false);
            holder = new TopHolder(viewTop);
        } else if (viewType == TYPE_BLANK) {
            View viewBlank = LayoutInflater.from(context).inflate(R.layout.row_blank, parent, false);
            holder = new BlankHolder(viewBlank);
        } else {
            View viewNormal = LayoutInflater.from(context).inflate(R.layout.row_normal, parent, false);
            holder = new NormalHolder(viewNormal);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Blank rows bind nothing.
        switch (getItemViewType(position)) {
            case TYPE_TOP:
                final TopHolder topHolder = (TopHolder) holder;
                // Profile may not be loaded yet; then the header keeps the name and picture its
                // layout sets.
                Profile profile = Profile.getCurrentProfile();
                if (profile != null) {
                    // Asks for a 200×200 picture URI from the profile.
                    String urlAva = profile.getProfilePictureUri(200, 200).toString();
                    String name = profile.getName();
                    topHolder.getTvName().setText(name);
                    Picasso.with(context).load(urlAva).into(topHolder.getImgAva());
                }
                Bundle bundle = new Bundle();
                bundle.putString("fields", "cover");
                // A one-element array lets the anonymous callback assign the value, because
                // captured locals must be effectively final.
                final String[] cover = {null};
                // Offline, no cover request is made. Otherwise every bind of the header sends a
                // new one.
                if (utils.isNetworkConnected(context)) {
                    GraphRequest request = new GraphRequest(
                            AccessToken.getCurrentAccessToken(),
                            "/me",
                            bundle,
                            HttpMethod.GET,
                            new GraphRequest.Callback() {
                                public void onCompleted(GraphResponse response) {
                                    JSONObject jsonObject = response.getJSONObject();
                                    // A failed request has no JSON object and loads no cover.
                                    if (jsonObject == null) {
                                        return;
                                    }
                                    try {
                                        // A response without a "cover" object throws here; the
                                        // catch leaves cover[0] null, so nothing is loaded.
                                        cover[0] = jsonObject.getJSONObject("cover").optString("source");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (cover[0] != null) {
                                        Picasso.with(context).load(cover[0]).into(topHolder.getLayoutRoot());
                                    }
                                }
                            });
                    request.executeAsync();
                }
                break;
            case TYPE_NORMAL:
                NormalHolder normalHolder = (NormalHolder) holder;
                normalHolder.getImgStart().setImageResource(datas.get(position).getImgStart());
                normalHolder.getLabelRowNor().setText(datas.get(position).getLabel());
                normalHolder.getLayoutRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is captured at bind time and is used by the listener as an
                        // index into datas.
                        onclickHomeAdapter.onClickItemHome(position);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    public void setOnclickHomeAdapter(OnclickHomeAdapter onclickHomeAdapter) {
        this.onclickHomeAdapter = onclickHomeAdapter;
    }
}
