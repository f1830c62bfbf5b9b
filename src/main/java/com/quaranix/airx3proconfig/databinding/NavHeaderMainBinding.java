/*
 * Declares the typed binding for the nav_header_main layout, exposing the header's title TextView
 * and holding menuTextIndex, the key the subclass's setter turns into the title text. inflate
 * creates the header from the layout and bind attaches to a header view already inflated from it;
 * the overloads without a component pass DataBindingUtil's default one.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;

/**
 * Binding for nav_header_main, the header of the navigation drawer. menuTextIndex is the language key of its title.
 */
public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuText;

  /**
   * Set only through the subclass's setMenuTextIndex; null until then.
   */
  @Bindable
  protected String mMenuTextIndex;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuText = menuText;
  }

  public abstract void setMenuTextIndex(@Nullable String menuTextIndex);

  @Nullable
  public String getMenuTextIndex() {
    return mMenuTextIndex;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated header takes root's layout parameters but is not added
    // to it.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
