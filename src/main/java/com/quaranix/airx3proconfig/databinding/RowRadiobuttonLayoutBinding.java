/*
 * Holds typed references to the views of the radio-button row and the RadioButtonSettingModel
 * bound to them: a title, an info button, a guideline and ten radio buttons. Callers get an
 * instance from the static inflate or bind factories, which resolve
 * R.layout.row_radiobutton_layout and return the concrete binding. The model goes in through the
 * abstract setSettingModel and comes back out through getSettingModel.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.RadioButtonSettingModel;

public abstract class RowRadiobuttonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatRadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton10;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  @NonNull
  public final AppCompatRadioButton radioButton5;

  @NonNull
  public final AppCompatRadioButton radioButton6;

  @NonNull
  public final AppCompatRadioButton radioButton7;

  @NonNull
  public final AppCompatRadioButton radioButton8;

  @NonNull
  public final AppCompatRadioButton radioButton9;

  @NonNull
  public final TextView rowTitle;

  /**
   * Model read back by getSettingModel as is; it stays null until something assigns it.
   */
  @Bindable
  protected RadioButtonSettingModel mSettingModel;

  /**
   * The radio buttons arrive in the order 1, 10, 2 through 9, so a caller passing them by position
   * must follow that order and not numeric order. _localFieldCount is handed to ViewDataBinding as
   * the number of objects the binding observes.
   */
  protected RowRadiobuttonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView infoButton, AppCompatRadioButton radioButton1,
      AppCompatRadioButton radioButton10, AppCompatRadioButton radioButton2,
      AppCompatRadioButton radioButton3, AppCompatRadioButton radioButton4,
      AppCompatRadioButton radioButton5, AppCompatRadioButton radioButton6,
      AppCompatRadioButton radioButton7, AppCompatRadioButton radioButton8,
      AppCompatRadioButton radioButton9, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.infoButton = infoButton;
    this.radioButton1 = radioButton1;
    this.radioButton10 = radioButton10;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.rowTitle = rowTitle;
  }

  public abstract void setSettingModel(@Nullable RadioButtonSettingModel settingModel);

  @Nullable
  public RadioButtonSettingModel getSettingModel() {
    return mSettingModel;
  }

  /**
   * Uses the default component held by DataBindingUtil. attachToRoot has the usual LayoutInflater
   * meaning: true adds the row to root, and false only takes layout parameters from it.
   */
  @NonNull
  public static RowRadiobuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRadiobuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_radiobutton_layout into root and returns the binding for that
    // layout; component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_radiobutton_layout, root, attachToRoot, component)
      ;
  }

  /**
   * Passes no parent, so the returned root view is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static RowRadiobuttonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRadiobuttonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRadiobuttonLayoutBinding>inflateInternal(inflater, R.layout.row_radiobutton_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from row_radiobutton_layout, using the default component.
   */
  public static RowRadiobuttonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRadiobuttonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from row_radiobutton_layout, because bind looks the
    // binding up by that layout id.
    return (RowRadiobuttonLayoutBinding)bind(component, view, R.layout.row_radiobutton_layout);
  }
}
