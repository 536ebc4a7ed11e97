/*
 * Adds the record's timestamp. The tests expect only its calendar day to matter, so any time of
 * day groups with that day.
 */
package com.garlenor.highcharts.util;

import java.util.Date;

/**
 * 按日统计的数据
 */
public class TimeStatisticsVo extends BaseStatisticsVo {
    /** 统计日期 */
    private Date statisticsTime;

    public Date getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(Date statisticsTime) {
        this.statisticsTime = statisticsTime;
    }
}
