package com.galrotia.acube.ui.charge.view.withdraw.old;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.charge.withdraw.WithdrawBankListAdapter;
import com.galrotia.acube.base.view.BaseRVActivity;
import com.galrotia.acube.bean.charge.withdraw.BankNameBean;
import com.galrotia.acube.event.BankSelectEvent;
import com.galrotia.acube.ui.charge.presenter.WithdrawPresenter;
import com.galrotia.acube.utils.data.BankListUtils;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * The list comes entirely from the intent, so refresh, load more and fetchPage do nothing.
 */
@Route(path = "/account/withdraw/banklist")
public class WithdrawBankListActivity extends BaseRVActivity<BankNameBean, WithdrawPresenter> {

    @BindView(R.id.edit_area_search)
    EditText editBankSearch;

    @BindView(R.id.rv_area_history)
    RecyclerView rvBankHistory;

    @BindView(R.id.ll_area_title)
    LinearLayout llBankTitle;

    @BindView(R.id.tv_area_hint)
    TextView tvOtherBank;

    @BindView(R.id.tv_area_code_common_hint)
    TextView tvCommonityBank;

    @BindView(R.id.btn_search_cancel)
    TextView btnSearchCancel;

    /**
     * Frequently used banks, shown in the separate history list above the full list.
     */
    private  List<BankNameBean> bankNames;
    private  WithdrawBankListAdapter  bankAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_area_code;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter(List<BankNameBean> data) {

        // The caller must pass "bankList"; a missing extra gives null, and addAll throws on it.
        // The data argument is not used.
        dataList.addAll(getIntent().getParcelableArrayListExtra("bankList"));
        return new WithdrawBankListAdapter(dataList, 0);
    }

    @Override
    protected void fetchPage(int page) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        hideLoading();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitleRes(R.string.WithDraw_Audit_BankSelect_AlertTitle);

        registerEventBusIf(true);

        tvCommonityBank.setText(R.string.WithDraw_Auth_Basic_Bank_Commoniy);
        tvOtherBank.setText(R.string.WithDraw_Auth_Basic_Bank_Other);

        // 填充常用銀行數據
        bankNames = BankListUtils.getInstance().gaveBankHistoryData();
         // The history list gets its own adapter with mode 2, apart from the main list's mode 0
         // and search mode 1.
         bankAdapter = new WithdrawBankListAdapter(bankNames, 2);
        rvBankHistory.setAdapter(bankAdapter);
        UIUtils.setRecyclerDes(context,rvBankHistory,false);

        // The history title is hidden when there are no frequently used banks.
        llBankTitle.setVisibility((bankNames.size() <= 0) ? View.GONE : View.VISIBLE);

        editBankSearch.addTextChangedListener(new TextWatcher() {
            /**
             * This method is called to notify you that, within <code>s</code>,
             * the count characters beginning at start have just replaced old
             * text that had length before count.
             * 这个方法用在你，内s中，这个方法被调用，代表前的count的已经被替换，原来长度被before.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            /**
             * This method is called to notify you that, within <code>s</code>,
             * the count characters beginning at start are about to be replaced
             * by new text with length after.
             * 这个方法用在你，内s中，这个方法被调用,代表接下来的字符串的后的长度的count个字符将被替换新的文字
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            /**
             * This method is called to notify you that, somewhere within
             * <code>s</code>, the text has been changed.
             * It is legitimate to make further changes to <code>s</code> from
             * this callback, but be careful not to get yourself into an infinite
             * loop, because any changes you make will cause this method to be
             * called again recursively.
             * (You are not told where the change took place because other
             * afterTextChanged() methods may already have made other changes
             * and invalidated the offsets.  But if you need to know here,
             * you can use {@link Spannable#setSpan} in {@link #onTextChanged}
             * to mark your place and then look up from here where the span
             * ended up.
             * 这个方法用在你在s中，文本已经改变。在这个方法中的修改代表是合法的，但是小心闭环，因为你的任何修改将导致这个方法被回调的调用
             * (这不是被改变，因为其他的afterTextChanged()方法可能已经被做出其他的更改，并使偏移无效).
             * 但是如果你需要知道这里可以使用{@link Spannable#setSpan}在 {@link #onTextChanged} 里面标出标记然后可以从哪里寻找跨代。
             */
            @Override
            public void afterTextChanged(Editable s) {

                // The history title shows only with an empty query and a non-empty history; the
                // cancel button shows only while there is text.
                llBankTitle.setVisibility((StringUtils.isEmpty(s.toString()) && bankNames.size() > 0) ?
                        View.VISIBLE : View.GONE);
                btnSearchCancel.setVisibility(!StringUtils.isEmpty(s.toString()) ? View.VISIBLE : View.GONE);

                // A new adapter is built on every change. An empty query restores the full list;
                // any other text shows only the search matches from dataList.
                if (StringUtils.isEmpty(s.toString())) {
                    adapter = new WithdrawBankListAdapter(dataList, 0);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter = new WithdrawBankListAdapter(BankListUtils.getInstance()
                            .searchAreaData(context, s.toString(), dataList), 1);
                    recyclerView.setAdapter(adapter);
                }

            }
        });
    }

    // 获取取消按钮
    @OnClick(R.id.btn_search_cancel)
    public void onServiceClicked(View view) {
        // Clearing the text fires afterTextChanged, which restores the full list and hides this
        // button.
        editBankSearch.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAreaCodeEvent(BankSelectEvent areaCodeEvent) {
        try {
            // Any BankSelectEvent closes the list; this screen does not keep the selected bank.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("崩溃了" + e.toString());
        }
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return null;
    }
}
