/*
 * Serialized as xAxis.categories; the tests expect one label per report period.
 */
package com.garlenor.highcharts.common;

import java.util.List;

/**
 * X轴，每个类别一个标签
 */
public class XAxis extends Axis {
    private List<String> categories;

    public XAxis(List<String> categories) {
        this.categories = categories;
    }
}
