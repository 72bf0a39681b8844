/*
 * Holds typed references to the number picker and button of the bet list filter dialog layout. The
 * static inflate and bind overloads all resolve to the dialog_bet_list_filters layout and pass the
 * work to the ViewDataBinding base. Overloads that take no component argument supply the default
 * one. No bindable variables are declared, so this binding gives only typed access to views.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class DialogBetListFiltersBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final Button selectFilter;

  /**
   * The fields are final and set once here, so they refer to the same views for the whole life of
   * the binding.
   */
  protected DialogBetListFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker picker, Button selectFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.selectFilter = selectFilter;
  }

  @NonNull
  public static DialogBetListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates as the other overloads do, but the caller decides whether the view is attached to
    // root.
    return ViewDataBinding.<DialogBetListFiltersBinding>inflateInternal(inflater, R.layout.dialog_bet_list_filters, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBetListFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBetListFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned view is unattached.
    return ViewDataBinding.<DialogBetListFiltersBinding>inflateInternal(inflater, R.layout.dialog_bet_list_filters, null, false, component);
  }

  public static DialogBetListFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBetListFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to create for an already inflated view, and the
    // result is cast to this type.
    return (DialogBetListFiltersBinding)bind(component, view, R.layout.dialog_bet_list_filters);
  }
}
