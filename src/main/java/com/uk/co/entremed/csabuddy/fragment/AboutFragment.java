package com.uk.co.entremed.csabuddy.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.activity.AboutCSABuddyActivity;
import com.uk.co.entremed.csabuddy.databinding.FragmentAboutBinding;

/**
 * About list: CSA Buddy, Disclaimer, Copyright, Contact and Share.
 * use the
 * {@link AboutFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AboutFragment extends BaseFragment {

    private FragmentAboutBinding mBinding;
    /**
     * Set in onAttach; the three text-entry handlers call it, so they depend on onAttach having
     * run first.
     */
    private CallbackListener mCallbackListener;

    public AboutFragment() {
    }

    /**
     * Implemented by the host activity, which opens the text page.
     */
    public interface CallbackListener {
        /**
         * The body text comes first and the title second.
         */
        void onClickAboutItem(String text, String title);
    }

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallbackListener, otherwise this cast throws
        // ClassCastException on attach.
        mCallbackListener = (CallbackListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about, container, false);
        // mBinding has to be assigned before initialize, because initialize reads its views.
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        setTitleAppBar("ABOUT");
        showBackBtn(false);

        mBinding.llCsaBuddy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, AboutCSABuddyActivity.class));
            }
        });
        mBinding.llDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The strings are resolved at click time through getStr, not when the handler is
                // built.
                mCallbackListener.onClickAboutItem(getStr(R.string.about_disclaimer_text), getStr(R.string.about_disclaimer));
            }
        });
        mBinding.llCopyright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbackListener.onClickAboutItem(getStr(R.string.about_copyright_text), getStr(R.string.about_copyright));
            }
        });
        mBinding.llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbackListener.onClickAboutItem(getStr(R.string.about_contact_text), getStr(R.string.about_contact));
            }
        });
        mBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();
            }
        });
    }

    private void shareApp() {
        // Same store link as SettingsFragment.launchMarket.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The package name is read at run time, so the shared text follows the installed package
        // id.
        share.putExtra(Intent.EXTRA_TEXT, "market://details?id=" + activity.getPackageName());
        // The chooser lets the user pick the target app, titled with about_share.
        startActivity(Intent.createChooser(share, getStr(R.string.about_share)));
    }
}
