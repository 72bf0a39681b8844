package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * This is the abstract binding for generic_nav_bar: the back button and the title of the bets
 * screens.
 */
public abstract class GenericNavBarBinding extends ViewDataBinding {
  /**
   * This is declared as View, so the layout may use any widget here. Cast it before calling
   * widget-specific methods.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final TextView manifLabel;

  /**
   * The layout has no variables, so the subclass passes 0 observed fields.
   */
  protected GenericNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton, TextView manifLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.manifLabel = manifLabel;
  }

  @NonNull
  public static GenericNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller attaches the root and its layout params apply
    // only then.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generic_nav_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static GenericNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root must be a generic_nav_bar layout, because the result is typed as this
    // binding.
    return ViewDataBinding.<GenericNavBarBinding>inflateInternal(inflater, R.layout.generic_nav_bar, null, false, component);
  }

  @NonNull
  public static GenericNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root joins parent only when attachToParent is true. The default component is used.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.generic_nav_bar, parent, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static GenericNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.<GenericNavBarBinding>inflateInternal(inflater, R.layout.generic_nav_bar, parent, attachToParent, component);
  }

  public static GenericNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static GenericNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a generic_nav_bar layout, because bind's result is cast to this
    // type.
    return (GenericNavBarBinding)bind(component, view, R.layout.generic_nav_bar);
  }
}
