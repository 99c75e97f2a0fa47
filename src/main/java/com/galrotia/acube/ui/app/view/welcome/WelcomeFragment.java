/*
 * Shows one page of the welcome guide, choosing its background image, title and hint from an
 * integer type stored in the fragment arguments. Create it with newInstance, because initData
 * reads that type from the arguments bundle and would find no bundle on a fragment built another
 * way. Displaying a page also stores "welcome_info" as "1" in shared preferences and switches the
 * status bar to light mode. It has no presenter and does not register for events.
 */
package com.galrotia.acube.ui.app.view.welcome;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.view.MyBaseFragment;
import com.landavo.base.utils.statusbar.StatusBarUtils;

public class WelcomeFragment extends MyBaseFragment {
    
    @BindView(R.id.img_welcome)
    ImageView imgWelcome;
    @BindView(R.id.tv_welcome_title)
    TextView tvWelcomeTitle;
    @BindView(R.id.tv_welcome_hint)
    TextView tvWelcomeHint;
    /**
     * newInstance writes the type under this key and initData reads it back.
     */
    private static String KEY_TYPE = "welcome_type";
    
    public static WelcomeFragment newInstance(int type) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    
    @Override
    protected boolean isRegisterEventBus() {
        return false;
    }
    
    @Override
    protected int getLayoutResId() {
        // This runs as a side effect each time the base class asks for the layout id.
        StatusBarUtils.setLightStatusBar(getActivity(), true);
        return R.layout.fragment_welcome;
    }
    
    @Override
    protected void initData() {
        // A missing key reads as 0. Types 0, 1 and 2 pick the three guide pages, and any other
        // value, such as 5, falls to the default case: the first background with the LaunchGuide
        // strings.
        int type = getArguments().getInt(KEY_TYPE, 0);
        int welcomeImgResId;
        int titleResId;
        int hintResId;
        
        switch (type) {
            case 0:
                welcomeImgResId = R.mipmap.ic_welcome_bg1;
                titleResId = R.string.welcome_guide_title_1;
                hintResId = R.string.welcome_guide_content_1;
                break;
            case 1:
                welcomeImgResId = R.mipmap.ic_welcome_bg2;
                titleResId = R.string.welcome_guide_title_2;
                hintResId = R.string.welcome_guide_content_2;
                break;
            case 2:
                welcomeImgResId = R.mipmap.ic_welcome_bg3;
                titleResId = R.string.welcome_guide_title_3;
                hintResId = R.string.welcome_guide_content_3;
                break;
            default:
                welcomeImgResId = R.mipmap.ic_welcome_bg1;
                titleResId = R.string.LaunchGuide_Title_one;
                hintResId = R.string.LaunchGuide_SubTitle_one;
                break;
        }
        imgWelcome.setBackgroundResource(welcomeImgResId);
        tvWelcomeTitle.setText(getString(titleResId));
        // Highlight the first character of the title
        if (!StringUtils.isEmpty(tvWelcomeTitle.getText().toString().trim()) && tvWelcomeTitle.getText().toString().trim().length() > 0) {
            UIUtils.setTextWardColor(tvWelcomeTitle, tvWelcomeTitle.getText().toString().trim().substring(0, 1), R.color.main_color);
        }
        // The hint is set straight from its resource id, while the title is resolved to a string
        // first so its text can be checked above.
        tvWelcomeHint.setText(hintResId);
    }
    
    @Override
    protected void initViews() {
        super.initViews();
        // The flag is written again each time the views are initialized.
        SPUtils.getInstance().put("welcome_info", "1");
    }
}
