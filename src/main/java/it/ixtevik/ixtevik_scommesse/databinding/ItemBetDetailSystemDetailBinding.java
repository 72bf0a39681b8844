/*
 * Declares the binding for one system-bet detail row. It holds the bindable row object and offers
 * static inflate and bind factories tied to R.layout.item_bet_detail_system_detail. No views are
 * public fields, so callers reach the layout only through the bound row. setRow is abstract and
 * implemented by the subclass, while getRow returns the last stored value, or null before any set.
 * Factories without a component argument delegate with DataBindingUtil.getDefaultComponent().
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetSystemRow;

public abstract class ItemBetDetailSystemDetailBinding extends ViewDataBinding {
  @Bindable
  protected AccountBetSystemRow mRow;

  /**
   * Takes no view arguments; only the observed-field count is passed on to the base class.
   */
  protected ItemBetDetailSystemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRow(@Nullable AccountBetSystemRow row);

  @Nullable
  public AccountBetSystemRow getRow() {
    return mRow;
  }

  @NonNull
  public static ItemBetDetailSystemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetDetailSystemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the newly inflated layout, typed through the explicit type argument.
    return ViewDataBinding.<ItemBetDetailSystemDetailBinding>inflateInternal(inflater, R.layout.item_bet_detail_system_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetDetailSystemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetDetailSystemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBetDetailSystemDetailBinding>inflateInternal(inflater, R.layout.item_bet_detail_system_detail, null, false, component);
  }

  public static ItemBetDetailSystemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBetDetailSystemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (ItemBetDetailSystemDetailBinding)bind(component, view, R.layout.item_bet_detail_system_detail);
  }
}
