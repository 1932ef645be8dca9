/*
 * Callbacks for taps on a record row and on one of its point dots.
 */
package com.uk.co.entremed.csabuddy.fragment;

import com.uk.co.entremed.csabuddy.models.RecordModel;

public interface IClickCaseItem {

    void onClickItem(RecordModel recordModel);

    void onClickExaminerDot(RecordModel recordModel, int position);
}
