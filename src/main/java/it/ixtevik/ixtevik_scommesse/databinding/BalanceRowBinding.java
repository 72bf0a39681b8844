/*
 * Declares the binding for the balance_row layout: a LinearLayout container plus two bindable
 * inputs, a UserBalance and a FormatterService. Getters read the protected fields directly, while
 * the setters are abstract so the concrete subclass can record which input changed and schedule a
 * rebind. The static inflate and bind overloads mirror each other and differ only in whether a
 * parent, an attach flag or an explicit binding component is supplied.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.ui.shared.authentication.UserBalance;
import it.ixtevik.ixtevik_scommesse.util.FormatterService;

public abstract class BalanceRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceInfoContainer;

  /**
   * Null until set; the subclass then treats it as value 0.0, no name and colour 0.
   */
  @Bindable
  protected UserBalance mBalance;

  @Bindable
  protected FormatterService mFormatter;

  protected BalanceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
  }

  /**
   * Implementations must mark the balance as dirty; assigning mBalance directly would leave the
   * views showing stale values.
   */
  public abstract void setBalance(@Nullable UserBalance balance);

  @Nullable
  public UserBalance getBalance() {
    return mBalance;
  }

  public abstract void setFormatter(@Nullable FormatterService formatter);

  @Nullable
  public FormatterService getFormatter() {
    return mFormatter;
  }

  @NonNull
  public static BalanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component lets a caller replace the default binding component that supplies
   * binding adapters.
   */
  @NonNull
  @Deprecated
  public static BalanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceRowBinding>inflateInternal(inflater, R.layout.balance_row, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceRowBinding>inflateInternal(inflater, R.layout.balance_row, null, false, component);
  }

  /**
   * Attaches to a view already inflated from balance_row instead of inflating a new one.
   */
  public static BalanceRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceRowBinding)bind(component, view, R.layout.balance_row);
  }
}
