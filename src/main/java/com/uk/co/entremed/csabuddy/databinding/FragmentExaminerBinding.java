/*
 * Holds typed references to the examiner layout's root LinearLayout and its RecyclerView, and
 * binds no data into them. The static inflate overloads either pass the layout id to
 * DataBindingUtil or inflate it and call bind, which verifies the root's tag before the
 * constructor runs. The constructor places views into a two-slot array by id, nulls the root's tag
 * and schedules a rebind. With no variables, the dirty-flag methods only track whether that one
 * pending pass has run.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.uk.co.entremed.csabuddy.R;

/**
 * Binding for the examiner sheet layout: the RecyclerView of examiner records, found by id. It has
 * no variables.
 */
public class FragmentExaminerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs R.id.recycler_view with slot 1, so mapBindings puts that view into bindings[1].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so mapBindings needs 2 slots for id 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starting at -1 keeps every bit set until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    /**
     * Private; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout boundRoot;

    public FragmentExaminerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Only the root's tag is nulled below. If the view with recycler_view's id is not a
        // RecyclerView, this cast throws.
        this.recyclerView = (RecyclerView) bindings[1];
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag is assigned rather than ORed; with one bit the result is the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only marks the binding clean.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the optional parent and returns the typed binding.
        return DataBindingUtil.<FragmentExaminerBinding>inflate(inflater, R.layout.fragment_examiner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentExaminerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_examiner, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentExaminerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentExaminerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound. Any other tag, or none, throws.
        if (!"layout/fragment_examiner_0".equals(view.getTag())) {
            // The message includes the actual tag, which is null when the view carries none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentExaminerBinding(bindingComponent, view);
    }
}
