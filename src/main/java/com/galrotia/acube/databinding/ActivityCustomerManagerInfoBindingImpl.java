/*
 * Applies an EvaluationViewModel to the customer manager info views and keeps them in step with
 * the model's agent LiveData. Setters and change callbacks only raise bits in a shared dirty mask
 * under a lock and then ask for a rebind. executeBindings later snapshots and clears that mask,
 * reads the agent's photo, name, working days and rating, installs the two arrow click listeners,
 * and finally runs the included score binding. Bit 0x1 marks the agent, 0x2 the included score
 * binding, 0x4 the view model and 0x8 a full invalidation.
 */
package com.galrotia.acube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCustomerManagerInfoBindingImpl extends ActivityCustomerManagerInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (scoreLayout) holds an include of layout_evaluation_score, whose binding is
        // stored in slot 9 of the 27-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(3, 
            new String[] {"layout_evaluation_score"},
            new int[] {9},
            new int[] {com.galrotia.acube.R.layout.layout_evaluation_score});
        // Gives id-only views fixed slots 8 to 26; slots 0 to 7 are absent here, and the
        // constructor clears the tags of those views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galrotia.acube.R.id.rl_title, 8);
        sViewsWithIds.put(com.galrotia.acube.R.id.ll_service_duration, 10);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_service_duration_hint, 11);
        sViewsWithIds.put(com.galrotia.acube.R.id.ll_service_score, 12);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_service_score_hint, 13);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_service_enter, 14);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_service, 15);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_service_title, 16);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_reward, 17);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_service_content, 18);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_service_arrow, 19);
        sViewsWithIds.put(com.galrotia.acube.R.id.cl_join, 20);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_join, 21);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_join_title, 22);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_join_reward, 23);
        sViewsWithIds.put(com.galrotia.acube.R.id.tv_join_content, 24);
        sViewsWithIds.put(com.galrotia.acube.R.id.img_arrow, 25);
        sViewsWithIds.put(com.galrotia.acube.R.id.btn_contract, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private com.galrotia.acube.databinding.ActivityCustomerManagerInfoBindingImpl.JoinArrowClickListenerImpl mCallActivityRegHintJavaLangObjectNullAgeBoolean;
    private com.galrotia.acube.databinding.ActivityCustomerManagerInfoBindingImpl.ServiceArrowClickListenerImpl mCallActivityRegPickerJavaLangObjectNullAgeBoolean;

    public ActivityCustomerManagerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-slot array, indexed by the slot
        // numbers above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerManagerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the agent LiveData and slot 1 is routed to
        // onChangeViewModelScore. Each array index must match the id map above; for example, slot
        // 26 (btn_contract) is passed as contractButton.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.galrotia.acube.databinding.LayoutEvaluationScoreBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the views that were located by tag during mapping.
        this.scoreLayout.setTag(null);
        // Registers the included score binding as a child of this binding.
        setContainedBinding(this.evaluationScore);
        this.avatarImage.setTag(null);
        this.serviceArrow.setTag(null);
        this.joinArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.workingDays.setTag(null);
        this.rating.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first pass, so every block in
        // executeBindings runs once before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it; 0x8 is inside both the 0xd and 0xc
                // masks, so every binding block runs on the next pass.
                mDirtyFlags = 8L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        evaluationScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also counts, so callers waiting for idle see both
        // levels.
        if (evaluationScore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and routed to setViewModel; any other id returns false
        // and is ignored.
        if (11 == variableId) {
            setViewModel((com.galrotia.acube.ui.person.set.model.EvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galrotia.acube.ui.person.set.model.EvaluationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xc, so a new model rereads the agent fields and
            // rebuilds both click listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id 11 before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout is observed with the same owner.
        evaluationScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the change came from; returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgent((androidx.lifecycle.MutableLiveData<com.galrotia.acube.bean.my.AgentBean>) object, fieldId);
            case 1 :
                return onChangeViewModelScore((com.galrotia.acube.databinding.LayoutEvaluationScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgent(androidx.lifecycle.MutableLiveData<com.galrotia.acube.bean.my.AgentBean> ViewModelAgent, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value. Bit 0x1 reruns only the 0xd block, so
        // the text and avatar refresh while the click listeners stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScore(com.galrotia.acube.databinding.LayoutEvaluationScoreBinding ViewModelScore, int fieldId) {
        // Bit 0x2 is in neither 0xd nor 0xc, so in executeBindings its only effect is the trailing
        // call that runs the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives while views are
        // being updated raises a fresh bit and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAgentProfilePhoto = null;
        java.lang.String viewModelAgentWorkingDays = null;
        java.lang.String viewModelAgentName = null;
        java.math.BigDecimal viewModelAgentOverallRating = null;
        com.galrotia.acube.ui.person.set.model.EvaluationViewModel viewModel = this.viewModel;
        java.lang.String viewModelAgentOverallRatingToPlainString = null;
        com.galrotia.acube.bean.my.AgentBean viewModelAgentGetValue = null;
        androidx.lifecycle.MutableLiveData<com.galrotia.acube.bean.my.AgentBean> viewModelAgent = null;
        com.galrotia.acube.databinding.ActivityCustomerManagerInfoBindingImpl.ServiceArrowClickListenerImpl viewModelOnEditClick = null;
        com.galrotia.acube.databinding.ActivityCustomerManagerInfoBindingImpl.JoinArrowClickListenerImpl viewModelOnDetailClick = null;

        // 0xd covers bits 0x1, 0x4 and 0x8: an agent value change, a new model or a full
        // invalidation. For example, a LiveData update gives 0x1, and 0x1 & 0xd = 1, so this block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.agent
                    viewModelAgent = viewModel.agent;
                }
                // Called even when viewModelAgent is null, so switching to a null model drops the
                // observer on the previous LiveData instead of keeping it.
                updateLiveDataRegistration(0, viewModelAgent);


                if (viewModelAgent != null) {
                    // read viewModel.agent.getValue()
                    viewModelAgentGetValue = viewModelAgent.getValue();
                }


                // A missing model, LiveData or value leaves all four fields null, and those nulls
                // are passed on to the views below.
                if (viewModelAgentGetValue != null) {
                    // read viewModel.agent.getValue().profilePhoto
                    viewModelAgentProfilePhoto = viewModelAgentGetValue.getProfilePhoto();
                    // read viewModel.agent.getValue().workingDays
                    viewModelAgentWorkingDays = viewModelAgentGetValue.getWorkingDays();
                    // read viewModel.agent.getValue().overallRating
                    viewModelAgentOverallRating = viewModelAgentGetValue.getOverallRating();
                    // read viewModel.agent.getValue().name
                    viewModelAgentName = viewModelAgentGetValue.getName();
                }


                // toPlainString writes the rating without exponent notation, so a BigDecimal of
                // 1E+1 shows as 10, and 4.50 keeps its trailing zero.
                if (viewModelAgentOverallRating != null) {
                    // read viewModel.agent.getValue().overallRating.toPlainString()
                    viewModelAgentOverallRatingToPlainString = viewModelAgentOverallRating.toPlainString();
                }
        }
        // 0xc covers only 0x4 and 0x8, so listeners are reassigned only for a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel::onEditClick
                    if (mCallActivityRegPickerJavaLangObjectNullAgeBoolean == null) {
                        mCallActivityRegPickerJavaLangObjectNullAgeBoolean = new ServiceArrowClickListenerImpl();
                    }
                    viewModelOnEditClick = mCallActivityRegPickerJavaLangObjectNullAgeBoolean.setValue(viewModel);
                    // read viewModel::onDetailClick
                    if (mCallActivityRegHintJavaLangObjectNullAgeBoolean == null) {
                        mCallActivityRegHintJavaLangObjectNullAgeBoolean = new JoinArrowClickListenerImpl();
                    }
                    viewModelOnDetailClick = mCallActivityRegHintJavaLangObjectNullAgeBoolean.setValue(viewModel);
                }
        }

        // The writes use the same mask as the reads above, so values computed there are applied in
        // the same pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the photo string, which may be null, to the app's ImageViewAdapter for the
            // avatar.
            com.galrotia.acube.utils.data.ImageViewAdapter.setCircleRound(this.avatarImage, viewModelAgentProfilePhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAgentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workingDays, viewModelAgentWorkingDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rating, viewModelAgentOverallRatingToPlainString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the model is null, both listener locals stay null, so the arrows end up with no
            // click listener.
            this.serviceArrow.setOnClickListener(viewModelOnEditClick);
            this.joinArrow.setOnClickListener(viewModelOnDetailClick);
        }
        // Runs on every pass regardless of the mask, so pending changes in the included score
        // layout are flushed along with this binding.
        executeBindingsOn(evaluationScore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agent
        flag 1 (0x2L): evaluationScore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    public static class ServiceArrowClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is assigned through setValue during
         * executeBindings.
         */
        private com.galrotia.acube.ui.person.set.model.EvaluationViewModel value;
        public ServiceArrowClickListenerImpl setValue(com.galrotia.acube.ui.person.set.model.EvaluationViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onEditClick.
            this.value.onEditClick(arg0);
        }
    }
    public static class JoinArrowClickListenerImpl implements android.view.View.OnClickListener{
        private com.galrotia.acube.ui.person.set.model.EvaluationViewModel value;
        public JoinArrowClickListenerImpl setValue(com.galrotia.acube.ui.person.set.model.EvaluationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the model's onDetailClick.
            this.value.onDetailClick(arg0);
        }
    }
}
