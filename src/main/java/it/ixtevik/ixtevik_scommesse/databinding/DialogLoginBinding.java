/*
 * Holds typed references to the eight views of the login dialog layout, among them two EditText
 * inputs, a CheckBox and a Button. The static inflate and bind overloads all resolve to the
 * dialog_login layout and pass the work to the ViewDataBinding base. Overloads without a component
 * argument pass the default component. No bindable variables are declared, so callers work with
 * the views directly.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  /**
   * Typed as a plain View, so without a cast only generic View operations are available.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final LinearLayout rememberAccountContainer;

  @NonNull
  public final CheckBox rememberMe;

  @NonNull
  public final EditText username;

  /**
   * The view parameters come in alphabetical name order, not layout order, so a subclass must pass
   * each view in exactly this position.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView forgotPassword, Button login, EditText password,
      View progressBar, LinearLayout rememberAccountContainer, CheckBox rememberMe,
      EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.forgotPassword = forgotPassword;
    this.login = login;
    this.password = password;
    this.progressBar = progressBar;
    this.rememberAccountContainer = rememberAccountContainer;
    this.rememberMe = rememberMe;
    this.username = username;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and its XML
    // layout parameters are not yet applied.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base choose the binding for an already inflated view, and the result
    // is cast to this type.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
