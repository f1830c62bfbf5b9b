/*
 * Exposes the image and text views of a device item layout and keeps one bindable device model.
 * The static inflate methods create the item's views and bind adopts views that already exist.
 * setDevice is abstract; the concrete subclass turns the model into an image and a label.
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

public abstract class ItemDeviceImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * Null until a device is set; getDevice returns this same reference.
   */
  @Bindable
  protected DeviceModel mDevice;

  protected ItemDeviceImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
  }

  public abstract void setDevice(@Nullable DeviceModel device);

  @Nullable
  public DeviceModel getDevice() {
    return mDevice;
  }

  /**
   * With a parent and attachToRoot false, the parent's layout params are applied but the item is
   * not added, so the caller remains free to attach it later.
   */
  @NonNull
  public static ItemDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceImageBinding>inflateInternal(inflater, R.layout.item_device_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceImageBinding>inflateInternal(inflater, R.layout.item_device_image, null, false, component);
  }

  /**
   * Adopts a view already inflated from the item layout, looked up by that layout id.
   */
  public static ItemDeviceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceImageBinding)bind(component, view, R.layout.item_device_image);
  }
}
