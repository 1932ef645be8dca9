/*
 * Gives typed access to the three tagged views of the layout_review_bar layout: a play checkbox, a
 * TextView field named chronometer and a tick image. mapBindings fills a four-slot array using the
 * id table, and the constructor casts slots 1 to 3 into public fields, with the root LinearLayout
 * in slot 0. Callers get an instance from inflate or bind, and bind rejects views whose root tag
 * is not this layout's. Because no variable is kept, the dirty flag serves only
 * hasPendingBindings.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.R;

public class LayoutReviewBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index given to each id is the array slot the constructor reads back, so the two must
        // change together.
        sViewsWithIds.put(R.id.check_play, 1);
        sViewsWithIds.put(R.id.chronometer, 2);
        sViewsWithIds.put(R.id.imv_tick, 3);
    }

    @NonNull
    public final CheckBox checkPlay;
    @NonNull
    public final TextView chronometer;
    @NonNull
    public final ImageView imvTick;
    /**
     * -1 sets every bit so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutReviewBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root at 0 plus the three ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkPlay = (CheckBox) bindings[1];
        this.chronometer = (TextView) bindings[2];
        this.imvTick = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the string tag that bind checked, now that the views have been collected.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single dirty bit used here; any nonzero value makes hasPendingBindings
            // return true.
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
        // Returns true for any id without storing the value, since there is nothing to bind.
        return true;
    }

    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, so a request made during this call is
        // not dropped.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding for R.layout.layout_review_bar, which makes
        // the cast valid.
        return (LayoutReviewBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_review_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReviewBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate: the returned root has no parent until the caller adds it.
        return bind(inflater.inflate(R.layout.layout_review_bar, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutReviewBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReviewBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without this tag, ends in a RuntimeException.
        if ("layout/layout_review_bar_0".equals(view.getTag())) {
            return new LayoutReviewBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (0 is passed to super), so false is returned for every
        // field.
        return false;
    }
}
