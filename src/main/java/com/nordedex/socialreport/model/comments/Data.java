package com.nordedex.socialreport.model.comments;

import com.google.gson.annotations.SerializedName;
import com.nordedex.socialreport.model.postlike.DataLike;

/**
 * One comment; its id is that of the person who wrote it, so comments can be counted per person.
 */
public class Data {
    @SerializedName("from")
    private DataLike from;

    public String getId() {
        return from.getId();
    }
}
