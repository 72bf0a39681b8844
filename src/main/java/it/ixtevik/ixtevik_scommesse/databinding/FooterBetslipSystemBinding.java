/*
 * Declares the typed view handles and two bindable variables for the footer_betslip_system layout:
 * a SystemResult and a FormatterService. It also provides static factories that inflate or bind
 * that layout. Setters are abstract so an implementing class can mark dirty bits and schedule a
 * rebind, while getters return the stored fields. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which use
 * R.layout.footer_betslip_system.
 */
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
import it.ixtevik.ixtevik_scommesse.model.SystemResult;
import it.ixtevik.ixtevik_scommesse.util.FormatterService;

public abstract class FooterBetslipSystemBinding extends ViewDataBinding {
  @NonNull
  public final View betButtonLayout;

  @NonNull
  public final TextView importLbl;

  @NonNull
  public final TextView maxWinLbl;

  @NonNull
  public final TextView minWinLbl;

  @NonNull
  public final View reserveButtonLayout;

  @NonNull
  public final LinearLayout systembetMaxWin;

  @NonNull
  public final RecyclerView systemsRecyclerview;

  @NonNull
  public final TextView totalStakeLabel;

  @Bindable
  protected SystemResult mResult;

  @Bindable
  protected FormatterService mFormatter;

  /**
   * The base class receives the count of observable fields it must track. All eight view handles
   * are final and are set once here.
   */
  protected FooterBetslipSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betButtonLayout, TextView importLbl, TextView maxWinLbl, TextView minWinLbl,
      View reserveButtonLayout, LinearLayout systembetMaxWin, RecyclerView systemsRecyclerview,
      TextView totalStakeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betButtonLayout = betButtonLayout;
    this.importLbl = importLbl;
    this.maxWinLbl = maxWinLbl;
    this.minWinLbl = minWinLbl;
    this.reserveButtonLayout = reserveButtonLayout;
    this.systembetMaxWin = systembetMaxWin;
    this.systemsRecyclerview = systemsRecyclerview;
    this.totalStakeLabel = totalStakeLabel;
  }

  /**
   * Implementations must mark a dirty bit and request a rebind. Assigning mResult alone would not
   * update the views.
   */
  public abstract void setResult(@Nullable SystemResult result);

  @Nullable
  public SystemResult getResult() {
    return mResult;
  }

  /**
   * Implementations must refresh the views themselves. Setting mFormatter directly would only
   * change what getFormatter returns.
   */
  public abstract void setFormatter(@Nullable FormatterService formatter);

  @Nullable
  public FormatterService getFormatter() {
    return mFormatter;
  }

  @NonNull
  public static FooterBetslipSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBetslipSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root before the binding is
    // returned.
    return ViewDataBinding.<FooterBetslipSystemBinding>inflateInternal(inflater, R.layout.footer_betslip_system, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBetslipSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBetslipSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<FooterBetslipSystemBinding>inflateInternal(inflater, R.layout.footer_betslip_system, null, false, component);
  }

  public static FooterBetslipSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBetslipSystemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of footer_betslip_system, because this layout
    // id chooses which binding is created.
    return (FooterBetslipSystemBinding)bind(component, view, R.layout.footer_betslip_system);
  }
}
