/*
 * Declares the typed view handles and two bindable variables for the footer_betslip_multiple
 * layout: a FormatterService and a MultipleResult. It also provides static factories that inflate
 * or bind that layout. Setters are abstract so an implementing class can mark its dirty bits and
 * schedule a rebind, while the getters only return the stored fields. Each factory without a
 * component argument forwards to a deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.model.MultipleResult;
import it.ixtevik.ixtevik_scommesse.util.FormatterService;

public abstract class FooterBetslipMultipleBinding extends ViewDataBinding {
  @NonNull
  public final View betButtonLayout;

  @NonNull
  public final EditText currentStake;

  @NonNull
  public final View reserveButtonLayout;

  @NonNull
  public final RelativeLayout stakeButton;

  @NonNull
  public final TextView totalStakeLabel;

  @Bindable
  protected FormatterService mFormatter;

  @Bindable
  protected MultipleResult mResult;

  /**
   * The views are fixed at construction and final. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected FooterBetslipMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betButtonLayout, EditText currentStake, View reserveButtonLayout,
      RelativeLayout stakeButton, TextView totalStakeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betButtonLayout = betButtonLayout;
    this.currentStake = currentStake;
    this.reserveButtonLayout = reserveButtonLayout;
    this.stakeButton = stakeButton;
    this.totalStakeLabel = totalStakeLabel;
  }

  /**
   * Implementations must request a rebind here. Writing mFormatter directly would change what
   * getFormatter returns but would not refresh any view.
   */
  public abstract void setFormatter(@Nullable FormatterService formatter);

  @Nullable
  public FormatterService getFormatter() {
    return mFormatter;
  }

  public abstract void setResult(@Nullable MultipleResult result);

  @Nullable
  public MultipleResult getResult() {
    return mResult;
  }

  @NonNull
  public static FooterBetslipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout parameters, and also as the parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBetslipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.footer_betslip_multiple and returns the binding built for
    // that layout id.
    return ViewDataBinding.<FooterBetslipMultipleBinding>inflateInternal(inflater, R.layout.footer_betslip_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBetslipMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBetslipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view somewhere itself.
    return ViewDataBinding.<FooterBetslipMultipleBinding>inflateInternal(inflater, R.layout.footer_betslip_multiple, null, false, component);
  }

  public static FooterBetslipMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBetslipMultipleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of footer_betslip_multiple, because this layout id
    // chooses which binding is created for it.
    return (FooterBetslipMultipleBinding)bind(component, view, R.layout.footer_betslip_multiple);
  }
}
