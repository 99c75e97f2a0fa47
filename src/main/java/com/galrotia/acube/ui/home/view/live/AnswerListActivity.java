/*
 * Shows a question list whose behaviour depends on answerType: mode 2 lets the user pick and
 * submit answers, mode 3 shows a list that already holds answers, and mode 1 can show a start-time
 * label before answerTime. LivingAnswerPresenter.loadAnswers delivers rows to onLoad, which
 * switches to mode 3 if any row already has a user answer and otherwise puts cached selections
 * back by question id. Submitting requires every row to be answered, and showSubmitResult then
 * shows the result panel. Modes 2 and 3 also play a video whose player follows resume, pause and
 * destroy.
 */
package com.galrotia.acube.ui.home.view.live;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.home.live.LivingAnswerListAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.dialog.DialogRequestBean;
import com.galrotia.acube.bean.home.live.AnswerSubmitBean;
import com.galrotia.acube.bean.home.live.LivingAnswerListBean;
import com.galrotia.acube.bean.home.live.SubmitResultBean;
import com.galrotia.acube.databinding.ActivityLivingAnswerListBinding;
import com.galrotia.acube.event.CloseDialogEvent;
import com.galrotia.acube.event.DialogResultCancelEvent;
import com.galrotia.acube.event.DialogResultConfirmEvent;
import com.galrotia.acube.ui.home.presenter.LivingAnswerPresenter;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.DialogUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.mvp.contract.MvpContracts;
import app.mvp.contract.SubmitViewHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Living-answer list. Keeps the chosen answers as {@link AnswerSubmitBean}
 * entries that are sent in full on submit; unsent selections are stored in
 * {@code SPUtils} under {@code ANSWER_KEY_PREFIX + recordId} when leaving and
 * restored on start.
 */
@Route(path = "/app/living/answer",extras = 1)
public class AnswerListActivity extends BaseVMRVActivity<LivingAnswerListBean, LivingAnswerPresenter, BaseViewModel, ActivityLivingAnswerListBinding> implements MvpContracts.SubmitContracts.SubmitResultListener<LivingAnswerListBean> {

    /**
     * Suffixed with recordId, giving one cache entry per record.
     */
    private static String ANSWER_KEY_PREFIX = "ANSWER_KEY";

    /**
     * Rebuilt from the rows by saveAnswers; in mode 2 it is first seeded from the cache, and
     * onLoad uses it to restore selections.
     */
    List<AnswerSubmitBean> answerSubmits = new ArrayList<>();
    /**
     * Set by the generated injector; initData reads it from the intent again if it is still 0.
     */
    @Autowired(name = "answerType")
    int answerType;
    @Autowired(name = "recordId")
    String recordId;
    @Autowired(name = "cashback")
    String cashback;
    @Autowired(name = "videoUrl")
    String videoUrl;
    @Autowired(name = "status")
    String status;
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis() to decide whether the mode 1
     * start-time label shows.
     */
    @Autowired(name = "answerTime")
    long answerTime;

    @Override
    protected BaseQuickAdapter createAdapter(List list) {
        // The adapter gets the mode at creation; onLoad changes it later through setMode.
        return new LivingAnswerListAdapter(answerType, list);
    }

    @Override
    protected LivingAnswerPresenter createPresenter() {
        return new LivingAnswerPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_living_answer_list;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only mode 2 restores cached selections, since only that mode lets the user answer.
        if(answerType == 2) {

            // A null parse result is replaced just below, so later clear and size calls always
            // have a list to work on.
            answerSubmits = DataUtils.getObjectListBean(SPUtils.getInstance().getString(ANSWER_KEY_PREFIX + recordId), AnswerSubmitBean.class);

            if(answerSubmits == null) {
                answerSubmits = new ArrayList<>();
            }

        }


        // Modes 2 and 3 show the video. The list's bottom padding is ScreenUtils.getAppScreenWidth() * 0.618 / 2,
        // truncated to int, plus dp_10. For example, 1000 gives 309 plus dp_10.
        if(answerType == 2 || answerType == 3) {

            ((LivingAnswerListAdapter)adapter).setBottomPadding((int)( ScreenUtils.getAppScreenWidth() * 0.618f/2) + getResources().getDimensionPixelSize(R.dimen.dp_10));

            // Closing the video releases the player, hides its container and drops the extra
            // bottom padding.
            presenter.playAnswerVideo(binding.playerView, videoUrl, status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releasePlayer();
                    binding.playerContainer.setVisibility(View.INVISIBLE);
                    ((LivingAnswerListAdapter)adapter).setBottomPadding(0);
                    // A full refresh is needed so rows are redrawn without the padding.
                    adapter.notifyDataSetChanged();
                }
            });
            binding.playerContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        setTitleRes(R.string.Living_Answer_Title);
        registerEventBusIf(true);

