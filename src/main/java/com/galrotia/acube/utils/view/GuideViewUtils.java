/*
 * Drives step-by-step coach-mark guides over a quote-detail screen and a trade screen, built on
 * the GuideView library's ViewBuilder. A caller builds an instance for an activity and may call
 * createAddedLayout, which records showType, inflates a sample layout and binds its views. It then
 * calls showGuideView or one of the show methods, each of which assembles a ViewBuilder with one
 * OnViewData array per step and shows it. The builder's dismiss callback stores the new step in
 * guideViewPosition and runs quoteStep or tradeStep to reveal, hide or scroll parts of the sample.
 * Scroll listeners pass guideViewPosition back to refreshView, and lifecycle callbacks call clear
 * when the activity is destroyed.
 */
package com.galrotia.acube.utils.view;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.selvenor.ui.guide.GuideView;
import com.selvenor.ui.guide.data.ContentViewData;
import com.selvenor.ui.guide.data.LayoutIdData;
import com.selvenor.ui.guide.data.OnViewData;
import com.selvenor.ui.guide.ui.ExplainView;
import com.selvenor.ui.guide.ui.ViewBuilder;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.set.view.GuideViewActivity;
import com.galrotia.acube.ui.quotes.view.detail.QuotesDetailActivity;

/**
 * 新手引导工具类
 */
public class GuideViewUtils {

    ///////////////////////////////////////////////////////////////////////////
    // 变量
    ///////////////////////////////////////////////////////////////////////////
    private ScrollView tradeSv;
    /**
     * Scroll container of the quote screen. It is bound from the inflated sample in initQuoteView,
     * or from the host activity in showQuoteGuideView. quoteStep scrolls it only when shouldFinish
     * is set.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Index of the step now shown, written by each dismiss callback before the step handler runs.
     * Every scroll listener passes it to refreshView so the highlight is redrawn for that step. It
     * is 0 until the first dismiss callback.
     */
    private int guideViewPosition;
    /**
     * Optional. When set, quoteStep reports every quote step to it, including in hosts where
     * quoteStep changes nothing in the sample layout.
     */
    private ViewRefreshListener listener;
    /**
     * These quote-sample sections are bound by initQuoteView and stay null unless
     * createAddedLayout inflated LAYOUT_QUOTE. quoteStep touches them only when shouldFinish is
     * set.
     */
    private ConstraintLayout cl_lotInfo;
    private ConstraintLayout cl_profitInfo;
    private ConstraintLayout cl_price;
    /**
     * Trade-sample panels bound by initTradeView. tradeStep shows one of them for each of steps 0
     * to 3 and uses them without a null check, so the trade guide needs
     * createAddedLayout(LAYOUT_TRADE) first.
     */
    private LinearLayout ll_position;
    private LinearLayout ll_pending;
    private LinearLayout ll_history;
    /**
     * Root of the trade sample; initTradeView pads its bottom on short screens.
     */
    private RelativeLayout rl_trade;

    /**
     * Layout ids accepted by createAddedLayout. The same values select the binding in initView and
     * the guide started by showGuideView.
     */
    public static final int LAYOUT_TRADE = R.layout.layout_guideview_trade;
    public static final int LAYOUT_QUOTE = R.layout.layout_guideview_quote;

    /**
     * Set from inflate with attachToRoot true, so this is the container found by id, not the
     * inflated layout's own root; findViewById on it still reaches the inflated children. It stays
     * null until createAddedLayout runs.
     */
    private View view;
    private Activity activity;
    /**
     * Replaced by every show method through one of the init helpers, and handed to the builder as
     * its last other view.
     */
    private ViewGroup buttonsLayout;
    /**
     * True from API 23 (M), where View.setOnScrollChangeListener exists. The step handlers scroll
     * only when it is set, which matches the API check around each scroll listener.
     */
    private boolean scrollAble;
    private Application.ActivityLifecycleCallbacks callbacks;
    /**
     * Null until a show method runs. hideGuideView, isShowing, the again button and every scroll
     * listener dereference it, so they all need a show call first.
     */
    private ViewBuilder viewBuilder;
    /**
     * True only when the host is a GuideViewActivity. It selects sample-layout mode: the builder
     * receives view, quoteStep edits the sample, and hiding the guide finishes the activity.
     */
    private boolean shouldFinish;
    /**
     * The initializer is overwritten in the constructor before any use.
     */
    private boolean isFullScreen = true;
    /**
     * Layout id recorded by createAddedLayout; showGuideView switches on it.
     */
    private int showType;

