/*
 * A row that shows a title and a description and, when tapped, drops a popup list of SpinnerBean
 * items below itself. Choosing an item copies its name and content into the row, closes the popup
 * and passes the name to the item-click listener. The constructor reads the colors and the
 * clickable flag from styled attributes before initView inflates the row. The popupWindow field
 * serves as the open/closed flag: it is non-null only while a popup is showing. The item list is
 * read each time the popup opens.
 */
package com.selvenor.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galrotia.acube.R;
import com.selvenor.ui.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SpinnerView extends LinearLayout {
    private View mView;
    private TextView tvTitle, tvDes;
    private PopupWindow popupWindow = null;
    private onSpinnerItemClick itemClick;

    public SpinnerView(Context context) {
        this(context, null);
    }

    /**
     * Starts empty, so a popup opened before setItemsData shows no rows.
     */
    private ArrayList<SpinnerBean> dataList = new ArrayList<>();
    private boolean clickable = true;
    private int titleColor, decColor;


    /**
     * Needs a showing popup, because it dismisses popupWindow without a null check. Callers either
     * test the field first or act from inside the open popup.
     */
    private void closePopWindow() {
        popupWindow.dismiss();
        popupWindow = null;
    }

    /**
     * A new popup and adapter are built on every open, so the list always reflects the current
     * dataList.
     */
    private void showPopWindow() {
        View popupView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.spinner_list_view, null, false);
        RecyclerView listView = popupView.findViewById(R.id.listView);
        UIUtils.setRecyclerDes(getContext(), listView, 15);
        XCDropDownListAdapter adapter = new XCDropDownListAdapter(dataList);
        listView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes dataList, which is the same list the adapter is showing, so
                // the row text matches the tapped item.
                tvTitle.setText(dataList.get(position).getName());
                tvDes.setText(dataList.get(position).getContent());
                // The popup is closed before the listener runs, so the listener already sees the
                // field as null.
                closePopWindow();
                if (itemClick != null) {
                    itemClick.onSpineerItemClick(dataList.get(position).getName());
                }

            }
        });

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // On older Android releases a PopupWindow dismisses on outside touches only when it has a
        // background, hence the transparent one.
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // Focusable, the popup takes the outside touch that dismisses it, so a tap on this row
        // closes the list and does not open it again.
        popupWindow.setFocusable(true);
        // Clears the flag however the popup goes away, whether by an outside tap, back press or
        // item choice, so the next tap on the row opens it again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });
        // Anchored below this row and sized to its content.
        popupWindow.showAsDropDown(this);

    }

    public void initView() {

        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.spinner_select_view, this, true);


        tvTitle = findViewById(R.id.tv_title);
        tvDes = findViewById(R.id.tv_des);
        tvTitle.setTextColor(titleColor);
        tvDes.setTextColor(decColor);
        // With clickable false no listener is set, so the popup never opens, though showData still
        // updates the texts.
        if (clickable) {

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Each tap toggles: it opens the popup when none is showing and closes the
                    // open one otherwise.
                    if (popupWindow == null) {
                        showPopWindow();
                    } else {
                        closePopWindow();
                    }


                }
            });
        }

    }

    /**
     * Replaces the shown texts only; it does not touch the item list or the listener.
     */
    public void showData(String title, String des) {
        tvTitle.setText(title);
        tvDes.setText(des);
    }


    public SpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpinnerView);
        try {
            // Both colors default to the spinner_blue_text resource when the attribute is absent.
            titleColor = typedArray.getColor(R.styleable.SpinnerView_titleColor, getResources().getColor(R.color.spinner_blue_text));
            decColor = typedArray.getColor(R.styleable.SpinnerView_decColor, getResources().getColor(R.color.spinner_blue_text));
            clickable = typedArray.getBoolean(R.styleable.SpinnerView_clickable, true);
            typedArray.recycle();
        } catch (Exception e) {
            // If reading the attributes throws, both colors fall back to the same default and
            // clickable keeps its initial true.
            titleColor = getResources().getColor(R.color.spinner_blue_text);
            decColor = getResources().getColor(R.color.spinner_blue_text);
        }


        // Must run after the attributes are read, since initView applies the colors and the
        // clickable flag.
        initView();
    }

    public void setItemClick(onSpinnerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up the next time the popup
     * opens.
     */
    public void setItemsData(ArrayList<SpinnerBean> dataList) {
        this.dataList = dataList;
    }

    public interface onSpinnerItemClick {
        /**
         * Receives the chosen item's name.
         */
        void onSpineerItemClick(String tag);
    }

    class XCDropDownListAdapter extends BaseQuickAdapter<SpinnerBean, BaseViewHolder> {
        public XCDropDownListAdapter(List<SpinnerBean> datas) {
            super(R.layout.spinner_item_view, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, SpinnerBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_content, item.getContent());


        }
    }


}