        // A missing extra gives mode 1, but an extra that explicitly carries 0 leaves answerType
        // at 0.
        if(answerType == 0) {
            answerType = getIntent().getIntExtra("answerType", 1);
        }
        if(StringUtils.isEmpty(recordId)) {
            recordId = getIntent().getStringExtra("recordId");
        }
        if(StringUtils.isEmpty(cashback)) {
            cashback = getIntent().getStringExtra("cashback");
        }
        if(StringUtils.isEmpty(videoUrl)) {
            videoUrl = getIntent().getStringExtra("videoUrl");
        }
        if(StringUtils.isEmpty(status)) {
            status = getIntent().getStringExtra("status");
        }
        if(answerTime == 0) {
            answerTime = getIntent().getLongExtra("answerTime", 0);
        }
        super.initData();

        // The label uses a 12-hour "hh:mm a" time and replaces the cashback reward row until the
        // start time has passed.
        if(answerType == 1 && System.currentTimeMillis() < answerTime) {
            binding.answerTimeTextView.setText(TimeUtils.millis2String(answerTime, "hh:mm a") + getString(R.string.Living_Answer));
            binding.answerTimeTextView.setVisibility(View.VISIBLE);
            binding.cashbackRewardLayout.setVisibility(View.GONE);
        }
        // cashback is a decimal string; a link that carries none counts as "0", as RouteManager sends it.
        binding.getCashbackTextView.setText(getString(R.string.Living_Answer_All_Correct, Price.amountHandle(new BigDecimal(StringUtils.isEmpty(cashback) ? "0" : cashback))));

