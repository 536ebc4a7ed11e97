/*
 * Base axis model holding labels, title, line and tick styling and optional bounds, exposed
 * through getters and setters for JSON serialization. YAxis extends it, and each constructor sets
 * only the fields it takes, leaving the rest at their defaults.
 */
package com.garlenor.highcharts.common;

public class Axis {

    protected Label labels;

    public Label getLabels() {
        return labels;
    }

    public void setLabels(Label labels) {
        this.labels = labels;
    }

    /**
     * Leaves title null.
     */
    public Axis(Label labels) {
        this.labels = labels;
    }

    protected Title title;

    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public Axis(Label labels, Title title) {
        this.labels = labels;
        this.title = title;
    }

    /**
     * The color of the line drawn along the axis
     */
    protected String lineColor = "#000";

    public String getLineColor() {
        return lineColor;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * YAxis's constructor calls this one implicitly, so removing it breaks YAxis; labels and title
     * stay null.
     */
    public Axis() {
    }

    /**
     * Tick color and width default to black and 1, matching the default axis line color.
     */
    protected String tickColor = "#000";

    protected Integer tickWidth = 1;

    public String getTickColor() {
        return tickColor;
    }

    public void setTickColor(String tickColor) {
        this.tickColor = tickColor;
    }

    public Integer getTickWidth() {
        return tickWidth;
    }

    public void setTickWidth(Integer tickWidth) {
        this.tickWidth = tickWidth;
    }

    /**
     * The minimum value of the axis
     */
    private Long min;

    /**
     * The maximum value of the axis
     */
    private Long max;

    /**
     * min and max stay null unless a setter is called.
     */
    public Long getMin() {
        return min;
    }

    public void setMin(Long min) {
        this.min = min;
    }

    public Long getMax() {
        return max;
    }

    public void setMax(Long max) {
        this.max = max;
    }

}
