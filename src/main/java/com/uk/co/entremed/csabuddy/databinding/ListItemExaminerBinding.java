package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
 * Binds list_item_examiner to a RecordModel, an IClickCaseItem and a PointModel array. The array
 * fills up to eleven fixed rows, each with the point's title and a dot coloured by its mark; a
 * dot's click hands the record and the point's index to the click listener.
 */
public class ListItemExaminerBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Row k, for k from 0 to 10, is the LinearLayout in slot 3+3k holding its title in 4+3k and
     * its dot in 5+3k.
     */
    private static final int ROW_COUNT = 11;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView txtTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout[] pointRows = new LinearLayout[ROW_COUNT];
    @NonNull
    private final TextView[] pointTitles = new TextView[ROW_COUNT];
    @NonNull
    private final View[] pointDots = new View[ROW_COUNT];
    /**
     * The dot of row k gets callback id k+1.
     */
    @NonNull
    private final android.view.View.OnClickListener[] mDotCallbacks = new android.view.View.OnClickListener[ROW_COUNT];
    // variables
    @Nullable
    private RecordModel mRecordModel;
    @Nullable
    private IClickCaseItem mClickListener;
    @Nullable
    private PointModel[] mArrPoint;
    /**
     * Dirty bits: 0x1 record model, 0x2 click listener, 0x4 point array, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ListItemExaminerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3 + 3 * ROW_COUNT, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        for (int k = 0; k < ROW_COUNT; k++) {
            pointRows[k] = (LinearLayout) bindings[3 + 3 * k];
            pointRows[k].setTag(null);
            pointTitles[k] = (TextView) bindings[4 + 3 * k];
            pointTitles[k].setTag(null);
            pointDots[k] = (View) bindings[5 + 3 * k];
            pointDots[k].setTag(null);
        }
        setRootTag(root);
        // listeners
        for (int k = 0; k < ROW_COUNT; k++) {
            mDotCallbacks[k] = new OnClickListener(this, k + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    public void setRecordModel(@Nullable RecordModel recordModel) {
        this.mRecordModel = recordModel;
        synchronized (this) {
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
     * The dot callbacks read mClickListener at click time, so a new listener needs no rebind.
     */
    public void setClickListener(@Nullable IClickCaseItem clickListener) {
        this.mClickListener = clickListener;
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
     * Setting the array, even the same one, recomputes the rows, so a changed mark shows after
     * the adapter binds again.
     */
    public void setArrPoint(@Nullable PointModel[] arrPoint) {
        this.mArrPoint = arrPoint;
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
        RecordModel recordModel = mRecordModel;
        PointModel[] arrPoint = mArrPoint;
        // Mask 0x9: the record model changed or everything was invalidated. A null model blanks
        // the title.
        if ((dirtyFlags & 0x9L) != 0) {
            String recordModelTitle = null;
            if (recordModel != null) {
                recordModelTitle = recordModel.getTitle();
            }
            TextViewBindingAdapter.setText(this.txtTitle, recordModelTitle);
        }
        // Mask 0xc: a new array or a full invalidation. Row k shows only when the array has more
        // than k points; a null array hides every row. Points from index 11 on are never shown.
        if ((dirtyFlags & 0xcL) != 0) {
            int arrPointLength = arrPoint != null ? arrPoint.length : 0;
            for (int k = 0; k < ROW_COUNT; k++) {
                PointModel point = k < arrPointLength ? arrPoint[k] : null;
                String pointTitle = point != null ? point.getTitle() : "";
                // -1 unmarked, 0 yes, 1 some, 2 no
                int dotColor;
                switch (point != null ? point.getState() : -1) {
                    case 0:
                        dotColor = getColorFromResource(pointDots[k], R.color.dotYes);
                        break;
                    case 1:
                        dotColor = getColorFromResource(pointDots[k], R.color.dotSome);
                        break;
                    case 2:
                        dotColor = getColorFromResource(pointDots[k], R.color.dotNo);
                        break;
                    default:
                        dotColor = getColorFromResource(pointDots[k], R.color.dotUnmarked);
                        break;
                }
                pointRows[k].setVisibility(k < arrPointLength ? View.VISIBLE : View.GONE);
                TextViewBindingAdapter.setText(pointTitles[k], pointTitle);
                ViewBindingAdapter.setBackground(pointDots[k], Converters.convertColorToDrawable(dotColor));
            }
        }
        // The callback objects are final, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            for (int k = 0; k < ROW_COUNT; k++) {
                pointDots[k].setOnClickListener(mDotCallbacks[k]);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Callback id k+1 is the dot of row k. A click with no listener does nothing.
        IClickCaseItem clickListener = mClickListener;
        RecordModel recordModel = mRecordModel;
        if (clickListener != null) {
            clickListener.onClickExaminerDot(recordModel, sourceId - 1);
        }
    }

    @NonNull
    public static ListItemExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListItemExaminerBinding>inflate(inflater, R.layout.list_item_examiner, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static ListItemExaminerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemExaminerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.list_item_examiner, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemExaminerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemExaminerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound. Any other tag, or none, throws.
        if (!"layout/list_item_examiner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemExaminerBinding(bindingComponent, view);
    }
}
