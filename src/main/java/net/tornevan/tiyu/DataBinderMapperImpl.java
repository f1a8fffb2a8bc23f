/*
 * Maps Android layout resource ids and view tags to the binding classes of this module, so the
 * data binding runtime can build a ViewDataBinding for an inflated layout. A static SparseIntArray
 * turns each R.layout id into a dense internal id from 1 to 123. getDataBinder checks the root
 * view's tag, picks one of three switch helpers by (internalId - 1) / 50, and constructs the
 * matching binding. Two nested holder classes give the reverse lookups, from tag string to layout
 * id and from BR field id to field name. collectDependencies names three further mappers that
 * cover layouts outside this table.
 */
package net.tornevan.tiyu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.tornevan.tiyu.databinding.ActivityAboutUsBindingImpl;
import net.tornevan.tiyu.databinding.ActivityAddArticleBindingImpl;
import net.tornevan.tiyu.databinding.ActivityArgmentBindingImpl;
import net.tornevan.tiyu.databinding.ActivityAuthorBindingImpl;
import net.tornevan.tiyu.databinding.ActivityBasketTeamInfoBindingImpl;
import net.tornevan.tiyu.databinding.ActivityChangeIpBindingImpl;
import net.tornevan.tiyu.databinding.ActivityChangePhoneBindingImpl;
import net.tornevan.tiyu.databinding.ActivityCollectBindingImpl;
import net.tornevan.tiyu.databinding.ActivityCommonRecyclerviewBindingImpl;
import net.tornevan.tiyu.databinding.ActivityComplaintsReportBindingImpl;
import net.tornevan.tiyu.databinding.ActivityDiscreteChgBindingImpl;
import net.tornevan.tiyu.databinding.ActivityFeedbackBindingImpl;
import net.tornevan.tiyu.databinding.ActivityFilterBindingImpl;
import net.tornevan.tiyu.databinding.ActivityForgetPasswordBindingImpl;
import net.tornevan.tiyu.databinding.ActivityLoginBindingImpl;
import net.tornevan.tiyu.databinding.ActivityMainBindingImpl;
import net.tornevan.tiyu.databinding.ActivityMatchBasketDetailBindingImpl;
import net.tornevan.tiyu.databinding.ActivityMatchDetailBindingImpl;
import net.tornevan.tiyu.databinding.ActivityMemberExamplesBindingImpl;
import net.tornevan.tiyu.databinding.ActivityRegisterBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySameChgBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySearchBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySearchResultBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySetPasswordBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySettingBindingImpl;
import net.tornevan.tiyu.databinding.ActivitySplashBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUpdatePasswordBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUpdateUserProfileBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUpdateUsernameBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserDecisionProfileBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserDeleteAccountBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserHelpCenterBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserInfoEditBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserMemberBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserMemberHitRateBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserPointBindingImpl;
import net.tornevan.tiyu.databinding.ActivityUserSettingBindingImpl;
import net.tornevan.tiyu.databinding.ActivityWebBindingImpl;
import net.tornevan.tiyu.databinding.ActivityWelfareCenterSigninBindingImpl;
import net.tornevan.tiyu.databinding.BasketballLiveDataPlayerCountBottomBindingImpl;
import net.tornevan.tiyu.databinding.BasketballLiveDataTeamTitleBindingImpl;
import net.tornevan.tiyu.databinding.CustomEmptyView1BindingImpl;
import net.tornevan.tiyu.databinding.DialogDownloadBindingImpl;
import net.tornevan.tiyu.databinding.DialogExpondCompanySelectBindingImpl;
import net.tornevan.tiyu.databinding.DialogRechargeTypeBindingImpl;
import net.tornevan.tiyu.databinding.DialogWelfareSigninBindingImpl;
import net.tornevan.tiyu.databinding.FenxiLqCjdbBindingImpl;
import net.tornevan.tiyu.databinding.FragmentDecisionBindingImpl;
import net.tornevan.tiyu.databinding.FragmentDiscreateBindingImpl;
import net.tornevan.tiyu.databinding.FragmentHomeBindingImpl;
import net.tornevan.tiyu.databinding.FragmentLqMdZbBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMatchBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMatchCenterBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMatchRaceBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMatchScheduleBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMemberJctjBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMemberJxtzBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMemberZbBindingImpl;
import net.tornevan.tiyu.databinding.FragmentMineBindingImpl;
import net.tornevan.tiyu.databinding.FragmentProfitBindingImpl;
import net.tornevan.tiyu.databinding.FragmentRaceChartBindingImpl;
import net.tornevan.tiyu.databinding.FragmentScheduleOrResultBindingImpl;
import net.tornevan.tiyu.databinding.FragmentSquareBindingImpl;
import net.tornevan.tiyu.databinding.FragmentTeamBaseInfoBindingImpl;
import net.tornevan.tiyu.databinding.FragmentValueBindingImpl;
import net.tornevan.tiyu.databinding.FragmentViewpagerBindingImpl;
import net.tornevan.tiyu.databinding.FragmentWarningBindingImpl;
import net.tornevan.tiyu.databinding.FragmentWechatBindingImpl;
import net.tornevan.tiyu.databinding.FragmentWorldCupBindingImpl;
import net.tornevan.tiyu.databinding.FragmentZqHyJctyBindingImpl;
import net.tornevan.tiyu.databinding.FragmentZqLiveMemberBindingImpl;
import net.tornevan.tiyu.databinding.HeaderBannerBindingImpl;
import net.tornevan.tiyu.databinding.IncludeSwiperefreshRecyclerviewBindingImpl;
import net.tornevan.tiyu.databinding.IncludeToolbarBindingImpl;
import net.tornevan.tiyu.databinding.ItemLiveZqZbBsjcBindingImpl;
import net.tornevan.tiyu.databinding.ItemProfitItemBindingImpl;
import net.tornevan.tiyu.databinding.ItemUserHitProfitItemBindingImpl;
import net.tornevan.tiyu.databinding.ItemValueItemBindingImpl;
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewBindingImpl;
import net.tornevan.tiyu.databinding.LayoutLiveBaseviewSpaceBindingImpl;
import net.tornevan.tiyu.databinding.LayoutLivescoreDialogBindingImpl;
import net.tornevan.tiyu.databinding.LayoutLivescoreItemBindingImpl;
import net.tornevan.tiyu.databinding.LayoutUserDecisionProfileBindingImpl;
import net.tornevan.tiyu.databinding.LayoutUserMemberBindingImpl;
import net.tornevan.tiyu.databinding.LayoutUserMemberPriceBindingImpl;
import net.tornevan.tiyu.databinding.LayoutUserMemberProfileBindingImpl;
import net.tornevan.tiyu.databinding.LayoutVideoPlayerControllerBindingImpl;
import net.tornevan.tiyu.databinding.LayoutRadioTabBindingImpl;
import net.tornevan.tiyu.databinding.LayoutWarningPredictonBindingImpl;
import net.tornevan.tiyu.databinding.LayoutWelfareSigninBindingImpl;
import net.tornevan.tiyu.databinding.LayoutZbHyBfzsMmdhzBindingImpl;
import net.tornevan.tiyu.databinding.ListItemArticleBindingImpl;
import net.tornevan.tiyu.databinding.ListItemCollectArticleBindingImpl;
import net.tornevan.tiyu.databinding.ListItemCollectUrlBindingImpl;
import net.tornevan.tiyu.databinding.ListItemIntegralBindingImpl;
import net.tornevan.tiyu.databinding.ListItemIpBindingImpl;
import net.tornevan.tiyu.databinding.ListItemShareArticleBindingImpl;
import net.tornevan.tiyu.databinding.ListItemSystemBindingImpl;
import net.tornevan.tiyu.databinding.ListItemTvBindingImpl;
import net.tornevan.tiyu.databinding.LiveLqZbGrzgBindingImpl;
import net.tornevan.tiyu.databinding.LiveLqZbSjtjBindingImpl;
import net.tornevan.tiyu.databinding.LiveLqZbSsbfBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqFxJfpmCupItemBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyCommenQdsjBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJcrdRdfxBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJcrdTzwcBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJctjBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJctjBottomBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJqyjLsjqfxBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJxtzItem1BindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyJxtzItem2BindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyLsfxBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyLsfxLszsBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyLsfxQsdxBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyQdsjBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyTpzdScmdBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqHyTpzdTpxxBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqZbBssjHeadBindingImpl;
import net.tornevan.tiyu.databinding.LiveZqZbBssjtjBindingImpl;
import net.tornevan.tiyu.databinding.PopupChangeHeadIconBindingImpl;
import net.tornevan.tiyu.databinding.AdapterArticleItemBindingImpl;
import net.tornevan.tiyu.databinding.ContentCollectUrlBindingImpl;

