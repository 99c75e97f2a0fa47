package com.galrotia.acube.event;

import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;

/**
 * @ClassName HomeProfitBackInterface
 * @Description 首页的两个模块盈利榜单，大咖行情的item点击返回接口
 */
public interface HomeProfitBackInterface {


    /**
     * Both methods default to no-ops, so implementers override only the callback they need.
     */
    default void homeProfitBack(HomeProfitBean itemBean) {
    }


    default void homeDocumentaryBack(MogulTradeInfoBean itemBean) {
    }
}
