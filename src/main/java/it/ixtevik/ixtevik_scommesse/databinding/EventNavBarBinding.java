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
import it.ixtevik.ixtevik_scommesse.ui.shared.eventbar.EventBarViewModel;

/**
 * Binding for the event bar shown above the live, league and event detail screens: back button,
 * sport icon, title, subtitle and, for live events, the live badge and the refresh countdown.
 */
public abstract class EventNavBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * The value is set through setViewModel; getViewModel reads this field.
   */
  @Bindable
  protected EventBarViewModel mViewModel;

  protected EventNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  /**
   * The subclass supplies setViewModel.
   */
  public abstract void setViewModel(@Nullable EventBarViewModel viewModel);

  @Nullable
  public EventBarViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static EventNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_nav_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EventNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventNavBarBinding>inflateInternal(inflater, R.layout.event_nav_bar, root, attachToRoot, component);
  }

  @NonNull
  public static EventNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.event_nav_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EventNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the bar gets no layout parameters from a parent.
    return ViewDataBinding.<EventNavBarBinding>inflateInternal(inflater, R.layout.event_nav_bar, null, false, component);
  }

  public static EventNavBarBinding bind(@NonNull View view) {
    // The view must be the root of event_nav_bar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EventNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from event_nav_bar.
    return (EventNavBarBinding)bind(component, view, R.layout.event_nav_bar);
  }
}
