/*
 * Holds one y value over DataModel, given at construction or later through setY.
 */
package com.garlenor.highcharts.datamodel;

public class YDataModel extends DataModel {
	protected Number y;
	
	public Number getY() {
		return y;
	}
	public void setY(Number y) {
		this.y = y;
	}
	public YDataModel(Number y) {
		super();
		this.y = y;
	}
	
	/**
	 * Leaves y null until setY is called.
	 */
	public YDataModel(){
		
	}
}
