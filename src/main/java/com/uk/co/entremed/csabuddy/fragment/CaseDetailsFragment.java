/*
 * Runs one case session: it shows a timer, swaps the Doctor, Patient or Examiner sheet into a
 * child container, and reports timer and end-of-case actions to the activity through
 * CallbackListener, which onAttach casts the context to. The binding is kept in a static field so
 * the static showTimer can update the chronometer from outside the instance, guarded by the static
 * isRunning flag that onResume sets and onPause clears. Ending a case reads the static running
 * flags of the three child sheets to decide which category to report.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.MainActivity;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.custom.CallbackAlertDialog;
import com.uk.co.entremed.csabuddy.custom.SimpleAlertDialog;
import com.uk.co.entremed.csabuddy.databinding.FragmentCaseDetailsBinding;
import com.uk.co.entremed.csabuddy.models.ResultModel;
import com.uk.co.entremed.csabuddy.utils.Args;
import com.uk.co.entremed.csabuddy.utils.Prefs;

public class CaseDetailsFragment extends BaseFragment {
    /**
     * Static so that showTimer can reach it; it holds the binding of the most recently created
     * view.
     */
    private static FragmentCaseDetailsBinding mBinding;
    private ClickListener mClickListener;
    private int caseCount;
    private String caseCategory;
    private CallbackListener mCallbackListener;
    /**
     * True between onResume and onPause; showTimer writes to the chronometer only while it is set.
     */
    public static boolean isRunning;

    /**
     * These are set by onCategorySelected for whichever category is chosen.
     */
    private PatientFragment patientFragment;
    private ExaminerFragment examinerFragment;
    private DoctorSheetFragment doctorSheetFragment;

    public static CaseDetailsFragment newInstance(int caseCount, String category){
        CaseDetailsFragment fragment = new CaseDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Args.CASE_COUNT, caseCount);
        bundle.putString(Args.CASE_CATEGORY, category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mCallbackListener = (CallbackListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caseCount = getArguments().getInt(Args.CASE_COUNT);
        caseCategory = getArguments().getString(Args.CASE_CATEGORY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_case_details, container, false);
        // The listener must exist before initialize runs, because initialize calls
        // onCategorySelected on it.
        mClickListener = new ClickListener();
        mBinding.setClickListener(mClickListener);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        showBackBtn(true);
        // Loads the child sheet for the category from the arguments, e.g. "Patient" puts a
        // PatientFragment into container_frame.
        mClickListener.onCategorySelected(caseCategory);

        // show previous or saved timer value
        MainActivity.timerText = Prefs.getString(activity, Prefs.KEY_SETTINGS_TIMER, "10:00");
        // The saved timer setting defaults to "10:00" when absent, but the chronometer shows
        // MainActivity.currTimerText, the current value, not the setting just read.
        mBinding.chronometer.setText(MainActivity.currTimerText);
    }

    public interface CallbackListener{
        void onClickTimer(int actionId);
        void onClickKeyPoints(int caseValue,String category, ResultModel result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // show current timer value
        mBinding.chronometer.setText(MainActivity.currTimerText);
        // Set after refreshing the text so that later showTimer calls update this view.
        isRunning = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isRunning = false;
    }

    /**
     * The timerText parameter is not read; the shown text is rebuilt from minutes and seconds.
     */
    public static void showTimer(long minutes, long seconds, boolean timeOver, String timerText){

        if(isRunning) {

            // Math.abs makes overtime values show without a minus sign, e.g. minutes -1 and
            // seconds -5 give "01:05".
            String text = String.format("%1$02d", Math.abs(minutes)) + ":" + String.format("%1$02d", Math.abs(seconds));

            // timeOver selects the warning colour; otherwise the normal dark text colour is used.
            if (timeOver) {
                mBinding.chronometer.setTextColor(Color.parseColor("#FF7860"));
            } else {
                mBinding.chronometer.setTextColor(Color.parseColor("#171717"));
            }
            mBinding.chronometer.setText(text);

        }
    }

    public class ClickListener{
        public void onCategorySelected(String category){
            // Both bars are shown for any category, even one that matches none of the three
            // sheets.
            mBinding.llKeyPointBar.setVisibility(View.VISIBLE);
            mBinding.llBottomBar.setVisibility(View.VISIBLE);
            mBinding.setCategory(category);
            // Matching ignores case; a category other than the three leaves the container as it
            // was.
            if(category.equalsIgnoreCase("Doctor")) {
                doctorSheetFragment = DoctorSheetFragment.newInstance(caseCount);
                // Passing false keeps the replacement off the back stack, so Back does not return
                // to the earlier sheet.
                replaceFragment(R.id.container_frame, doctorSheetFragment,false);

            }else if(category.equalsIgnoreCase("Patient")) {
                patientFragment = PatientFragment.newInstance(caseCount);
                replaceFragment(R.id.container_frame, patientFragment, false);

            }else if(category.equalsIgnoreCase("Examiner")) {
                examinerFragment = ExaminerFragment.newInstance(caseCount);
                replaceFragment(R.id.container_frame, examinerFragment, false);
            }
        }

        /**
         * Asks for confirmation first; only the Yes button ends the case.
         */
        public void onClickKeyPoints(){

            SimpleAlertDialog alertDialog = new SimpleAlertDialog(activity, false, getStr(R.string.app_name), getStr(R.string.would_you_like_to_end_this_case), getStr(R.string.yes), getStr(R.string.no), new CallbackAlertDialog() {
                @Override
                public void onClickAlertBtn(AlertDialog alertDialog) {
                    alertDialog.dismiss();

                    // The children's static running flags tell which sheet is on screen, checked
                    // in the order Doctor, Patient, Examiner; Doctor and Patient report a null
                    // result.
                    if(DoctorSheetFragment.running) {
                        mCallbackListener.onClickKeyPoints(caseCount, "Doctor", null);
                    }else if(PatientFragment.running) {
                        mCallbackListener.onClickKeyPoints(caseCount, "Patient", null);
                    }else if(ExaminerFragment.running) {
                        // The Examiner result is computed from the sheet instance created by
                        // onCategorySelected.
                        if(examinerFragment != null) {
                            ResultModel result = examinerFragment.calculateResult();
                            mCallbackListener.onClickKeyPoints(caseCount, "Examiner",result);
                        }
                    }
                }
            }, new CallbackAlertDialog() {
                @Override
                public void onClickAlertBtn(AlertDialog alertDialog) {
                    // The No button only closes the dialog.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();


        }


        public void onClickPlayPause(View view){

            // The view is the play/pause CheckBox, and its new checked state picks the action id:
            // 0 when checked, 1 when unchecked.
            CheckBox checkBox = (CheckBox) view;
            if(checkBox.isChecked()){
                mCallbackListener.onClickTimer(0);

            }else {
                mCallbackListener.onClickTimer(1);
            }
        }

    }

    /**
     * Uses the child fragment manager so the sheets live inside this fragment, with the class
     * simple name as tag and back stack name. Returns false if building or committing the
     * transaction throws.
     */
    public boolean replaceFragment(int containerId, Fragment fragment, boolean addToBackStack) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(containerId, fragment, fragment.getClass().getSimpleName());
            if (addToBackStack)
                transaction.addToBackStack(fragment.getClass().getSimpleName());

            transaction.commit();
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
}
