/*
 * Keeps the last loaded data for the home, community, quotes, trade and "my" screens on the
 * device, so those screens can show something before fresh data arrives. Each save method turns a
 * bean or list into a fastjson string and writes it to the default SPUtils store under a fixed
 * key, sometimes followed by a type or token suffix. Each get method reads that string with an
 * empty default and parses it back, turning any exception into null. A save and its get must build
 * the same key, so suffixed pairs only meet when both are given the same suffix. clearTradeInfo
 * resets the five trade keys together.
 */
package com.galrotia.acube.utils.data;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.bean.banner.BannerInfoBean;
import com.galrotia.acube.bean.home.HomeProfitBean;
import com.galrotia.acube.bean.home.HomeTypeBean;
import com.galrotia.acube.bean.home.HotQuotationBean;
import com.galrotia.acube.bean.home.LiveStreamBean;
import com.galrotia.acube.bean.home.MarketAnalysisBean;
import com.galrotia.acube.bean.home.MogulInfoBean;
import com.galrotia.acube.bean.home.MogulTradeInfoBean;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.bean.quotes.AIListItemBean;
import com.galrotia.acube.bean.quotes.QuotesListBean;
import com.galrotia.acube.bean.quotes.QuotesTabBean;
import com.galrotia.acube.bean.quotes.QuotesTradeGenListBean;
import com.galrotia.acube.bean.trade.TradeCaoitalBean;
import com.galrotia.acube.bean.trade.TradeListBean;

import java.util.List;

/**
 * 类描述 缓存工具类
 */
public class CacheUtils {


    /*---------------------行情------------------*/
    //缓存行情市场tab
    public static final String CACHE_QUOTE_MARKET_TAB = "cache_quote_market_tab";
    //缓存行情市场
    public static final String CACHE_QUOTE_MARKET_LIST = "cache_quote_market_list";
    //缓存行情市场AI
    public static final String CACHE_QUOTE_AI_LIST = "cache_quote_market_list";
    //缓存行情市场AI 夫利
    public static final String CACHE_QUOTE_AI_FLU_LIST = "cache_quote_market_flu_list";
    //缓存行情自选列表
    public static final String CACHE_QUOTE_SELF_LIST = "cache_quote_self_list";
    //缓存行情跟单列表
    public static final String CACHE_QUOTE_TRADE_GEN_LIST = "cache_quote_trade_gen_list";

    /*----------------交易----------------*/
    //缓存交易资金信息
    public static final String CACHE_TRADE_CAPITAL_INFO = "cache_trade_capital_info";
    //缓存交易已平仓列表
    public static final String CACHE_TRADE_CLOSE_LIST = "cache_trade_close_list";
    //缓存交易挂单列表
    public static final String CACHE_TRADE_PEND_LIST = "cache_trade_pend_list";
    //缓存交易基金列表
    public static final String CACHE_TRADE_FUND_LIST = "cache_trade_fund_list";
    //缓存交易持仓列表
    public static final String CACHE_TRADE_HOLD_LIST = "cache_trade_hold_list";

    /*--------------------首页----------------------*/
    //缓存首页banner列表
    public static final String CACHE_HOME_BANNER = "cache_home_banner";
    //缓存首页热门行情
    public static final String CACHE_HOME_HOT = "cache_home_hot";
    //缓存首页盈利模式列表
    public static final String CACHE_HOME_PROFIT = "cache_home_profit";
    //缓存首页跟单列表
    public static final String CACHE_HOME_FOLLOW_LIST = "cache_home_follow_list";


    /*------------------社区----------------------*/
    //缓存社区直播间预告列表
    public static final String CACHE_COMMUNITY_LIVE_PREVIEW = "cache_community_live_preview";
    //缓存社区交易大佬信息
    public static final String CACHE_COMMUNITY_MASTER_INFO = "cache_community_master_info";
    //缓存社区大咖专栏
    public static final String CACHE_COMMUNITY_ANALYSIS_LIST = "cache_community_analysis_list";
    //缓存社区新闻tab
    public static final String CACHE_COMMUNITY_NEWS_TAB = "cache_community_news_tab";
    //缓存社区新闻列表
    public static final String CACHE_COMMUNITY_NEWS_LIST = "cache_community_news_list";

