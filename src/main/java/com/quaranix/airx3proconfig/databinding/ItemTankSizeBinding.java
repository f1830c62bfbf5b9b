/*
 * Declares the typed binding for the item_tank_size row layout: it exposes the row's tank size
 * TextView and holds the SelectableStringModel the row shows, while the subclass that implements
 * setSelectableStringModel does the actual view updates. The static inflate methods inflate the
 * layout and return its binding, and bind attaches a binding to a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil's default component, so callers
 * normally use those.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.SelectableStringModel;

/**
 * Binding for item_tank_size, one row of a tank size list.
 */
public abstract class ItemTankSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tankSizeText;

  /**
   * Written by the subclass's setter and read by getSelectableStringModel; null until a model is
   * set.
   */
  @Bindable
  protected SelectableStringModel mSelectableStringModel;

  protected ItemTankSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tankSizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tankSizeText = tankSizeText;
  }

  public abstract void setSelectableStringModel(@Nullable SelectableStringModel selectableStringModel);

  @Nullable
  public SelectableStringModel getSelectableStringModel() {
    return mSelectableStringModel;
  }

  @NonNull
  public static ItemTankSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTankSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_tank_size; with attachToRoot false the row gets
    // root's layout parameters but is left for the caller to add.
    return ViewDataBinding.<ItemTankSizeBinding>inflateInternal(inflater, R.layout.item_tank_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTankSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTankSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTankSizeBinding>inflateInternal(inflater, R.layout.item_tank_size, null, false, component);
  }

  public static ItemTankSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTankSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_tank_size, since bind looks up the binding
    // by that layout id.
    return (ItemTankSizeBinding)bind(component, view, R.layout.item_tank_size);
  }
}
