/*
 * Shows the category choices for one case and passes the tapped category, with the case number
 * this fragment was created with, back to the hosting activity. newInstance stores the number in
 * the arguments, onCreate reads it back, and the layout binding calls ClickListener.onClickItem
 * with a category string, which goes on to the activity through CallbackListener.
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
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseCategoryBinding;
import com.uk.co.entremed.csabuddy.utils.Args;

public class CaseCategoryFragment extends BaseFragment {

    private FragmentCaseCategoryBinding mBinding;
    private CallbackListener mCallbackListener;
    private int caseCount;

    /**
     * Create instances through this factory so the case number is kept in the arguments bundle
     * that onCreate reads.
     */
    public static CaseCategoryFragment newInstance(int caseCount) {
        CaseCategoryFragment fragment = new CaseCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Args.CASE_COUNT, caseCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface CallbackListener{
         void onClickCaseCategory(String category, int caseCount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CallbackListener, or this cast throws
        // ClassCastException.
        mCallbackListener = (CallbackListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are only set by newInstance, so creating the fragment any other way gives
        // null here.
        caseCount = getArguments().getInt(Args.CASE_COUNT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_category, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        // For example, caseCount 3 gives the title "CASE 3".
        setTitleAppBar("CASE "+caseCount);
        mBinding.setClickListener(new ClickListener());
    }

    public class ClickListener{
            public void onClickItem(String item){
                    // The item string comes from the layout binding and is passed on unchanged
                    // with the stored case number.
                    mCallbackListener.onClickCaseCategory(item, caseCount);
            }
    }
}
