package com.garlenor.highcharts.datamodel;

/**
 * 所有数据点的基类
 */
public class DataModel {
}
