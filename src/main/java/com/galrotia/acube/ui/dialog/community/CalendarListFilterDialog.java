/*
 * Shows a full-screen bottom dialog where the user picks country and level filters for the
 * calendar list, then broadcasts the choice. The initial codes arrive as comma-separated strings
 * in the arguments. The presenter then loads the categories, and onCategoryResult puts an "All"
 * entry at the head of each list, restores the selection from those codes and binds the grid
 * adapters. Click listeners toggle selection flags on the shared categoryData beans, and confirm
 * joins the selected codes back into comma-separated strings that it posts as a
 * FinanceFilterEvent.
 */
package com.galrotia.acube.ui.dialog.community;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.community.CalendarCountryAdapter;
import com.galrotia.acube.adapter.community.CalendarLevelAdapter;
import com.galrotia.acube.base.mvp.MvpViewHelper;
import com.galrotia.acube.base.viewmodel.BaseVMDialog;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.galrotia.acube.bean.home.community.CategoryDataBean;
import com.galrotia.acube.databinding.DialogCalendarListFilterBinding;
import com.galrotia.acube.event.FinanceFilterEvent;
import com.galrotia.acube.ui.community.presenter.CalendarFinancePresenter;
import com.galrotia.acube.utils.data.MyUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

import v2.contract.CalendarFilterContract;
import calendar.CalendarViewHelper;

/**
 * @类描述：日历内容筛选弹窗
 */
public class CalendarListFilterDialog extends BaseVMDialog<BaseViewModel, DialogCalendarListFilterBinding> implements CalendarFilterContract.CalendarFilterView {

    /**
     * Argument keys for the comma-separated country and level codes that were active when the
     * dialog opened.
     */
    public static final String COUNTRY_CODE_KEY = "country_code";
    public static final String LEVEL_CODE_KEY = "level_code";
    private CalendarFinancePresenter presenter;
    private CalendarCountryAdapter countryAdapter;
    private CalendarLevelAdapter levelAdapter;
    /**
     * Category lists from the presenter, each with an "All" entry at index 0 once onCategoryResult
     * has run; the adapters render these same bean lists and the click handlers change them.
     */
    private CategoryDataBean categoryData;
    private String countryCode = "";
    private String levelCode = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_calendar_list_filter;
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
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void initData() {
        // A missing key leaves the field null, which the isEmpty checks in onCategoryResult treat
        // the same as no filter.
        countryCode = getArguments().getString(COUNTRY_CODE_KEY);
        levelCode = getArguments().getString(LEVEL_CODE_KEY);
    }

    @Override
    protected void initViews() {
        // The categories come back asynchronously through onCategoryResult, which builds the
        // adapters; until then both adapters stay null.
        presenter = new CalendarFinancePresenter(this);
        presenter.requestCategory();
    }

