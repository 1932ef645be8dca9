/*
 * Shows the home screen, titled CSA BUDDY with no back button, and forwards taps on its cases
 * entry and its red-flags entry to the host through CallbackListener. onAttach casts the context
 * to that interface, so a host that does not implement it fails with a ClassCastException when the
 * fragment attaches.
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
import com.uk.co.entremed.csabuddy.databinding.FragmentHomeBinding;

public class HomeFragment extends BaseFragment {

    private FragmentHomeBinding mBinding;
    private CallbackListener mCallbackListener;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackListener = (CallbackListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        setTitleAppBar("<b>CSA</b> BUDDY");
        showBackBtn(false);

        mBinding.llCases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbackListener.onClickSelectCases();
            }
        });

        mBinding.llRedFlags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallbackListener.onClickSelectRedFlags();
            }
        });
    }

    /**
     * Implemented by the host; each method is called once for each tap on its entry.
     */
    public interface CallbackListener {
        void onClickSelectCases();

        void onClickSelectRedFlags();
    }

}
