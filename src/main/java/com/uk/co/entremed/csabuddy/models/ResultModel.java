/*
 * Holds the scores of one case: an overall total, three area totals and the list of item records.
 * It implements Serializable so ResultFragment can pass it in a Bundle with putSerializable. That
 * only works if the list and its RecordModel elements can be serialized too.
 */
package com.uk.co.entremed.csabuddy.models;

import java.io.Serializable;
import java.util.List;

public class ResultModel implements Serializable{

    /**
     * The totals stay 0 until they are set.
     */
    private int totalScore, totalScoreInDataGathering, totalScoreInClinicalManagement, totalScoreInInterpersonalSkills;
    /**
     * The list stays null until set. ResultFragment reads it to fill its list, so it must be set
     * before the model is passed there.
     */
    private List<RecordModel> recordModelList;

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public int getTotalScoreInDataGathering() {
        return totalScoreInDataGathering;
    }

    public void setTotalScoreInDataGathering(int totalScoreInDataGathering) {
        this.totalScoreInDataGathering = totalScoreInDataGathering;
    }

    public int getTotalScoreInClinicalManagement() {
        return totalScoreInClinicalManagement;
    }

    public void setTotalScoreInClinicalManagement(int totalScoreInClinicalManagement) {
        this.totalScoreInClinicalManagement = totalScoreInClinicalManagement;
    }

    public int getTotalScoreInInterpersonalSkills() {
        return totalScoreInInterpersonalSkills;
    }

    public void setTotalScoreInInterpersonalSkills(int totalScoreInInterpersonalSkills) {
        this.totalScoreInInterpersonalSkills = totalScoreInInterpersonalSkills;
    }

    public List<RecordModel> getRecordModelList() {
        return recordModelList;
    }

    public void setRecordModelList(List<RecordModel> recordModelList) {
        this.recordModelList = recordModelList;
    }
}
