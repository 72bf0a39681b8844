package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetResponse;

/**
 * This is the abstract binding for footer_bet_detail: the totals of one bet, and the rows of a
 * system bet.
 */
public abstract class FooterBetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView importLbl;

  @NonNull
  public final LinearLayout systemBetMaxWin;

  @NonNull
  public final RecyclerView systemDetailRecyclerview;

  @NonNull
  public final TextView totalStakeLabel;

  /**
   * Null until setAccountBet is called, and getAccountBet returns it as stored.
   */
  @Bindable
  protected AccountBetResponse mAccountBet;

  /**
   * The layout observes no fields, so the subclass passes 0.
   */
  protected FooterBetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView importLbl, LinearLayout systemBetMaxWin, RecyclerView systemDetailRecyclerview,
      TextView totalStakeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.importLbl = importLbl;
    this.systemBetMaxWin = systemBetMaxWin;
    this.systemDetailRecyclerview = systemDetailRecyclerview;
    this.totalStakeLabel = totalStakeLabel;
  }

  public abstract void setAccountBet(@Nullable AccountBetResponse accountBet);

  @Nullable
  public AccountBetResponse getAccountBet() {
    return mAccountBet;
  }

  @NonNull
  public static FooterBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_bet_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FooterBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, matching the one-argument inflate.
    return ViewDataBinding.<FooterBetDetailBinding>inflateInternal(inflater, R.layout.footer_bet_detail, null, false, component);
  }

  @NonNull
  public static FooterBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must not be null, as LayoutInflater requires.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.footer_bet_detail, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static FooterBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FooterBetDetailBinding>inflateInternal(inflater, R.layout.footer_bet_detail, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a footer_bet_detail layout.
   */
  public static FooterBetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FooterBetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the view is bound with footer_bet_detail.
    return (FooterBetDetailBinding)bind(component, view, R.layout.footer_bet_detail);
  }
}
