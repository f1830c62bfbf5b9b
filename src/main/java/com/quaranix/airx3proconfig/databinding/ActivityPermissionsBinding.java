/*
 * Declares the typed view fields and three bindable variables for the activity_permissions layout:
 * a PermissionsActivity, a PermissionsViewModel and a LanguageJsonKeys string key. It also gives
 * the static ways to obtain a binding for the layout. inflate and bind hand the layout id to
 * ViewDataBinding, which returns the matching binding instance. That subclass passes its resolved
 * views to the protected constructor and implements the three abstract setters, and each getter
 * returns the value last stored in its protected field.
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

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.permissions.PermissionsActivity;
import com.quaranix.airx3proconfig.features.permissions.PermissionsViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bleConnectTxt;

  @NonNull
  public final TextView bleEnableTxt;

  @NonNull
  public final TextView bleScanTxt;

  @NonNull
  public final View bottomSmallRedLine;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final TextView locationExplanationText;

  @NonNull
  public final TextView locationPermissionText;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView permissionText;

  @NonNull
  public final View topSmallRedLine;

  /**
   * Protected so the implementing subclass can read it while binding; it changes only through
   * setActivity.
   */
  @Bindable
  protected PermissionsActivity mActivity;

  /**
   * Holds the view model passed to setViewModel for the subclass's binding code.
   */
  @Bindable
  protected PermissionsViewModel mViewModel;

  /**
   * Holds the key object passed to setStringKey; getStringKey returns it unchanged.
   */
  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount is how many observables the subclass watches; the twelve view arguments are
   * each stored once in final fields.
   */
  protected ActivityPermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bleConnectTxt, TextView bleEnableTxt, TextView bleScanTxt, View bottomSmallRedLine,
      MaterialButton continueButton, ImageButton helpButton, TextView locationExplanationText,
      TextView locationPermissionText, TextView locationTxt, ConstraintLayout mainView,
      TextView permissionText, View topSmallRedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleConnectTxt = bleConnectTxt;
    this.bleEnableTxt = bleEnableTxt;
    this.bleScanTxt = bleScanTxt;
    this.bottomSmallRedLine = bottomSmallRedLine;
    this.continueButton = continueButton;
    this.helpButton = helpButton;
    this.locationExplanationText = locationExplanationText;
    this.locationPermissionText = locationPermissionText;
    this.locationTxt = locationTxt;
    this.mainView = mainView;
    this.permissionText = permissionText;
    this.topSmallRedLine = topSmallRedLine;
  }

  /**
   * Implemented by the subclass, which decides which views refresh when the activity changes.
   */
  public abstract void setActivity(@Nullable PermissionsActivity activity);

  @Nullable
  public PermissionsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable PermissionsViewModel viewModel);

  @Nullable
  public PermissionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pick the component; every inflate path ends in inflateInternal with
   * R.layout.activity_permissions.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionsBinding>inflateInternal(inflater, R.layout.activity_permissions, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from activity_permissions.
   */
  public static ActivityPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component along with the layout id and casts the result to this binding type.
   */
  @Deprecated
  public static ActivityPermissionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionsBinding)bind(component, view, R.layout.activity_permissions);
  }
}
