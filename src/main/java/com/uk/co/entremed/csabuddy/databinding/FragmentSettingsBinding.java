/*
 * Binds the fragment_settings layout to typed view fields. The static table maps six view ids to
 * slots 1 to 6 of the array that mapBindings fills, and slot 0 is the root LinearLayout. The
 * constructor casts each slot into a field. Every inflate overload ends in bind or
 * DataBindingUtil.inflate, which produce the binding for the layout. No variables are stored, so
 * the dirty flag only records whether a rebind is still pending.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.R;

public class FragmentSettingsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the constructor, and the size passed
        // to mapBindings (7) must exceed the highest slot (6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_time, 1);
        sViewsWithIds.put(R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.ll_notification, 3);
        sViewsWithIds.put(R.id.check_notification, 4);
        sViewsWithIds.put(R.id.ll_alarm, 5);
        sViewsWithIds.put(R.id.check_alarm, 6);
    }

    @NonNull
    public final CheckBox checkAlarm;
    @NonNull
    public final CheckBox checkNotification;
    @NonNull
    public final LinearLayout llAlarm;
    @NonNull
    public final LinearLayout llNotification;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final TextView txtTime;
    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll in the constructor narrows it
     * to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index. Index 0 holds the root.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkAlarm = (CheckBox) bindings[6];
        this.checkNotification = (CheckBox) bindings[4];
        this.llAlarm = (LinearLayout) bindings[5];
        this.llNotification = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag string once the views are mapped; setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.ratingBar = (RatingBar) bindings[2];
        this.txtTime = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets. hasPendingBindings reports true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, so every id is reported as handled and the value is ignored.
        return true;
    }

    protected void executeBindings() {
        // Reads and clears the flag under the same lock invalidateAll uses, so a concurrent
        // invalidate is not lost.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil.inflate returns the binding for
        // R.layout.fragment_settings.
        return (FragmentSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_settings, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag string is accepted. Any other view throws, quoting
        // the tag it had.
        if ("layout/fragment_settings_0".equals(view.getTag())) {
            return new FragmentSettingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots to super, so no field change ever needs
        // handling.
        return false;
    }
}
