/*
 * Holds the settings shared by every chart type as fields whose names become JSON keys. tooltip
 * and plotOptions start non-null, so they are written even when nothing sets them.
 */
package com.garlenor.highcharts.charts;

import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.ChartMetaInfo;
import com.garlenor.highcharts.common.PlotOptions;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.common.Tooltip;
import com.garlenor.highcharts.datamodel.DataModel;

import java.util.List;

/**
 * 图表的基类
 */
public class Chart {
    /** 图形类型 */
    protected ChartMetaInfo chart;

    protected Title title;

    /** 图表数据 */
    protected List<ChartItem<DataModel>> series;

    protected Tooltip tooltip = new Tooltip();

    protected PlotOptions plotOptions = new PlotOptions();
}
