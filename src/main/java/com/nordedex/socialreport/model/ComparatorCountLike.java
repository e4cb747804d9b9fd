/*
 * Orders CountLike items from highest to lowest weighted score, where each count is worth 90 and
 * each comment count is worth 135.
 */
package com.nordedex.socialreport.model;

import java.util.Comparator;

public class ComparatorCountLike implements Comparator<CountLike> {

    @Override
    public int compare(CountLike countLike, CountLike t1) {
        int countLike1 = 0;
        int countLike2 = 0;

        // Example: a count of 2 and a comment count of 1 give 180 + 135 = 315.
        countLike1 = (countLike.getCount() * 90) + (countLike.getCountCmt() * 135);
        countLike2 = (t1.getCount() * 90) + (t1.getCountCmt() * 135);


        if (countLike1 == countLike2)
            return 0;

        if (countLike1 > countLike2)
            return -1;

        return 1;

    }
}
