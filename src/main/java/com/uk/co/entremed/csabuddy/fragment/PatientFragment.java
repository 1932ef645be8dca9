/*
 * Lists the patient-side records for one case and lets the user toggle a record's selected state
 * by tapping it. Titles come from case<N>-Patient-Arr split on <#>, and each title's text from
 * case<N>-<title>, as on the examiner screen but without headings or points. PatientAdapter
 * receives this fragment as its IClickCaseItem.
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
import com.uk.co.entremed.csabuddy.adapter.PatientAdapter;
import com.uk.co.entremed.csabuddy.databinding.FragmentPatientBinding;
import com.uk.co.entremed.csabuddy.db.DatabaseHandler;
import com.uk.co.entremed.csabuddy.models.RecordModel;
import com.uk.co.entremed.csabuddy.utils.Args;

import java.util.ArrayList;
import java.util.List;

public class PatientFragment extends BaseFragment implements IClickCaseItem {

    /**
     * Static, so one flag for all instances: true between an instance's onResume and its onPause.
     */
    public static boolean running = false;

    private FragmentPatientBinding mBinding;
    private PatientAdapter mAdapter;
    private int caseCount;

    public static PatientFragment newInstance(int caseCount) {
        PatientFragment patientFragment = new PatientFragment();

        Bundle args = new Bundle();
        args.putInt(Args.CASE_COUNT, caseCount);
        patientFragment.setArguments(args);

        return patientFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caseCount = getArguments().getInt(Args.CASE_COUNT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        setTitleAppBar("CASE " + caseCount);

        // Built fresh on every view creation, so selected states do not survive a recreated view.
        List<RecordModel> recordModelList = new ArrayList<>();
        DatabaseHandler handler = new DatabaseHandler(activity);
        String[] titles = handler.getSettings("case" + caseCount + "-Patient-Arr").split("<#>");
        for (String title : titles) {
            String strRecord = handler.getSettings("case" + caseCount + "-" + title);
            // The third argument is true only when the title has stored text.
            RecordModel recordModel = new RecordModel(title, strRecord, !TextUtils.isEmpty(strRecord));
            recordModelList.add(recordModel);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_job));
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new PatientAdapter(recordModelList, this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Records with no text ignore taps; any other record flips its selected flag, and then the
     * whole list is redrawn.
     */
    @Override
    public void onClickItem(RecordModel recordModel) {
        if (TextUtils.isEmpty(recordModel.getDescription())) {
            return;
        }
        recordModel.setSelected(!recordModel.isSelected());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        running = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        running = false;
    }

    public interface CallbackListener {

    }

    /**
     * Does nothing here; only ExaminerFragment acts on dot taps.
     */
    @Override
    public void onClickExaminerDot(RecordModel recordModel, int position) {

    }
}
