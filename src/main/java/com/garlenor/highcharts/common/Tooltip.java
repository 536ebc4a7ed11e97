/*
 * Serialized under tooltip; the pie test expects its format string here.
 */
package com.garlenor.highcharts.common;

/**
 * 数据提示框
 */
public class Tooltip {
    /** 数据点的提示格式 */
    private String pointFormat;

    public void setPointFormat(String pointFormat) {
        this.pointFormat = pointFormat;
    }
}
