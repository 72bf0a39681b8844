package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * This is the abstract binding for fragment_bet_detail: the games of a bet and the included
 * footer with its totals.
 */
public abstract class FragmentBetDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView betDetailRecyclerview;

  /**
   * The binding of the included footer; its root lies inside this layout.
   */
  @NonNull
  public final FooterBetDetailBinding footer;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for the footer.
   */
  protected FragmentBetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView betDetailRecyclerview, FooterBetDetailBinding footer) {
    // The footer comes already bound; this constructor only stores it.
    super(_bindingComponent, _root, _localFieldCount);
    this.betDetailRecyclerview = betDetailRecyclerview;
    this.footer = footer;
  }

  @NonNull
  public static FragmentBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bet_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument inflate.
    return ViewDataBinding.<FragmentBetDetailBinding>inflateInternal(inflater, R.layout.fragment_bet_detail, null, false, component);
  }

  @NonNull
  public static FragmentBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bet_detail, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentBetDetailBinding>inflateInternal(inflater, R.layout.fragment_bet_detail, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a fragment_bet_detail layout.
   */
  public static FragmentBetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the view is bound with fragment_bet_detail.
    return (FragmentBetDetailBinding)bind(component, view, R.layout.fragment_bet_detail);
  }
}