    @OnClick({R.id.tv_calendar_reset, R.id.tv_confirm, R.id.tv_calendar_cancel})
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_calendar_reset) {
            // An adapter exists only after onCategoryResult has stored categoryData, so this
            // non-null check also guards categoryData.
            if (countryAdapter != null) {
                // Reset passes index 0 to setSelectStatus for each list, the same call used when
                // no codes were passed in.
                MyUtils.getInstance().setSelectStatus(categoryData.getCountryCategoryDTOList(), 0);
                countryAdapter.notifyDataSetChanged();
            }
            if (levelAdapter != null) {
                MyUtils.getInstance().setSelectStatus(categoryData.getLevelCategoryDTOList(), 0);
                levelAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_confirm) {
            // Confirming before the categories have loaded closes the dialog without posting an
            // event.
            if (categoryData == null) {
                dismiss();
                return;
            }
            // These locals are rebuilt from the current selection flags; the fields read from the
            // arguments are not used here.
            String countryCode = "";
            String levelCode = "";
            for (CategoryDataBean.CountryCategoryDTOListBean countryCategoryDTOListBean : categoryData.getCountryCategoryDTOList()
            ) {
                if (countryCategoryDTOListBean.getSelect()) {
                    countryCode = countryCode + countryCategoryDTOListBean.getCountryCategoryCode() + ",";
                }
            }
            for (CategoryDataBean.LevelCategoryDTOListBean levelCategoryDTOListBean : categoryData.getLevelCategoryDTOList()
            ) {
                if (levelCategoryDTOListBean.getSelect()) {
                    levelCode = levelCode + levelCategoryDTOListBean.getLevelCategoryCode() + ",";
                }
            }

            // Drop the trailing comma: selecting US and JP gives "US,JP," and then "US,JP".
            // Selecting only the "All" entry, whose code is empty, gives "," and then "", so the
            // event carries no country code.
            if (countryCode.endsWith(",")) {
                countryCode = countryCode.substring(0, countryCode.length() - 1);
            }
            if (levelCode.endsWith(",")) {
                levelCode = levelCode.substring(0, levelCode.length() - 1);
            }
            // Subscribers get the joined codes through the default EventBus, and the dialog closes
            // after posting.
            FinanceFilterEvent event = new FinanceFilterEvent(countryCode, levelCode);
            EventBus.getDefault().post(event);
            dismiss();
        } else {
            // The cancel view closes the dialog without posting an event.
            dismiss();
        }
    }

    @Override
    public void onCategoryResult(CategoryDataBean categoryData) {
        if (categoryData != null) {
            this.categoryData = categoryData;
            // A null or empty list gets no "All" entry and no adapter, so that adapter stays null.
            if (categoryData.getCountryCategoryDTOList() != null && categoryData.getCountryCategoryDTOList().size() > 0) {
                // Index 0 is the "All" entry
                categoryData.getCountryCategoryDTOList().add(0, new CategoryDataBean.CountryCategoryDTOListBean("", getString(R.string.Home_Genius_Filter_All)));
                // Entries from index 1 are selected when their code equals one of the
                // comma-separated codes. Index 0 keeps whatever state the new bean has.
                if (!StringUtils.isEmpty(countryCode)) {
                    // Example: countryCode "US,JP" splits to [US, JP], so an entry with code JP is
                    // selected and one with code CN is cleared. The split list is rebuilt for
                    // every entry.
                    for (int i = 0; i < categoryData.getCountryCategoryDTOList().size(); i++) {
                        if (i != 0) {
                            if (Arrays.asList(countryCode.split(",")).contains(categoryData.getCountryCategoryDTOList().get(i).getCountryCategoryCode())) {
                                categoryData.getCountryCategoryDTOList().get(i).setSelect(true);
                            } else {
                                categoryData.getCountryCategoryDTOList().get(i).setSelect(false);
                            }
                        }
                    }
                } else {
                    // With no saved codes, index 0 is passed to setSelectStatus, as on reset.
                    MyUtils.getInstance().setSelectStatus(categoryData.getCountryCategoryDTOList(), 0);
                }
                countryAdapter = new CalendarCountryAdapter(categoryData.getCountryCategoryDTOList());
                UIUtils.setGridView(getContext(), binding.countryRecyclerView, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), true);
                binding.countryRecyclerView.setAdapter(countryAdapter);
                // The listener reads the list from categoryData on each click, so it changes the
                // same beans the adapter shows.
                countryAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Tapping "All" passes index 0 to setSelectStatus. Tapping any other entry
                        // clears "All" and toggles that entry, so every specific entry can end up
                        // cleared, which confirm turns into an empty code string.
                        if (position == 0) {
                            MyUtils.getInstance().setSelectStatus(categoryData.getCountryCategoryDTOList(), 0);
                        } else {
                            categoryData.getCountryCategoryDTOList().get(0).setSelect(false);
                            boolean isSelect = categoryData.getCountryCategoryDTOList().get(position).getSelect();
                            categoryData.getCountryCategoryDTOList().get(position).setSelect(!isSelect);
                        }
                        countryAdapter.notifyDataSetChanged();
                    }
                });
            }
            // The level list follows the same rules as the country list: "All" at index 0,
            // selection restored from levelCode, and the same click handling.
            if (categoryData.getLevelCategoryDTOList() != null && categoryData.getLevelCategoryDTOList().size() > 0) {
                categoryData.getLevelCategoryDTOList().add(0, new CategoryDataBean.LevelCategoryDTOListBean("", getString(R.string.Home_Genius_Filter_All)));
                if (!StringUtils.isEmpty(levelCode)) {
                    for (int i = 0; i < categoryData.getLevelCategoryDTOList().size(); i++) {
                        if (i != 0) {
                            if (Arrays.asList(levelCode.split(",")).contains(categoryData.getLevelCategoryDTOList().get(i).getLevelCategoryCode())) {
                                categoryData.getLevelCategoryDTOList().get(i).setSelect(true);
                            } else {
                                categoryData.getLevelCategoryDTOList().get(i).setSelect(false);
                            }
                        }
                    }
                } else {
                    MyUtils.getInstance().setSelectStatus(categoryData.getLevelCategoryDTOList(), 0);
                }
                levelAdapter = new CalendarLevelAdapter(categoryData.getLevelCategoryDTOList());
                binding.levelRecyclerView.setAdapter(levelAdapter);
                UIUtils.setGridView(getContext(), binding.levelRecyclerView, 2, getResources().getDimensionPixelSize(R.dimen.dp_10), true);
                levelAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        if (position == 0) {
                            MyUtils.getInstance().setSelectStatus(categoryData.getLevelCategoryDTOList(), 0);
                        } else {
                            categoryData.getLevelCategoryDTOList().get(0).setSelect(false);
                            boolean isSelect = categoryData.getLevelCategoryDTOList().get(position).getSelect();
                            categoryData.getLevelCategoryDTOList().get(position).setSelect(!isSelect);
                        }
                        levelAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Returns this dialog as the view instance.
     */
    @Override
    public Object getOInstance() {
        return this;
    }

    /**
     * Retry, dialog commands and the Rx lifecycle transformer are each handed to static helpers,
     * with this dialog as the argument.
     */
    @Override
    public void retry() {
        MvpViewHelper.retry(this);
    }

    @Override
    public void onDialogCommand(String cmd, String dialogReqId, String dialogMsgId) {
        CalendarViewHelper.onDialogCommand(this, cmd, dialogReqId, dialogMsgId);
    }

    @Override
    public com.trello.rxlifecycle4.LifecycleTransformer getRxLifecycle() {
        return MvpViewHelper.getRxLifecycle(this);
    }
}
