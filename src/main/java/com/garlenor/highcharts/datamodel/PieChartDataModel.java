/*
 * Adds the slice name to the y value kept by YDataModel.
 */
package com.garlenor.highcharts.datamodel;

/**
 * 饼状图的一块，写成 {"name":…, "y":…}
 */
public class PieChartDataModel extends YDataModel {
	private String name;

	public PieChartDataModel(String name, Number y) {
		super(y);
		this.name = name;
	}
}
