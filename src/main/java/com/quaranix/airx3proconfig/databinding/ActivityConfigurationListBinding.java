/*
 * Declares the binding for the activity_configuration_list layout. It holds typed references to
 * the layout's buttons, option panels, list, help button and included main toolbar, plus four
 * bindable variables: activity, application, string index and view model. A subclass fills the
 * view fields through the constructor and implements the setters, which decide whether a change
 * triggers a rebind; the getters here only return the stored fields. Instances come from the
 * inflate and bind overloads, which all route to ViewDataBinding with
 * R.layout.activity_configuration_list and use DataBindingUtil's default component when none is
 * given.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quaranix.airx3proconfig.features.appstartup.BaseFlavorApplication;
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationListActivity;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

@SuppressWarnings({"all", "RedundantSuppression", "deprecation"})
public abstract class ActivityConfigurationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView configurationsRecyclerView;

  @NonNull
  public final MaterialButton createNewConfigButton;

  @NonNull
  public final MaterialButton downloadFleetLogsButton;

  @NonNull
  public final RelativeLayout downloadFleetLogsInfoButton;

  @NonNull
  public final MaterialButton fleetManagementButton;

  @NonNull
  public final ConstraintLayout fleetOptions;

  @NonNull
  public final MaterialButton fleetUpdateButton;

  @NonNull
  public final RelativeLayout fleetUpdateInfoButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final ConstraintLayout normalOptions;

  // Holds the included toolbar's own binding rather than a view, so the subclass must forward
  // invalidation and the lifecycle owner to it.
  @NonNull
  public final ToolbarMainBinding toolbarConfiguration;

  // In the implementation this is the target of every click callback and the source of the help
  // button's visibility; it is protected so the subclass setter can write it.
  @Bindable
  protected ConfigurationListActivity mActivity;

  @Bindable
  protected BaseFlavorApplication mApp;

  @Bindable
  protected LanguageJsonKeys mStringIndex;

  // In the implementation this supplies the configuration list and the fleet-options expanded
  // state.
  @Bindable
  protected ProductViewModel mViewModel;

  // Receives views the subclass has already resolved from the inflated tree, so each argument must
  // come from the slot that holds that view.
  protected ActivityConfigurationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView configurationsRecyclerView,
      MaterialButton createNewConfigButton, MaterialButton downloadFleetLogsButton,
      RelativeLayout downloadFleetLogsInfoButton, MaterialButton fleetManagementButton,
      ConstraintLayout fleetOptions, MaterialButton fleetUpdateButton,
      RelativeLayout fleetUpdateInfoButton, ImageButton helpButton, ImageView infoImage,
      TextView instructionText, ConstraintLayout normalOptions,
      ToolbarMainBinding toolbarConfiguration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configurationsRecyclerView = configurationsRecyclerView;
    this.createNewConfigButton = createNewConfigButton;
    this.downloadFleetLogsButton = downloadFleetLogsButton;
    this.downloadFleetLogsInfoButton = downloadFleetLogsInfoButton;
    this.fleetManagementButton = fleetManagementButton;
    this.fleetOptions = fleetOptions;
    this.fleetUpdateButton = fleetUpdateButton;
    this.fleetUpdateInfoButton = fleetUpdateInfoButton;
    this.helpButton = helpButton;
    this.infoImage = infoImage;
    this.instructionText = instructionText;
    this.normalOptions = normalOptions;
    this.toolbarConfiguration = toolbarConfiguration;
  }

  // Implemented by the subclass; while the activity is null, clicks are ignored.
  public abstract void setActivity(@Nullable ConfigurationListActivity activity);

  @Nullable
  public ConfigurationListActivity getActivity() {
    return mActivity;
  }

  public abstract void setApp(@Nullable BaseFlavorApplication app);

  @Nullable
  public BaseFlavorApplication getApp() {
    return mApp;
  }

  // Implemented by the subclass, which may store the value without scheduling a rebind.
  public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

  @Nullable
  public LanguageJsonKeys getStringIndex() {
    return mStringIndex;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Passing a null parent and attach set to false returns an unattached root view.
    return ViewDataBinding.<ActivityConfigurationListBinding>inflateInternal(inflater, R.layout.activity_configuration_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityConfigurationListBinding>inflateInternal(inflater, R.layout.activity_configuration_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfigurationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationListBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast is valid only for a view inflated from activity_configuration_list.
    return (ActivityConfigurationListBinding)bind(bindingComponent, view, R.layout.activity_configuration_list);
  }
}
