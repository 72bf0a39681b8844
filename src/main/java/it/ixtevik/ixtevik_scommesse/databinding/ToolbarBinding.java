/*
 * Declares the binding for the toolbar layout. It exposes four child views (the access button, the
 * logo, and the top and bottom text views) as public final fields, and offers static inflate and
 * bind factories for R.layout.toolbar. There are no bindable variables, so callers set content on
 * these views directly rather than through data. Factories without a component argument delegate
 * with DataBindingUtil.getDefaultComponent().
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton accessButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView toolbarBottomTextview;

  @NonNull
  public final TextView toolbarTopTextview;

  /**
   * The parameter order differs from the slot order the subclass uses, so each argument lines up
   * by position with the fields: button, logo, bottom text, top text.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton accessButton, ImageView logo, TextView toolbarBottomTextview,
      TextView toolbarTopTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessButton = accessButton;
    this.logo = logo;
    this.toolbarBottomTextview = toolbarBottomTextview;
    this.toolbarTopTextview = toolbarTopTextview;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.toolbar and returns its binding, typed through the explicit type argument.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
