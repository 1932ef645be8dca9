package com.uk.co.entremed.csabuddy.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.uk.co.entremed.csabuddy.BaseActivity;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.databinding.ActivityAboutCsaBuddyBinding;

/**
 * Activity class to show information about the CSA Buddy Application.
 */
public class AboutCSABuddyActivity extends BaseActivity {
    /**
     * Activity binding variable
     */
    private ActivityAboutCsaBuddyBinding mBinding;

    /**
     * This callback method is called upon the activity creation.
     *
     * @param savedInstanceState : instance of saved instance
     *
     * @see com.uk.co.entremed.csabuddy.BaseActivity#onCreate(Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_about_csa_buddy, makes it the content view and returns the generated
        // binding in one call; super.onCreate has already run above.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_csa_buddy);
    }
}
