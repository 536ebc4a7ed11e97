/*
 * Class constants naming the two value types an x-axis may use: Date or String.
 */
package com.garlenor.highcharts.common;

import java.util.Date;

public class XAixsType {
    /**
     * X轴使用日期
     */
    public static final Class<Date> DATE = Date.class;

    /**
     * X轴使用String对象
     */
    public final static Class<String> String = java.lang.String.class;
}
