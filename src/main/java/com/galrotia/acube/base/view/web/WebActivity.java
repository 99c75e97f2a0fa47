package com.galrotia.acube.base.view.web;

import androidx.fragment.app.Fragment;

import com.galrotia.acube.bean.set.ShareInfoBean;
import com.galrotia.acube.utils.data.DialogUtils;

/**
 * The in-app browser (/app/browser): the page of the "url" extra in a WebViewFragment ("key_web_url_rich" for
 * rich text), the "title" extra in the toolbar; a page may ask to share itself (showShareMenu).
 */
public class WebActivity extends BaseWebActivity {

    @Override
    protected Fragment createFragment() {
        return WebViewFragment.newInstance(getIntent().getStringExtra("url"),
                getIntent().getBooleanExtra("key_web_url_rich", false));
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (titleView != null && getIntent().getStringExtra("title") != null) {
            titleView.setText(getIntent().getStringExtra("title"));
        }
    }

    /**
     * Offers the page's title and link for sharing.
     */
    public void showShareMenu(ShareInfoBean shareInfoBean) {
        DialogUtils.getInstance().showShareBottomDialog(shareInfoBean.getTitle(), shareInfoBean.getLink(), getSupportFragmentManager());
    }
}
