/*
 * Binds the row_configuration layout to a ConfigurationModel. The inflate overloads build the view
 * tree and binding from that layout, and bind attaches to a view that was already inflated from
 * it. The subclass supplies setConfigurationModel, which stores the model in mConfigurationModel
 * for the getter to return. Each overload without a component argument fills in the default
 * binding component and forwards to its deprecated counterpart.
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
import com.quaranix.airx3proconfig.models.entities.live.user_generated.ConfigurationModel;

public abstract class RowConfigurationBinding extends ViewDataBinding {
  /**
   * Text view of the row, handed in by the subclass constructor from the views it mapped out of
   * the layout.
   */
  @NonNull
  public final TextView rowText;

  /**
   * Written by the subclass setter; it stays null until a model is given.
   */
  @Bindable
  protected ConfigurationModel mConfigurationModel;

  protected RowConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowText = rowText;
  }

  /**
   * In RowConfigurationBindingImpl this also registers the model for change callbacks and
   * schedules a rebind.
   */
  public abstract void setConfigurationModel(@Nullable ConfigurationModel configurationModel);

  @Nullable
  public ConfigurationModel getConfigurationModel() {
    return mConfigurationModel;
  }

  @NonNull
  public static RowConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowConfigurationBinding>inflateInternal(inflater, R.layout.row_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static RowConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<RowConfigurationBinding>inflateInternal(inflater, R.layout.row_configuration, null, false, component);
  }

  @NonNull
  public static RowConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the row_configuration layout id, so the view must have been
    // inflated from that layout.
    return (RowConfigurationBinding)bind(component, view, R.layout.row_configuration);
  }
}
