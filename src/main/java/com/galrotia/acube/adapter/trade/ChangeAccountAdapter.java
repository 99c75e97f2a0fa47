/*
 * Shows each account row in a single-select list, marking the selected row and choosing which
 * labels appear from whether the account is live or demo and from the logged-in user's account
 * type. onCreateViewHolder inflates a row and hands the adapter's item click listener to the
 * holder. onBindViewHolder passes the item and whether its position is the selected one to
 * bindAccount. Demo rows expose either an open-demo action or an add-time action that sends the
 * account id to the network helper.
 */
package com.galrotia.acube.adapter.trade;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galrotia.acube.R;
import com.galrotia.acube.app.net.AppNetUtils;
import com.galrotia.acube.bean.open.AccountInfoBean;
import com.galrotia.acube.utils.data.OpenAccountUtils;
import com.galrotia.acube.utils.login.AccountManager;
import com.landavo.base.widgets.recyclerview.adapter.BaseSingleSelectAdapter;
import com.landavo.base.widgets.recyclerview.clickable.ClickableViewHolder;

import listener.OnItemClickListener2;

public class ChangeAccountAdapter extends BaseSingleSelectAdapter<AccountInfoBean, ChangeAccountAdapter.AccountViewHolder> {

    /**
     * Held so the inner holder can resolve string resources while binding.
     */
    private Context context;

    public ChangeAccountAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        // The selected state comes from the base adapter, so only the row whose position equals
        // the selected position is marked.
        holder.bindAccount(getItem(position), getSelectedPosition() == position);
    }

    @Override
    @NonNull
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AccountViewHolder(getInflater().inflate(R.layout.item_change_account, parent, false), getItemClickListener());
    }

    /**
     * Non-static so it can read the adapter's context field.
     */
    class AccountViewHolder extends ClickableViewHolder {


        private ConstraintLayout bgView;
        private TextView accountTv;
        private TextView tipsTv;
        private TextView depositTv;
        private TextView addTv;
        private TextView openDemoTv;
        private TextView equityTv;

        public AccountViewHolder(View itemView, OnItemClickListener2 listener) {
            super(itemView, listener);
            bgView = itemView.findViewById(R.id.bg_view);
            accountTv = itemView.findViewById(R.id.account_tv);
            depositTv = itemView.findViewById(R.id.deposit_tv);
            addTv = itemView.findViewById(R.id.add_tv);
            openDemoTv = itemView.findViewById(R.id.open_demo_tv);
            equityTv = itemView.findViewById(R.id.equity_tv);
            tipsTv = itemView.findViewById(R.id.tips_tv);
        }


        void bindAccount(AccountInfoBean accountInfoBean, boolean isSelect) {
            // Toggles the background's selected state, and is set on every bind so a recycled row
            // drops its old selection.
            bgView.setSelected(isSelect);
            // Read fresh on each bind from the account manager singleton; types 3 and 5 change
            // what a live row shows.
            int accountType = AccountManager.getInstance().getUser().getAccountType();
            if (accountInfoBean.isLive()) {
                addTv.setVisibility(View.GONE);
                openDemoTv.setVisibility(View.GONE);
                tipsTv.setVisibility(View.VISIBLE);
                accountTv.setText(context.getString(R.string.Opem_Account_LiveTitle));
                // For type 3 or 5, a live row shows equity instead of deposit: type 5 gives
                // deposit GONE and equity VISIBLE, type 1 the reverse.
                depositTv.setVisibility((accountType == 3 || accountType == 5) ? View.GONE : View.VISIBLE);
                equityTv.setVisibility((accountType == 3 || accountType == 5) ? View.VISIBLE : View.GONE);
            } else {
                tipsTv.setVisibility(View.GONE);
                depositTv.setVisibility(View.GONE);
                accountTv.setText(context.getString(R.string.Opem_Account_DemoTitle));
                // A type 3 user's demo row gets only the open-demo action, never equity or
                // add-time.
                if (accountType == 3) {
                    equityTv.setVisibility(View.GONE);
                    addTv.setVisibility(View.GONE);
                    openDemoTv.setVisibility(View.VISIBLE);
                    openDemoTv.setOnClickListener(this::onDemoOpenClick);
                } else {
                    openDemoTv.setVisibility(View.GONE);
                    // An expired demo account hides equity and shows the add label; a current one
                    // shows equity and hides add.
                    equityTv.setVisibility(accountInfoBean.isExpired() ? View.GONE : View.VISIBLE);
                    addTv.setVisibility(accountInfoBean.isExpired() ? View.VISIBLE : View.GONE);
                    // Reset on each bind so the listener captures the bean now in this row, not
                    // one from before recycling.
                    addTv.setOnClickListener(view -> requestOpenAccount(accountInfoBean, view));
                }
            }

        }

        /**
         * Starts the demo open request through the OpenAccountUtils singleton, whatever row was
         * tapped.
         */
        private void onDemoOpenClick(View view) {
            OpenAccountUtils.getInstance().requestDemoOpen();
        }


        /**
         * Asks the network helper to add demo time for this row's account, keyed by its account
         * id.
         */
        private void requestOpenAccount(AccountInfoBean accountInfoBean, View view) {
            AppNetUtils.getInstance().addDemoAccountTime(accountInfoBean.getAccountId());
        }
    }
}
