/*
 * Click callbacks for the gift, position and co-host controls.
 */
package com.galrotia.acube.ui.home.view.live;

public interface ILiveFunctionListener {

    void clickGift();
    void clickPosition();

    void clickCoHost();
}
