/*
 * Turns an inflated data-binding layout into its binding object and answers the reverse lookups
 * the binding runtime needs. getDataBinder first maps an R.layout id to a dense local id from 1 to
 * 124 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's
 * tag before building the matching *BindingImpl; an id it does not know gives null, so
 * MergedDataBinderMapper can ask its other mappers. getLayoutId goes from a tag back to an
 * R.layout id through InnerLayoutIdLookup, and convertBrIdToString names a BR id by reflection.
 * The constants, both tables and both switches must list the same layouts.
 */
package com.galrotia.acube;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout to its *BindingImpl, in the form the data-binding compiler writes:
 * the root of layout X carries the tag "layout/X_0", and getDataBinder creates the Impl for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 124 in name order. 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder reads 0 as an unknown layout. A new layout needs
   * a fresh positive value here, a put in each table and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;
  private static final int LAYOUT_ACTIVITYADVERTCHARGEINFO = 2;
  private static final int LAYOUT_ACTIVITYBINDEMAIL = 3;
  private static final int LAYOUT_ACTIVITYBINDMOBILE = 4;
  private static final int LAYOUT_ACTIVITYCHATMSG = 5;
  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 6;
  private static final int LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION = 7;
  private static final int LAYOUT_ACTIVITYCUSTOMERMANAGERINFO = 8;
  private static final int LAYOUT_ACTIVITYDEMOACCOUNT = 9;
  private static final int LAYOUT_ACTIVITYFESTIVALRECHARGE = 10;
  private static final int LAYOUT_ACTIVITYFRIENDCASHBACK = 11;
  private static final int LAYOUT_ACTIVITYINVITATIONHOME = 12;
  private static final int LAYOUT_ACTIVITYINVITATIONINVITEE = 13;
  private static final int LAYOUT_ACTIVITYINVITEHISTORYREWARD = 14;
  private static final int LAYOUT_ACTIVITYLIVESTREAMDETAIL = 15;
  private static final int LAYOUT_ACTIVITYLIVESTREAMLIST = 16;
  private static final int LAYOUT_ACTIVITYLIVESTREAMPLAYBACK = 17;
  private static final int LAYOUT_ACTIVITYLIVINGANSWERLIST = 18;
  private static final int LAYOUT_ACTIVITYLOGOFFVALIDINFO = 19;
  private static final int LAYOUT_ACTIVITYLOGOFFVERIFYCODE = 20;
  private static final int LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS = 21;
  /**
   * activity_main is the 22nd layout by name, hence 22.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 22;
  private static final int LAYOUT_ACTIVITYMESSAGELISTBONUS = 23;
  private static final int LAYOUT_ACTIVITYMODIFYEMAIL = 24;
  private static final int LAYOUT_ACTIVITYMODIFYMOBILE = 25;
  private static final int LAYOUT_ACTIVITYMOGULTABINFO = 26;
  private static final int LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT = 27;
  private static final int LAYOUT_ACTIVITYPUSHSETTING = 28;
  private static final int LAYOUT_ACTIVITYQUOTESDETAIL = 29;
  private static final int LAYOUT_ACTIVITYQUOTESLIVEDETAIL = 30;
  private static final int LAYOUT_ACTIVITYQUOTESUPDATEWARNING = 31;
  private static final int LAYOUT_ACTIVITYQUOTESWARNALLINFO = 32;
  private static final int LAYOUT_ACTIVITYQUOTESWARNLISTINFO = 33;
  private static final int LAYOUT_ACTIVITYREALNAME = 34;
  private static final int LAYOUT_ACTIVITYSOCIALGROUP = 35;
  private static final int LAYOUT_ACTIVITYTARGETSETTING = 36;
  private static final int LAYOUT_ACTIVITYTASKCENTER = 37;
  private static final int LAYOUT_ACTIVITYTEST = 38;
  private static final int LAYOUT_ACTIVITYTRADEPROCESS = 39;
  private static final int LAYOUT_ACTIVITYTRADERANKING = 40;
  private static final int LAYOUT_ACTIVITYUNIFIEDRECHARGE = 41;
  private static final int LAYOUT_ACTIVITYVERIFYCODENEW = 42;
  /**
   * Local ids 43 to 53 cover the dialog_ layouts; ids 1 to 42 are the activity_ layouts.
   */
  private static final int LAYOUT_DIALOGCALENDARLISTFILTER = 43;
  private static final int LAYOUT_DIALOGCALENDARREMIND = 44;
  private static final int LAYOUT_DIALOGCHANGEQUOTES = 45;
  private static final int LAYOUT_DIALOGCOUPONDISCOUNTORDER = 46;
  private static final int LAYOUT_DIALOGDEPOSITARRIVED = 47;
  private static final int LAYOUT_DIALOGFIRSTOPENTRADE = 48;
  private static final int LAYOUT_DIALOGFIRSTPROFIT = 49;
  private static final int LAYOUT_DIALOGNEWIDNUMINFO = 50;
  private static final int LAYOUT_DIALOGPROFITRANKINGHINTINFO = 51;
  private static final int LAYOUT_DIALOGWARNINFO = 52;
  private static final int LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO = 53;
  /**
   * Local ids 54 to 85 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTAIMARKET = 54;
  private static final int LAYOUT_FRAGMENTCALENDER = 55;
  private static final int LAYOUT_FRAGMENTCHANGEQUOTESLIST = 56;
  /**
   * The binding class for this layout is in com.landavo.chat.databinding, not the app's own
   * databinding package, although its layout id comes from the app's R.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 57;
  private static final int LAYOUT_FRAGMENTCHATROOM = 58;
  private static final int LAYOUT_FRAGMENTCOMMUNITY = 59;
  private static final int LAYOUT_FRAGMENTDRAWERQUOTESLIST = 60;
  private static final int LAYOUT_FRAGMENTFINANCECALENDAR = 61;
  private static final int LAYOUT_FRAGMENTFRIENDLIST = 62;
  private static final int LAYOUT_FRAGMENTHOME = 63;
  private static final int LAYOUT_FRAGMENTLIVE = 64;
  private static final int LAYOUT_FRAGMENTLIVECHATVIDEOLIST = 65;
  private static final int LAYOUT_FRAGMENTLIVEQUOTESDETAILLINES = 66;
  private static final int LAYOUT_FRAGMENTLIVEQUOTESDETAILNEW = 67;
  private static final int LAYOUT_FRAGMENTLIVEQUOTESLIST = 68;
  private static final int LAYOUT_FRAGMENTLIVESTREAMLIST = 69;
  private static final int LAYOUT_FRAGMENTMARKETFLUCTUATION = 70;
  private static final int LAYOUT_FRAGMENTMARKETTOPTEN = 71;
  private static final int LAYOUT_FRAGMENTMASTERRANKING = 72;
  private static final int LAYOUT_FRAGMENTMOGULRANKING = 73;
  private static final int LAYOUT_FRAGMENTMY = 74;
  private static final int LAYOUT_FRAGMENTNEWSINFO = 75;
  private static final int LAYOUT_FRAGMENTNEWSLIST = 76;
  private static final int LAYOUT_FRAGMENTPOSITIONPENDINGLIST = 77;
  private static final int LAYOUT_FRAGMENTPROFITRANKINGLIST = 78;
  private static final int LAYOUT_FRAGMENTQUOTESDETAILLINES = 79;
  private static final int LAYOUT_FRAGMENTQUOTESDETAILNEW = 80;
  private static final int LAYOUT_FRAGMENTQUOTESWARNALLLIST = 81;
  private static final int LAYOUT_FRAGMENTREFRESHLIST = 82;
  private static final int LAYOUT_FRAGMENTTABSVIEWPAGER = 83;
  private static final int LAYOUT_FRAGMENTTRADEPERFORMANCE = 84;
  private static final int LAYOUT_FRAGMENTVOUCHERCLOSELIST = 85;
  /**
   * Local ids 86 to 105 cover the item_ layouts.
   */
  private static final int LAYOUT_ITEMCHANGEQUOTESINFO = 86;
  private static final int LAYOUT_ITEMCHANGEQUOTESTAB = 87;
  private static final int LAYOUT_ITEMCHARGEOPTION = 88;
  private static final int LAYOUT_ITEMCOUPONINFO = 89;
  private static final int LAYOUT_ITEMIDTYPE = 90;
  private static final int LAYOUT_ITEMINVITEHISTORYREWARD = 91;
  private static final int LAYOUT_ITEMLIVEROOMQUOTESINFO = 92;
  private static final int LAYOUT_ITEMLIVESTREAM = 93;
  private static final int LAYOUT_ITEMNEWSINFO = 94;
  private static final int LAYOUT_ITEMNEWSINFOFIRST = 95;
  private static final int LAYOUT_ITEMQUOTESPENDINGLAYOUT = 96;
  private static final int LAYOUT_ITEMQUOTESPOSITIONLAYOUT = 97;
  private static final int LAYOUT_ITEMQUOTESWARN = 98;
  private static final int LAYOUT_ITEMQUOTESWARNALLINFO = 99;
  private static final int LAYOUT_ITEMQUOTESWARNALLINFOVIEW = 100;
  private static final int LAYOUT_ITEMQUOTESWARNINFO = 101;
  private static final int LAYOUT_ITEMQUOTESWARNSTATE = 102;
  private static final int LAYOUT_ITEMTRADEHOLDINFO = 103;
  private static final int LAYOUT_ITEMTRADEPENDINGINFO = 104;
  private static final int LAYOUT_ITEMWITHDRAWOPTION = 105;
  /**
   * Local ids 106 to 123 cover the layout_ layouts.
   */
  private static final int LAYOUT_LAYOUTEVALUATIONSCORE = 106;
  private static final int LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO = 107;
  private static final int LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO = 108;
  private static final int LAYOUT_LAYOUTINVITATIONCASHINFO = 109;
  private static final int LAYOUT_LAYOUTINVITATIONMYINFO = 110;
  private static final int LAYOUT_LAYOUTMAINBOTTOMINFO = 111;
  private static final int LAYOUT_LAYOUTMASTERRANKINGS = 112;
  /**
   * This id, the next two and 123 are the only layouts whose Impl takes a View[] of roots. The
   * single-view switch wraps the view in a one-element array for them, and they are the only cases
   * of the array overload.
   */
  private static final int LAYOUT_LAYOUTMOGULRANKINGNO1 = 113;
  private static final int LAYOUT_LAYOUTMOGULRANKINGNO2 = 114;
  private static final int LAYOUT_LAYOUTMOGULRANKINGNO3 = 115;
  private static final int LAYOUT_LAYOUTMYFOLLOWORDERHISTORY = 116;
  private static final int LAYOUT_LAYOUTOPENVIP = 117;
  private static final int LAYOUT_LAYOUTQUOTESDETAILDRAWER = 118;
  private static final int LAYOUT_LAYOUTQUOTESDETAILNEWTOP = 119;
  private static final int LAYOUT_LAYOUTREALNAMEEDIT = 120;
  private static final int LAYOUT_LAYOUTSHAREMASTERTRADE = 121;
  private static final int LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING = 122;
  private static final int LAYOUT_LAYOUTWITHDRAWINFO = 123;
  /**
   * 124, the last id, equals the number of layouts, which is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_POPUPQUOTESDETAILPOSITION = 124;

  /**
   * Keyed by R.layout id and valued by local id. Resource ids are large and sparse, so a
   * SparseIntArray holds this int-to-int map without boxing. The capacity 124 is the number of
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(124);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. Each
    // of the 124 layouts appears once, so no put overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_advertcharge_info, LAYOUT_ACTIVITYADVERTCHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_bind_email, LAYOUT_ACTIVITYBINDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_chat_msg, LAYOUT_ACTIVITYCHATMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_coupon_detail, LAYOUT_ACTIVITYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_customer_feedback_evaluation, LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_customer_manager_info, LAYOUT_ACTIVITYCUSTOMERMANAGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_demo_account, LAYOUT_ACTIVITYDEMOACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_festival_recharge, LAYOUT_ACTIVITYFESTIVALRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_friend_cashback, LAYOUT_ACTIVITYFRIENDCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_invitation_home, LAYOUT_ACTIVITYINVITATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_invitation_invitee, LAYOUT_ACTIVITYINVITATIONINVITEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_invite_history_reward, LAYOUT_ACTIVITYINVITEHISTORYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_live_stream_detail, LAYOUT_ACTIVITYLIVESTREAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_live_stream_list, LAYOUT_ACTIVITYLIVESTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_live_stream_playback, LAYOUT_ACTIVITYLIVESTREAMPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_living_answer_list, LAYOUT_ACTIVITYLIVINGANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_logoff_valid_info, LAYOUT_ACTIVITYLOGOFFVALIDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_logoff_verify_code, LAYOUT_ACTIVITYLOGOFFVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_logoff_verify_status, LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_message_list_bonus, LAYOUT_ACTIVITYMESSAGELISTBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_modify_email, LAYOUT_ACTIVITYMODIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_modify_mobile, LAYOUT_ACTIVITYMODIFYMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_mogul_tab_info, LAYOUT_ACTIVITYMOGULTABINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_new_option_withdraw_amount, LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_push_setting, LAYOUT_ACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_quotes_detail, LAYOUT_ACTIVITYQUOTESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_quotes_live_detail, LAYOUT_ACTIVITYQUOTESLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_quotes_update_warning, LAYOUT_ACTIVITYQUOTESUPDATEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_quotes_warn_all_info, LAYOUT_ACTIVITYQUOTESWARNALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_quotes_warn_list_info, LAYOUT_ACTIVITYQUOTESWARNLISTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_social_group, LAYOUT_ACTIVITYSOCIALGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_target_setting, LAYOUT_ACTIVITYTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_trade_process, LAYOUT_ACTIVITYTRADEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_trade_ranking, LAYOUT_ACTIVITYTRADERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_unified_recharge, LAYOUT_ACTIVITYUNIFIEDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.activity_verify_code_new, LAYOUT_ACTIVITYVERIFYCODENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_calendar_list_filter, LAYOUT_DIALOGCALENDARLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_calendar_remind, LAYOUT_DIALOGCALENDARREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_change_quotes, LAYOUT_DIALOGCHANGEQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_coupon_discount_order, LAYOUT_DIALOGCOUPONDISCOUNTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_deposit_arrived, LAYOUT_DIALOGDEPOSITARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_first_open_trade, LAYOUT_DIALOGFIRSTOPENTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_first_profit, LAYOUT_DIALOGFIRSTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_new_id_num_info, LAYOUT_DIALOGNEWIDNUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_profit_ranking_hint_info, LAYOUT_DIALOGPROFITRANKINGHINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_warn_info, LAYOUT_DIALOGWARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.dialog_withdraw_charge_content_info, LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_ai_market, LAYOUT_FRAGMENTAIMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_calender, LAYOUT_FRAGMENTCALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_change_quotes_list, LAYOUT_FRAGMENTCHANGEQUOTESLIST);
    // fragment_chat takes its id from the app's R like the others, even though its binding class
    // is in the chat package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_chat_room, LAYOUT_FRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_community, LAYOUT_FRAGMENTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_drawer_quotes_list, LAYOUT_FRAGMENTDRAWERQUOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_finance_calendar, LAYOUT_FRAGMENTFINANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_friend_list, LAYOUT_FRAGMENTFRIENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live_chat_video_list, LAYOUT_FRAGMENTLIVECHATVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live_quotes_detail_lines, LAYOUT_FRAGMENTLIVEQUOTESDETAILLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live_quotes_detail_new, LAYOUT_FRAGMENTLIVEQUOTESDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live_quotes_list, LAYOUT_FRAGMENTLIVEQUOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_live_stream_list, LAYOUT_FRAGMENTLIVESTREAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_market_fluctuation, LAYOUT_FRAGMENTMARKETFLUCTUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_market_top_ten, LAYOUT_FRAGMENTMARKETTOPTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_master_ranking, LAYOUT_FRAGMENTMASTERRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_mogul_ranking, LAYOUT_FRAGMENTMOGULRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_news_info, LAYOUT_FRAGMENTNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_position_pending_list, LAYOUT_FRAGMENTPOSITIONPENDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_profit_ranking_list, LAYOUT_FRAGMENTPROFITRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_quotes_detail_lines, LAYOUT_FRAGMENTQUOTESDETAILLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_quotes_detail_new, LAYOUT_FRAGMENTQUOTESDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_quotes_warn_all_list, LAYOUT_FRAGMENTQUOTESWARNALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_refresh_list, LAYOUT_FRAGMENTREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_tabs_viewpager, LAYOUT_FRAGMENTTABSVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_trade_performance, LAYOUT_FRAGMENTTRADEPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.fragment_voucher_close_list, LAYOUT_FRAGMENTVOUCHERCLOSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_change_quotes_info, LAYOUT_ITEMCHANGEQUOTESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_change_quotes_tab, LAYOUT_ITEMCHANGEQUOTESTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_charge_option, LAYOUT_ITEMCHARGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_coupon_info, LAYOUT_ITEMCOUPONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_id_type, LAYOUT_ITEMIDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_invite_history_reward, LAYOUT_ITEMINVITEHISTORYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_live_room_quotes_info, LAYOUT_ITEMLIVEROOMQUOTESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_livestream, LAYOUT_ITEMLIVESTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_news_info, LAYOUT_ITEMNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_news_info_first, LAYOUT_ITEMNEWSINFOFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_pending_layout, LAYOUT_ITEMQUOTESPENDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_position_layout, LAYOUT_ITEMQUOTESPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_warn, LAYOUT_ITEMQUOTESWARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_warn_all_info, LAYOUT_ITEMQUOTESWARNALLINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_warn_all_info_view, LAYOUT_ITEMQUOTESWARNALLINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_warn_info, LAYOUT_ITEMQUOTESWARNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_quotes_warn_state, LAYOUT_ITEMQUOTESWARNSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_trade_hold_info, LAYOUT_ITEMTRADEHOLDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_trade_pending_info, LAYOUT_ITEMTRADEPENDINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.item_withdraw_option, LAYOUT_ITEMWITHDRAWOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_evaluation_score, LAYOUT_LAYOUTEVALUATIONSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_first_charge_bottom_info, LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_first_charge_explain_info, LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_invitation_cash_info, LAYOUT_LAYOUTINVITATIONCASHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_invitation_my_info, LAYOUT_LAYOUTINVITATIONMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_main_bottom_info, LAYOUT_LAYOUTMAINBOTTOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_master_rankings, LAYOUT_LAYOUTMASTERRANKINGS);
    // The three mogul ranking layouts and layout_withdraw_info are the View[]-built ones. Their
    // entries here look like any other; they differ only in the switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_mogul_ranking_no1, LAYOUT_LAYOUTMOGULRANKINGNO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_mogul_ranking_no2, LAYOUT_LAYOUTMOGULRANKINGNO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_mogul_ranking_no3, LAYOUT_LAYOUTMOGULRANKINGNO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_my_follow_order_history, LAYOUT_LAYOUTMYFOLLOWORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_open_vip, LAYOUT_LAYOUTOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_quotes_detail_drawer, LAYOUT_LAYOUTQUOTESDETAILDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_quotes_detail_new_top, LAYOUT_LAYOUTQUOTESDETAILNEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_real_name_edit, LAYOUT_LAYOUTREALNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_share_master_trade, LAYOUT_LAYOUTSHAREMASTERTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_title_refresh_recycler_with_loading, LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.layout_withdraw_info, LAYOUT_LAYOUTWITHDRAWINFO);
    // Last entry: popup_quotes_detail_position maps to 124, completing the 124 puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrotia.acube.R.layout.popup_quotes_detail_position, LAYOUT_POPUPQUOTESDETAILPOSITION);
  }

  /**
   * Example: for R.layout.activity_main the lookup gives 22, so a root tagged
   * "layout/activity_main_0" yields a new ActivityMainBindingImpl. The same id with a root tagged
   * "layout/fragment_home_0" throws IllegalArgumentException naming activity_main. An id absent
   * from the table returns null without the tag being read. Each call builds a new binding;
   * nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids the table holds reach the tag checks, so views from layouts this mapper does not
    // list never throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id check, so a view without a tag from an unknown layout
      // still just returns null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched. It fails with a RuntimeException
      // instead of returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 124 local ids has a case below, and each case returns a binding or throws, so
      // the null after the switch is reached only for ids not in the table. Cases 113, 114, 115
      // and 123 are placed last, out of numeric order, which does not affect matching.
      switch(localizedLayoutId) {
        // The literal tag is compared with equals, so a tag that is not a String, or the String of
        // another layout, is just unequal and causes no cast error. The matching Impl is then
        // built from the component and the one root view.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityAboutBindingImpl(component, view);
          }
          // Throwing here, not returning null, marks a view that claims this layout id but carries
          // another tag. The message joins the tag by string concatenation, so any tag object
          // shows through its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local id 2. The pattern of the first case repeats for every single-root layout: one tag
        // is accepted and anything else throws.
        case  LAYOUT_ACTIVITYADVERTCHARGEINFO: {
          if ("layout/activity_advertcharge_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityAdvertchargeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertcharge_info is invalid. Received: " + tag);
        }
        // Local id 3, activity_bind_email. Its sibling activity_bind_mobile follows as 4 because
        // ids follow name order.
        case  LAYOUT_ACTIVITYBINDEMAIL: {
          if ("layout/activity_bind_email_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityBindEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_email is invalid. Received: " + tag);
        }
        // Local id 4. The bind and modify variants of email and mobile each have their own tag and
        // Impl, so none can bind a root of another.
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        // Local id 5, activity_chat_msg, unrelated to the fragment_chat layout despite the shared
        // word.
        case  LAYOUT_ACTIVITYCHATMSG: {
          if ("layout/activity_chat_msg_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityChatMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONDETAIL: {
          if ("layout/activity_coupon_detail_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_detail is invalid. Received: " + tag);
        }
        // Local id 7; the Impl class name is the layout name in CamelCase followed by BindingImpl,
        // as for most cases.
        case  LAYOUT_ACTIVITYCUSTOMERFEEDBACKEVALUATION: {
          if ("layout/activity_customer_feedback_evaluation_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityCustomerFeedbackEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_feedback_evaluation is invalid. Received: " + tag);
        }
        // Local id 8, activity_customer_manager_info.
        case  LAYOUT_ACTIVITYCUSTOMERMANAGERINFO: {
          if ("layout/activity_customer_manager_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityCustomerManagerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_manager_info is invalid. Received: " + tag);
        }
        // Local id 9. Only the _0 tag is accepted, the same string InnerLayoutIdLookup maps back
        // to R.layout.activity_demo_account.
        case  LAYOUT_ACTIVITYDEMOACCOUNT: {
          if ("layout/activity_demo_account_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityDemoAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo_account is invalid. Received: " + tag);
        }
        // Local id 10, activity_festival_recharge.
        case  LAYOUT_ACTIVITYFESTIVALRECHARGE: {
          if ("layout/activity_festival_recharge_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityFestivalRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_festival_recharge is invalid. Received: " + tag);
        }
        // Local id 11, activity_friend_cashback.
        case  LAYOUT_ACTIVITYFRIENDCASHBACK: {
          if ("layout/activity_friend_cashback_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityFriendCashbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_cashback is invalid. Received: " + tag);
        }
        // Local ids 12 and 13 are the two invitation activities. Each has its own tag and Impl, so
        // passing one's id with the other's root throws.
        case  LAYOUT_ACTIVITYINVITATIONHOME: {
          if ("layout/activity_invitation_home_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityInvitationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONINVITEE: {
          if ("layout/activity_invitation_invitee_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityInvitationInviteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_invitee is invalid. Received: " + tag);
        }
        // Local id 14; item_invite_history_reward, its list row, is the separate local id 91.
        case  LAYOUT_ACTIVITYINVITEHISTORYREWARD: {
          if ("layout/activity_invite_history_reward_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityInviteHistoryRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_history_reward is invalid. Received: " + tag);
        }
        // Local ids 15 to 17 are the three activity_live_stream_ layouts, each checked on its own
        // tag.
        case  LAYOUT_ACTIVITYLIVESTREAMDETAIL: {
          if ("layout/activity_live_stream_detail_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLiveStreamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTREAMLIST: {
          if ("layout/activity_live_stream_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLiveStreamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream_list is invalid. Received: " + tag);
        }
        // Local id 17. The component argument is passed on unchanged, as in every case.
        case  LAYOUT_ACTIVITYLIVESTREAMPLAYBACK: {
          if ("layout/activity_live_stream_playback_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLiveStreamPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_stream_playback is invalid. Received: " + tag);
        }
        // Local id 18, activity_living_answer_list.
        case  LAYOUT_ACTIVITYLIVINGANSWERLIST: {
          if ("layout/activity_living_answer_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLivingAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_living_answer_list is invalid. Received: " + tag);
        }
        // Local ids 19, 20 and 21 are the three logoff layouts, kept apart only by their tags.
        case  LAYOUT_ACTIVITYLOGOFFVALIDINFO: {
          if ("layout/activity_logoff_valid_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLogoffValidInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff_valid_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFVERIFYCODE: {
          if ("layout/activity_logoff_verify_code_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLogoffVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOFFVERIFYSTATUS: {
          if ("layout/activity_logoff_verify_status_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityLogoffVerifyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logoff_verify_status is invalid. Received: " + tag);
        }
        // Local id 22, the id used in the worked example on getDataBinder.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 23, activity_message_list_bonus.
        case  LAYOUT_ACTIVITYMESSAGELISTBONUS: {
          if ("layout/activity_message_list_bonus_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityMessageListBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYEMAIL: {
          if ("layout/activity_modify_email_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityModifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYMOBILE: {
          if ("layout/activity_modify_mobile_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityModifyMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOGULTABINFO: {
          if ("layout/activity_mogul_tab_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityMogulTabInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mogul_tab_info is invalid. Received: " + tag);
        }
        // Local id 27, activity_new_option_withdraw_amount.
        case  LAYOUT_ACTIVITYNEWOPTIONWITHDRAWAMOUNT: {
          if ("layout/activity_new_option_withdraw_amount_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityNewOptionWithdrawAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_option_withdraw_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETTING: {
          if ("layout/activity_push_setting_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_setting is invalid. Received: " + tag);
        }
        // Local ids 29 and 30 are the quotes detail and quotes live detail activities; a root of
        // one given with the other's id throws.
        case  LAYOUT_ACTIVITYQUOTESDETAIL: {
          if ("layout/activity_quotes_detail_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityQuotesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTESLIVEDETAIL: {
          if ("layout/activity_quotes_live_detail_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityQuotesLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_live_detail is invalid. Received: " + tag);
        }
        // Local ids 31 to 33 cover the quotes warning activities.
        case  LAYOUT_ACTIVITYQUOTESUPDATEWARNING: {
          if ("layout/activity_quotes_update_warning_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityQuotesUpdateWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_update_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTESWARNALLINFO: {
          if ("layout/activity_quotes_warn_all_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityQuotesWarnAllInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_warn_all_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTESWARNLISTINFO: {
          if ("layout/activity_quotes_warn_list_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityQuotesWarnListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotes_warn_list_info is invalid. Received: " + tag);
        }
        // Local id 34; its layout_real_name_edit part is the separate local id 120.
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALGROUP: {
          if ("layout/activity_social_group_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivitySocialGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_group is invalid. Received: " + tag);
        }
        // Local id 36, activity_target_setting.
        case  LAYOUT_ACTIVITYTARGETSETTING: {
          if ("layout/activity_target_setting_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityTargetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_target_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        // Local id 38, activity_test, built like any other layout with no special handling.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEPROCESS: {
          if ("layout/activity_trade_process_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityTradeProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_process is invalid. Received: " + tag);
        }
        // Local id 40, activity_trade_ranking.
        case  LAYOUT_ACTIVITYTRADERANKING: {
          if ("layout/activity_trade_ranking_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityTradeRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_ranking is invalid. Received: " + tag);
        }
        // Local id 41, activity_unified_recharge.
        case  LAYOUT_ACTIVITYUNIFIEDRECHARGE: {
          if ("layout/activity_unified_recharge_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityUnifiedRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unified_recharge is invalid. Received: " + tag);
        }
        // Local id 42 closes the activity_ range.
        case  LAYOUT_ACTIVITYVERIFYCODENEW: {
          if ("layout/activity_verify_code_new_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ActivityVerifyCodeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_code_new is invalid. Received: " + tag);
        }
        // Local id 43 opens the dialog_ range, 43 to 53.
        case  LAYOUT_DIALOGCALENDARLISTFILTER: {
          if ("layout/dialog_calendar_list_filter_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogCalendarListFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDARREMIND: {
          if ("layout/dialog_calendar_remind_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogCalendarRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_remind is invalid. Received: " + tag);
        }
        // Local id 45, dialog_change_quotes.
        case  LAYOUT_DIALOGCHANGEQUOTES: {
          if ("layout/dialog_change_quotes_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogChangeQuotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_quotes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONDISCOUNTORDER: {
          if ("layout/dialog_coupon_discount_order_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogCouponDiscountOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_discount_order is invalid. Received: " + tag);
        }
        // Local id 47, dialog_deposit_arrived.
        case  LAYOUT_DIALOGDEPOSITARRIVED: {
          if ("layout/dialog_deposit_arrived_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogDepositArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deposit_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTOPENTRADE: {
          if ("layout/dialog_first_open_trade_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogFirstOpenTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_open_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTPROFIT: {
          if ("layout/dialog_first_profit_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogFirstProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_profit is invalid. Received: " + tag);
        }
        // Local id 50, dialog_new_id_num_info.
        case  LAYOUT_DIALOGNEWIDNUMINFO: {
          if ("layout/dialog_new_id_num_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogNewIdNumInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_id_num_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFITRANKINGHINTINFO: {
          if ("layout/dialog_profit_ranking_hint_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogProfitRankingHintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profit_ranking_hint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWARNINFO: {
          if ("layout/dialog_warn_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogWarnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_warn_info is invalid. Received: " + tag);
        }
        // Local id 53, the last dialog_ layout.
        case  LAYOUT_DIALOGWITHDRAWCHARGECONTENTINFO: {
          if ("layout/dialog_withdraw_charge_content_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.DialogWithdrawChargeContentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_charge_content_info is invalid. Received: " + tag);
        }
        // Local id 54 opens the fragment_ range, 54 to 85.
        case  LAYOUT_FRAGMENTAIMARKET: {
          if ("layout/fragment_ai_market_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentAiMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDER: {
          if ("layout/fragment_calender_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calender is invalid. Received: " + tag);
        }
        // Local id 56, fragment_change_quotes_list.
        case  LAYOUT_FRAGMENTCHANGEQUOTESLIST: {
          if ("layout/fragment_change_quotes_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentChangeQuotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_quotes_list is invalid. Received: " + tag);
        }
        // Local id 57, the only case whose Impl is outside com.galrotia.acube.databinding. The tag
        // test is the same; only the class built differs.
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new com.landavo.chat.databinding.FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        // Local id 58, fragment_chat_room, separate from fragment_chat; its Impl is in the app's
        // own package.
        case  LAYOUT_FRAGMENTCHATROOM: {
          if ("layout/fragment_chat_room_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentChatRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITY: {
          if ("layout/fragment_community_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAWERQUOTESLIST: {
          if ("layout/fragment_drawer_quotes_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentDrawerQuotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawer_quotes_list is invalid. Received: " + tag);
        }
        // Local id 61, fragment_finance_calendar, separate from fragment_calender at 55.
        case  LAYOUT_FRAGMENTFINANCECALENDAR: {
          if ("layout/fragment_finance_calendar_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentFinanceCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finance_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIENDLIST: {
          if ("layout/fragment_friend_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentFriendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend_list is invalid. Received: " + tag);
        }
        // Local id 63, fragment_home, whose tag is the mismatched tag in the example on
        // getDataBinder.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECHATVIDEOLIST: {
          if ("layout/fragment_live_chat_video_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveChatVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_chat_video_list is invalid. Received: " + tag);
        }
        // Local ids 66 and 67 are the live quotes detail fragments; their non-live counterparts
        // are 79 and 80.
        case  LAYOUT_FRAGMENTLIVEQUOTESDETAILLINES: {
          if ("layout/fragment_live_quotes_detail_lines_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveQuotesDetailLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_quotes_detail_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEQUOTESDETAILNEW: {
          if ("layout/fragment_live_quotes_detail_new_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveQuotesDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_quotes_detail_new is invalid. Received: " + tag);
        }
        // Local id 68, fragment_live_quotes_list.
        case  LAYOUT_FRAGMENTLIVEQUOTESLIST: {
          if ("layout/fragment_live_quotes_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveQuotesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_quotes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESTREAMLIST: {
          if ("layout/fragment_live_stream_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentLiveStreamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_stream_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETFLUCTUATION: {
          if ("layout/fragment_market_fluctuation_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentMarketFluctuationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_fluctuation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETTOPTEN: {
          if ("layout/fragment_market_top_ten_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentMarketTopTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_top_ten is invalid. Received: " + tag);
        }
        // Local ids 72 and 73 are the master and mogul ranking fragments.
        case  LAYOUT_FRAGMENTMASTERRANKING: {
          if ("layout/fragment_master_ranking_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentMasterRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOGULRANKING: {
          if ("layout/fragment_mogul_ranking_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentMogulRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mogul_ranking is invalid. Received: " + tag);
        }
        // Local id 74, fragment_my.
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSINFO: {
          if ("layout/fragment_news_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_info is invalid. Received: " + tag);
        }
        // Local id 76, fragment_news_list; the news item rows are 94 and 95.
        case  LAYOUT_FRAGMENTNEWSLIST: {
          if ("layout/fragment_news_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSITIONPENDINGLIST: {
          if ("layout/fragment_position_pending_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentPositionPendingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_position_pending_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFITRANKINGLIST: {
          if ("layout/fragment_profit_ranking_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentProfitRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profit_ranking_list is invalid. Received: " + tag);
        }
        // Local ids 79 and 80, the quotes detail lines and detail new fragments.
        case  LAYOUT_FRAGMENTQUOTESDETAILLINES: {
          if ("layout/fragment_quotes_detail_lines_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentQuotesDetailLinesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotes_detail_lines is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTESDETAILNEW: {
          if ("layout/fragment_quotes_detail_new_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentQuotesDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotes_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUOTESWARNALLLIST: {
          if ("layout/fragment_quotes_warn_all_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentQuotesWarnAllListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quotes_warn_all_list is invalid. Received: " + tag);
        }
        // Local id 82, fragment_refresh_list.
        case  LAYOUT_FRAGMENTREFRESHLIST: {
          if ("layout/fragment_refresh_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_list is invalid. Received: " + tag);
        }
        // Local id 83, fragment_tabs_viewpager.
        case  LAYOUT_FRAGMENTTABSVIEWPAGER: {
          if ("layout/fragment_tabs_viewpager_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentTabsViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabs_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEPERFORMANCE: {
          if ("layout/fragment_trade_performance_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentTradePerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_performance is invalid. Received: " + tag);
        }
        // Local id 85 closes the fragment_ range.
        case  LAYOUT_FRAGMENTVOUCHERCLOSELIST: {
          if ("layout/fragment_voucher_close_list_0".equals(tag)) {
            return new com.galrotia.acube.databinding.FragmentVoucherCloseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voucher_close_list is invalid. Received: " + tag);
        }
        // Local id 86 opens the item_ range, 86 to 105. Item layouts are built here the same way
        // as screens, one binding per root view.
        case  LAYOUT_ITEMCHANGEQUOTESINFO: {
          if ("layout/item_change_quotes_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemChangeQuotesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_quotes_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGEQUOTESTAB: {
          if ("layout/item_change_quotes_tab_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemChangeQuotesTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_quotes_tab is invalid. Received: " + tag);
        }
        // Local id 88, item_charge_option; item_withdraw_option is 105.
        case  LAYOUT_ITEMCHARGEOPTION: {
          if ("layout/item_charge_option_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemChargeOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONINFO: {
          if ("layout/item_coupon_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemCouponInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_info is invalid. Received: " + tag);
        }
        // Local id 90, item_id_type.
        case  LAYOUT_ITEMIDTYPE: {
          if ("layout/item_id_type_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemIdTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_id_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEHISTORYREWARD: {
          if ("layout/item_invite_history_reward_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemInviteHistoryRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_history_reward is invalid. Received: " + tag);
        }
        // Local id 92, item_live_room_quotes_info.
        case  LAYOUT_ITEMLIVEROOMQUOTESINFO: {
          if ("layout/item_live_room_quotes_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemLiveRoomQuotesInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_room_quotes_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVESTREAM: {
          if ("layout/item_livestream_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemLivestreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_livestream is invalid. Received: " + tag);
        }
        // Local id 94. item_news_info and item_news_info_first (95) have distinct tags, so a root
        // of one cannot bind as the other.
        case  LAYOUT_ITEMNEWSINFO: {
          if ("layout/item_news_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSINFOFIRST: {
          if ("layout/item_news_info_first_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemNewsInfoFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_info_first is invalid. Received: " + tag);
        }
        // Local ids 96 and 97, the pending and position item layouts.
        case  LAYOUT_ITEMQUOTESPENDINGLAYOUT: {
          if ("layout/item_quotes_pending_layout_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesPendingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_pending_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTESPOSITIONLAYOUT: {
          if ("layout/item_quotes_position_layout_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesPositionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_position_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTESWARN: {
          if ("layout/item_quotes_warn_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesWarnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_warn is invalid. Received: " + tag);
        }
        // Local id 99, item_quotes_warn_all_info. Its _view variant is local id 100, with its own
        // tag.
        case  LAYOUT_ITEMQUOTESWARNALLINFO: {
          if ("layout/item_quotes_warn_all_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesWarnAllInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_warn_all_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTESWARNALLINFOVIEW: {
          if ("layout/item_quotes_warn_all_info_view_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesWarnAllInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_warn_all_info_view is invalid. Received: " + tag);
        }
        // Local ids 101 and 102, the warn info and warn state items.
        case  LAYOUT_ITEMQUOTESWARNINFO: {
          if ("layout/item_quotes_warn_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesWarnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_warn_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTESWARNSTATE: {
          if ("layout/item_quotes_warn_state_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemQuotesWarnStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quotes_warn_state is invalid. Received: " + tag);
        }
        // Local ids 103 and 104, the trade hold and trade pending items.
        case  LAYOUT_ITEMTRADEHOLDINFO: {
          if ("layout/item_trade_hold_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemTradeHoldInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_hold_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEPENDINGINFO: {
          if ("layout/item_trade_pending_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemTradePendingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_pending_info is invalid. Received: " + tag);
        }
        // Local id 105 closes the item_ range.
        case  LAYOUT_ITEMWITHDRAWOPTION: {
          if ("layout/item_withdraw_option_0".equals(tag)) {
            return new com.galrotia.acube.databinding.ItemWithdrawOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_option is invalid. Received: " + tag);
        }
        // Local id 106 opens the layout_ range. Its single-root members run to 122; 113 to 115 and
        // 123 are handled at the end of the switch.
        case  LAYOUT_LAYOUTEVALUATIONSCORE: {
          if ("layout/layout_evaluation_score_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutEvaluationScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluation_score is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTCHARGEBOTTOMINFO: {
          if ("layout/layout_first_charge_bottom_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutFirstChargeBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_charge_bottom_info is invalid. Received: " + tag);
        }
        // Local id 108; layout_first_charge_bottom_info, just above, is 107.
        case  LAYOUT_LAYOUTFIRSTCHARGEEXPLAININFO: {
          if ("layout/layout_first_charge_explain_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutFirstChargeExplainInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_charge_explain_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINVITATIONCASHINFO: {
          if ("layout/layout_invitation_cash_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutInvitationCashInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_cash_info is invalid. Received: " + tag);
        }
        // Local id 110; the other invitation layout, layout_invitation_cash_info, is 109.
        case  LAYOUT_LAYOUTINVITATIONMYINFO: {
          if ("layout/layout_invitation_my_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutInvitationMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_invitation_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAINBOTTOMINFO: {
          if ("layout/layout_main_bottom_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMainBottomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_main_bottom_info is invalid. Received: " + tag);
        }
        // Local id 112. The next case is 116 because 113 to 115 are moved to the end.
        case  LAYOUT_LAYOUTMASTERRANKINGS: {
          if ("layout/layout_master_rankings_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMasterRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_master_rankings is invalid. Received: " + tag);
        }
        // Local id 116, layout_my_follow_order_history.
        case  LAYOUT_LAYOUTMYFOLLOWORDERHISTORY: {
          if ("layout/layout_my_follow_order_history_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMyFollowOrderHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_follow_order_history is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENVIP: {
          if ("layout/layout_open_vip_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_vip is invalid. Received: " + tag);
        }
        // Local ids 118 and 119, the two quotes detail parts.
        case  LAYOUT_LAYOUTQUOTESDETAILDRAWER: {
          if ("layout/layout_quotes_detail_drawer_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutQuotesDetailDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quotes_detail_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTQUOTESDETAILNEWTOP: {
          if ("layout/layout_quotes_detail_new_top_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutQuotesDetailNewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_quotes_detail_new_top is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREALNAMEEDIT: {
          if ("layout/layout_real_name_edit_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutRealNameEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_real_name_edit is invalid. Received: " + tag);
        }
        // Local id 121, layout_share_master_trade.
        case  LAYOUT_LAYOUTSHAREMASTERTRADE: {
          if ("layout/layout_share_master_trade_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutShareMasterTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_master_trade is invalid. Received: " + tag);
        }
        // Local id 122, the last single-root layout_ entry.
        case  LAYOUT_LAYOUTTITLEREFRESHRECYCLERWITHLOADING: {
          if ("layout/layout_title_refresh_recycler_with_loading_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutTitleRefreshRecyclerWithLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_refresh_recycler_with_loading is invalid. Received: " + tag);
        }
        // Local id 124, the only popup_ layout and the highest id.
        case  LAYOUT_POPUPQUOTESDETAILPOSITION: {
          if ("layout/popup_quotes_detail_position_0".equals(tag)) {
            return new com.galrotia.acube.databinding.PopupQuotesDetailPositionBindingImpl(component, view);
          }
          // After this case only the View[]-built layouts remain.
          throw new IllegalArgumentException("The tag for popup_quotes_detail_position is invalid. Received: " + tag);
        }
        // A merge layout whose one root view was included alone comes here, not to the View[] form.
        case  LAYOUT_LAYOUTMOGULRANKINGNO1: {
          // Local id 113. Unlike the earlier cases, the Impl gets a one-element array holding the
          // view, through the same constructor the array overload calls with the full array.
          if ("layout/layout_mogul_ranking_no1_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo1BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no1 is invalid. Received: " + tag);
        }
        // Local id 114, built the same way as 113.
        case  LAYOUT_LAYOUTMOGULRANKINGNO2: {
          if ("layout/layout_mogul_ranking_no2_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo2BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no2 is invalid. Received: " + tag);
        }
        // Local id 115, built the same way.
        case  LAYOUT_LAYOUTMOGULRANKINGNO3: {
          if ("layout/layout_mogul_ranking_no3_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo3BindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no3 is invalid. Received: " + tag);
        }
        // Local id 123 sits last, although numerically it comes before 124; switch order does not
        // affect matching.
        case  LAYOUT_LAYOUTWITHDRAWINFO: {
          if ("layout/layout_withdraw_info_0".equals(tag)) {
            // A new one-element array is made on each call, so the Impl gets exactly one root from
            // this overload.
            return new com.galrotia.acube.databinding.LayoutWithdrawInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for a layout with several sibling root views. Only the four layouts with View[]
   * constructors (local ids 113, 114, 115 and 123) are handled here; every other id, known or not,
   * falls through to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an absent id gives 0 and skips to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the tags of later roots are not looked at.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first root throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.layout_withdraw_info maps to 123, and with views[0] tagged
      // "layout/layout_withdraw_info_0" the array goes to LayoutWithdrawInfoBindingImpl.
      // R.layout.activity_main maps to 22, which has no case here, so the call returns null even
      // if the tag matches.
      switch(localizedLayoutId) {
        // The array is passed on as given.
        case  LAYOUT_LAYOUTMOGULRANKINGNO1: {
          if ("layout/layout_mogul_ranking_no1_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOGULRANKINGNO2: {
          if ("layout/layout_mogul_ranking_no2_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo2BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOGULRANKINGNO3: {
          if ("layout/layout_mogul_ranking_no3_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutMogulRankingNo3BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_mogul_ranking_no3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWITHDRAWINFO: {
          if ("layout/layout_withdraw_info_0".equals(tag)) {
            return new com.galrotia.acube.databinding.LayoutWithdrawInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_withdraw_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids, and for known single-root layouts, which this overload does not
    // build.
    return null;
  }

  /**
   * Reverse of the tag check: a root tag string gives its R.layout id, or 0 when the tag is null
   * or not one of the 124 listed. Example: "layout/item_news_info_0" gives
   * R.layout.item_news_info, while "layout/item_news_info" without the _0 suffix gives 0.
   * DataBindingUtil.bind uses this to find the layout of a view that is already inflated.
   */
  @Override
  public int getLayoutId(String tag) {
    // A shortcut: the map has no null key, so a lookup would also end at 0. The check also avoids
    // loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initialiser, so the map is built once,
    // lazily, under the JVM's class-initialisation lock.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer, so the null test avoids an unboxing NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the field name for a BR id, or null for an id BR does not define, since
   * SparseArray.get gives null for a missing key. Example: 0 gives "_all" and 8 gives "presenter".
   * But 5 is shared by eleven names and gives whichever InnerBrLookup stored last, which depends
   * on the order of Class.getFields, an order Java does not specify.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Touching InnerBrLookup here runs its reflective scan, on the first call only.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the mappers this one depends on. The list holds one entry, a new instance of the base
   * adapters mapper, created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access from convertBrIdToString, so the cost of
   * reflection is paid only if a BR name is ever asked for.
   */
  private static class InnerBrLookup {
    /**
     * Maps BR id to field name. BR has 26 fields on 12 distinct ids (0 to 11), so this ends with
     * 12 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // BR's names by id (several layouts give one id to different names; the last read wins)
      for (Field field : BR.class.getFields()) {
        // getInt(null) works because every BR field is static. put replaces any name already
        // stored for the same id, so the last field of a shared id wins.
        try {
          sKeys.put(field.getInt(null), field.getName());
        } catch (IllegalAccessException e) {
          // constants of BR are public
        }
      }
    }
  }

  /**
   * Holder for the tag-to-layout map, built on the first getLayoutId call. Each key is a root tag
   * of the form layout/<name>_0, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP
   * also holds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 124 gives a 128-slot table with a resize threshold of 96 at the default
     * load factor 0.75. The 97th put therefore doubles it to 256 slots once during initialisation;
     * lookups are not affected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(124);

    static {
      // Each tag here is the exact string the matching case of getDataBinder accepts, so a tag
      // resolved here and passed back with its layout id passes that check. A spelling change in
      // one place but not the other breaks that round trip.
      sKeys.put("layout/activity_about_0", com.galrotia.acube.R.layout.activity_about);
      sKeys.put("layout/activity_advertcharge_info_0", com.galrotia.acube.R.layout.activity_advertcharge_info);
      sKeys.put("layout/activity_bind_email_0", com.galrotia.acube.R.layout.activity_bind_email);
      sKeys.put("layout/activity_bind_mobile_0", com.galrotia.acube.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_chat_msg_0", com.galrotia.acube.R.layout.activity_chat_msg);
      sKeys.put("layout/activity_coupon_detail_0", com.galrotia.acube.R.layout.activity_coupon_detail);
      sKeys.put("layout/activity_customer_feedback_evaluation_0", com.galrotia.acube.R.layout.activity_customer_feedback_evaluation);
      sKeys.put("layout/activity_customer_manager_info_0", com.galrotia.acube.R.layout.activity_customer_manager_info);
      sKeys.put("layout/activity_demo_account_0", com.galrotia.acube.R.layout.activity_demo_account);
      sKeys.put("layout/activity_festival_recharge_0", com.galrotia.acube.R.layout.activity_festival_recharge);
      sKeys.put("layout/activity_friend_cashback_0", com.galrotia.acube.R.layout.activity_friend_cashback);
      sKeys.put("layout/activity_invitation_home_0", com.galrotia.acube.R.layout.activity_invitation_home);
      sKeys.put("layout/activity_invitation_invitee_0", com.galrotia.acube.R.layout.activity_invitation_invitee);
      sKeys.put("layout/activity_invite_history_reward_0", com.galrotia.acube.R.layout.activity_invite_history_reward);
      sKeys.put("layout/activity_live_stream_detail_0", com.galrotia.acube.R.layout.activity_live_stream_detail);
      sKeys.put("layout/activity_live_stream_list_0", com.galrotia.acube.R.layout.activity_live_stream_list);
      sKeys.put("layout/activity_live_stream_playback_0", com.galrotia.acube.R.layout.activity_live_stream_playback);
      sKeys.put("layout/activity_living_answer_list_0", com.galrotia.acube.R.layout.activity_living_answer_list);
      sKeys.put("layout/activity_logoff_valid_info_0", com.galrotia.acube.R.layout.activity_logoff_valid_info);
      sKeys.put("layout/activity_logoff_verify_code_0", com.galrotia.acube.R.layout.activity_logoff_verify_code);
      sKeys.put("layout/activity_logoff_verify_status_0", com.galrotia.acube.R.layout.activity_logoff_verify_status);
      sKeys.put("layout/activity_main_0", com.galrotia.acube.R.layout.activity_main);
      sKeys.put("layout/activity_message_list_bonus_0", com.galrotia.acube.R.layout.activity_message_list_bonus);
      sKeys.put("layout/activity_modify_email_0", com.galrotia.acube.R.layout.activity_modify_email);
      sKeys.put("layout/activity_modify_mobile_0", com.galrotia.acube.R.layout.activity_modify_mobile);
      sKeys.put("layout/activity_mogul_tab_info_0", com.galrotia.acube.R.layout.activity_mogul_tab_info);
      sKeys.put("layout/activity_new_option_withdraw_amount_0", com.galrotia.acube.R.layout.activity_new_option_withdraw_amount);
      sKeys.put("layout/activity_push_setting_0", com.galrotia.acube.R.layout.activity_push_setting);
      sKeys.put("layout/activity_quotes_detail_0", com.galrotia.acube.R.layout.activity_quotes_detail);
      sKeys.put("layout/activity_quotes_live_detail_0", com.galrotia.acube.R.layout.activity_quotes_live_detail);
      sKeys.put("layout/activity_quotes_update_warning_0", com.galrotia.acube.R.layout.activity_quotes_update_warning);
      sKeys.put("layout/activity_quotes_warn_all_info_0", com.galrotia.acube.R.layout.activity_quotes_warn_all_info);
      sKeys.put("layout/activity_quotes_warn_list_info_0", com.galrotia.acube.R.layout.activity_quotes_warn_list_info);
      sKeys.put("layout/activity_real_name_0", com.galrotia.acube.R.layout.activity_real_name);
      sKeys.put("layout/activity_social_group_0", com.galrotia.acube.R.layout.activity_social_group);
      sKeys.put("layout/activity_target_setting_0", com.galrotia.acube.R.layout.activity_target_setting);
      sKeys.put("layout/activity_task_center_0", com.galrotia.acube.R.layout.activity_task_center);
      sKeys.put("layout/activity_test_0", com.galrotia.acube.R.layout.activity_test);
      sKeys.put("layout/activity_trade_process_0", com.galrotia.acube.R.layout.activity_trade_process);
      sKeys.put("layout/activity_trade_ranking_0", com.galrotia.acube.R.layout.activity_trade_ranking);
      sKeys.put("layout/activity_unified_recharge_0", com.galrotia.acube.R.layout.activity_unified_recharge);
      sKeys.put("layout/activity_verify_code_new_0", com.galrotia.acube.R.layout.activity_verify_code_new);
      sKeys.put("layout/dialog_calendar_list_filter_0", com.galrotia.acube.R.layout.dialog_calendar_list_filter);
      sKeys.put("layout/dialog_calendar_remind_0", com.galrotia.acube.R.layout.dialog_calendar_remind);
      sKeys.put("layout/dialog_change_quotes_0", com.galrotia.acube.R.layout.dialog_change_quotes);
      sKeys.put("layout/dialog_coupon_discount_order_0", com.galrotia.acube.R.layout.dialog_coupon_discount_order);
      sKeys.put("layout/dialog_deposit_arrived_0", com.galrotia.acube.R.layout.dialog_deposit_arrived);
      sKeys.put("layout/dialog_first_open_trade_0", com.galrotia.acube.R.layout.dialog_first_open_trade);
      sKeys.put("layout/dialog_first_profit_0", com.galrotia.acube.R.layout.dialog_first_profit);
      sKeys.put("layout/dialog_new_id_num_info_0", com.galrotia.acube.R.layout.dialog_new_id_num_info);
      sKeys.put("layout/dialog_profit_ranking_hint_info_0", com.galrotia.acube.R.layout.dialog_profit_ranking_hint_info);
      sKeys.put("layout/dialog_warn_info_0", com.galrotia.acube.R.layout.dialog_warn_info);
      sKeys.put("layout/dialog_withdraw_charge_content_info_0", com.galrotia.acube.R.layout.dialog_withdraw_charge_content_info);
      sKeys.put("layout/fragment_ai_market_0", com.galrotia.acube.R.layout.fragment_ai_market);
      sKeys.put("layout/fragment_calender_0", com.galrotia.acube.R.layout.fragment_calender);
      sKeys.put("layout/fragment_change_quotes_list_0", com.galrotia.acube.R.layout.fragment_change_quotes_list);
      // fragment_chat is listed like the others, although getDataBinder builds its binding from
      // the chat package.
      sKeys.put("layout/fragment_chat_0", com.galrotia.acube.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_room_0", com.galrotia.acube.R.layout.fragment_chat_room);
      sKeys.put("layout/fragment_community_0", com.galrotia.acube.R.layout.fragment_community);
      sKeys.put("layout/fragment_drawer_quotes_list_0", com.galrotia.acube.R.layout.fragment_drawer_quotes_list);
      sKeys.put("layout/fragment_finance_calendar_0", com.galrotia.acube.R.layout.fragment_finance_calendar);
      sKeys.put("layout/fragment_friend_list_0", com.galrotia.acube.R.layout.fragment_friend_list);
      sKeys.put("layout/fragment_home_0", com.galrotia.acube.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", com.galrotia.acube.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_chat_video_list_0", com.galrotia.acube.R.layout.fragment_live_chat_video_list);
      sKeys.put("layout/fragment_live_quotes_detail_lines_0", com.galrotia.acube.R.layout.fragment_live_quotes_detail_lines);
      sKeys.put("layout/fragment_live_quotes_detail_new_0", com.galrotia.acube.R.layout.fragment_live_quotes_detail_new);
      sKeys.put("layout/fragment_live_quotes_list_0", com.galrotia.acube.R.layout.fragment_live_quotes_list);
      sKeys.put("layout/fragment_live_stream_list_0", com.galrotia.acube.R.layout.fragment_live_stream_list);
      sKeys.put("layout/fragment_market_fluctuation_0", com.galrotia.acube.R.layout.fragment_market_fluctuation);
      sKeys.put("layout/fragment_market_top_ten_0", com.galrotia.acube.R.layout.fragment_market_top_ten);
      sKeys.put("layout/fragment_master_ranking_0", com.galrotia.acube.R.layout.fragment_master_ranking);
      sKeys.put("layout/fragment_mogul_ranking_0", com.galrotia.acube.R.layout.fragment_mogul_ranking);
      sKeys.put("layout/fragment_my_0", com.galrotia.acube.R.layout.fragment_my);
      sKeys.put("layout/fragment_news_info_0", com.galrotia.acube.R.layout.fragment_news_info);
      sKeys.put("layout/fragment_news_list_0", com.galrotia.acube.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_position_pending_list_0", com.galrotia.acube.R.layout.fragment_position_pending_list);
      sKeys.put("layout/fragment_profit_ranking_list_0", com.galrotia.acube.R.layout.fragment_profit_ranking_list);
      sKeys.put("layout/fragment_quotes_detail_lines_0", com.galrotia.acube.R.layout.fragment_quotes_detail_lines);
      sKeys.put("layout/fragment_quotes_detail_new_0", com.galrotia.acube.R.layout.fragment_quotes_detail_new);
      sKeys.put("layout/fragment_quotes_warn_all_list_0", com.galrotia.acube.R.layout.fragment_quotes_warn_all_list);
      sKeys.put("layout/fragment_refresh_list_0", com.galrotia.acube.R.layout.fragment_refresh_list);
      sKeys.put("layout/fragment_tabs_viewpager_0", com.galrotia.acube.R.layout.fragment_tabs_viewpager);
      sKeys.put("layout/fragment_trade_performance_0", com.galrotia.acube.R.layout.fragment_trade_performance);
      sKeys.put("layout/fragment_voucher_close_list_0", com.galrotia.acube.R.layout.fragment_voucher_close_list);
      sKeys.put("layout/item_change_quotes_info_0", com.galrotia.acube.R.layout.item_change_quotes_info);
      sKeys.put("layout/item_change_quotes_tab_0", com.galrotia.acube.R.layout.item_change_quotes_tab);
      sKeys.put("layout/item_charge_option_0", com.galrotia.acube.R.layout.item_charge_option);
      sKeys.put("layout/item_coupon_info_0", com.galrotia.acube.R.layout.item_coupon_info);
      sKeys.put("layout/item_id_type_0", com.galrotia.acube.R.layout.item_id_type);
      sKeys.put("layout/item_invite_history_reward_0", com.galrotia.acube.R.layout.item_invite_history_reward);
      sKeys.put("layout/item_live_room_quotes_info_0", com.galrotia.acube.R.layout.item_live_room_quotes_info);
      sKeys.put("layout/item_livestream_0", com.galrotia.acube.R.layout.item_livestream);
      sKeys.put("layout/item_news_info_0", com.galrotia.acube.R.layout.item_news_info);
      sKeys.put("layout/item_news_info_first_0", com.galrotia.acube.R.layout.item_news_info_first);
      sKeys.put("layout/item_quotes_pending_layout_0", com.galrotia.acube.R.layout.item_quotes_pending_layout);
      sKeys.put("layout/item_quotes_position_layout_0", com.galrotia.acube.R.layout.item_quotes_position_layout);
      sKeys.put("layout/item_quotes_warn_0", com.galrotia.acube.R.layout.item_quotes_warn);
      sKeys.put("layout/item_quotes_warn_all_info_0", com.galrotia.acube.R.layout.item_quotes_warn_all_info);
      sKeys.put("layout/item_quotes_warn_all_info_view_0", com.galrotia.acube.R.layout.item_quotes_warn_all_info_view);
      sKeys.put("layout/item_quotes_warn_info_0", com.galrotia.acube.R.layout.item_quotes_warn_info);
      sKeys.put("layout/item_quotes_warn_state_0", com.galrotia.acube.R.layout.item_quotes_warn_state);
      sKeys.put("layout/item_trade_hold_info_0", com.galrotia.acube.R.layout.item_trade_hold_info);
      sKeys.put("layout/item_trade_pending_info_0", com.galrotia.acube.R.layout.item_trade_pending_info);
      sKeys.put("layout/item_withdraw_option_0", com.galrotia.acube.R.layout.item_withdraw_option);
      sKeys.put("layout/layout_evaluation_score_0", com.galrotia.acube.R.layout.layout_evaluation_score);
      sKeys.put("layout/layout_first_charge_bottom_info_0", com.galrotia.acube.R.layout.layout_first_charge_bottom_info);
      sKeys.put("layout/layout_first_charge_explain_info_0", com.galrotia.acube.R.layout.layout_first_charge_explain_info);
      sKeys.put("layout/layout_invitation_cash_info_0", com.galrotia.acube.R.layout.layout_invitation_cash_info);
      sKeys.put("layout/layout_invitation_my_info_0", com.galrotia.acube.R.layout.layout_invitation_my_info);
      sKeys.put("layout/layout_main_bottom_info_0", com.galrotia.acube.R.layout.layout_main_bottom_info);
      sKeys.put("layout/layout_master_rankings_0", com.galrotia.acube.R.layout.layout_master_rankings);
      // The View[]-built layouts use the same _0 tag form, and getLayoutId does not tell them
      // apart.
      sKeys.put("layout/layout_mogul_ranking_no1_0", com.galrotia.acube.R.layout.layout_mogul_ranking_no1);
      sKeys.put("layout/layout_mogul_ranking_no2_0", com.galrotia.acube.R.layout.layout_mogul_ranking_no2);
      sKeys.put("layout/layout_mogul_ranking_no3_0", com.galrotia.acube.R.layout.layout_mogul_ranking_no3);
      sKeys.put("layout/layout_my_follow_order_history_0", com.galrotia.acube.R.layout.layout_my_follow_order_history);
      sKeys.put("layout/layout_open_vip_0", com.galrotia.acube.R.layout.layout_open_vip);
      sKeys.put("layout/layout_quotes_detail_drawer_0", com.galrotia.acube.R.layout.layout_quotes_detail_drawer);
      sKeys.put("layout/layout_quotes_detail_new_top_0", com.galrotia.acube.R.layout.layout_quotes_detail_new_top);
      sKeys.put("layout/layout_real_name_edit_0", com.galrotia.acube.R.layout.layout_real_name_edit);
      sKeys.put("layout/layout_share_master_trade_0", com.galrotia.acube.R.layout.layout_share_master_trade);
      sKeys.put("layout/layout_title_refresh_recycler_with_loading_0", com.galrotia.acube.R.layout.layout_title_refresh_recycler_with_loading);
      sKeys.put("layout/layout_withdraw_info_0", com.galrotia.acube.R.layout.layout_withdraw_info);
      // The 124th and last entry.
      sKeys.put("layout/popup_quotes_detail_position_0", com.galrotia.acube.R.layout.popup_quotes_detail_position);
    }
  }
}
