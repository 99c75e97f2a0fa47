/*
 * Bottom-anchored, full-width dialog that shows the viewer's co-host request state, held in a
 * LiveViewModel, and lets them change it. Callers build it with newInstance, which stores the
 * fragment manager and view model, and then call showDialog. When the views are ready, initViews
 * draws the current state, loads the signed-in user's avatar and the host's avatar, and wires the
 * button. A tap only posts the next state to viewModel.coHostState and does not redraw. The public
 * updateCohostState is how the views get redrawn for a new state value.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.selvenor.glide.GlideUtils;
import com.selvenor.ui.UIUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.ui.home.model.LiveViewModel;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.app.BaseDialogFragment;

public class CoHostDialog extends BaseDialogFragment {

    @BindView(R.id.btn_cohost)
    TextView btnCohost;
    @BindView(R.id.tv_cohost_state)
    TextView tvCohostState;
    @BindView(R.id.iv_cohost_state)
    ImageView ivCohostState;
    @BindView(R.id.iv_host_avatar)
    ImageView ivHostAvatar;
    @BindView(R.id.iv_audience_avatar)
    ImageView ivAudienceAvatar;
    @BindView(R.id.tv_cohost_count)
    TextView tvCohostCount;

    private LiveViewModel viewModel;
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public void setViewModel(LiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Dependencies come only through setters, so a dialog the system recreates from saved state
     * has a null view model and fragment manager.
     */
    public static CoHostDialog newInstance(FragmentManager fm, LiveViewModel vm) {

        CoHostDialog dialog = new CoHostDialog();

        dialog.setFragmentManager(fm);
        dialog.setViewModel(vm);

        return dialog;
    }

    public void showDialog() {
        show(fragmentManager, CoHostDialog.class.getSimpleName());
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cohost_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {

        // Without a view model the views keep their layout defaults, and the button gets no click
        // listener.
        if (viewModel == null) return;

        updateCohostState(viewModel.getCoHostState());

        // This needs AccountManager to hold a user, because the result of getUser() is
        // dereferenced directly.
        GlideUtils.getInstance().imageRoundData(AccountManager.getInstance().getUser().getProfilePhoto(), ivAudienceAvatar);

        // When there is no live info, the host avatar keeps whatever image the layout gives it.
        if (viewModel.getLiveInfo() != null) {
            GlideUtils.getInstance().imageRoundData(viewModel.getLiveInfo().getLiveTeacherAvatar(), ivHostAvatar);
        }

        btnCohost.setOnClickListener(v -> onCohostClick(v));

    }


    private void onCohostClick(View view) {

        // Taps that UIUtils.isFastClick flags as too quick are dropped, so a double tap cannot
        // post two transitions.
        if (UIUtils.isFastClick()) return;

        // 1: waiting in line, 2: on the call, 0/3/4: can request
        switch (viewModel.getCoHostState()) {

            // 0, 3 and 4 count as idle, so a tap asks for a slot. For example, after an ended call
            // (2 → 4) the next tap posts 1 again. Any other value is ignored.
            case 0:
            case 3:
            case 4:
                // postValue delivers on the main thread later, so getCoHostState can still return
                // the old value right after this call.
                viewModel.coHostState.postValue(1);
                break;
            case 1:
                viewModel.coHostState.postValue(0);
                break;
            case 2:
                viewModel.coHostState.postValue(4);
                break;
        }
    }

    /**
     * This uses requireActivity, so it must run only while the dialog is attached and bound. A
     * state outside 0–4 leaves every view unchanged.
     */
    public void updateCohostState(int state) {

        switch (state) {

            case 1:

                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_F7C900));
                btnCohost.setText("Cancel");
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_12));

                tvCohostState.setText("Waiting in line\u2026");
                tvCohostState.setVisibility(View.VISIBLE);

                // Waiting uses the same icon as idle; only state 2 switches to the end-call icon.
                ivCohostState.setImageResource(R.mipmap.icon_live_start_cohost);

                break;

            case 2:
                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_E02));
                btnCohost.setText("End the call");
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                tvCohostState.setText("On the call\u2026");
                tvCohostState.setVisibility(View.VISIBLE);

                ivCohostState.setImageResource(R.mipmap.icon_live_end_cohost);

                break;

            // The three idle states share one look: the button reads Request, and the status text
            // is cleared and removed from layout.
            case 0:
            case 3:
            case 4:

                btnCohost.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_BEFA36));
                btnCohost.setText("Request");
                btnCohost.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_12));

                tvCohostState.setText("");
                tvCohostState.setVisibility(View.GONE);

                ivCohostState.setImageResource(R.mipmap.icon_live_start_cohost);

                break;
        }

    }

}
