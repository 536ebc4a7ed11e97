/*
 * Written under the pie entry of plotOptions in the pie test.
 */
package com.garlenor.highcharts.common;

/**
 * 数据标签
 */
public class DataLabels {
    /** 标签格式 */
    private String format;

    public void setFormat(String format) {
        this.format = format;
    }
}
