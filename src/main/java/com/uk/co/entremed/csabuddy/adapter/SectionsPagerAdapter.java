package com.uk.co.entremed.csabuddy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.uk.co.entremed.csabuddy.fragment.HelpFragment;

/**
 * An adapter class for HelpFragment fragment.
 * FragmentPagerAdapter derivative, which will keep every loaded fragment in memory.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Section numbers are 1-based: position 0 becomes section 1, position 4 becomes section 5.
        return HelpFragment.PlaceholderFragment.newInstance(position + 1);
    }

    /**
     * A fixed count of five pages, so positions run 0..4.
     */
    @Override
    public int getCount() {
        return HelpFragment.SLIDES_COUNT;
    }

}
