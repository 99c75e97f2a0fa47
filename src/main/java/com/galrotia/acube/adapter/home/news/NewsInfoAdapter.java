/*
 * Binds news beans into a list whose top row uses a distinct layout and whose later rows share a
 * normal one. getItemViewType picks the type from position alone, the constructor registers a
 * layout for each type, and convert casts the holder's binding to the matching generated binding
 * class before filling it. Both branches format the bean's time as the title, hand over the shared
 * presenter for the layouts' event bindings, and colour the like indicator blue or gray from the
 * support flag.
 */
package com.galrotia.acube.adapter.home.news;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.selvenor.date.DateFormatUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galrotia.acube.R;
import com.galrotia.acube.bean.home.news.NewsInfoBean;
import com.galrotia.acube.databinding.ItemNewsInfoBinding;
import com.galrotia.acube.databinding.ItemNewsInfoFirstBinding;
import com.galrotia.acube.ui.home.presenter.HomeAnalysisPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsInfoAdapter extends BaseMultiItemQuickAdapter<NewsInfoBean, BaseDataBindingHolder<ViewDataBinding>> {


    /**
     * Passed into every bound row so the layouts can call back into it; the adapter itself only
     * stores it.
     */
    private HomeAnalysisPresenter presenter;

    public final static int TYPE_FIRST=1;
    public final static int TYPE_NORMAL=2;
    public NewsInfoAdapter(@Nullable List<NewsInfoBean> data, HomeAnalysisPresenter presenter) {
        super(data);
        this.presenter=presenter;
        // Each type must be registered with its layout before rows are created, and these ids are
        // the values getItemViewType returns.
        addItemType(TYPE_NORMAL, R.layout.item_news_info);
        addItemType(TYPE_FIRST, R.layout.item_news_info_first);
    }


    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ViewDataBinding> holder, NewsInfoBean item) {
        // The cast below holds only because the holder's type came from getItemViewType, so the
        // two must stay in step.
        if(holder.getItemViewType()==TYPE_FIRST){
            ItemNewsInfoFirstBinding binding= (ItemNewsInfoFirstBinding)holder.getDataBinding();
            if(binding!=null){
                binding.setPosition(holder.getBindingAdapterPosition());
                binding.setTitle(DateFormatUtils.long2StrHMDM(item.getTime()));
                binding.setNews(item);
                binding.setPresenter(presenter);

                // Icon and text colour are set again on every bind from the flag, so a recycled
                // row never keeps the previous item's like state.
                binding.supportView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),item.getSupportFlag() ? R.mipmap.ic_good_blue:R.mipmap.ic_good_gray),
                        null,null,null);
                binding.supportView.setTextColor(ContextCompat.getColor(getContext(),item.getSupportFlag() ? R.color.main_color:R.color.tab_text_color));
                binding.setImageRadius(10);
                // Applies the binding expressions now, so the row carries its values before
                // RecyclerView measures it rather than on the next frame.
                binding.executePendingBindings();
            }
        }else{
            ItemNewsInfoBinding binding= (ItemNewsInfoBinding)holder.getDataBinding();
            if(binding!=null){
                binding.setNewsPosition(holder.getBindingAdapterPosition());
                binding.setTitle(DateFormatUtils.long2StrHMDM(item.getTime()));
                binding.setNewsInfo(item);
                binding.setPresenter(presenter);
                binding.sourceText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(),item.getSupportFlag() ? R.mipmap.ic_good_blue:R.mipmap.ic_good_gray),
                        null,null,null);
                binding.sourceText.setTextColor(ContextCompat.getColor(getContext(),item.getSupportFlag() ? R.color.main_color:R.color.tab_text_color));
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of 5 items, position 0 gives type 1 and positions 1 to 4 give type 2,
        // whatever the beans contain.
        return position==0?TYPE_FIRST:TYPE_NORMAL;
    }
}
