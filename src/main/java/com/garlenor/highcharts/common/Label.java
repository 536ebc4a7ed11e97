package com.garlenor.highcharts.common;

/**
 * 坐标轴标签
 */
public class Label {
}
