/*
 * Gives typed access to the views of fragment_manif_detail and to its included EventNavBarBinding,
 * and provides static inflate and bind factories for that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_manif_detail, and
 * the library returns the concrete implementation for that layout. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The protected constructor sets every
 * field once, and they stay fixed for the life of the binding.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class FragmentManifDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView filterManif;

  @NonNull
  public final ConstraintLayout filterOdd;

  @NonNull
  public final TextView filterOddText;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final RecyclerView manifBetGroupRecyclerview;

  @NonNull
  public final RecyclerView manifDetailAllEvents;

  @NonNull
  public final SwipeRefreshLayout manifDetailAllEventsSwipeRefresh;

  @NonNull
  public final RecyclerView manifDetailFilteredEvents;

  @NonNull
  public final SwipeRefreshLayout manifDetailFilteredEventsSwipeRefresh;

  /**
   * This is the binding of the included event_nav_bar layout, not a View, so the nav bar's own
   * views are reached through it.
   */
  @NonNull
  public final EventNavBarBinding navBar;

  /**
   * The constructor only stores references. _localFieldCount goes to ViewDataBinding as the number
   * of observed local fields, and the subclass passes 1 for navBar. A subclass must pass the views
   * in exactly this parameter order.
   */
  protected FragmentManifDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView filterManif, ConstraintLayout filterOdd, TextView filterOddText,
      LinearLayout filtersContainer, RecyclerView manifBetGroupRecyclerview,
      RecyclerView manifDetailAllEvents, SwipeRefreshLayout manifDetailAllEventsSwipeRefresh,
      RecyclerView manifDetailFilteredEvents,
      SwipeRefreshLayout manifDetailFilteredEventsSwipeRefresh, EventNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.filterManif = filterManif;
    this.filterOdd = filterOdd;
    this.filterOddText = filterOddText;
    this.filtersContainer = filtersContainer;
    this.manifBetGroupRecyclerview = manifBetGroupRecyclerview;
    this.manifDetailAllEvents = manifDetailAllEvents;
    this.manifDetailAllEventsSwipeRefresh = manifDetailAllEventsSwipeRefresh;
    this.manifDetailFilteredEvents = manifDetailFilteredEvents;
    this.manifDetailFilteredEventsSwipeRefresh = manifDetailFilteredEventsSwipeRefresh;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentManifDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the process-wide default component, which stays null unless the app sets
    // one through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manif_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the new root is attached to nothing, so the
    // caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentManifDetailBinding>inflateInternal(inflater, R.layout.fragment_manif_detail, null, false, component);
  }

  @NonNull
  public static FragmentManifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_manif_detail, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentManifDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and the returned binding
    // still refers to the inflated layout.
    return ViewDataBinding.<FragmentManifDetailBinding>inflateInternal(inflater, R.layout.fragment_manif_detail, parent, attachToParent, component);
  }

  public static FragmentManifDetailBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated fragment_manif_detail, because the overload
    // below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentManifDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the implementation; the cast fails if that
    // layout yields a different binding type.
    return (FragmentManifDetailBinding)bind(component, view, R.layout.fragment_manif_detail);
  }
}
