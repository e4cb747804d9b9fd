/*
 * Orders PostDetail items by total comment count, highest first; equal totals compare as 0.
 */
package com.nordedex.socialreport.model.postdetail;

import java.util.Comparator;

public class ComparatorComment implements Comparator<PostDetail> {

    @Override
    public int compare(PostDetail postDetail, PostDetail t1) {
        // Both items need non-null comments with a non-null summary, or this chained call throws
        // NullPointerException.
        int countCmt = postDetail.getComments().getSumary().getTotal_count();
        int countCmt2 = t1.getComments().getSumary().getTotal_count();


        if (countCmt == countCmt2)
            return 0;

        if (countCmt > countCmt2)
            return -1;

        return 1;

    }
}
