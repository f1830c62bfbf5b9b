/*
 * Wraps the activity_configuration_edit layout and exposes its single ConstraintLayout as
 * mainView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads end in ViewDataBinding.bind with it. The shorter forms fill in
 * DataBindingUtil's default component, so callers only choose whether a parent and an attach flag
 * are supplied.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

@SuppressWarnings({"all", "RedundantSuppression", "deprecation"})
public abstract class ActivityConfigurationEditBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainView;

  // A subclass calls this once it has found mainView in the inflated tree; _localFieldCount tells
  // the base class how many observed-object slots to reserve.
  protected ActivityConfigurationEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
  }

  @NonNull
  public static ActivityConfigurationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationEditBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attach set to false, the root view comes back detached, so the caller
    // must place getRoot() itself.
    return ViewDataBinding.<ActivityConfigurationEditBinding>inflateInternal(inflater, R.layout.activity_configuration_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityConfigurationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityConfigurationEditBinding>inflateInternal(inflater, R.layout.activity_configuration_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityConfigurationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfigurationEditBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_configuration_edit, because the
    // layout id picks which binding class the base class builds.
    return (ActivityConfigurationEditBinding)bind(bindingComponent, view, R.layout.activity_configuration_edit);
  }
}
