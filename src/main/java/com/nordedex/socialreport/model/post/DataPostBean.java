/*
 * Gson-mapped wrapper whose data field receives the JSON array keyed data as a list of PostBean.
 */
package com.nordedex.socialreport.model.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataPostBean {
    @SerializedName("data")
    List<PostBean> data;

    public List<PostBean> getData() {
        return data;
    }

    public void setData(List<PostBean> data) {
        this.data = data;
    }
}
