/*
 * Holds typed references to the two logo images and the root container of activity_splash, plus a
 * SplashViewModel layout variable. Instances come from inflate, which builds the tree from the
 * layout, or from bind, which wraps a tree that already exists. The concrete subclass passes the
 * views it looked up to the constructor, which stores them once in final fields. The view model is
 * set through the abstract setter and read back with getViewModel, which returns null until it is
 * set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.appstartup.SplashViewModel;

/**
 * Binding for activity_splash. The two logo images are AppCompatImageViews, because SplashActivity loads images into them.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView logoImageTop;

  @NonNull
  public final ConstraintLayout mainView;

  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView logoImage,
      AppCompatImageView logoImageTop,
      ConstraintLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.logoImageTop = logoImageTop;
    this.mainView = mainView;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel for getViewModel.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overloads that take a component are deprecated; the public ones pass the default
    // component to them.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached and has no parent layout parameters
    // until the caller adds it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only for a view inflated from activity_splash; the cast depends on that
    // match.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
