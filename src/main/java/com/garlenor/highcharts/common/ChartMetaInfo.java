/*
 * Chart-level metadata: the chart type string and a border width defaulting to 2, plus constants
 * for the supported type names.
 */
package com.garlenor.highcharts.common;

public class ChartMetaInfo {
    public static final String COLUMN = "column";
    public static final String LINE = "line";
    public static final String SPLINE = "spline";
    /**
     * ChartUtil skips building the x-axis and series when the type equals BAR, so such a chart
     * gets null for both.
     */
    public static final String BAR = "bar";
    public static final String PIE = "pie";

    /** 图形 TYPE */
    private String type;
    /** 默认值为 2 */
    private Integer borderWidth = 2;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ChartMetaInfo(String chartType) {
        this.type = chartType;
    }

    public Integer getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(Integer borderWidth) {
        this.borderWidth = borderWidth;
    }
}
