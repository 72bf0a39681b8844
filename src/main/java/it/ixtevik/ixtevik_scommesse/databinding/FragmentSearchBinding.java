package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the search screen shared by the live and sportbook searches. It binds no variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView emptySearchResult;

  @NonNull
  public final SearchView searchField;

  @NonNull
  public final RecyclerView searchedGamesRecyclerview;

  @NonNull
  public final TextView startSearchText;

  /**
   * Each view argument is stored once and never reassigned. _localFieldCount is the number of
   * observed fields the subclass tracks, which is 0 here.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView emptySearchResult, SearchView searchField,
      RecyclerView searchedGamesRecyclerview, TextView startSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.emptySearchResult = emptySearchResult;
    this.searchField = searchField;
    this.searchedGamesRecyclerview = searchedGamesRecyclerview;
    this.startSearchText = startSearchText;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to root only when attachToRoot is true. A null root means the layout's
    // own root layout params have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must be a fragment_search layout, because the result is typed as this
    // binding.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent, so the caller must attach the root itself. Root layout params
    // are not applied until then.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_search layout, because the result of bind is cast to
    // this type.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
