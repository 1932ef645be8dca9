/*
 * Shows the stored doctor's sheet text for one case, read from the settings table through
 * DatabaseHandler. The case number arrives in the arguments from newInstance and picks the lookup
 * key. The static running flag, set in onResume and cleared in onPause, lets CaseDetailsFragment
 * tell that this sheet is the visible one.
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
import com.uk.co.entremed.csabuddy.databinding.FragmentDoctorSheetBinding;
import com.uk.co.entremed.csabuddy.db.DatabaseHandler;
import com.uk.co.entremed.csabuddy.utils.Args;

public class DoctorSheetFragment extends BaseFragment {

    private FragmentDoctorSheetBinding mBinding;
    private int caseCount;
    public static boolean running;


    public static DoctorSheetFragment newInstance(int caseCount) {
        DoctorSheetFragment fragment = new DoctorSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Args.CASE_COUNT, caseCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        caseCount = getArguments().getInt(Args.CASE_COUNT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_sheet, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        setTitleAppBar("CASE "+caseCount);

        // getSettings opens and closes the database on each call and returns an empty string when
        // the key is missing or the query fails, so the sheet then shows empty text.
        DatabaseHandler dbHandler = new DatabaseHandler(activity);
        String text = dbHandler.getSettings("case"+caseCount+"-Doctor\u2019s sheet");

        mBinding.setText(text);

    }

    public class ClickListener{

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
}
