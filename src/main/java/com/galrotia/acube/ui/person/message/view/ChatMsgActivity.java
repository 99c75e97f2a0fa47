/*
 * Declares a list screen for ChatMessageInfo items shown in the activity_chat_msg layout. The base
 * class takes its adapter, view model and presenter from the factory methods below and calls
 * fetchPage with a page index. Here the only value supplied is the layout resource.
 */
package com.galrotia.acube.ui.person.message.view;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galrotia.acube.R;
import com.galrotia.acube.base.mvp.BasePresenter;
import com.galrotia.acube.base.viewmodel.BaseVMRVActivity;
import com.galrotia.acube.base.viewmodel.BaseViewModel;
import com.landavo.chat.beans.ChatMessageInfo;
import com.galrotia.acube.databinding.ActivityChatMsgBinding;

import java.util.List;

public class ChatMsgActivity extends BaseVMRVActivity<ChatMessageInfo, BasePresenter, BaseViewModel, ActivityChatMsgBinding> {

    @Override
    protected BaseQuickAdapter createAdapter(List<ChatMessageInfo> dataList) {
        return null;
    }

    @Override
    protected void fetchPage(int pageIndex) {

    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_chat_msg;
    }
}
