package com.galrotia.acube.event;

//点击空白位置关闭弹窗
public class VoucherListDialogCloseEvent {
}
