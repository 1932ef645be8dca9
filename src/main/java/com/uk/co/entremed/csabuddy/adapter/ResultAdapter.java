/*
 * Shows one card per RecordModel in a RecyclerView using list_item_result, binding the record, the
 * shared click listener and its point list as ExaminerAdapter does. The title is styled from the
 * record itself rather than from its position. Subheadings get a coral background, dark text and
 * left alignment. Headings get light, centred text and a background chosen by matching their text
 * against three fixed category names.
 */
package com.uk.co.entremed.csabuddy.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uk.co.entremed.csabuddy.BR;
import com.uk.co.entremed.csabuddy.R;
import com.uk.co.entremed.csabuddy.fragment.IClickCaseItem;
import com.uk.co.entremed.csabuddy.models.RecordModel;

import java.util.List;

/**
 * Adapter class to display lists of point in a card view.
 */

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.BindingHolder> {
    private List<RecordModel> mData;
    private IClickCaseItem mClickListener;

    public ResultAdapter(List<RecordModel> dataSet, IClickCaseItem itemClickListener) {
        // The list is kept by reference, so the caller must notify the adapter after changing it.
        mData = dataSet;
        mClickListener = itemClickListener;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_item_result, parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        RecordModel model = mData.get(position);
        holder.getBinding().setVariable(BR.recordModel, model);
        holder.getBinding().setVariable(BR.clickListener, mClickListener);
        // List of points
        holder.getBinding().setVariable(BR.arrPoint, model.getArrPointModel());
        // The title view is looked up on every bind because each row is restyled according to its
        // own record.
        TextView txtView = (TextView) holder.getBinding().getRoot().findViewById(R.id.txt_title);

        // Both branches set the text colour and gravity because rows are recycled: a view that
        // last showed a subheading has to be reset when it shows a heading, and the other way
        // round.
        if (model.isSubheading()) {
            // Mark list item as subheading
            txtView.setBackgroundColor(Color.parseColor("#FF7860"));
            txtView.setTextColor(Color.parseColor("#171717"));
            txtView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            // Mark list item as heading
            txtView.setTextColor(Color.parseColor("#fffaf0"));
            txtView.setGravity(Gravity.CENTER);
            // Coloring on the base of different types of heading
            if (model.getHeadingStr().equals("Data Gathering")) {
                txtView.setBackgroundColor(Color.parseColor("#4DBE8B"));
            } else if (model.getHeadingStr().equals("Clinical Management")) {
                txtView.setBackgroundColor(Color.parseColor("#FF7860"));
            } else if (model.getHeadingStr().equals("Interpersonal Skills")) {
                txtView.setBackgroundColor(Color.parseColor("#FFC46E"));
            }
        }

        // Binds immediately so the recycled row is up to date before it is measured.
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
