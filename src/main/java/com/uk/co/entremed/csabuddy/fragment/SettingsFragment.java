/*
 * Settings screen with three parts. It shows the saved timer time and lets the user choose between
 * notification and alarm; that choice lives only in the two check boxes. Tapping the time opens a
 * time picker, and the chosen time is written straight to Prefs. Any change on the rating bar
 * opens the app's store page. The host activity must implement CallbackListener.
 */
package com.uk.co.entremed.csabuddy.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import com.uk.co.entremed.csabuddy.BaseFragment;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.custom.timepickerview.MyTimePickerDialog;
import com.uk.co.entremed.csabuddy.custom.timepickerview.TimePicker;
import com.uk.co.entremed.csabuddy.databinding.FragmentSettingsBinding;
import com.uk.co.entremed.csabuddy.utils.NumberUtils;
import com.uk.co.entremed.csabuddy.utils.Prefs;

/**
 *
 * use the
 * {@link SettingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SettingsFragment extends BaseFragment{

    private FragmentSettingsBinding mBinding;
    private CallbackListener mCallbackListener;

    public SettingsFragment() {
    }


    public interface CallbackListener {

    }

    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host does not implement CallbackListener.
        mCallbackListener = (CallbackListener) context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        setTitleAppBar("SETTINGS");
        showBackBtn(false);
        // When nothing is stored yet, the screen shows "10:00". Saved values use the same
        // two-digit "HH:MM" form.
        mBinding.txtTime.setText(Prefs.getString(activity, Prefs.KEY_SETTINGS_TIMER, "10:00"));
        mBinding.llNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row checks its own box and clears the other, so the two boxes act like a
                // radio pair.
                mBinding.checkNotification.setChecked(true);
                mBinding.checkAlarm.setChecked(false);
            }
        });
        mBinding.llAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.checkNotification.setChecked(false);
                mBinding.checkAlarm.setChecked(true);
            }
        });

        mBinding.txtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is expected to be "HH:MM". For example, "10:00" splits to ["10","00"],
                // giving hh 10 and mm 0. A part that does not parse falls back to 0.
                String[] time = mBinding.txtTime.getText().toString().split(":");
                int hh = NumberUtils.toInt(time[0], 0);
                int mm = NumberUtils.toInt(time[1], 0);
                // The dialog opens at the currently shown hour and minute.
                MyTimePickerDialog mTimePicker = new MyTimePickerDialog(activity, new MyTimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int id, int hour, int minute) {
                        // Zero-padding keeps the "HH:MM" form; hour 7 and minute 5 become "07:05".
                        // That text is saved at once, so the next split reads it back.
                        mBinding.txtTime.setText(String.format("%02d", hour) + ":" + String.format("%02d", minute));
                        Prefs.setString(activity, Prefs.KEY_SETTINGS_TIMER, mBinding.txtTime.getText().toString());
                    }
                }, 0, hh, mm, true);
                mTimePicker.show();
            }
        });

        // The store opens on every rating change, whatever the value and whether or not the user
        // made it.
        mBinding.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                launchMarket();
            }
        });
    }

    private void launchMarket() {
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }


}
