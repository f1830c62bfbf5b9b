/*
 * Declares the binding type for the item_log_history_component_setting layout. It exposes no
 * views, holds one bindable ComponentSettingLogModel, and leaves setModel to a subclass. Its
 * static inflate and bind methods build or attach that layout and return it typed as this class,
 * supplying DataBindingUtil's default component when none is given.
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
import com.quaranix.airx3proconfig.features.history.ComponentSettingLogModel;

public abstract class ItemLogHistoryComponentSettingBinding extends ViewDataBinding {
  /**
   * getModel returns this as is; this class never assigns it, so any value it holds comes from a
   * subclass.
   */
  @Bindable
  protected ComponentSettingLogModel mModel;

  protected ItemLogHistoryComponentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ComponentSettingLogModel model);

  @Nullable
  public ComponentSettingLogModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemLogHistoryComponentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped to inflateInternal, with the layout id fixed to this row's
   * layout.
   */
  @NonNull
  @Deprecated
  public static ItemLogHistoryComponentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogHistoryComponentSettingBinding>inflateInternal(inflater, R.layout.item_log_history_component_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogHistoryComponentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogHistoryComponentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogHistoryComponentSettingBinding>inflateInternal(inflater, R.layout.item_log_history_component_setting, null, false, component);
  }

  public static ItemLogHistoryComponentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ItemLogHistoryComponentSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLogHistoryComponentSettingBinding)bind(component, view, R.layout.item_log_history_component_setting);
  }
}
