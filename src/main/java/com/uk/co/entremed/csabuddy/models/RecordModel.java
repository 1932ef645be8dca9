/*
 * Holds one record: its title, description and selected flag from the constructor, plus an
 * optional array of PointModel points, a heading string and a subheading flag. Fields the
 * constructor does not take stay null or false until their setters run.
 */
package com.uk.co.entremed.csabuddy.models;

import java.io.Serializable;

/**
 * One patient or examiner record. Serializable because ResultFragment's arguments carry it.
 */
public class RecordModel implements Serializable {

    private String title;
    private String description;
    /**
     * The list items show the description or points only while this is true.
     */
    private boolean selected;
    /**
     * Null until setArrPointModel is called. The setter keeps the array reference it is given, so
     * later writes to that array show through the getter.
     */
    private PointModel[] arrPointModel;
    private String headingStr;
    private boolean subheading;

    /**
     * Only these three fields are set here. A record meant as a heading or subheading, or one that
     * carries points, needs the matching setters called afterwards.
     */
    public RecordModel(String title, String description, boolean selected) {
        this.title = title;
        this.description = description;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public PointModel[] getArrPointModel() {
        return arrPointModel;
    }

    public void setArrPointModel(PointModel[] arrPointModel) {
        this.arrPointModel = arrPointModel;
    }

    public String getHeadingStr() {
        return headingStr;
    }

    public void setHeadingStr(String headingStr) {
        this.headingStr = headingStr;
    }

    public boolean isSubheading() {
        return subheading;
    }

    public void setSubheading(boolean subheading) {
        this.subheading = subheading;
    }
}
