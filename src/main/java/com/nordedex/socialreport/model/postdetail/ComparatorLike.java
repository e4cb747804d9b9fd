/*
 * Orders PostDetail items by total like count, highest first, so a sort puts the most-liked post
 * at index 0.
 */
package com.nordedex.socialreport.model.postdetail;

import java.util.Comparator;

public class ComparatorLike implements Comparator<PostDetail> {

    @Override
    public int compare(PostDetail postDetail, PostDetail t1) {
        int countLike1 = 0;
        int countLike2 = 0;
        // Needs non-null likes and a non-null summary on both items; otherwise the chained call
        // throws NullPointerException.
        countLike1 = postDetail.getLikes().getSumary().getTotal_count();
        countLike2 = t1.getLikes().getSumary().getTotal_count();
        if (countLike1 == countLike2)
            return 0;

        if (countLike1 > countLike2)
            return -1;

        return 1;

    }
}
