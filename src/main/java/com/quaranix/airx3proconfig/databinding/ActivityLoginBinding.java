/*
 * Declares the binding type for activity_login. It holds references to five views taken from the
 * inflated layout and three bindable variables: the string keys, the login activity and its view
 * model. Subclasses implement the setters, while the static inflate and bind methods create an
 * instance or attach one through ViewDataBinding and DataBindingUtil.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.authentication.LoginActivity;
import com.quaranix.airx3proconfig.features.authentication.LoginViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * Binding for activity_login. The mask image, the login button and the help button are exposed, with the banner and the root found by id and tag.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBlackBanner;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView maskImage;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomBlackBanner,
      ImageButton helpButton,
      MaterialButton loginButton,
      ConstraintLayout mainView,
      ImageView maskImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBlackBanner = bottomBlackBanner;
    this.helpButton = helpButton;
    this.loginButton = loginButton;
    this.mainView = mainView;
    this.maskImage = maskImage;
  }

  /**
   * Abstract: how the value is stored and applied is left to the subclass, as with the other two
   * setters.
   */
  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the activity_login layout id, so the base class inflates that layout and builds a
    // binding of this type for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, and the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_login, using the default
   * component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for an activity_login binding on this view and casts the result to this
    // type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
