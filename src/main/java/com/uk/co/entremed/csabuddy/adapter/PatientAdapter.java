/*
 * Shows a list of records in a RecyclerView, one data-bound row each. Every row is inflated from
 * the patient list item layout and gets its binding once, in the holder's constructor. On each
 * bind, the record at that position and the shared click listener are set as binding variables and
 * applied at once. The list is read live, so the row count follows its current size.
 */
package com.uk.co.entremed.csabuddy.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.fragment.IClickCaseItem;
import com.uk.co.entremed.csabuddy.models.RecordModel;

import java.util.List;

/**
 * Adapter class to display the patient records, each a title and its description.
 */
public class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.BindingHolder> {
    /**
     * Held by reference, not copied.
     */
    private List<RecordModel> mData;
    /**
     * The same listener instance is given to every row.
     */
    private IClickCaseItem mClickListener;

    public PatientAdapter(List<RecordModel> dataSet, IClickCaseItem itemClickListener) {
        mData = dataSet;
        mClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself, and a view that already
        // has a parent cannot be added again.
        View view = inflater.inflate(R.layout.list_item_patient, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        RecordModel model = mData.get(position);
        holder.getBinding().setVariable(BR.recordModel, model);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        // Applies the variables now rather than on the next frame, so a recycled row never shows
        // the previous record.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class BindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public BindingHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
