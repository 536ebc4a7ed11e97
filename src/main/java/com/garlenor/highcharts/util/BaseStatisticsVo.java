/*
 * Plain holder of a category and its count. The pie chart needs only these two, and
 * TimeStatisticsVo adds the date that the time-based charts need.
 */
package com.garlenor.highcharts.util;

/**
 * 统计数据：类别名称和数量
 */
public class BaseStatisticsVo {
    /** 类别名称 */
    private String categoryName;
    /** 数量 */
    private Long counts;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getCounts() {
        return counts;
    }

    public void setCounts(Long counts) {
        this.counts = counts;
    }
}
