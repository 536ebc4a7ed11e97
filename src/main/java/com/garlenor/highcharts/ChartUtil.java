package com.garlenor.highcharts;

import com.garlenor.highcharts.charts.PieChart;
import com.garlenor.highcharts.charts.XYChart;
import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.ChartMetaInfo;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.common.XAxis;
import com.garlenor.highcharts.common.YAxis;
import com.garlenor.highcharts.datamodel.DataModel;
import com.garlenor.highcharts.datamodel.PieChartDataModel;
import com.garlenor.highcharts.datamodel.YDataModel;
import com.garlenor.highcharts.util.BaseStatisticsVo;
import com.garlenor.highcharts.util.DateUtil;
import com.garlenor.highcharts.util.JsonUtil;
import com.garlenor.highcharts.util.TimeStatisticsVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds Highcharts JSON strings for the front end. XY charts get one point per day between the
 * start and end dates, inclusive.
 */
public class ChartUtil {
    /** 日报 */
    public static final String REPORT_DAY_DATA = "day";
    /** 周报 */
    public static final String REPORT_WEEK_DATA = "week";
    /** 月报 */
    public static final String REPORT_MONTH_DATA = "month";
    /** 季报 */
    public static final String REPORT_QUARTER_DATA = "quarter";
    /** 年报 */
    public static final String REPORT_YEAR_DATA = "year";

    /**
     * 获取曲线图json数据
     * 
     * @param title
     *            标题名称
     * @param yAxisTitle
     *            Y轴名称
     * @param statisticsVos
     *            统计数据
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param reportTimeType
     *            报表类型（日报、周报、月报等）
     * @return 返回前端需要的json数据
     */
    public static String getLineChartJson(String title, String yAxisTitle, List<TimeStatisticsVo> statisticsVos, Date startTime, Date endTime,
            String reportTimeType) {
        return getXYChartDayViewJson(ChartMetaInfo.LINE, title, null, yAxisTitle, statisticsVos, startTime, endTime, true, reportTimeType);
    }

    /**
     * 获取柱状图json数据
     * 
     * @param title
     *            标题名称
     * @param yAxisTitle
     *            Y轴名称
     * @param statisticsVos
     *            统计数据
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param reportTimeType
     *            报表类型（日报、周报、月报等）
     * @return 返回前端需要的json数据
     */
    public static String getColumnChartJson(String title, String yAxisTitle, List<TimeStatisticsVo> statisticsVos, Date startTime, Date endTime,
            String reportTimeType) {
        return getXYChartDayViewJson(ChartMetaInfo.COLUMN, title, null, yAxisTitle, statisticsVos, startTime, endTime, true, reportTimeType);
    }

    /**
     * 获取平滑曲线图json数据
     * 
     * @param title
     *            标题名称
     * @param subtitle
     *            副标题名称
     * @param yAxisTitle
     *            Y轴名称
     * @param statisticsVos
     *            统计数据
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param accumulate
     *            是累计计算还是普通计算
     * @param reportTimeType
     *            报表类型（日报、周报、月报等）
     * @return 返回前端需要的json数据
     */
    public static String getSplineChartJson(String title, String subtitle, String yAxisTitle, List<TimeStatisticsVo> statisticsVos, Date startTime,
            Date endTime, boolean accumulate, String reportTimeType) {
        return getXYChartDayViewJson(ChartMetaInfo.SPLINE, title, subtitle, yAxisTitle, statisticsVos, startTime, endTime, accumulate, reportTimeType);
    }

