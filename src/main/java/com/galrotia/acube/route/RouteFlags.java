/*
 * Each constant sets one distinct bit, so the flags combine with bitwise OR.
 */
package com.galrotia.acube.route;

/**
 * 位标志常量。
 */
public interface RouteFlags {
    int FLAG_ONE = 1;

    int FLAG_TWO = 2;

    int FLAG_FOUR = 4;

    int FLAG_EIGHT = 8;
}
