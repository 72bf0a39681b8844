/*
 * Declares the typed view holder for fragment_live_detail. It holds the nested navBar binding,
 * three WebViews, two RecyclerViews, a swipe-refresh container, a group header built from a
 * ConstraintLayout, TextView and ImageView, and one field typed only as View. A subclass supplies
 * all eleven through the protected constructor. The static factories inflate fragment_live_detail
 * or attach to an existing root, and the plain overloads pass the default component to deprecated
 * ones that call ViewDataBinding's inflateInternal or bind.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get the base View API unless they cast.
   */
  @NonNull
  public final View betradarBar;

  @NonNull
  public final ImageView liveArrow;

  @NonNull
  public final RecyclerView liveBetGroupRecyclerview;

  @NonNull
  public final ConstraintLayout liveCurrentGroupContainer;

  @NonNull
  public final TextView liveCurrentGroupName;

  @NonNull
  public final RecyclerView liveDetailOdds;

  @NonNull
  public final SwipeRefreshLayout liveDetailSwipeRefresh;

  /**
   * This is the same nested binding type the event detail layout uses; it is a binding, not a
   * view.
   */
  @NonNull
  public final EventNavBarBinding navBar;

  @NonNull
  public final WebView webviewScore;

  @NonNull
  public final WebView webviewStats;

  @NonNull
  public final WebView webviewStream;

  protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betradarBar, ImageView liveArrow, RecyclerView liveBetGroupRecyclerview,
      ConstraintLayout liveCurrentGroupContainer, TextView liveCurrentGroupName,
      RecyclerView liveDetailOdds, SwipeRefreshLayout liveDetailSwipeRefresh,
      EventNavBarBinding navBar, WebView webviewScore, WebView webviewStats,
      WebView webviewStream) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betradarBar = betradarBar;
    this.liveArrow = liveArrow;
    this.liveBetGroupRecyclerview = liveBetGroupRecyclerview;
    this.liveCurrentGroupContainer = liveCurrentGroupContainer;
    this.liveCurrentGroupName = liveCurrentGroupName;
    this.liveDetailOdds = liveDetailOdds;
    this.liveDetailSwipeRefresh = liveDetailSwipeRefresh;
    this.navBar = navBar;
    this.webviewScore = webviewScore;
    this.webviewStats = webviewStats;
    this.webviewStream = webviewStream;
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_live_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
  }

  public static FragmentLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_live_detail layout,
    // because bind finds the binding by that layout id.
    return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
  }
}
