/*
 * Binds the customer feedback evaluation screen to an EvaluationViewModel. Every change, whether
 * through setViewModel, invalidateAll or onFieldChange, ORs a bit into mDirtyFlags;
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose bits are set. It registers the view model's evaluation and evaluationAllowed
 * LiveData as local fields 0 and 2. From them it sets the edit text's content and hint, the hint
 * container's visibility and the included score binding's view model. That included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotia.acube.R;
import com.galrotia.acube.ui.person.set.model.EvaluationViewModel;

public class ActivityCustomerFeedbackEvaluationBindingImpl extends ActivityCustomerFeedbackEvaluationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    static {
        // Sized to the 17-slot bindings array. The include entry says the LinearLayout in slot 2
        // holds an include of layout_evaluation_score, whose binding goes into slot 6 and is later
        // passed to the superclass as layoutEvaluationScore.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, new String[]{"layout_evaluation_score"}, new int[]{6}, new int[]{R.layout.layout_evaluation_score});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 have no id entry; they are the tagged views used by expressions,
        // mEtManagerEvaluation and mLlEvaluationHint, whose tags are cleared below.
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.iv_agent_header, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.tv_manager_name, 9);
        sViewsWithIds.put(R.id.tv_evaluation_title_hint, 10);
        sViewsWithIds.put(R.id.tv_manager_evaluation_word_count, 11);
        sViewsWithIds.put(R.id.feedback_image_no_more, 12);
        sViewsWithIds.put(R.id.feedback_image_count, 13);
        sViewsWithIds.put(R.id.rv_feedback_imgs, 14);
        sViewsWithIds.put(R.id.cb_message_views, 15);
        sViewsWithIds.put(R.id.btn_feedback_confirm, 16);
    }
    // dirty bits: 0x1 evaluation, 0x2 score layout, 0x4 evaluationAllowed, 0x8 viewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCustomerFeedbackEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCustomerFeedbackEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers ids 0, 1 and 2, the cases handled in onFieldChange. Each
        // cast takes a slot by index; for example btn_feedback_confirm is slot 16 and is passed
        // first, as the Button.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[16]
                , (android.widget.CheckBox) bindings[15]
                , (com.galrotia.acube.databinding.LayoutEvaluationScoreBinding) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the included score binding as a child of this binding, so the two are rebound
        // together.
        setContainedBinding(this.layoutEvaluationScore);
        this.mEtManagerEvaluation.setTag(null);
        this.mLlEvaluationHint.setTag(null);
        setRootTag(root);
        // Sets every dependency bit at once, so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings (0x18, 0x19, 0x1c and 0x1d), so
            // it forces every branch to run.
            mDirtyFlags = 0x10L;
        }
        // The child is invalidated too; otherwise the included layout would keep stale values
        // after a full refresh.
        layoutEvaluationScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the included binding still has work, even when its
        // own flags are clear.
        if (layoutEvaluationScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the variable id of the view model
        if (11 == variableId) {
            setViewModel((EvaluationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EvaluationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of masks 0x18, 0x19 and 0x1c, so a new view model causes visibility,
            // content and hint to be read again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property observers using id 11, the same id setVariable accepts for the view
        // model.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations made in executeBindings: 0 is the evaluation LiveData
        // and 2 is evaluationAllowed. Id 1 sets bit 0x2, which no mask in executeBindings tests,
        // so its only effect is to keep hasPendingBindings true until the next pass clears it.
        switch (localFieldId) {
            case 0:
                return onAgentBeanChanged((androidx.lifecycle.MutableLiveData<com.galrotia.acube.bean.my.AgentEvaluationBean>) object, fieldId);
            case 1:
                return onScoreBindingChanged((com.galrotia.acube.databinding.LayoutEvaluationScoreBinding) object, fieldId);
            case 2:
                return onFeedbackFlagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onAgentBeanChanged(androidx.lifecycle.MutableLiveData<com.galrotia.acube.bean.my.AgentEvaluationBean> AgentBean, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false, and no rebind is
        // requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to schedule a rebind, which then reads the
        // evaluation again under bit 0x1.
        return true;
    }

    private boolean onScoreBindingChanged(com.galrotia.acube.databinding.LayoutEvaluationScoreBinding ScoreBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onFeedbackFlagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FeedbackFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the child so that LiveData observed inside the included layout
        // follows the same lifecycle.
        layoutEvaluationScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // These defaults (null, 0, false) stay in place when a branch is skipped. Only values
        // whose bits are set are written to views.
        long dirtyFlags = 0;
        com.galrotia.acube.bean.my.AgentEvaluationBean ViewModelEvaluationValue = null;
        int viewModelEvaluationVisibility = 0;
        java.lang.String ViewModelEvaluationValueContent = null;
        java.lang.String evaluationHintLayoutAndroidStringViewModelEvaluationAllowedTrueUserAgentFeedbackPlaceholderUserAgentEvaluationPlaceholder = null;
        androidx.lifecycle.LiveData<com.galrotia.acube.bean.my.AgentEvaluationBean> ViewModelEvaluation = null;
        boolean viewModelEvaluationAllowedTrue = false;
        android.content.res.Resources evaluationHintLayoutResourcesObj = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEvaluationAllowed = null;
        java.lang.Boolean ViewModelEvaluationAllowedValue = null;

        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. A change that arrives during
            // this pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrotia.acube.ui.person.set.model.EvaluationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x1dL) != 0) {


            // Visibility depends only on the view model (0x8) or a full refresh (0x10). With no
            // view model it falls back to 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                // read viewModel != null ? viewModel.getEvaluationVisibility() : 0
                viewModelEvaluationVisibility = ((viewModel != null) ? viewModel.getEvaluationVisibility() : 0);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluation
                    ViewModelEvaluation = viewModel.evaluation;
                }
                // Registers the current evaluation LiveData as local field 0, so later value
                // changes come back through onAgentBeanChanged with bit 0x1.
                updateLiveDataRegistration(0, ViewModelEvaluation);


                if (ViewModelEvaluation != null) {
                    // read viewModel.evaluation.value
                    ViewModelEvaluationValue = ViewModelEvaluation.getValue();
                }


                // The content stays null if the view model, its LiveData or the current value is
                // null, and the edit text is then given null text.
                if (ViewModelEvaluationValue != null) {
                    // read viewModel.evaluation.value.content
                    ViewModelEvaluationValueContent = ViewModelEvaluationValue.getContent();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.evaluationAllowed
                    ViewModelEvaluationAllowed = viewModel.evaluationAllowed;
                }
                updateLiveDataRegistration(2, ViewModelEvaluationAllowed);


                if (ViewModelEvaluationAllowed != null) {
                    // read viewModel.evaluationAllowed.value
                    ViewModelEvaluationAllowedValue = ViewModelEvaluationAllowed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.evaluationAllowed.value)
                viewModelEvaluationAllowedTrue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelEvaluationAllowedValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelEvaluationAllowedTrue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // Uses the edit text's Resources to resolve the placeholder string for the current
                // configuration.
                evaluationHintLayoutResourcesObj = this.mEtManagerEvaluation.getResources();
                // read viewModelEvaluationAllowedTrue ? @string/User_Agent_Feedback_Placeholder : @string/User_Agent_Evaluation_Placeholder
                evaluationHintLayoutAndroidStringViewModelEvaluationAllowedTrueUserAgentFeedbackPlaceholderUserAgentEvaluationPlaceholder = ((viewModelEvaluationAllowedTrue) ? (evaluationHintLayoutResourcesObj.getString(R.string.User_Agent_Feedback_Placeholder)) : (evaluationHintLayoutResourcesObj.getString(R.string.User_Agent_Evaluation_Placeholder)));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs before executeBindingsOn at the end of this method, so the child binds against
            // the new view model in the same pass.
            this.layoutEvaluationScore.setViewModel(viewModel);
            this.mLlEvaluationHint.setVisibility(viewModelEvaluationVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mEtManagerEvaluation.setHint(evaluationHintLayoutAndroidStringViewModelEvaluationAllowedTrueUserAgentFeedbackPlaceholderUserAgentEvaluationPlaceholder);
        }
        // TextViewBindingAdapter.setText leaves the text alone when it is unchanged, so a rebind
        // triggered by other bits does not reset what the user is typing.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mEtManagerEvaluation, ViewModelEvaluationValueContent);
        }
        // Runs the included binding's pending work after the parent's updates, so both layouts
        // show the same state when this method returns.
        executeBindingsOn(layoutEvaluationScore);
    }
}
