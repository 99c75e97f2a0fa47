package com.galrotia.acube.utils.data;

import com.selvenor.language.AppLanguageUtils;
import com.galrotia.acube.net.UrlConfig;

/**
 * URL fields are built once, when the singleton is created. The web API base and the language read
 * then stay fixed for the app's lifetime. The upload URL ends in "&region=", so callers must
 * append the region value.
 */
public class WebUtils {

    /**
     * 开户上传资料 链接
     */
    public String getOpenAccountUploadUrl = UrlConfig.getWebApi() + "upload-sample?locale=" + AppLanguageUtils.getLanguage(true) + "&region=";
    //开户 客户协议
    public String getOpenClientAgreement = UrlConfig.getWebApi() + "protocol/client.html";

    //开户 隐私协议
    public String getOpenPrivacyPolicy = UrlConfig.getWebApi() + "protocol/cookie.html";

    //开户 交易条件
    public String getOpenTradingConditions = UrlConfig.getWebApi() + "protocol/conditions.html";

    //开户 订单执行信息
    public String getOpenOrderExecution = UrlConfig.getWebApi() + "protocol/execution.html";

    //开户 风险披露
    public String getOpenRiskDisclosure = UrlConfig.getWebApi() + "protocol/risk.html";

    //开户 冲突政策
    public String getOpenConflictPolicy = UrlConfig.getWebApi() + "protocol/conflicts.html";

    //开户 负责任交易
    public String getOpenTradingResponsibly = UrlConfig.getWebApi() + "protocol/responsibly.html";

    //开户 适当性声明
    public String getOpenDeclarationClient = UrlConfig.getWebApi() + "protocol/statement.html";

    //注册 客户协议
    public String registerClientAgreement = UrlConfig.getWebApi() + "protocol/client.html";

    //注册 风险信息声明
    public String registerRiskDisclosure = UrlConfig.getWebApi() + "protocol/risk.html";

    //注册 隐私政策
    public String registerPrivacyPolicy = UrlConfig.getWebApi() + "protocol/cookie.html";

    //注册 法律声明条例
    public String registerLegalNotices = UrlConfig.getWebApi() + "protocol/legal.html";

    //关于我们页面
    public String ABOUT_US_URL = UrlConfig.getWebApi() + "tutorial#/about-us";

    //访问官网
    public String VISIT_WEBSITE_URL = "https://www.broker.example/";

    //头部弹窗链接
    public String ACUBE_URL = UrlConfig.getWebApi() + "tutorial/#/product-announcement";

    /**
     * Ends with "?" so callers can append query parameters directly.
     */
    public String FINANCE_DETAIL_SHARE = UrlConfig.getWebApi() + "economic-calendar/#/?";

    //邀请规则
    public  String INVITATION_RULE_URL = UrlConfig.getWebApi() + "invite/invite-rule";

    //邀请指南
    public  String INVITATION_GUIDE_URL = UrlConfig.getWebApi() + "invite/raiders";

    public static WebUtils utils;

    /**
     * Double-checked lazy creation. Every caller shares the same instance and the same URL
     * strings.
     */
    public static WebUtils getInstance() {
        if (utils == null) {
            synchronized (WebUtils.class) {
                if (utils == null) {
                    utils = new WebUtils();
                }
            }
        }
        return utils;
    }
}
