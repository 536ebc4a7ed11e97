/*
 * Y-axis model adding a minor tick interval and a line width to Axis.
 */
package com.garlenor.highcharts.common;

public class YAxis extends Axis {
    private String minorTickInterval = "auto";

    /**
     * Sets only the title; labels stay null through the implicit Axis() call, minorTickInterval
     * stays auto and lineWidth stays 1.
     */
    public YAxis(Title title) {
        this.title = title;
    }

    public String getMinorTickInterval() {
        return minorTickInterval;
    }

    public void setMinorTickInterval(String minorTickInterval) {
        this.minorTickInterval = minorTickInterval;
    }

    protected Integer lineWidth = 1;

    public Integer getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(Integer lineWidth) {
        this.lineWidth = lineWidth;
    }

}
