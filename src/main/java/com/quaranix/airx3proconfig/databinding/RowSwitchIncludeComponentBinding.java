/*
 * Holds typed references to a row's switch and title, plus the ComponentModel bound to them.
 * Static inflate and bind factories resolve R.layout.row_switch_include_component and return the
 * concrete binding. The abstract setComponentModel pushes the model in and getComponentModel reads
 * it back.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.entities.live.json_generated.ComponentModel;

public abstract class RowSwitchIncludeComponentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat rowSwitch;

  @NonNull
  public final TextView rowTitle;

  /**
   * Model returned by getComponentModel; it is null until assigned.
   */
  @Bindable
  protected ComponentModel mComponentModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed objects.
   */
  protected RowSwitchIncludeComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat rowSwitch, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowSwitch = rowSwitch;
    this.rowTitle = rowTitle;
  }

  public abstract void setComponentModel(@Nullable ComponentModel componentModel);

  @Nullable
  public ComponentModel getComponentModel() {
    return mComponentModel;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot chooses between adding the row to root
   * and only taking layout parameters from it.
   */
  @NonNull
  public static RowSwitchIncludeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchIncludeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_switch_include_component, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row comes back detached.
   */
  @NonNull
  public static RowSwitchIncludeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchIncludeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSwitchIncludeComponentBinding>inflateInternal(inflater, R.layout.row_switch_include_component, null, false, component);
  }

  /**
   * Binds an existing tree inflated from row_switch_include_component, using the default
   * component.
   */
  public static RowSwitchIncludeComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchIncludeComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view coming from row_switch_include_component, because bind resolves the
    // binding by that layout id.
    return (RowSwitchIncludeComponentBinding)bind(component, view, R.layout.row_switch_include_component);
  }
}
