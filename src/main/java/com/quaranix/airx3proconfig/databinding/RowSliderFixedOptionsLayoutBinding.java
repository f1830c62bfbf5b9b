/*
 * Holds typed references to the slider row's info button, slider and title, plus the
 * SliderFixedOptionsSettingModel bound to them. Static inflate and bind factories resolve
 * R.layout.row_slider_fixed_options_layout and return the concrete binding. The abstract
 * setSettingModel pushes the model in and getSettingModel returns it.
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
import com.quaranix.airx3proconfig.models.SliderFixedOptionsSettingModel;

public abstract class RowSliderFixedOptionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final Slider rowSlider;

  @NonNull
  public final TextView rowTitle;

  /**
   * Model returned by getSettingModel; it is null until assigned.
   */
  @Bindable
  protected SliderFixedOptionsSettingModel mSettingModel;

  /**
   * _localFieldCount is the number of observed objects the subclass needs, and it is passed
   * straight to ViewDataBinding.
   */
  protected RowSliderFixedOptionsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView infoButton, Slider rowSlider, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.rowSlider = rowSlider;
    this.rowTitle = rowTitle;
  }

  public abstract void setSettingModel(@Nullable SliderFixedOptionsSettingModel settingModel);

  @Nullable
  public SliderFixedOptionsSettingModel getSettingModel() {
    return mSettingModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether the row is
   * added to root or only sized against it.
   */
  @NonNull
  public static RowSliderFixedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderFixedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_slider_fixed_options_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and has no layout parameters from a container.
   */
  @NonNull
  public static RowSliderFixedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSliderFixedOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSliderFixedOptionsLayoutBinding>inflateInternal(inflater, R.layout.row_slider_fixed_options_layout, null, false, component);
  }

  /**
   * Attaches to an existing view tree inflated from row_slider_fixed_options_layout, with the
   * default component.
   */
  public static RowSliderFixedOptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSliderFixedOptionsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view came from row_slider_fixed_options_layout, since bind resolves the
    // binding by that layout id.
    return (RowSliderFixedOptionsLayoutBinding)bind(component, view, R.layout.row_slider_fixed_options_layout);
  }
}
