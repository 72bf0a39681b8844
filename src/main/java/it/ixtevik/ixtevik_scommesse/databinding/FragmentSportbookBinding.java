/*
 * Typed holder for the sportbook layout's views, with static factories that either inflate
 * fragment_sportbook or bind a view already inflated from it. Every overload ends in the library's
 * inflateInternal or bind with the fragment_sportbook layout id. The shorter ones only fill in the
 * default binding component and, for the one-argument inflate, a null parent with no attaching.
 * The concrete subclass fills the fields once in its constructor, so they are final and never
 * reassigned.
 */
package it.ixtevik.ixtevik_scommesse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the sportbook screen: search button, included sport strip, nation filter and the
 * leagues list. It binds no variables.
 */
public abstract class FragmentSportbookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView disciplineBanner;

  /**
   * Not a view but the binding of the included sport strip; the concrete subclass passes it up and
   * keeps its invalidation, pending state and lifecycle owner in step with this binding.
   */
  @NonNull
  public final HeaderDisciplineSelectorBinding headerDisciplineSelector;

  @NonNull
  public final RecyclerView manifRecyclerview;

  @NonNull
  public final ImageView nationArrow;

  @NonNull
  public final RecyclerView nationRecyclerview;

  @NonNull
  public final TextView nationText;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final LinearLayout selectNationButton;

  @NonNull
  public final SwipeRefreshLayout sportbookSwipeRefresh;

  protected FragmentSportbookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView disciplineBanner, HeaderDisciplineSelectorBinding headerDisciplineSelector,
      RecyclerView manifRecyclerview, ImageView nationArrow, RecyclerView nationRecyclerview,
      TextView nationText, LinearLayout searchButton, LinearLayout selectNationButton,
      SwipeRefreshLayout sportbookSwipeRefresh) {
    // _localFieldCount sizes the observed-field slots in the library base class; the concrete
    // subclass passes 1, for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.disciplineBanner = disciplineBanner;
    this.headerDisciplineSelector = headerDisciplineSelector;
    this.manifRecyclerview = manifRecyclerview;
    this.nationArrow = nationArrow;
    this.nationRecyclerview = nationRecyclerview;
    this.nationText = nationText;
    this.searchButton = searchButton;
    this.selectNationButton = selectNationButton;
    this.sportbookSwipeRefresh = sportbookSwipeRefresh;
  }

  @NonNull
  public static FragmentSportbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sportbook, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSportbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params for the layout's top view. A null root with attachToRoot true has nothing to
    // attach to.
    return ViewDataBinding.<FragmentSportbookBinding>inflateInternal(inflater, R.layout.fragment_sportbook, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sportbook, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSportbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout_ attributes of the top view get no parent params, so the
    // caller supplies them when adding the view to a container.
    return ViewDataBinding.<FragmentSportbookBinding>inflateInternal(inflater, R.layout.fragment_sportbook, null, false, component);
  }

  public static FragmentSportbookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSportbookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_sportbook for the cast to this type to hold.
    return (FragmentSportbookBinding)bind(component, view, R.layout.fragment_sportbook);
  }
}
