/*
 * Checks the chart JSON builders by parsing their output with Gson and reading keys and values,
 * and also checks the date and JSON helpers they rely on. Fixtures come from threeDays, vo and
 * date. date parses to the minute in the default time zone, so each record lands on a local
 * calendar day. Every date is built from text rather than the clock, so the results do not depend
 * on when the tests run.
 */
package com.garlenor.highcharts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garlenor.highcharts.charts.LineChart;
import com.garlenor.highcharts.common.ChartItem;
import com.garlenor.highcharts.common.Title;
import com.garlenor.highcharts.common.XAxis;
import com.garlenor.highcharts.common.YAxis;
import com.garlenor.highcharts.datamodel.DataModel;
import com.garlenor.highcharts.datamodel.YDataModel;
import com.garlenor.highcharts.util.BaseStatisticsVo;
import com.garlenor.highcharts.util.DateUtil;
import com.garlenor.highcharts.util.JsonUtil;
import com.garlenor.highcharts.util.TimeStatisticsVo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ChartUtilTest {
    /**
     * Most tests use day granularity. Month, year and week are exercised only for their axis
     * labels.
     */
    private static final String DAY = ChartUtil.REPORT_DAY_DATA;

    // The jobs

    @Test
    public void lineChartGivesRunningTotalsPerCategory() {
        // Line charts accumulate. A has 3 on day 1, nothing on day 2 and 2 on day 3, and the
        // expected 3, 6, 8 shows the gap repeating the previous day's 3 before adding it (3, 3+3,
        // 6+2). B's single 1 likewise gives 1, 2, 3. The series come out as A then B, the order in
        // which the categories first appear in the input.
        JsonObject chart = parse(ChartUtil.getLineChartJson("T", "Y", threeDays(), date("2026-01-01 00:00"), date("2026-01-03 00:00"), DAY));

        assertEquals("line", chart.getAsJsonObject("chart").get("type").getAsString());
        assertEquals("[\"2026-01-01\",\"2026-01-02\",\"2026-01-03\"]", chart.getAsJsonObject("xAxis").get("categories").toString());
        JsonArray series = chart.getAsJsonArray("series");
        assertEquals(2, series.size());
        assertSeries(series.get(0).getAsJsonObject(), "A", 3, 6, 8);
        assertSeries(series.get(1).getAsJsonObject(), "B", 1, 2, 3);
        // Mouse tracking must be switched on under the key named after the chart type.
        assertTrue(chart.getAsJsonObject("plotOptions").getAsJsonObject("line").get("enableMouseTracking").getAsBoolean());
    }

    @Test
    public void columnChartHasColumnType() {
        JsonObject chart = parse(ChartUtil.getColumnChartJson("T", "Y", threeDays(), date("2026-01-01 00:00"), date("2026-01-03 00:00"), DAY));

        assertEquals("column", chart.getAsJsonObject("chart").get("type").getAsString());
    }

    @Test
    public void splineChartWithoutAccumulateGivesPerDayValuesAndRepeatsTheLastOnAGap() {
        // Without accumulation each day shows its own count. The empty day 2 still takes day 1's 3
        // instead of zero, which gives 3, 3, 2.
        JsonObject chart = parse(ChartUtil.getSplineChartJson("T", "S", "Y", threeDays(), date("2026-01-01 00:00"), date("2026-01-03 00:00"), false, DAY));

        assertEquals("spline", chart.getAsJsonObject("chart").get("type").getAsString());
        assertEquals("S", chart.getAsJsonObject("subtitle").get("text").getAsString());
        assertSeries(chart.getAsJsonArray("series").get(0).getAsJsonObject(), "A", 3, 3, 2);
    }

    @Test
    public void pieChartGivesOneSliceEach() {
        List<BaseStatisticsVo> statisticsVos = new ArrayList<BaseStatisticsVo>();
        statisticsVos.add(vo("A", 9L, null));
        statisticsVos.add(vo("B", 6L, null));

        JsonObject chart = parse(ChartUtil.getPieChartJson("P", statisticsVos));

        assertEquals("pie", chart.getAsJsonObject("chart").get("type").getAsString());
        JsonArray data = chart.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("data");
        // Comparing raw text pins both the slice order and the name-then-y key order of each
        // slice.
        assertEquals("[{\"name\":\"A\",\"y\":9},{\"name\":\"B\",\"y\":6}]", data.toString());
        assertEquals("数量： <b>{point.y}</b> <br>占比: <b>{point.percentage:.1f}%</b>",
                chart.getAsJsonObject("tooltip").get("pointFormat").getAsString());
        assertEquals("<b>{point.name}</b>: <b>{point.y}</b> ({point.percentage:.1f} %)",
                chart.getAsJsonObject("plotOptions").getAsJsonObject("pie").getAsJsonObject("dataLabels").get("format").getAsString());
    }

    @Test
    public void handBuiltChartRenamesMappedPropertiesAndLeavesOutNulls() {
        List<DataModel> data = new ArrayList<DataModel>();
        data.add(new YDataModel(4));
        List<ChartItem<DataModel>> items = new ArrayList<ChartItem<DataModel>>();
        items.add(new ChartItem<DataModel>("A", data));
        LineChart lineChart = new LineChart("line", new Title("T"), null, new XAxis(Arrays.asList("x1")), new YAxis(new Title("Y")), items);
        Map<String, String> mapping = new HashMap<String, String>();
        // Every field named chartType, at any depth, is written under the key line, which is how
        // plotOptions gets a line entry and no chartType entry.
        mapping.put("chartType", "line");

        String json = JsonUtil.toJson(lineChart, true, mapping);

        assertTrue(json.contains("\n"));
        JsonObject chart = parse(json);
        assertTrue(chart.getAsJsonObject("plotOptions").has("line"));
        assertFalse(chart.getAsJsonObject("plotOptions").has("chartType"));
        // The null subtitle passed to the constructor is dropped rather than written as null.
        assertFalse(chart.has("subtitle"));
        assertEquals(4, chart.getAsJsonArray("series").get(0).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("y").getAsInt());
    }

    // The rules and error paths they rest on

    @Test
    public void daysCountIncludesBothEndsWhateverTheTime() {
        // Only calendar days count. 23:00 on one day to 01:00 three days later still gives 4, and
        // two times on the same day give 1.
        assertEquals(4, DateUtil.getDaysCountInclude(date("2026-01-30 23:00"), date("2026-02-02 01:00")));
        assertEquals(1, DateUtil.getDaysCountInclude(date("2026-01-30 08:00"), date("2026-01-30 20:00")));
    }

    @Test
    public void monthAndYearLabelsStepByTheirUnitUpToTheEndAndWeekHasNone() {
        Date start = date("2026-01-31 00:00");
        Date end = date("2026-02-02 00:00");

        // Start and end are only days apart but straddle a month end. The month type labels both
        // months, the year type gives one year, and the week type gives no labels at all.
        assertEquals("[\"2026-01\",\"2026-02\"]", categories(ChartUtil.REPORT_MONTH_DATA, start, end));
        assertEquals("[\"2026\"]", categories(ChartUtil.REPORT_YEAR_DATA, start, end));
        assertEquals("[]", categories(ChartUtil.REPORT_WEEK_DATA, start, end));
    }

    @Test
    public void firstRecordOfADayWins() {
        List<TimeStatisticsVo> statisticsVos = new ArrayList<TimeStatisticsVo>();
        statisticsVos.add(vo("A", 3L, date("2026-01-01 09:00")));
        statisticsVos.add(vo("A", 7L, date("2026-01-01 18:00")));

        // There are two records for A on the same day, 3 then 7, and start and end are that same
        // day. The single point is 3, so a later record for a day that is already filled is
        // ignored.
        JsonObject chart = parse(ChartUtil.getSplineChartJson("T", "S", "Y", statisticsVos, date("2026-01-01 00:00"), date("2026-01-01 00:00"), false, DAY));

        assertSeries(chart.getAsJsonArray("series").get(0).getAsJsonObject(), "A", 3);
    }

    @Test
    public void missingStartOrEndDateThrowsEvenWithoutStatistics() {
        try {
            // The date check runs before the statistics check. An empty list here and a null list
            // below still throw with the same message instead of returning null.
            ChartUtil.getLineChartJson("T", "Y", Collections.<TimeStatisticsVo> emptyList(), null, date("2026-01-01 00:00"), DAY);
            fail("no start date");
        } catch (RuntimeException e) {
            assertEquals("没有指定报表的开始或结束日期", e.getMessage());
        }
        try {
            ChartUtil.getLineChartJson("T", "Y", null, date("2026-01-01 00:00"), null, DAY);
            fail("no end date");
        } catch (RuntimeException e) {
            assertEquals("没有指定报表的开始或结束日期", e.getMessage());
        }
    }

    @Test
    public void emptyOrNullStatisticsGiveNullAndAnEmptyPieHasOneEmptySeries() {
        Date day = date("2026-01-01 00:00");
        // With valid dates, an empty or null list gives null instead of JSON. The pie chart below
        // differs: it still writes one series with an empty data array.
        assertNull(ChartUtil.getLineChartJson("T", "Y", new ArrayList<TimeStatisticsVo>(), day, day, DAY));
        assertNull(ChartUtil.getLineChartJson("T", "Y", null, day, day, DAY));

        JsonArray series = parse(ChartUtil.getPieChartJson("P", new ArrayList<BaseStatisticsVo>())).getAsJsonArray("series");
        assertEquals(1, series.size());
        assertEquals(0, series.get(0).getAsJsonObject().getAsJsonArray("data").size());
    }

    /** A on days 1 and 3, B on day 1 only. */
    private static List<TimeStatisticsVo> threeDays() {
        List<TimeStatisticsVo> statisticsVos = new ArrayList<TimeStatisticsVo>();
        statisticsVos.add(vo("A", 3L, date("2026-01-01 10:00")));
        statisticsVos.add(vo("B", 1L, date("2026-01-01 11:00")));
        statisticsVos.add(vo("A", 2L, date("2026-01-03 12:00")));
        return statisticsVos;
    }

    private static String categories(String reportTimeType, Date start, Date end) {
        // One record dated at the start keeps the chart from being null. Only the x-axis
        // categories are returned, as raw JSON text.
        List<TimeStatisticsVo> statisticsVos = Arrays.asList(vo("A", 1L, start));
        return parse(ChartUtil.getLineChartJson("T", "Y", statisticsVos, start, end, reportTimeType)).getAsJsonObject("xAxis").get("categories").toString();
    }

    private static void assertSeries(JsonObject series, String name, long... values) {
        assertEquals(name, series.get("name").getAsString());
        JsonArray data = series.getAsJsonArray("data");
        assertEquals(values.length, data.size());
        for (int i = 0; i < values.length; i++) {
            // Points are compared by position and by their y value only, read as longs.
            assertEquals(values[i], data.get(i).getAsJsonObject().get("y").getAsLong());
        }
    }

    private static JsonObject parse(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private static TimeStatisticsVo vo(String categoryName, Long counts, Date statisticsTime) {
        TimeStatisticsVo vo = new TimeStatisticsVo();
        vo.setCategoryName(categoryName);
        vo.setCounts(counts);
        vo.setStatisticsTime(statisticsTime);
        return vo;
    }

    private static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
        } catch (ParseException e) {
            // Wraps the checked ParseException so the helper can be called from methods without
            // throws clauses. A badly typed date then fails with that text as the message.
            throw new IllegalArgumentException(text, e);
        }
    }
}
