/*
 * Exposes the image, name text, progress bar and status text of a device item layout and keeps one
 * bindable device model. Instances are created by inflating the item layout or by bind on existing
 * views. The device setter is abstract, and getDevice returns the stored reference, or null if
 * none was set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.entities.DeviceModel;

/**
 * Has the same image and text fields as the plain device item binding, plus a progress bar and a
 * status text, and takes the same device model type.
 */
public abstract class ItemDeviceImageWithStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected DeviceModel mDevice;

  /**
   * The views arrive already located in the inflated layout and are stored once; _localFieldCount
   * is passed through to the base class.
   */
  protected ItemDeviceImageWithStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImage, TextView itemText, ProgressBar progressBar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  public abstract void setDevice(@Nullable DeviceModel device);

  @Nullable
  public DeviceModel getDevice() {
    return mDevice;
  }

  /**
   * Uses the default binding component and honours attachToRoot as LayoutInflater does.
   */
  @NonNull
  public static ItemDeviceImageWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceImageWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceImageWithStatusBinding>inflateInternal(inflater, R.layout.item_device_image_with_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceImageWithStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the caller must attach the
   * returned root.
   */
  @NonNull
  @Deprecated
  public static ItemDeviceImageWithStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceImageWithStatusBinding>inflateInternal(inflater, R.layout.item_device_image_with_status, null, false, component);
  }

  public static ItemDeviceImageWithStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this item layout by its layout id and casts the result to this type.
   */
  @Deprecated
  public static ItemDeviceImageWithStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDeviceImageWithStatusBinding)bind(component, view, R.layout.item_device_image_with_status);
  }
}