/**
 * Keeps three parallel tables that must agree for a layout to bind: the LAYOUT_ constants with
 * their ranges, the resource-id lookup built in the static block, and the tag strings checked in
 * the switch cases and listed in InnerLayoutIdLookup. Adding a layout means touching all of them.
 * That includes a new constant, a put in the static block, a case in the helper that owns its
 * range and a tag entry. If any one is left out, the layout either yields null or is rejected with
 * an exception at bind time.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not a layout of this module". If an internal id of 0 were ever
   * assigned, that layout could not be told apart from an unknown one and would silently get a
   * null binding. Ids run densely from 1 to 123 with no gaps and no repeats, which is what lets
   * the division by 50 spread them evenly over the helpers.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDARTICLE = 2;

  private static final int LAYOUT_ACTIVITYARGMENT = 3;

  private static final int LAYOUT_ACTIVITYAUTHOR = 4;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 5;

  private static final int LAYOUT_ACTIVITYCHANGEIP = 6;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 7;

  private static final int LAYOUT_ACTIVITYCOLLECT = 8;

  private static final int LAYOUT_ACTIVITYCOMMONRECYCLERVIEW = 9;

  private static final int LAYOUT_ACTIVITYCOMPLAINTSREPORT = 10;

  private static final int LAYOUT_ACTIVITYDISCRETECHG = 11;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;

  private static final int LAYOUT_ACTIVITYFILTER = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  /**
   * Worked example of the dispatch for this id: R.layout.activity_main is looked up to 16, and (16
   * - 1) / 50 = 15 / 50 = 0 in integer division. It is therefore handled by
   * internalGetViewDataBinding0, where the case for 16 checks the tag "layout/activity_main_0"
   * before constructing ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMATCHBASKETDETAIL = 17;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 19;

  private static final int LAYOUT_ACTIVITYREGISTER = 20;

  private static final int LAYOUT_ACTIVITYSAMECHG = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 23;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYSETTING = 25;

  private static final int LAYOUT_ACTIVITYSPLASH = 26;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 27;

  private static final int LAYOUT_ACTIVITYUPDATEUSERPROFILE = 28;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 29;

  private static final int LAYOUT_ACTIVITYUSERDECISIONPROFILE = 30;

  private static final int LAYOUT_ACTIVITYUSERDELETEACCOUNT = 31;

  private static final int LAYOUT_ACTIVITYUSERHELPCENTER = 32;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 33;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 34;

  private static final int LAYOUT_ACTIVITYUSERMEMBERHITRATE = 35;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 36;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 37;

  private static final int LAYOUT_ACTIVITYWEB = 38;

  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 39;

  /**
   * From this id on, the names no longer start with "activity". The numbering itself carries no
   * meaning beyond identity and its helper range, so the prefix does not matter. What matters is
   * that 1 to 50 are matched in internalGetViewDataBinding0, 51 to 100 in
   * internalGetViewDataBinding1, and 101 to 150 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM = 40;

  private static final int LAYOUT_BASKETBALLLIVEDATATEAMTITLE = 41;

  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 42;

  private static final int LAYOUT_DIALOGDOWNLOAD = 43;

  private static final int LAYOUT_DIALOGEXPONDCOMPANYSELECT = 44;

  private static final int LAYOUT_DIALOGRECHARGETYPE = 45;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 46;

  private static final int LAYOUT_FENXILQCJDB = 47;

  private static final int LAYOUT_FRAGMENTDECISION = 48;

  private static final int LAYOUT_FRAGMENTDISCREATE = 49;

  /**
   * Id 50 is the last one served by the first helper, because (50 - 1) / 50 = 0. Renumbering any
   * constant across this boundary would require moving its case into the other helper as well.
   * Otherwise getDataBinder would send it to a helper whose switch has no matching case, and that
   * helper returns null.
   */
  private static final int LAYOUT_FRAGMENTHOME = 50;

  /**
   * Id 51 is the first one served by the second helper: (51 - 1) / 50 = 1. Its case therefore
   * lives in internalGetViewDataBinding1 and not in internalGetViewDataBinding0, even though both
   * helpers switch on the same kind of int.
   */
  private static final int LAYOUT_FRAGMENTLQMDZB = 51;

  private static final int LAYOUT_FRAGMENTMATCH = 52;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 53;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 54;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 55;

  private static final int LAYOUT_FRAGMENTMEMBERJCTJ = 56;

  private static final int LAYOUT_FRAGMENTMEMBERJXTZ = 57;

  private static final int LAYOUT_FRAGMENTMEMBERZB = 58;

  private static final int LAYOUT_FRAGMENTMINE = 59;

  private static final int LAYOUT_FRAGMENTPROFIT = 60;

  private static final int LAYOUT_FRAGMENTRACECHART = 61;

  private static final int LAYOUT_FRAGMENTSCHEDULEORRESULT = 62;

  private static final int LAYOUT_FRAGMENTSQUARE = 63;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 64;

  private static final int LAYOUT_FRAGMENTVALUE = 65;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 66;

  private static final int LAYOUT_FRAGMENTWARNING = 67;

  private static final int LAYOUT_FRAGMENTWECHAT = 68;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 69;

  private static final int LAYOUT_FRAGMENTZQHYJCTY = 70;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 71;

  /**
   * The ids for the shared pieces (banner header, swipe-refresh list, toolbar) sit in the middle
   * of the second range. They are dispatched the same way as screen layouts: (72 - 1) / 50 = 1, so
   * the header banner is built by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_HEADERBANNER = 72;

  private static final int LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW = 73;

  private static final int LAYOUT_INCLUDETOOLBAR = 74;

  private static final int LAYOUT_ITEMLIVEZQZBBSJC = 75;

  private static final int LAYOUT_ITEMPROFITITEM = 76;

  private static final int LAYOUT_ITEMUSERHITPROFITITEM = 77;

  private static final int LAYOUT_ITEMVALUEITEM = 78;

  private static final int LAYOUT_LAYOUTLIVEBASEVIEW = 79;

  private static final int LAYOUT_LAYOUTLIVEBASEVIEWSPACE = 80;

  private static final int LAYOUT_LAYOUTLIVESCOREDIALOG = 81;

  private static final int LAYOUT_LAYOUTLIVESCOREITEM = 82;

  private static final int LAYOUT_LAYOUTUSERDECISIONPROFILE = 83;

  private static final int LAYOUT_LAYOUTUSERMEMBER = 84;

  private static final int LAYOUT_LAYOUTUSERMEMBERPRICE = 85;

  private static final int LAYOUT_LAYOUTUSERMEMBERPROFILE = 86;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER = 87;

  private static final int LAYOUT_LAYOUTWARNINGPREDICTON = 88;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 89;

  private static final int LAYOUT_LAYOUTZBHYBFZSMMDHZ = 90;

  private static final int LAYOUT_LISTITEMARTICLE = 91;

  private static final int LAYOUT_LISTITEMCOLLECTARTICLE = 92;

  private static final int LAYOUT_LISTITEMCOLLECTURL = 93;

  private static final int LAYOUT_LISTITEMINTEGRAL = 94;

  private static final int LAYOUT_LISTITEMIP = 95;

  private static final int LAYOUT_LISTITEMSHAREARTICLE = 96;

  private static final int LAYOUT_LISTITEMSYSTEM = 97;

  private static final int LAYOUT_LISTITEMTV = 98;

  private static final int LAYOUT_LIVELQZBGRZG = 99;

  /**
   * Id 100 is the last one served by the second helper: (100 - 1) / 50 = 99 / 50 = 1. The next
   * constant crosses into the third helper.
   */
  private static final int LAYOUT_LIVELQZBSJTJ = 100;

  /**
   * Id 101 opens the third range: (101 - 1) / 50 = 2, which routes it to
   * internalGetViewDataBinding2. That range has room up to 150 before a fourth helper and a fourth
   * switch case in getDataBinder would be needed.
   */
  private static final int LAYOUT_LIVELQZBSSBF = 101;

  private static final int LAYOUT_LIVEZQFXJFPMCUPITEM = 102;

  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 103;

  private static final int LAYOUT_LIVEZQHYJCRDRDFX = 104;

  private static final int LAYOUT_LIVEZQHYJCRDTZWC = 105;

  private static final int LAYOUT_LIVEZQHYJCTJ = 106;

  private static final int LAYOUT_LIVEZQHYJCTJBOTTOM = 107;

  private static final int LAYOUT_LIVEZQHYJQYJLSJQFX = 108;

  private static final int LAYOUT_LIVEZQHYJXTZITEM1 = 109;

  private static final int LAYOUT_LIVEZQHYJXTZITEM2 = 110;

  private static final int LAYOUT_LIVEZQHYLSFX = 111;

  private static final int LAYOUT_LIVEZQHYLSFXLSZS = 112;

  private static final int LAYOUT_LIVEZQHYLSFXQSDX = 113;

  private static final int LAYOUT_LIVEZQHYQDSJ = 114;

  private static final int LAYOUT_LIVEZQHYTPZDSCMD = 115;

  private static final int LAYOUT_LIVEZQHYTPZDTPXX = 116;

  private static final int LAYOUT_LIVEZQZBBSSJHEAD = 117;

  private static final int LAYOUT_LIVEZQZBBSSJTJ = 118;

  /**
   * The last five constants do not follow the alphabetical order of the ones before them, which
   * shows that order is irrelevant. Only uniqueness, a value above 0 and the right helper range
   * count. SparseIntArray sorts its keys itself, so the order of the puts in the static block does
   * not affect lookups either.
   */
  private static final int LAYOUT_POPUPCHANGEHEADICON = 119;

  private static final int LAYOUT_ADAPTERARTICLEITEM = 120;

  private static final int LAYOUT_CONTENTCOLLECTURL = 121;

  private static final int LAYOUT_LAYOUTRADIOTAB = 122;

  /**
   * Highest internal id in use: (123 - 1) / 50 = 122 / 50 = 2, so it is handled by
   * internalGetViewDataBinding2. A new layout would normally take 124, which still lands in the
   * third helper up to 150.
   */
  private static final int LAYOUT_ACTIVITYMYATTENTIONMATCH = 123;

  /**
   * Maps the app-wide R.layout resource id, which is a large int chosen by the build, to the small
   * internal id used in the switches. The 119 passed to the constructor is only an initial
   * capacity. SparseIntArray grows its backing arrays when the 123 puts in the static block exceed
   * it, so every entry is still stored. Lookups use binary search over the sorted keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each put pairs one R.layout constant with one LAYOUT_ constant. If two
    // puts used the same resource id, SparseIntArray would keep only the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_add_article, LAYOUT_ACTIVITYADDARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_argment, LAYOUT_ACTIVITYARGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_author, LAYOUT_ACTIVITYAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_basket_team_info, LAYOUT_ACTIVITYBASKETTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_change_ip, LAYOUT_ACTIVITYCHANGEIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_common_recyclerview, LAYOUT_ACTIVITYCOMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_complaints_report, LAYOUT_ACTIVITYCOMPLAINTSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_discrete_chg, LAYOUT_ACTIVITYDISCRETECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main is entered like every other layout. A layout that has a switch case but no put
    // here would never reach that case: its lookup yields 0 and getDataBinder returns null without
    // checking the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_match_basket_detail, LAYOUT_ACTIVITYMATCHBASKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_member_examples, LAYOUT_ACTIVITYMEMBEREXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_same_chg, LAYOUT_ACTIVITYSAMECHG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_update_user_profile, LAYOUT_ACTIVITYUPDATEUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_update_username, LAYOUT_ACTIVITYUPDATEUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_decision_profile, LAYOUT_ACTIVITYUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_delete_account, LAYOUT_ACTIVITYUSERDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_help_center, LAYOUT_ACTIVITYUSERHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_info_edit, LAYOUT_ACTIVITYUSERINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_member, LAYOUT_ACTIVITYUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_member_hit_rate, LAYOUT_ACTIVITYUSERMEMBERHITRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_point, LAYOUT_ACTIVITYUSERPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_welfare_center_signin, LAYOUT_ACTIVITYWELFARECENTERSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.basketball_live_data_player_count_bottom, LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.basketball_live_data_team_title, LAYOUT_BASKETBALLLIVEDATATEAMTITLE);
    // The resource name custom_empty_view1 already ends in a digit. Its tag still gets the "_0"
    // suffix appended, giving "layout/custom_empty_view1_0" in both the switch case and
    // InnerLayoutIdLookup, so the digit in the name and the suffix are separate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.custom_empty_view1, LAYOUT_CUSTOMEMPTYVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.dialog_expond_company_select, LAYOUT_DIALOGEXPONDCOMPANYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.dialog_recharge_type, LAYOUT_DIALOGRECHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.dialog_welfare_signin, LAYOUT_DIALOGWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fenxi_lq_cjdb, LAYOUT_FENXILQCJDB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_decision, LAYOUT_FRAGMENTDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_discreate, LAYOUT_FRAGMENTDISCREATE);
    // Last put that lands in the first helper's range: fragment_home maps to 50, and (50 - 1) / 50
    // = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // First put in the second helper's range: fragment_lq_md_zb maps to 51, and (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_lq_md_zb, LAYOUT_FRAGMENTLQMDZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_match_center, LAYOUT_FRAGMENTMATCHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_match_race, LAYOUT_FRAGMENTMATCHRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_match_schedule, LAYOUT_FRAGMENTMATCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_member_jctj, LAYOUT_FRAGMENTMEMBERJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_member_jxtz, LAYOUT_FRAGMENTMEMBERJXTZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_member_zb, LAYOUT_FRAGMENTMEMBERZB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_profit, LAYOUT_FRAGMENTPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_race_chart, LAYOUT_FRAGMENTRACECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_schedule_or_result, LAYOUT_FRAGMENTSCHEDULEORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_team_base_info, LAYOUT_FRAGMENTTEAMBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_value, LAYOUT_FRAGMENTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_wechat, LAYOUT_FRAGMENTWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_world_cup, LAYOUT_FRAGMENTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_zq_hy_jcty, LAYOUT_FRAGMENTZQHYJCTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.fragment_zq_live_member, LAYOUT_FRAGMENTZQLIVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.header_banner, LAYOUT_HEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.include_swiperefresh_recyclerview, LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.item_live_zq_zb_bsjc, LAYOUT_ITEMLIVEZQZBBSJC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.item_profit_item, LAYOUT_ITEMPROFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.item_user_hit_profit_item, LAYOUT_ITEMUSERHITPROFITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.item_value_item, LAYOUT_ITEMVALUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_live_baseview, LAYOUT_LAYOUTLIVEBASEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_live_baseview_space, LAYOUT_LAYOUTLIVEBASEVIEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_livescore_dialog, LAYOUT_LAYOUTLIVESCOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_livescore_item, LAYOUT_LAYOUTLIVESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_user_decision_profile, LAYOUT_LAYOUTUSERDECISIONPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_user_member, LAYOUT_LAYOUTUSERMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_user_member_price, LAYOUT_LAYOUTUSERMEMBERPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_user_member_profile, LAYOUT_LAYOUTUSERMEMBERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_video_player_controller, LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_warning_predicton, LAYOUT_LAYOUTWARNINGPREDICTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_welfare_signin, LAYOUT_LAYOUTWELFARESIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_zb_hy_bfzs_mmdhz, LAYOUT_LAYOUTZBHYBFZSMMDHZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_collect_article, LAYOUT_LISTITEMCOLLECTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_collect_url, LAYOUT_LISTITEMCOLLECTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_integral, LAYOUT_LISTITEMINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_ip, LAYOUT_LISTITEMIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_share_article, LAYOUT_LISTITEMSHAREARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_system, LAYOUT_LISTITEMSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.list_item_tv, LAYOUT_LISTITEMTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_lq_zb_grzg, LAYOUT_LIVELQZBGRZG);
    // Last put in the second range: live_lq_zb_sjtj maps to 100, and (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_lq_zb_sjtj, LAYOUT_LIVELQZBSJTJ);
    // First put in the third range: live_lq_zb_ssbf maps to 101, and (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_lq_zb_ssbf, LAYOUT_LIVELQZBSSBF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_fx_jfpm_cup_item, LAYOUT_LIVEZQFXJFPMCUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_commen_qdsj, LAYOUT_LIVEZQHYCOMMENQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jcrd_rdfx, LAYOUT_LIVEZQHYJCRDRDFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jcrd_tzwc, LAYOUT_LIVEZQHYJCRDTZWC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jctj, LAYOUT_LIVEZQHYJCTJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jctj_bottom, LAYOUT_LIVEZQHYJCTJBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jqyj_lsjqfx, LAYOUT_LIVEZQHYJQYJLSJQFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jxtz_item_1, LAYOUT_LIVEZQHYJXTZITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_jxtz_item_2, LAYOUT_LIVEZQHYJXTZITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_lsfx, LAYOUT_LIVEZQHYLSFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_lsfx_lszs, LAYOUT_LIVEZQHYLSFXLSZS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_lsfx_qsdx, LAYOUT_LIVEZQHYLSFXQSDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_qdsj, LAYOUT_LIVEZQHYQDSJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_tpzd_scmd, LAYOUT_LIVEZQHYTPZDSCMD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_hy_tpzd_tpxx, LAYOUT_LIVEZQHYTPZDTPXX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_zb_bssj_head, LAYOUT_LIVEZQZBBSSJHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.live_zq_zb_bssjtj, LAYOUT_LIVEZQZBBSSJTJ);
    // These last five puts are not in name order. This is harmless, because SparseIntArray inserts
    // each key at its sorted position whatever the call order. The internal ids 119 to 123 keep
    // them all in the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.popup_change_head_icon, LAYOUT_POPUPCHANGEHEADICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.adapter_article_item, LAYOUT_ADAPTERARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.content_collect_url, LAYOUT_CONTENTCOLLECTURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.layout_radio_tab, LAYOUT_LAYOUTRADIOTAB);
    // Final entry, giving the highest internal id, 123. Its tag is
    // "layout/activity_my_attention_match_0", and the same string is registered in
    // InnerLayoutIdLookup so getLayoutId can map that tag back to this resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(net.tornevan.tiyu.R.layout.activity_my_attention_match, LAYOUT_ACTIVITYMYATTENTIONMATCH);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string and
   * constructs that layout's binding class with the given component and root view. Any other tag
   * throws IllegalArgumentException, so a view inflated from a different layout file is never
   * bound with the wrong class. getDataBinder has already rejected a null tag before this is
   * called.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Pattern shared by every case below: compare the literal against the tag, build on a match,
      // throw otherwise. Calling equals on the literal instead of on the tag means a tag that is
      // not a String simply fails the comparison. It never causes a cast or a null dereference
      // here.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // Tag trace: a root view tagged "layout/activity_about_us_0" matches and gets
        // ActivityAboutUsBindingImpl. The same view tagged "layout/activity_author_0" but looked
        // up under this id fails the check and lands on the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message repeats the received tag, so a mismatch between the layout id the caller
        // passed and the layout the view actually came from shows both names.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDARTICLE: {
        if ("layout/activity_add_article_0".equals(tag)) {
          return new ActivityAddArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_article is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYARGMENT: {
        if ("layout/activity_argment_0".equals(tag)) {
          return new ActivityArgmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_argment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHOR: {
        if ("layout/activity_author_0".equals(tag)) {
          return new ActivityAuthorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_author is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASKETTEAMINFO: {
        if ("layout/activity_basket_team_info_0".equals(tag)) {
          return new ActivityBasketTeamInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_basket_team_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEIP: {
        if ("layout/activity_change_ip_0".equals(tag)) {
          return new ActivityChangeIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_ip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONRECYCLERVIEW: {
        if ("layout/activity_common_recyclerview_0".equals(tag)) {
          return new ActivityCommonRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTSREPORT: {
        if ("layout/activity_complaints_report_0".equals(tag)) {
          return new ActivityComplaintsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaints_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISCRETECHG: {
        if ("layout/activity_discrete_chg_0".equals(tag)) {
          return new ActivityDiscreteChgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_discrete_chg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Same check-then-build rule for activity_main. There is no fallback to a generic binding
      // here: the binding class exists only for a view whose tag names this exact layout.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHBASKETDETAIL: {
        if ("layout/activity_match_basket_detail_0".equals(tag)) {
          return new ActivityMatchBasketDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_basket_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATCHDETAIL: {
        if ("layout/activity_match_detail_0".equals(tag)) {
          return new ActivityMatchDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBEREXAMPLES: {
        if ("layout/activity_member_examples_0".equals(tag)) {
          return new ActivityMemberExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_examples is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAMECHG: {
        if ("layout/activity_same_chg_0".equals(tag)) {
          return new ActivitySameChgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_same_chg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERPROFILE: {
        if ("layout/activity_update_user_profile_0".equals(tag)) {
          return new ActivityUpdateUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEUSERNAME: {
        if ("layout/activity_update_username_0".equals(tag)) {
          return new ActivityUpdateUsernameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_username is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDECISIONPROFILE: {
        if ("layout/activity_user_decision_profile_0".equals(tag)) {
          return new ActivityUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_decision_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERDELETEACCOUNT: {
        if ("layout/activity_user_delete_account_0".equals(tag)) {
          return new ActivityUserDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERHELPCENTER: {
        if ("layout/activity_user_help_center_0".equals(tag)) {
          return new ActivityUserHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_help_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDIT: {
        if ("layout/activity_user_info_edit_0".equals(tag)) {
          return new ActivityUserInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMEMBER: {
        if ("layout/activity_user_member_0".equals(tag)) {
          return new ActivityUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERMEMBERHITRATE: {
        if ("layout/activity_user_member_hit_rate_0".equals(tag)) {
          return new ActivityUserMemberHitRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_member_hit_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPOINT: {
        if ("layout/activity_user_point_0".equals(tag)) {
          return new ActivityUserPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSETTING: {
        if ("layout/activity_user_setting_0".equals(tag)) {
          return new ActivityUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      // Id 39. The tag string contains "signin" exactly as the resource name does. The literal
      // must match the tag byte for byte, since equals is case- and character-sensitive.
      case  LAYOUT_ACTIVITYWELFARECENTERSIGNIN: {
        if ("layout/activity_welfare_center_signin_0".equals(tag)) {
          return new ActivityWelfareCenterSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare_center_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM: {
        if ("layout/basketball_live_data_player_count_bottom_0".equals(tag)) {
          return new BasketballLiveDataPlayerCountBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basketball_live_data_player_count_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_BASKETBALLLIVEDATATEAMTITLE: {
        if ("layout/basketball_live_data_team_title_0".equals(tag)) {
          return new BasketballLiveDataTeamTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for basketball_live_data_team_title is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMEMPTYVIEW1: {
        if ("layout/custom_empty_view1_0".equals(tag)) {
          return new CustomEmptyView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_empty_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOAD: {
        if ("layout/dialog_download_0".equals(tag)) {
          return new DialogDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPONDCOMPANYSELECT: {
        if ("layout/dialog_expond_company_select_0".equals(tag)) {
          return new DialogExpondCompanySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expond_company_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGETYPE: {
        if ("layout/dialog_recharge_type_0".equals(tag)) {
          return new DialogRechargeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELFARESIGNIN: {
        if ("layout/dialog_welfare_signin_0".equals(tag)) {
          return new DialogWelfareSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welfare_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FENXILQCJDB: {
        if ("layout/fenxi_lq_cjdb_0".equals(tag)) {
          return new FenxiLqCjdbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fenxi_lq_cjdb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECISION: {
        if ("layout/fragment_decision_0".equals(tag)) {
          return new FragmentDecisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCREATE: {
        if ("layout/fragment_discreate_0".equals(tag)) {
          return new FragmentDiscreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discreate is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. Every id from 1 to 50 has a case in this switch, so a
      // call from getDataBinder always returns or throws before the null below.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
    }
    // Reached only when this helper is called with an id outside 1 to 50, which getDataBinder's
    // division never does with the current numbering.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, with the same tag-checking rule as
   * internalGetViewDataBinding0. getDataBinder calls it when (internalId - 1) / 50 equals 1, so
   * every case in this switch must carry an id in that range to be reachable.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second range. A view from fragment_lq_md_zb arrives here because its
      // internal id 51 gives (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_FRAGMENTLQMDZB: {
        if ("layout/fragment_lq_md_zb_0".equals(tag)) {
          return new FragmentLqMdZbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lq_md_zb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCH: {
        if ("layout/fragment_match_0".equals(tag)) {
          return new FragmentMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHCENTER: {
        if ("layout/fragment_match_center_0".equals(tag)) {
          return new FragmentMatchCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHRACE: {
        if ("layout/fragment_match_race_0".equals(tag)) {
          return new FragmentMatchRaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_race is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHSCHEDULE: {
        if ("layout/fragment_match_schedule_0".equals(tag)) {
          return new FragmentMatchScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERJCTJ: {
        if ("layout/fragment_member_jctj_0".equals(tag)) {
          return new FragmentMemberJctjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_jctj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERJXTZ: {
        if ("layout/fragment_member_jxtz_0".equals(tag)) {
          return new FragmentMemberJxtzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_jxtz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERZB: {
        if ("layout/fragment_member_zb_0".equals(tag)) {
          return new FragmentMemberZbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_zb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFIT: {
        if ("layout/fragment_profit_0".equals(tag)) {
          return new FragmentProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACECHART: {
        if ("layout/fragment_race_chart_0".equals(tag)) {
          return new FragmentRaceChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEORRESULT: {
        if ("layout/fragment_schedule_or_result_0".equals(tag)) {
          return new FragmentScheduleOrResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_or_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEAMBASEINFO: {
        if ("layout/fragment_team_base_info_0".equals(tag)) {
          return new FragmentTeamBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_team_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVALUE: {
        if ("layout/fragment_value_0".equals(tag)) {
          return new FragmentValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_value is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNING: {
        if ("layout/fragment_warning_0".equals(tag)) {
          return new FragmentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHAT: {
        if ("layout/fragment_wechat_0".equals(tag)) {
          return new FragmentWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORLDCUP: {
        if ("layout/fragment_world_cup_0".equals(tag)) {
          return new FragmentWorldCupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZQHYJCTY: {
        if ("layout/fragment_zq_hy_jcty_0".equals(tag)) {
          return new FragmentZqHyJctyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_hy_jcty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTZQLIVEMEMBER: {
        if ("layout/fragment_zq_live_member_0".equals(tag)) {
          return new FragmentZqLiveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zq_live_member is invalid. Received: " + tag);
      }
      // Id 72, the header banner. It is built here like any screen layout, so the included view
      // has to carry its own "layout/header_banner_0" tag for the check to pass.
      case  LAYOUT_HEADERBANNER: {
        if ("layout/header_banner_0".equals(tag)) {
          return new HeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESWIPEREFRESHRECYCLERVIEW: {
        if ("layout/include_swiperefresh_recyclerview_0".equals(tag)) {
          return new IncludeSwiperefreshRecyclerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_swiperefresh_recyclerview is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOOLBAR: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEZQZBBSJC: {
        if ("layout/item_live_zq_zb_bsjc_0".equals(tag)) {
          return new ItemLiveZqZbBsjcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_zq_zb_bsjc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFITITEM: {
        if ("layout/item_profit_item_0".equals(tag)) {
          return new ItemProfitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHITPROFITITEM: {
        if ("layout/item_user_hit_profit_item_0".equals(tag)) {
          return new ItemUserHitProfitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_hit_profit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVALUEITEM: {
        if ("layout/item_value_item_0".equals(tag)) {
          return new ItemValueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_value_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBASEVIEW: {
        if ("layout/layout_live_baseview_0".equals(tag)) {
          return new LayoutLiveBaseviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_baseview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEBASEVIEWSPACE: {
        if ("layout/layout_live_baseview_space_0".equals(tag)) {
          return new LayoutLiveBaseviewSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_baseview_space is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCOREDIALOG: {
        if ("layout/layout_livescore_dialog_0".equals(tag)) {
          return new LayoutLivescoreDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescore_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVESCOREITEM: {
        if ("layout/layout_livescore_item_0".equals(tag)) {
          return new LayoutLivescoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_livescore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERDECISIONPROFILE: {
        if ("layout/layout_user_decision_profile_0".equals(tag)) {
          return new LayoutUserDecisionProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_decision_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERMEMBER: {
        if ("layout/layout_user_member_0".equals(tag)) {
          return new LayoutUserMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERMEMBERPRICE: {
        if ("layout/layout_user_member_price_0".equals(tag)) {
          return new LayoutUserMemberPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERMEMBERPROFILE: {
        if ("layout/layout_user_member_profile_0".equals(tag)) {
          return new LayoutUserMemberProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_member_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOPLAYERCONTROLLER: {
        if ("layout/layout_video_player_controller_0".equals(tag)) {
          return new LayoutVideoPlayerControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_player_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWARNINGPREDICTON: {
        if ("layout/layout_warning_predicton_0".equals(tag)) {
          return new LayoutWarningPredictonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_warning_predicton is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWELFARESIGNIN: {
        if ("layout/layout_welfare_signin_0".equals(tag)) {
          return new LayoutWelfareSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_welfare_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTZBHYBFZSMMDHZ: {
        if ("layout/layout_zb_hy_bfzs_mmdhz_0".equals(tag)) {
          return new LayoutZbHyBfzsMmdhzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zb_hy_bfzs_mmdhz is invalid. Received: " + tag);
      }
      // Ids 91 to 98 are list item layouts. They go through the same exact-tag check on every
      // bind, and the check runs each time getDataBinder is called for a new item view.
      case  LAYOUT_LISTITEMARTICLE: {
        if ("layout/list_item_article_0".equals(tag)) {
          return new ListItemArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLLECTARTICLE: {
        if ("layout/list_item_collect_article_0".equals(tag)) {
          return new ListItemCollectArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collect_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCOLLECTURL: {
        if ("layout/list_item_collect_url_0".equals(tag)) {
          return new ListItemCollectUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_collect_url is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMINTEGRAL: {
        if ("layout/list_item_integral_0".equals(tag)) {
          return new ListItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMIP: {
        if ("layout/list_item_ip_0".equals(tag)) {
          return new ListItemIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_ip is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSHAREARTICLE: {
        if ("layout/list_item_share_article_0".equals(tag)) {
          return new ListItemShareArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_share_article is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMSYSTEM: {
        if ("layout/list_item_system_0".equals(tag)) {
          return new ListItemSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_system is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTV: {
        if ("layout/list_item_tv_0".equals(tag)) {
          return new ListItemTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_tv is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVELQZBGRZG: {
        if ("layout/live_lq_zb_grzg_0".equals(tag)) {
          return new LiveLqZbGrzgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_grzg is invalid. Received: " + tag);
      }
      // Last case of the second helper, id 100. Together with the cases above it covers every id
      // from 51 to 100.
      case  LAYOUT_LIVELQZBSJTJ: {
        if ("layout/live_lq_zb_sjtj_0".equals(tag)) {
          return new LiveLqZbSjtjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_sjtj is invalid. Received: " + tag);
      }
    }
    // Reached only when this helper is called with an id that has no case here. getDataBinder's
    // division sends only 51 to 100 to this method, and each of those has a case.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 123. getDataBinder routes here for every id whose
   * (internalId - 1) / 50 is 2, which includes the unused ids 124 to 150.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the third range, id 101: (101 - 1) / 50 = 2.
      case  LAYOUT_LIVELQZBSSBF: {
        if ("layout/live_lq_zb_ssbf_0".equals(tag)) {
          return new LiveLqZbSsbfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_lq_zb_ssbf is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQFXJFPMCUPITEM: {
        if ("layout/live_zq_fx_jfpm_cup_item_0".equals(tag)) {
          return new LiveZqFxJfpmCupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_fx_jfpm_cup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYCOMMENQDSJ: {
        if ("layout/live_zq_hy_commen_qdsj_0".equals(tag)) {
          return new LiveZqHyCommenQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_commen_qdsj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCRDRDFX: {
        if ("layout/live_zq_hy_jcrd_rdfx_0".equals(tag)) {
          return new LiveZqHyJcrdRdfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd_rdfx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCRDTZWC: {
        if ("layout/live_zq_hy_jcrd_tzwc_0".equals(tag)) {
          return new LiveZqHyJcrdTzwcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jcrd_tzwc is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCTJ: {
        if ("layout/live_zq_hy_jctj_0".equals(tag)) {
          return new LiveZqHyJctjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJCTJBOTTOM: {
        if ("layout/live_zq_hy_jctj_bottom_0".equals(tag)) {
          return new LiveZqHyJctjBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jctj_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJQYJLSJQFX: {
        if ("layout/live_zq_hy_jqyj_lsjqfx_0".equals(tag)) {
          return new LiveZqHyJqyjLsjqfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jqyj_lsjqfx is invalid. Received: " + tag);
      }
      // The resource name live_zq_hy_jxtz_item_1 ends in "_1", and the tag appends a further "_0",
      // giving "layout/live_zq_hy_jxtz_item_1_0". The case below for item_2 follows the same rule,
      // so the two tags differ only in that inner digit.
      case  LAYOUT_LIVEZQHYJXTZITEM1: {
        if ("layout/live_zq_hy_jxtz_item_1_0".equals(tag)) {
          return new LiveZqHyJxtzItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYJXTZITEM2: {
        if ("layout/live_zq_hy_jxtz_item_2_0".equals(tag)) {
          return new LiveZqHyJxtzItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_jxtz_item_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFX: {
        if ("layout/live_zq_hy_lsfx_0".equals(tag)) {
          return new LiveZqHyLsfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFXLSZS: {
        if ("layout/live_zq_hy_lsfx_lszs_0".equals(tag)) {
          return new LiveZqHyLsfxLszsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx_lszs is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYLSFXQSDX: {
        if ("layout/live_zq_hy_lsfx_qsdx_0".equals(tag)) {
          return new LiveZqHyLsfxQsdxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_lsfx_qsdx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYQDSJ: {
        if ("layout/live_zq_hy_qdsj_0".equals(tag)) {
          return new LiveZqHyQdsjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_qdsj is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYTPZDSCMD: {
        if ("layout/live_zq_hy_tpzd_scmd_0".equals(tag)) {
          return new LiveZqHyTpzdScmdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_tpzd_scmd is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQHYTPZDTPXX: {
        if ("layout/live_zq_hy_tpzd_tpxx_0".equals(tag)) {
          return new LiveZqHyTpzdTpxxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_hy_tpzd_tpxx is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQZBBSSJHEAD: {
        if ("layout/live_zq_zb_bssj_head_0".equals(tag)) {
          return new LiveZqZbBssjHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zb_bssj_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEZQZBBSSJTJ: {
        if ("layout/live_zq_zb_bssjtj_0".equals(tag)) {
          return new LiveZqZbBssjtjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_zq_zb_bssjtj is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCHANGEHEADICON: {
        if ("layout/popup_change_head_icon_0".equals(tag)) {
          return new PopupChangeHeadIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_change_head_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERARTICLEITEM: {
        if ("layout/adapter_article_item_0".equals(tag)) {
          return new AdapterArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTCOLLECTURL: {
        if ("layout/content_collect_url_0".equals(tag)) {
          return new ContentCollectUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_collect_url is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADIOTAB: {
        if ("layout/layout_radio_tab_0".equals(tag)) {
          return new LayoutRadioTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_radio_tab is invalid. Received: " + tag);
      }
      // Case for the highest id, 123. An id between 124 and 150 would still be routed to this
      // helper but would match no case and fall through to the null below.
      case  LAYOUT_ACTIVITYMYATTENTIONMATCH: {
        if ("layout/activity_my_attention_match_0".equals(tag)) {
          return new LayoutLiveBaseviewSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_attention_match is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in the third range that has no case, which with the current constants
    // means 124 to 150.
    return null;
  }

  /**
   * Main entry point: turns a layout resource id and its inflated root view into a binding. A
   * layout id not in INTERNAL_LAYOUT_ID_LOOKUP yields null instead of an error. The caller can
   * then try another mapper, such as those from collectDependencies. A known id with a missing or
   * wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For a resource id that was never put, SparseIntArray.get returns its default of 0. That 0 is
    // exactly what the test below treats as "not ours".
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 123 pass. For example, a layout owned by a dependency module returns 0 here
    // and skips straight to the final null without the view being inspected.
    if (internalId > 0) {
      // The tag is read once and passed down, so each helper compares the same object the null
      // check just saw.
      Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to any case. It is
      // rejected here with a RuntimeException before any helper runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 per helper method.
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50: for example, 16 gives 15 / 50 = 0.
        case 0:  {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100: for example, 75 gives 74 / 50 = 1.
        case 1:  {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 150: for example, 123 gives 122 / 50 = 2. A quotient of 3 or more has no case
        // and falls out of the switch to the null below.
        case 2:  {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Result for resource ids this mapper does not know, and for any internal id whose group has
    // no helper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below: a null or empty array returns null before any lookup, and
    // so cannot raise NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is inspected. For a layout of this module with an untagged first
      // view, this throws the same RuntimeException as the single-view variant.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in the switch cases: turns a tag string such as
   * "layout/fragment_home_0" back into R.layout.fragment_home. It returns 0 when the tag is null
   * or not registered, which matches the "unknown" value that SparseIntArray.get yields in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup. Under Java's class
    // initialisation rules, its 123-entry map is built only when sKeys is first read.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here triggers the static initialiser of InnerLayoutIdLookup. Later
    // calls are plain HashMap lookups keyed by the exact tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing. Returning tmpVal directly for an unknown tag would
    // throw NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR field id in InnerBrLookup. Ids 0 to 9 return a name, for example 9 gives
   * "viewModel" and 0 gives "_all". Any other id returns null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries this module's layouts depend on, so their layouts can be
   * bound alongside this table. The list holds exactly three entries, which is why its initial
   * capacity is 3. A fresh mapper instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper for the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.qcsport.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. As a nested static class, it is initialised only on the
   * first read of sKeys from convertBrIdToString, not when DataBinderMapperImpl itself loads. Its
   * capacity of 10 equals the number of entries, ids 0 to 9, so no growth is needed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 maps to "_all", the name that sits next to the per-field names 1 to 9 below. Lookups
      // for ids above 9 or below 0 return null.
      sKeys.put(0, "_all");
      sKeys.put(1, "CupBean");
      sKeys.put(2, "article");
      sKeys.put(3, "collectArticle");
      sKeys.put(4, "collectUrl");
      sKeys.put(5, "integral");
      sKeys.put(6, "item");
      sKeys.put(7, "showLoading");
      sKeys.put(8, "text");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Holder for the tag string to layout resource id table used by getLayoutId. Its keys must be
   * character-for-character the same as the literals checked in the switch cases. Otherwise a tag
   * that getDataBinder accepts would map to 0 here, or the reverse. The 119 is an initial capacity
   * only, and HashMap resizes to hold all 123 entries.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // Round trip for the first entry: "layout/activity_about_us_0" maps to
      // R.layout.activity_about_us. INTERNAL_LAYOUT_ID_LOOKUP turns that into internal id 1, and
      // (1 - 1) / 50 = 0 selects internalGetViewDataBinding0. There, the same tag string passes
      // the check and builds ActivityAboutUsBindingImpl.
      sKeys.put("layout/activity_about_us_0", net.tornevan.tiyu.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_article_0", net.tornevan.tiyu.R.layout.activity_add_article);
      sKeys.put("layout/activity_argment_0", net.tornevan.tiyu.R.layout.activity_argment);
      sKeys.put("layout/activity_author_0", net.tornevan.tiyu.R.layout.activity_author);
      sKeys.put("layout/activity_basket_team_info_0", net.tornevan.tiyu.R.layout.activity_basket_team_info);
      sKeys.put("layout/activity_change_ip_0", net.tornevan.tiyu.R.layout.activity_change_ip);
      sKeys.put("layout/activity_change_phone_0", net.tornevan.tiyu.R.layout.activity_change_phone);
      sKeys.put("layout/activity_collect_0", net.tornevan.tiyu.R.layout.activity_collect);
      sKeys.put("layout/activity_common_recyclerview_0", net.tornevan.tiyu.R.layout.activity_common_recyclerview);
      sKeys.put("layout/activity_complaints_report_0", net.tornevan.tiyu.R.layout.activity_complaints_report);
      sKeys.put("layout/activity_discrete_chg_0", net.tornevan.tiyu.R.layout.activity_discrete_chg);
      sKeys.put("layout/activity_feedback_0", net.tornevan.tiyu.R.layout.activity_feedback);
      sKeys.put("layout/activity_filter_0", net.tornevan.tiyu.R.layout.activity_filter);
      sKeys.put("layout/activity_forget_password_0", net.tornevan.tiyu.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", net.tornevan.tiyu.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", net.tornevan.tiyu.R.layout.activity_main);
      sKeys.put("layout/activity_match_basket_detail_0", net.tornevan.tiyu.R.layout.activity_match_basket_detail);
      sKeys.put("layout/activity_match_detail_0", net.tornevan.tiyu.R.layout.activity_match_detail);
      sKeys.put("layout/activity_member_examples_0", net.tornevan.tiyu.R.layout.activity_member_examples);
      sKeys.put("layout/activity_register_0", net.tornevan.tiyu.R.layout.activity_register);
      sKeys.put("layout/activity_same_chg_0", net.tornevan.tiyu.R.layout.activity_same_chg);
      sKeys.put("layout/activity_search_0", net.tornevan.tiyu.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", net.tornevan.tiyu.R.layout.activity_search_result);
      sKeys.put("layout/activity_set_password_0", net.tornevan.tiyu.R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", net.tornevan.tiyu.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", net.tornevan.tiyu.R.layout.activity_splash);
      sKeys.put("layout/activity_update_password_0", net.tornevan.tiyu.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_user_profile_0", net.tornevan.tiyu.R.layout.activity_update_user_profile);
      sKeys.put("layout/activity_update_username_0", net.tornevan.tiyu.R.layout.activity_update_username);
      sKeys.put("layout/activity_user_decision_profile_0", net.tornevan.tiyu.R.layout.activity_user_decision_profile);
      sKeys.put("layout/activity_user_delete_account_0", net.tornevan.tiyu.R.layout.activity_user_delete_account);
      sKeys.put("layout/activity_user_help_center_0", net.tornevan.tiyu.R.layout.activity_user_help_center);
      sKeys.put("layout/activity_user_info_edit_0", net.tornevan.tiyu.R.layout.activity_user_info_edit);
      sKeys.put("layout/activity_user_member_0", net.tornevan.tiyu.R.layout.activity_user_member);
      sKeys.put("layout/activity_user_member_hit_rate_0", net.tornevan.tiyu.R.layout.activity_user_member_hit_rate);
      sKeys.put("layout/activity_user_point_0", net.tornevan.tiyu.R.layout.activity_user_point);
      sKeys.put("layout/activity_user_setting_0", net.tornevan.tiyu.R.layout.activity_user_setting);
      sKeys.put("layout/activity_web_0", net.tornevan.tiyu.R.layout.activity_web);
      sKeys.put("layout/activity_welfare_center_signin_0", net.tornevan.tiyu.R.layout.activity_welfare_center_signin);
      sKeys.put("layout/basketball_live_data_player_count_bottom_0", net.tornevan.tiyu.R.layout.basketball_live_data_player_count_bottom);
      sKeys.put("layout/basketball_live_data_team_title_0", net.tornevan.tiyu.R.layout.basketball_live_data_team_title);
      sKeys.put("layout/custom_empty_view1_0", net.tornevan.tiyu.R.layout.custom_empty_view1);
      sKeys.put("layout/dialog_download_0", net.tornevan.tiyu.R.layout.dialog_download);
      sKeys.put("layout/dialog_expond_company_select_0", net.tornevan.tiyu.R.layout.dialog_expond_company_select);
      sKeys.put("layout/dialog_recharge_type_0", net.tornevan.tiyu.R.layout.dialog_recharge_type);
      sKeys.put("layout/dialog_welfare_signin_0", net.tornevan.tiyu.R.layout.dialog_welfare_signin);
      sKeys.put("layout/fenxi_lq_cjdb_0", net.tornevan.tiyu.R.layout.fenxi_lq_cjdb);
      sKeys.put("layout/fragment_decision_0", net.tornevan.tiyu.R.layout.fragment_decision);
      sKeys.put("layout/fragment_discreate_0", net.tornevan.tiyu.R.layout.fragment_discreate);
      // Last tag whose layout falls in the first helper's range (internal id 50). The next entry,
      // fragment_lq_md_zb, maps to a layout with internal id 51 and therefore to the second
      // helper.
      sKeys.put("layout/fragment_home_0", net.tornevan.tiyu.R.layout.fragment_home);
      sKeys.put("layout/fragment_lq_md_zb_0", net.tornevan.tiyu.R.layout.fragment_lq_md_zb);
      sKeys.put("layout/fragment_match_0", net.tornevan.tiyu.R.layout.fragment_match);
      sKeys.put("layout/fragment_match_center_0", net.tornevan.tiyu.R.layout.fragment_match_center);
      sKeys.put("layout/fragment_match_race_0", net.tornevan.tiyu.R.layout.fragment_match_race);
      sKeys.put("layout/fragment_match_schedule_0", net.tornevan.tiyu.R.layout.fragment_match_schedule);
      sKeys.put("layout/fragment_member_jctj_0", net.tornevan.tiyu.R.layout.fragment_member_jctj);
      sKeys.put("layout/fragment_member_jxtz_0", net.tornevan.tiyu.R.layout.fragment_member_jxtz);
      sKeys.put("layout/fragment_member_zb_0", net.tornevan.tiyu.R.layout.fragment_member_zb);
      sKeys.put("layout/fragment_mine_0", net.tornevan.tiyu.R.layout.fragment_mine);
      sKeys.put("layout/fragment_profit_0", net.tornevan.tiyu.R.layout.fragment_profit);
      sKeys.put("layout/fragment_race_chart_0", net.tornevan.tiyu.R.layout.fragment_race_chart);
      sKeys.put("layout/fragment_schedule_or_result_0", net.tornevan.tiyu.R.layout.fragment_schedule_or_result);
      sKeys.put("layout/fragment_square_0", net.tornevan.tiyu.R.layout.fragment_square);
      sKeys.put("layout/fragment_team_base_info_0", net.tornevan.tiyu.R.layout.fragment_team_base_info);
      sKeys.put("layout/fragment_value_0", net.tornevan.tiyu.R.layout.fragment_value);
      sKeys.put("layout/fragment_viewpager_0", net.tornevan.tiyu.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_warning_0", net.tornevan.tiyu.R.layout.fragment_warning);
      sKeys.put("layout/fragment_wechat_0", net.tornevan.tiyu.R.layout.fragment_wechat);
      sKeys.put("layout/fragment_world_cup_0", net.tornevan.tiyu.R.layout.fragment_world_cup);
      sKeys.put("layout/fragment_zq_hy_jcty_0", net.tornevan.tiyu.R.layout.fragment_zq_hy_jcty);
      sKeys.put("layout/fragment_zq_live_member_0", net.tornevan.tiyu.R.layout.fragment_zq_live_member);
      sKeys.put("layout/header_banner_0", net.tornevan.tiyu.R.layout.header_banner);
      sKeys.put("layout/include_swiperefresh_recyclerview_0", net.tornevan.tiyu.R.layout.include_swiperefresh_recyclerview);
      sKeys.put("layout/include_toolbar_0", net.tornevan.tiyu.R.layout.include_toolbar);
      sKeys.put("layout/item_live_zq_zb_bsjc_0", net.tornevan.tiyu.R.layout.item_live_zq_zb_bsjc);
      sKeys.put("layout/item_profit_item_0", net.tornevan.tiyu.R.layout.item_profit_item);
      sKeys.put("layout/item_user_hit_profit_item_0", net.tornevan.tiyu.R.layout.item_user_hit_profit_item);
      sKeys.put("layout/item_value_item_0", net.tornevan.tiyu.R.layout.item_value_item);
      sKeys.put("layout/layout_live_baseview_0", net.tornevan.tiyu.R.layout.layout_live_baseview);
      sKeys.put("layout/layout_live_baseview_space_0", net.tornevan.tiyu.R.layout.layout_live_baseview_space);
      sKeys.put("layout/layout_livescore_dialog_0", net.tornevan.tiyu.R.layout.layout_livescore_dialog);
      sKeys.put("layout/layout_livescore_item_0", net.tornevan.tiyu.R.layout.layout_livescore_item);
      sKeys.put("layout/layout_user_decision_profile_0", net.tornevan.tiyu.R.layout.layout_user_decision_profile);
      sKeys.put("layout/layout_user_member_0", net.tornevan.tiyu.R.layout.layout_user_member);
      sKeys.put("layout/layout_user_member_price_0", net.tornevan.tiyu.R.layout.layout_user_member_price);
      sKeys.put("layout/layout_user_member_profile_0", net.tornevan.tiyu.R.layout.layout_user_member_profile);
      sKeys.put("layout/layout_video_player_controller_0", net.tornevan.tiyu.R.layout.layout_video_player_controller);
      sKeys.put("layout/layout_warning_predicton_0", net.tornevan.tiyu.R.layout.layout_warning_predicton);
      sKeys.put("layout/layout_welfare_signin_0", net.tornevan.tiyu.R.layout.layout_welfare_signin);
      sKeys.put("layout/layout_zb_hy_bfzs_mmdhz_0", net.tornevan.tiyu.R.layout.layout_zb_hy_bfzs_mmdhz);
      sKeys.put("layout/list_item_article_0", net.tornevan.tiyu.R.layout.list_item_article);
      sKeys.put("layout/list_item_collect_article_0", net.tornevan.tiyu.R.layout.list_item_collect_article);
      sKeys.put("layout/list_item_collect_url_0", net.tornevan.tiyu.R.layout.list_item_collect_url);
      sKeys.put("layout/list_item_integral_0", net.tornevan.tiyu.R.layout.list_item_integral);
      sKeys.put("layout/list_item_ip_0", net.tornevan.tiyu.R.layout.list_item_ip);
      sKeys.put("layout/list_item_share_article_0", net.tornevan.tiyu.R.layout.list_item_share_article);
      sKeys.put("layout/list_item_system_0", net.tornevan.tiyu.R.layout.list_item_system);
      sKeys.put("layout/list_item_tv_0", net.tornevan.tiyu.R.layout.list_item_tv);
      sKeys.put("layout/live_lq_zb_grzg_0", net.tornevan.tiyu.R.layout.live_lq_zb_grzg);
      sKeys.put("layout/live_lq_zb_sjtj_0", net.tornevan.tiyu.R.layout.live_lq_zb_sjtj);
      sKeys.put("layout/live_lq_zb_ssbf_0", net.tornevan.tiyu.R.layout.live_lq_zb_ssbf);
      sKeys.put("layout/live_zq_fx_jfpm_cup_item_0", net.tornevan.tiyu.R.layout.live_zq_fx_jfpm_cup_item);
      sKeys.put("layout/live_zq_hy_commen_qdsj_0", net.tornevan.tiyu.R.layout.live_zq_hy_commen_qdsj);
      sKeys.put("layout/live_zq_hy_jcrd_rdfx_0", net.tornevan.tiyu.R.layout.live_zq_hy_jcrd_rdfx);
      sKeys.put("layout/live_zq_hy_jcrd_tzwc_0", net.tornevan.tiyu.R.layout.live_zq_hy_jcrd_tzwc);
      sKeys.put("layout/live_zq_hy_jctj_0", net.tornevan.tiyu.R.layout.live_zq_hy_jctj);
      sKeys.put("layout/live_zq_hy_jctj_bottom_0", net.tornevan.tiyu.R.layout.live_zq_hy_jctj_bottom);
      sKeys.put("layout/live_zq_hy_jqyj_lsjqfx_0", net.tornevan.tiyu.R.layout.live_zq_hy_jqyj_lsjqfx);
      // Tag for a resource name that already ends in a digit. "live_zq_hy_jxtz_item_1" plus the
      // "_0" suffix gives the key "layout/live_zq_hy_jxtz_item_1_0", the same string the matching
      // switch case compares against.
      sKeys.put("layout/live_zq_hy_jxtz_item_1_0", net.tornevan.tiyu.R.layout.live_zq_hy_jxtz_item_1);
      sKeys.put("layout/live_zq_hy_jxtz_item_2_0", net.tornevan.tiyu.R.layout.live_zq_hy_jxtz_item_2);
      sKeys.put("layout/live_zq_hy_lsfx_0", net.tornevan.tiyu.R.layout.live_zq_hy_lsfx);
      sKeys.put("layout/live_zq_hy_lsfx_lszs_0", net.tornevan.tiyu.R.layout.live_zq_hy_lsfx_lszs);
      sKeys.put("layout/live_zq_hy_lsfx_qsdx_0", net.tornevan.tiyu.R.layout.live_zq_hy_lsfx_qsdx);
      sKeys.put("layout/live_zq_hy_qdsj_0", net.tornevan.tiyu.R.layout.live_zq_hy_qdsj);
      sKeys.put("layout/live_zq_hy_tpzd_scmd_0", net.tornevan.tiyu.R.layout.live_zq_hy_tpzd_scmd);
      sKeys.put("layout/live_zq_hy_tpzd_tpxx_0", net.tornevan.tiyu.R.layout.live_zq_hy_tpzd_tpxx);
      sKeys.put("layout/live_zq_zb_bssj_head_0", net.tornevan.tiyu.R.layout.live_zq_zb_bssj_head);
      sKeys.put("layout/live_zq_zb_bssjtj_0", net.tornevan.tiyu.R.layout.live_zq_zb_bssjtj);
      sKeys.put("layout/popup_change_head_icon_0", net.tornevan.tiyu.R.layout.popup_change_head_icon);
      sKeys.put("layout/adapter_article_item_0", net.tornevan.tiyu.R.layout.adapter_article_item);
      sKeys.put("layout/content_collect_url_0", net.tornevan.tiyu.R.layout.content_collect_url);
      sKeys.put("layout/layout_radio_tab_0", net.tornevan.tiyu.R.layout.layout_radio_tab);
      // Last of the 123 tag entries, pairing with the final put of the static block (internal id
      // 123). A HashMap put with a key already present would replace the earlier value, so each
      // tag string appears only once in this list.
      sKeys.put("layout/activity_my_attention_match_0", net.tornevan.tiyu.R.layout.activity_my_attention_match);
    }
  }
}
