/*
 * Binds the row_entry_layout layout, which holds an info button, an editable text field and a
 * title, to an EntrySettingModel. The inflate overloads create the views and binding from that
 * layout, and bind attaches to an existing view that was inflated from it. The model that a
 * subclass stores through setSettingModel is read back by getSettingModel. Overloads without a
 * component pass the default binding component on to their deprecated counterparts.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.models.EntrySettingModel;

public abstract class RowEntryLayoutBinding extends ViewDataBinding {
  /**
   * Views handed in by the subclass constructor from the mapped layout slots.
   */
  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final EditText rowEditText;

  @NonNull
  public final TextView rowTitle;

  /**
   * Written by the subclass setter; it stays null until a model is given.
   */
  @Bindable
  protected EntrySettingModel mSettingModel;

  protected RowEntryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView infoButton, EditText rowEditText, TextView rowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoButton = infoButton;
    this.rowEditText = rowEditText;
    this.rowTitle = rowTitle;
  }

  /**
   * In RowEntryLayoutBindingImpl this registers the model for maxLength and entryText callbacks
   * and schedules a rebind.
   */
  public abstract void setSettingModel(@Nullable EntrySettingModel settingModel);

  @Nullable
  public EntrySettingModel getSettingModel() {
    return mSettingModel;
  }

  @NonNull
  public static RowEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEntryLayoutBinding>inflateInternal(inflater, R.layout.row_entry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RowEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<RowEntryLayoutBinding>inflateInternal(inflater, R.layout.row_entry_layout, null, false, component);
  }

  @NonNull
  public static RowEntryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEntryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up for the row_entry_layout id, so the view must have been inflated
    // from that layout.
    return (RowEntryLayoutBinding)bind(component, view, R.layout.row_entry_layout);
  }
}
