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

import it.ixtevik.ixtevik_scommesse.R;

/**
 * Binding for the sport strip shared by the live and sportbook screens, with the live label and
 * the sportbook period filter. It binds no variables.
 */
public abstract class HeaderDisciplineSelectorBinding extends ViewDataBinding {
  /**
   * The getters expose views by id. The parameter order of the constructor below does not follow
   * the layout order.
   */
  @NonNull
  public final TextView currentFilterLabel;

  @NonNull
  public final RecyclerView disciplineSelectorRecyclerview;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final ImageView filterArrow;

  @NonNull
  public final LinearLayout filters;

  @NonNull
  public final RecyclerView filtersContainerRecyclerview;

  @NonNull
  public final TextView liveLabelHeader;

  @NonNull
  public final LinearLayout sportbookHeaderFilters;

  /**
   * Parameters are in field-name order. For example, currentFilterLabel comes first although the
   * Impl takes it from index 6.
   */
  protected HeaderDisciplineSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentFilterLabel, RecyclerView disciplineSelectorRecyclerview, TextView filterAll,
      ImageView filterArrow, LinearLayout filters, RecyclerView filtersContainerRecyclerview,
      TextView liveLabelHeader, LinearLayout sportbookHeaderFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentFilterLabel = currentFilterLabel;
    this.disciplineSelectorRecyclerview = disciplineSelectorRecyclerview;
    this.filterAll = filterAll;
    this.filterArrow = filterArrow;
    this.filters = filters;
    this.filtersContainerRecyclerview = filtersContainerRecyclerview;
    this.liveLabelHeader = liveLabelHeader;
    this.sportbookHeaderFilters = sportbookHeaderFilters;
  }

  @NonNull
  public static HeaderDisciplineSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to root only when attachToRoot is true. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_discipline_selector, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderDisciplineSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root must be a header_discipline_selector layout, because the result is typed
    // as this binding.
    return ViewDataBinding.<HeaderDisciplineSelectorBinding>inflateInternal(inflater, R.layout.header_discipline_selector, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDisciplineSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the caller attaches the root before its layout params
    // apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_discipline_selector, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderDisciplineSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved until it is attached.
    return ViewDataBinding.<HeaderDisciplineSelectorBinding>inflateInternal(inflater, R.layout.header_discipline_selector, null, false, component);
  }

  public static HeaderDisciplineSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderDisciplineSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_discipline_selector layout, because bind's result is
    // cast to this type.
    return (HeaderDisciplineSelectorBinding)bind(component, view, R.layout.header_discipline_selector);
  }
}
