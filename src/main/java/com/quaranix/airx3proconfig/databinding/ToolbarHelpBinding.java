/*
 * Declares the help-toolbar binding: the helpButton view, three bindable values (showToolbar, the
 * showHelpButton LiveData and helpClickHandler) with getters, and abstract setters that the
 * implementing class uses to mark bindings dirty. Every static inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.toolbar_help, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quaranix.airx3proconfig.R;

public abstract class ToolbarHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton helpButton;

  @Bindable
  protected Boolean mShowToolbar;

  @Bindable
  protected MutableLiveData<Boolean> mShowHelpButton;

  @Bindable
  protected OnClickListener mHelpClickHandler;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ToolbarHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
  }

  /**
   * The getters only return the stored field; values must go through these abstract setters for
   * the views to be rebound.
   */
  public abstract void setShowToolbar(@Nullable Boolean showToolbar);

  @Nullable
  public Boolean getShowToolbar() {
    return mShowToolbar;
  }

  public abstract void setShowHelpButton(@Nullable MutableLiveData<Boolean> showHelpButton);

  @Nullable
  public MutableLiveData<Boolean> getShowHelpButton() {
    return mShowHelpButton;
  }

  public abstract void setHelpClickHandler(@Nullable OnClickListener helpClickHandler);

  @Nullable
  public OnClickListener getHelpClickHandler() {
    return mHelpClickHandler;
  }

  @NonNull
  public static ToolbarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the inflated layout is added to root or only uses it
    // for layout parameters.
    return ViewDataBinding.<ToolbarHelpBinding>inflateInternal(inflater, R.layout.toolbar_help, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated with a null root and left detached.
    return ViewDataBinding.<ToolbarHelpBinding>inflateInternal(inflater, R.layout.toolbar_help, null, false, component);
  }

  public static ToolbarHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view inflated from R.layout.toolbar_help, and the cast assumes the returned
    // binding is this type.
    return (ToolbarHelpBinding)bind(component, view, R.layout.toolbar_help);
  }
}
