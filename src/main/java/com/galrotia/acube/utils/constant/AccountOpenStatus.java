package com.galrotia.acube.utils.constant;

/**
 * 开户状态
 */
public interface AccountOpenStatus {

    /**
     * Each value equals its constant name in upper case; string comparison is case-sensitive, so
     * keep the exact spelling.
     */
    String TO_AUDIT = "TO_AUDIT";//待审核
    String APPROVED = "APPROVED";//通过
    String REJECTED = "REJECTED";//驳回
}
