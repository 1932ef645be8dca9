/*
 * Binds the case category picker, whose three TextViews stand for the doctor, patient and examiner
 * roles. Each TextView gets its own OnClickListener carrying a source id. A click comes back
 * through _internalCallbackOnClick, which turns that id into a fixed string for the ClickListener
 * variable. The listener variable and the full-invalidation state live in separate bits of
 * mDirtyFlags (0x1 and 0x4). Only the 0x4 bit attaches the view listeners, so they are attached on
 * the first bind after invalidateAll.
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
import com.uk.co.entremed.csabuddy.fragment.CaseCategoryFragment;

public class FragmentCaseCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left null, so mapBindings finds the four views only by their binding tags, with no id
     * lookups.
     */
    private static final @Nullable
    SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView doctorView;
    @NonNull
    private final TextView examinerView;
    @NonNull
    private final TextView patientView;
    // variables
    @Nullable
    private CaseCategoryFragment.ClickListener mClickListener;
    @Nullable
    private View mView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * All bits set at start, so a bind pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public FragmentCaseCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the container, 1 doctorView, 2 patientView, 3 examinerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.doctorView = (TextView) bindings[1];
        this.doctorView.setTag(null);
        this.patientView = (TextView) bindings[2];
        this.patientView.setTag(null);
        this.examinerView = (TextView) bindings[3];
        this.examinerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the bit that makes executeBindings attach the click listeners. It replaces
            // any pending 0x1 bit rather than adding to it.
            mDirtyFlags = 0x4L;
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
        // Only clickListener and view are handled. Any other id returns false.
        switch (variableId) {
            case BR.clickListener: {
                setClickListener((CaseCategoryFragment.ClickListener) variable);
                return true;
            }
            case BR.view: {
                setView((View) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The listener is read again on every click, so swapping it takes effect on the next click
     * without touching the views. The 0x1 bit still marks a bind pass as pending.
     */
    public void setClickListener(@Nullable CaseCategoryFragment.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public CaseCategoryFragment.ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no bind pass.
     */
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Nullable
    public View getView() {
        return mView;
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
            mDirtyFlags = 0;
        }
        CaseCategoryFragment.ClickListener clickListener = mClickListener;
        // Runs only when 0x4 is set, i.e. after invalidateAll. Example: calling setClickListener
        // after the first bind leaves flags at 0x1, and 0x1 & 0x4 is 0, so nothing is attached
        // again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doctorView.setOnClickListener(mCallback1);
            this.patientView.setOnClickListener(mCallback2);
            this.examinerView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // The null test is made once per click. With no listener set, every click is ignored.
        clickListenerJavaLangObjectNull = (mClickListener != null);
        // Source ids map to fixed strings: 1 is "DOCTOR", 2 is "PATIENT", 3 is "EXAMINER". Any
        // other id does nothing.
        switch (sourceId) {
            case 1: {
                CaseCategoryFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickItem("DOCTOR");
                }
                break;
            }
            case 2: {
                CaseCategoryFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickItem("PATIENT");
                }
                break;
            }
            case 3: {
                CaseCategoryFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickItem("EXAMINER");
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCaseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attaching it to the given parent,
        // and create the binding.
        return DataBindingUtil.<FragmentCaseCategoryBinding>inflate(inflater, R.layout.fragment_case_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCaseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_case_category, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCaseCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_case_category_0", or a RuntimeException is
        // thrown.
        if (!"layout/fragment_case_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaseCategoryBinding(bindingComponent, view);
    }
}
