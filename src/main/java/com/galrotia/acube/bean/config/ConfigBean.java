/*
 * Holds display text and rule copy as plain strings: withdrawal limits, leverage text, rebate,
 * welcome and first-deposit bonus rules, friend help, copy trading, live display and profit
 * ranking. Lombok supplies accessors, both constructors and toString, and the class is
 * Serializable.
 */
package com.galrotia.acube.bean.config;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConfigBean implements Serializable {

    /**
     * Kept as one String; nothing in this class parses its range format.
     */
    private String withdrawLimitRange;                   //出金限额

    private String withdrawLimitText;                    //出金文本

    private String openAccountLeverageText;              //开户信息 杠杆文本

    private String bonusTypeDesc;                        //返佣方案--文案

    private String bonusRule;                            //返佣方案--规则

    private String welcomePackRule;                      //迎新礼包--规则

    private String firstDepositBonusRule;                //首次入金赠送金额--规则

    /**
     * Shares its comment with firstDepositBonusRule; the code gives no other difference between
     * the two.
     */
    private String firstDepositBonusRuleHigher;          //首次入金赠送金额--规则

    private String customizeRule;

    private String friendHelpRule;                       //全民助友--规则

    private String followOrderRule;                      //跟单--规则

    private String followerRewardRule;                   //跟单员奖励--规则

    private String followOrderPartRule;                  //跟单--部分规则

    /**
     * Stored as a String, not a boolean, so this class fixes no on or off values.
     */
    private String liveDisplaySwitch;                    //直播显示开关

    private String profitRankingRule;                    //盈利排行榜-规则

    private String inviteReward;
}
