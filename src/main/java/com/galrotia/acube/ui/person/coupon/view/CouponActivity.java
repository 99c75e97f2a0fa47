/*
 * Hosts the coupon tabs. The layout supplies a tab strip, a view pager and a toolbar title, and
 * the charge presenter fills the pager and tabs. The toolbar title carries a details icon at its
 * end and is made clickable. Clicking the title runs the base handling first and then asks the
 * presenter to show coupon details.
 */
package com.galrotia.acube.ui.person.coupon.view;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.selvenor.viewpager.MyViewPager;
import com.google.android.material.tabs.TabLayout;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.charge.RateBean;
import com.galrotia.acube.ui.charge.contract.BaseChargeActivity;
import com.galrotia.acube.ui.charge.presenter.ChargePresenter;
import com.landavo.base.app.BaseActivity;

@Route(path = "/account/redpackage", extras = 1)
public class CouponActivity extends BaseChargeActivity<RateBean> {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    MyViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coupon_info;
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Me_Coupons);
        // The icon goes in the end slot (the drawable order is left, top, right, bottom) and is
        // sized to its own intrinsic bounds.
        toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.icon_details),
                null);
        setTitleClickable(true);
        // The presenter owns tab and page setup; this activity only passes it the two bound views.
        presenter.setupCouponTabs(viewPager, tabs);
    }

    @Override
    protected void setupContent() {

    }

    @Override
    protected void onTitleClick() {
        super.onTitleClick();
        presenter.showCouponDetails();
    }

    @Override
    protected ChargePresenter createPresenter() {
        return new ChargePresenter(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }
}
