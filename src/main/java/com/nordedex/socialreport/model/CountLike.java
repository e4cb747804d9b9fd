/*
 * Tallies one person's activity across the user's posts as a reaction count and a comment count.
 * Each count starts from the constructor value and rises by one per call.
 */
package com.nordedex.socialreport.model;

import com.nordedex.socialreport.model.postlike.DataLike;

/**
 * One person who reacted to the user's posts, with their reaction and comment counts.
 */
public class CountLike {
    private DataLike dataLike;
    private int count;
    private int countCmt;

    /**
     * dataLike carries the person's id and name for display.
     */
    public CountLike(DataLike dataLike, int count, int countCmt) {
        this.dataLike = dataLike;
        this.count = count;
        this.countCmt = countCmt;
    }

    public DataLike getDataLike() {
        return dataLike;
    }

    public int getCount() {
        return count;
    }

    public int getCountCmt() {
        return countCmt;
    }

    public void increaseCount() {
        count++;
    }

    public void increaseCountCmt() {
        countCmt++;
    }
}
