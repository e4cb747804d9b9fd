/*
 * The reaction total from a reply's summary; it is 0 when total_count is absent, since that is the
 * int default.
 */
package com.nordedex.socialreport.model.postlike;

import com.google.gson.annotations.SerializedName;

public class Sumary {
    @SerializedName("total_count")
    private int total_count;

    public int getTotal_count() {
        return total_count;
    }
}
