/*
 * Builds an examiner checklist for one case from stored settings, lets the user cycle a mark on
 * each point, and turns those marks into a band from 0 to 3 for each of three domains. initialize
 * reads the case's title list and each title's point string, ties every point to a domain heading,
 * and hands the records to ExaminerAdapter. Taps come back through IClickCaseItem and change point
 * state in place. calculateResult then reads the same recordModelList, scores it, and rewrites it
 * into the result: met points are dropped, domain titles get their score, and Red Flags is folded
 * into Data Gathering.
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
import com.uk.co.entremed.csabuddy.adapter.ExaminerAdapter;
import com.uk.co.entremed.csabuddy.databinding.FragmentExaminerBinding;
import com.uk.co.entremed.csabuddy.db.DatabaseHandler;
import com.uk.co.entremed.csabuddy.models.PointModel;
import com.uk.co.entremed.csabuddy.models.RecordModel;
import com.uk.co.entremed.csabuddy.models.ResultModel;
import com.uk.co.entremed.csabuddy.utils.Args;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExaminerFragment extends BaseFragment implements IClickCaseItem {

    /**
     * Set true in onResume and false in onPause; being static, it is one flag shared by every
     * instance.
     */
    public static boolean running = false;
    private FragmentExaminerBinding mBinding;
    private ExaminerAdapter mAdapter;
    /**
     * Refilled in initialize and later rewritten in place by calculateResult; the same list object
     * is passed to the adapter.
     */
    private List<RecordModel> recordModelList = new ArrayList<>();
    /**
     * Case number from the arguments, used in the app bar title and in every settings key.
     */
    private int caseCount;

    /**
     * The case number travels in the arguments bundle so onCreate can read it back, also when the
     * framework recreates the fragment.
     */
    public static ExaminerFragment newInstance(int caseCount) {
        ExaminerFragment examinerFragment = new ExaminerFragment();

        Bundle args = new Bundle();
        args.putInt(Args.CASE_COUNT, caseCount);
        examinerFragment.setArguments(args);

        return examinerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the instance came from newInstance.
        caseCount = getArguments().getInt(Args.CASE_COUNT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_examiner, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View v) {
        super.initialize(v);
        setTitleAppBar("CASE "+caseCount);

        // The four domain-level titles; any other title is treated as a subheading under the last
        // record before it.
        List<String> restrictedList = new ArrayList<>();
        restrictedList.add("Data Gathering");
        restrictedList.add("Red Flags");
        restrictedList.add("Clinical Management");
        restrictedList.add("Interpersonal Skills");

        DatabaseHandler handler = new DatabaseHandler(activity);
        // The key case<N>-Examiner-Arr holds the record titles joined by <#>; for case 2 it reads
        // case2-Examiner-Arr, then case2-<title> for each title.
        String[] titles = handler.getSettings("case" + caseCount + "-Examiner-Arr").split("<#>");
        // Cleared because initialize runs again whenever the view is recreated, while this field
        // lives as long as the fragment.
        recordModelList.clear();
        for (String title : titles) {
            String strRecord = handler.getSettings("case" + caseCount + "-" + title);
            // The third argument is true only when the title has a stored record string.
            RecordModel recordModel = new RecordModel(title, strRecord, !TextUtils.isEmpty(strRecord));
            if (!restrictedList.contains(title)) {
                // A subheading inherits the heading of the record before it, so with titles Data
                // Gathering, History, Red Flags, Exam the History points count under Data
                // Gathering and the Exam points under Red Flags; a subheading first in the list
                // gets an empty heading and is scored in no domain.
                recordModel.setHeadingStr(recordModelList.size() > 0 ? recordModelList.get(recordModelList.size() - 1).getHeadingStr() : "");
                recordModel.setSubheading(true);
            } else {
                recordModel.setHeadingStr(title);
            }
            // Each point copies the heading, which is the only thing calculateResult uses to group
            // points by domain.
            recordModel.setArrPointModel(getPointModelArray(strRecord, recordModel.getHeadingStr()));
            recordModelList.add(recordModel);
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.divider_job));
        mBinding.recyclerView.addItemDecoration(itemDecoration);

        mAdapter = new ExaminerAdapter(recordModelList, this);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Splits a record string on <#> into points that all start unmarked at state -1. A point
     * prefixed with <@> gets weight 2 and the three-character marker is cut off, so "<@>Asks about
     * fever" becomes a weight-2 point titled "Asks about fever". Returns null, not an empty array,
     * for a null or empty string.
     */
    private PointModel[] getPointModelArray(String strRecord, String headingStr) {
        if (TextUtils.isEmpty(strRecord)) {
            return null;
        }
        String[] tempArray = strRecord.split("<#>");
        PointModel[] pointModels = new PointModel[tempArray.length];
        for (int i = 0; i < tempArray.length; i++) {
            String temp = tempArray[i];
            PointModel pointModel = new PointModel();
            if (temp.startsWith("<@>")) {
                pointModel.setWeight(2);
                temp = temp.substring(3, temp.length());
            }
            pointModel.setTitle(temp);
            pointModel.setState(-1);
            pointModel.setHeadingStr(headingStr);
            pointModels[i] = pointModel;
        }
        return pointModels;
    }

    @Override
    public void onClickItem(RecordModel recordModel) {
        if (TextUtils.isEmpty(recordModel.getDescription())) {
            return;
        }
    }

    /**
     * Cycles the tapped point through -1, 0, 1, 2, 0, 1, 2 and so on. The first tap turns unmarked
     * -1 into 0, and after 2 the modulo wraps back to 0, so a point never returns to unmarked.
     * calculateResult treats 0 as met, 1 as partly met, and 2 the same as -1. The whole list is
     * redrawn rather than one row.
     */
    @Override
    public void onClickExaminerDot(RecordModel recordModel, int pointIndex) {
        PointModel pointModel = recordModel.getArrPointModel()[pointIndex];
        int state = pointModel.getState() + 1;
        state = state % 3;
        pointModel.setState(state);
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

    /**
     * Flattens every record's points, then scores each domain on its own: state 0 earns 1, state 1
     * earns 0.5, and any other state earns 0. A weight-2 point at state 1 lowers the multiplier to
     * 2, and one at state 2 or unmarked lowers it to 1; otherwise the multiplier is 3. Score/count
     * × multiplier / 3 × 100 gives a percentage, which is banded 0 to 3 at 25, 60 and 90.
     */
    public ResultModel calculateResult() {
        List<PointModel> pointModels = new ArrayList<>();
        for (RecordModel recordModel : recordModelList) {
            if ((recordModel.getArrPointModel() != null) && (recordModel.getArrPointModel().length > 0)) {
                pointModels.addAll(Arrays.asList(recordModel.getArrPointModel()));
            }
        }
        float dataGatheringPercentage = 0, dataGatheringScore = 0, dataGatheringTotalCount = 0;
        float clinicalManagementPercentage = 0, clinicalManagementScore = 0, clinicalManagementTotalCount = 0;
        float interpersonalSkillsPercentage = 0, interpersonalSkillsScore = 0, interpersonalSkillsTotalCount = 0;
        boolean hasValueTwoInClinicalManagement = false, hasValueOneInClinicalManagement = false, hasValueTwoInInterpersonalSkills = false, hasValueOneInInterpersonalSkills = false, hasValueTwoInDataGathering = false, hasValueOneInDataGathering = false;
        for (int i = 0; i < pointModels.size(); i++) {
            PointModel pointModel = pointModels.get(i);

            // Headings are compared ignoring case; a point whose heading matches no domain is not
            // counted anywhere.
            if (pointModel.getHeadingStr().equalsIgnoreCase("Clinical Management")) {
                clinicalManagementTotalCount++;
                if (pointModel.getState() == 0) {
                    //yes
                    clinicalManagementScore++;
                } else if (pointModel.getState() == 1) {
                    //some
                    clinicalManagementScore += 0.5;
                    if (pointModel.getWeight() == 2) {
                        hasValueOneInClinicalManagement = true;
                    }
                } else {
                    if (pointModel.getWeight() == 2) {
                        hasValueTwoInClinicalManagement = true;
                    }
                }
            }

            if (pointModel.getHeadingStr().equalsIgnoreCase("Interpersonal Skills")) {
                interpersonalSkillsTotalCount++;
                if (pointModel.getState() == 0) {
                    //yes
                    interpersonalSkillsScore++;
                } else if (pointModel.getState() == 1) {
                    //some
                    interpersonalSkillsScore += 0.5;
                    if (pointModel.getWeight() == 2) {
                        hasValueOneInInterpersonalSkills = true;
                    }
                } else {
                    if (pointModel.getWeight() == 2) {
                        hasValueTwoInInterpersonalSkills = true;
                    }
                }
            }

            if (pointModel.getHeadingStr().equalsIgnoreCase("Data Gathering") || pointModel.getHeadingStr().equalsIgnoreCase("Red Flags")) {
                dataGatheringTotalCount++;
                if (pointModel.getState() == 0) {
                    dataGatheringScore++;
                } else if (pointModel.getState() == 1) {
                    dataGatheringScore += 0.5;
                    if (pointModel.getWeight() == 2) {
                        hasValueOneInDataGathering = true;
                    }
                } else {
                    if (pointModel.getWeight() == 2) {
                        hasValueTwoInDataGathering = true;
                    }
                }
            }
        }
        // Worked example with 4 points: 3 met plus 1 weight-2 point partly met gives a score of
        // 3.5 and a multiplier of 2, so 3.5/4×2 = 1.75, then 1.75/3×100 ≈ 58.333, which is band 1.
        // With an unweighted fourth point the multiplier stays 3, giving 87.5 and band 2.
        // hasValueTwo is checked first, so it wins when both flags are set.
        if (hasValueTwoInDataGathering) {
            dataGatheringPercentage = ((dataGatheringScore / dataGatheringTotalCount) * 1);
        } else if (hasValueOneInDataGathering) {
            dataGatheringPercentage = ((dataGatheringScore / dataGatheringTotalCount) * 2);
        } else {
            dataGatheringPercentage = ((dataGatheringScore / dataGatheringTotalCount) * 3);
        }
        // Rounded to thousandths so float error cannot drop an exact 25, 60 or 90 below its step.
        dataGatheringPercentage = (float) (Math.rint((dataGatheringPercentage / 3) * 100 * 1000) / 1000);
        float dataGatheringScale = 0;
        if (dataGatheringPercentage < 25) {
            dataGatheringScale = 0;
        } else if (dataGatheringPercentage < 60) {
            dataGatheringScale = 1;
        } else if (dataGatheringPercentage < 90) {
            dataGatheringScale = 2;
        } else {
            dataGatheringScale = 3;
        }

        if (hasValueTwoInClinicalManagement) {
            clinicalManagementPercentage = ((clinicalManagementScore / clinicalManagementTotalCount) * 1);
        } else if (hasValueOneInClinicalManagement) {
            clinicalManagementPercentage = ((clinicalManagementScore / clinicalManagementTotalCount) * 2);
        } else {
            clinicalManagementPercentage = ((clinicalManagementScore / clinicalManagementTotalCount) * 3);
        }
        clinicalManagementPercentage = (float) (Math.rint((clinicalManagementPercentage / 3) * 100 * 1000) / 1000);
        float clinicalManagementScale = 0;
        if (clinicalManagementPercentage < 25) {
            clinicalManagementScale = 0;
        } else if (clinicalManagementPercentage < 60) {
            clinicalManagementScale = 1;
        } else if (clinicalManagementPercentage < 90) {
            clinicalManagementScale = 2;
        } else {
            clinicalManagementScale = 3;
        }


        if (hasValueTwoInInterpersonalSkills) {
            interpersonalSkillsPercentage = ((interpersonalSkillsScore / interpersonalSkillsTotalCount) * 1);
        } else if (hasValueOneInInterpersonalSkills) {
            interpersonalSkillsPercentage = ((interpersonalSkillsScore / interpersonalSkillsTotalCount) * 2);
        } else {
            interpersonalSkillsPercentage = ((interpersonalSkillsScore / interpersonalSkillsTotalCount) * 3);
        }
        interpersonalSkillsPercentage = (float) (Math.rint((interpersonalSkillsPercentage / 3) * 100 * 1000) / 1000);
        // Starts at 3 and relies on no branch matching at 90 or above, which gives the same bands
        // as the other two domains.
        float interpersonalSkillsScale = 3;
        if (interpersonalSkillsPercentage < 25) {
            interpersonalSkillsScale = 0;
        } else if (interpersonalSkillsPercentage < 60) {
            interpersonalSkillsScale = 1;
        } else if (interpersonalSkillsPercentage < 90) {
            interpersonalSkillsScale = 2;
        }

        ResultModel resultModel = new ResultModel();
        resultModel.setTotalScoreInDataGathering((int) dataGatheringScale);
        resultModel.setTotalScoreInClinicalManagement((int) clinicalManagementScale);
        resultModel.setTotalScoreInInterpersonalSkills((int) interpersonalSkillsScale);
        // The total is the sum of the three bands, from 0 to 9.
        resultModel.setTotalScore((int) dataGatheringScale + (int) clinicalManagementScale + (int) interpersonalSkillsScale);

        RecordModel redFlagsRecordModel = null;
        RecordModel dataGatheringRecordModel = null;
        for (RecordModel recordModel : recordModelList) {
            // Keeps only points not marked met (states -1, 1 and 2), so the result shows each
            // record's shortfalls; a record that had no points gets an empty array instead of
            // null.
            List<PointModel> selectedPointModels = new ArrayList<>();
            if (recordModel.getArrPointModel() != null) {
                for (PointModel pointModel :
                        recordModel.getArrPointModel()) {
                    if (pointModel.getState() == -1 || pointModel.getState() == 1 || pointModel.getState() == 2) {
                        selectedPointModels.add(pointModel);
                    }
                }
            }
            recordModel.setArrPointModel(selectedPointModels.toArray(new PointModel[selectedPointModels.size()]));
            if (recordModel.getTitle().equalsIgnoreCase("Red Flags")) {
                redFlagsRecordModel = recordModel;
            }
            if (recordModel.getTitle().equalsIgnoreCase("Data Gathering")) {
                // Titles are renamed only after the band is known, for example "Data Gathering
                // 2/3"; Red Flags keeps its title because it is merged away below when Data
                // Gathering exists.
                recordModel.setTitle("Data Gathering " + resultModel.getTotalScoreInDataGathering() + "/3");
                dataGatheringRecordModel = recordModel;
                continue;
            }
            if (recordModel.getTitle().equalsIgnoreCase("Clinical Management")) {
                recordModel.setTitle("Clinical Management " + resultModel.getTotalScoreInClinicalManagement() + "/3");
                continue;
            }
            if (recordModel.getTitle().equalsIgnoreCase("Interpersonal Skills")) {
                recordModel.setTitle("Interpersonal Skills " + resultModel.getTotalScoreInInterpersonalSkills() + "/3");
            }
        }
        // Red flag points are shown as part of data gathering
        if (redFlagsRecordModel != null && dataGatheringRecordModel != null) {
            // This removes from the fragment's own list, so after this call recordModelList no
            // longer holds the original checklist; in the merged array, Data Gathering's points
            // come before Red Flags'.
            recordModelList.remove(redFlagsRecordModel);
            List<PointModel> mergeList = new ArrayList<>();
            if (dataGatheringRecordModel.getArrPointModel() != null) {
                mergeList.addAll(Arrays.asList(dataGatheringRecordModel.getArrPointModel()));
            }
            if (redFlagsRecordModel.getArrPointModel() != null) {
                mergeList.addAll(Arrays.asList(redFlagsRecordModel.getArrPointModel()));
            }
            dataGatheringRecordModel.setArrPointModel(mergeList.toArray(new PointModel[mergeList.size()]));
        }
        // The result holds the same list object that this fragment keeps.
        resultModel.setRecordModelList(recordModelList);
        return resultModel;
    }

    public interface CallbackListener {

    }

}
