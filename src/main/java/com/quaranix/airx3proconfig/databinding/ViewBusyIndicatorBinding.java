/*
 * Declares the busy-indicator binding: its loadingProgressBar view, the bindable isBusy flag and
 * message string with getters, and abstract setters that the implementation uses to trigger
 * rebinding. All inflate and bind overloads resolve to inflateInternal or the base bind with
 * R.layout.view_busy_indicator, and the undeprecated ones pass DataBindingUtil's default
 * component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public abstract class ViewBusyIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgressBar;

  @Bindable
  protected Boolean mIsBusy;

  @Bindable
  protected String mMessage;

  protected ViewBusyIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
  }

  /**
   * The setters are the only path that marks the binding dirty; changing the protected fields
   * alone doesn't update the views.
   */
  public abstract void setIsBusy(@Nullable Boolean isBusy);

  @Nullable
  public Boolean getIsBusy() {
    return mIsBusy;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewBusyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ViewBusyIndicatorBinding>inflateInternal(inflater, R.layout.view_busy_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBusyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBusyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached.
    return ViewDataBinding.<ViewBusyIndicatorBinding>inflateInternal(inflater, R.layout.view_busy_indicator, null, false, component);
  }

  public static ViewBusyIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBusyIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from R.layout.view_busy_indicator, otherwise the cast can fail.
    return (ViewBusyIndicatorBinding)bind(component, view, R.layout.view_busy_indicator);
  }
}
