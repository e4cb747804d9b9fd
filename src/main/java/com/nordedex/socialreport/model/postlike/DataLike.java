package com.nordedex.socialreport.model.postlike;

import com.google.gson.annotations.SerializedName;

/**
 * A person, as a reactions list or a comment's author names them.
 */
public class DataLike {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
