/*
 * Declares the binding type for the help-scene layout. It holds the four views the layout exposes
 * and the HelpContentModel page variable, whose setter subclasses supply. Static entry points
 * either inflate R.layout.fragment_help_scene or wrap an already inflated view. The short inflate
 * and bind overloads pass DataBindingUtil's default component on to the deprecated overloads that
 * take an explicit component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.entities.live.json_generated.HelpContentModel;

public abstract class FragmentHelpSceneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView title;

  /**
   * Returned by getPage; only a subclass assigns it, inside its setPage.
   */
  @Bindable
  protected HelpContentModel mPage;

  /**
   * The view arguments come from the subclass after it has located them in the inflated layout;
   * _localFieldCount is the number of observable slots it uses.
   */
  protected FragmentHelpSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TextView description, TextView details, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.description = description;
    this.details = details;
    this.title = title;
  }

  public abstract void setPage(@Nullable HelpContentModel page);

  @Nullable
  public HelpContentModel getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentHelpSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the LayoutInflater meaning: with true, the inflated layout is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpSceneBinding>inflateInternal(inflater, R.layout.fragment_help_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<FragmentHelpSceneBinding>inflateInternal(inflater, R.layout.fragment_help_scene, null, false, component);
  }

  /**
   * Wraps a view that already carries this layout instead of inflating a new one.
   */
  public static FragmentHelpSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpSceneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpSceneBinding)bind(component, view, R.layout.fragment_help_scene);
  }
}
