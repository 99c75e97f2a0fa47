/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package com.galrotia.acube.event;

public class PlaceholderEvent10 {

}
