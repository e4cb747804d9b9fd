/*
 * Gson fills the list from the reply's data array; it stays null when that key is absent.
 */
package com.nordedex.socialreport.model.comments;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The comments of one post.
 */
public class CommentBean {
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }
}
