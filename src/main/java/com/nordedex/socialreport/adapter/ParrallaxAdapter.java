/*
 * Pages either the intro screens or the policy screens. The FLAG passed to the constructor chooses
 * once for the whole pager: 0 means IntroFragment, and any other value means PolicyFragment.
 */
package com.nordedex.socialreport.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.nordedex.socialreport.fragment.IntroFragment;
import com.nordedex.socialreport.fragment.PolicyFragment;

public class ParrallaxAdapter extends FragmentStatePagerAdapter {
    private int FLAG;

    public ParrallaxAdapter(FragmentManager fm, int FLAG) {
        super(fm);
        this.FLAG = FLAG;
    }

    @Override
    public Fragment getItem(int position) {
        return FLAG == 0 ? IntroFragment.getInstance(position) : PolicyFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        // Uses the same FLAG test as getItem, so positions run 0..3 for intro pages and 0..2 for
        // policy pages.
        return FLAG==0?4:3;
    }
}
