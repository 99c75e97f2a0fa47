/*
 * Shows an in-app guide overlay chosen by the intent's "flag" extra: 1 shows the quote guide and 2
 * the trade guide. Each is built by GuideViewUtils into ll_guide_added. Any other value, or no
 * extra at all, shows no guide and leaves guideViewUtils null, which onPause checks before hiding.
 */
package com.galrotia.acube.ui.person.set.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseActivity;
import com.galrotia.acube.utils.view.GuideViewUtils;


@Route(path = "/app/guideView")
public class GuideViewActivity extends MyBaseActivity{

    GuideViewUtils guideViewUtils;
    
    static final int QUOTE_FLAG = 1;
    static final int TRADE_FLAG = 2;


    @Override
    protected boolean isFullScreenStatusBar() {
        // The layout draws under the status bar, which is why initData adds a top margin to
        // ll_guide_added.
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_guideview;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        if (getIntent().getIntExtra("flag",0) == QUOTE_FLAG){
            guideViewUtils = GuideViewUtils.build(this);
            guideViewUtils.createAddedLayout(R.layout.layout_guideview_quote,R.id.ll_guide_added);
            guideViewUtils.showGuideView();
        }else if (getIntent().getIntExtra("flag",0) == TRADE_FLAG){
            guideViewUtils = GuideViewUtils.build(this);
            guideViewUtils.createAddedLayout(R.layout.layout_guideview_trade,R.id.ll_guide_added);
            guideViewUtils.showGuideView();
        }

        // Pushes ll_guide_added down by the status bar height so the status bar does not cover it.
        // This runs for every flag value.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.ll_guide_added));

    }

    @Override
    protected void setupContent() {

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (guideViewUtils != null) {
            guideViewUtils.hideGuideView();
        }
        
    }
}
