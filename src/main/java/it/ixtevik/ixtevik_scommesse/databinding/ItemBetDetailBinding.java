/*
 * Declares the typed binding for the bet-detail row layout. It exposes the ticket text view and
 * the header layout as public final fields, holds the two bindable inputs (ticket id and game),
 * and offers static inflate and bind factories. The setters are abstract, so a subclass decides
 * how a new value reaches the views, while the getters only return the stored fields. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one, and every factory ties the result to R.layout.item_bet_detail.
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

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountBetGame;

public abstract class ItemBetDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView aamsTicket;

  @NonNull
  public final LinearLayout betHeader;

  /**
   * The subclass writes this in setTicketId and reads it when binding; getTicketId returns the
   * last value set, or null before any set.
   */
  @Bindable
  protected String mTicketId;

  @Bindable
  protected AccountBetGame mGame;

  /**
   * Receives views that the subclass has already found in the inflated layout; _localFieldCount is
   * the number of observed fields and goes straight to the base class.
   */
  protected ItemBetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aamsTicket, LinearLayout betHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aamsTicket = aamsTicket;
    this.betHeader = betHeader;
  }

  public abstract void setTicketId(@Nullable String ticketId);

  @Nullable
  public String getTicketId() {
    return mTicketId;
  }

  public abstract void setGame(@Nullable AccountBetGame game);

  @Nullable
  public AccountBetGame getGame() {
    return mGame;
  }

  @NonNull
  public static ItemBetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the explicit type
    // argument.
    return ViewDataBinding.<ItemBetDetailBinding>inflateInternal(inflater, R.layout.item_bet_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBetDetailBinding>inflateInternal(inflater, R.layout.item_bet_detail, null, false, component);
  }

  public static ItemBetDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBetDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_bet_detail; bind returns the binding
    // for that existing view.
    return (ItemBetDetailBinding)bind(component, view, R.layout.item_bet_detail);
  }
}
