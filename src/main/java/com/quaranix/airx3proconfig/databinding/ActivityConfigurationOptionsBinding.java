/*
 * Holds typed references to the views of the configuration-options screen and its three bindable
 * variables, and builds instances by inflating or binding the activity_configuration_options
 * layout. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * bind with the layout id. Setters are abstract, so a subclass decides how assigning a variable
 * schedules a rebind. The getters only return the protected fields.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.configuration_management.ConfigurationOptionsActivity;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityConfigurationOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ConstraintLayout moreSettingsLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView selectedComponentsRecyclerView;

  /**
   * This is a nested binding for an included toolbar layout rather than a plain view, so the
   * toolbar's own bindings run through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarManualOptions;

  /**
   * These fields are written only by the subclass setters, so each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  @Bindable
  protected ConfigurationOptionsActivity mActivity;

  @Bindable
  protected LanguageJsonKeys mStringIndex;

  /**
   * _localFieldCount tells the base class how many observable sources a subclass may register. The
   * view arguments arrive already resolved from the inflated layout.
   */
  protected ActivityConfigurationOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton helpButton, ConstraintLayout mainView,
      ConstraintLayout moreSettingsLayout, TextView nextButton,
      RecyclerView selectedComponentsRecyclerView, ToolbarMainBinding toolbarManualOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.mainView = mainView;
    this.moreSettingsLayout = moreSettingsLayout;
    this.nextButton = nextButton;
    this.selectedComponentsRecyclerView = selectedComponentsRecyclerView;
    this.toolbarManualOptions = toolbarManualOptions;
  }

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ConfigurationOptionsActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ConfigurationOptionsActivity activity);

  @Nullable
  public LanguageJsonKeys getStringIndex() {
    return mStringIndex;
  }

  public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

  @NonNull
  public static ActivityConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed straight through, so attachToRoot true adds the new
    // hierarchy to root.
    return ViewDataBinding.<ActivityConfigurationOptionsBinding>inflateInternal(inflater, R.layout.activity_configuration_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityConfigurationOptionsBinding>inflateInternal(inflater, R.layout.activity_configuration_options, null, false, component);
  }

  @NonNull
  public static ActivityConfigurationOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfigurationOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_configuration_options layout,
    // because bind resolves the binding type from that layout id.
    return (ActivityConfigurationOptionsBinding)bind(component, view, R.layout.activity_configuration_options);
  }
}
