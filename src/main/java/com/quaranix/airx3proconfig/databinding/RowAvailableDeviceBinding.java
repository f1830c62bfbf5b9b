/*
 * Declares the typed binding for the row_available_device layout, exposing the row's device image
 * and name views and holding the DeviceModel the row shows; the subclass's setDevice does the
 * updates. inflate builds a row from the layout, bind attaches to a row view already inflated from
 * it, and the overloads without a component pass DataBindingUtil's default component.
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
import com.quaranix.airx3proconfig.models.entities.DeviceModel;

/**
 * Binding for row_available_device, one device in the nearby devices list.
 */
public abstract class RowAvailableDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceNameText;

  /**
   * Written by setDevice in the subclass and read by getDevice; null until a device is set.
   */
  @Bindable
  protected DeviceModel mDevice;

  protected RowAvailableDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImage,
      TextView deviceNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.deviceNameText = deviceNameText;
  }

  public abstract void setDevice(@Nullable DeviceModel device);

  @Nullable
  public DeviceModel getDevice() {
    return mDevice;
  }

  @NonNull
  public static RowAvailableDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAvailableDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_available_device; with attachToRoot false the row gets
    // root's layout parameters but the caller adds it.
    return ViewDataBinding.<RowAvailableDeviceBinding>inflateInternal(inflater, R.layout.row_available_device, root, attachToRoot, component);
  }

  @NonNull
  public static RowAvailableDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAvailableDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAvailableDeviceBinding>inflateInternal(inflater, R.layout.row_available_device, null, false, component);
  }

  public static RowAvailableDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAvailableDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from row_available_device.
    return (RowAvailableDeviceBinding)bind(component, view, R.layout.row_available_device);
  }
}
