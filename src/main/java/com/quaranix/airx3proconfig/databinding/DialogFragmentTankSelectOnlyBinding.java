/*
 * Declares the views and the static factories for the tank-select-only dialog layout, and holds
 * the TankSelectOnlyDialogFragment it is bound to. Each inflate and bind overload resolves to
 * R.layout.dialog_fragment_tank_select_only, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes every view into the protected
 * constructor and implements setDialog to store the fragment and schedule a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.datadownload.TankSelectOnlyDialogFragment;

public abstract class DialogFragmentTankSelectOnlyBinding extends ViewDataBinding {
  /**
   * The bound fragment; subclasses set it in setDialog and expressions in the layout read through
   * it.
   */
  @Bindable
  protected TankSelectOnlyDialogFragment mDialog;

  @NonNull
  public final ConstraintLayout backgroundArea;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton cancelButtonIcon;

  @NonNull
  public final MaterialTextView cancelButtonText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final LinearLayoutCompat negativeButton;

  @NonNull
  public final ImageButton negativeButtonIcon;

  @NonNull
  public final MaterialTextView negativeButtonText;

  @NonNull
  public final LinearLayoutCompat positiveButton;

  @NonNull
  public final RecyclerView rvTankSelect;

  @NonNull
  public final View titleDivider;

  /**
   * Called only by a subclass, with views taken from the array that mapBindings built;
   * _localFieldCount sets how many observables it can watch.
   */
  protected DialogFragmentTankSelectOnlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundArea, ConstraintLayout body,
      ImageButton cancelButtonIcon, MaterialTextView cancelButtonText, ConstraintLayout content,
      TextView customMessage, ImageButton helpButton, LinearLayoutCompat negativeButton,
      ImageButton negativeButtonIcon, MaterialTextView negativeButtonText,
      LinearLayoutCompat positiveButton, RecyclerView rvTankSelect, View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArea = backgroundArea;
    this.body = body;
    this.cancelButtonIcon = cancelButtonIcon;
    this.cancelButtonText = cancelButtonText;
    this.content = content;
    this.customMessage = customMessage;
    this.helpButton = helpButton;
    this.negativeButton = negativeButton;
    this.negativeButtonIcon = negativeButtonIcon;
    this.negativeButtonText = negativeButtonText;
    this.positiveButton = positiveButton;
    this.rvTankSelect = rvTankSelect;
    this.titleDivider = titleDivider;
  }

  public TankSelectOnlyDialogFragment getDialog() {
    return mDialog;
  }

  /**
   * Each implementation decides which dirty bits a new dialog sets.
   */
  public abstract void setDialog(@Nullable TankSelectOnlyDialogFragment Dialog);

  @NonNull
  public static DialogFragmentTankSelectOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTankSelectOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root as it is inflated.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_tank_select_only, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTankSelectOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTankSelectOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_tank_select_only, null, false, component);
  }

  public static DialogFragmentTankSelectOnlyBinding bind(@NonNull View view) {
    // For a view that was already inflated; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTankSelectOnlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_fragment_tank_select_only layout.
    return (DialogFragmentTankSelectOnlyBinding)bind(component, view, R.layout.dialog_fragment_tank_select_only);
  }
}
