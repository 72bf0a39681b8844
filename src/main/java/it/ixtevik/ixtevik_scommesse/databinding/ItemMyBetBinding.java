/*
 * Declares the binding for one entry in the list of the user's bets. It exposes the status text
 * view as a public field, holds the bindable bet, and provides static inflate and bind factories
 * for R.layout.item_my_bet. setBet is abstract and implemented by the subclass, while getBet
 * returns the stored value, or null until one is set. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetsBet;

public abstract class ItemMyBetBinding extends ViewDataBinding {
  @NonNull
  public final TextView status;

  @Bindable
  protected AccountBetsBet mBet;

  /**
   * The subclass finds the status view and hands it in; it is the only view visible to callers.
   */
  protected ItemMyBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.status = status;
  }

  public abstract void setBet(@Nullable AccountBetsBet bet);

  @Nullable
  public AccountBetsBet getBet() {
    return mBet;
  }

  @NonNull
  public static ItemMyBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed through the explicit type argument.
    return ViewDataBinding.<ItemMyBetBinding>inflateInternal(inflater, R.layout.item_my_bet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyBetBinding>inflateInternal(inflater, R.layout.item_my_bet, null, false, component);
  }

  public static ItemMyBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_my_bet.
    return (ItemMyBetBinding)bind(component, view, R.layout.item_my_bet);
  }
}
