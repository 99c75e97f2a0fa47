/*
 * Connects the fragment's fourteen annotated view fields to the views of an inflated layout, and
 * later cuts those links. The constructor looks up each id in source and casts it to the field's
 * type. unbind drops the target and sets every field back to null. Both run on the UI thread, and
 * unbind may run only once per binding.
 */
package com.galrotia.acube.ui.home.view.mogul.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galrotia.acube.R;

public class MoguListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, which is how a second unbind is
   * detected.
   */
  private MoguListFragment target;

  @UiThread
  public MoguListFragment_ViewBinding(MoguListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted field name goes into that error message.
    target.tvMogulTime = Utils.findRequiredViewAsType(source, R.id.tv_mogul_time, "field 'tvMogulTime'", TextView.class);
    target.icMogulNo1 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no1, "field 'icMogulNo1'", ImageView.class);
    target.tvMogulRankingNo1Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no1_name, "field 'tvMogulRankingNo1Name'", TextView.class);
    target.tvMogulRankingNo1Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no1_profit, "field 'tvMogulRankingNo1Profit'", TextView.class);
    target.icMogulNo2 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no2, "field 'icMogulNo2'", ImageView.class);
    target.tvMogulRankingNo2Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no2_name, "field 'tvMogulRankingNo2Name'", TextView.class);
    target.tvMogulRankingNo2Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no2_profit, "field 'tvMogulRankingNo2Profit'", TextView.class);
    target.icMogulNo3 = Utils.findRequiredViewAsType(source, R.id.ic_mogul_no3, "field 'icMogulNo3'", ImageView.class);
    target.tvMogulRankingNo3Name = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no3_name, "field 'tvMogulRankingNo3Name'", TextView.class);
    target.tvMogulRankingNo3Profit = Utils.findRequiredViewAsType(source, R.id.tv_mogul_ranking_no3_profit, "field 'tvMogulRankingNo3Profit'", TextView.class);
    target.clMogulRankingNo1 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no1_info, "field 'clMogulRankingNo1'", ConstraintLayout.class);
    target.clMogulRankingNo2 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no2_info, "field 'clMogulRankingNo2'", ConstraintLayout.class);
    target.clMogulRankingNo3 = Utils.findRequiredViewAsType(source, R.id.cl_ranking_no3_info, "field 'clMogulRankingNo3'", ConstraintLayout.class);
    target.tvProfitHint = Utils.findRequiredViewAsType(source, R.id.tv_profit_hint, "field 'tvProfitHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoguListFragment target = this.target;
    // A second call throws IllegalStateException instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so the null check on tvMogulTime in
    // showMogulInfo treats that view as gone.
    target.tvMogulTime = null;
    target.icMogulNo1 = null;
    target.tvMogulRankingNo1Name = null;
    target.tvMogulRankingNo1Profit = null;
    target.icMogulNo2 = null;
    target.tvMogulRankingNo2Name = null;
    target.tvMogulRankingNo2Profit = null;
    target.icMogulNo3 = null;
    target.tvMogulRankingNo3Name = null;
    target.tvMogulRankingNo3Profit = null;
    target.clMogulRankingNo1 = null;
    target.clMogulRankingNo2 = null;
    target.clMogulRankingNo3 = null;
    target.tvProfitHint = null;
  }
}
