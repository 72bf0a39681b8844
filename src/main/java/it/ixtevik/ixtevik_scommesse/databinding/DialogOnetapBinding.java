/*
 * Holds typed references to the twenty views of the one-tap dialog layout, plus a nullable
 * FormatterService value that an implementation binds into the layout. The views include an
 * EditText, several TextViews, two Buttons, ImageViews, LinearLayout containers, a TableRow and a
 * RelativeLayout. Callers get an instance from the static inflate or bind overloads, which all
 * resolve to the dialog_onetap layout and delegate to the ViewDataBinding base. Overloads without
 * a component argument pass the default one. The view fields are final and set once, while
 * mFormatter changes only through the abstract setFormatter.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.util.FormatterService;

public abstract class DialogOnetapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acceptOddVariation;

  @NonNull
  public final LinearLayout amountButtonsContainer;

  @NonNull
  public final TextView betAmountLabel;

  @NonNull
  public final Button betBonusButton;

  @NonNull
  public final Button betButton;

  @NonNull
  public final EditText currentStake;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final TextView oddArrow;

  @NonNull
  public final TextView oddNew;

  @NonNull
  public final LinearLayout oddVariationContainer;

  @NonNull
  public final TextView oldOdd;

  @NonNull
  public final TextView outcomeDescription;

  @NonNull
  public final TextView potentialWinning;

  @NonNull
  public final TextView potentialWinningLabel;

  /**
   * Typed as a plain View and not as a progress widget, so without a cast only generic View calls
   * apply.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView propositionDescription;

  @NonNull
  public final ImageView sportIcon;

  @NonNull
  public final TableRow sportRow;

  @NonNull
  public final RelativeLayout totalStakeButton;

  @Bindable
  protected FormatterService mFormatter;

  /**
   * All twenty view parameters follow alphabetical name order, not the order in the layout, so an
   * implementation must pass each view in exactly this position.
   */
  protected DialogOnetapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptOddVariation, LinearLayout amountButtonsContainer, TextView betAmountLabel,
      Button betBonusButton, Button betButton, EditText currentStake, TextView eventDescription,
      TextView eventLabel, TextView oddArrow, TextView oddNew, LinearLayout oddVariationContainer,
      TextView oldOdd, TextView outcomeDescription, TextView potentialWinning,
      TextView potentialWinningLabel, View progressBar, TextView propositionDescription,
      ImageView sportIcon, TableRow sportRow, RelativeLayout totalStakeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptOddVariation = acceptOddVariation;
    this.amountButtonsContainer = amountButtonsContainer;
    this.betAmountLabel = betAmountLabel;
    this.betBonusButton = betBonusButton;
    this.betButton = betButton;
    this.currentStake = currentStake;
    this.eventDescription = eventDescription;
    this.eventLabel = eventLabel;
    this.oddArrow = oddArrow;
    this.oddNew = oddNew;
    this.oddVariationContainer = oddVariationContainer;
    this.oldOdd = oldOdd;
    this.outcomeDescription = outcomeDescription;
    this.potentialWinning = potentialWinning;
    this.potentialWinningLabel = potentialWinningLabel;
    this.progressBar = progressBar;
    this.propositionDescription = propositionDescription;
    this.sportIcon = sportIcon;
    this.sportRow = sportRow;
    this.totalStakeButton = totalStakeButton;
  }

  /**
   * Abstract, so storing the value and any rebind are left to the implementation; the annotation
   * allows null.
   */
  public abstract void setFormatter(@Nullable FormatterService formatter);

  @Nullable
  public FormatterService getFormatter() {
    // Stays null, the field default, until an implementation assigns a formatter.
    return mFormatter;
  }

  @NonNull
  public static DialogOnetapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnetapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<DialogOnetapBinding>inflateInternal(inflater, R.layout.dialog_onetap, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnetapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnetapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are not applied until it
    // is added to a parent.
    return ViewDataBinding.<DialogOnetapBinding>inflateInternal(inflater, R.layout.dialog_onetap, null, false, component);
  }

  public static DialogOnetapBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_onetap view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnetapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to produce, and the result is cast to this type.
    return (DialogOnetapBinding)bind(component, view, R.layout.dialog_onetap);
  }
}
