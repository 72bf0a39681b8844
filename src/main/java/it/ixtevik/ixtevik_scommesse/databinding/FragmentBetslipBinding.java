/*
 * Declares the typed view holder for the fragment_betslip layout. A subclass fills six final view
 * references once, through the protected constructor. The static factories either inflate that
 * layout or attach to a view that already holds it. Each plain overload forwards to its deprecated
 * twin with the default binding component, so every creation path ends in ViewDataBinding's
 * inflateInternal or bind.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the betslip screen; it exposes the tab buttons, the empty-cart panel and the list
 * container that receives the footers, and binds no variables.
 */
public abstract class FragmentBetslipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView betslipRecyclerview;

  @NonNull
  public final TextView cleanCartButton;

  @NonNull
  public final LinearLayout emptyCart;

  @NonNull
  public final LinearLayout fragmentBetslipLinearLayout;

  @NonNull
  public final LinearLayout multipleButton;

  @NonNull
  public final LinearLayout systemButton;

  protected FragmentBetslipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView betslipRecyclerview, TextView cleanCartButton, LinearLayout emptyCart,
      LinearLayout fragmentBetslipLinearLayout, LinearLayout multipleButton,
      LinearLayout systemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betslipRecyclerview = betslipRecyclerview;
    this.cleanCartButton = cleanCartButton;
    this.emptyCart = emptyCart;
    this.fragmentBetslipLinearLayout = fragmentBetslipLinearLayout;
    this.multipleButton = multipleButton;
    this.systemButton = systemButton;
  }

  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentBetslipBinding>inflateInternal(inflater, R.layout.fragment_betslip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentBetslipBinding>inflateInternal(inflater, R.layout.fragment_betslip, null, false, component);
  }

  public static FragmentBetslipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetslipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_betslip layout, because bind looks
    // the binding up by that layout id.
    return (FragmentBetslipBinding)bind(component, view, R.layout.fragment_betslip);
  }
}
