/*
 * Builds three days of visit counts for web and app. The same list and day range go to three time
 * charts, and a separate list of totals goes to the pie chart.
 */
import com.garlenor.highcharts.ChartUtil;
import com.garlenor.highcharts.util.BaseStatisticsVo;
import com.garlenor.highcharts.util.TimeStatisticsVo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Prints the JSON of a line, column, spline and pie chart.
 */
public class ChartExample {
    public static void main(String[] args) throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // app has no record for the second day, so it shows how a gap is filled. The spline gives
        // app 1, 1, 5, and the line, which accumulates, gives 1, 2, 7.
        List<TimeStatisticsVo> visits = new ArrayList<TimeStatisticsVo>();
        visits.add(visit("web", 3L, day.parse("2026-01-01")));
        visits.add(visit("app", 1L, day.parse("2026-01-01")));
        visits.add(visit("web", 2L, day.parse("2026-01-02")));
        visits.add(visit("web", 4L, day.parse("2026-01-03")));
        visits.add(visit("app", 5L, day.parse("2026-01-03")));
        Date start = day.parse("2026-01-01");
        Date end = day.parse("2026-01-03");

        System.out.println(ChartUtil.getLineChartJson("Visits", "count", visits, start, end, ChartUtil.REPORT_DAY_DATA));
        System.out.println(ChartUtil.getColumnChartJson("Visits", "count", visits, start, end, ChartUtil.REPORT_DAY_DATA));
        System.out.println(ChartUtil.getSplineChartJson("Visits", "per day", "count", visits, start, end, false, ChartUtil.REPORT_DAY_DATA));

        List<BaseStatisticsVo> shares = new ArrayList<BaseStatisticsVo>();
        // Pie input needs only a name and a count, so the date is left null.
        shares.add(visit("web", 9L, null));
        shares.add(visit("app", 6L, null));
        System.out.println(ChartUtil.getPieChartJson("Share", shares));
    }

    /**
     * Returns the subclass so one helper fills both the time-based list and the pie list.
     */
    private static TimeStatisticsVo visit(String categoryName, Long counts, Date statisticsTime) {
        TimeStatisticsVo vo = new TimeStatisticsVo();
        vo.setCategoryName(categoryName);
        vo.setCounts(counts);
        vo.setStatisticsTime(statisticsTime);
        return vo;
    }
}
