/*
 * Social group screen contract: a view receiving SocialGroupInfo results, and a presenter that
 * lists groups and joins a chosen one.
 */
package com.galrotia.acube.ui.person.social.contract;

import com.galrotia.acube.base.mvp.BaseOView;
import com.galrotia.acube.bean.social.SocialGroupInfo;

public interface SocialGroupContract {

    interface IView extends BaseOView<SocialGroupInfo> {

    }

    interface IPresenter {

        void getSocialGroupList();

        void joinSocialGroup(SocialGroupInfo result);

    }
}
