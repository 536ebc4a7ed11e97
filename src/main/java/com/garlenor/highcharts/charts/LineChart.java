/*
 * Line chart type that passes all six constructor arguments unchanged to XYChart and adds no
 * fields or behavior of its own.
 */
package com.garlenor.highcharts.charts;

import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.common.XAxis;
import com.garlenor.highcharts.common.YAxis;
import com.garlenor.highcharts.datamodel.DataModel;

import java.util.List;

public class LineChart extends XYChart {

    /**
     * The chartType string, not this class, decides how the series is drawn, since it is passed
     * straight through.
     */
    public LineChart(String chartType, Title title, Title subtitle, XAxis xAxis, YAxis yAxis, List<ChartItem<DataModel>> chartItems) {
        super(chartType, title, subtitle, xAxis, yAxis, chartItems);
    }

}
