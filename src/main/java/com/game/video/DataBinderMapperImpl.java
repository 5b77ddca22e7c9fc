/*
 * Resolves data binding classes for this app's layouts in both directions. getDataBinder turns an
 * R.layout resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP and requires the
 * inflated root view to carry a tag. It then hands off to one of two switch-based helpers, which
 * compare the tag with one exact expected string and construct the matching BindingImpl.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR variable id into its name through
 * InnerBrLookup. All lookup state is static, filled once in static initializers, and nothing in
 * this class writes to it afterwards.
 */
package com.game.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.databinding.ActivityAboutUsBindingImpl;
import com.game.video.databinding.ActivityAccountCancellationBindingImpl;
import com.game.video.databinding.ActivityCashingRecordBindingImpl;
import com.game.video.databinding.ActivityCustomerBindingImpl;
import com.game.video.databinding.ActivityFeedbackBindingImpl;
import com.game.video.databinding.ActivityFragmentCompoundBindingImpl;
import com.game.video.databinding.ActivityHomeBindingImpl;
import com.game.video.databinding.ActivityIntegralWithdrawalBindingImpl;
import com.game.video.databinding.ActivityInviteWithdrawBindingImpl;
import com.game.video.databinding.ActivityLuncherBindingImpl;
import com.game.video.databinding.ActivityMyInviteFriendsListBindingImpl;
import com.game.video.databinding.ActivityPersonalizedBindingImpl;
import com.game.video.databinding.ActivityRedBoxBindingImpl;
import com.game.video.databinding.ActivitySetting1BindingImpl;
import com.game.video.databinding.ActivitySettingBindingImpl;
import com.game.video.databinding.ActivitySnatchRedPackageBindingImpl;
import com.game.video.databinding.ActivitySplashBindingImpl;
import com.game.video.databinding.ActivityTaskBindingImpl;
import com.game.video.databinding.ActivityTestBindingImpl;
import com.game.video.databinding.ActivityTuijianBindingImpl;
import com.game.video.databinding.ActivityWebViewBindingImpl;
import com.game.video.databinding.ActivityWithdrawBindingImpl;
import com.game.video.databinding.ActivityZfbLauncherBindingImpl;
import com.game.video.databinding.ActivityZfbSignBindingImpl;
import com.game.video.databinding.DailyPunchListItemBindingImpl;
import com.game.video.databinding.DialogAlipayAuth1BindingImpl;
import com.game.video.databinding.DialogAlipayAuthBindingImpl;
import com.game.video.databinding.DialogAlipayAuthNewBindingImpl;
import com.game.video.databinding.DialogAnswerErrorBindingImpl;
import com.game.video.databinding.DialogAnswerRightBindingImpl;
import com.game.video.databinding.DialogAuthAliPayBindingImpl;
import com.game.video.databinding.DialogAuthRedPackageBindingImpl;
import com.game.video.databinding.DialogAutoWithdrawBindingImpl;
import com.game.video.databinding.DialogCustomerBindingImpl;
import com.game.video.databinding.DialogCustomerServiceBindingImpl;
import com.game.video.databinding.DialogDailyPunchBindingImpl;
import com.game.video.databinding.DialogDailyPunchEndBindingImpl;
import com.game.video.databinding.DialogDownloadUpdateBindingImpl;
import com.game.video.databinding.DialogFragmentCompoundBindingImpl;
import com.game.video.databinding.DialogFragmentTipsBindingImpl;
import com.game.video.databinding.DialogHintBindingImpl;
import com.game.video.databinding.DialogIntegralBindingImpl;
import com.game.video.databinding.DialogIntegralNewuserBindingImpl;
import com.game.video.databinding.DialogInviteHistoryBindingImpl;
import com.game.video.databinding.DialogInviteRuleBindingImpl;
import com.game.video.databinding.DialogInviteWithdrawBindingImpl;
import com.game.video.databinding.DialogLogoutBindingImpl;
import com.game.video.databinding.DialogLuckDrawTipBindingImpl;
import com.game.video.databinding.DialogLuckPanBindingImpl;
import com.game.video.databinding.DialogLuckPanEndBindingImpl;
import com.game.video.databinding.DialogLuckWinBindingImpl;
import com.game.video.databinding.DialogNewUserFragmentBindingImpl;
import com.game.video.databinding.DialogNewUserRedBindingImpl;
import com.game.video.databinding.DialogNewUserRedTipBindingImpl;
import com.game.video.databinding.DialogNewUserWithdrawBindingImpl;
import com.game.video.databinding.DialogOpenInfoProtectedBindingImpl;
import com.game.video.databinding.DialogPhoneLoginBindingImpl;
import com.game.video.databinding.DialogPunchRulesBindingImpl;
import com.game.video.databinding.DialogRankingListBindingImpl;
import com.game.video.databinding.DialogRankingRulesBindingImpl;
import com.game.video.databinding.DialogRedPackageBindingImpl;
import com.game.video.databinding.DialogRedPackageHintBindingImpl;
import com.game.video.databinding.DialogRedboxOpenBindingImpl;
import com.game.video.databinding.DialogRefundSuccessBindingImpl;
import com.game.video.databinding.DialogTaskGetmoneyBindingImpl;
import com.game.video.databinding.DialogWithdrawEverydayBindingImpl;
import com.game.video.databinding.DialogWithdrawFailBindingImpl;
import com.game.video.databinding.DialogWithdrawSuccessBindingImpl;
import com.game.video.databinding.DialogWithdrawalSuccessBindingImpl;
import com.game.video.databinding.DialogYesterdayRankingBindingImpl;
import com.game.video.databinding.FragmentInviteFriendsBindingImpl;
import com.game.video.databinding.FragmentMeBindingImpl;
import com.game.video.databinding.FragmentPlayerBindingImpl;
import com.game.video.databinding.FragmentTaskBindingImpl;
import com.game.video.databinding.ItemCashingBindingImpl;
import com.game.video.databinding.ItemDayTaskBindingImpl;
import com.game.video.databinding.ItemFragmentBindingImpl;
import com.game.video.databinding.ItemFragmentChildBindingImpl;
import com.game.video.databinding.ItemFriendsDetailsBindingImpl;
import com.game.video.databinding.ItemInviteHistoryBindingImpl;
import com.game.video.databinding.ItemJfBindingImpl;
import com.game.video.databinding.ItemMyfriendsBindingImpl;
import com.game.video.databinding.ItemMyinvitesBindingImpl;
import com.game.video.databinding.ItemWithdrawRecordBindingImpl;
import com.game.video.databinding.ItemYuanbaoBindingImpl;
import com.game.video.databinding.LoadingDialogBindingImpl;
import com.game.video.databinding.WxLoginCheckDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this module's layouts. The class declares
 * no instance fields, so every instance behaves the same, and each call works only on the static
 * tables and its arguments. Adding a layout means keeping four places in step: a LAYOUT_ constant,
 * a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the helper chosen by the divide-by-50
 * rule, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run without gaps from 1 to 89, in the same order as the switch cases below.
   * Zero is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder
   * reads 0 as an unknown layout. Each value must stay unique and positive. The numbering must
   * also stay contiguous, because getDataBinder picks the helper method by dividing the id by 50.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYCASHINGRECORD = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFRAGMENTCOMPOUND = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYINTEGRALWITHDRAWAL = 8;

  private static final int LAYOUT_ACTIVITYINVITEWITHDRAW = 9;

  /**
   * activity_luncher (10) and activity_zfb_launcher (23) are separate layouts with separate ids
   * and tag strings. Their names are spelled differently, so renaming either one must update the
   * constant, its lookup put, its case and its tag string together.
   */
  private static final int LAYOUT_ACTIVITYLUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMYINVITEFRIENDSLIST = 11;

  private static final int LAYOUT_ACTIVITYPERSONALIZED = 12;

  private static final int LAYOUT_ACTIVITYREDBOX = 13;

  /**
   * activity_setting (14) and activity_setting1 (15) are distinct layouts. Tags are matched with
   * exact equals, so a view tagged "layout/activity_setting1_0" that is bound under id 14 throws
   * IllegalArgumentException rather than falling back to the other class.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 14;

  private static final int LAYOUT_ACTIVITYSETTING1 = 15;

  private static final int LAYOUT_ACTIVITYSNATCHREDPACKAGE = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYTASK = 18;

  private static final int LAYOUT_ACTIVITYTEST = 19;

  private static final int LAYOUT_ACTIVITYTUIJIAN = 20;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 22;

  private static final int LAYOUT_ACTIVITYZFBLAUNCHER = 23;

  private static final int LAYOUT_ACTIVITYZFBSIGN = 24;

  private static final int LAYOUT_DAILYPUNCHLISTITEM = 25;

  /**
   * The three alipay_auth dialogs take ids 26, 27 and 28, and each has its own binding class. The
   * tag suffix (_0, 1_0, _new_0) alone decides which constructor a tagged view can reach.
   */
  private static final int LAYOUT_DIALOGALIPAYAUTH = 26;

  private static final int LAYOUT_DIALOGALIPAYAUTH1 = 27;

  private static final int LAYOUT_DIALOGALIPAYAUTHNEW = 28;

  private static final int LAYOUT_DIALOGANSWERERROR = 29;

  private static final int LAYOUT_DIALOGANSWERRIGHT = 30;

  private static final int LAYOUT_DIALOGAUTHALIPAY = 31;

  private static final int LAYOUT_DIALOGAUTHREDPACKAGE = 32;

  private static final int LAYOUT_DIALOGAUTOWITHDRAW = 33;

  private static final int LAYOUT_DIALOGCUSTOMER = 34;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 35;

  private static final int LAYOUT_DIALOGDAILYPUNCH = 36;

  private static final int LAYOUT_DIALOGDAILYPUNCHEND = 37;

  private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 38;

  private static final int LAYOUT_DIALOGFRAGMENTCOMPOUND = 39;

  private static final int LAYOUT_DIALOGFRAGMENTTIPS = 40;

  private static final int LAYOUT_DIALOGHINT = 41;

  private static final int LAYOUT_DIALOGINTEGRAL = 42;

  private static final int LAYOUT_DIALOGINTEGRALNEWUSER = 43;

  private static final int LAYOUT_DIALOGINVITEHISTORY = 44;

  private static final int LAYOUT_DIALOGINVITERULE = 45;

  private static final int LAYOUT_DIALOGINVITEWITHDRAW = 46;

  private static final int LAYOUT_DIALOGLOGOUT = 47;

  private static final int LAYOUT_DIALOGLUCKDRAWTIP = 48;

  private static final int LAYOUT_DIALOGLUCKPAN = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGLUCKPANEND = 50;

  /**
   * Value 51 is the first id handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Ids
   * 51 through 100 all reach that second helper.
   */
  private static final int LAYOUT_DIALOGLUCKWIN = 51;

  private static final int LAYOUT_DIALOGNEWUSERFRAGMENT = 52;

  private static final int LAYOUT_DIALOGNEWUSERRED = 53;

  private static final int LAYOUT_DIALOGNEWUSERREDTIP = 54;

  private static final int LAYOUT_DIALOGNEWUSERWITHDRAW = 55;

  private static final int LAYOUT_DIALOGOPENINFOPROTECTED = 56;

  private static final int LAYOUT_DIALOGPHONELOGIN = 57;

  private static final int LAYOUT_DIALOGPUNCHRULES = 58;

  private static final int LAYOUT_DIALOGRANKINGLIST = 59;

  private static final int LAYOUT_DIALOGRANKINGRULES = 60;

  private static final int LAYOUT_DIALOGREDPACKAGE = 61;

  private static final int LAYOUT_DIALOGREDPACKAGEHINT = 62;

  private static final int LAYOUT_DIALOGREDBOXOPEN = 63;

  private static final int LAYOUT_DIALOGREFUNDSUCCESS = 64;

  private static final int LAYOUT_DIALOGTASKGETMONEY = 65;

  private static final int LAYOUT_DIALOGWITHDRAWEVERYDAY = 66;

  private static final int LAYOUT_DIALOGWITHDRAWFAIL = 67;

  /**
   * dialog_withdraw_success (68) and dialog_withdrawal_success (69) differ only by "al" but are
   * separate layouts. Each has its own tag string and binding class.
   */
  private static final int LAYOUT_DIALOGWITHDRAWSUCCESS = 68;

  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESS = 69;

  private static final int LAYOUT_DIALOGYESTERDAYRANKING = 70;

  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 71;

  private static final int LAYOUT_FRAGMENTME = 72;

  private static final int LAYOUT_FRAGMENTPLAYER = 73;

  private static final int LAYOUT_FRAGMENTTASK = 74;

  private static final int LAYOUT_ITEMCASHING = 75;

  private static final int LAYOUT_ITEMDAYTASK = 76;

  private static final int LAYOUT_ITEMFRAGMENT = 77;

  private static final int LAYOUT_ITEMFRAGMENTCHILD = 78;

  private static final int LAYOUT_ITEMFRIENDSDETAILS = 79;

  private static final int LAYOUT_ITEMINVITEHISTORY = 80;

  private static final int LAYOUT_ITEMJF = 81;

  private static final int LAYOUT_ITEMMYFRIENDS = 82;

  private static final int LAYOUT_ITEMMYINVITES = 83;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 84;

  private static final int LAYOUT_ITEMYUANBAO = 85;

  private static final int LAYOUT_LOADINGDIALOG = 86;

  private static final int LAYOUT_WXLOGINCHECKDIALOG = 87;

  private static final int LAYOUT_WXLOGINDIALOG = 88;

  /**
   * 89 is the highest local id, and the capacities of 89 used below match this count. Ids up to
   * 100 would still land in the second helper. Id 101, however, gives method index (101 - 1) / 50
   * = 2, which getDataBinder has no case for, so such a layout would silently return null.
   */
  private static final int LAYOUT_WXLOGINDIALOGTWO = 89;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The capacity of 89 equals
   * the number of puts, so the array does not need to grow while the class initializes. A layout
   * that is not present reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(89);

  static {
    // Each put ties one R.layout id to its local id. SparseIntArray keeps its keys sorted itself,
    // so insertion order does not matter, but a repeated key would overwrite the earlier value.
    // Each layout should therefore appear once. A layout left out here maps to 0, and
    // getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashing_record, LAYOUT_ACTIVITYCASHINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_compound, LAYOUT_ACTIVITYFRAGMENTCOMPOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_withdrawal, LAYOUT_ACTIVITYINTEGRALWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_withdraw, LAYOUT_ACTIVITYINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luncher, LAYOUT_ACTIVITYLUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_friends_list, LAYOUT_ACTIVITYMYINVITEFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized, LAYOUT_ACTIVITYPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_box, LAYOUT_ACTIVITYREDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting1, LAYOUT_ACTIVITYSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snatch_red_package, LAYOUT_ACTIVITYSNATCHREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuijian, LAYOUT_ACTIVITYTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb_launcher, LAYOUT_ACTIVITYZFBLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb_sign, LAYOUT_ACTIVITYZFBSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_punch_list_item, LAYOUT_DAILYPUNCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth, LAYOUT_DIALOGALIPAYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth1, LAYOUT_DIALOGALIPAYAUTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth_new, LAYOUT_DIALOGALIPAYAUTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_error, LAYOUT_DIALOGANSWERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_right, LAYOUT_DIALOGANSWERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_ali_pay, LAYOUT_DIALOGAUTHALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_red_package, LAYOUT_DIALOGAUTHREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_withdraw, LAYOUT_DIALOGAUTOWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer, LAYOUT_DIALOGCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, LAYOUT_DIALOGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch, LAYOUT_DIALOGDAILYPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch_end, LAYOUT_DIALOGDAILYPUNCHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_update, LAYOUT_DIALOGDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_compound, LAYOUT_DIALOGFRAGMENTCOMPOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tips, LAYOUT_DIALOGFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_newuser, LAYOUT_DIALOGINTEGRALNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_history, LAYOUT_DIALOGINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_rule, LAYOUT_DIALOGINVITERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_withdraw, LAYOUT_DIALOGINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_tip, LAYOUT_DIALOGLUCKDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan, LAYOUT_DIALOGLUCKPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan_end, LAYOUT_DIALOGLUCKPANEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_win, LAYOUT_DIALOGLUCKWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_fragment, LAYOUT_DIALOGNEWUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red, LAYOUT_DIALOGNEWUSERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_tip, LAYOUT_DIALOGNEWUSERREDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_withdraw, LAYOUT_DIALOGNEWUSERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_info_protected, LAYOUT_DIALOGOPENINFOPROTECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_login, LAYOUT_DIALOGPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_punch_rules, LAYOUT_DIALOGPUNCHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_list, LAYOUT_DIALOGRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_rules, LAYOUT_DIALOGRANKINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_package, LAYOUT_DIALOGREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_package_hint, LAYOUT_DIALOGREDPACKAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redbox_open, LAYOUT_DIALOGREDBOXOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_success, LAYOUT_DIALOGREFUNDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_getmoney, LAYOUT_DIALOGTASKGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_everyday, LAYOUT_DIALOGWITHDRAWEVERYDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_fail, LAYOUT_DIALOGWITHDRAWFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_success, LAYOUT_DIALOGWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_success, LAYOUT_DIALOGWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yesterday_ranking, LAYOUT_DIALOGYESTERDAYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashing, LAYOUT_ITEMCASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment, LAYOUT_ITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_child, LAYOUT_ITEMFRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_details, LAYOUT_ITEMFRIENDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_history, LAYOUT_ITEMINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jf, LAYOUT_ITEMJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfriends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myinvites, LAYOUT_ITEMMYINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuanbao, LAYOUT_ITEMYUANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_check_dialog, LAYOUT_WXLOGINCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog, LAYOUT_WXLOGINDIALOG);
    // Last of the 89 puts; it gives wx_login_dialog_two the local id 89, which the second helper
    // handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog_two, LAYOUT_WXLOGINDIALOGTWO);
  }

  /**
   * Builds bindings for local ids 1 to 50. Each case accepts exactly one tag string of the form
   * "layout/<layout name>_0". Any other tag, including the tag of a different known layout, throws
   * IllegalArgumentException that names the expected layout and shows the received tag. Ids
   * outside 1 to 50 match no case and fall through to null. It is reached only from getDataBinder,
   * after the tag has been checked for null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the compile-time LAYOUT_ constants. Moving a layout between helpers
    // therefore means moving its whole case block, not just changing a number.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The literal is the receiver of equals, so the comparison would simply be false for a
        // null tag, although getDataBinder has already rejected null. For example, a root inflated
        // from activity_about_us with tag "layout/activity_about_us_0" arrives with id 1 and
        // yields a new ActivityAboutUsBindingImpl.
        if ("layout/activity_about_us_0".equals(tag)) {
          // Every call constructs a fresh binding object around the given component and view.
          // Nothing is cached in this mapper, so binding the same view twice gives two separate
          // objects.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Reached when the resource id maps to activity_about_us but the view's tag names
        // something else, for example "layout/activity_home_0". The mismatch fails loudly here
        // rather than attaching a binding class to a view hierarchy it was not built for.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHINGRECORD: {
        if ("layout/activity_cashing_record_0".equals(tag)) {
          return new ActivityCashingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashing_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMER: {
        if ("layout/activity_customer_0".equals(tag)) {
          return new ActivityCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCOMPOUND: {
        if ("layout/activity_fragment_compound_0".equals(tag)) {
          return new ActivityFragmentCompoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_compound is invalid. Received: " + tag);
      }
      // Id 7; the case reads the same as every other: an exact tag match builds the class, and
      // anything else throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEGRALWITHDRAWAL: {
        if ("layout/activity_integral_withdrawal_0".equals(tag)) {
          return new ActivityIntegralWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEWITHDRAW: {
        if ("layout/activity_invite_withdraw_0".equals(tag)) {
          return new ActivityInviteWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLUNCHER: {
        if ("layout/activity_luncher_0".equals(tag)) {
          return new ActivityLuncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_luncher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYINVITEFRIENDSLIST: {
        if ("layout/activity_my_invite_friends_list_0".equals(tag)) {
          return new ActivityMyInviteFriendsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_invite_friends_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALIZED: {
        if ("layout/activity_personalized_0".equals(tag)) {
          return new ActivityPersonalizedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalized is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDBOX: {
        if ("layout/activity_red_box_0".equals(tag)) {
          return new ActivityRedBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Id 15 expects "layout/activity_setting1_0", not "layout/activity_setting_0". The two
      // setting layouts are never interchangeable here.
      case  LAYOUT_ACTIVITYSETTING1: {
        if ("layout/activity_setting1_0".equals(tag)) {
          return new ActivitySetting1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSNATCHREDPACKAGE: {
        if ("layout/activity_snatch_red_package_0".equals(tag)) {
          return new ActivitySnatchRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snatch_red_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUIJIAN: {
        if ("layout/activity_tuijian_0".equals(tag)) {
          return new ActivityTuijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tuijian is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZFBLAUNCHER: {
        if ("layout/activity_zfb_launcher_0".equals(tag)) {
          return new ActivityZfbLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zfb_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZFBSIGN: {
        if ("layout/activity_zfb_sign_0".equals(tag)) {
          return new ActivityZfbSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zfb_sign is invalid. Received: " + tag);
      }
      // Id 25 is the first layout here whose name does not start with activity_. The helper does
      // not group layouts by kind; only the numeric id chooses the case.
      case  LAYOUT_DAILYPUNCHLISTITEM: {
        if ("layout/daily_punch_list_item_0".equals(tag)) {
          return new DailyPunchListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_punch_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALIPAYAUTH: {
        if ("layout/dialog_alipay_auth_0".equals(tag)) {
          return new DialogAlipayAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_auth is invalid. Received: " + tag);
      }
      // Id 27. The tag must end in "auth1_0"; a view tagged for id 26 or 28 throws even though all
      // three belong to similarly named dialogs.
      case  LAYOUT_DIALOGALIPAYAUTH1: {
        if ("layout/dialog_alipay_auth1_0".equals(tag)) {
          return new DialogAlipayAuth1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_auth1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALIPAYAUTHNEW: {
        if ("layout/dialog_alipay_auth_new_0".equals(tag)) {
          return new DialogAlipayAuthNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_auth_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANSWERERROR: {
        if ("layout/dialog_answer_error_0".equals(tag)) {
          return new DialogAnswerErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_error is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGANSWERRIGHT: {
        if ("layout/dialog_answer_right_0".equals(tag)) {
          return new DialogAnswerRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_answer_right is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHALIPAY: {
        if ("layout/dialog_auth_ali_pay_0".equals(tag)) {
          return new DialogAuthAliPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_ali_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHREDPACKAGE: {
        if ("layout/dialog_auth_red_package_0".equals(tag)) {
          return new DialogAuthRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_red_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOWITHDRAW: {
        if ("layout/dialog_auto_withdraw_0".equals(tag)) {
          return new DialogAutoWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMER: {
        if ("layout/dialog_customer_0".equals(tag)) {
          return new DialogCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMERSERVICE: {
        if ("layout/dialog_customer_service_0".equals(tag)) {
          return new DialogCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYPUNCH: {
        if ("layout/dialog_daily_punch_0".equals(tag)) {
          return new DialogDailyPunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYPUNCHEND: {
        if ("layout/dialog_daily_punch_end_0".equals(tag)) {
          return new DialogDailyPunchEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_punch_end is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOADUPDATE: {
        if ("layout/dialog_download_update_0".equals(tag)) {
          return new DialogDownloadUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCOMPOUND: {
        if ("layout/dialog_fragment_compound_0".equals(tag)) {
          return new DialogFragmentCompoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_compound is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTTIPS: {
        if ("layout/dialog_fragment_tips_0".equals(tag)) {
          return new DialogFragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHINT: {
        if ("layout/dialog_hint_0".equals(tag)) {
          return new DialogHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRAL: {
        if ("layout/dialog_integral_0".equals(tag)) {
          return new DialogIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINTEGRALNEWUSER: {
        if ("layout/dialog_integral_newuser_0".equals(tag)) {
          return new DialogIntegralNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_integral_newuser is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEHISTORY: {
        if ("layout/dialog_invite_history_0".equals(tag)) {
          return new DialogInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITERULE: {
        if ("layout/dialog_invite_rule_0".equals(tag)) {
          return new DialogInviteRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITEWITHDRAW: {
        if ("layout/dialog_invite_withdraw_0".equals(tag)) {
          return new DialogInviteWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGOUT: {
        if ("layout/dialog_logout_0".equals(tag)) {
          return new DialogLogoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKDRAWTIP: {
        if ("layout/dialog_luck_draw_tip_0".equals(tag)) {
          return new DialogLuckDrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_draw_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLUCKPAN: {
        if ("layout/dialog_luck_pan_0".equals(tag)) {
          return new DialogLuckPanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_pan is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper. Any new layout placed after it alphabetically takes
      // an id above 50 and belongs in internalGetViewDataBinding1.
      case  LAYOUT_DIALOGLUCKPANEND: {
        if ("layout/dialog_luck_pan_end_0".equals(tag)) {
          return new DialogLuckPanEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_pan_end is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches none of the cases, that is, when it lies outside 1 to 50. A
    // matching case always returns or throws before this point.
    return null;
  }

  /**
   * Builds bindings for local ids 51 to 89, using the same exact-tag rule as
   * internalGetViewDataBinding0: a match constructs a new BindingImpl, and a mismatch throws
   * IllegalArgumentException that shows the received tag. getDataBinder sends ids 51 to 100 here,
   * and ids 90 to 100 currently fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Id 51, the first case here, since (51 - 1) / 50 = 1. Its tag must be exactly
      // "layout/dialog_luck_win_0".
      case  LAYOUT_DIALOGLUCKWIN: {
        if ("layout/dialog_luck_win_0".equals(tag)) {
          return new DialogLuckWinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_win is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERFRAGMENT: {
        if ("layout/dialog_new_user_fragment_0".equals(tag)) {
          return new DialogNewUserFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERRED: {
        if ("layout/dialog_new_user_red_0".equals(tag)) {
          return new DialogNewUserRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERREDTIP: {
        if ("layout/dialog_new_user_red_tip_0".equals(tag)) {
          return new DialogNewUserRedTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_red_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWUSERWITHDRAW: {
        if ("layout/dialog_new_user_withdraw_0".equals(tag)) {
          return new DialogNewUserWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENINFOPROTECTED: {
        if ("layout/dialog_open_info_protected_0".equals(tag)) {
          return new DialogOpenInfoProtectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_info_protected is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHONELOGIN: {
        if ("layout/dialog_phone_login_0".equals(tag)) {
          return new DialogPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPUNCHRULES: {
        if ("layout/dialog_punch_rules_0".equals(tag)) {
          return new DialogPunchRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_punch_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANKINGLIST: {
        if ("layout/dialog_ranking_list_0".equals(tag)) {
          return new DialogRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRANKINGRULES: {
        if ("layout/dialog_ranking_rules_0".equals(tag)) {
          return new DialogRankingRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ranking_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKAGE: {
        if ("layout/dialog_red_package_0".equals(tag)) {
          return new DialogRedPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_package is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDPACKAGEHINT: {
        if ("layout/dialog_red_package_hint_0".equals(tag)) {
          return new DialogRedPackageHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_package_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDBOXOPEN: {
        if ("layout/dialog_redbox_open_0".equals(tag)) {
          return new DialogRedboxOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redbox_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDSUCCESS: {
        if ("layout/dialog_refund_success_0".equals(tag)) {
          return new DialogRefundSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTASKGETMONEY: {
        if ("layout/dialog_task_getmoney_0".equals(tag)) {
          return new DialogTaskGetmoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_getmoney is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWEVERYDAY: {
        if ("layout/dialog_withdraw_everyday_0".equals(tag)) {
          return new DialogWithdrawEverydayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_everyday is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAIL: {
        if ("layout/dialog_withdraw_fail_0".equals(tag)) {
          return new DialogWithdrawFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWSUCCESS: {
        if ("layout/dialog_withdraw_success_0".equals(tag)) {
          return new DialogWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALSUCCESS: {
        if ("layout/dialog_withdrawal_success_0".equals(tag)) {
          return new DialogWithdrawalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdrawal_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYESTERDAYRANKING: {
        if ("layout/dialog_yesterday_ranking_0".equals(tag)) {
          return new DialogYesterdayRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yesterday_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEFRIENDS: {
        if ("layout/fragment_invite_friends_0".equals(tag)) {
          return new FragmentInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
      }
      // Id 72. For example, a fragment_me root tagged "layout/fragment_me_0" gets a new
      // FragmentMeBindingImpl, while the same root with any other tag throws.
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYER: {
        if ("layout/fragment_player_0".equals(tag)) {
          return new FragmentPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHING: {
        if ("layout/item_cashing_0".equals(tag)) {
          return new ItemCashingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYTASK: {
        if ("layout/item_day_task_0".equals(tag)) {
          return new ItemDayTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENT: {
        if ("layout/item_fragment_0".equals(tag)) {
          return new ItemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAGMENTCHILD: {
        if ("layout/item_fragment_child_0".equals(tag)) {
          return new ItemFragmentChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fragment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDSDETAILS: {
        if ("layout/item_friends_details_0".equals(tag)) {
          return new ItemFriendsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friends_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEHISTORY: {
        if ("layout/item_invite_history_0".equals(tag)) {
          return new ItemInviteHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_history is invalid. Received: " + tag);
      }
      // Id 81. The tag is matched exactly as "layout/item_jf_0".
      case  LAYOUT_ITEMJF: {
        if ("layout/item_jf_0".equals(tag)) {
          return new ItemJfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFRIENDS: {
        if ("layout/item_myfriends_0".equals(tag)) {
          return new ItemMyfriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myfriends is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYINVITES: {
        if ("layout/item_myinvites_0".equals(tag)) {
          return new ItemMyinvitesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myinvites is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWRECORD: {
        if ("layout/item_withdraw_record_0".equals(tag)) {
          return new ItemWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYUANBAO: {
        if ("layout/item_yuanbao_0".equals(tag)) {
          return new ItemYuanbaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yuanbao is invalid. Received: " + tag);
      }
      // Id 86. loading_dialog is bound through the same path as every other layout, so it also
      // needs its root tag to be "layout/loading_dialog_0".
      case  LAYOUT_LOADINGDIALOG: {
        if ("layout/loading_dialog_0".equals(tag)) {
          return new LoadingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WXLOGINCHECKDIALOG: {
        if ("layout/wx_login_check_dialog_0".equals(tag)) {
          return new WxLoginCheckDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_check_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WXLOGINDIALOG: {
        if ("layout/wx_login_dialog_0".equals(tag)) {
          return new WxLoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_dialog is invalid. Received: " + tag);
      }
      // Id 89, the last case. A layout added after it must extend this switch, and it may use ids
      // up to 100 before a third helper is needed.
      case  LAYOUT_WXLOGINDIALOGTWO: {
        if ("layout/wx_login_dialog_two_0".equals(tag)) {
          return new WxLoginDialogTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wx_login_dialog_two is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches none of the cases, that is, when it lies outside 51 to 89.
    return null;
  }

  /**
   * Single-root entry point. It maps the resource id, demands a non-null tag on the view and
   * routes to a helper. It returns null for layouts unknown to this mapper, and it throws when a
   * known layout's view has no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout resource id into the local 1 to 89 id. For example,
    // R.layout.fragment_me becomes 72, and an id never put into the lookup becomes 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means this mapper does not know the layout, so the method returns null without
    // reading the view's tag at all.
    if(localizedLayoutId > 0) {
      // Only the root view passed in is inspected, and it must carry the tag that names the layout
      // it was inflated from.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against the expected string, so
      // this raises RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split across helper methods, 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 7 gives (7 - 1) / 50 = 0 and goes to the first helper; id 50 gives 49
      // / 50 = 0; id 51 gives 50 / 50 = 1; id 89 gives 88 / 50 = 1. Integer division truncates,
      // which is why the subtraction of 1 keeps id 50 in the first group.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned when the layout is unknown to this mapper. It would also be returned for a method
    // index other than 0 or 1, which ids 1 to 89 never produce.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. The tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-id translation as the single-view overload, where 0 again means an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the remaining views are not inspected. That view
      // itself must be non-null, since getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so for every local id control leaves it and the method
      // reaches the final null, after the missing-tag check has run.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, as the empty switch above leaves it, for known ones with a
    // tag as well.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/item_cashing_0", to its R.layout resource
   * id. It returns 0 both for a null tag and for a tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup also means a null tag never triggers that
    // nested class's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block under normal
    // Java class initialization rules, so the 89-entry map is built only when a tag is first
    // resolved. For example, "layout/fragment_me_0" yields R.layout.fragment_me.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException. Callers cannot tell an unknown tag from a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR variable id to its name through InnerBrLookup, for example 2 to "item" and 9 to
   * "view". Ids other than 0 to 9 give null, because SparseArray.get returns null for missing
   * keys, and this method passes that null straight through.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Accessing InnerBrLookup.sKeys here is what first initializes that holder class.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules that this one depends on; the androidx data binding
   * framework uses such lists to resolve layouts and BR ids outside this module. A new list and
   * new mapper instances are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, followed by three mappers from library
    // packages. The order of the list is the order in which they are handed back to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.evvevia.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to variable name table. As a nested static class, its table is built on
   * first use by convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 10 equals the number of puts, for ids 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all". The names at ids 1 to 9 follow in alphabetical order, so a new variable
      // slotted between them would shift the ids of every later name.
      sKeys.put(0, "_all");
      sKeys.put(1, "is_check");
      sKeys.put(2, "item");
      sKeys.put(3, "m");
      sKeys.put(4, "msg");
      sKeys.put(5, "position");
      sKeys.put(6, "presenter");
      sKeys.put(7, "provalue");
      sKeys.put(8, "v");
      // Highest BR id, 9. Any larger id passed to convertBrIdToString returns null.
      sKeys.put(9, "view");
    }
  }

  /**
   * Holder for the tag to R.layout map used by getLayoutId. Each key is exactly the tag string
   * that one helper case compares against, so a layout's tag must be changed here and in its case
   * together, or the two directions of lookup disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 89 rounds up to a 128-bucket HashMap whose resize threshold is 96 at
     * the default 0.75 load factor. The 89 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(89);

    static {
      // Each entry pairs a tag with its resource id. A repeated tag would overwrite the earlier
      // entry, so each tag appears once. For example, getLayoutId("layout/activity_about_us_0")
      // returns R.layout.activity_about_us, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to local
      // id 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_cashing_record_0", R.layout.activity_cashing_record);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_fragment_compound_0", R.layout.activity_fragment_compound);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_integral_withdrawal_0", R.layout.activity_integral_withdrawal);
      sKeys.put("layout/activity_invite_withdraw_0", R.layout.activity_invite_withdraw);
      sKeys.put("layout/activity_luncher_0", R.layout.activity_luncher);
      sKeys.put("layout/activity_my_invite_friends_list_0", R.layout.activity_my_invite_friends_list);
      sKeys.put("layout/activity_personalized_0", R.layout.activity_personalized);
      sKeys.put("layout/activity_red_box_0", R.layout.activity_red_box);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting1_0", R.layout.activity_setting1);
      sKeys.put("layout/activity_snatch_red_package_0", R.layout.activity_snatch_red_package);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_tuijian_0", R.layout.activity_tuijian);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_zfb_launcher_0", R.layout.activity_zfb_launcher);
      sKeys.put("layout/activity_zfb_sign_0", R.layout.activity_zfb_sign);
      sKeys.put("layout/daily_punch_list_item_0", R.layout.daily_punch_list_item);
      sKeys.put("layout/dialog_alipay_auth_0", R.layout.dialog_alipay_auth);
      sKeys.put("layout/dialog_alipay_auth1_0", R.layout.dialog_alipay_auth1);
      sKeys.put("layout/dialog_alipay_auth_new_0", R.layout.dialog_alipay_auth_new);
      sKeys.put("layout/dialog_answer_error_0", R.layout.dialog_answer_error);
      sKeys.put("layout/dialog_answer_right_0", R.layout.dialog_answer_right);
      sKeys.put("layout/dialog_auth_ali_pay_0", R.layout.dialog_auth_ali_pay);
      sKeys.put("layout/dialog_auth_red_package_0", R.layout.dialog_auth_red_package);
      sKeys.put("layout/dialog_auto_withdraw_0", R.layout.dialog_auto_withdraw);
      sKeys.put("layout/dialog_customer_0", R.layout.dialog_customer);
      sKeys.put("layout/dialog_customer_service_0", R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_daily_punch_0", R.layout.dialog_daily_punch);
      sKeys.put("layout/dialog_daily_punch_end_0", R.layout.dialog_daily_punch_end);
      sKeys.put("layout/dialog_download_update_0", R.layout.dialog_download_update);
      sKeys.put("layout/dialog_fragment_compound_0", R.layout.dialog_fragment_compound);
      sKeys.put("layout/dialog_fragment_tips_0", R.layout.dialog_fragment_tips);
      sKeys.put("layout/dialog_hint_0", R.layout.dialog_hint);
      sKeys.put("layout/dialog_integral_0", R.layout.dialog_integral);
      sKeys.put("layout/dialog_integral_newuser_0", R.layout.dialog_integral_newuser);
      sKeys.put("layout/dialog_invite_history_0", R.layout.dialog_invite_history);
      sKeys.put("layout/dialog_invite_rule_0", R.layout.dialog_invite_rule);
      sKeys.put("layout/dialog_invite_withdraw_0", R.layout.dialog_invite_withdraw);
      sKeys.put("layout/dialog_logout_0", R.layout.dialog_logout);
      sKeys.put("layout/dialog_luck_draw_tip_0", R.layout.dialog_luck_draw_tip);
      sKeys.put("layout/dialog_luck_pan_0", R.layout.dialog_luck_pan);
      sKeys.put("layout/dialog_luck_pan_end_0", R.layout.dialog_luck_pan_end);
      sKeys.put("layout/dialog_luck_win_0", R.layout.dialog_luck_win);
      sKeys.put("layout/dialog_new_user_fragment_0", R.layout.dialog_new_user_fragment);
      sKeys.put("layout/dialog_new_user_red_0", R.layout.dialog_new_user_red);
      sKeys.put("layout/dialog_new_user_red_tip_0", R.layout.dialog_new_user_red_tip);
      sKeys.put("layout/dialog_new_user_withdraw_0", R.layout.dialog_new_user_withdraw);
      sKeys.put("layout/dialog_open_info_protected_0", R.layout.dialog_open_info_protected);
      sKeys.put("layout/dialog_phone_login_0", R.layout.dialog_phone_login);
      sKeys.put("layout/dialog_punch_rules_0", R.layout.dialog_punch_rules);
      sKeys.put("layout/dialog_ranking_list_0", R.layout.dialog_ranking_list);
      sKeys.put("layout/dialog_ranking_rules_0", R.layout.dialog_ranking_rules);
      sKeys.put("layout/dialog_red_package_0", R.layout.dialog_red_package);
      sKeys.put("layout/dialog_red_package_hint_0", R.layout.dialog_red_package_hint);
      sKeys.put("layout/dialog_redbox_open_0", R.layout.dialog_redbox_open);
      sKeys.put("layout/dialog_refund_success_0", R.layout.dialog_refund_success);
      sKeys.put("layout/dialog_task_getmoney_0", R.layout.dialog_task_getmoney);
      sKeys.put("layout/dialog_withdraw_everyday_0", R.layout.dialog_withdraw_everyday);
      sKeys.put("layout/dialog_withdraw_fail_0", R.layout.dialog_withdraw_fail);
      sKeys.put("layout/dialog_withdraw_success_0", R.layout.dialog_withdraw_success);
      sKeys.put("layout/dialog_withdrawal_success_0", R.layout.dialog_withdrawal_success);
      sKeys.put("layout/dialog_yesterday_ranking_0", R.layout.dialog_yesterday_ranking);
      sKeys.put("layout/fragment_invite_friends_0", R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_player_0", R.layout.fragment_player);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/item_cashing_0", R.layout.item_cashing);
      sKeys.put("layout/item_day_task_0", R.layout.item_day_task);
      sKeys.put("layout/item_fragment_0", R.layout.item_fragment);
      sKeys.put("layout/item_fragment_child_0", R.layout.item_fragment_child);
      sKeys.put("layout/item_friends_details_0", R.layout.item_friends_details);
      sKeys.put("layout/item_invite_history_0", R.layout.item_invite_history);
      sKeys.put("layout/item_jf_0", R.layout.item_jf);
      sKeys.put("layout/item_myfriends_0", R.layout.item_myfriends);
      sKeys.put("layout/item_myinvites_0", R.layout.item_myinvites);
      sKeys.put("layout/item_withdraw_record_0", R.layout.item_withdraw_record);
      sKeys.put("layout/item_yuanbao_0", R.layout.item_yuanbao);
      sKeys.put("layout/loading_dialog_0", R.layout.loading_dialog);
      sKeys.put("layout/wx_login_check_dialog_0", R.layout.wx_login_check_dialog);
      sKeys.put("layout/wx_login_dialog_0", R.layout.wx_login_dialog);
      // Last of the 89 tag entries. It matches the tag checked for local id 89 in
      // internalGetViewDataBinding1.
      sKeys.put("layout/wx_login_dialog_two_0", R.layout.wx_login_dialog_two);
    }
  }
}
