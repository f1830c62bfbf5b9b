/*
 * Holds typed references to a switch row's info button, switch and title, plus the
 * SwitchSettingModel bound to them. Static inflate and bind factories resolve
 * R.layout.row_switch_layout and return the concrete binding. The abstract setSettingModel
 * supplies the model and getSettingModel returns the stored value.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.SwitchSettingModel;

public abstract class RowSwitchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final SwitchCompat rowSwitch;

  @NonNull
  public final TextView rowTitle;

  /**
   * Model returned by getSettingModel; it is null until assigned.
   */
  @Bindable
  protected SwitchSettingModel mSettingModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed objects.
   */
  protected RowSwitchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infoButton, SwitchCompat rowSwitch, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.rowSwitch = rowSwitch;
    this.rowTitle = rowTitle;
  }

  public abstract void setSettingModel(@Nullable SwitchSettingModel settingModel);

  @Nullable
  public SwitchSettingModel getSettingModel() {
    return mSettingModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the row joins root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static RowSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_switch_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is detached from any container.
   */
  @NonNull
  public static RowSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSwitchLayoutBinding>inflateInternal(inflater, R.layout.row_switch_layout, null, false, component);
  }

  /**
   * Binds a tree already inflated from row_switch_layout, using the default component.
   */
  public static RowSwitchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSwitchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from row_switch_layout, since bind looks the binding up by that
    // layout id.
    return (RowSwitchLayoutBinding)bind(component, view, R.layout.row_switch_layout);
  }
}
