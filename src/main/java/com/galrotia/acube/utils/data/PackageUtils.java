/*
 * Declares an empty class with no fields or methods.
 */
package com.galrotia.acube.utils.data;

public class PackageUtils {
}
