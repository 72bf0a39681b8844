/*
 * Abstract binding for the reservation dialog layout, which the generated implementation
 * subclasses. The three view fields are final and set only by the constructor, which receives them
 * already found. Every static inflate and bind method ends in a ViewDataBinding call on
 * R.layout.dialog_reservation. The overloads without a component pass DataBindingUtil's default
 * component.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the reservation dialog; it exposes the close button, the code label and the
 * continue button and binds no variables.
 */
public abstract class DialogReservationBinding extends ViewDataBinding {
  /**
   * Non-null and final: assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView codeReservation;

  @NonNull
  public final Button continueBet;

  /**
   * Takes the views already found by the subclass; the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected DialogReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView codeReservation, Button continueBet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.codeReservation = codeReservation;
    this.continueBet = continueBet;
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_reservation into the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, null, false, component);
  }

  public static DialogReservationBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view as this layout and casts it to this type.
    return (DialogReservationBinding)bind(component, view, R.layout.dialog_reservation);
  }
}
