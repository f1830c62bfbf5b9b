/*
 * Declares the binding type for the item_log_history layout. It has five public view fields, set
 * once in the constructor, and a bindable LogHistoryModel whose setter a subclass supplies. The
 * static inflate and bind methods create or attach that layout and return it typed as this class.
 * The forms without a component argument use DataBindingUtil's default component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.entities.live.history_state_generated.LogHistoryModel;

public abstract class ItemLogHistoryBinding extends ViewDataBinding {
  /**
   * These are final references to the row's views, filled from the mapped view array by the
   * subclass constructor, so callers reach them without looking views up.
   */
  @NonNull
  public final TextView configText;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the current row model, returned by getLogHistoryModel and written in the subclass's
   * setLogHistoryModel.
   */
  @Bindable
  protected LogHistoryModel mLogHistoryModel;

  protected ItemLogHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView configText, AppCompatImageView productImage, TextView summaryText,
      TextView timestampText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configText = configText;
    this.productImage = productImage;
    this.summaryText = summaryText;
    this.timestampText = timestampText;
    this.titleText = titleText;
  }

  public abstract void setLogHistoryModel(@Nullable LogHistoryModel logHistoryModel);

  @Nullable
  public LogHistoryModel getLogHistoryModel() {
    return mLogHistoryModel;
  }

  /**
   * root and attachToRoot keep the meaning they have in LayoutInflater.inflate and are passed
   * unchanged to inflateInternal.
   */
  @NonNull
  public static ItemLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogHistoryBinding>inflateInternal(inflater, R.layout.item_log_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogHistoryBinding>inflateInternal(inflater, R.layout.item_log_history, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemLogHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogHistoryBinding)bind(component, view, R.layout.item_log_history);
  }
}
