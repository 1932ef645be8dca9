/*
 * Shows a swipeable help pager with the action bar hidden, plus a row of dot indicators with one
 * dot per page reported by SectionsPagerAdapter. initialize must find the dot container and set
 * the adapter before setupPagerIndicatorDots fills the row, and the dots must exist before the
 * first is marked selected. PlaceholderFragment draws one page: the section number stored in its
 * arguments picks a background colour and an image.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.adapter.SectionsPagerAdapter;
import com.uk.co.entremed.csabuddy.databinding.FragmentHelpBinding;

public class HelpFragment extends BaseFragment {

    /**
     * The {@link android.support.v4.view.PagerAdapter} that will provide
     * fragments for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    public static final int SLIDES_COUNT = 5;

    private LinearLayout llPagerDots;
    /**
     * One dot per page in page order, so a page position indexes its dot directly.
     */
    private ImageView[] ivArrayDotsPager;

    /**
     * Background colours for sections 1 to 5, indexed by section number minus one.
     */
    private static String[] bgClr = {
        "#EED4E7",
        "#D9E5E5",
        "#FCF1CE",
        "#D9E5E5",
        "#F5BC83"
    };

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHelpBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);

        showActionBar(false);

        // Create the adapter that will return a fragment for each of the sections.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        llPagerDots = (LinearLayout) v.findViewById(R.id.pager_dots);
        ViewPager mViewPager = (ViewPager) v.findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        setupPagerIndicatorDots();
        // The page listener is added only after this, so the first page's dot is marked selected
        // by hand here.
        ivArrayDotsPager[0].setImageResource(R.drawable.page_indicator_selected);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset before the new one is highlighted, so exactly one dot stays
                // selected.
                for (int i = 0; i < ivArrayDotsPager.length; i++) {
                    ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);
                }

                ivArrayDotsPager[position].setImageResource(R.drawable.page_indicator_selected);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupPagerIndicatorDots() {
        // Sized from the adapter's page count, so mSectionsPagerAdapter must already be set; the
        // margins of 5 below are in pixels.
        ivArrayDotsPager = new ImageView[mSectionsPagerAdapter.getCount()];

        for (int i = 0; i < ivArrayDotsPager.length; i++) {
            ivArrayDotsPager[i] = new ImageView(getActivity());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(5, 0, 5, 0);
            ivArrayDotsPager[i].setLayoutParams(params);

            ivArrayDotsPager[i].setImageResource(R.drawable.page_indicator_unselected);

            ivArrayDotsPager[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on a dot only makes it fully opaque; it does not change the page.
                    v.setAlpha(1);
                }
            });

            llPagerDots.addView(ivArrayDotsPager[i]);
            // Raised above its siblings in the parent so the pager does not draw over the dots.
            llPagerDots.bringToFront();
        }
    }

    /**
     * A placeholder fragment containing a simple view.
     */
    public static class PlaceholderFragment extends Fragment {
        /**
         * The fragment argument representing the section number for a
         * fragment.
         */
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * The framework needs a public empty constructor to recreate the fragment; the section
         * number is restored from the arguments.
         */
        public PlaceholderFragment() {
        }

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int sectionNumber) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.fragment_help_pager, container, false);

            ImageView iv = (ImageView) rootView.findViewById(R.id.imv);
            // Sections 1 to 5 each set their own colour and image; any other number leaves the
            // layout's own background and image unchanged.
            switch (getArguments().getInt(ARG_SECTION_NUMBER)) {
                case 1:
                    rootView.setBackgroundColor(Color.parseColor(bgClr[0]));
                    iv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_help_1));

                    break;
                case 2:
                    rootView.setBackgroundColor(Color.parseColor(bgClr[1]));
                    iv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_help_2));
                    break;
                case 3:
                    rootView.setBackgroundColor(Color.parseColor(bgClr[2]));
                    iv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_help_3));
                    break;
                case 4:
                    rootView.setBackgroundColor(Color.parseColor(bgClr[3]));
                    iv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_help_4));
                    break;
                case 5:
                    rootView.setBackgroundColor(Color.parseColor(bgClr[4]));
                    iv.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.img_help_5));
                    break;

                default:
                    break;
            }
            return rootView;
        }
    }
}
