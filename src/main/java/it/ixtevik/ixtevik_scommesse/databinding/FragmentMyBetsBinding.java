/*
 * Gives typed access to the views of fragment_my_bets, including status and period buttons with
 * their current-value texts, a swipe-refresh list and a GenericNavBarBinding include. Its static
 * inflate and bind factories resolve to the layout id R.layout.fragment_my_bets through
 * ViewDataBinding, which returns the concrete implementation. Overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(). The protected constructor sets each field once.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class FragmentMyBetsBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPeriod;

  @NonNull
  public final TextView currentStatus;

  @NonNull
  public final RecyclerView myBetsRecyclerview;

  @NonNull
  public final SwipeRefreshLayout myBetsSwipe;

  /**
   * This is a nested binding for the generic_nav_bar include rather than a View.
   */
  @NonNull
  public final GenericNavBarBinding navBar;

  @NonNull
  public final RelativeLayout periodButton;

  @NonNull
  public final RelativeLayout statusButton;

  /**
   * Only stores the references; _localFieldCount is the count of observed local fields that
   * ViewDataBinding tracks, and the subclass passes 1 for navBar.
   */
  protected FragmentMyBetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPeriod, TextView currentStatus, RecyclerView myBetsRecyclerview,
      SwipeRefreshLayout myBetsSwipe, GenericNavBarBinding navBar, RelativeLayout periodButton,
      RelativeLayout statusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPeriod = currentPeriod;
    this.currentStatus = currentStatus;
    this.myBetsRecyclerview = myBetsRecyclerview;
    this.myBetsSwipe = myBetsSwipe;
    this.navBar = navBar;
    this.periodButton = periodButton;
    this.statusButton = statusButton;
  }

  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_bets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller adds the returned
    // getRoot() to its container.
    return ViewDataBinding.<FragmentMyBetsBinding>inflateInternal(inflater, R.layout.fragment_my_bets, null, false, component);
  }

  @NonNull
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_my_bets, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMyBetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent during inflation.
    return ViewDataBinding.<FragmentMyBetsBinding>inflateInternal(inflater, R.layout.fragment_my_bets, parent, attachToParent, component);
  }

  public static FragmentMyBetsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_my_bets; otherwise the cast in the overload
    // below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMyBetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation, and the result is cast to this abstract type.
    return (FragmentMyBetsBinding)bind(component, view, R.layout.fragment_my_bets);
  }
}
