/*
 * Declares the views and the static factories for the select-factory-default-setting dialog
 * layout. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_fragment_select_factory_default_setting, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor and implements setDialog.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.SelectFactoryDefaultSettingDialogFragment;

public abstract class DialogFragmentSelectFactoryDefaultSettingBinding extends ViewDataBinding {
  /**
   * Holds the dialog fragment whose data the layout shows; the subclass's setDialog writes it and
   * getDialog reads it.
   */
  @Bindable
  protected SelectFactoryDefaultSettingDialogFragment mDialog;

  @NonNull
  public final ConstraintLayout backgroundArea;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RecyclerView configurationsRecyclerView;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final TextView titleMessage;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; each view
   * argument comes from the array that mapBindings filled.
   */
  protected DialogFragmentSelectFactoryDefaultSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundArea, LinearLayout body,
      RecyclerView configurationsRecyclerView, ImageView dialogIcon, ImageButton helpButton,
      View titleDivider, TextView titleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArea = backgroundArea;
    this.body = body;
    this.configurationsRecyclerView = configurationsRecyclerView;
    this.dialogIcon = dialogIcon;
    this.helpButton = helpButton;
    this.titleDivider = titleDivider;
    this.titleMessage = titleMessage;
  }

  public SelectFactoryDefaultSettingDialogFragment getDialog() {
    return mDialog;
  }

  /**
   * Implementations must store the fragment and mark the binding dirty so that the views are
   * recomputed.
   */
  public abstract void setDialog(@Nullable SelectFactoryDefaultSettingDialogFragment Dialog);

  @NonNull
  public static DialogFragmentSelectFactoryDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectFactoryDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_factory_default_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectFactoryDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSelectFactoryDefaultSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the new view is not attached and gets no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_select_factory_default_setting, null, false, component);
  }

  public static DialogFragmentSelectFactoryDefaultSettingBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectFactoryDefaultSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a layout inflated from
    // dialog_fragment_select_factory_default_setting.
    return (DialogFragmentSelectFactoryDefaultSettingBinding)bind(component, view, R.layout.dialog_fragment_select_factory_default_setting);
  }
}
