/*
 * Shows one card per RecordModel in a RecyclerView. Each row inflates list_item_examiner and gets
 * the record, the shared click listener and the record's point list through data binding
 * variables. The title background is picked by row position through Utils.getColor. The adapter
 * keeps a reference to the caller's list rather than a copy, so changes to that list appear only
 * once the RecyclerView is told about them.
 */
package com.uk.co.entremed.csabuddy.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.fragment.IClickCaseItem;
import com.uk.co.entremed.csabuddy.models.RecordModel;
import com.uk.co.entremed.csabuddy.utils.Utils;

import java.util.List;

/**
 * Adapter class to display lists of point in a card view.
 */
public class ExaminerAdapter extends RecyclerView.Adapter<ExaminerAdapter.BindingHolder> {
    private List<RecordModel> mData; // Data array list
    private IClickCaseItem mClickListener; // Interface for list view click listener

    /**
     * Constructors of ExaminerAdapter class
     *
     * @param dataSet Data array
     * @param itemClickListener Click listener Interface
     */
    public ExaminerAdapter(List<RecordModel> dataSet, IClickCaseItem itemClickListener) {
        // Stored by reference, so getItemCount and onBindViewHolder read whatever the caller's
        // list holds at the time they run.
        mData = dataSet;
        mClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent gives the row its layout params, while false leaves it to the
        // RecyclerView to attach the view.
        View view = inflater.inflate(R.layout.list_item_examiner, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        RecordModel model = mData.get(position);
        // Variables are set by generated BR ids, so the layout must declare recordModel,
        // clickListener and arrPoint; setVariable returns false for a name the layout lacks
        // instead of throwing.
        holder.getBinding().setVariable(BR.recordModel, model);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        //List of points
        holder.getBinding().setVariable(BR.arrPoint, model.getArrPointModel());
        TextView txtView = (TextView) holder.getBinding().getRoot().findViewById(R.id.txt_title);
        // Coloring each heading background
        txtView.setBackgroundColor(Color.parseColor(Utils.getColor(position)));
        // Applies the bindings now instead of on the next frame, so a recycled row never shows the
        // previous record's values.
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
            // Creates the binding for the inflated root once per holder; every later bind reuses
            // it through getBinding.
            binding = DataBindingUtil.bind(itemView);
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
