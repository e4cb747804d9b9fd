/*
 * One post from /me/posts; HomeActivity uses its id to fetch that post's reactions and details.
 */
package com.nordedex.socialreport.model.post;

import com.google.gson.annotations.SerializedName;

public class PostBean {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
