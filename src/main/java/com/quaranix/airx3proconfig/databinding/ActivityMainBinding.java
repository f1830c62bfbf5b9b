/*
 * Gives typed access to the views of the activity_main layout and holds two layout variables, a
 * LanguageJsonKeys and the MainActivity. A caller gets an instance from inflate, which builds the
 * view tree from the layout, or from bind, which wraps a tree that is already inflated. Either way
 * the concrete subclass looks up the views and passes them to the constructor, which stores each
 * one once in a final field. The variables are set through the abstract setters, and the getters
 * return the protected fields, which are null until set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.navigation.MainActivity;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * Binding for activity_main: the drawer, its navigation header and menu list, and the toolbar above the fragment container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout fragPlaceHolder;

  @NonNull
  public final RecyclerView menuItemsList;

  /**
   * Binding of the included navigation header layout, so the header's own views are reached
   * through this object and not through fields of this class.
   */
  @NonNull
  public final NavHeaderMainBinding navHeader;

  @NonNull
  public final NavigationView navigationView;

  /**
   * Binding of the included toolbar layout, reached the same way as navHeader.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @Bindable
  protected LanguageJsonKeys mStringKey;

  @Bindable
  protected MainActivity mActivity;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout contentFrame,
      DrawerLayout drawerLayout,
      ConstraintLayout fragPlaceHolder,
      RecyclerView menuItemsList,
      NavHeaderMainBinding navHeader,
      NavigationView navigationView,
      ToolbarMainBinding toolbarMain) {
    // The local field count tells the base class how many observable fields the concrete binding
    // will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fragPlaceHolder = fragPlaceHolder;
    this.menuItemsList = menuItemsList;
    this.navHeader = navHeader;
    this.navigationView = navigationView;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Implemented by the concrete binding; getStringKey only returns what that setter stored, null
   * until it is called.
   */
  public abstract void setStringKey(@Nullable LanguageJsonKeys stringKey);

  @Nullable
  public LanguageJsonKeys getStringKey() {
    return mStringKey;
  }

  public abstract void setActivity(@Nullable MainActivity activity);

  @Nullable
  public MainActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the new tree is added to root,
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached and the caller must add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_main tree; the layout id lets the
    // base class choose the matching binding.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
