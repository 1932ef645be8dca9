/*
 * Shows the key-points text for one case. The case number comes from the arguments, titles the app
 * bar as CASE N, and forms the settings key case<N>-Key Points, whose stored value is bound to the
 * layout's text.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.databinding.FragmentKeyPointsBinding;
import com.uk.co.entremed.csabuddy.db.DatabaseHandler;
import com.uk.co.entremed.csabuddy.utils.Args;

public class KeyPointsFragment extends BaseFragment {

    private FragmentKeyPointsBinding mBinding;
    private int caseCount;

    public static KeyPointsFragment newInstance(int caseCount) {
        KeyPointsFragment keyPointsFragment = new KeyPointsFragment();

        Bundle args = new Bundle();
        args.putInt(Args.CASE_COUNT, caseCount);
        keyPointsFragment.setArguments(args);

        return keyPointsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are set only by newInstance; a fragment created any other way has null
        // arguments here.
        caseCount = getArguments().getInt(Args.CASE_COUNT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_key_points, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        setTitleAppBar("CASE " + caseCount);
        DatabaseHandler handler = new DatabaseHandler(activity);
        // The stored string goes to the binding as read, so a missing setting shows whatever
        // getSettings returns for it.
        mBinding.setText(handler.getSettings("case" + caseCount + "-Key Points"));
    }

    public interface CallbackListener {

    }

    public class ClickListener {

    }
}
