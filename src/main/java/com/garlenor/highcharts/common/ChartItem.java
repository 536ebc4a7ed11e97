/*
 * One named chart series: a name, a list of points of any DataModel subtype, and its own data
 * labels. ChartUtil creates one per category, fills it later with setData, and hands the list to a
 * chart as its series.
 */
package com.garlenor.highcharts.common;

import com.garlenor.highcharts.datamodel.DataModel;

import java.util.List;

public class ChartItem<T extends DataModel> {
    /** ChartItem Name */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /** ChartItem Data */
    private List<T> data;

    public ChartItem(String name, List<T> data) {
        this.name = name;
        this.data = data;
    }

    /**
     * Leaves data null, so setData must be called before serialization, as ChartUtil does.
     */
    public ChartItem(String name) {
        this.name = name;
    }

    /**
     * Each item starts with its own DataLabels.
     */
    private DataLabels dataLabels = new DataLabels();

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    public ChartItem() {
    }
}
