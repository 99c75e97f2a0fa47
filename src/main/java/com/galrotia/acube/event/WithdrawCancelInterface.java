/*
 * Callback for cancelling a withdraw account, passing the account as a string.
 */
package com.galrotia.acube.event;

public interface WithdrawCancelInterface {
    void itemClickWithdrawCancel(String account);//取消帐号
}
