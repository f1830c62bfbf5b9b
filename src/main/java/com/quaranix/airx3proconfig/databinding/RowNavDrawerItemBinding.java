/*
 * Declares the typed binding for the row_nav_drawer_item layout: it exposes the row's icon and
 * text views and holds the drawer item model that a concrete subclass draws into them. Callers get
 * an instance from the static inflate or bind methods, which go through ViewDataBinding with this
 * layout's id. They then hand it a model through setDrawerItemModel.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.DrawerItemModel;

public abstract class RowNavDrawerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowIcon;

  @NonNull
  public final TextView rowText;

  /**
   * Read by getDrawerItemModel and replaced only through the subclass's setDrawerItemModel, which
   * also schedules the views to be redrawn.
   */
  @Bindable
  protected DrawerItemModel mDrawerItemModel;

  /**
   * The subclass passes in views it has already located in the inflated layout; this constructor
   * only keeps the references.
   */
  protected RowNavDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowIcon, TextView rowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowIcon = rowIcon;
    this.rowText = rowText;
  }

  public abstract void setDrawerItemModel(@Nullable DrawerItemModel drawerItemModel);

  @Nullable
  public DrawerItemModel getDrawerItemModel() {
    return mDrawerItemModel;
  }

  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout's id; the three-argument
    // public form simply supplies the default binding component.
    return ViewDataBinding.<RowNavDrawerItemBinding>inflateInternal(inflater, R.layout.row_nav_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNavDrawerItemBinding>inflateInternal(inflater, R.layout.row_nav_drawer_item, null, false, component);
  }

  @NonNull
  public static RowNavDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNavDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // generic result to this type.
    return (RowNavDrawerItemBinding)bind(component, view, R.layout.row_nav_drawer_item);
  }
}