        // Only mode 2 submits; in every other mode the button acts as an exit through handleExit.
        binding.submitButton.setText(answerType == 2 ? R.string.Btn_Submit : R.string.Living_Answer_Keep_Watching);

        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.completedConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reload goes back through onLoad, which switches to mode 3 if the rows come
                // back with user answers.
                binding.submitResultLayout.setVisibility(View.GONE);
                presenter.loadAnswers(recordId);
            }
        });
    }

    /**
     * Finds the first row that still has no user answer.
     */
    private int findFirstUnansweredIndex() {
        if (dataList == null || dataList.size() == 0) {
            return -1;
        }
        // Returns -1 both for an empty list and when every row is answered; for answers [A, empty,
        // B] it returns 1.
        for(int i = 0; i < dataList.size(); i++) {
            if (StringUtils.isEmpty(dataList.get(i).getUserAnswer())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same logic as onBackPressed, except that the final branch finishes directly instead of
     * calling super.onBackPressed().
     */
    private void handleExit() {
        if(answerType != 2) {
            finish();
            return;
        }
        if(hasUnsubmittedAnswers()) {
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean(
                            "answer_exit_dialog"
                            , getString(R.string.Living_Answer_Give_Up)
                            , getString(R.string.Btn_Confirm)
                            , getString(R.string.Btn_Giveup))
                    , getSupportFragmentManager());

            // Selections are stored as the dialog opens, so the cache is already written whichever
            // dialog button is pressed.
            saveAnswers(true);
        } else {
            finish();
        }
    }

    private String getEmptyAnswer() {
        if(dataList == null || dataList.size() == 0) {
            return "";
        }
        for(int i = 0; i < dataList.size(); i++) {

        }
        return "";
    }

    private boolean hasUnsubmittedAnswers() {

        // Once a result is shown, nothing counts as unsubmitted, so leaving needs no dialog.
        if(binding.submitResultLayout.getVisibility() == View.VISIBLE) {
            return false;
        }

        if(dataList == null || dataList.size() == 0) {
            return false;
        }

        // A row counts as answered by the same StringUtils.isEmpty test that saveAnswers uses to pick rows to
        // send.
        for(int i = 0; i < dataList.size(); i++) {
            if(!StringUtils.isEmpty(dataList.get(i).getUserAnswer())) {
                // One answered row is enough, so one answer out of ten still brings up the exit
                // dialog.
                return true;
            }
        }
        return false;
    }

    private void onSubmitClick(View view) {

        if(answerType == 2) {
            int firstUnanswered = findFirstUnansweredIndex();
            // With every row answered, answerSubmits is rebuilt without touching the cache and
            // sent as JSON; otherwise the first unanswered row is scrolled to the top.
            if (firstUnanswered == -1) {
                saveAnswers(false);
                presenter.submitAnswers(GsonUtils.toJson(answerSubmits), recordId);
            } else {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager())
                        .scrollToPositionWithOffset(firstUnanswered, 0);
            }
        } else {
            handleExit();
        }
    }

    private void saveAnswers(boolean needStore) {

        if(dataList == null || dataList.size() == 0) {
            return;
        }
        // The list is cleared before rebuilding, so an answer the user removed is neither sent nor
        // stored; an empty dataList returns earlier and leaves both untouched.
        answerSubmits.clear();
        for(int i = 0; i < dataList.size(); i++) {
            if(!StringUtils.isEmpty(dataList.get(i).getUserAnswer())) {
                answerSubmits.add(new AnswerSubmitBean(dataList.get(i).getId(), dataList.get(i).getUserAnswer()));
            }
        }

        if(needStore) {
            // This overwrites the whole cache entry for this record with the current selections.
            SPUtils.getInstance().put(ANSWER_KEY_PREFIX + recordId, GsonUtils.toJson(answerSubmits));
        }
    }

    @Override
    public void onBackPressed() {
        if(answerType != 2) {
            finish();
            return;
        }

        if(hasUnsubmittedAnswers()) {
            DialogUtils.getInstance().showTextDialog(new DialogRequestBean(
                            "answer_exit_dialog"
                            , getString(R.string.Living_Answer_Give_Up)
                            , getString(R.string.Btn_Confirm)
                            , getString(R.string.Btn_Giveup))
                    , getSupportFragmentManager());

            saveAnswers(true);
        } else {
            // With no selections, the back press is handled by the base class as usual.
            super.onBackPressed();
        }
    }

    @Override
    protected void onNavigationBack() {
        handleExit();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        // With paging and pull-to-refresh both off, the list loads only through fetchPage or the
        // view-all button.
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(answerType == 2 || answerType == 3) {
            // Both the view and its player are resumed, and the player may be absent, so it is
            // checked first.
            binding.playerView.onResume();
            if(binding.playerView.getPlayer() != null) {
                binding.playerView.getPlayer().play();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(answerType == 2 || answerType == 3) {
            binding.playerView.onPause();
            if(binding.playerView.getPlayer() != null) {
                binding.playerView.getPlayer().pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        releasePlayer();
        super.onDestroy();
    }

    private void releasePlayer() {
        if(answerType == 2 || answerType == 3) {
            if(binding.playerView.getPlayer() != null) {
                binding.playerView.getPlayer().release();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogResultCancelEvent(DialogResultCancelEvent event) {
        // This dialog's cancel result leaves the screen; the selections were already stored in
        // handleExit or onBackPressed.
        if ("answer_exit_dialog".equals(event.getResult().getType())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogResultConfirmEvent(DialogResultConfirmEvent event) {
        if ("answer_exit_dialog".equals(event.getResult().getType())) {
            // A confirm only closes the dialog by posting its type back, and the user stays on the
            // screen.
            EventBus.getDefault().post(new CloseDialogEvent("answer_exit_dialog"));
        }
    }

    @Override
    public void onLoad(boolean isRefresh, List<LivingAnswerListBean> list) {

        // An empty or null list skips the mode check and the restore and goes straight to the base
        // class.
        if(list == null || list.size() == 0) {

        } else {

            boolean hasAnswer = false;

            for(int i = 0; i < list.size(); i++) {
                if(!StringUtils.isEmpty(list.get(i).getUserAnswer())) {
                    hasAnswer = true;
                    break;
                }
            }

            if(hasAnswer) {

                // Any loaded row with a user answer switches the screen to mode 3 and hides the
                // cashback reward row.
                answerType = 3;
                ((LivingAnswerListAdapter)adapter).setMode(answerType);
                binding.submitButton.setText(R.string.Living_Answer_Keep_Watching);
                binding.cashbackRewardLayout.setVisibility(View.GONE);

                // Emptying the cached selections makes the restore loop below skip, so stored
                // picks never overwrite loaded answers.
                answerSubmits.clear();
            }
        }

        // Put cached selections back onto the loaded questions
        if(answerSubmits.size() > 0 && list != null && list.size() > 0) {

            for(int i = 0; i < answerSubmits.size(); i++) {
                for(int j = 0; j < list.size(); j++) {
                    // Each cached selection is applied to the first row whose id matches its
                    // question id; selections with no matching row are dropped.
                    if(list.get(j).getId() == answerSubmits.get(i).getQuestionId()) {
                        list.get(j).setUserAnswer(answerSubmits.get(i).getChooseAnswer());
                        break;
                    }
                }
            }
        }

        // The base class receives the rows with any restored selections already set.
        super.onLoad(isRefresh, list);
    }

    @Override
    public void showSubmitResult(SubmitResultBean bean) {
        binding.submitResultLayout.setVisibility(View.VISIBLE);
        binding.cashbackTextView.setText(Price.amountHandle(bean.getCashback()) + " " + getString(R.string.Bonus_CashBack));
        binding.resultTextView.setText(getString(R.string.Living_Answer_Total_Correct, "" + bean.getTrueCount()));

        // The cache entry is deleted after a result arrives, so the next visit to this record
        // starts with no restored selections.
        SPUtils.getInstance().remove(ANSWER_KEY_PREFIX + recordId);
    }

    @Override
    public void showAnswerListEnable(int enable) {
        SubmitViewHelper.showAnswerListEnable(this, enable);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }

    @Override
    public void retry() {
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected void fetchPage(int page) {
        // The page number is ignored; each call loads the whole record's question list.
        presenter.loadAnswers(recordId);
    }
}
