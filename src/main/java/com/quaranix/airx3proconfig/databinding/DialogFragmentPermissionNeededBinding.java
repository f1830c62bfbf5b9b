/*
 * Declares the typed binding base for the dialog_fragment_permission_needed layout. It exposes
 * eight views as final fields and two bindable variables: the PermissionNeededDialogFragment and a
 * LanguageJsonKeys holder named stringIndex. A concrete subclass supplies the views through the
 * constructor and implements the two abstract setters. The getters return the protected fields,
 * each null until its setter runs. Every static inflate and bind factory resolves to
 * ViewDataBinding with this one layout resource, and the overloads that are not deprecated fill in
 * DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class DialogFragmentPermissionNeededBinding extends ViewDataBinding {
  /**
   * The view fields are each assigned once in the constructor and marked non-null, so code can use
   * them without null checks.
   */
  @NonNull
  public final View dialogButtonSeparator;

  @NonNull
  public final View dialogButtonSpacer;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final Button dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton helpButton;

  /**
   * Protected so the subclass setter can assign it; null until setDialog is called.
   */
  @Bindable
  protected PermissionNeededDialogFragment mDialog;

  /**
   * Named stringIndex here, so its accessors are setStringIndex and getStringIndex, not the
   * stringKey pair used by the other dialog bindings.
   */
  @Bindable
  protected LanguageJsonKeys mStringIndex;

  protected DialogFragmentPermissionNeededBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dialogButtonSeparator, View dialogButtonSpacer,
      ImageView dialogIcon, TextView dialogMessage, Button dialogNegativeButton,
      Button dialogPositiveButton, TextView dialogTitle, ImageButton helpButton) {
    // _localFieldCount sets how many observable slots the subclass can register through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButtonSeparator = dialogButtonSeparator;
    this.dialogButtonSpacer = dialogButtonSpacer;
    this.dialogIcon = dialogIcon;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.helpButton = helpButton;
  }

  public abstract void setDialog(@Nullable PermissionNeededDialogFragment dialog);

  @Nullable
  public PermissionNeededDialogFragment getDialog() {
    return mDialog;
  }

  public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

  @Nullable
  public LanguageJsonKeys getStringIndex() {
    return mStringIndex;
  }

  @NonNull
  public static DialogFragmentPermissionNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPermissionNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must attach the
    // returned view.
    return ViewDataBinding.<DialogFragmentPermissionNeededBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission_needed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPermissionNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPermissionNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no parent layout parameters until the
    // caller adds it.
    return ViewDataBinding.<DialogFragmentPermissionNeededBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission_needed, null, false, component);
  }

  public static DialogFragmentPermissionNeededBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogFragmentPermissionNeededBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's resource id and casts the result to
    // this type.
    return (DialogFragmentPermissionNeededBinding)bind(component, view, R.layout.dialog_fragment_permission_needed);
  }
}
