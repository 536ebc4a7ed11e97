/*
 * Holds one x value over DataModel; the only constructor requires it, and it is stored unchecked.
 */
package com.garlenor.highcharts.datamodel;

public class XDataModel extends DataModel {

	private Number x;
	
	public Number getX() {
		return x;
	}
	public void setX(Number x) {
		this.x = x;
	}
	public XDataModel(Number x)
	{
		super();
		this.x = x;
	}
	
}