    /*--------我的-------*/
    //缓存我的banner
    public static final String CACHE_MY_BANNER_LIST = "cache_my_banner_list";


    /**
     * 获取缓存首页banner列表
     */
    public static List<BannerInfoBean> getHomeBannerList() {
        // The getters share this pattern: the stored string is read with an empty default, so a
        // key that was never written, or that clearTradeInfo cleared, yields empty text. The try
        // block turns any parse failure, such as text fastjson cannot map onto the bean class,
        // into a null return, so callers must test for null before using the result.
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_BANNER, "");
            return JSON.parseArray(json, BannerInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存缓存首页 banner列表
     */
    public static void saveHomeBannerList(List<BannerInfoBean> result) {
        // Null and empty lists are ignored, so an empty response never wipes what was cached
        // before; with two banners the key holds a JSON array of two objects, and with zero
        // banners the earlier array stays in place.
        if (result == null || result.size() == 0) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_HOME_BANNER, json);
    }

    /**
     * 获取首页热门行情列表
     */
    public static List<HotQuotationBean> getHomeHotList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_HOT, "");
            return JSON.parseArray(json, HotQuotationBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存首页热门列表
     */
    public static void saveHomeHotList(List<HotQuotationBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_HOME_HOT, json);
    }

    /**
     * 获取首页盈利模式列表
     */
    public static List<HomeProfitBean> getHomeProfitList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_PROFIT, "");
            return JSON.parseArray(json, HomeProfitBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存首页盈利模式列表
     */
    public static void saveHomeProfitList(List<HomeProfitBean> data) {
        if (data == null || data.size() == 0) return;
        String json = JSON.toJSONString(data);
        SPUtils.getInstance().put(CACHE_HOME_PROFIT, json);
    }

    /**
     * 获取首页跟单列表
     */
    public static List<MogulTradeInfoBean> getHomeFollowList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_HOME_FOLLOW_LIST, "");
            return JSON.parseArray(json, MogulTradeInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存首页跟单列表
     */
    public static void saveHomeFollowList(List<MogulTradeInfoBean> list) {
        if (list == null || list.size() == 0) return;
        String json = JSON.toJSONString(list);
        SPUtils.getInstance().put(CACHE_HOME_FOLLOW_LIST, json);
    }

    /**
     * 获取缓存直播间预览列表
     */
    public static List<LiveStreamBean> getLivePreviewList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_LIVE_PREVIEW, "");
            return JSON.parseArray(json, LiveStreamBean.class);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 缓存直播间预览列表
     */
    public static void saveLivePreviewList(List<LiveStreamBean> result) {
        // Unlike the home lists, only null is skipped here: an empty list is still written as an
        // empty JSON array, so an empty preview list replaces the earlier cache instead of leaving
        // it.
        if (result == null) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_COMMUNITY_LIVE_PREVIEW, json);
    }

    /**
     * 保存交易大佬信息
     */
    public static void saveCommunityMasterInfo(String token, MogulInfoBean bean) {
        if (bean == null) return;
        String json = JSON.toJSONString(bean);
        // The token is appended to the key, so each token gets its own cached entry; a null token
        // is concatenated as the text "null", giving the key cache_community_master_infonull.
        SPUtils.getInstance().put(CACHE_COMMUNITY_MASTER_INFO + token, json);
    }

    /**
     * 获取交易大佬信息
     */
    public static MogulInfoBean getCommunityMasterInfo(String token) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_MASTER_INFO + token, "");
            // parseObject is used because a single bean is stored, not an array; the getter must
            // receive the same token the save used, or it reads another key.
            return JSON.parseObject(json, MogulInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 保存大咖专栏列表
     */
    public static void saveAnalysisList(String type, List<MarketAnalysisBean> list) {
        // Only null is skipped, so an empty column list for a type is stored and read back as
        // empty later; the type suffix keeps one list per type, for example type "2" is stored
        // under cache_community_analysis_list2.
        if (list == null) return;
        String json = JSON.toJSONString(list);
        SPUtils.getInstance().put(CACHE_COMMUNITY_ANALYSIS_LIST + type, json);
    }

    /**
     * 获取大咖分析列表
     */
    public static List<MarketAnalysisBean> getAnalysisList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_ANALYSIS_LIST + type, "");
            return JSON.parseArray(json, MarketAnalysisBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存社区新闻Tab列表
     */
    public static void saveNewsTabList(List<HomeTypeBean> list) {
        if (list == null || list.size() == 0) return;
        String json = JSON.toJSONString(list);
        SPUtils.getInstance().put(CACHE_COMMUNITY_NEWS_TAB, json);
    }


    /**
     * 查询缓存社区新闻Tab列表
     */
    public static List<HomeTypeBean> getNewsTabList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_NEWS_TAB, "");
            return JSON.parseArray(json, HomeTypeBean.class);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * 保存社区新闻列表
     */
    public static void saveNewsInfoList(String type, List<NewsInfoBean> newsInfoBeanList) {
        if (newsInfoBeanList == null || newsInfoBeanList.size() == 0) return;
        String json = JSON.toJSONString(newsInfoBeanList);
        // The type suffix gives each news tab its own entry, and empty lists are ignored, so a tab
        // keeps its last non-empty news.
        SPUtils.getInstance().put(CACHE_COMMUNITY_NEWS_LIST + type, json);
    }

    /**
     * 查询缓存社区新闻列表
     */
    public static List<NewsInfoBean> getNewsInfoList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_COMMUNITY_NEWS_LIST + type, "");
            return JSON.parseArray(json, NewsInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    //缓存行情市场
    public static void saveQuoteMarketList(String type, List<QuotesListBean> data) {
        // Each market type has its own key, CACHE_QUOTE_MARKET_LIST followed by the type, which
        // getQuoteMarketList must rebuild with the same type; null or empty data leaves the
        // earlier list untouched.
        if (data == null || data.size() == 0) return;
        String json = JSON.toJSONString(data);
        SPUtils.getInstance().put(CACHE_QUOTE_MARKET_LIST + type, json);
    }

    //查询缓存行情市场tab列表
    public static List<QuotesTabBean> getQuoteMarketTabList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_MARKET_TAB, "");
            return JSON.parseArray(json, QuotesTabBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    //保存行情市场tab列表
    public static void saveQuoteMarketTabList(List<QuotesTabBean> data) {
        if (data == null || data.size() == 0) return;
        String json = JSON.toJSONString(data);
        SPUtils.getInstance().put(CACHE_QUOTE_MARKET_TAB, json);
    }

    //保存行情AI列表
    public static void saveQuoteAIList(String type, List<AIListItemBean> data) {
        if (data == null || data.size() == 0) return;
        String json = JSON.toJSONString(data);
        // Stored per type by appending the type to CACHE_QUOTE_AI_LIST; getQuoteAIList reads it
        // back only when given the same type.
        SPUtils.getInstance().put(CACHE_QUOTE_AI_LIST + type, json);
    }

    //获取行情AI列表
    public static List<AIListItemBean> getQuoteAIList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_AI_LIST + type, "");
            return JSON.parseArray(json, AIListItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存行情AI夫利
     */
    public static void saveQuoteAIFluList(List<AIListItemBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSON.toJSONString(result);
        // Held under one key with no suffix, so each non-empty save replaces the whole previous
        // list.
        SPUtils.getInstance().put(CACHE_QUOTE_AI_FLU_LIST, json);
    }


    /**
     * 获取行情缓存AI夫利
     */
    public static List<AIListItemBean> getQuoteAIFluList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_AI_FLU_LIST, "");
            return JSON.parseArray(json, AIListItemBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    //获取行情市场列表
    public static List<QuotesListBean> getQuoteMarketList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_MARKET_LIST + type, "");
            return JSON.parseArray(json, QuotesListBean.class);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 保存行情自选列表
     */
    public static void saveQuoSelfList(List<QuotesListBean> result) {
        if (result == null || result.size() == 0) return;
        // Every bean is marked selected before it is serialized, so entries read back by
        // getQuoteSlefList carry select set to true; the flag is set on the caller's own objects,
        // so the list passed in is changed as well.
        for (QuotesListBean bean : result) {
            bean.setSelect(true);
        }
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_QUOTE_SELF_LIST, json);
    }

    /**
     * 获取缓存行情自选列表
     */
    public static List<QuotesListBean> getQuoteSlefList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_SELF_LIST, "");
            return JSON.parseArray(json, QuotesListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    //保存跟单列表信息
    public static void saveQuoteTradeGenList(String type, List<QuotesTradeGenListBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSON.toJSONString(result);
        // Same per-type keying as the market list: the type is appended to
        // CACHE_QUOTE_TRADE_GEN_LIST, and getQuoteTradeGenList must be given the same type.
        SPUtils.getInstance().put(CACHE_QUOTE_TRADE_GEN_LIST + type, json);
    }

    /**
     * 获取跟单列表信息
     */
    public static List<QuotesTradeGenListBean> getQuoteTradeGenList(String type) {
        try {
            String json = SPUtils.getInstance().getString(CACHE_QUOTE_TRADE_GEN_LIST + type, "");
            return JSON.parseArray(json, QuotesTradeGenListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存交易资金信息
     */
    public static void saveTradeCapitalInfo(TradeCaoitalBean bean) {
        // A single capital bean is stored, and a null bean leaves the previous value in place;
        // getTradeCapitalInfo reads it back with parseObject.
        if (bean == null) return;
        String json = JSON.toJSONString(bean);
        SPUtils.getInstance().put(CACHE_TRADE_CAPITAL_INFO, json);
    }

    //获取缓存交易资金信息
    public static TradeCaoitalBean getTradeCapitalInfo() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_CAPITAL_INFO, "");
            return JSON.parseObject(json, TradeCaoitalBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存交易挂单列表
     */
    public static void saveTradePendList(List<TradeListBean> result) {
        // The four trade list savers skip only null, so an empty list is written as an empty array
        // and replaces the stale pending orders.
        if (result == null) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_PEND_LIST, json);
    }

    /**
     * 获取交易挂单列表
     */
    public static List<TradeListBean> getTradePendList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_PEND_LIST, "");
            return JSON.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存交易基金列表
     */
    public static void saveTradeFundList(List<TradeListBean> result) {
        if (result == null) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_FUND_LIST, json);
    }

    /**
     * 获取交易基金列表
     */
    public static List<TradeListBean> getTradeFundList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_FUND_LIST, "");
            return JSON.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存交易持仓列表
     */
    public static void saveTradeHoldList(List<TradeListBean> result) {
        if (result == null) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_HOLD_LIST, json);
    }

    /**
     * 获取缓存交易持仓列表
     */
    public static List<TradeListBean> getTradeHoldList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_HOLD_LIST, "");
            return JSON.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存交易已平仓列表
     */
    public static void saveTradeCloseList(List<TradeListBean> result) {
        if (result == null) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_TRADE_CLOSE_LIST, json);
    }

    /**
     * 获取交易已平仓列表
     */
    public static List<TradeListBean> getTradeCloseList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_TRADE_CLOSE_LIST, "");
            return JSON.parseArray(json, TradeListBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 保存我的 banner列表
     */
    public static void saveMyBannerList(List<BannerInfoBean> result) {
        if (result == null || result.size() == 0) return;
        String json = JSON.toJSONString(result);
        SPUtils.getInstance().put(CACHE_MY_BANNER_LIST, json);
    }


    /**
     * 获取我的 banner列表
     */
    public static List<BannerInfoBean> getMyBannerList() {
        try {
            String json = SPUtils.getInstance().getString(CACHE_MY_BANNER_LIST, "");
            return JSON.parseArray(json, BannerInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /*--------------清除跟交易相关的缓存---------------*/

    public static void clearTradeInfo() {
        // Each trade key is overwritten with empty text rather than removed, so later getters
        // parse an empty string for these keys. The capital info and all four trade lists are
        // reset together, while the quote, home, community and banner caches stay.
        SPUtils.getInstance().put(CACHE_TRADE_CAPITAL_INFO, "");
        SPUtils.getInstance().put(CACHE_TRADE_CLOSE_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_FUND_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_HOLD_LIST, "");
        SPUtils.getInstance().put(CACHE_TRADE_PEND_LIST, "");
    }
}
