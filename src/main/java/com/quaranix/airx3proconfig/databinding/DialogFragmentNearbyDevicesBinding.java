/*
 * Declares the typed binding base for the dialog_fragment_nearby_devices layout. It exposes six
 * views as final fields and two bindable variables, the SelectNearbyDeviceDialog and a
 * LanguageJsonKeys holder. A subclass passes the views in from its constructor and implements the
 * two setters. The getters return the protected fields, each null until its setter runs. The
 * static inflate and bind factories all pass the same layout resource to ViewDataBinding, and the
 * ones that are not deprecated supply DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.scanning.SelectNearbyDeviceDialog;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class DialogFragmentNearbyDevicesBinding extends ViewDataBinding {
  /**
   * Body text, filled from a literal string key by a binding adapter on a full refresh.
   */
  @NonNull
  public final TextView availableDevicesBodyText;

  @NonNull
  public final TextView availableDevicesHeaderText;

  /**
   * Device list; its adapter is set up from the dialog's available-devices list each time the
   * dialog or that list changes.
   */
  @NonNull
  public final RecyclerView availableDevicesRecyclerView;

  /**
   * Found by id rather than by a binding expression, so nothing is bound to it; it is held only
   * for direct access from code, as is progressLinear.
   */
  @NonNull
  public final ConstraintLayout deviceListContainer;

  /**
   * Its click calls the dialog's help action, and its visibility follows the dialog's help-option
   * flag.
   */
  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ProgressBar progressLinear;

  /**
   * Dialog that supplies the device list and help flag and receives the close and help clicks.
   */
  @Bindable
  protected SelectNearbyDeviceDialog mDialog;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * Views arrive in declaration order from the subclass, which takes them out of its mapped
   * bindings array.
   */
  protected DialogFragmentNearbyDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView availableDevicesBodyText, TextView availableDevicesHeaderText,
      RecyclerView availableDevicesRecyclerView, ConstraintLayout deviceListContainer,
      ImageButton helpButton, ProgressBar progressLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableDevicesBodyText = availableDevicesBodyText;
    this.availableDevicesHeaderText = availableDevicesHeaderText;
    this.availableDevicesRecyclerView = availableDevicesRecyclerView;
    this.deviceListContainer = deviceListContainer;
    this.helpButton = helpButton;
    this.progressLinear = progressLinear;
  }

  public abstract void setDialog(@Nullable SelectNearbyDeviceDialog dialog);

  @Nullable
  public SelectNearbyDeviceDialog getDialog() {
    return mDialog;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static DialogFragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // view.
    return ViewDataBinding.<DialogFragmentNearbyDevicesBinding>inflateInternal(inflater, R.layout.dialog_fragment_nearby_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentNearbyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view in a hierarchy.
    return ViewDataBinding.<DialogFragmentNearbyDevicesBinding>inflateInternal(inflater, R.layout.dialog_fragment_nearby_devices, null, false, component);
  }

  public static DialogFragmentNearbyDevicesBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogFragmentNearbyDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's resource id and casts the result to
    // this type.
    return (DialogFragmentNearbyDevicesBinding)bind(component, view, R.layout.dialog_fragment_nearby_devices);
  }
}
