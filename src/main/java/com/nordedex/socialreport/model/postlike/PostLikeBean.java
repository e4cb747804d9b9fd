/*
 * Gson-mapped response holding an id, a list of DataLike entries, paging data and a summary;
 * PostLikeBeanComparator sorts these by the summary's total count.
 */
package com.nordedex.socialreport.model.postlike;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostLikeBean {
    @SerializedName("id")
    private String id;

    @SerializedName("data")
    private List<DataLike> data;

    @SerializedName("paging")
    private Paging paging;

    /**
     * The field is spelled sumary while the JSON key is summary; the annotation ties them
     * together, so renaming the field leaves the JSON mapping intact.
     */
    @SerializedName("summary")
    private Sumary sumary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<DataLike> getData() {
        return data;
    }

    public void setData(List<DataLike> data) {
        this.data = data;
    }

    public Paging getPaging() {
        return paging;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public Sumary getSumary() {
        return sumary;
    }

    public void setSumary(Sumary sumary) {
        this.sumary = sumary;
    }
}
