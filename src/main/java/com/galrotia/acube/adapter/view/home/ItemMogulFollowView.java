/*
 * Renders one row of a followed-traders list: avatar, name, profit percent, a master badge and a
 * follow toggle. setView styles the toggle from bean.isFollow, and a tap starts loading and asks
 * the presenter to follow or unfollow. The answer arrives as a SetListenerMogulFollowEvent, which
 * stops loading and, in the row with the matching master id, flips the stored follow flag and the
 * toggle's look. In both places the toggle's current text is the state: showing the FocusOn string
 * means "not followed". The tap uses the presenter, so setPresenter has to be called before it.
 */
package com.galrotia.acube.adapter.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selvenor.glide.GlideUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.home.MogulListBean;
import com.galrotia.acube.event.SetListenerMogulFollowEvent;
import com.galrotia.acube.ui.home.presenter.MogulHomePresenter;
import com.galrotia.acube.utils.data.Price;
import com.landavo.base.app.BaseApp;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Row in the followed-masters list. Each bean arrives marked as followed (MogulModel.loadMogulFollowList),
 * so each row starts in the followed style and keeps an unfollow made from it.
 */
public class ItemMogulFollowView extends BaseItemView<MogulListBean> {

    public ItemMogulFollowView(Context context) {
        this(context, null);
    }

    public ItemMogulFollowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMogulFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_mogul_follow_list_view;
    }

    @Override
    protected View getSendCodeButton() {
        return tvFollow;
    }

    @BindView(R.id.img_mogul_user)
    ImageView imgMogulUser;
    @BindView(R.id.tv_mogul_user_name)
    TextView tvMogulUserName;
    @BindView(R.id.tv_mogul_profit)
    TextView tvMogulProfit;
    @BindView(R.id.iv_mogul_diamond_ic)
    ImageView ivMogulDiamondIc;
    @BindView(R.id.tv_follow)
    TextView tvFollow;


    /**
     * Used on each toggle tap.
     */
    private MogulHomePresenter presenter;

    public void setPresenter(MogulHomePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void setView(MogulListBean bean) {

        // The badge is always shown; isMaster picks only which image it uses.
        ivMogulDiamondIc.setVisibility(View.VISIBLE);
        ivMogulDiamondIc.setBackgroundResource(bean.isMaster() ? R.mipmap.ic_mogul_sign : R.mipmap.ic_mogul_sign_normal);

        tvMogulUserName.setText(bean.getNickname());
        // A null percent shows "--"; any other value is formatted by Price.priceHandle and gets
        // "%" appended.
        String profitPercent = bean.getProfitPercent() == null ? "--" : Price.priceHandle(bean.getProfitPercent()) + "%";
        tvMogulProfit.setText(profitPercent);

        GlideUtils.getInstance().imageRoundData(bean.getProfilePhoto(), imgMogulUser);

        // Followed: gray background, "Focused" text, gray-blue text colour. Not followed: main
        // button background, "FocusOn" text, white text.
        tvFollow.setBackgroundResource(bean.isFollow() ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
        tvFollow.setText(bean.isFollow() ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
        tvFollow.setTextColor(ContextCompat.getColor(getContext(), bean.isFollow() ? R.color.gray_blue_text : R.color.white));

        tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoading();

                // The first argument is true when the toggle reads FocusOn, meaning a follow
                // request; otherwise the request is to unfollow. The master id is sent as a
                // string.
                presenter.requestFollowMaster(tvFollow.getText().equals(getContext().getString(R.string.Genius_Info_FocusOn)), "" + data.getMasterId());

            }
        });

    }


    /**
     * 关注或者取消关注的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetListenerMogulFollowEvent(SetListenerMogulFollowEvent event) {
        // In the background this returns before stopLoading, so any loading state stays as it is.
        if (BaseApp.isBackground) {
            return;
        }
        stopLoading();

        // On "error" the toggle keeps its old text and look, so the same tap can be tried again.
        if (event.getResult().equals("error")) {
            return;
        }

        Map<String, String> map = event.getMap();
        // Every row gets this event; only the row whose master id, as a string, equals the
        // "masterUserId" value changes.
        String id = map.get("masterUserId");
        if (id.equals(data.getMasterId() + "")) {

            // If the toggle still read FocusOn, the request that succeeded was a follow, so the
            // row becomes followed; for example, "FocusOn" gives isFollow true, and the row then
            // shows "Focused" on gray.
            boolean isFollow = tvFollow.getText().equals(getContext().getString(R.string.Genius_Info_FocusOn));


            data.setFollow(isFollow);

            tvFollow.setText(isFollow ? R.string.Genius_Info_Focused : R.string.Genius_Info_FocusOn);
            tvFollow.setBackgroundResource(isFollow ? R.drawable.gray_round_bg : R.drawable.main_round_btn);
            tvFollow.setTextColor(ContextCompat.getColor(getContext(), isFollow ? R.color.gray_blue_text : R.color.white));

        }

    }
}
