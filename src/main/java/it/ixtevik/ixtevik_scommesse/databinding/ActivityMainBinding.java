/*
 * Exposes typed references to the views of the activity_main layout together with the static ways
 * to obtain them. The inflate overloads create the layout, optionally inside a parent, while bind
 * attaches to a view that is already inflated; every path ends in the data binding library, which
 * instantiates the concrete subclass and fills these fields through the protected constructor. The
 * toolbar field is itself a binding for an included layout, so its views are reached through that
 * nested object.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final View progresssBar;

  @NonNull
  public final ImageView splashScreen;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Called only by subclasses; the base ViewDataBinding receives the root view and the number of
   * observed local fields, and each view argument is kept as a final field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FragmentContainerView navHostContainer, BottomNavigationView navView,
      View progresssBar, ImageView splashScreen, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navHostContainer = navHostContainer;
    this.navView = navView;
    this.progresssBar = progresssBar;
    this.splashScreen = splashScreen;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default binding component; attachToRoot decides whether the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the given view.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
