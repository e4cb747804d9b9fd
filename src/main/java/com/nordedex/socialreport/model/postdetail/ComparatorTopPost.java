/*
 * Orders PostDetail items by the sum of their like and comment totals, highest first; a null
 * summary counts as 0.
 */
package com.nordedex.socialreport.model.postdetail;

import java.util.Comparator;

public class ComparatorTopPost implements Comparator<PostDetail> {

    @Override
    public int compare(PostDetail postDetail, PostDetail t1) {
        int countLike1 = 0;
        int countLike2 = 0;

        int countCmt1 = 0;
        int countCmt2 = 0;

        // Any exception while reading likes, such as null likes, is swallowed and leaves the count
        // at 0.
        try {
            countLike1 = postDetail.getLikes().getSumary() == null ? 0 : postDetail.getLikes().getSumary().getTotal_count();
        } catch (Exception e) {
        }
        // Comment reads have no try block, so null comments still throw; only a null comment
        // summary is mapped to 0.
        countCmt1 = postDetail.getComments().getSumary() == null ? 0 : postDetail.getComments().getSumary().getTotal_count();


        countCmt2 = t1.getComments().getSumary() == null ? 0 : t1.getComments().getSumary().getTotal_count();

        try {
            countLike2 = t1.getLikes().getSumary() == null ? 0 : t1.getLikes().getSumary().getTotal_count();
        } catch (Exception e) {
        }

        // Example: 3 likes plus 2 comments (5) sorts ahead of 4 likes plus 0 comments (4).
        if ((countCmt1 + countLike1) == (countCmt2 + countLike2))
            return 0;

        if ((countCmt1 + countLike1) > (countCmt2 + countLike2))
            return -1;

        return 1;

    }
}
