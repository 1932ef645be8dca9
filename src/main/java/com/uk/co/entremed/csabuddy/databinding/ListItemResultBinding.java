/*
 * Binds one result list item: a record's title and selection state, plus up to eleven point
 * titles, are pushed into a fixed layout of 36 views, and a tap on the title is passed to a click
 * handler. The three setters store a variable, set its bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views tied to them. The point array drives eleven groups of LinearLayout, TextView and View, and
 * each group is shown only when the array is long enough to hold that index. Instances come from
 * the static inflate and bind factories, which check the layout's root tag.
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
import com.uk.co.entremed.csabuddy.models.PointModel;
import com.uk.co.entremed.csabuddy.models.RecordModel;

/**
 * Implements the generated click Listener so that mCallback16, created with source id 1, sends
 * taps on txtTitle back into _internalCallbackOnClick.
 */
public class ListItemResultBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings is given no extra table of views to look up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView txtTitle;

    /**
     * Root LinearLayout at index 0 of the mapped array; no binding expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Point views come in groups of three: for point index i, views 3i+3 (LinearLayout), 3i+4
     * (TextView) and 3i+5 (View) belong together. So 9, 10 and 11 serve arrPoint[2], and this
     * TextView shows its title.
     */
    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final View mboundView11;

    @NonNull
    private final LinearLayout mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final View mboundView14;

    @NonNull
    private final LinearLayout mboundView15;

    @NonNull
    private final TextView mboundView16;

    @NonNull
    private final View mboundView17;

    @NonNull
    private final LinearLayout mboundView18;

    @NonNull
    private final TextView mboundView19;

    /**
     * Its visibility follows the record's selection: VISIBLE when recordModel.isSelected() is
     * true, otherwise GONE.
     */
    @NonNull
    private final LinearLayout mboundView2;

    @NonNull
    private final View mboundView20;

    @NonNull
    private final LinearLayout mboundView21;

    @NonNull
    private final TextView mboundView22;

    @NonNull
    private final View mboundView23;

    @NonNull
    private final LinearLayout mboundView24;

    @NonNull
    private final TextView mboundView25;

    @NonNull
    private final View mboundView26;

    @NonNull
    private final LinearLayout mboundView27;

    @NonNull
    private final TextView mboundView28;

    @NonNull
    private final View mboundView29;

    /**
     * Group container for arrPoint[0], shown only when the array holds at least one element.
     */
    @NonNull
    private final LinearLayout mboundView3;

    @NonNull
    private final LinearLayout mboundView30;

    @NonNull
    private final TextView mboundView31;

    @NonNull
    private final View mboundView32;

    @NonNull
    private final LinearLayout mboundView33;

    @NonNull
    private final TextView mboundView34;

    @NonNull
    private final View mboundView35;

    @NonNull
    private final TextView mboundView4;

    @NonNull
    private final View mboundView5;

    @NonNull
    private final LinearLayout mboundView6;

    @NonNull
    private final TextView mboundView7;

    @NonNull
    private final View mboundView8;

    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Created once in the constructor and attached to txtTitle only during a full rebind pass
     * (dirty bit 0x8).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // variables
    @Nullable
    private RecordModel mRecordModel;
    /**
     * Read when the tap happens, not when the views are bound, so replacing it takes effect on the
     * next tap.
     */
    @Nullable
    private IClickCaseItem mClickListener;
    /**
     * Only indices 0 to 10 are ever read or displayed; further elements are ignored.
     */
    @Nullable
    private PointModel[] mArrPoint;
    /**
     * Bit 0x1 marks recordModel, 0x2 clickListener, 0x4 arrPoint and 0x8 a full refresh. The
     * starting value of -1 has every bit set until the constructor's invalidateAll replaces it
     * with 8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Order matters here: views are mapped and stored first, then the root is tagged and the
     * callback created, and only then is the first full bind scheduled.
     */
    public ListItemResultBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Returns an array of 36 slots, one per bound view in the layout, indexed by the binding
        // numbers used in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that let mapBindings find this view is cleared once the view is held in a field;
        // the same is done for every mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // txtTitle sits at index 1 and is the only public view; it carries the record title and
        // the click callback.
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtTitle.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so that the first executeBindings pass fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by the single full-refresh bit 8.
     * That bit is covered by the 0x9, 0xc and 0x8 masks in executeBindings, so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings clears the flags
     * under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter and returns false for an id this
     * layout does not declare. A value of the wrong type for a known id fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.recordModel == variableId) {
            setRecordModel((RecordModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((IClickCaseItem) variable);
        } else if (BR.arrPoint == variableId) {
            setArrPoint((PointModel[]) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings checks (with the full-refresh bit) before refreshing the
     * title text and the selection-driven visibility of mboundView2.
     */
    public void setRecordModel(@Nullable RecordModel RecordModel) {
        this.mRecordModel = RecordModel;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled pass is sure to see it;
            // setting it under the lock keeps it from being lost while executeBindings is clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recordModel);
        super.requestRebind();
    }

    @Nullable
    public RecordModel getRecordModel() {
        return this.mRecordModel;
    }

    /**
     * Sets bit 0x2, but no view block in executeBindings tests it, because the tap callback reads
     * mClickListener directly when the tap happens.
     */
    public void setClickListener(@Nullable IClickCaseItem ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Nullable
    public IClickCaseItem getClickListener() {
        return this.mClickListener;
    }

    /**
     * Only the array reference is stored. Changing its elements afterwards sets no dirty bit, so
     * the views stay as they are until setArrPoint or invalidateAll is called again.
     */
    public void setArrPoint(@Nullable PointModel[] ArrPoint) {
        this.mArrPoint = ArrPoint;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.arrPoint);
        super.requestRebind();
    }

    @Nullable
    public PointModel[] getArrPoint() {
        return this.mArrPoint;
    }

    /**
     * Runs in three stages: it snapshots and clears the dirty bits, then computes derived values
     * only for the variables whose bits are set, then writes only the views tied to those bits.
     * Comparisons on the array length add extra bits to the local flag word, and those bits decide
     * which array elements are read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step means a setter called during this
        // pass sets its bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass uses one consistent set of values, even if
        // a setter replaces a field midway.
        RecordModel recordModel = mRecordModel;
        IClickCaseItem clickListener = mClickListener;
        PointModel[] arrPoint = mArrPoint;

        // Each default survives only when its block is skipped, and the view writes use the same
        // masks as the blocks that compute the values, so a default is never pushed to a view.
        int recordModelIsSelectedViewVISIBLEViewGONE = 0;
        boolean recordModelIsSelected = false;
        java.lang.String recordModelTitle = null;
        int arrPointLength = 0;
        boolean arrPointLengthGreaterThan0 = false;
        boolean arrPointLengthGreaterThan1 = false;
        boolean arrPointLengthGreaterThan2 = false;
        boolean arrPointLengthGreaterThan3 = false;
        boolean arrPointLengthGreaterThan4 = false;
        boolean arrPointLengthGreaterThan5 = false;
        boolean arrPointLengthGreaterThan6 = false;
        boolean arrPointLengthGreaterThan7 = false;
        boolean arrPointLengthGreaterThan8 = false;
        boolean arrPointLengthGreaterThan9 = false;
        boolean arrPointLengthGreaterThan10 = false;
        boolean arrPointLengthLessThan1 = false;
        boolean arrPointLengthLessThan2 = false;
        boolean arrPointLengthLessThan3 = false;
        boolean arrPointLengthLessThan4 = false;
        boolean arrPointLengthLessThan5 = false;
        boolean arrPointLengthLessThan6 = false;
        boolean arrPointLengthLessThan7 = false;
        boolean arrPointLengthLessThan8 = false;
        boolean arrPointLengthLessThan9 = false;
        boolean arrPointLengthLessThan10 = false;
        boolean arrPointLengthLessThan11 = false;
        int arrPointLengthLessThan1ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan2ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan3ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan4ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan5ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan6ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan7ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan8ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan9ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan10ViewGONEViewVISIBLE = 0;
        int arrPointLengthLessThan11ViewGONEViewVISIBLE = 0;
        java.lang.String pointTitle0 = null;
        java.lang.String pointTitle1 = null;
        java.lang.String pointTitle2 = null;
        java.lang.String pointTitle3 = null;
        java.lang.String pointTitle4 = null;
        java.lang.String pointTitle5 = null;
        java.lang.String pointTitle6 = null;
        java.lang.String pointTitle7 = null;
        java.lang.String pointTitle8 = null;
        java.lang.String pointTitle9 = null;
        java.lang.String pointTitle10 = null;
        java.lang.String pointTitle0OrEmptyString = null;
        java.lang.String pointTitle1OrEmptyString = null;
        java.lang.String pointTitle2OrEmptyString = null;
        java.lang.String pointTitle3OrEmptyString = null;
        java.lang.String pointTitle4OrEmptyString = null;
        java.lang.String pointTitle5OrEmptyString = null;
        java.lang.String pointTitle6OrEmptyString = null;
        java.lang.String pointTitle7OrEmptyString = null;
        java.lang.String pointTitle8OrEmptyString = null;
        java.lang.String pointTitle9OrEmptyString = null;
        java.lang.String pointTitle10OrEmptyString = null;
        // Mask 0x9 covers the recordModel bit and the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {
            // With no record, isSelected stays false and the title stays null, so the selection
            // group is hidden and txtTitle gets null text.
            if (recordModel != null) {
                recordModelIsSelected = recordModel.isSelected();
                recordModelTitle = recordModel.getTitle();
            }
            // Adds a bit recording which side of the selection test was taken to the local flags;
            // the visibility itself is chosen just below.
            if ((dirtyFlags & 0x9L) != 0) {
                if (recordModelIsSelected) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }


            recordModelIsSelectedViewVISIBLEViewGONE = recordModelIsSelected ? View.VISIBLE : View.GONE;
        }

        PointModel point10 = null;
        PointModel point1 = null;
        PointModel point8 = null;
        PointModel point3 = null;
        PointModel point5 = null;
        PointModel point9 = null;
        PointModel point4 = null;
        PointModel point7 = null;
        PointModel point6 = null;
        PointModel point0 = null;
        PointModel point2 = null;
        // Mask 0xc covers the arrPoint bit and the full-refresh bit; every point-related value is
        // computed inside this block.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null array is treated as length 0, which hides every point group and blanks
                // every point title.
                if (arrPoint != null) {
                    arrPointLength = arrPoint.length;
                }
                // Each comparison is reduced to a boolean once. The "greater than i" results
                // decide whether arrPoint[i] is read, and the "less than i+1" results decide
                // whether the group for index i is hidden.
                arrPointLengthGreaterThan9 = arrPointLength > 9;
                arrPointLengthGreaterThan1 = arrPointLength > 1;
                arrPointLengthLessThan8 = arrPointLength < 8;
                arrPointLengthLessThan3 = arrPointLength < 3;
                arrPointLengthGreaterThan6 = arrPointLength > 6;
                arrPointLengthLessThan11 = arrPointLength < 11;
                arrPointLengthGreaterThan3 = arrPointLength > 3;
                arrPointLengthLessThan6 = arrPointLength < 6;
                arrPointLengthLessThan1 = arrPointLength < 1;
                arrPointLengthGreaterThan8 = arrPointLength > 8;
                arrPointLengthGreaterThan0 = arrPointLength > 0;
                arrPointLengthLessThan9 = arrPointLength < 9;
                arrPointLengthLessThan4 = arrPointLength < 4;
                arrPointLengthGreaterThan5 = arrPointLength > 5;
                arrPointLengthGreaterThan2 = arrPointLength > 2;
                arrPointLengthLessThan7 = arrPointLength < 7;
                arrPointLengthGreaterThan10 = arrPointLength > 10;
                arrPointLengthLessThan2 = arrPointLength < 2;
                arrPointLengthGreaterThan7 = arrPointLength > 7;
                arrPointLengthLessThan5 = arrPointLength < 5;
                arrPointLengthLessThan10 = arrPointLength < 10;
                arrPointLengthGreaterThan4 = arrPointLength > 4;
                // Each test sets one of two bits in the local flags. Here a length over 9 sets
                // 0x2000000, which the read of arrPoint[9] further down requires, so an element is
                // read only when the length test has proved the index is in range.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan9) {
                        dirtyFlags |= 0x0000000002000000L;
                    } else {
                        dirtyFlags |= 0x0000000001000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan1) {
                        dirtyFlags |= 0x0000000008000000L;
                    } else {
                        dirtyFlags |= 0x0000000004000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan8) {
                        dirtyFlags |= 0x0000000000000020L;
                    } else {
                        dirtyFlags |= 0x0000000000000010L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan3) {
                        dirtyFlags |= 0x0000000000020000L;
                    } else {
                        dirtyFlags |= 0x0000000000010000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan6) {
                        dirtyFlags |= 0x0000000800000000L;
                    } else {
                        dirtyFlags |= 0x0000000400000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan11) {
                        dirtyFlags |= 0x0000020000000000L;
                    } else {
                        dirtyFlags |= 0x0000010000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan3) {
                        dirtyFlags |= 0x0000000000008000L;
                    } else {
                        dirtyFlags |= 0x0000000000004000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan6) {
                        dirtyFlags |= 0x0000000000000200L;
                    } else {
                        dirtyFlags |= 0x0000000000000100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan1) {
                        dirtyFlags |= 0x0000000000080000L;
                    } else {
                        dirtyFlags |= 0x0000000000040000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan8) {
                        dirtyFlags |= 0x0000002000000000L;
                    } else {
                        dirtyFlags |= 0x0000001000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan0) {
                        dirtyFlags |= 0x0000800000000000L;
                    } else {
                        dirtyFlags |= 0x0000400000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan9) {
                        dirtyFlags |= 0x0000000020000000L;
                    } else {
                        dirtyFlags |= 0x0000000010000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan4) {
                        dirtyFlags |= 0x0000000000002000L;
                    } else {
                        dirtyFlags |= 0x0000000000001000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan5) {
                        dirtyFlags |= 0x0002000000000000L;
                    } else {
                        dirtyFlags |= 0x0001000000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan2) {
                        dirtyFlags |= 0x0000000000000080L;
                    } else {
                        dirtyFlags |= 0x0000000000000040L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan7) {
                        dirtyFlags |= 0x0000000080000000L;
                    } else {
                        dirtyFlags |= 0x0000000040000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan10) {
                        dirtyFlags |= 0x0000000200000000L;
                    } else {
                        dirtyFlags |= 0x0000000100000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan2) {
                        dirtyFlags |= 0x0000200000000000L;
                    } else {
                        dirtyFlags |= 0x0000100000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan7) {
                        dirtyFlags |= 0x0000080000000000L;
                    } else {
                        dirtyFlags |= 0x0000040000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan5) {
                        dirtyFlags |= 0x0000008000000000L;
                    } else {
                        dirtyFlags |= 0x0000004000000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthLessThan10) {
                        dirtyFlags |= 0x0000000000000800L;
                    } else {
                        dirtyFlags |= 0x0000000000000400L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (arrPointLengthGreaterThan4) {
                        dirtyFlags |= 0x0000000000200000L;
                    } else {
                        dirtyFlags |= 0x0000000000100000L;
                    }
                }
                // rows beyond the number of points are hidden
                arrPointLengthLessThan10ViewGONEViewVISIBLE = arrPointLengthLessThan10 ? View.GONE : View.VISIBLE;
                // Worked case for a length of 3: lessThan1, lessThan2 and lessThan3 are false, so
                // groups 0 to 2 are VISIBLE, while lessThan4 through lessThan11 are true, so
                // groups 3 to 10 are GONE.
                arrPointLengthLessThan8ViewGONEViewVISIBLE = arrPointLengthLessThan8 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan3ViewGONEViewVISIBLE = arrPointLengthLessThan3 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan6ViewGONEViewVISIBLE = arrPointLengthLessThan6 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan1ViewGONEViewVISIBLE = arrPointLengthLessThan1 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan9ViewGONEViewVISIBLE = arrPointLengthLessThan9 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan4ViewGONEViewVISIBLE = arrPointLengthLessThan4 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan7ViewGONEViewVISIBLE = arrPointLengthLessThan7 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan2ViewGONEViewVISIBLE = arrPointLengthLessThan2 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan11ViewGONEViewVISIBLE = arrPointLengthLessThan11 ? View.GONE : View.VISIBLE;
                arrPointLengthLessThan5ViewGONEViewVISIBLE = arrPointLengthLessThan5 ? View.GONE : View.VISIBLE;
        }
        // Bit 0x8000000 is set only when the length is greater than 1, so index 1 is always inside
        // the array when it is read here.
        if ((dirtyFlags & 0x8000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[1]
                point1 = getFromArray(arrPoint, 1);
	    }
            // A null element at a valid index leaves its title null, and that null is then set as
            // the TextView's text.
            if (point1 != null) {
                pointTitle1 = point1.getTitle();
            }
        }
        // Bit 0x2000000 comes from the length exceeding 9, which guarantees arrPoint[9] exists.
        if ((dirtyFlags & 0x2000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[9]
                point9 = getFromArray(arrPoint, 9);
	    }
            if (point9 != null) {
                pointTitle9 = point9.getTitle();
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[4]
                point4 = getFromArray(arrPoint, 4);
	    }
            if (point4 != null) {
                pointTitle4 = point4.getTitle();
            }
        }
        // Index 10 is the last one shown; its bit is set only when the length exceeds 10, and
        // later elements are never read.
        if ((dirtyFlags & 0x200000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[10]
                point10 = getFromArray(arrPoint, 10);
	    }
            if (point10 != null) {
                pointTitle10 = point10.getTitle();
            }
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[7]
                point7 = getFromArray(arrPoint, 7);
	    }
            if (point7 != null) {
                pointTitle7 = point7.getTitle();
            }
        }
        // Bit 0x80 comes from the length exceeding 2, which guarantees arrPoint[2] exists.
        if ((dirtyFlags & 0x80L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[2]
                point2 = getFromArray(arrPoint, 2);
	    }
            if (point2 != null) {
                pointTitle2 = point2.getTitle();
            }
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[5]
                point5 = getFromArray(arrPoint, 5);
	    }
            if (point5 != null) {
                pointTitle5 = point5.getTitle();
            }
        }
        // Bit 0x800000000000 needs a length above 0, so an empty or null array reads no element at
        // all.
        if ((dirtyFlags & 0x800000000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[0]
                point0 = getFromArray(arrPoint, 0);
	    }
            if (point0 != null) {
                pointTitle0 = point0.getTitle();
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[8]
                point8 = getFromArray(arrPoint, 8);
	    }
            if (point8 != null) {
                pointTitle8 = point8.getTitle();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[3]
                point3 = getFromArray(arrPoint, 3);
	    }
            if (point3 != null) {
                pointTitle3 = point3.getTitle();
            }
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
	    if (arrPoint != null) {
		    // read arrPoint[6]
                point6 = getFromArray(arrPoint, 6);
	    }
            if (point6 != null) {
                pointTitle6 = point6.getTitle();
            }
        }
        // Indices past the end get "" instead of a stale or null title. With a length of 3,
        // pointTitle0 to pointTitle2 keep the titles just read, and pointTitle3 to pointTitle10
        // become "".
        if ((dirtyFlags & 0xcL) != 0) {
            pointTitle3OrEmptyString = arrPointLengthGreaterThan3 ? pointTitle3 : "";
            pointTitle4OrEmptyString = arrPointLengthGreaterThan4 ? pointTitle4 : "";
            pointTitle9OrEmptyString = arrPointLengthGreaterThan9 ? pointTitle9 : "";
            pointTitle10OrEmptyString = arrPointLengthGreaterThan10 ? pointTitle10 : "";
            pointTitle1OrEmptyString = arrPointLengthGreaterThan1 ? pointTitle1 : "";
            pointTitle2OrEmptyString = arrPointLengthGreaterThan2 ? pointTitle2 : "";
            pointTitle5OrEmptyString = arrPointLengthGreaterThan5 ? pointTitle5 : "";
            pointTitle0OrEmptyString = arrPointLengthGreaterThan0 ? pointTitle0 : "";
            pointTitle6OrEmptyString = arrPointLengthGreaterThan6 ? pointTitle6 : "";
            pointTitle8OrEmptyString = arrPointLengthGreaterThan8 ? pointTitle8 : "";
            pointTitle7OrEmptyString = arrPointLengthGreaterThan7 ? pointTitle7 : "";
        }
        // Within each group the LinearLayout and the View always take the same visibility, chosen
        // by the same "less than i+1" flag, while the TextView between them gets the title or "".
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView10 belongs to index 2, in the group 9, 10, 11 that is governed by
            // lessThan3.
            TextViewBindingAdapter.setText(this.mboundView10, pointTitle2OrEmptyString);
            this.mboundView11.setVisibility(arrPointLengthLessThan3ViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(arrPointLengthLessThan4ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView13, pointTitle3OrEmptyString);
            this.mboundView14.setVisibility(arrPointLengthLessThan4ViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(arrPointLengthLessThan5ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView16, pointTitle4OrEmptyString);
            this.mboundView17.setVisibility(arrPointLengthLessThan5ViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(arrPointLengthLessThan6ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView19, pointTitle5OrEmptyString);
            this.mboundView20.setVisibility(arrPointLengthLessThan6ViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(arrPointLengthLessThan7ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView22, pointTitle6OrEmptyString);
            this.mboundView23.setVisibility(arrPointLengthLessThan7ViewGONEViewVISIBLE);
            this.mboundView24.setVisibility(arrPointLengthLessThan8ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView25, pointTitle7OrEmptyString);
            this.mboundView26.setVisibility(arrPointLengthLessThan8ViewGONEViewVISIBLE);
            this.mboundView27.setVisibility(arrPointLengthLessThan9ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView28, pointTitle8OrEmptyString);
            this.mboundView29.setVisibility(arrPointLengthLessThan9ViewGONEViewVISIBLE);
            // mboundView3 opens the group for index 0 and is hidden only for an empty or null
            // array.
            this.mboundView3.setVisibility(arrPointLengthLessThan1ViewGONEViewVISIBLE);
            this.mboundView30.setVisibility(arrPointLengthLessThan10ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView31, pointTitle9OrEmptyString);
            this.mboundView32.setVisibility(arrPointLengthLessThan10ViewGONEViewVISIBLE);
            this.mboundView33.setVisibility(arrPointLengthLessThan11ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView34, pointTitle10OrEmptyString);
            this.mboundView35.setVisibility(arrPointLengthLessThan11ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView4, pointTitle0OrEmptyString);
            this.mboundView5.setVisibility(arrPointLengthLessThan1ViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(arrPointLengthLessThan2ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView7, pointTitle1OrEmptyString);
            this.mboundView8.setVisibility(arrPointLengthLessThan2ViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(arrPointLengthLessThan3ViewGONEViewVISIBLE);
        }
        // The record's title and selection visibility are written only when the record changed or
        // a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(recordModelIsSelectedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.txtTitle, recordModelTitle);
        }
        // Only invalidateAll sets bit 0x8, so the listener is attached in the first pass after
        // construction and again after any later full refresh, never on ordinary setter updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.txtTitle.setOnClickListener(mCallback16);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        IClickCaseItem clickListener = mClickListener;
        // recordModel
        RecordModel recordModel = mRecordModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The listener and record are read at tap time, so whatever setClickListener and
        // setRecordModel stored last is used. Only one callback exists (id 1), so sourceId is not
        // consulted.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // The record passed on may be null if none was set; with no listener the tap does
            // nothing.
            clickListener.onClickItem(recordModel);
        }
    }

    /**
     * Inflates list_item_result into the given parent through DataBindingUtil with the default
     * binding component.
     */
    @NonNull
    public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates and returns the binding for the inflated layout, attaching it to
        // the parent only when attachToParent is true.
        return DataBindingUtil.<ListItemResultBinding>inflate(inflater, R.layout.list_item_result, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates without a parent, using the default binding component.
     */
    @NonNull
    public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.list_item_result, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static ListItemResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Requires the view's tag to equal the layout's root tag string and otherwise throws a
     * RuntimeException that names the tag it found.
     */
    @NonNull
    public static ListItemResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/list_item_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }return new ListItemResultBinding(bindingComponent, view);
    }

    /**
     * No observable fields are registered with this binding, so no field change can mark anything
     * dirty and false is always returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
