/*
 * Hosts the live market page inside a bottom dialog with a search box above it. The market
 * fragment is added to a child container once. Each non-empty text change builds a fresh result
 * adapter from QuotesDataUtils over the DataUtils tab data and shows the list, and clearing the
 * text hides the list again. The dialog closes itself when a CloseAllPagesEvent is delivered on
 * the main thread.
 */
package com.galrotia.acube.ui.home.view.live.dialog;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selvenor.ui.UIUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.adapter.quotes.QuotesSearchListAdapter;
import com.galrotia.acube.ui.home.view.live.fragment.LiveMarketFragment;
import com.galrotia.acube.utils.data.DataUtils;
import com.galrotia.acube.utils.data.QuotesDataUtils;
import com.landavo.base.app.BaseDialogFragment;
import com.landavo.base.utils.string.SimpleTextWatcher;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import event.CloseAllPagesEvent;

/**
 * Bottom-anchored dialog at full width and 75% of ScreenUtils.getScreenHeight(). A search result list shows over the
 * market fragment.
 */
public class LiveMarketDialog extends BaseDialogFragment {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    public static void showLiveMarket(FragmentManager fragmentManager) {
        LiveMarketDialog dialog = new LiveMarketDialog();
        dialog.show(fragmentManager, LiveMarketDialog.class.getSimpleName());
    }

    @Override
    protected void initViews() {
        // Turns on EventBus use in the base dialog, which onCloseAllPageEvent relies on to receive
        // its event.
        setEventBusEnabled(true);

        // Checking the container first keeps a second LiveMarketFragment from being stacked in
        // when the child manager already holds one, such as one restored after recreation.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_market_container) == null) {
            FragmentUtils.add(getChildFragmentManager(), LiveMarketFragment.newInstance(), R.id.fragment_market_container);
        }

        UIUtils.setRecyclerDes(getContext(), rvSearch, true);

        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // While StringUtils.isEmpty is true for the text, the results are hidden and no search runs.
                rvSearch.setVisibility(StringUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                if (StringUtils.isEmpty(s.toString())) return;
                // A new adapter replaces the old one on every keystroke rather than updating it,
                // so the list always reflects the latest query.
                QuotesSearchListAdapter mSearchFragmentAdapter = new QuotesSearchListAdapter(QuotesDataUtils.getInstance()
                        .searchQuotesData(getContext(), s.toString(), DataUtils.getInstance().getTabData()));
                rvSearch.setAdapter(mSearchFragmentAdapter);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any soft-input change listener held on the host activity's window.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
    }

    @Override
    protected int getDialogHeight() {
        // If ScreenUtils.getScreenHeight() returns 2000, this gives 1500, truncated to int.
        return (int) (ScreenUtils.getScreenHeight() * 0.75);
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_live_market;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAllPageEvent(CloseAllPagesEvent event) {
        // A page-wide close request dismisses this dialog as well.
        dismiss();
    }

}
