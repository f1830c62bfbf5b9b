/*
 * Declares the abstract binding for the fleet configuration selection layout. It holds public
 * references to the layout's views, three @Bindable variable fields with getters, and static
 * factories that inflate the layout or bind an existing view. The setters are abstract, so a
 * concrete subclass supplies the code that stores each variable and triggers a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.FleetConfigSelectActivity;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityFleetConfigSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomInstructionText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View buttonTopperLine;

  @NonNull
  public final RecyclerView configurationsRecyclerView;

  @NonNull
  public final ImageButton helpButton;

  /**
   * This is the binding object of an included toolbar layout, not a plain view, so its own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarConfiguration;

  @NonNull
  public final TextView topInstructionText;

  @NonNull
  public final MaterialButton updateAndAssignIdButton;

  @NonNull
  public final MaterialButton updateOnlyButton;

  @Bindable
  protected ProductViewModel mViewModel;

  @Bindable
  protected FleetConfigSelectActivity mActivity;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount is the number of observable slots reserved in the base class. The views
   * arrive already located by the caller, in this parameter order.
   */
  protected ActivityFleetConfigSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomInstructionText, View bottomLine, View buttonTopperLine,
      RecyclerView configurationsRecyclerView, ImageButton helpButton,
      ToolbarMainBinding toolbarConfiguration, TextView topInstructionText,
      MaterialButton updateAndAssignIdButton, MaterialButton updateOnlyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomInstructionText = bottomInstructionText;
    this.bottomLine = bottomLine;
    this.buttonTopperLine = buttonTopperLine;
    this.configurationsRecyclerView = configurationsRecyclerView;
    this.helpButton = helpButton;
    this.toolbarConfiguration = toolbarConfiguration;
    this.topInstructionText = topInstructionText;
    this.updateAndAssignIdButton = updateAndAssignIdButton;
    this.updateOnlyButton = updateOnlyButton;
  }

  /**
   * The implementation is expected to store the value in mViewModel; the getter below only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable FleetConfigSelectActivity activity);

  @Nullable
  public FleetConfigSelectActivity getActivity() {
    return mActivity;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static ActivityFleetConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component currently set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_fleet_config_select into root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityFleetConfigSelectBinding>inflateInternal(inflater, R.layout.activity_fleet_config_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFleetConfigSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetConfigSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a container are not
    // applied.
    return ViewDataBinding.<ActivityFleetConfigSelectBinding>inflateInternal(inflater, R.layout.activity_fleet_config_select, null, false, component);
  }

  @NonNull
  public static ActivityFleetConfigSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFleetConfigSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from activity_fleet_config_select, casting the
    // generic result to this binding type.
    return (ActivityFleetConfigSelectBinding)bind(component, view, R.layout.activity_fleet_config_select);
  }
}
