/*
 * Adds a subtitle and both axes to the base chart and fills every field from one constructor call.
 * The result can go straight to JsonUtil.
 */
package com.garlenor.highcharts.charts;

import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.ChartMetaInfo;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.common.XAxis;
import com.garlenor.highcharts.common.YAxis;
import com.garlenor.highcharts.datamodel.DataModel;

import java.util.List;

/**
 * 有X轴和Y轴的图表（曲线图、柱状图等）
 */
public class XYChart extends Chart {
    protected Title subtitle;

    protected XAxis xAxis;

    protected YAxis yAxis;

    /**
     * 初始化chart对象
     * 
     * @param chartType
     *            图表类型
     * @param title
     *            标题
     * @param subtitle
     *            副标题
     * @param xAxis
     *            X轴
     * @param yAxis
     *            Y轴
     * @param chartItems
     *            图表数据
     */
    public XYChart(String chartType, Title title, Title subtitle, XAxis xAxis, YAxis yAxis, List<ChartItem<DataModel>> chartItems) {
        // The type string is wrapped in ChartMetaInfo, which the tests read back as chart.type. A
        // null subtitle is left out of the JSON rather than written as null.
        this.chart = new ChartMetaInfo(chartType);
        this.title = title;
        this.subtitle = subtitle;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.series = chartItems;
    }
}
