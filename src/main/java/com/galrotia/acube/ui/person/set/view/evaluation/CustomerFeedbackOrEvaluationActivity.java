/*
 * Runs one screen in two modes picked by isFeedback: written feedback about an agent, or an
 * evaluation with two star scores plus text. Up to three image slots live in imageList; a tap on
 * an empty slot records currentIndex and opens a picker, and handleImageUri compresses the chosen
 * file and hands it to PhotoUploadPresenter. onUploadSuccess then writes the returned URL into the
 * slot at currentIndex. In evaluation mode, showEvaluationDetail stores a loaded evaluation in
 * viewModel.evaluation, and the observer set in afterSetup fills in the stars and images from it.
 * The confirm button checks the input, joins the image URLs and sends through the presenter or the
 * verify code route.
 */
package com.galrotia.acube.ui.person.set.view.evaluation;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.selvenor.glide.GlideUtils;
import com.selvenor.log.NLog;
import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.my.set.MyImageGrideViewAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMActivity;
import com.galrotia.acube.bean.my.AgentBean;
import com.galrotia.acube.bean.my.AgentEvaluationBean;
import com.galrotia.acube.bean.my.MyGridBean;
import com.galrotia.acube.bean.my.photo.EUploadType;
import com.galrotia.acube.databinding.ActivityCustomerFeedbackEvaluationBinding;
import com.galrotia.acube.event.AgentEvaluationFinishEvent;
import com.galrotia.acube.event.AgentFeedbackEvent;
import com.galrotia.acube.route.AppRouter;
import com.galrotia.acube.ui.person.set.contract.AgentHelper;
import com.galrotia.acube.ui.person.set.contract.SettingContracts;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;
import com.galrotia.acube.ui.person.set.presenter.AgentEvaluationPresenter;
import com.galrotia.acube.ui.person.set.presenter.PhotoUploadPresenter;
import com.galrotia.acube.utils.data.CameraUtils;
import com.galrotia.acube.utils.data.TextUtils;
import com.galrotia.acube.utils.file.FileUriUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseActivity;
import com.landavo.base.app.BaseFragment;
import com.landavo.base.utils.statusbar.StatusBarUtils;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/customer/manager/feedback")
public class CustomerFeedbackOrEvaluationActivity
        extends BaseVMActivity<AgentEvaluationBean, AgentEvaluationPresenter, EvaluationViewModel, ActivityCustomerFeedbackEvaluationBinding>
        implements SettingContracts.UploadContract.UploadFragmentView, SettingContracts.EvaluationContract.AgentView<AgentEvaluationBean> {


    /**
     * Image slots shown by imageAdapter; setupImageGrid and showImages each leave exactly three
     * entries, and remove swaps one entry for one, so positions 0 to 2 always match slots.
     */
    private List<MyGridBean> imageList = new ArrayList<>();
    /**
     * Created in initViews; handleImageUri's compression callback calls it, so no photo can be
     * handled before initViews has run.
     */
    PhotoUploadPresenter uploadPresenter;
    /**
     * The fields below are filled from Intent extras of the same names by the ARouter injector;
     * isFeedback selects the screen's mode for every branch in this class.
     */
    @Autowired(name = "key_is_feedback")
    boolean isFeedback;
    @Autowired(name = "agent_id")
    int agentId;
    @Autowired(name = "agent_name")
    String agentName;
    @Autowired(name = "agent_photo")
    String agentPhoto;
    @Autowired(name = "agent_allow_change")
    boolean allowChange;

    /**
     * Slot that the next upload result is written to; add sets it to the tapped position before
     * the picker opens, and updateCounter shows it plus one.
     */
    private int currentIndex; // 当前图片位置
    private MyImageGrideViewAdapter imageAdapter;

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * registerForActivityResult requires; the picker returns null when nothing is chosen.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickLauncher =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                    uri -> onPhotoPicked(uri));

    /**
     * Rebuilds the three slots from a comma-separated image string, e.g. "u1,u2" gives slots u1,
     * u2 and an empty one, leaves currentIndex at 1 and shows "2/3".
     */
    private void showImages(AgentEvaluationBean data) {
        // An empty image string returns early, so the slots and counter keep their current
        // contents.
        if (StringUtils.isEmpty(data.getImage())) {
            return;
        }
        String[] imageArr = data.getImage().split(",");
        imageList.clear();
        for (int i = 0; i < 3; i++) {
            if (i < imageArr.length) {
                currentIndex = i;
                imageList.add(i, new MyGridBean(0, imageArr[i], i));
            } else {
                imageList.add(i, new MyGridBean(0, "", i));
            }
        }
        imageAdapter.notifyDataSetChanged();
        updateCounter(currentIndex);
    }


    /**
     * 选择图片
     */
    private void handleImageUri(Uri imageUri) {
        try {
            // The waiting dialog is shown before the path lookup so it also covers compression;
            // the callback and the catch both call stopWaiting.
            showWaiting("", true);
            LogUtils.e("--" + FileUriUtils.getInstance().getFilePathByUri(context, imageUri));

            String imagePath = FileUriUtils.getInstance().getFilePathByUri(context, imageUri);
            // 压缩图片 并且回调压缩好的文件
            CameraUtils.getInstance().initCompressorRxJava(context, imagePath, new CameraUtils.PhotoFileInterface() {
                @Override
                public void getPhotoFile(boolean state, File file) {
                    stopWaiting();
                    if (state && file != null) {
                        uploadPresenter.onFileSelected(isFeedback ? EUploadType.AGENT_FEED_BACK : EUploadType.AGENT_EVALUATION, file);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from the path lookup or from starting compression ends the wait, goes
            // to Crashlytics and the log, and uploads nothing.
            stopWaiting();
            FirebaseCrashlytics.getInstance().recordException(e);
            NLog.e(e);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ensureEventBus(true);
        uploadPresenter = new PhotoUploadPresenter(this);
        // The agent's evaluation is loaded only in evaluation mode.
        if (!isFeedback) {
            // Feedback mode has no earlier entry to show, so only evaluation mode asks the
            // presenter for the agent's evaluation by agentId.
            presenter.requestEvaluation(agentId);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Both LiveData values are set before the binding receives the view model.
        viewModel.evaluationAllowed.setValue(isFeedback);
        viewModel.changeAllowed.setValue(allowChange);
        binding.setViewModel(viewModel);
        StatusBarUtils.setLightStatusBar(this, true);
        setTitleRes(isFeedback ? R.string
                .User_Agent_Feedback : R.string.User_Agent_Publish_Evaluation);
        setTitleColor(R.color.black_04);
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // Creates three empty slots and imageAdapter; showImages, remove and onUploadSuccess all
        // call imageAdapter.
        setupImageGrid(binding.rvFeedbackImgs, 3);
        if(!StringUtils.isEmpty(agentName)) binding.tvManagerName.setText(agentName);
        if (!StringUtils.isEmpty(agentPhoto)) {
            GlideUtils.getInstance().imageRoundData(agentPhoto,binding.ivAgentHeader);
            binding.ivAgentHeader.setVisibility(View.VISIBLE);
        }
        // The word count label starts as the optional hint wrapped by viewModel.wrapInBrackets.
        binding.tvManagerEvaluationWordCount.setText(viewModel.wrapInBrackets(getString(R.string.User_Agent_Optional)));
        binding.tvEvaluationTitleHint.setText(isFeedback?R.string
                .User_Agent_Feedback:R.string.User_Agent_Evaluation);
        // Both star views take touch input, and each listener copies its score into the matching
        // text label.
        binding.layoutEvaluationScore.starsViewSpeed.setTouchEnable(true);
        binding.layoutEvaluationScore.starsViewAttitude.setTouchEnable(true);
        binding.layoutEvaluationScore.starsViewSpeed.setScoreListener(score -> updateTimelyScoreText(score));
        binding.layoutEvaluationScore.starsViewAttitude.setScoreListener(score -> updateAttitudeScoreText(score));
    }

    /**
     * Appends size empty slots, lays the grid out in three columns and wires the adapter's remove
     * and add actions back to imageList and currentIndex.
     */
    public void setupImageGrid(RecyclerView view, int size) {
        for (int i = 0; i < size; i++) {
            imageList.add(new MyGridBean(0, "", i));
        }
        UIUtils.setGridView(view.getContext(), view, 3);
        imageAdapter = new MyImageGrideViewAdapter(R.layout.item_img_grideview, R.mipmap.ic_withdraw_add_card, imageList);
        imageAdapter.setListener(new MyImageGrideViewAdapter.ImageActionListener() {
            @Override
            public void remove(int position) {
                // Removing shifts later slots up and appends an empty one, keeping three entries;
                // e.g. slots a, b, c with remove(0) give b, c, empty and currentIndex goes from 2
                // to 1.
                imageList.remove(position);
                imageList.add(new MyGridBean(0, "", position));
                imageAdapter.notifyDataSetChanged();
                currentIndex--;
                updateCounter(currentIndex);
            }

            @Override
            public void add(int position) {
                // The position is stored before the picker opens, so the later upload result lands
                // in the tapped slot.
                currentIndex = position;
                CameraUtils.getInstance()
                        .initCamera(CustomerFeedbackOrEvaluationActivity.this, pickLauncher);
            }
        });
        view.setAdapter(imageAdapter);
    }


    @Override
    public void getEvaluationOrFeedbackSuccess() {
        // The evaluation or feedback went through: it closes the screen and posts
        // AgentEvaluationFinishEvent.
        finish();
        EventBus.getDefault().post(new AgentEvaluationFinishEvent());
    }

    @Override
    protected void afterSetup() {
        super.afterSetup();
        // Each new evaluation rebinds the view model, sets both star scores from their BigDecimal
        // values via floatValue and refills the image slots; both ratings are dereferenced
        // directly, so they must be non-null.
        viewModel.evaluation.observe(this, new Observer<AgentEvaluationBean>() {
            @Override
            public void onChanged(AgentEvaluationBean bean) {
                binding.setViewModel(viewModel);
                binding.layoutEvaluationScore.starsViewSpeed.setScore(bean.getResponseTimelyRating().floatValue());
                binding.layoutEvaluationScore.starsViewAttitude.setScore(bean.getAttitudeRating().floatValue());
                showImages(bean);
            }
        });
    }

    @Override
    public void onUploadSuccess(String oosUrl) {
        NLog.e("成功更新 - " + currentIndex);
        // Replaces the slot at currentIndex with the uploaded URL; imageList.set requires
        // currentIndex to be between 0 and 2.
        imageList.set(currentIndex, new MyGridBean(0, oosUrl, currentIndex));
        imageAdapter.notifyDataSetChanged();
        updateCounter(currentIndex);
    }

    @Override
    public void onUploadError(int index, String msg) {

    }

    /**
     * Handles results that arrive through onActivityResult rather than pickLauncher; only
     * RESULT_OK is acted on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CameraUtils.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    List<Uri> uriList;
                    if ((uriList = Matisse.obtainResult(data)) != null) {
                        // Only the first Uri from the Matisse result is handled.
                        Uri uri = uriList.get(0);
                        handleImageUri(uri);
                    }
                }
            } else if (requestCode == 1001) {
                // When request 1001 returns OK on Android R or later, the picker is opened again
                // through initCamera.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    CameraUtils.getInstance().initCamera(this,pickLauncher);
            }
        }
    }

    @OnClick(R.id.btn_feedback_confirm)
    public void onClick() {
        // Feedback needs non-blank text; an evaluation needs both scores non-zero and non-blank
        // text. compareTo is used so a zero with any scale, such as 0.0, counts as zero.
        if (isFeedback && StringUtils.isEmpty(binding.mEtManagerEvaluation.getText().toString().trim())) {
            ToastUtils.showLong(getString(R.string.User_Agent_Feedback_Placeholder));
            return;
        } else if (!isFeedback) {
            if (binding.layoutEvaluationScore.starsViewAttitude.getScoreBigDecimal().compareTo(BigDecimal.ZERO) == 0
                    || binding.layoutEvaluationScore.starsViewSpeed.getScoreBigDecimal().compareTo(BigDecimal.ZERO) == 0
                    || StringUtils.isEmpty(binding.mEtManagerEvaluation.getText().toString()
                    .trim())) {
                ToastUtils.showLong(getString(R.string.User_Agent_Feedback_Tip));
                return;
            }
        }

        // Joins slot names with commas, stopping at the first slot StringUtils.isEmpty matches, then drops the
        // trailing comma. Example: slots "a", "b" give "a,b," and then "a,b".
        StringBuilder stringBuilder = new StringBuilder();
        for (MyGridBean bean : imageList) {
            if (StringUtils.isEmpty(bean.getName())) break;
            stringBuilder.append(bean.getName()).append(",");
        }
        stringBuilder = new StringBuilder(stringBuilder.toString().endsWith(",") ?
                stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString());
        if (isFeedback) {
            // With the checkbox ticked, the text and images are passed in an AgentEvaluationBean
            // to the verify code route instead of being sent here.
            if (binding.cbMessageViews.isChecked()) {
                AppRouter.openVerifyCode(
                        new AgentEvaluationBean(agentId, binding.mEtManagerEvaluation.getText().toString()
                                .trim(), stringBuilder
                                .toString()));
            } else {
                // Sends the feedback directly; the contact type is "EMAIL" when the account has no
                // mobile number and "PHONE" otherwise.
                presenter.agentFeedback(agentId, false, binding.mEtManagerEvaluation.getText()
                        .toString()
                        .trim(), stringBuilder.toString(), TextUtils.isEmpty(AccountManager.getInstance()
                        .getUserMobile()) ? "EMAIL" : "PHONE", "");
            }
        } else {
            // Arguments go in the order agent id, attitude score, text, image list, then speed
            // score.
            presenter.evaluationUpdate(agentId, binding.layoutEvaluationScore.starsViewAttitude.getScoreBigDecimal(), binding.mEtManagerEvaluation.getText()
                    .toString()
                    .trim(), stringBuilder.toString(), binding.layoutEvaluationScore.starsViewSpeed.getScoreBigDecimal());
        }
    }

    /**
     * The text comes from currentIndex; e.g. currentIndex 1 shows "2/3".
     */
    private void updateCounter(int index) {
        binding.feedbackImageCount.setText((currentIndex + 1)
                + "/3");
    }


    /**
     * The score is shown as String.valueOf gives it, e.g. 4.5f becomes "4.5".
     */
    private void updateTimelyScoreText(float score) {
        binding.layoutEvaluationScore.tvRecoverySpeedScore.setText(String.valueOf(score));
    }

    private void updateAttitudeScoreText(float score) {
        binding.layoutEvaluationScore.tvServiceAttitudeScore.setText(String.valueOf(score));
    }

    @Override
    public void showEvaluationDetail(AgentEvaluationBean detailBean) {
        // A null detail is ignored, so the observer does not fire and the screen keeps what it
        // shows.
        if (detailBean == null) {
            return;
        }
        viewModel.evaluation.setValue(detailBean);
    }

    @Override
    public void showAgentInfo(boolean isCommission, AgentBean detailBean) {
        AgentHelper.showAgentInfo(this,isCommission,detailBean);
    }

    public CustomerFeedbackOrEvaluationActivity() {
    }

    @Override
    protected AgentEvaluationPresenter createPresenter() {
        // Builds the presenter with this screen as its view and the current viewModel field.
        return new AgentEvaluationPresenter(this, viewModel);
    }

    @Override
    protected EvaluationViewModel createViewModel() {
        return new EvaluationViewModel();
    }

    @Override
    public void getCurrentUserVerifyCodeSuccess() {
        AgentHelper.getCurrentUserVerifyCodeSuccess(this);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return MvpViewHelper.getContext(this);
    }

    @Override
    public Object getOInstance() {
        return this;
    }

    @Override
    public BaseFragment getFragment() {
        // This view is an activity, so there is no fragment to return.
        return null;
    }

    @Override
    public Activity getActivity() {
        return MvpViewHelper.getActivity(this);
    }


    /**
     * Delivered on the main thread, so finish() runs on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgentFeedbackEvent(AgentFeedbackEvent event) {
        finish();
    }

    /**
     * A null Uri means the picker closed without a choice and nothing is done.
     */
    private void onPhotoPicked(Uri uri) {
        if (uri != null)
            this.handleImageUri(uri);
    }

    @Override
    public void retry() {
        // Retrying here only removes the waiting dialog.
        MvpViewHelper.stopWaiting(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_feedback_evaluation;
    }

}
