/*
 * One static hook that takes a SettingPresenterCallback, three currency strings and a wallet-merge
 * flag; its body holds no statements.
 */
package com.galrotia.acube.ui.person.set.contract;

public final class SettingPresenterHelper {

    public static void saveAccountSettings(SettingContracts.SettingContract.SettingPresenterCallback cb, String accountCurrency, String depositCurrency, String withdrawCurrency, boolean mergeWallet) {
    }

}
