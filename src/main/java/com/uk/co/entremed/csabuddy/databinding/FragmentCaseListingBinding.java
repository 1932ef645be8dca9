/*
 * Binds the three case rows of the case listing layout to a click listener from
 * CaseListingFragment. Construction maps the root and the rows into slots 0 to 3, makes one
 * OnClickListener per row with source ids 1 to 3, and requests a full rebind. executeBindings
 * attaches those listeners, and each click returns through _internalCallbackOnClick, which hands
 * the source id unchanged to whatever listener is set at that moment.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.uk.co.entremed.csabuddy.fragment.CaseListingFragment;

/**
 * Binding for the case list layout: one row per case of the shipped database, each sending its
 * case number to the click listener.
 */
public class FragmentCaseListingBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. The root and the three case rows fill slots 0 to 3.
     */
    private static final @Nullable
    SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout boundRoot;
    @NonNull
    private final TextView case1View;
    @NonNull
    private final TextView case2View;
    @NonNull
    private final TextView case3View;
    // variables
    @Nullable
    private CaseListingFragment.ClickListener mClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public FragmentCaseListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 and the rows in slots 1 to 3, in the order cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.boundRoot = (LinearLayout) bindings[0];
        // With the root's layout tag cleared, bind on this same view throws afterwards.
        this.boundRoot.setTag(null);
        this.case1View = (TextView) bindings[1];
        this.case1View.setTag(null);
        this.case2View = (TextView) bindings[2];
        this.case2View.setTag(null);
        this.case3View = (TextView) bindings[3];
        this.case3View.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Runs after the three callbacks are made, so the scheduled rebind attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind and 0x1 is clickListener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only clickListener (3) is handled. Any other id returns false.
        switch (variableId) {
            case BR.clickListener: {
                // A value of another type throws ClassCastException; null clears the listener.
                setClickListener((CaseListingFragment.ClickListener) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The callbacks read mClickListener at click time, so a new listener needs no rebind.
     */
    public void setClickListener(@Nullable CaseListingFragment.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Only the variable bit is set, so the rebind requested below clears it without
            // touching the rows.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know clickListener changed.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public CaseListingFragment.ClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock; a flag set after this point survives for
            // the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The same final listener objects are reattached on every full rebind.
            this.case1View.setOnClickListener(mCallback1);
            this.case2View.setOnClickListener(mCallback2);
            this.case3View.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The source id is the case number of the clicked row. A click with no listener does
        // nothing.
        CaseListingFragment.ClickListener clickListener = mClickListener;
        // Unlike ActivityRedFlagsBinding, the id is neither shifted nor range-checked: the second
        // row calls onClickItem(2). The listener was copied into a local first, so it cannot turn
        // null between the check and the call.
        if (clickListener != null) {
            clickListener.onClickItem(sourceId);
        }
    }

    @NonNull
    public static FragmentCaseListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCaseListingBinding>inflate(inflater, R.layout.fragment_case_listing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCaseListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_case_listing, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCaseListingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseListingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view, or a root already bound,
        // throws.
        if (!"layout/fragment_case_listing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaseListingBinding(bindingComponent, view);
    }
}
