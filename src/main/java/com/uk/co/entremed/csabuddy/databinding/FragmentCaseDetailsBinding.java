/*
 * Binds the case details screen: a play checkbox, a tick image and a bar of three category buttons
 * with dividers. The category string is compared case-insensitively against three role names. The
 * matching button is hidden, along with its divider, so only the other two roles can be chosen.
 * Dirty bits split the work: 0x1 is category, 0x2 is the click listener and 0x8 is full
 * invalidation. The mask 0x9 drives the visibility pass, and 0x8 alone attaches the listeners.
 * Five OnClickListener objects carry source ids 1 to 5, and _internalCallbackOnClick turns each id
 * into a ClickListener call.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.fragment.CaseDetailsFragment;

public class FragmentCaseDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These four views are found by id and placed in slots 8 to 11, after the eight tagged
        // slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_key_point_bar, 8);
        sViewsWithIds.put(R.id.chronometer, 9);
        sViewsWithIds.put(R.id.container_frame, 10);
        sViewsWithIds.put(R.id.ll_bottom_bar, 11);
    }

    // views
    @NonNull
    public final CheckBox checkPlay;
    @NonNull
    public final TextView chronometer;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FrameLayout containerFrame;
    @NonNull
    public final ImageView imvTick;
    @NonNull
    public final LinearLayout llBottomBar;
    @NonNull
    public final LinearLayout llKeyPointBar;
    @NonNull
    private final Button doctorButton;
    @NonNull
    private final View doctorDivider;
    @NonNull
    private final Button examinerButton;
    @NonNull
    private final View examinerDivider;
    @NonNull
    private final Button patientButton;
    // variables
    @Nullable
    private String mCategory;
    @Nullable
    private CaseDetailsFragment.ClickListener mClickListener;
    @Nullable
    private View mView;
    /**
     * All bits set, so the mask tests in executeBindings pass on the first run.
     */
    private long mDirtyFlags = -1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentCaseDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 container, 1 checkPlay, 2 imvTick, 3 doctorButton, 4 doctorDivider, 5
        // patientButton, 6 examinerDivider, 7 examinerButton, and 8 to 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkPlay = (CheckBox) bindings[1];
        this.checkPlay.setTag(null);
        this.chronometer = (TextView) bindings[9];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.containerFrame = (FrameLayout) bindings[10];
        this.imvTick = (ImageView) bindings[2];
        this.imvTick.setTag(null);
        this.llBottomBar = (LinearLayout) bindings[11];
        this.llKeyPointBar = (LinearLayout) bindings[8];
        this.doctorButton = (Button) bindings[3];
        this.doctorButton.setTag(null);
        this.doctorDivider = (View) bindings[4];
        this.doctorDivider.setTag(null);
        this.examinerButton = (Button) bindings[7];
        this.examinerButton.setTag(null);
        this.examinerDivider = (View) bindings[6];
        this.examinerDivider.setTag(null);
        this.patientButton = (Button) bindings[5];
        this.patientButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside the 0x9 mask, so a full invalidation both attaches listeners and
            // recomputes visibility.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            case BR.category: {
                setCategory((String) variable);
                return true;
            }
            case BR.clickListener: {
                setClickListener((CaseDetailsFragment.ClickListener) variable);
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
     * Bit 0x1 is inside the 0x9 mask, so a new category recomputes button visibility on the next
     * pass.
     */
    public void setCategory(@Nullable String category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Nullable
    public String getCategory() {
        return mCategory;
    }

    /**
     * Bit 0x2 falls outside both masks that executeBindings tests. The listener is read at click
     * time instead.
     */
    public void setClickListener(@Nullable CaseDetailsFragment.ClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public CaseDetailsFragment.ClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no bind pass.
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
        // These defaults (false, and 0, which equals View.VISIBLE) are overwritten only under the
        // 0x9 mask. The views are updated under that same mask, so the defaults never reach a view
        // on their own.
        boolean categoryIsDoctor = false;
        boolean categoryIsExaminer = false;
        boolean categoryIsPatient = false;
        int doctorVisibility = 0;
        int examinerVisibility = 0;
        int patientVisibility = 0;
        int examinerDividerVisibility = 0;
        String category = mCategory;
        CaseDetailsFragment.ClickListener clickListener = mClickListener;

        // 0x9 combines the category bit 0x1 with the invalidation bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null category leaves all three flags false, so every button and divider stays
            // visible.
            if (category != null) {
                // The comparison ignores case. Example: "patient" sets only categoryIsPatient.
                categoryIsDoctor = category.equalsIgnoreCase("Doctor");
                categoryIsExaminer = category.equalsIgnoreCase("Examiner");
                categoryIsPatient = category.equalsIgnoreCase("Patient");
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (categoryIsDoctor) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (categoryIsExaminer) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (categoryIsExaminer) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (categoryIsPatient) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        }

        // the button of the current category and its divider are hidden
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: with "Examiner", the doctor and patient buttons get VISIBLE and the
            // examiner button gets GONE.
            doctorVisibility = categoryIsDoctor ? View.GONE : View.VISIBLE;
            examinerVisibility = categoryIsExaminer ? View.GONE : View.VISIBLE;
            patientVisibility = categoryIsPatient ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The examiner divider follows a different rule from its button. It is hidden when the
            // category is Examiner or Patient. Example: with "Patient", examinerDivider is GONE
            // while doctorDivider stays VISIBLE. With "Doctor", doctorDivider is GONE and
            // examinerDivider is VISIBLE.
            boolean examinerOrPatient = categoryIsExaminer || categoryIsPatient;
            if (examinerOrPatient) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            examinerDividerVisibility = examinerOrPatient ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on full invalidation. Category or listener changes alone
        // leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkPlay.setOnClickListener(mCallback1);
            this.imvTick.setOnClickListener(mCallback2);
            this.doctorButton.setOnClickListener(mCallback3);
            this.examinerButton.setOnClickListener(mCallback5);
            this.patientButton.setOnClickListener(mCallback4);
        }
        // doctorDivider reuses the doctor button's visibility, while examinerDivider uses its own
        // derived value.
        if ((dirtyFlags & 0x9L) != 0) {
            this.doctorButton.setVisibility(doctorVisibility);
            this.doctorDivider.setVisibility(doctorVisibility);
            this.examinerButton.setVisibility(examinerVisibility);
            this.examinerDivider.setVisibility(examinerDividerVisibility);
            this.patientButton.setVisibility(patientVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // One null test covers all five sources. With no listener, clicks are ignored.
        clickListenerJavaLangObjectNull = (mClickListener != null);
        // The role names passed here use the same spellings that executeBindings compares against
        // case-insensitively.
        switch (sourceId) {
            case 1: {
                CaseDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    // Hands on the clicked view (the checkPlay checkbox) so the listener can read
                    // its state.
                    clickListener.onClickPlayPause(view);
                }
                break;
            }
            case 2: {
                CaseDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickKeyPoints();
                }
                break;
            }
            case 3: {
                CaseDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onCategorySelected("Doctor");
                }
                break;
            }
            case 4: {
                CaseDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onCategorySelected("Patient");
                }
                break;
            }
            case 5: {
                CaseDetailsFragment.ClickListener clickListener = mClickListener;
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onCategorySelected("Examiner");
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to the given parent, and
        // builds the binding.
        return DataBindingUtil.<FragmentCaseDetailsBinding>inflate(inflater, R.layout.fragment_case_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs through bind for the tag check.
        return bind(inflater.inflate(R.layout.fragment_case_details, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCaseDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCaseDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_case_details_0". Any other tag, null
        // included, throws a RuntimeException.
        if (!"layout/fragment_case_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaseDetailsBinding(bindingComponent, view);
    }
}
