/*
 * Declares a type with no fields or methods, so it carries no data.
 */
package com.galrotia.acube.bean.quotes;

public class MarketFluctuationBean {
}
