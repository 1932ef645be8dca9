/*
 * Base for fragments that pass toolbar, progress, alert, toast, string and keyboard requests to
 * their host activity through CallbackListener. onAttach casts the context to CallbackListener and
 * getActivity to BaseActivity, so the host must be a BaseActivity, which implements the interface.
 * A forwarding call made before attach fails on the null listener. showBackBtn only stores the
 * back-arrow choice, and onResume pushes it to the activity.
 */
package com.uk.co.entremed.csabuddy;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * BaseFragment used for call method from its child fragment
 * Used to shows Progress, Simple Alert Methods which are implemented by Activity
 */
public class BaseFragment extends Fragment {
    public BaseActivity activity;
    /**
     * Back-arrow visibility to apply on resume. It stays false until initialize or showBackBtn
     * sets it.
     */
    private boolean showBackBtn;
    private CallbackListener mCallbackListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException here if the host does not implement CallbackListener.
        mCallbackListener = (CallbackListener) context;
        //If the activity does not extend BaseActivity it will give an exception
        activity = (BaseActivity) getActivity();
    }

    public void initialize(View view) {
        // Shows the toolbar at once but only records the back-arrow request, which onResume
        // applies.
        showActionBar(true);
        showBackBtn(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, so returning to this fragment restores its own back-arrow
        // setting over whatever the previous fragment set.
        mCallbackListener.showBackBtn(showBackBtn);
    }

    public void showProgress(String message) {
        mCallbackListener.showProgress(message);
    }

    public void showProgress() {
        mCallbackListener.showProgress();
    }

    public void hideProgress() {
        mCallbackListener.hideProgress();
    }

    public void showAlertSimple(String strTitle, String strMessage) {
        mCallbackListener.showAlertSimple(strTitle, strMessage);
    }

    public void showAlertSimple(String strMessage) {
        // The interface has no one-argument alert method, so a null title is passed.
        mCallbackListener.showAlertSimple(null, strMessage);
    }

    public String getStr(int resId) {
        return mCallbackListener.getStr(resId);
    }

    public void showToast(String msg, int length) {
        mCallbackListener.showToast(msg, length);
    }

    public void showToast(String msg) {
        mCallbackListener.showToast(msg);
    }

    public void setupKeypad(View view) {
        mCallbackListener.setupKeypad(view);
    }

    public void setTitleAppBar(String title) {
        mCallbackListener.setTitleAppBar(title);
    }

    public void showActionBar(boolean isVisible) {
        mCallbackListener.showActionBar(isVisible);
    }

    public void showBackBtn(boolean showBackBtn) {
        // Only stored here. It takes effect at the next onResume, so a call made after resume
        // leaves the arrow unchanged until then.
        this.showBackBtn = showBackBtn;
    }

    /**
     * Methods the host activity must provide; BaseActivity implements each of them.
     */
    public interface CallbackListener {
        void showProgress(String message);

        void showProgress();

        void hideProgress();

        void showAlertSimple(String strTitle, String strMessage);

        String getStr(int resId);

        void showToast(String msg, int length);

        void showToast(String message);

        void setupKeypad(View view);

        void setTitleAppBar(String title);

        void showActionBar(boolean isVisible);

        void showBackBtn(boolean showBackBtn);
    }
}
