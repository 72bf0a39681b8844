/*
 * Declares the typed view holder for fragment_live. It has six view fields plus
 * headerDisciplineSelector, a nested binding for an included layout, and a subclass sets all seven
 * once through the protected constructor. The static factories either inflate fragment_live or
 * attach to a view already holding it. The plain overloads pass the default binding component to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class FragmentLiveBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view; the included layout's own views are reached through it.
   */
  @NonNull
  public final HeaderDisciplineSelectorBinding headerDisciplineSelector;

  @NonNull
  public final RecyclerView liveEventList;

  @NonNull
  public final SwipeRefreshLayout liveSwipeRefresh;

  @NonNull
  public final ImageView nationArrow;

  @NonNull
  public final RecyclerView nationsSelectorRecyclerview;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final LinearLayout selectNationButton;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderDisciplineSelectorBinding headerDisciplineSelector, RecyclerView liveEventList,
      SwipeRefreshLayout liveSwipeRefresh, ImageView nationArrow,
      RecyclerView nationsSelectorRecyclerview, LinearLayout searchButton,
      LinearLayout selectNationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDisciplineSelector = headerDisciplineSelector;
    this.liveEventList = liveEventList;
    this.liveSwipeRefresh = liveSwipeRefresh;
    this.nationArrow = nationArrow;
    this.nationsSelectorRecyclerview = nationsSelectorRecyclerview;
    this.searchButton = searchButton;
    this.selectNationButton = selectNationButton;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated fragment_live layout.
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
