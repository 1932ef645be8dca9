/*
 * Shows the result of one case. newInstance stores the case number and a ResultModel in the
 * arguments Bundle, and onCreate reads them back. initialize sets up a vertical RecyclerView with
 * dividers and fills it from the model's record list. onCreateView then binds the model to the
 * layout for the score fields. The fragment passes itself to the adapter as the IClickCaseItem
 * that receives item callbacks.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.adapter.ResultAdapter;
import com.uk.co.entremed.csabuddy.databinding.FragmentResultsBinding;
import com.uk.co.entremed.csabuddy.models.RecordModel;
import com.uk.co.entremed.csabuddy.models.ResultModel;
import com.uk.co.entremed.csabuddy.utils.Args;

/**
 *
 * use the
 * {@link ResultFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResultFragment extends BaseFragment implements IClickCaseItem{

    private FragmentResultsBinding mBinding;
    private int caseCount;
    private ResultModel resultModel;

    public ResultFragment() {
    }


    public interface CallbackListener {

    }

    /**
     * Values go in the arguments Bundle rather than constructor fields, so they survive when the
     * framework recreates the fragment. ResultModel goes in through putSerializable.
     */
    public static ResultFragment newInstance(int caseCount, ResultModel resultModel) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putInt(Args.CASE_COUNT, caseCount);
        args.putSerializable(Args.RESULT_MODEL, resultModel);
        fragment.setArguments(args);
        return fragment;
    }

    private ResultAdapter mAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are only set when the fragment is built through newInstance. With the bare
        // constructor, getArguments() returns null here.
        caseCount = getArguments().getInt(Args.CASE_COUNT);
        resultModel = (ResultModel) getArguments().getSerializable(Args.RESULT_MODEL);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_results, container, false);
        // initialize reads resultModel, so onCreate must have run first. The model and its record
        // list must not be null.
        initialize(mBinding.getRoot());
        mBinding.setResultModel(resultModel);
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        // For example, caseCount 3 gives the title "CASE 3".
        setTitleAppBar("CASE " + caseCount);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_job));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter shows the model's records and reports clicks back to this fragment.
        mAdapter = new ResultAdapter(resultModel.getRecordModelList(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onClickItem(RecordModel recordModel) {
        if (TextUtils.isEmpty(recordModel.getDescription()))
            return;
    }

    @Override
    public void onClickExaminerDot(RecordModel recordModel, int position) {


    }

}
