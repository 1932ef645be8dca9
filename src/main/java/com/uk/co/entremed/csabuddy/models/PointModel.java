package com.uk.co.entremed.csabuddy.models;

import java.io.Serializable;

/**
 * One examiner point. Serializable because ResultFragment's arguments carry it.
 */
public class PointModel implements Serializable {

    private String title;
    /**
     * -1 unmarked, then 0 yes, 1 some, 2 no.
     */
    private int state;
    /**
     * 2 for a point written with the "<@>" prefix.
     */
    private int weight;
    private String headingStr;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getHeadingStr() {
        return headingStr;
    }

    public void setHeadingStr(String headingStr) {
        this.headingStr = headingStr;
    }
}
