/*
 * Shows a scrolling page of bonus rule texts read from ConfigManager, with an app bar whose
 * background, title color and back icon change as the content scrolls. It sits on BaseRVActivity
 * with a BonusPresenter, but fetchPage makes no presenter call, so the list side only gets its
 * adapter and a 4-column grid. The page registers with EventBus and finishes itself when either
 * close event arrives with code 666. Its MVP view methods hand off to MvpViewHelper and
 * BonusViewHelper.
 */
package com.galrotia.acube.ui.person.bonus.view;

import bonus.BonusPresenter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.list.ScrolAlphalView;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.bonus.TaskAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.my.bonus.BonusBean;
import com.galrotia.acube.bean.my.bonus.MyFriendInfoBean;
import com.galrotia.acube.event.CloseWithdrawViewEvent;
import com.galrotia.acube.event.CloseChargeViewEvent;
import com.galrotia.acube.utils.login.ConfigManager;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import contract.bonus.core.BonusView;
import contract.BonusViewHelper;

@Route(extras = 1, path = "/app/person/bonus/rule")
public class BonusRuleActivity extends BaseRVActivity<BonusBean, BonusPresenter> implements BonusView<BonusBean> {
    /**
     * The view fields are assigned by BonusRuleActivity_ViewBinding and set back to null by its
     * unbind, so use them only while bound.
     */
    @BindView(R.id.img_appbar_bg)
    ImageView imgAppbarBg;
    @BindView(R.id.slAlpha)
    ScrolAlphalView slAlpha;
    @BindView(R.id.tv_bonus_rule_content2)
    TextView tvBonusRuleContent2;
    @BindView(R.id.tv_bonus_rule_content3)
    TextView tvBonusRuleContent3;
    @BindView(R.id.tv_bonus_rule_content4)
    TextView tvBonusRuleContent4;
    @BindView(R.id.tv_bonus_rule_content5)
    TextView tvBonusRuleContent5;
    @BindView(R.id.tv_bonus_rule_title)
    TextView tvBonusRuleTitle;

    @Override
    protected void initViews() {
        super.initViews();
        // Rule texts 1 to 4 come from getBonusRule; text 5 comes from the separate getBonusRules
        // accessor.
        tvBonusRuleTitle.setText(ConfigManager.getInstance().getBonusRule(1));
        tvBonusRuleContent2.setText(ConfigManager.getInstance().getBonusRule(2));
        tvBonusRuleContent3.setText(ConfigManager.getInstance().getBonusRule(3));
        tvBonusRuleContent4.setText(ConfigManager.getInstance().getBonusRule(4));
        tvBonusRuleContent5.setText(ConfigManager.getInstance().getBonusRules(5));
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.Bonus_Available_Title);
        // Without this registration the two @Subscribe handlers below would never receive events.
        registerEventBusIf(true);
        // The app bar background starts fully transparent, and the scroll listener raises it from
        // here.
        imgAppbarBg.setAlpha(0f);
        // This icon matches what the listener picks for any alpha below 0.5, so the first frame
        // agrees with the scrolled state.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);

        // Despite its name, this holds BarUtils' action bar height, which is passed to the
        // translucency listener.
        final int statusBarHeight = BarUtils.getActionBarHeight();
        // Fade the app bar in and switch title and icon colors as the content scrolls
        slAlpha.setTranslucentListener(statusBarHeight, new ScrolAlphalView.TranslucentListener() {
            @Override
            public void onTranslucent(float alpha) {
                // Colors flip at 0.5: alpha 0.3 gives a white title and ic_arrow_white_24dp, while
                // alpha 0.5 or more gives black_222 and ic_arrow_back_white_24dp.
                titleView.setTextColor(ContextCompat.getColor(context, alpha >= 0.5? R.color.black_222: R.color.white));
                imgAppbarBg.setAlpha(alpha);
                toolbar.setNavigationIcon(alpha >= 0.5? R.drawable.ic_arrow_back_white_24dp: R.drawable.ic_arrow_white_24dp);
            }
        });
    }

    /**
     * EventBus picks a handler by its parameter type, so these two same-named methods each get
     * their own event class, on the main thread where finish() belongs. Codes other than 666 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseChargeViewEvent event){
        if(event.getCode() == 666){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseChargeViewEvent(CloseWithdrawViewEvent event){
        if(event.getCode() == 666){
            finish();
        }
    }

    @Override
    protected void fetchPage(int pageNo) {
        // No page request is sent. The call only clears the loading state so the screen does not
        // stay busy.
        hideLoading();
    }

    @Override
    protected BonusPresenter createPresenter() {
        return new BonusPresenter(this);
    }

    /**
     * Bonus data is left unused on this page.
     */
    @Override
    public void onBonusLoaded(BonusBean value) {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bonus_rule_info;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<BonusBean> taskInfoBeans) {
        return new TaskAdapter(taskInfoBeans);
    }

    @Override
    protected void setRecyclerDecoration(RecyclerView recyclerView) {
        // Lays out the inherited recyclerView field, not the parameter, as a 4-column grid.
        UIUtils.setGridView(this, this.recyclerView, 4);
    }

    @Override
    public LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    /**
     * Retry only stops the waiting state through MvpViewHelper and issues no new request.
     */
    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public void onFriendInfoLoaded(MyFriendInfoBean info) {
        // Friend info and list results go to the shared BonusViewHelper rather than being handled
        // here.
        BonusViewHelper.showFriendInfo(this, info);
    }

    @Override
    public void showList(List info) {
        BonusViewHelper.showList(this, info);
    }

    @Override
    protected boolean isFullScreenStatusBar() {
        // Opts into the base class's full-screen status bar mode.
        return true;
    }

    @Override
    public Object getOInstance() {
        // Returns the activity itself as the view instance.
        return this;
    }
}
