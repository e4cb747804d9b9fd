package com.nordedex.socialreport.model.postdetail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A post's likes or comments, with their summary.
 */
public class Edge {
    @SerializedName("data")
    private List<Data> data;

    @SerializedName("summary")
    private Summary sumary;

    public Summary getSumary() {
        return sumary;
    }
}
