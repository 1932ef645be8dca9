/*
 * Binds one list_item_patient row to a RecordModel and an IClickCaseItem. The model supplies title
 * and description text, and its isSelected value decides whether the description shows. Each
 * setter stores its value, sets a dirty bit (1 for recordModel, 2 for clickListener, 4 for a full
 * invalidate), notifies and requests a rebind. executeBindings later reads and clears the bits and
 * touches only the views they cover. A title click goes through mCallback to
 * _internalCallbackOnClick, which reads both fields at click time, so either may change without
 * rewiring the view.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.fragment.IClickCaseItem;
import com.uk.co.entremed.csabuddy.models.RecordModel;

public class ListItemPatientBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Without an id table, the three views are found by their binding tags and land in slots 0
        // to 2.
        sViewsWithIds = null;
    }

    @Nullable
    private IClickCaseItem mClickListener;
    @Nullable
    private RecordModel mRecordModel;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtDesc;
    /**
     * Created once in the constructor with source id 1. It forwards title clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    public final TextView txtTitle;

    public ListItemPatientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags on the three views are cleared after mapping, as the root's is.
        this.mboundView0.setTag(null);
        this.txtDesc = (TextView) bindings[2];
        this.txtDesc.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass, which runs with bit 4, has a callback to
        // attach to txtTitle.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 marks a full refresh. Masks 5 (bits 1 and 4) and 4 both match it, so the first
            // pass sets the texts and attaches the click callback.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only recordModel and clickListener are handled; other ids return false. A value of the wrong
     * type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only recordModel and clickListener are handled; other ids return false. A
        // value of the wrong type throws ClassCastException.
        if (BR.recordModel == variableId) {
            setRecordModel((RecordModel) variable);
        } else if (BR.clickListener != variableId) {
            return false;
        } else {
            setClickListener((IClickCaseItem) variable);
        }
        return true;
    }

    public void setRecordModel(@Nullable RecordModel recordModel) {
        // Only the flag update is locked; the field itself is written outside the lock.
        this.mRecordModel = recordModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.recordModel);
        // Schedules executeBindings, which applies the new model to the text views.
        super.requestRebind();
    }

    @Nullable
    public RecordModel getRecordModel() {
        return this.mRecordModel;
    }

    public void setClickListener(@Nullable IClickCaseItem clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 2 alone matches neither the 5 mask nor the 4 mask in executeBindings. No view
            // changes, because the click callback reads mClickListener when the click happens.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public IClickCaseItem getClickListener() {
        return this.mClickListener;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int descVisibility;
        String descriptionText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read after the flags are cleared. A setter running now sets its bit again, so
        // its value is applied on the next pass.
        RecordModel recordModel = this.mRecordModel;
        IClickCaseItem clickListener = this.mClickListener;
        String titleText = null;
        // 5 selects bits 1 and 4: the texts refresh when the model was set or after invalidateAll,
        // but not for a listener-only change.
        long recordModelDirty = dirtyFlags & 5L;
        if (recordModelDirty != 0) {
            boolean selected;
            if (recordModel != null) {
                selected = recordModel.isSelected();
                titleText = recordModel.getTitle();
                descriptionText = recordModel.getDescription();
            } else {
                // A null model gives null title and description and counts as unselected, so the
                // description is hidden.
                selected = false;
                descriptionText = null;
            }
            if (recordModelDirty != 0) {
                dirtyFlags = selected ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, isSelected() true gives 0 and
            // shows the description; false gives 8 and removes it from layout.
            descVisibility = selected ? 0 : 8;
        } else {
            descriptionText = null;
            descVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.txtDesc, descriptionText);
            this.txtDesc.setVisibility(descVisibility);
            TextViewBindingAdapter.setText(this.txtTitle, titleText);
        }
        // Only a full invalidate attaches the callback. Once attached, it stays attached across
        // later passes.
        if ((dirtyFlags & 4) != 0) {
            this.txtTitle.setOnClickListener(this.mCallback);
        }
    }

    /**
     * sourceId is always 1 here and is not checked. With no listener set, a click does nothing;
     * otherwise the listener gets the current model, which may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean clickListenerJavaLangObjectNull = false;
        IClickCaseItem clickListener = this.mClickListener;
        RecordModel recordModel = this.mRecordModel;
        if (clickListener != null) {
            clickListenerJavaLangObjectNull = true;
        }
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClickItem(recordModel);
        }
    }

    @NonNull
    public static ListItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemPatientBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_patient, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_patient, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemPatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemPatientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's, throwing with the tag it found.
        if ("layout/list_item_patient_0".equals(view.getTag())) {
            return new ListItemPatientBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered as an observable (0 slots are passed to super), so model
        // changes arrive only through setRecordModel.
        return false;
    }
}
