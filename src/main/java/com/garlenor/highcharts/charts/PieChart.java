/*
 * Pie chart model that presets pie-specific defaults and, through its second constructor, fills
 * the title, chart type and series it inherits from Chart. ChartUtil.getPieChartJson builds it
 * with one series holding a PieChartDataModel per category, then serializes it with the chartType
 * property renamed to pie.
 */
package com.garlenor.highcharts.charts;

import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.ChartMetaInfo;
import com.garlenor.highcharts.common.DataLabels;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.datamodel.DataModel;

import java.util.List;

/**
 * 饼状图
 */
public class PieChart extends Chart {
    /**
     * Slices can be selected by click and show a pointer cursor with no further setup.
     */
    private Boolean allowPointSelect = true;

    private String cursor = "pointer";

    public Boolean getAllowPointSelect() {
        return allowPointSelect;
    }

    public void setAllowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public DataLabels getDataLabels() {
        return dataLabels;
    }

    public void setDataLabels(DataLabels dataLabels) {
        this.dataLabels = dataLabels;
    }

    /**
     * Each chart gets its own DataLabels instance, so setters on one chart do not affect another.
     */
    private DataLabels dataLabels = new DataLabels();

    public PieChart() {
    }

    /**
     * 初始化chart对象
     * 
     * @param title
     *            标题
     * @param chartItems
     *            图表数据
     */
    public PieChart(Title title, List<ChartItem<DataModel>> chartItems) {
        this.title = title;
        this.chart = new ChartMetaInfo(ChartMetaInfo.PIE);
        this.series = chartItems;
        // The tooltip shows the count and the share to one decimal; for slices of 1 and 2 it reads
        // 33.3% and 66.7%. This line relies on tooltip and plotOptions already being non-null from
        // Chart.
        this.tooltip.setPointFormat("数量： <b>{point.y}</b> <br>占比: <b>{point.percentage:.1f}%</b>");
        // This format is stored in the DataLabelsWrapper that ChartUtil's mapping emits under the
        // pie key.
        this.plotOptions.getChartType().getDataLabels().setFormat("<b>{point.name}</b>: <b>{point.y}</b> ({point.percentage:.1f} %)");
    }

}
