/*
 * Lists the four review states of a submission; each constant stores a string matching its own
 * name.
 */
package com.galrotia.acube.bean;

public enum EKYCState {
    UNSUBMITTED("UNSUBMITTED"),            //未提交
    PENDING_REVIEW("PENDING_REVIEW"),      //审核中
    APPROVED("APPROVED"),                  //通过
    REJECTED("REJECTED");                  //拒绝

    String state;

    EKYCState(String state) {
        this.state = state;
    }
}
