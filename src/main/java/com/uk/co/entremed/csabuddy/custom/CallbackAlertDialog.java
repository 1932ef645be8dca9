/*
 * Called when a CustomAlertDialog button is tapped, and receives that dialog.
 */
package com.uk.co.entremed.csabuddy.custom;

import android.support.v7.app.AlertDialog;

public interface CallbackAlertDialog {
    void onClickAlertBtn(AlertDialog dialog);
}
