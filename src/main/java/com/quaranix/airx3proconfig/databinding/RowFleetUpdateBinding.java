/*
 * Binds the row_fleet_update layout to a ConfigurationModel. The inflate overloads create the view
 * tree and binding from that layout, and bind attaches to a view that was already inflated from
 * it. The subclass stores the model through setConfigurationModel, and the getter reads it back.
 * Overloads without a component argument pass the default binding component to their deprecated
 * counterparts.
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

public abstract class RowFleetUpdateBinding extends ViewDataBinding {
  /**
   * Text view of the row, handed in by the subclass constructor from the mapped views.
   */
  @NonNull
  public final TextView rowText;

  /**
   * Written by the subclass setter; it stays null until a model is given.
   */
  @Bindable
  protected ConfigurationModel mConfigurationModel;

  protected RowFleetUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowText = rowText;
  }

  /**
   * In RowFleetUpdateBindingImpl this also registers the model for change callbacks and schedules
   * a rebind.
   */
  public abstract void setConfigurationModel(@Nullable ConfigurationModel configurationModel);

  @Nullable
  public ConfigurationModel getConfigurationModel() {
    return mConfigurationModel;
  }

  @NonNull
  public static RowFleetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFleetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFleetUpdateBinding>inflateInternal(inflater, R.layout.row_fleet_update, root, attachToRoot, component);
  }

  @NonNull
  public static RowFleetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFleetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<RowFleetUpdateBinding>inflateInternal(inflater, R.layout.row_fleet_update, null, false, component);
  }

  @NonNull
  public static RowFleetUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowFleetUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the row_fleet_update layout id, so the view must have been
    // inflated from that layout.
    return (RowFleetUpdateBinding)bind(component, view, R.layout.row_fleet_update);
  }
}
