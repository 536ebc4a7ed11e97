/*
 * Pairs a DataLabels object with a mouse-tracking flag; PlotOptions holds one as its chartType
 * entry, where PieChart sets the label format.
 */
package com.garlenor.highcharts.common;

public class DataLabelsWrapper {

    private DataLabels dataLabels = new DataLabels();

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    /**
     * Replaces the default DataLabels with the argument, even null, while mouse tracking stays
     * true.
     */
    public DataLabelsWrapper(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    /**
     * True unless the two-argument constructor or the setter turns it off.
     */
    private boolean enableMouseTracking = true;

    public DataLabelsWrapper(DataLabels dataLabels, boolean enableMouseTracking) {
        this.dataLabels = dataLabels;
        this.enableMouseTracking = enableMouseTracking;
    }

    public boolean isEnableMouseTracking() {
        return enableMouseTracking;
    }

    public void setEnableMouseTracking(boolean enableMouseTracking) {
        this.enableMouseTracking = enableMouseTracking;
    }

    public DataLabelsWrapper() {
    }

}
