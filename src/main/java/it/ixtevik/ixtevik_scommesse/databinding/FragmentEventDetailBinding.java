package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the sportbook event detail: included event bar, proposition group menu and the
 * odds list. It binds no variables.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout currentGroupContainer;

  @NonNull
  public final TextView currentGroupName;

  @NonNull
  public final RecyclerView eventBetGroupRecyclerview;

  @NonNull
  public final RecyclerView eventDetailOdds;

  @NonNull
  public final SwipeRefreshLayout eventDetailSwipeRefresh;

  /**
   * This is the binding of the included event_nav_bar layout, not a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final EventNavBarBinding navBar;

  /**
   * Subclasses pass the views and the included binding already resolved from the inflated layout;
   * all are final and non-null.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LinearLayout currentGroupContainer, TextView currentGroupName,
      RecyclerView eventBetGroupRecyclerview, RecyclerView eventDetailOdds,
      SwipeRefreshLayout eventDetailSwipeRefresh, EventNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.currentGroupContainer = currentGroupContainer;
    this.currentGroupName = currentGroupName;
    this.eventBetGroupRecyclerview = eventBetGroupRecyclerview;
    this.eventDetailOdds = eventDetailOdds;
    this.eventDetailSwipeRefresh = eventDetailSwipeRefresh;
    this.navBar = navBar;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated layout is
    // added to it.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params until a container adds it.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  public static FragmentEventDetailBinding bind(@NonNull View view) {
    // Uses the default binding component set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_event_detail layout.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
