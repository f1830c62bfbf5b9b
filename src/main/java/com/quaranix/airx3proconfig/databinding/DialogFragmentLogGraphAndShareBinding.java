/*
 * Declares the typed binding base for the dialog_fragment_log_graph_and_share layout. It exposes
 * the included busy-indicator binding and three bindable variables: a view model, the dialog
 * fragment and a string-key holder. Callers get an instance from the static inflate or bind
 * factories, which all pass this one layout resource to ViewDataBinding. Values then go in through
 * the abstract setters, which a concrete subclass implements. The getters only return the
 * protected fields those setters fill, so each reads null until its setter has run.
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
import com.quaranix.airx3proconfig.features.datadownload.LogGraphAndShareDialogFragment;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class DialogFragmentLogGraphAndShareBinding extends ViewDataBinding {
  /**
   * Binding of the included busy-indicator layout. The subclass constructor passes it in, and it
   * stays fixed for the life of this binding.
   */
  @NonNull
  public final ViewBusyIndicatorBinding busyIndicator;

  /**
   * Protected so the subclass setters can assign it directly.
   */
  @Bindable
  protected ApplyConfigurationViewModel mViewModel;

  @Bindable
  protected LogGraphAndShareDialogFragment mDialog;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  protected DialogFragmentLogGraphAndShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBusyIndicatorBinding busyIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyIndicator = busyIndicator;
  }

  public abstract void setViewModel(@Nullable ApplyConfigurationViewModel viewModel);

  @Nullable
  public ApplyConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDialog(@Nullable LogGraphAndShareDialogFragment dialog);

  @Nullable
  public LogGraphAndShareDialogFragment getDialog() {
    return mDialog;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static DialogFragmentLogGraphAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one; the four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLogGraphAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DialogFragmentLogGraphAndShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_log_graph_and_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLogGraphAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentLogGraphAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the root view gets no parent layout parameters until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<DialogFragmentLogGraphAndShareBinding>inflateInternal(inflater, R.layout.dialog_fragment_log_graph_and_share, null, false, component);
  }

  public static DialogFragmentLogGraphAndShareBinding bind(@NonNull View view) {
    // Used when the view already exists, for example when it was inflated elsewhere, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogFragmentLogGraphAndShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout's resource id and casts the result to
    // this type.
    return (DialogFragmentLogGraphAndShareBinding)bind(component, view, R.layout.dialog_fragment_log_graph_and_share);
  }
}
