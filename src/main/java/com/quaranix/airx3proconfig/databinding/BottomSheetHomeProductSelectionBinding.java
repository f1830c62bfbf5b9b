/*
 * Declares the typed binding for the bottom_sheet_home_product_selection layout. It exposes the
 * sheet LinearLayout, its handle image and the product RecyclerView, and holds bindable
 * ProductViewModel, ProductFragment and LanguageJsonKeys variables whose setters a subclass must
 * supply. Every static inflate and bind overload passes
 * R.layout.bottom_sheet_home_product_selection to ViewDataBinding.inflateInternal or bind. When no
 * component is given, DataBindingUtil's default component is used. The getters return the last
 * stored value, or null if none was set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class BottomSheetHomeProductSelectionBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and point into the inflated hierarchy.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView bottomSheetHandleImage;

  @NonNull
  public final RecyclerView productRecyclerView;

  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * The hosting fragment as a binding variable, available to layout expressions.
   */
  @Bindable
  protected ProductFragment mFragment;

  /**
   * Holds the language-key object that layout expressions can use to look up text.
   */
  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount goes to the base class to size its table of observed values.
   */
  protected BottomSheetHomeProductSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, ImageView bottomSheetHandleImage,
      RecyclerView productRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetHandleImage = bottomSheetHandleImage;
    this.productRecyclerView = productRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ProductFragment fragment);

  @Nullable
  public ProductFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract so the subclass decides whether a new key triggers a rebind.
   */
  public abstract void setStringKey(@Nullable LanguageJsonKeys StringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static BottomSheetHomeProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot set to true needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHomeProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<BottomSheetHomeProductSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_home_product_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHomeProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHomeProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root.
    return ViewDataBinding.<BottomSheetHomeProductSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_home_product_selection, null, false, component);
  }

  @NonNull
  public static BottomSheetHomeProductSelectionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHomeProductSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_home_product_selection.
    return (BottomSheetHomeProductSelectionBinding)bind(component, view, R.layout.bottom_sheet_home_product_selection);
  }
}
