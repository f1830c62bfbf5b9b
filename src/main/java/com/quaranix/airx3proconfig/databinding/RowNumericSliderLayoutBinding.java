/*
 * Declares the typed binding for the row_numeric_slider_layout row, exposing its info button,
 * slider and title views and holding the SliderSettingModel that the concrete subclass renders.
 * Instances come from the static inflate or bind methods, which resolve this layout through
 * ViewDataBinding, and are then given a model with setSettingModel.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.SliderSettingModel;

public abstract class RowNumericSliderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final Slider rowSlider;

  @NonNull
  public final TextView rowTitle;

  /**
   * Exposed through getSettingModel; only setSettingModel in the subclass assigns it, and that
   * call also registers for the model's changes and schedules a rebind.
   */
  @Bindable
  protected SliderSettingModel mSettingModel;

  /**
   * Keeps references to views that the subclass has already pulled out of the inflated layout.
   */
  protected RowNumericSliderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infoButton, Slider rowSlider, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.rowSlider = rowSlider;
    this.rowTitle = rowTitle;
  }

  public abstract void setSettingModel(@Nullable SliderSettingModel settingModel);

  @Nullable
  public SliderSettingModel getSettingModel() {
    return mSettingModel;
  }

  @NonNull
  public static RowNumericSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overload that takes a component does
    // the actual inflation with this layout's id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNumericSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNumericSliderLayoutBinding>inflateInternal(inflater, R.layout.row_numeric_slider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowNumericSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNumericSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // wherever it is needed.
    return ViewDataBinding.<RowNumericSliderLayoutBinding>inflateInternal(inflater, R.layout.row_numeric_slider_layout, null, false, component);
  }

  @NonNull
  public static RowNumericSliderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNumericSliderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated earlier from this same layout rather than creating a new view tree.
    return (RowNumericSliderLayoutBinding)bind(component, view, R.layout.row_numeric_slider_layout);
  }
}
