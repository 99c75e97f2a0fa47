/*
 * Callback that receives a single boolean through resetCapitalAccount.
 */
package com.galrotia.acube.utils.view;

public interface IResetCapitalListener {
    void resetCapitalAccount(boolean isShow);
}