    /**
     * 获取饼状图json数据
     * 
     * @param title
     *            标题名称
     * @param statisticsVos
     *            统计数据
     * @return 返回前端需要的json数据
     */
    public static String getPieChartJson(String title, List<BaseStatisticsVo> statisticsVos) {
        // All slices go into one series. An empty list gives one series with no data, and a null
        // list throws.
        List<ChartItem<DataModel>> chartItems = new ArrayList<ChartItem<DataModel>>();
        ChartItem<DataModel> chartItem = new ChartItem<DataModel>();
        List<DataModel> dataModel = new ArrayList<DataModel>();
        for (BaseStatisticsVo baseStatisticsVo : statisticsVos) {
            dataModel.add(new PieChartDataModel(baseStatisticsVo.getCategoryName(), baseStatisticsVo.getCounts()));
        }

        chartItem.setData(dataModel);
        chartItems.add(chartItem);

        PieChart pieChart = new PieChart(new Title(title), chartItems);

        Map<String /* old string */, String /* new string */> replacedPropertyNameMapping = new HashMap<String, String>();

        // 将 chartType 属性名替换为 pie
        replacedPropertyNameMapping.put("chartType", "pie");

        return JsonUtil.toJson(pieChart, false, replacedPropertyNameMapping);
    }

    /**
     * 获取有日报、周报、月报等报表Json数据
     * 
     * @param chartType
     *            图表类型
     * @param title
     *            标题名称
     * @param subtitle
     *            副标题名称
     * @param yAxisTitle
     *            Y轴名称
     * @param statisticsVos
     *            统计数据
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param accumulate
     *            是累计计算还是普通计算
     * @param reportTimeType
     *            报表类型（日报、周报、月报等）
     * @return 返回前端需要的json数据
     */
    private static String getXYChartDayViewJson(String chartType, String title, String subtitle, String yAxisTitle, List<TimeStatisticsVo> statisticsVos,
            Date startTime, Date endTime, boolean accumulate, String reportTimeType) {
        // The dates are checked before the data, so missing dates throw even when there are no
        // statistics.
        if (startTime == null || endTime == null) {
            throw new RuntimeException("没有指定报表的开始或结束日期");
        }
        // Null or empty statistics give null rather than a chart JSON string.
        if (statisticsVos == null || statisticsVos.isEmpty()) {
            return null;
        }

        List<String> categoryNames = getNameCategories(statisticsVos);
        XAxis xAxis = null;
        List<ChartItem<DataModel>> chartItems = null;
        // For BAR, xAxis and chartItems stay null, and the chart is serialised without categories
        // or series.
        if (!ChartMetaInfo.BAR.equals(chartType)) {
            xAxis = new XAxis(getDateCategories(startTime, endTime, reportTimeType));
            chartItems = getNameChartItems(statisticsVos, startTime, endTime, categoryNames, accumulate);
        }

        Map<String /* old string */, String /* new string */> replacedPropertyNameMapping = new HashMap<String, String>();
        // 将 chartType 属性名替换为 line
        replacedPropertyNameMapping.put("chartType", "line");

        XYChart xyChart = new XYChart(chartType, new Title(title), new Title(subtitle), xAxis, new YAxis(new Title(yAxisTitle)), chartItems);
        return JsonUtil.toJson(xyChart, false, replacedPropertyNameMapping);
    }

    /**
     * 获取名称的图表数据
     * 
     * @param statisticsVos
     *            统计数据
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param categoryNames
     *            类别名称
     * @param accumulate
     *            是累计计算还是普通计算
     * @return 返回集合数据
     */
    private static List<ChartItem<DataModel>> getNameChartItems(List<TimeStatisticsVo> statisticsVos, Date startTime, Date endTime, List<String> categoryNames,
            boolean accumulate) {
        List<ChartItem<DataModel>> chartItems = new ArrayList<ChartItem<DataModel>>();
        Date currentDate = startTime;
        // Every series gets exactly this many points, one per day, so its length matches the
        // x-axis label count.
        int daysCounts = DateUtil.getDaysCountInclude(startTime, endTime);
        for (String categoryName : categoryNames) {
            ChartItem<DataModel> chartItem = new ChartItem<DataModel>(categoryName);
            List<DataModel> data = new ArrayList<DataModel>();
            for (int i = 0; i < daysCounts; i++) {
                boolean find = false;

                // The first record for this category on this day wins. Later records for the same
                // day are ignored.
                for (TimeStatisticsVo statisticsVo : statisticsVos) {
                    if (!categoryName.equals(statisticsVo.getCategoryName())) {
                        continue;
                    }
                    Date statisticsTime = statisticsVo.getStatisticsTime();
                    if (DateUtil.isSameDay(currentDate, statisticsTime)) {
                        data.add(new YDataModel(statisticsVo.getCounts()));
                        find = true;
                        break;
                    }
                }
                // 如果没有找到，则从上次获取最后一天的数据
                if (!find) {
                    if (data.size() > 0) { // 获取上一次数据的最后一个值
                        data.add(data.get(data.size() - 1));
                    } else { // 如果未找到上一次数据,则保持0
                        data.add(new YDataModel(0L));
                    }
                }
                currentDate = DateUtil.getAfterDay(currentDate);
            }
            if (accumulate) {
                data = setAccumulate(data);
            }
            chartItem.setData(data);
            chartItems.add(chartItem);
            // Resets the date so the next category's series also starts at startTime.
            currentDate = startTime;
        }
        return chartItems;
    }

