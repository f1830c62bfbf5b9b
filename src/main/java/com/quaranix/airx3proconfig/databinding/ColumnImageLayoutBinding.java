/*
 * Declares the typed views and the bindable product and activity holders of one
 * column_image_layout item, plus static factories that inflate or bind that layout and return it
 * as this type. The subclass supplies the setters and the binding logic.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity;
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ProductModel;

public abstract class ColumnImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHolder;

  @NonNull
  public final TextView titleText;

  /**
   * The activity is set only through setActivity. ColumnImageLayoutBindingImpl stores it without
   * marking anything dirty.
   */
  @Bindable
  protected ApplyConfigurationActivity mActivity;

  @Bindable
  protected ProductModel mProduct;

  /**
   * Receives the two views already found in the inflated layout. _localFieldCount is how many
   * observables the concrete binding may watch.
   */
  protected ColumnImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHolder, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHolder = imageHolder;
    this.titleText = titleText;
  }

  public abstract void setActivity(ApplyConfigurationActivity activity);

  public abstract void setProduct(ProductModel product);

  public ApplyConfigurationActivity getActivity() {
    return mActivity;
  }

  public ProductModel getProduct() {
    return mProduct;
  }

  @NonNull
  public static ColumnImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every factory ends in inflateInternal or bind with R.layout.column_image_layout. The
    // non-deprecated overloads pass the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColumnImageLayoutBinding>inflateInternal(inflater, R.layout.column_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ColumnImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the returned root is not yet in any hierarchy, so the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColumnImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColumnImageLayoutBinding>inflateInternal(inflater, R.layout.column_image_layout, null, false, component);
  }

  public static ColumnImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColumnImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColumnImageLayoutBinding)bind(component, view, R.layout.column_image_layout);
  }
}
