/*
 * Declares the main toolbar binding: the toolbar view, one bindable showToolbar value with a
 * getter, and an abstract setter whose implementation triggers a rebind. Its static inflate and
 * bind overloads resolve to inflateInternal or the base bind with R.layout.toolbar_main, and the
 * undeprecated ones supply DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowToolbar;

  @NonNull
  public final Toolbar toolbar;

  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Writing mShowToolbar directly would skip the rebind, so callers must use this setter.
   */
  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  @Nullable
  public Boolean getShowToolbar() {
    return mShowToolbar;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated with a null root and left detached.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an R.layout.toolbar_main inflation for the cast to hold.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or only takes its layout
    // parameters.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }
}
