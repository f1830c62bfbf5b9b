/*
 * Wraps the views of the fragment_product_device_selected_scene layout (a root container, an image
 * holder, a title text and a settings list) and keeps one bindable view model. Instances come from
 * the static inflate methods, which inflate the layout, or from bind, which adopts views already
 * on screen. The setter is abstract and implemented by a concrete subclass, while getViewModel
 * returns the stored reference.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.product_single_interaction.ProductViewModel;

public abstract class FragmentProductDeviceSelectedSceneBinding extends ViewDataBinding {
  @NonNull
  public final TextView componentTitle;

  @NonNull
  public final RelativeLayout imageHoldingLayout;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * Null until a view model is set; the getter returns this reference directly.
   */
  @Bindable
  protected ProductViewModel mViewModel;

  /**
   * The title, image holder, root container and list are stored as received, and the base class
   * keeps the root and the count of observed fields.
   */
  protected FragmentProductDeviceSelectedSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView componentTitle, RelativeLayout imageHoldingLayout,
      ConstraintLayout mainView, RecyclerView settingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.componentTitle = componentTitle;
    this.imageHoldingLayout = imageHoldingLayout;
    this.mainView = mainView;
    this.settingRecyclerView = settingRecyclerView;
  }

  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component, so callers need not supply one.
   */
  @NonNull
  public static FragmentProductDeviceSelectedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductDeviceSelectedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDeviceSelectedSceneBinding>inflateInternal(inflater, R.layout.fragment_product_device_selected_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductDeviceSelectedSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and without attaching; the caller adds the returned root view
   * where it is needed.
   */
  @NonNull
  @Deprecated
  public static FragmentProductDeviceSelectedSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductDeviceSelectedSceneBinding>inflateInternal(inflater, R.layout.fragment_product_device_selected_scene, null, false, component);
  }

  public static FragmentProductDeviceSelectedSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id on an existing view and casts it to this type.
   */
  @Deprecated
  public static FragmentProductDeviceSelectedSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentProductDeviceSelectedSceneBinding)bind(component, view, R.layout.fragment_product_device_selected_scene);
  }
}
