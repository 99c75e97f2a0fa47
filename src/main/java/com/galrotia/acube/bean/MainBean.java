/*
 * Empty common supertype that MainBottomBean and MainCheckBoxBean both extend.
 */
package com.galrotia.acube.bean;

public class MainBean {
}
