// Stand-in for MPAndroidChart (fork): the EventBus event a chart posts when it is double-tapped.
package com.github.mikephil.charting.listener;

public class OnDoubleClickEvent {
}
