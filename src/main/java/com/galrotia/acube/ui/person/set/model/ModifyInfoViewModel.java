package com.galrotia.acube.ui.person.set.model;

import com.galrotia.acube.base.viewmodel.BaseViewModel;

/**
 * Info update
 */
public class ModifyInfoViewModel extends BaseViewModel {
}
