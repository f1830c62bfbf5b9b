/*
 * Declares the typed binding for the row_option layout; unlike the other row bindings it exposes
 * no view fields, only the OptionModel that the concrete subclass shows. Instances are created
 * with the static inflate or bind methods and given a model through setOptionModel.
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
import com.quaranix.airx3proconfig.models.entities.live.json_generated.OptionModel;

public abstract class RowOptionBinding extends ViewDataBinding {
  /**
   * Returned by getOptionModel and assigned only by the subclass's setOptionModel.
   */
  @Bindable
  protected OptionModel mOptionModel;

  /**
   * No view references are passed up; the subclass keeps the row's views in its own private
   * fields.
   */
  protected RowOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOptionModel(@Nullable OptionModel optionModel);

  @Nullable
  public OptionModel getOptionModel() {
    return mOptionModel;
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation; the caller attaches the returned root itself.
    return ViewDataBinding.<RowOptionBinding>inflateInternal(inflater, R.layout.row_option, null, false, component);
  }

  @NonNull
  public static RowOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (RowOptionBinding)bind(component, view, R.layout.row_option);
  }
}
