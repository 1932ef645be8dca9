/*
 * Shows a ResultModel's total score and three domain scores as text in the fragment_results
 * layout. It also exposes the layout's RecyclerView for the caller to fill. The constructor maps
 * the five tagged views and the id-mapped RecyclerView into six slots, then calls invalidateAll.
 * setResultModel stores the model, sets bit 0x1 and requests a rebind. executeBindings clears the
 * bits under the lock and, when 0x1 or 0x2 is set, rebuilds all four strings from the model held
 * at that moment.
 */
package com.uk.co.entremed.csabuddy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.models.ResultModel;

/**
 * Binding for the results layout: the total and the three domain scores of a ResultModel above
 * the RecyclerView of result records.
 */
public class FragmentResultsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that are captured by id rather than by binding tag; only the RecyclerView
     * is.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id-mapped view takes slot 5, after the tagged views in 0 to 4, so mapBindings needs
        // 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout boundRoot;
    /**
     * totalView and the three domain views fill slots 1 to 4 in that order, as the constructor's
     * casts show.
     */
    @NonNull
    private final TextView totalView;
    @NonNull
    private final TextView dataGatheringView;
    @NonNull
    private final TextView clinicalManagementView;
    @NonNull
    private final TextView interpersonalSkillsView;
    // variables
    @Nullable
    private ResultModel mResultModel;
    /**
     * Starting at -1 keeps all flags set until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public FragmentResultsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 to 4 come from binding tags and 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boundRoot = (LinearLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.totalView = (TextView) bindings[1];
        this.totalView.setTag(null);
        this.dataGatheringView = (TextView) bindings[2];
        this.dataGatheringView.setTag(null);
        this.clinicalManagementView = (TextView) bindings[3];
        this.clinicalManagementView.setTag(null);
        this.interpersonalSkillsView = (TextView) bindings[4];
        this.interpersonalSkillsView.setTag(null);
        // Unlike the tagged views, the RecyclerView's tag is left untouched, since it was found by
        // id and not through a binding tag.
        this.recyclerView = (RecyclerView) bindings[5];
        setRootTag(root);
        // Marks a full rebind, so the texts are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind and 0x1 is resultModel; the mask 0x3 covers both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only resultModel (5) is handled. Any other id returns false.
        switch (variableId) {
            case BR.resultModel: {
                // The cast throws ClassCastException for an object of another type; null is
                // accepted and blanks the scores on the next bind.
                setResultModel((ResultModel) variable);
                return true;
            }
        }
        return false;
    }

    public void setResultModel(@Nullable ResultModel resultModel) {
        this.mResultModel = resultModel;
        synchronized (this) {
            // Bit 0x1 alone is enough to refresh the texts, because executeBindings tests the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that resultModel changed.
        notifyPropertyChanged(BR.resultModel);
        super.requestRebind();
    }

    @Nullable
    public ResultModel getResultModel() {
        return mResultModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model's own fields are not observed, so a score changed inside the same ResultModel
        // only shows after setResultModel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps a flag raised during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so all four texts come from the same model even if
        // setResultModel runs during the bind.
        ResultModel resultModel = mResultModel;
        String totalText = null;
        String dataGatheringText = null;
        String clinicalManagementText = null;
        String interpersonalSkillsText = null;
        // Each domain scores 0 to 3, so the total is out of 9. A null model leaves every text
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (resultModel != null) {
                // Example: getTotalScore() of 6 and getTotalScoreInDataGathering() of 2 give
                // "Total: 6/9" and "Data Gathering 2/3". The getters' values are printed as
                // returned, with no range check.
                totalText = "Total: " + resultModel.getTotalScore() + "/9";
                dataGatheringText = "Data Gathering " + resultModel.getTotalScoreInDataGathering() + "/3";
                clinicalManagementText = "Clinical Management " + resultModel.getTotalScoreInClinicalManagement() + "/3";
                interpersonalSkillsText = "Interpersonal Skills " + resultModel.getTotalScoreInInterpersonalSkills() + "/3";
            }
            TextViewBindingAdapter.setText(this.totalView, totalText);
            TextViewBindingAdapter.setText(this.dataGatheringView, dataGatheringText);
            TextViewBindingAdapter.setText(this.clinicalManagementView, clinicalManagementText);
            TextViewBindingAdapter.setText(this.interpersonalSkillsView, interpersonalSkillsText);
        }
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; DataBindingUtil.inflate inflates fragment_results
        // and creates this binding for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentResultsBinding>inflate(inflater, R.layout.fragment_results, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind, so the layout tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_results, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentResultsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout can be bound. Any other tag, or none, throws.
        if (!"layout/fragment_results_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The tag check above guarantees the view is a fragment_results root before mapBindings
        // walks it.
        return new FragmentResultsBinding(bindingComponent, view);
    }
}
