/*
 * Declares the binding type for the log history screen. It holds the help button, the list
 * RecyclerView and the more-info image. It also holds two bindable variables, a
 * LogHistoryViewModel and a LogHistoryFragment, whose setters subclasses provide. Static inflate
 * overloads create the views from R.layout.fragment_log_history, while bind wraps a view that
 * already has that layout. The shorter overloads supply DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.history.LogHistoryFragment;
import com.quaranix.airx3proconfig.features.history.LogHistoryViewModel;

public abstract class FragmentLogHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final RecyclerView logHistoryRecyclerView;

  @NonNull
  public final ImageView moreLayout;

  /**
   * Supplies the visible log list and the search-term observable to the list binding.
   */
  @Bindable
  protected LogHistoryViewModel mViewModel;

  /**
   * Supplies the help-option and more-info observables and receives help-button clicks.
   */
  @Bindable
  protected LogHistoryFragment mFragment;

  protected FragmentLogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton helpButton, RecyclerView logHistoryRecyclerView, ImageView moreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpButton = helpButton;
    this.logHistoryRecyclerView = logHistoryRecyclerView;
    this.moreLayout = moreLayout;
  }

  public abstract void setViewModel(@Nullable LogHistoryViewModel viewModel);

  @Nullable
  public LogHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable LogHistoryFragment fragment);

  @Nullable
  public LogHistoryFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogHistoryBinding>inflateInternal(inflater, R.layout.fragment_log_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.<FragmentLogHistoryBinding>inflateInternal(inflater, R.layout.fragment_log_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static FragmentLogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLogHistoryBinding)bind(component, view, R.layout.fragment_log_history);
  }
}
