/*
 * Gson-mapped summary block holding an order string, a total_count int and a can_comment flag,
 * each bound to the JSON key of the same name.
 */
package com.nordedex.socialreport.model.postdetail;

import com.google.gson.annotations.SerializedName;

public class Summary {
    @SerializedName("order")
    private String order;

    @SerializedName("total_count")
    private int total_count;

    @SerializedName("can_comment")
    private boolean can_comment;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }
}
