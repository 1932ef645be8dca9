/*
 * Wraps an inflated key-points view tree and pushes one nullable String into its TextView. The
 * static inflate overloads either give the layout id to DataBindingUtil or inflate it and call
 * bind, which checks the root's tag before constructing. The constructor maps the ScrollView and
 * TextView, nulls both tags and calls invalidateAll, so the first pass writes the text even
 * without a setText call. setText stores the value and raises bit 0x1. executeBindings swaps the
 * flags to zero under the lock and updates the view when either bit was set.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;

/**
 * Binding for the key points layout: the text variable shown in a TextView inside a ScrollView.
 */
public class FragmentKeyPointsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. The root fills slot 0 and the text view slot 1.
     */
    private static final @Nullable
    SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView boundRoot;
    @NonNull
    private final TextView textView;
    // variables
    @Nullable
    private String mText;
    /**
     * Starting at -1 keeps all flags set until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentKeyPointsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a two-slot array from the root. The casts below depend on slot 0 being the
        // ScrollView and slot 1 the TextView; any other layout throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.boundRoot = (ScrollView) bindings[0];
        this.boundRoot.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // invalidateAll comes after both final fields are set, because the pass it schedules reads
        // textView.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are changed only under this object's lock, the same lock executeBindings uses
        // to read and clear them.
        synchronized (this) {
            // 0x2 is the full rebind and 0x1 is text; the mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; for example, 0x2 from invalidateAll or 0x1 from setText,
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only text (6) is handled. Any other id returns false.
        switch (variableId) {
            case BR.text: {
                setText((String) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The value is stored before bit 0x1 is raised, so the scheduled pass sees it. Several calls
     * before one rebind leave only the last string shown.
     */
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for BR.text; the view itself is updated later by the
        // scheduled pass.
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Nullable
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a setText during the view update
        // raises 0x1 again and triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mText is read outside the lock. For example, with flags 0x1, 0x1 & 0x3 = 1, which is
        // non-zero, so the view gets the current text.
        String text = mText;
        // A null text clears the view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent, attaching only when attachToRoot is
        // true, and returns the typed binding.
        return DataBindingUtil.<FragmentKeyPointsBinding>inflate(inflater, R.layout.fragment_key_points, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKeyPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_key_points, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentKeyPointsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentKeyPointsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound. Any other tag, or none, throws.
        if (!"layout/fragment_key_points_0".equals(view.getTag())) {
            // The message includes the actual tag, which is null when the view carries none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentKeyPointsBinding(bindingComponent, view);
    }
}
