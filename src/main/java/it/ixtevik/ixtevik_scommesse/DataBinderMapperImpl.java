/*
 * Maps Android layout resource ids to binding objects for 29 layouts of this app, and answers the
 * reverse and name lookups that a DataBinderMapper provides. getDataBinder first turns a resource
 * id into a small local id through a SparseIntArray. It then checks the root view's tag against
 * one exact string per layout before building the matching binding class. getLayoutId goes the
 * other way, from such a tag string back to the resource id, through a HashMap in a nested class,
 * and convertBrIdToString names the 11 binding variable ids. All lookup tables are filled once in
 * static initializers and only read afterwards.
 */
package it.ixtevik.ixtevik_scommesse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.databinding.ActivityMainBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.BalanceRowBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.DialogAccountInfoBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.DialogBetListFiltersBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.DialogLoginBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.DialogOnetapBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.DialogReservationBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.EventNavBarBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FooterBetDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FooterBetslipMultipleBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FooterBetslipSystemBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentAccountBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentBetDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentBetslipBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentEventDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentHomeBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentLiveBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentLiveDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentManifDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentMyBetsBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentPendingBetsBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentSearchBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.FragmentSportbookBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.GenericNavBarBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.HeaderDisciplineSelectorBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.ItemBetDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.ItemBetDetailSystemDetailBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.ItemMyBetBindingImpl;
import it.ixtevik.ixtevik_scommesse.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 29 with no gaps and none equal to 0, because SparseIntArray.get
   * returns 0 for a key it lacks and getDataBinder treats 0 as an unknown layout. Each value is
   * also a case label in getDataBinder, so adding a layout takes a new constant, a put in the
   * static block below and a new case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BALANCEROW = 2;

  private static final int LAYOUT_DIALOGACCOUNTINFO = 3;

  private static final int LAYOUT_DIALOGBETLISTFILTERS = 4;

  private static final int LAYOUT_DIALOGLOGIN = 5;

  private static final int LAYOUT_DIALOGONETAP = 6;

  private static final int LAYOUT_DIALOGRESERVATION = 7;

  private static final int LAYOUT_EVENTNAVBAR = 8;

  private static final int LAYOUT_FOOTERBETDETAIL = 9;

  private static final int LAYOUT_FOOTERBETSLIPMULTIPLE = 10;

  private static final int LAYOUT_FOOTERBETSLIPSYSTEM = 11;

  private static final int LAYOUT_FRAGMENTACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTBETDETAIL = 13;

  private static final int LAYOUT_FRAGMENTBETSLIP = 14;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTLIVE = 17;

  private static final int LAYOUT_FRAGMENTLIVEDETAIL = 18;

  private static final int LAYOUT_FRAGMENTMANIFDETAIL = 19;

  private static final int LAYOUT_FRAGMENTMYBETS = 20;

  private static final int LAYOUT_FRAGMENTPENDINGBETS = 21;

  private static final int LAYOUT_FRAGMENTSEARCH = 22;

  private static final int LAYOUT_FRAGMENTSPORTBOOK = 23;

  private static final int LAYOUT_GENERICNAVBAR = 24;

  private static final int LAYOUT_HEADERDISCIPLINESELECTOR = 25;

  private static final int LAYOUT_ITEMBETDETAIL = 26;

  private static final int LAYOUT_ITEMBETDETAILSYSTEMDETAIL = 27;

  private static final int LAYOUT_ITEMMYBET = 28;

  private static final int LAYOUT_TOOLBAR = 29;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; the capacity of 29 equals the
   * number of entries put in the static block, so the table holds them all at first fill.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table. For
    // example, R.layout.toolbar is stored with value 29, so a later lookup of that resource id
    // yields LAYOUT_TOOLBAR.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_row, LAYOUT_BALANCEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_info, LAYOUT_DIALOGACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bet_list_filters, LAYOUT_DIALOGBETLISTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_onetap, LAYOUT_DIALOGONETAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reservation, LAYOUT_DIALOGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_nav_bar, LAYOUT_EVENTNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_bet_detail, LAYOUT_FOOTERBETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_betslip_multiple, LAYOUT_FOOTERBETSLIPMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_betslip_system, LAYOUT_FOOTERBETSLIPSYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_detail, LAYOUT_FRAGMENTBETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_betslip, LAYOUT_FRAGMENTBETSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_detail, LAYOUT_FRAGMENTLIVEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manif_detail, LAYOUT_FRAGMENTMANIFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bets, LAYOUT_FRAGMENTMYBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_bets, LAYOUT_FRAGMENTPENDINGBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sportbook, LAYOUT_FRAGMENTSPORTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_nav_bar, LAYOUT_GENERICNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_discipline_selector, LAYOUT_HEADERDISCIPLINESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_detail, LAYOUT_ITEMBETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bet_detail_system_detail, LAYOUT_ITEMBETDETAILSYSTEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_bet, LAYOUT_ITEMMYBET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Turns a resource id and an inflated root view into a binding in two steps: resource id to
   * local id through the table above, then local id plus tag string to one constructor. The
   * component and the view pass unchanged to the chosen constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table comes back as 0 and falls through to the null return at the end
    // without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A missing tag is reported with RuntimeException,
      // which is separate from the IllegalArgumentException thrown below for a tag with the wrong
      // value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string, made of "layout/", the layout name and "_0". These
      // are the same keys that InnerLayoutIdLookup maps back to resource ids. Because the
      // comparison is literal.equals(tag), a tag that is not a String never matches and ends in
      // the exception, whose message includes the received tag's string form.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Worked case: R.layout.activity_main gives local id 1. A root tag of
          // "layout/activity_main_0" builds ActivityMainBindingImpl from the component and view,
          // while any other tag, such as "layout/activity_main_1", reaches the throw below.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEROW: {
          if ("layout/balance_row_0".equals(tag)) {
            return new BalanceRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_row is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACCOUNTINFO: {
          if ("layout/dialog_account_info_0".equals(tag)) {
            return new DialogAccountInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBETLISTFILTERS: {
          if ("layout/dialog_bet_list_filters_0".equals(tag)) {
            return new DialogBetListFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bet_list_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONETAP: {
          if ("layout/dialog_onetap_0".equals(tag)) {
            return new DialogOnetapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_onetap is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESERVATION: {
          if ("layout/dialog_reservation_0".equals(tag)) {
            return new DialogReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_EVENTNAVBAR: {
          if ("layout/event_nav_bar_0".equals(tag)) {
            return new EventNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBETDETAIL: {
          if ("layout/footer_bet_detail_0".equals(tag)) {
            return new FooterBetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_bet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBETSLIPMULTIPLE: {
          if ("layout/footer_betslip_multiple_0".equals(tag)) {
            return new FooterBetslipMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_betslip_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERBETSLIPSYSTEM: {
          if ("layout/footer_betslip_system_0".equals(tag)) {
            return new FooterBetslipSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_betslip_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBETDETAIL: {
          if ("layout/fragment_bet_detail_0".equals(tag)) {
            return new FragmentBetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBETSLIP: {
          if ("layout/fragment_betslip_0".equals(tag)) {
            return new FragmentBetslipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_betslip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVE: {
          if ("layout/fragment_live_0".equals(tag)) {
            return new FragmentLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEDETAIL: {
          if ("layout/fragment_live_detail_0".equals(tag)) {
            return new FragmentLiveDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANIFDETAIL: {
          if ("layout/fragment_manif_detail_0".equals(tag)) {
            return new FragmentManifDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manif_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYBETS: {
          if ("layout/fragment_my_bets_0".equals(tag)) {
            return new FragmentMyBetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_bets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGBETS: {
          if ("layout/fragment_pending_bets_0".equals(tag)) {
            return new FragmentPendingBetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_bets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTBOOK: {
          if ("layout/fragment_sportbook_0".equals(tag)) {
            return new FragmentSportbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sportbook is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICNAVBAR: {
          if ("layout/generic_nav_bar_0".equals(tag)) {
            return new GenericNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDISCIPLINESELECTOR: {
          if ("layout/header_discipline_selector_0".equals(tag)) {
            return new HeaderDisciplineSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_discipline_selector is invalid. Received: " + tag);
        }
        // item_bet_detail and item_bet_detail_system_detail are distinct layouts with distinct
        // tags. The longer tag never satisfies this case, because the match is whole-string
        // equality and not a prefix test.
        case  LAYOUT_ITEMBETDETAIL: {
          if ("layout/item_bet_detail_0".equals(tag)) {
            return new ItemBetDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBETDETAILSYSTEMDETAIL: {
          if ("layout/item_bet_detail_system_detail_0".equals(tag)) {
            return new ItemBetDetailSystemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bet_detail_system_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYBET: {
          if ("layout/item_my_bet_0".equals(tag)) {
            return new ItemMyBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_bet is invalid. Received: " + tag);
        }
        // This is the last case. A local id outside 1 to 29 cannot reach the switch, because the
        // table holds only these values, so no default branch is needed.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table; callers get null rather than an exception
    // in that case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a known layout. No case builds a
      // binding here, so for every input this overload either throws for a missing tag or returns
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the HashMap, which is the same result as an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // The first use here loads InnerLayoutIdLookup and runs its static block. For example,
    // "layout/toolbar_0" returns R.layout.toolbar, while "layout/toolbar" without the suffix is
    // not a key and gives 0. Checking for null before unboxing avoids a NullPointerException when
    // the key is missing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so ids outside 0 to 10 give null
    // rather than throwing; 3, for instance, gives "bet".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new base adapters mapper are made on each call, and the list holds exactly
    // that one mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by numeric id. Keeping them in a nested class means the table is
   * built on first access to sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 matches the entries 0 through 10; id 0 is "_all", listed alongside the named
     * variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountBet");
      sKeys.put(2, "balance");
      sKeys.put(3, "bet");
      sKeys.put(4, "formatter");
      sKeys.put(5, "game");
      sKeys.put(6, "profile");
      sKeys.put(7, "result");
      sKeys.put(8, "row");
      sKeys.put(9, "ticketId");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is a tag string accepted there, and each
   * value is the resource id whose local id selects that case. So passing the id from
   * getLayoutId(tag) to getDataBinder accepts a view carrying that tag. Like InnerBrLookup, it is
   * built on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Read only through getLayoutId; the capacity argument is a sizing hint and does not cap the
     * 29 entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // The fully qualified R class here is the same R that the outer static block uses
      // unqualified, since both are in this package, so both tables agree on resource ids.
      sKeys.put("layout/activity_main_0", it.ixtevik.ixtevik_scommesse.R.layout.activity_main);
      sKeys.put("layout/balance_row_0", it.ixtevik.ixtevik_scommesse.R.layout.balance_row);
      sKeys.put("layout/dialog_account_info_0", it.ixtevik.ixtevik_scommesse.R.layout.dialog_account_info);
      sKeys.put("layout/dialog_bet_list_filters_0", it.ixtevik.ixtevik_scommesse.R.layout.dialog_bet_list_filters);
      sKeys.put("layout/dialog_login_0", it.ixtevik.ixtevik_scommesse.R.layout.dialog_login);
      sKeys.put("layout/dialog_onetap_0", it.ixtevik.ixtevik_scommesse.R.layout.dialog_onetap);
      sKeys.put("layout/dialog_reservation_0", it.ixtevik.ixtevik_scommesse.R.layout.dialog_reservation);
      sKeys.put("layout/event_nav_bar_0", it.ixtevik.ixtevik_scommesse.R.layout.event_nav_bar);
      sKeys.put("layout/footer_bet_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.footer_bet_detail);
      sKeys.put("layout/footer_betslip_multiple_0", it.ixtevik.ixtevik_scommesse.R.layout.footer_betslip_multiple);
      sKeys.put("layout/footer_betslip_system_0", it.ixtevik.ixtevik_scommesse.R.layout.footer_betslip_system);
      sKeys.put("layout/fragment_account_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_account);
      sKeys.put("layout/fragment_bet_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_bet_detail);
      sKeys.put("layout/fragment_betslip_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_betslip);
      sKeys.put("layout/fragment_event_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_home_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_home);
      sKeys.put("layout/fragment_live_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_live_detail);
      sKeys.put("layout/fragment_manif_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_manif_detail);
      sKeys.put("layout/fragment_my_bets_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_my_bets);
      sKeys.put("layout/fragment_pending_bets_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_pending_bets);
      sKeys.put("layout/fragment_search_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_search);
      sKeys.put("layout/fragment_sportbook_0", it.ixtevik.ixtevik_scommesse.R.layout.fragment_sportbook);
      sKeys.put("layout/generic_nav_bar_0", it.ixtevik.ixtevik_scommesse.R.layout.generic_nav_bar);
      sKeys.put("layout/header_discipline_selector_0", it.ixtevik.ixtevik_scommesse.R.layout.header_discipline_selector);
      sKeys.put("layout/item_bet_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.item_bet_detail);
      sKeys.put("layout/item_bet_detail_system_detail_0", it.ixtevik.ixtevik_scommesse.R.layout.item_bet_detail_system_detail);
      sKeys.put("layout/item_my_bet_0", it.ixtevik.ixtevik_scommesse.R.layout.item_my_bet);
      sKeys.put("layout/toolbar_0", it.ixtevik.ixtevik_scommesse.R.layout.toolbar);
    }
  }
}
