/*
 * Serialized as an object with one text key, used for titles, subtitles and axis titles.
 */
package com.garlenor.highcharts.common;

/**
 * 标题
 */
public class Title {
    private String text;

    public Title(String text) {
        this.text = text;
    }
}
