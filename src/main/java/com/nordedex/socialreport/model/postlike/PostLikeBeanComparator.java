/*
 * Orders PostLikeBean items by summary total count, highest first, and treats any failure to read
 * that count as 0.
 */
package com.nordedex.socialreport.model.postlike;

import java.util.Comparator;

public class PostLikeBeanComparator implements Comparator<PostLikeBean> {
    /**
     * These counts are instance fields that every compare call overwrites, so an instance keeps
     * the last compared pair's values between calls.
     */
    int countLike1 = 0;
    int counttLike2 = 0;

    @Override
    public int compare(PostLikeBean postLikeBean, PostLikeBean t1) {
        try {
            countLike1 = postLikeBean.getSumary().getTotal_count();
        } catch (Exception e) {
            countLike1 = 0;
        }
        try {
            counttLike2 = t1.getSumary().getTotal_count();
        } catch (Exception e) {
            counttLike2 = 0;
        }

        if (countLike1 == counttLike2)
            return 0;

        if (countLike1 > counttLike2)
            return -1;

        return 1;
    }
}
