/*
 * Holds typed references to the ten views of the EULA screen and its activity, view model and
 * string index variables, and builds instances by inflating or binding the activity_eula layout.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id.
 * Setters are abstract, so the subclass decides when a new value triggers a rebind. The getters
 * only return the stored fields.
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
import com.quaranix.airx3proconfig.features.legal.EulaActivity;
import com.quaranix.airx3proconfig.features.legal.EulaViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityEulaBinding extends ViewDataBinding {
  /**
   * The line and background fields are typed as plain View, so only generic View operations are
   * available on them here.
   */
  @NonNull
  public final View bottomSmallRedLine;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView textAgreeLabel;

  @NonNull
  public final TextView textEula;

  @NonNull
  public final View topSmallRedLine;

  @NonNull
  public final View transparentBackground;

  @NonNull
  public final View upperBottomGrayLine;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * These fields change only through the subclass setters, so each getter returns null until its
   * setter has been called.
   */
  @Bindable
  protected EulaActivity mActivity;

  @Bindable
  protected EulaViewModel mViewModel;

  @Bindable
  protected LanguageJsonKeys mStringIndex;

  /**
   * The ten view arguments are assigned in the same order they are declared. _localFieldCount
   * sizes the observable slots the subclass may register.
   */
  protected ActivityEulaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSmallRedLine, MaterialButton closeButton, ImageButton helpButton,
      ConstraintLayout mainView, TextView textAgreeLabel, TextView textEula, View topSmallRedLine,
      View transparentBackground, View upperBottomGrayLine, MaterialButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSmallRedLine = bottomSmallRedLine;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.mainView = mainView;
    this.textAgreeLabel = textAgreeLabel;
    this.textEula = textEula;
    this.topSmallRedLine = topSmallRedLine;
    this.transparentBackground = transparentBackground;
    this.upperBottomGrayLine = upperBottomGrayLine;
    this.yesButton = yesButton;
  }

  @Nullable
  public EulaActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable EulaActivity activity);

  @Nullable
  public EulaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable EulaViewModel viewModel);

  @Nullable
  public LanguageJsonKeys getStringIndex() {
    return mStringIndex;
  }

  public abstract void setStringIndex(@Nullable LanguageJsonKeys stringIndex);

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot are passed unchanged, so true attaches the inflated EULA
    // hierarchy to root.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so the caller must add the returned root view
    // to a parent or set it as content.
    return ViewDataBinding.<ActivityEulaBinding>inflateInternal(inflater, R.layout.activity_eula, null, false, component);
  }

  @NonNull
  public static ActivityEulaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEulaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_eula layout, because bind resolves the
    // binding type from that layout id.
    return (ActivityEulaBinding)bind(component, view, R.layout.activity_eula);
  }
}
