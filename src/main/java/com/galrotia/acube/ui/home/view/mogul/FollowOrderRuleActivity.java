/*
 * Shows one of two rule lists from ConfigManager in a vertical RecyclerView, chosen by the
 * ruleType string that ARouter injects from the "rule_type" extra. initData sets the title from
 * that type. initViews sets the layout manager, reads the matching config JSON, parses it into
 * beans and installs the adapter for that list type. No presenter is created.
 */
package com.galrotia.acube.ui.home.view.mogul;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.mogul.FollowOrderRuleAdapter;
import com.galrotia.acube.adapter.home.mogul.RuleAdapter;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.bean.config.ConfigContentBean;
import com.galrotia.acube.bean.config.RuleBean;
import com.galrotia.acube.utils.login.ConfigManager;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;


@Route(path = "/master/followOrderRule")
public class FollowOrderRuleActivity extends MyBaseActivity {

    public static final String RULE_TYPE_KEY = "rule_type";
    public static final String FOLLOW_ORDER_RULE_TYPE = "follow_order_rule_type";
    public static final String PROFIT_RANKING_TYPE = "profit_ranking_type";

    /**
     * Must be non-null before initViews and initData run, since switching on a null String throws
     * NullPointerException.
     */
    @Autowired(name = RULE_TYPE_KEY)
    String ruleType;
    private List<ConfigContentBean> configContentList;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<RuleBean> profitRankingRules;

    /**
     * Any value other than the profit-ranking type, unknown strings included, reads the
     * follow-order rule config.
     */
    private String getRuleConfig(String ruleType) {
        switch (ruleType) {
            case FOLLOW_ORDER_RULE_TYPE:
                return ConfigManager.getInstance().getFollowOrderRule();
            case PROFIT_RANKING_TYPE:
                return ConfigManager.getInstance().getProfitRankingRule();
            default:
                return ConfigManager.getInstance().getFollowOrderRule();
        }
    }

    private void loadRules(String ruleType) {
        String ruleConfig = getRuleConfig(ruleType);
        // An unknown ruleType matches neither case, so no adapter is set and the list stays empty,
        // while the title falls back to the general rules string.
        switch (ruleType) {

            case FOLLOW_ORDER_RULE_TYPE:
                configContentList = JSON.parseArray(ruleConfig, ConfigContentBean.class);
                recyclerView.setAdapter(new FollowOrderRuleAdapter(configContentList));
                break;
            case PROFIT_RANKING_TYPE:
                profitRankingRules = JSON.parseArray(ruleConfig, RuleBean.class);
                recyclerView.setAdapter(new RuleAdapter(profitRankingRules));
                break;
        }

    }

    @Override
    protected void initViews() {
        // Stacks rows vertically; without a layout manager RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadRules(ruleType);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only the follow-order type gets its own title; profit ranking and any other value use the
     * general rules string.
     */
    private int getTitleRes(String ruleType) {
        switch (ruleType) {
            case FOLLOW_ORDER_RULE_TYPE:
                return R.string.Genius_Follow_Rules;
            default:
                return R.string.Genius_Rules;
        }
    }

    @Override
    protected void initData() {
        setTitleRes(getTitleRes(ruleType));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow_order_rule;
    }
}
