/*
 * Holds one DataLabelsWrapper under the property chartType, which ChartUtil's JSON mapping renames
 * to pie or line.
 */
package com.garlenor.highcharts.common;

public class PlotOptions {

    private DataLabelsWrapper chartType = new DataLabelsWrapper();

    public DataLabelsWrapper getChartType() {
        return chartType;
    }

    public void setChartType(DataLabelsWrapper chartType) {
        this.chartType = chartType;
    }

}
