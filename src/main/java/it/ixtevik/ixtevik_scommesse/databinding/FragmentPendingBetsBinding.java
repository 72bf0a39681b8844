/*
 * Gives typed access to fragment_pending_bets: an included GenericNavBarBinding and a RecyclerView
 * inside a SwipeRefreshLayout. Its static inflate and bind factories all reach ViewDataBinding
 * with R.layout.fragment_pending_bets, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the three fields once.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class FragmentPendingBetsBinding extends ViewDataBinding {
  @NonNull
  public final GenericNavBarBinding navBar;

  @NonNull
  public final RecyclerView pendingBetsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout pendingBetsSwipe;

  /**
   * Only stores the references; the subclass passes a _localFieldCount of 1, the observed navBar.
   */
  protected FragmentPendingBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GenericNavBarBinding navBar, RecyclerView pendingBetsRecyclerview,
      SwipeRefreshLayout pendingBetsSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.pendingBetsRecyclerview = pendingBetsRecyclerview;
    this.pendingBetsSwipe = pendingBetsSwipe;
  }

  @NonNull
  public static FragmentPendingBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending_bets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to its
    // container.
    return ViewDataBinding.<FragmentPendingBetsBinding>inflateInternal(inflater, R.layout.fragment_pending_bets, null, false, component);
  }

  @NonNull
  public static FragmentPendingBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pending_bets, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPendingBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent.
    return ViewDataBinding.<FragmentPendingBetsBinding>inflateInternal(inflater, R.layout.fragment_pending_bets, parent, attachToParent, component);
  }

  public static FragmentPendingBetsBinding bind(@NonNull View view) {
    // view must be the root of a fragment_pending_bets layout for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPendingBetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the implementation, and the result is cast to this abstract type.
    return (FragmentPendingBetsBinding)bind(component, view, R.layout.fragment_pending_bets);
  }
}
