/*
 * Defines an empty view model that adds nothing to BaseViewModel.
 */
package com.galrotia.acube.ui.home.model.viewmodel;

import com.galrotia.acube.base.viewmodel.BaseViewModel;

public class TradePerformanceViewModel extends BaseViewModel {
}
