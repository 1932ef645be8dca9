/*
 * Gives activities shared helpers for the toolbar title and visibility, hiding the soft keyboard,
 * toasts, simple alerts, one progress dialog and fragment transactions. It also implements
 * BaseFragment.CallbackListener, so an attached fragment reaches these helpers through its host.
 * onCreate stores the activity in the public activity field, which the toast, alert and keyboard
 * code use as their Context, and registers the activity with Permiso. onResume registers it again,
 * and permission results are forwarded to Permiso. The progress dialog is held in mProgressDialog:
 * showProgress dismisses a visible one before creating another, and hideProgress clears the field.
 */
package com.uk.co.entremed.csabuddy;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.greysonparrelli.permiso.Permiso;
import com.uk.co.entremed.csabuddy.custom.CallbackAlertDialog;
import com.uk.co.entremed.csabuddy.custom.SimpleAlertDialog;
import com.uk.co.entremed.csabuddy.utils.Utils;

/**
 * Base Activity with Fragment Replace, Add Methods
 * Progress and Alert Callbacks
 */

public class BaseActivity extends AppCompatActivity implements BaseFragment.CallbackListener {
    /**
     * Set to this in onCreate and used as the Context by showToast, showAlertSimple and the touch
     * listener in setupKeypad.
     */
    public BaseActivity activity;
    private ProgressDialog mProgressDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        Permiso.getInstance().setActivity(this);
    }
    /**
     * Empty hook; MainActivity overrides it and calls it from its own onCreate.
     */
    public void initialize() {
    }

    public void setTitleAppBar(String title) {
        // Clears the built-in title so that only the custom toolbar_title view shows text, and
        // that text is parsed as HTML.
        setTitle("");
        // From API 24 (N), fromHtml takes a mode flag; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.toolbar_title)).setText(Html.fromHtml(title, Html.FROM_HTML_MODE_LEGACY));
        } else {
            ((TextView) findViewById(R.id.toolbar_title)).setText(Html.fromHtml(title));
        }
    }

    // region public void showActionBar(boolean isVisible)
    // Used to show hide action bar
    public void showActionBar(boolean isVisible) {
        if (isVisible) {
            findViewById(R.id.toolbar).setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the toolbar's space is also freed for the content
            // below.
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
    }
    // endregion

    // region public void showBackBtn(boolean isVisible)
    public void showBackBtn(boolean isVisible) {
        // Needs an action bar installed through setSupportActionBar first, as MainActivity does in
        // initToolbar; otherwise getSupportActionBar returns null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(isVisible);
    }
    // endregion

    // region public void setupKeypad(View view)
    public void setupKeypad(View view) {
        // Any view that is not a text field hides the keyboard when touched. Returning false
        // leaves the touch unconsumed, so the view still handles its own clicks and scrolls.
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Utils.hideSoftKeyboard(activity);
                    return false;
                }
            });
        }
        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Walks the tree depth-first. Containers get the listener too, because a ViewGroup is
            // not an EditText.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupKeypad(innerView);
            }
        }
    }
    // endregion

    public void showToast(String msg, int length) {
        // The length is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(activity, msg, length).show();
    }

    /**
     * The one-argument form shows the toast with Toast.LENGTH_LONG.
     */
    @Override
    public void showToast(String message) {
        showToast(message, Toast.LENGTH_LONG);
    }

    public String getStr(int resId) {
        return getResources().getString(resId);
    }

    // region Replace Fragments in Fragment Container Methods
    public boolean replaceFragment(int resId, Fragment frag, boolean isAddBackStack, String tag) {
        // Puts frag in container resId under tag. If asked, it also records the transaction on the
        // back stack under the same name. Any exception, such as committing after the state is
        // saved, is printed and the method returns false.
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(resId, frag, tag);
            if (isAddBackStack)
                ft.addToBackStack(tag);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Unlike replaceFragment, it ignores the tag argument and uses the fragment's simple class
     * name as both its tag and its back-stack name. A lookup must therefore use that class name.
     */
    public boolean addFragment(int resId, Fragment frag, boolean isAddBackStack, String tag) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(resId, frag, frag.getClass().getSimpleName());
            if (isAddBackStack)
                ft.addToBackStack(frag.getClass().getSimpleName());
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Replaces the fragment with no back-stack entry and no tag, so findFragmentByTag cannot find
     * it later.
     */
    public boolean replaceFragment(int resId, Fragment frag) {
        return replaceFragment(resId, frag, false, null);
    }
    // endregion

    public void clearBackStack() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry. The pop is
        // queued rather than run at once, so the count the loop reads does not drop while it runs.
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // region Callback to Fragment to Show the Simple Alert
    public void showAlertSimple(String strTitle, String strMessage) {
        // The button callback only dismisses the dialog.
        new SimpleAlertDialog(activity, strTitle, strMessage, new CallbackAlertDialog() {
            @Override
            public void onClickAlertBtn(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        }, null).show();
    }

    /**
     * Shows the alert with no title.
     */
    public void showAlertSimple(String strMessage) {
        showAlertSimple(null, strMessage);
    }
    // endregion

    // region Callback to Fragment to Show the Progress
    public void showProgress(String message) {
        // Dismisses a dialog that is still on screen before the field is overwritten, so the
        // visible one is the one hideProgress will close.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            hideProgress();
        }
        // Shows the dialog with an empty title.
        mProgressDialog = ProgressDialog.show(this, "", message);
    }

    public void showProgress() {
        showProgress(getStr(R.string.loading));
    }

    public void hideProgress() {
        // Does nothing if no dialog is held. Nulling the field lets showProgress tell that none is
        // active.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Registers again on each resume, so Permiso requests and results belong to the activity
        // now in front.
        Permiso.getInstance().setActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permiso matches the result to its pending request and runs that request's
        // IOnPermissionResult, such as the one in MainActivity.onCreate.
        Permiso.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
