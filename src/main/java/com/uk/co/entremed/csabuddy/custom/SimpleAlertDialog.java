package com.uk.co.entremed.csabuddy.custom;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.R;

/**
 * Alert dialog showing a title and a message, with the buttons its callbacks ask for.
 */
public class SimpleAlertDialog extends CustomAlertDialog {
    /**
     * Set by initView during the super constructor. It has no initialiser, so the subclass's own
     * field initialisation does not reset it afterwards.
     */
    private TextView txtMessage;

    public SimpleAlertDialog(Context context, String title, String message, CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        super(context, R.layout.dialog_simple_alert, title, positiveCallback, negativeCallback);
        txtMessage.setText(message);
    }

    public SimpleAlertDialog(Context context, boolean setCancelable, String title, String message, String positiveTxt, String negativeTxt, CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        super(context, R.layout.dialog_simple_alert, setCancelable, title, positiveTxt, negativeTxt, positiveCallback, negativeCallback);
        txtMessage.setText(message);
    }

    @Override
    protected void initView(View view, AlertDialog dialog) {
        // Only keeps the view: the message is not set yet while the super constructor runs.
        txtMessage = (TextView) view.findViewById(R.id.txt_message);
    }
}
