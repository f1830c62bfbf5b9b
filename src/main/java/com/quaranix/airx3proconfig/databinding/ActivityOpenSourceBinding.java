/*
 * Declares the typed view fields and the two bindable variables for the activity_open_source
 * layout, plus static ways to get a binding for it. inflate and bind hand the layout id to
 * ViewDataBinding, which returns the matching binding instance. That subclass passes its resolved
 * views to the protected constructor and implements the abstract setters, while the getters return
 * whatever was last stored in mActivity or mStringIndex.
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
import com.quaranix.airx3proconfig.features.legal.OpenSourceActivity;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityOpenSourceBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSmallRedLine;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView textEula;

  @NonNull
  public final View topSmallRedLine;

  @NonNull
  public final View transparentBackground;

  @NonNull
  public final View upperBottomGrayLine;

  /**
   * Protected so the implementing subclass can read it when it refreshes views and handles clicks.
   */
  @Bindable
  protected OpenSourceActivity mActivity;

  @Bindable
  protected LanguageJsonKeys mStringIndex;

  /**
   * _localFieldCount is how many observables the subclass watches; each view argument is stored
   * once in a final field.
   */
  protected ActivityOpenSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSmallRedLine, MaterialButton closeButton, ImageButton helpButton,
      ConstraintLayout mainView, TextView textEula, View topSmallRedLine,
      View transparentBackground, View upperBottomGrayLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSmallRedLine = bottomSmallRedLine;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.mainView = mainView;
    this.textEula = textEula;
    this.topSmallRedLine = topSmallRedLine;
    this.transparentBackground = transparentBackground;
    this.upperBottomGrayLine = upperBottomGrayLine;
  }

  public abstract void setActivity(@Nullable OpenSourceActivity activity);

  @Nullable
  public OpenSourceActivity getActivity() {
    return mActivity;
  }

  public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

  @Nullable
  public LanguageJsonKeys getStringIndex() {
    return mStringIndex;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal with R.layout.activity_open_source; this overload
   * lets the caller choose the component.
   */
  @NonNull
  @Deprecated
  public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenSourceBinding>inflateInternal(inflater, R.layout.activity_open_source, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenSourceBinding>inflateInternal(inflater, R.layout.activity_open_source, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from activity_open_source.
   */
  public static ActivityOpenSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenSourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpenSourceBinding)bind(component, view, R.layout.activity_open_source);
  }
}
