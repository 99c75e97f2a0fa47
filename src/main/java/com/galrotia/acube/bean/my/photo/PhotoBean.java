/*
 * Declares a class with no fields or methods.
 */
package com.galrotia.acube.bean.my.photo;

public class PhotoBean {
}