    /**
     * Same as the constructor, so registration of lifecycle callbacks happens here too.
     */
    public static GuideViewUtils build(Activity activity) {
        return new GuideViewUtils(activity);
    }

    /**
     * Makes every screen-dependent decision once. isFullScreen compares the screen height in dp
     * with 640: 1920 px at density 3 is 640 dp, which is not greater, so it is false; 2340 px at
     * the same density is 780 dp, so it is true. These values are not recomputed later. The
     * lifecycle registration keeps this instance reachable from the application until clear
     * unregisters it.
     */
    public GuideViewUtils(Activity activity) {
        this.activity = activity;
        // instanceof also matches subclasses of GuideViewActivity.
        this.shouldFinish = activity instanceof GuideViewActivity;
        //屏幕高度大于 640dp 视为 FullScreen
        isFullScreen = SizeUtils.px2dp(ScreenUtils.getScreenHeight()) > 640;
        //是否可以滚动界面
        scrollAble = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        //监听生命周期变化，销毁 GuideView
        observeLifeCycle(activity);
    }

    /**
     * 初始化按钮布局
     */
    private void initButtonsLayout() {
        // Inflated with a null parent, so the root's layout_ attributes are not applied here; the
        // builder takes the view as is. Both click listeners read viewBuilder when clicked, not
        // now, so they reach the builder assigned right after this call.
        buttonsLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_guideview_button, null);
        buttonsLayout.findViewById(R.id.guide_view_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm ends the guide from any step.
                hideGuideView();
            }
        });
        buttonsLayout.findViewById(R.id.guide_view_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the builder's showAgain. This class's own step state changes only
                // when the dismiss callback reports a new step.
                viewBuilder.showAgain();
            }
        });
    }

    /**
     * 只显示确认按钮的按钮布局
     */
    private void initIknowButtonLayout(){
        // Same inflation and confirm handling as initButtonsLayout, but with a single visible
        // button.
        buttonsLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_guideview_button, null);
        buttonsLayout.findViewById(R.id.guide_view_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideGuideView();
            }
        });
        // INVISIBLE rather than GONE keeps the again button's space in the layout.
        buttonsLayout.findViewById(R.id.guide_view_again).setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化行情引导页解释框
     */
    private void initQuoteGuideExplainView(){
        // Reuses buttonsLayout for a different layout. A tap on either the explanation text or the
        // layout root hides the guide, so there is no confirm or again button to wire.
        buttonsLayout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.layout_quotes_detail_guideview_explain, null);
        buttonsLayout.findViewById(R.id.tv_explain).setOnClickListener(v->hideGuideView());
        buttonsLayout.findViewById(R.id.layout_root_view).setOnClickListener(v->hideGuideView());
    }

    ///////////////////////////////////////////////////////////////////////////
    // initView
    ///////////////////////////////////////////////////////////////////////////
    private void initQuoteView() {
        // Looks up views inside the inflated quote sample. If the layout lacks an id, that field
        // stays null, and the quoteStep branch that uses it would fail.
        cl_price = view.findViewById(R.id.cl_q_d_pending_price_info);
        cl_lotInfo = view.findViewById(R.id.cl_q_d_lot_info);
        cl_profitInfo = view.findViewById(R.id.cl_q_d_profit_info);
        NestedScrollView scrollView = view.findViewById(R.id.ns_detail_info);
        nestedScrollView = scrollView;
        // The listener API exists from API 23. Below that, scrolling the sample triggers no
        // refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Redraws the current step's highlight after any scroll, including scrolls
                    // made by quoteStep itself.
                    viewBuilder.refreshView(guideViewPosition);
                }
            });
        }
    }

    private void initTradeView() {
        // Binds the trade-sample panels that tradeStep toggles.
        ll_position = view.findViewById(R.id.ll_guideview_trade_position);
        ll_pending = view.findViewById(R.id.ll_guideview_trade_pending);
        ll_history = view.findViewById(R.id.ll_guideview_trade_history);
        rl_trade = view.findViewById(R.id.rl_guideview_trade);
        // Short screens get 100 dp of bottom padding, for example 300 px at density 3.
        if (!isFullScreen) {
            rl_trade.setPadding(0, 0, 0, SizeUtils.dp2px(100));
        }
        // Kept as tradeSv for the scrolls in tradeStep.
        ScrollView scrollView = view.findViewById(R.id.sv_guideview_trade);
        tradeSv = scrollView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Same refresh as the quote sample, driven by guideViewPosition.
                    viewBuilder.refreshView(guideViewPosition);
                }
            });
        }
    }

    /**
     * Any layout id other than the two sample layouts binds nothing, which leaves the step
     * handlers' fields null.
     */
    private void initView(int layoutId) {
        switch (layoutId) {
            case R.layout.layout_guideview_quote:
                initQuoteView();
                break;
            case R.layout.layout_guideview_trade:
                initTradeView();
                break;
        }
    }

    /**
     * Clears this helper when its own activity is destroyed.
     */
    private void observeLifeCycle(Activity activity) {
        // Registered at application level, so it is notified for every activity. Every callback
        // except onActivityDestroyed is empty.
        callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity destroyActivity) {
                // The anonymous class reads the observeLifeCycle parameter, not the field, so this
                // match still works after clear() sets the field to null. Matching is by instance,
                // so only destroying this helper's own activity triggers clear().
                if (destroyActivity == activity) {
                    clear();
                }
            }
        };
        // Unregistration in clear goes through the field's activity, so clear must run while that
        // field still holds this activity.
        activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Unregisters the lifecycle callbacks, calls GuideView's static clear and drops the activity
     * reference. Afterwards activity is null: hideGuideView skips finish, while createAddedLayout
     * or any show method on this instance would dereference null, so the instance is not reused.
     * It also runs on its own when this helper's activity is destroyed.
     */
    public void clear() {
        if (callbacks != null) {
            // callbacks is assigned in the constructor, so it is set whenever an instance exists.
            activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks);
        }
        GuideView.clear();
        activity = null;
    }

    /**
     * Must run before showGuideView and showTradeGuideView, and before showQuoteGuideView when the
     * host is a GuideViewActivity. It records showType, sizes the container, inflates the sample
     * into it and binds its views. containerId must exist in the activity, because container is
     * used without a null check.
     */
    public View createAddedLayout(int layoutId, int containerId) {
        showType = layoutId;
        ViewGroup container = activity.findViewById(containerId);
        // For the trade sample inside GuideViewActivity, the container gets LinearLayout params.
        // In any other host it gets ConstraintLayout params and a top padding equal to the
        // status-bar height, so the sample starts below the status bar.
        if (layoutId == LAYOUT_TRADE) {
            if (shouldFinish) {
                container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                container.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
            }
        } else if (layoutId == LAYOUT_QUOTE) {
            // The quote sample always uses LinearLayout params and gets no status-bar padding.
            container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With attachToRoot true, the layout becomes a child of container, and inflate returns
        // container itself.
        view = LayoutInflater.from(activity).inflate(layoutId, container, true);
        // Binding happens after inflation because initView searches view, which is only set here.
        initView(layoutId);
        return view;
    }

    /**
     * Shared by confirm, skip and tap-to-close. It finishes the host only in GuideViewActivity,
     * and the activity null check covers a call made after clear.
     */
    public void hideGuideView() {
        viewBuilder.hide();
        if (shouldFinish && activity != null) {
            activity.finish();
        }
    }

    /**
     * Applies the sample-screen state for a step index, but only in GuideViewActivity mode, where
     * the quote sample is bound. Step 0 hides the pending-price block; step 2 scrolls down 50 dp;
     * step 3 reveals the lot and profit blocks and scrolls to the bottom; step 4 shows the
     * pending-price block again and scrolls to the top. Step 1 and any other index change nothing.
     * The listener is notified in every mode, so a host can adjust its own views.
     */
    public void quoteStep(int position) {
        if (shouldFinish) {
            if (position == 0) {
                // cl_price is the cl_q_d_pending_price_info view, which step 4 highlights; it
                // stays hidden from step 0 until then.
                cl_price.setVisibility(View.GONE);
            } else if (position == 2) {
                if (scrollAble) {
                    // 50 dp is 150 px at density 3.
                    nestedScrollView.scrollTo(0, SizeUtils.dp2px(50));
                }
            } else if (position == 3) {
                cl_lotInfo.setVisibility(View.VISIBLE);
                cl_profitInfo.setVisibility(View.VISIBLE);
                if (scrollAble) {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                }
            } else if (position == 4) {
                cl_price.setVisibility(View.VISIBLE);
                if (scrollAble) {
                    nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                }
            }
        }

        // Runs after the sample changes, so the listener sees the step's final sample state.
        if (listener != null) {
            listener.onStep(position);
        }

    }

    /**
     * Dispatches on the layout recorded by createAddedLayout. Before that call showType is 0,
     * which matches neither case, so nothing is shown.
     */
    public void showGuideView() {
        switch (showType) {
            case R.layout.layout_guideview_quote:
                showQuoteGuideView();
                break;
            case R.layout.layout_guideview_trade:
                showTradeGuideView();
                break;
        }
    }

    /**
     * 新版行情详情引导页
     */
    public void showNewQuoteGuideView(){
        // Single-step variant with no dismiss callback, so guideViewPosition and quoteStep are not
        // used. The other view's second value is the navigation-bar height in dp plus 70; 144 px
        // at density 3 gives 48 + 70 = 118.
        initQuoteGuideExplainView();

        // In GuideViewActivity the builder is given the inflated sample; in any other host it is
        // given null.
        viewBuilder = GuideView.with(
                activity,
                shouldFinish ? view : null)
                .setOnViews(
                    new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.view_quotes_details_guide,
                                0,0,0,0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Toggle_Quotation_Detail_Verison),
                                                3,
                                                90,0,true),
                                        0,0
                                )
                        )
                    }
                )
                .setOtherViews(
                        new ExplainView(
                                buttonsLayout,
                                ScreenUtils.getScreenHeight(),
                                SizeUtils.px2dp(BarUtils.getNavBarHeight())+70,
                                Gravity.BOTTOM
                        )
                )
                .setShapeType(GuideView.RECTANGLE)
                .setShadowSize(5);

        viewBuilder.show();

        // getRootView may be null. When it is present, a tap on it hides the guide, just like a
        // tap on the explanation text or root.
        if(viewBuilder.getRootView()!=null){
            viewBuilder.getRootView().setOnClickListener(v->hideGuideView());
        }

    }

    /**
     * 行情引导页
     */
    public void showQuoteGuideView() {
        // Half the app screen width minus 24 dp, converted to dp. Plus 2, it becomes the left
        // offset of the buy-button highlight. At density 3 with a 1080 px width: 540 - 72 = 468
        // px, which is 156 dp, so the left offset is 158.
        int step2Offset = SizeUtils.px2dp(ScreenUtils.getAppScreenWidth() / 2 - SizeUtils.dp2px(24));
        // Built before the builder. Its listeners read viewBuilder at click time, so they reach
        // the builder created below.
        initButtonsLayout();
        // The five OnViewData arrays below match positions 0 to 4, the ones quoteStep handles, and
        // five other-views entries follow, the last one buttonsLayout with confirm and again. Two
        // targets pass a null ExplainView, so they carry no text of their own.
        viewBuilder = GuideView.with(
                activity,
                shouldFinish ? view : null)
                //设置需要展示布局内容以及设置显示位置
                .setOnViews(
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.guideview_quotes_self,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.LEFT,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Add_WatchList_Text),
                                                2,
                                                10, 20, true),
                                        180, 120
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.guideview_quotes_set,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_See_Detail_Text),
                                                3,
                                                40, 20, true),
                                        240, 100
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.tabs_price_type,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, -5,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Choose_Market_Pending_Text),
                                                20,
                                                true
                                        ),
                                        320, 100
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.cl_q_d_buy_sell,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                -22, 2, -22, 2,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Choose_Sell_Buy_Text),
                                                20,
                                                true
                                        ),
                                        320, 110
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(R.id.vp_details_line,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                -5, 0, -5, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Line_Tip_Text),
                                                20, true
                                        ),
                                        400, 130
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.rbtn_open,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, -5,
                                null
                        ),
                        GuideView.buildOnViewData(
                                R.id.ll_q_d_buy,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                step2Offset + 2, 2, 2, 2,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Trade_Step1_Text),
                                                50, false
                                        ),
                                        350, 130
                                )
                        ),
                        GuideView.buildOnViewData(
                                R.id.cl_q_d_lot,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Trade_Step2_Text),
                                                20, true
                                        ),
                                        500, 120
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.cl_q_d_lot_price,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                5, 10, 5, 0,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Trade_Step3_Text),
                                                20, true
                                        ),
                                        400, 150
                                )
                        ),
                        GuideView.buildOnViewData(
                                R.id.btn_submit_trade,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                5, 2, 5, 2,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Trade_Step4_Text),
                                                20, true
                                        ),
                                        300, 70
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.rbtn_pending,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Guide_Pending_Tip_Text),
                                                20, true
                                        ),
                                        400, 150
                                )
                        ),
                        GuideView.buildOnViewData(R.id.cl_q_d_pending_price_info,
                                0, 0, 0, 0,
                                null
                        )
                        }
                )
                .setOtherViews(
                        //活动view 展示在目标布局添加完毕后最后添加，依次类推
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                isFullScreen ? 100 : 0,
                                Gravity.BOTTOM
                        ),
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                isFullScreen ? 100 : 50,
                                Gravity.BOTTOM
                        ),
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                60
                        ),
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                80
                        ),
                        new ExplainView(
                                buttonsLayout,
                                300,
                                isFullScreen ? 150 : 30,
                                Gravity.BOTTOM
                        )
                ).setDismissCallback(new ViewBuilder.DismissCallback() {
                    @Override
                    public void dismiss(int previous, int current) {
                        guideViewPosition = current;
                        quoteStep(current);
                    }

                    @Override
                    public void skip() {
                        // Skip ends the guide the same way confirm does, including finishing
                        // GuideViewActivity.
                        hideGuideView();
                    }
                }).setSkipButton(
                        activity.getResources().getString(R.string.LaunchGuide_Skip)
                )
                .setShapeType(GuideView.RECTANGLE)
                .setShadowSize(5);
        viewBuilder.show();

        // On the real quote detail screen no sample is inflated, so the scroll view comes from the
        // activity, and its scrolls refresh the current step's highlight. A View holds one
        // OnScrollChangeListener, so this replaces any such listener the screen had set on
        // ns_detail_info.
        if (!shouldFinish && activity instanceof QuotesDetailActivity) {
            NestedScrollView scrollView = activity.findViewById(R.id.ns_detail_info);
            nestedScrollView = scrollView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        viewBuilder.refreshView(guideViewPosition);
                    }
                });
            }
        }
    }


    /**
     * 交易引导页
     */
    public void showTradeGuideView() {
        // Always passes view, so createAddedLayout(LAYOUT_TRADE) must have run. Four OnViewData
        // arrays give steps 0 to 3, the ones tradeStep handles, and four other-views entries
        // follow, the last one buttonsLayout.
        initButtonsLayout();
        viewBuilder = GuideView.with(
                activity,
                view)
                //设置需要展示布局内容以及设置显示位置
                .setOnViews(
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.cl_trade_info,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                -10, -10, -80, -40,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Fund_Text),
                                                3, 30, 20, true
                                        ),
                                        350, 100
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.tv_guide_tab_position,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                10, 0, 10, 0,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Postiton_Text),
                                                1,
                                                20,
                                                20,
                                                true
                                        ),
                                        340, 80
                                )
                        ),


                        GuideView.buildOnViewData(
                                R.id.cl_hold_price,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Product_Text),
                                                3,
                                                20,
                                                20,
                                                true
                                        ),
                                        400, 90
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.tv_position_update1,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                2, 2, 2, 2,
                                new ExplainView(
                                        LayoutIdData.LEFT,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_SL_TP_Text),
                                                20,
                                                true
                                        ),
                                        170, 80
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.tv_position_finish1,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin

                                2, 2, 2, 2,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Close_Text),
                                                3,
                                                40,
                                                20,
                                                true
                                        ),
                                        300, 70
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.tv_guide_tab_pending,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                10, 0, 10, 0,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Pending_Text),
                                                20, false
                                        ),
                                        340, 80
                                )
                        ),
                        GuideView.buildOnViewData(
                                R.id.cl_hold_pending_price,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Product_Text),
                                                3,
                                                20,
                                                20,
                                                true
                                        ),
                                        400, 90
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.tv_pending_update1,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                2, 2, 2, 2,
                                new ExplainView(
                                        LayoutIdData.LEFT,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Update_Text),
                                                20,
                                                false
                                        ),
                                        160, 120
                                )
                        ),

                        GuideView.buildOnViewData(
                                R.id.tv_pending_finish1,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin

                                2, 2, 2, 2,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_Cancel_Text),
                                                3,
                                                40,
                                                20,
                                                true
                                        ),
                                        300, 70
                                )
                        )
                        },
                        new OnViewData[]{
                        GuideView.buildOnViewData(
                                R.id.tv_trade_history_closed,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin

                                5, 5, 5, 5,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_History_Closed_Text),
                                                3,
                                                40,
                                                20,
                                                true
                                        ),
                                        300, 100
                                )
                        ),
                        GuideView.buildOnViewData(
                                R.id.tv_trade_history_fund,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin

                                5, 5, 5, 5,
                                new ExplainView(
                                        LayoutIdData.TOP,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_History_Fund_Text),
                                                1,
                                                40,
                                                20,
                                                true
                                        ),
                                        300, 100
                                )
                        ),
                        GuideView.buildOnViewData(
                                R.id.cl_hold_history_price,
                                //offsetLeft,top,right,bottom 设置高亮布局 margin
                                0, 0, 0, 0,
                                new ExplainView(
                                        LayoutIdData.BOTTOM,
                                        new ContentViewData(
                                                activity.getResources().getString(R.string.Trade_Guide_History_Prodcut_Text),
                                                20,
                                                true
                                        ),
                                        400, 90
                                )
                        )
                        }
                )
                .setOtherViews(
                        //活动view 展示在目标布局添加完毕后最后添加，依次类推
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                isFullScreen ? 150 : 50,
                                Gravity.BOTTOM
                        ),
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                150,
                                isFullScreen ? 50 : 0,
                                Gravity.BOTTOM
                        ),
                        new ExplainView(
                                R.layout.layout_guideview_next,
                                120,
                                isFullScreen ? 60 : 0,
                                Gravity.BOTTOM
                        ),
                        new ExplainView(
                                buttonsLayout,
                                300,
                                isFullScreen ? 150 : 70,
                                Gravity.BOTTOM
                        )
                ).setDismissCallback(new ViewBuilder.DismissCallback() {
                    @Override
                    public void dismiss(int previous, int current) {
                        // Same ordering reason as the quote guide: tradeStep scrolls tradeSv,
                        // whose listener refreshes with guideViewPosition.
                        guideViewPosition = current;
                        tradeStep(current);
                    }

                    @Override
                    public void skip() {
                        // Ends the guide, finishing GuideViewActivity when that is the host.
                        hideGuideView();
                    }
                }).setSkipButton(
                        activity.getResources().getString(R.string.LaunchGuide_Skip),
                        5
                ).setShapeType(GuideView.RECTANGLE)
                .setShadowSize(5);
        viewBuilder.show();
    }

    /**
     * Shows the sample panel for the step: steps 0 and 1 show positions, step 2 shows pending,
     * step 3 shows history, and any other index hides all three. INVISIBLE keeps each hidden
     * panel's space in the layout.
     */
    public void tradeStep(int position) {
        ll_position.setVisibility(position == 0 || 1 == position ? View.VISIBLE : View.INVISIBLE);
        ll_pending.setVisibility(2 == position ? View.VISIBLE : View.INVISIBLE);
        ll_history.setVisibility(3 == position ? View.VISIBLE : View.INVISIBLE);

        // Step 0 scrolls to the top, step 1 to 100 dp (300 px at density 3) and step 3 to 50 dp.
        // Step 2 leaves the scroll position as it was.
        if (position == 0) {
            if (scrollAble) {
                // NestedScrollView.FOCUS_UP is the View.FOCUS_UP constant reached through the
                // subclass, so it is a valid direction for this ScrollView.
                tradeSv.fullScroll(NestedScrollView.FOCUS_UP);
            }
        } else if (position == 1) {
            if (scrollAble) {
                tradeSv.scrollTo(0, SizeUtils.dp2px(100));
            }
        } else if (position == 3) {
            if (scrollAble) {
                tradeSv.scrollTo(0, SizeUtils.dp2px(50));
            }
        }
    }

    /**
     * Needs a prior show call, because viewBuilder is null before one.
     */
    public boolean isShowing() {
        return viewBuilder.isShowing();
    }

    /**
     * Only quoteStep calls the listener, so the trade guide and showNewQuoteGuideView report
     * nothing to it.
     */
    public void setListener(ViewRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Host hook for guide steps. onStep gets the step index after quoteStep has updated the sample
     * layout.
     */
    public interface ViewRefreshListener {
        void onRefresh();

        void onStep(int position);
    }
}
