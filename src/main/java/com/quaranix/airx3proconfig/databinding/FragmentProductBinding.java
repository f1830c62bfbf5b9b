/*
 * Holds direct references to the views of the fragment_product layout (buttons, title and hint
 * texts, an editable name field, container layouts, an image and a settings list) and stores three
 * bindable variables: a view model, the hosting fragment and a string key holder. The static
 * inflate methods create the views and their binding, and bind attaches a binding to views that
 * already exist. Assigning the variables is left to a concrete subclass through the abstract
 * setters, while the getters return whatever was last stored, or null before anything is set.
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

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.customui.ClearFocusEditText;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductFragment;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * View fields are final and assigned once in the constructor from views already located in the
 * inflated layout, so callers can read them at once without any findViewById lookups.
 */
public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final ClearFocusEditText configNameEditText;

  @NonNull
  public final ImageButton connectionButton;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final ImageButton downloadLogsButton;

  @NonNull
  public final ConstraintLayout dropdownView;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView hintConnectFacepiece;

  @NonNull
  public final TextView hintCreateProfile;

  @NonNull
  public final TextView hintTapFacepiece;

  @NonNull
  public final RelativeLayout imageHoldingLayout;

  @NonNull
  public final ImageView imgEditing;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ConstraintLayout moreSettingsLayout;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final RecyclerView settingRecyclerView;

  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView settingsTitleText;

  /**
   * The three bindable variables start as null and stay null until the matching setter runs, so
   * each getter below may return null.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  @Bindable
  protected ProductFragment mFragment;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the view
   * arguments are stored unchanged in parameter order.
   */
  protected FragmentProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelButton, TextView componentTitle, ClearFocusEditText configNameEditText,
      ImageButton connectionButton, ConstraintLayout constraintLayoutRoot,
      ImageButton downloadLogsButton, ConstraintLayout dropdownView, ImageButton helpButton,
      TextView hintConnectFacepiece, TextView hintCreateProfile, TextView hintTapFacepiece,
      RelativeLayout imageHoldingLayout, ImageView imgEditing, ImageButton menuButton,
      ConstraintLayout moreSettingsLayout, ImageButton saveButton,
      RecyclerView settingRecyclerView, ImageButton settingsButton, TextView settingsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.componentTitle = componentTitle;
    this.configNameEditText = configNameEditText;
    this.connectionButton = connectionButton;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.downloadLogsButton = downloadLogsButton;
    this.dropdownView = dropdownView;
    this.helpButton = helpButton;
    this.hintConnectFacepiece = hintConnectFacepiece;
    this.hintCreateProfile = hintCreateProfile;
    this.hintTapFacepiece = hintTapFacepiece;
    this.imageHoldingLayout = imageHoldingLayout;
    this.imgEditing = imgEditing;
    this.menuButton = menuButton;
    this.moreSettingsLayout = moreSettingsLayout;
    this.saveButton = saveButton;
    this.settingRecyclerView = settingRecyclerView;
    this.settingsButton = settingsButton;
    this.settingsTitleText = settingsTitleText;
  }

  /**
   * Abstract, so the concrete subclass decides whether assigning a view model marks bindings dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable ProductFragment fragment);

  @Nullable
  public ProductFragment getFragment() {
    return mFragment;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, so passing true
   * adds the new views to root immediately.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id and returns the binding for the new views, handing
   * component on to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root gets no parent layout params and nothing is
   * attached; the caller must add the returned root itself.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBinding>inflateInternal(inflater, R.layout.fragment_product, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, because the lookup below is keyed by this
   * layout's id.
   */
  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
