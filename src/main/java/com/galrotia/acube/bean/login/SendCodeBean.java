/*
 * Empty class that declares no fields or methods of its own.
 */
package com.galrotia.acube.bean.login;

public class SendCodeBean {
}