    /**
     * 设置累计计算
     * 
     * @param data
     *            统计数据
     * @return 返回设置后的累计数据
     */
    private static List<DataModel> setAccumulate(List<DataModel> data) {
        // Turns the per-day values into a running total in place, for example [3, 0, 2] becomes
        // [3, 3, 5].
        Number accumulateCount = 0L; // 一开始应为 0
        for (int i = 0; i < data.size(); i++) {
            YDataModel dataModel = (YDataModel) data.get(i);
            if (i == 0) { // 开始为第一个
                accumulateCount = dataModel.getY();
            } else { // 从第二个开始，必须累加
                // The sum uses longValue(), so any fractional part of a value is dropped.
                accumulateCount = dataModel.getY().longValue() + accumulateCount.longValue();
                data.set(i, new YDataModel(accumulateCount));
            }
        }
        return data;
    }

    /**
     * 获取日期类别
     * 
     * @param startTime
     *            开始日期
     * @param endTime
     *            结束日期
     * @param reportTimeType
     *            报表类型（日报、周报、月报等）
     * @return 返回日期类别的集合
     */
    private static List<String> getDateCategories(Date startTime, Date endTime, String reportTimeType) {
        List<String> categories = new ArrayList<String>();
        int daysCounts = DateUtil.getDaysCountInclude(startTime, endTime);
        Date curr = startTime;
        // One label per day, month or year up to and including the one that holds endTime. week
        // and quarter match no branch and give an empty list.
        for (int i = 0; i < daysCounts; i++) {
            if (reportTimeType.equals(REPORT_DAY_DATA)) {
                categories.add(DateUtil.format(curr, "yyyy-MM-dd"));
                curr = DateUtil.getAfterDay(curr);
            }
            if (reportTimeType.equals(REPORT_MONTH_DATA)) {
                if (DateUtil.format(curr, "yyyy-MM").compareTo(DateUtil.format(endTime, "yyyy-MM")) > 0) {
                    break;
                }
                categories.add(DateUtil.format(curr, "yyyy-MM"));
                curr = DateUtil.getAfterMonth(curr);
            }
            if (reportTimeType.equals(REPORT_YEAR_DATA)) {
                if (DateUtil.format(curr, "yyyy").compareTo(DateUtil.format(endTime, "yyyy")) > 0) {
                    break;
                }
                categories.add(DateUtil.format(curr, "yyyy"));
                curr = DateUtil.getAfterYear(curr);
            }
        }
        return categories;
    }

    /**
     * 获取名称类别的集合
     * 
     * @param statisticsVos
     *            统计数据
     * @return 返回名字的集合
     */
    private static List<String> getNameCategories(List<TimeStatisticsVo> statisticsVos) {
        // Names keep first-seen order and duplicates are dropped. That order sets the order of the
        // series.
        List<String> categoryNames = new ArrayList<String>();
        for (TimeStatisticsVo statisticsVo : statisticsVos) {
            String categoryName = statisticsVo.getCategoryName();
            if (!categoryNames.contains(categoryName)) {
                categoryNames.add(categoryName);
            }
        }
        return categoryNames;
    }
}
