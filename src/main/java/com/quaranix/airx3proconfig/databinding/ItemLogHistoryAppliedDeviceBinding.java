/*
 * Declares the binding type for the item_log_history_applied_device layout. It holds one bindable
 * String and no view fields, and leaves the concrete setValue to a subclass. Its static factories
 * inflate or bind that layout and return the result typed as this class.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public abstract class ItemLogHistoryAppliedDeviceBinding extends ViewDataBinding {
  /**
   * Returned by getValue; the subclass writes it in setValue, which also triggers the rebind.
   */
  @Bindable
  protected String mValue;

  protected ItemLogHistoryAppliedDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setValue(@Nullable String value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  /**
   * Supplies the default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static ItemLogHistoryAppliedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogHistoryAppliedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal with the layout id fixed to this row.
    return ViewDataBinding.<ItemLogHistoryAppliedDeviceBinding>inflateInternal(inflater, R.layout.item_log_history_applied_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogHistoryAppliedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogHistoryAppliedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogHistoryAppliedDeviceBinding>inflateInternal(inflater, R.layout.item_log_history_applied_device, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static ItemLogHistoryAppliedDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogHistoryAppliedDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLogHistoryAppliedDeviceBinding)bind(component, view, R.layout.item_log_history_applied_device);
  }
}
