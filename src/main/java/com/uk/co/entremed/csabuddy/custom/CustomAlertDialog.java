/*
 * Builds a themed AlertDialog around an inflated layout, lets a subclass wire that layout in
 * initView, and sends button taps to callbacks. The full constructor sets the labels, defaulting
 * to "Ok" and "Cancel". It adds only the buttons whose callback is non-null, each with an empty
 * listener. The other constructors delegate to it with default labels. show() displays the dialog
 * and only then replaces the button click handlers, so a tap runs the callback and the dialog
 * stays open unless the callback dismisses it.
 */
package com.uk.co.entremed.csabuddy.custom;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.uk.co.entremed.csabuddy.R;

public abstract class CustomAlertDialog {
    public String txtPositiveBtn = "Ok";
    public String txtNegativeBtn = "Cancel";
    protected AlertDialog dialog;
    private CallbackAlertDialog callbackPositiveBtn;
    private CallbackAlertDialog callbackNegativeBtn;

    //Constructor
    public CustomAlertDialog(Context context, int resView, boolean setCancelable, String strTitle, String positiveTxt, String negativeTxt, CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        this.callbackPositiveBtn = positiveCallback;
        this.callbackNegativeBtn = negativeCallback;

        // TextUtils.isEmpty treats null and "" alike, so overloads that pass null keep the default
        // labels.
        if (!TextUtils.isEmpty(positiveTxt))
            this.txtPositiveBtn = positiveTxt;
        if (!TextUtils.isEmpty(negativeTxt))
            this.txtNegativeBtn = negativeTxt;

        // Wrapping the context applies the AlertDialogCustom style to the dialog and its buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogCustom));

        if (!TextUtils.isEmpty(strTitle))
            builder.setTitle(strTitle);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the layout's own root layout params are not applied.
        View view = inflater.inflate(resView, null);
        if (view != null)
            builder.setView(view);

        // Button clicks are handled in show(), so these listeners stay empty
        if (this.callbackPositiveBtn != null) {
            // Without a callback the button is never added; with one, the builder needs a listener
            // object, but the real handling happens in show().
            builder.setPositiveButton(this.txtPositiveBtn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        }

        if (this.callbackNegativeBtn != null) {
            builder.setNegativeButton(this.txtNegativeBtn, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                }
            });
        }

        this.dialog = builder.create();
        // When false, the back key and taps outside do not close the dialog; the overloads without
        // this flag pass false.
        this.dialog.setCancelable(setCancelable);
        // initView runs inside this superclass constructor, before any subclass field initialisers
        // or constructor body, so subclass fields still hold default values there; the dialog
        // exists but is not shown.
        this.initView(view, this.dialog);
    }

    /**
     * No callbacks here, so no buttons are added and the dialog cannot be cancelled.
     */
    public CustomAlertDialog(Context context, int layoutResourceId, String title) {
        this(context, layoutResourceId, false, title, null, null, null, null);
    }

    public CustomAlertDialog(Context context, int layoutResourceId, String title, CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        this(context, layoutResourceId, false, title, null, null, positiveCallback, negativeCallback);
    }

    public CustomAlertDialog(Context context, int resView, boolean setCancelable, String strTitle, CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        this(context, resView, setCancelable, strTitle, null, null, positiveCallback, negativeCallback);
    }

    protected abstract void initView(View view, AlertDialog dialog);

    public void show() {
        try {
            // AlertDialog creates its buttons only once it is shown, so getButton can only be used
            // after this call.
            this.dialog.show();
            Button positiveBtn = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // A View listener set after show() replaces the builder's handling, which would
            // otherwise dismiss the dialog after every tap.
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (CustomAlertDialog.this.callbackPositiveBtn != null) {
                        CustomAlertDialog.this.callbackPositiveBtn.onClickAlertBtn(CustomAlertDialog.this.dialog);
                    } else {
                        CustomAlertDialog.this.dialog.dismiss();
                    }
                }
            });

            Button negativeBtn = this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negativeBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (CustomAlertDialog.this.callbackNegativeBtn != null) {
                        CustomAlertDialog.this.callbackNegativeBtn.onClickAlertBtn(CustomAlertDialog.this.dialog);
                    } else {
                        CustomAlertDialog.this.dialog.dismiss();
                    }
                }
            });
        } catch (Exception error) {
            // Any failure while showing or wiring the buttons is printed and not rethrown to the
            // caller.
            error.printStackTrace();
        }
    }
}
