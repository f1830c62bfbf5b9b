/*
 * Declares the typed view handles and bindable variables for the help-scene presenter dialog
 * layout, plus the static entry points that inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind call resolves to
 * R.layout.dialog_fragment_help_scene_presenter, so ViewDataBinding picks the concrete subclass
 * returned for that layout. The variable fields are only read here. Writes go through the abstract
 * setters, which let the subclass mark its pending changes and schedule a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class DialogFragmentHelpScenePresenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton prevButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout viewPagerTabs;

  /**
   * Listener the subclass attaches to skipButton; unlike the next and previous buttons, this tap
   * goes to the listener supplied by the caller instead of being routed to the fragment.
   */
  @Bindable
  protected View.OnClickListener mCloseOrSkipClickHandler;

  /**
   * Supplies the page index, the scene list and the next and previous click targets; while it is
   * null, taps on those buttons do nothing.
   */
  @Bindable
  protected HelpScenePresenterDialogFragment mFragment;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  /**
   * _localFieldCount sizes the table of observable registrations the base class keeps; the view
   * arguments arrive already resolved from the inflated hierarchy.
   */
  protected DialogFragmentHelpScenePresenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton nextButton, ImageButton prevButton, Button skipButton,
      ViewPager viewPager, TabLayout viewPagerTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.viewPagerTabs = viewPagerTabs;
  }

  public abstract void setCloseOrSkipClickHandler(@Nullable View.OnClickListener closeOrSkipClickHandler);

  @Nullable
  public View.OnClickListener getCloseOrSkipClickHandler() {
    return mCloseOrSkipClickHandler;
  }

  public abstract void setFragment(@Nullable HelpScenePresenterDialogFragment fragment);

  @Nullable
  public HelpScenePresenterDialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  @NonNull
  public static DialogFragmentHelpScenePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the other short inflate and bind
    // variants do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHelpScenePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHelpScenePresenterBinding>inflateInternal(inflater, R.layout.dialog_fragment_help_scene_presenter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentHelpScenePresenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentHelpScenePresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentHelpScenePresenterBinding>inflateInternal(inflater, R.layout.dialog_fragment_help_scene_presenter, null, false, component);
  }

  /**
   * The view must be the root inflated from dialog_fragment_help_scene_presenter, because that
   * layout id is what is passed on to the base bind.
   */
  public static DialogFragmentHelpScenePresenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentHelpScenePresenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentHelpScenePresenterBinding)bind(component, view, R.layout.dialog_fragment_help_scene_presenter);
  }
}
