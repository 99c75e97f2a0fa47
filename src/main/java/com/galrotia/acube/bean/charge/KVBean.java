/*
 * Pairs a field name with its string value; Lombok's @Data supplies the getters, setters, equals,
 * hashCode and toString.
 */
package com.galrotia.acube.bean.charge;

import java.io.Serializable;

import lombok.Data;

@Data
public class KVBean implements Serializable {
    private String fieldName; // 字段名

    private String fieldValue; // 字段名对应的值

    public KVBean(String fieldName, String fieldValue) {
        this.fieldName = fieldName;
        this.fieldValue = fieldValue;
    }

    public KVBean() {

    }
}
