/*
 * Holds typed references to the views of the account info dialog layout, plus a nullable profile
 * value that a subclass binds into that layout. Callers get an instance from the static inflate or
 * bind overloads. All of these resolve to the dialog_account_info layout resource and pass the
 * work to the ViewDataBinding base, and the overloads without a component argument supply the
 * default binding component. The view fields are final and set once in the constructor, while
 * mProfile changes only through the abstract setProfile.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.ixtevik.ixtevik_scommesse.R;
import it.ixtevik.ixtevik_scommesse.api.model.AccountProfileResponse;

public abstract class DialogAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceInfoContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button depositButton;

  @NonNull
  public final Button logoutButton;

  /**
   * Typed as a plain View, so without a cast callers can use only generic View operations on it,
   * such as visibility.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final ImageView refreshBalance;

  @Bindable
  protected AccountProfileResponse mProfile;

  protected DialogAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceInfoContainer, ImageView closeButton, Button depositButton,
      Button logoutButton, View progressBar, ImageView refreshBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceInfoContainer = balanceInfoContainer;
    this.closeButton = closeButton;
    this.depositButton = depositButton;
    this.logoutButton = logoutButton;
    this.progressBar = progressBar;
    this.refreshBalance = refreshBalance;
  }

  /**
   * Abstract, so storing the value and refreshing the views are left to the implementation; the
   * annotation allows null.
   */
  public abstract void setProfile(@Nullable AccountProfileResponse profile);

  @Nullable
  public AccountProfileResponse getProfile() {
    return mProfile;
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's XML layout parameters are not applied until it is added to a
    // parent.
    return ViewDataBinding.<DialogAccountInfoBinding>inflateInternal(inflater, R.layout.dialog_account_info, null, false, component);
  }

  public static DialogAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to produce for an already inflated view, and the
    // result is cast to this type.
    return (DialogAccountInfoBinding)bind(component, view, R.layout.dialog_account_info);
  }
}
