/*
 * Shows the "RED FLAGS" screen, where ten description sections open and close like an accordion.
 * The layout's binding calls ClickListener.onClickItem with a tapped position. That method finds
 * the matching section id in layoutResIds, toggles it, and hides the section opened last.
 * initialize fills layoutResIds, so it must run in onCreateView before any click arrives. The host
 * activity has to implement CallbackListener.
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
import com.uk.co.entremed.csabuddy.databinding.FragmentRedFlagBinding;

/**
 *
 * use the
 * {@link RedFlagFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RedFlagFragment extends BaseFragment{

    private FragmentRedFlagBinding mBinding;
    private CallbackListener mCallbackListener;
    /**
     * Position of the last tapped item; -1 means nothing has been tapped yet.
     */
    private int lastPos = -1;
    /**
     * Index 0 to 9 is the item position; a position outside that range throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] layoutResIds;

    public RedFlagFragment() {
    }


    public interface CallbackListener {

    }

    public static RedFlagFragment newInstance() {
        RedFlagFragment fragment = new RedFlagFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CallbackListener, or this cast throws ClassCastException during
        // attach.
        mCallbackListener = (CallbackListener) context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_red_flag, container, false);
        mBinding.setClickListener(new ClickListener());
        initialize(mBinding.getRoot());
        return mBinding.getRoot();
    }

    @Override
    public void initialize(View view) {
        super.initialize(view);
        setTitleAppBar("RED FLAGS");
        showBackBtn(true);
        // The order of ids must match the item positions the layout passes to onClickItem.
        layoutResIds = new int[]{R.id.ll_desc0, R.id.ll_desc1, R.id.ll_desc2, R.id.ll_desc3, R.id.ll_desc4, R.id.ll_desc5, R.id.ll_desc6, R.id.ll_desc7, R.id.ll_desc8, R.id.ll_desc9};
    }

    public class ClickListener {

        public void onClickItem(int position) {
            if (mBinding.getRoot().findViewById(layoutResIds[position]).getVisibility() == View.VISIBLE)
                mBinding.getRoot().findViewById(layoutResIds[position]).setVisibility(View.GONE);
            else
                mBinding.getRoot().findViewById(layoutResIds[position]).setVisibility(View.VISIBLE);
            // Example: tap 2, then tap 5. Section 5 is toggled and section 2 is hidden. Tapping 5
            // again only toggles 5, because lastPos already equals position.
            if (lastPos != -1 && lastPos != position) {
                mBinding.getRoot().findViewById(layoutResIds[lastPos]).setVisibility(View.GONE);
            }
            lastPos = position;
        }

    }
}
