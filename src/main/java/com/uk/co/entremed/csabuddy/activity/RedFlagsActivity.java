package com.uk.co.entremed.csabuddy.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.uk.co.entremed.csabuddy.BaseActivity;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.databinding.ActivityRedFlagsBinding;

/**
 * Activity class to display red flags.
 */
public class RedFlagsActivity extends BaseActivity {
    /**
     * Activity binding variable
     */
    private ActivityRedFlagsBinding mBinding;
    /**
     * View ids of the ten description panels. The index is the pos passed to
     * ClickListener.onClickItem, so pos must be 0..9 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] layoutResIds;
    /**
     * Index of the panel touched most recently, or -1 before the first click.
     */
    private int lastPos = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(RedFlagsActivity.this, R.layout.activity_red_flags);
        // The layout's click handlers call onClickItem on this listener, which reads layoutResIds;
        // initialize() fills that array before onCreate returns, so before any tap.
        mBinding.setClickListener(new ClickListener());
        initToolbar();
        initialize();
    }

    /**
     * Method to initialize class member variables.
     */
    @Override
    public void initialize() {
        // Order matters: position 0 maps to ll_desc0, position 9 to ll_desc9.
        layoutResIds = new int[]{
                R.id.ll_desc0,
                R.id.ll_desc1,
                R.id.ll_desc2,
                R.id.ll_desc3,
                R.id.ll_desc4,
                R.id.ll_desc5,
                R.id.ll_desc6,
                R.id.ll_desc7,
                R.id.ll_desc8,
                R.id.ll_desc9,
        };
    }

    /**
     * Method to initialize app Toolbar view.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enable the Up button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar's navigation arrow acts like the back key.
                activity.onBackPressed();
            }
        });
        setTitleAppBar("RED FLAGS");
    }

    /**
     * This event is triggered when any item in the action bar is clicked
     *
     * @param item Menu item
     * @return return true if event proceeded otherwise false
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes this screen for the Up item; the event still goes on to super.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public class ClickListener{
        public void onClickItem(int pos){
            // Invisible description view visible and vice versa.
            if(RedFlagsActivity.this.findViewById(layoutResIds[pos]).getVisibility() == View.VISIBLE){
                RedFlagsActivity.this.findViewById(layoutResIds[pos]).setVisibility(View.GONE);
            }else{
                RedFlagsActivity.this.findViewById(layoutResIds[pos]).setVisibility(View.VISIBLE);
            }
            // Accordion behaviour: opening another panel hides the previous one, so at most one is
            // open. For example, tap 2 opens 2; tap 5 opens 5 and hides 2; tap 5 again hides 5.
            if(lastPos != -1 && lastPos != pos){
                RedFlagsActivity.this.findViewById(layoutResIds[lastPos]).setVisibility(View.GONE);
            }
            lastPos = pos;
        }
    }
}
