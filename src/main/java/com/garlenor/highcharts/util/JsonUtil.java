/*
 * Serializes an object field by field with Gson, renaming any field whose name is a key of the
 * mapping. Gson's default settings leave out null fields.
 */
package com.garlenor.highcharts.util;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 把图表对象按字段写成 JSON，值为 null 的属性不写
 */
public class JsonUtil {

    /**
     * 获取对象的json数据
     * 
     * @param obj
     *            要转换的对象
     * @param prettyFormat
     *            是否格式化输出
     * @param replacedPropertyNameMapping
     *            属性名替换表（旧名称 -> 新名称）
     * @return json字符串
     */
    public static String toJson(Object obj, boolean prettyFormat, final Map<String, String> replacedPropertyNameMapping) {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(new FieldNamingStrategy() {
            public String translateName(Field field) {
                String name = field.getName();
                // The mapping must not be null, because every field name of every nested object is
                // looked up in it. A name missing from the mapping is kept as it is.
                return replacedPropertyNameMapping.containsKey(name) ? replacedPropertyNameMapping.get(name) : name;
            }
        });
        if (prettyFormat) {
            builder.setPrettyPrinting();
        }
        return builder.create().toJson(obj);
    }
}
