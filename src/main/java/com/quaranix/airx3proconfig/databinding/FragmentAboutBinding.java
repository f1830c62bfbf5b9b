package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.legal.AboutFragment;
import com.quaranix.airx3proconfig.features.legal.AboutViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * Binding for fragment_about: version, legal links and copyright texts.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView copyrightTextView;

  @NonNull
  public final TextView eulaText;

  /**
   * A plain ImageButton, held here so the caller can reach it directly.
   */
  @NonNull
  public final ImageButton helpButton;

  /**
   * An AppCompatImageView, not a plain ImageView, so AppCompat image features apply to the logo.
   */
  @NonNull
  public final AppCompatImageView logoImageView;

  @NonNull
  public final TextView openSourceText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView versionTextNumber;

  /**
   * The three variables are independent, and setting one does not set or clear the others.
   */
  @Bindable
  protected AboutFragment mFragment;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  @Bindable
  protected AboutViewModel mViewModel;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText,
      TextView copyrightTextView,
      TextView eulaText,
      ImageButton helpButton,
      AppCompatImageView logoImageView,
      TextView openSourceText,
      TextView privacyPolicyText,
      TextView versionText,
      TextView versionTextNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.copyrightTextView = copyrightTextView;
    this.eulaText = eulaText;
    this.helpButton = helpButton;
    this.logoImageView = logoImageView;
    this.openSourceText = openSourceText;
    this.privacyPolicyText = privacyPolicyText;
    this.versionText = versionText;
    this.versionTextNumber = versionTextNumber;
  }

  /**
   * Implemented by the concrete binding; getFragment returns whatever that setter stored in
   * mFragment.
   */
  public abstract void setFragment(@Nullable AboutFragment fragment);

  @Nullable
  public AboutFragment getFragment() {
    return mFragment;
  }

  /**
   * Implemented by the concrete binding; getStringKey only reads mStringKey back.
   */
  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  /**
   * Implemented by the concrete binding; getViewModel only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the tree is added to root, with
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_about tree.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
