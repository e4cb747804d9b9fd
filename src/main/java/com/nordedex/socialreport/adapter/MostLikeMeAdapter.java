/*
 * Builds a ranked list with one row per CountLike entry. Each row shows the person's name, a
 * points score, a profile picture loaded by Picasso, a rank number and a ribbon whose colour
 * depends on rank. onBindViewHolder reads the list in list order, so the list's order is the
 * ranking shown.
 */
package com.nordedex.socialreport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nordedex.socialreport.R;
import com.nordedex.socialreport.holder.LikeMeHolder;
import com.nordedex.socialreport.model.CountLike;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MostLikeMeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with its argument. A null argument is accepted and gives zero
     * rows.
     */
    private List<CountLike> listCountLike = new ArrayList<>();
    private Context context;


    public MostLikeMeAdapter(List<CountLike> listCountLike, Context context) {
        this.listCountLike = listCountLike;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_like_me_most, parent, false);
        return new LikeMeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Comments count for more than likes. For example, 2 likes and 1 comment give 2*90 + 1*135
        // = 315, shown as "315 Points".
        int points = listCountLike.get(position).getCount()*90 + listCountLike.get(position).getCountCmt()*135;
        ((LikeMeHolder) holder).getTvName().setText(listCountLike.get(position).getDataLike().getName());
        ((LikeMeHolder) holder).getTvReact().setText(points + " Points");
        // Asks the Facebook Graph API for the large profile picture of the liker's id.
        String ava = "https://graph.facebook.com/" + listCountLike.get(position).getDataLike().getId() + "/picture?type=large";
        // The rank shown starts at 1, so position 0 is rank 1.
        int tmpTop = position + 1;
        Picasso.with(context).load(ava).into(((LikeMeHolder) holder).getImgAva());
        ((LikeMeHolder) holder).getTvTop().setText(tmpTop + "");
        // Positions 0, 1 and 2 get red, blue and green ribbons. Position 3 onward, shown as rank 4
        // and up, gets gray.
        if (position == 0) {
            ((LikeMeHolder) holder).getImgFlag().setImageResource(R.mipmap.ic_ribbon_red);
        } else if (position == 1) {
            ((LikeMeHolder) holder).getImgFlag().setImageResource(R.mipmap.ic_ribbon_blue);
        } else if (position == 2) {
            ((LikeMeHolder) holder).getImgFlag().setImageResource(R.mipmap.ic_ribbon_green);
        } else {
            ((LikeMeHolder) holder).getImgFlag().setImageResource(R.mipmap.ic_ribbon_gray);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listCountLike==null?0:listCountLike.size();
    }
}
