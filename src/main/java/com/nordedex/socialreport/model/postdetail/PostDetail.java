/*
 * One post's details, mapped by Gson from the fields that loadDetail asks for: id, text, picture,
 * creation time, and the likes and comments edges whose summaries give totals. message is null for
 * a post with no text.
 */
package com.nordedex.socialreport.model.postdetail;

import com.google.gson.annotations.SerializedName;

public class PostDetail {
    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    @SerializedName("full_picture")
    private String full_picture;

    @SerializedName("created_time")
    private String created_time;

    @SerializedName("likes")
    private Edge likes;

    @SerializedName("comments")
    private Edge comments;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getFull_picture() {
        return full_picture;
    }

    public String getCreated_time() {
        return created_time;
    }

    public Edge getLikes() {
        return likes;
    }

    public Edge getComments() {
        return comments;
    }
}
