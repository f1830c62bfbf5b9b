/*
 * Holds a direct reference to every view with an id in the activity_apply_configuration layout,
 * plus the binding of its nested toolbar. It also declares four bindable variables that the
 * layout's expressions read: the apply view model, the product view model, the activity and the
 * language string keys. The static inflate and bind methods build an instance from that layout
 * resource through ViewDataBinding. Setters are abstract and supplied by the concrete binding
 * class. Callers inflate or bind first, then set the variables.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationActivity;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * Views are fixed at construction; only the four bindable variables change afterwards.
 */
public abstract class ActivityApplyConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final TextView activeDevice;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ProgressBar commissionProgressBar;

  @NonNull
  public final TextView configApplyingName;

  @NonNull
  public final RecyclerView deviceRecyclerView;

  @NonNull
  public final MaterialButton downloadLogsButton;

  @NonNull
  public final EditText enterDeviceNameEditText;

  @NonNull
  public final MaterialButton exitButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView successOverlay;

  /**
   * A nested binding for an included toolbar layout rather than a View; its own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarCommission;

  @NonNull
  public final RecyclerView updatedDeviceRecyclerView;

  /**
   * The bindable fields are written only through the abstract setters, so each getter returns null
   * until its setter has been called.
   */
  @Bindable
  protected ApplyConfigurationViewModel mViewModel;

  @Bindable
  protected ProductViewModel mProductViewModel;

  @Bindable
  protected ApplyConfigurationActivity mActivity;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views follow in
   * the order the layout supplies them.
   */
  protected ActivityApplyConfigurationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView activeDevice, MaterialButton applyButton,
      ProgressBar commissionProgressBar, TextView configApplyingName,
      RecyclerView deviceRecyclerView, MaterialButton downloadLogsButton,
      EditText enterDeviceNameEditText, MaterialButton exitButton, ImageButton helpButton,
      TextView instructionText, ConstraintLayout mainView, MaterialButton skipButton,
      TextView successOverlay, ToolbarMainBinding toolbarCommission,
      RecyclerView updatedDeviceRecyclerView) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeDevice = activeDevice;
    this.applyButton = applyButton;
    this.commissionProgressBar = commissionProgressBar;
    this.configApplyingName = configApplyingName;
    this.deviceRecyclerView = deviceRecyclerView;
    this.downloadLogsButton = downloadLogsButton;
    this.enterDeviceNameEditText = enterDeviceNameEditText;
    this.exitButton = exitButton;
    this.helpButton = helpButton;
    this.instructionText = instructionText;
    this.mainView = mainView;
    this.skipButton = skipButton;
    this.successOverlay = successOverlay;
    this.toolbarCommission = toolbarCommission;
    this.updatedDeviceRecyclerView = updatedDeviceRecyclerView;
  }

  /**
   * Implemented by the concrete binding for this layout, which owns the write to mViewModel.
   */
  public abstract void setViewModel(@Nullable ApplyConfigurationViewModel viewModel);

  @Nullable
  public ApplyConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProductViewModel(@Nullable ProductViewModel productViewModel);

  @Nullable
  public ProductViewModel getProductViewModel() {
    return mProductViewModel;
  }

  public abstract void setActivity(@Nullable ApplyConfigurationActivity activity);

  @Nullable
  public ApplyConfigurationActivity getActivity() {
    return mActivity;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  /**
   * root supplies layout parameters; attachToRoot decides whether the inflated view is also added
   * to it.
   */
  @NonNull
  public static ActivityApplyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyConfigurationBinding>inflateInternal(inflater, R.layout.activity_apply_configuration, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityApplyConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyConfigurationBinding>inflateInternal(inflater, R.layout.activity_apply_configuration, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityApplyConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for the given layout id, and the cast assumes the view
    // came from activity_apply_configuration.
    return (ActivityApplyConfigurationBinding)bind(component, view, R.layout.activity_apply_configuration);
  }
}
