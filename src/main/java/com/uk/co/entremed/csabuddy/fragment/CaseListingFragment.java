/*
 * Shows the list of cases and hands the number of the tapped case to the hosting activity. The
 * layout binding calls ClickListener.onClickItem with a value, which goes straight to
 * CallbackListener.onClickCase; onAttach casts the host context to that interface, so the host
 * must implement it or a ClassCastException is thrown.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseListingBinding;

public class CaseListingFragment extends BaseFragment {

    private FragmentCaseListingBinding mBinding;
    private CallbackListener mCallbackListener;

    /**
     * No arguments are needed, so no bundle is attached.
     */
    public static CaseListingFragment newInstance() {
        CaseListingFragment fragment = new CaseListingFragment();
        return fragment;
    }

    public interface CallbackListener{

        /**
         * value is whatever the layout passes for the tapped item.
         */
        void onClickCase(int value);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackListener = (CallbackListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_listing, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        setTitleAppBar("CASES");
        mBinding.setClickListener(new ClickListener());
    }


    public class ClickListener{

        public void onClickItem(int value){
            // Forwards the value unchanged to the activity.
            mCallbackListener.onClickCase(value);
        }
    }
}
