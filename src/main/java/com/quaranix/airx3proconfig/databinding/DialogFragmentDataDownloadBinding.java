/*
 * Holds typed references to the views of the data download dialog and the
 * DataDownloadDialogFragment layout variable. inflate builds the tree from
 * dialog_fragment_data_download and bind wraps an existing one; both go through the base class,
 * which creates the concrete binding. That binding passes the views it found to the constructor,
 * which stores them once. The dialog is then set through the abstract setDialog, and after that it
 * supplies the values the views show and receives their clicks.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.datadownload.DataDownloadDialogFragment;

/**
 * Binding for dialog_fragment_data_download: the download progress, the tank size list and the cancel and share buttons of a DataDownloadDialogFragment.
 */
public abstract class DialogFragmentDataDownloadBinding extends ViewDataBinding {
  /**
   * Full-size area behind the dialog body; the concrete binding reports its clicks to the dialog
   * as a click outside the dialog.
   */
  @NonNull
  public final ConstraintLayout backgroundArea;

  /**
   * The only view here that no expression drives; the binding finds it by its id alone.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView customMessage;

  /**
   * Its maximum and its value both come from the dialog, so the caller does not set them directly.
   */
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageButton helpButton;

  /**
   * Cancel button; its label comes from the dialog's getNegativeButtonText.
   */
  @NonNull
  public final MaterialButton negativeButton;

  /**
   * Share button, which is enabled only while the download is done and a tank size is selected.
   */
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView remainingTimeText;

  /**
   * List of tank sizes, where each row is bound to one selectable item from the dialog's list.
   */
  @NonNull
  public final RecyclerView rvTankSelect;

  /**
   * The fragment is both the source of the data and the target of the clicks for this layout; the
   * field stays null until setDialog runs.
   */
  @Bindable
  protected DataDownloadDialogFragment mDialog;

  protected DialogFragmentDataDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backgroundArea,
      ConstraintLayout body,
      TextView customMessage,
      ProgressBar downloadProgressBar,
      ImageButton helpButton,
      MaterialButton negativeButton,
      MaterialButton positiveButton,
      TextView progressText,
      TextView remainingTimeText,
      RecyclerView rvTankSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArea = backgroundArea;
    this.body = body;
    this.customMessage = customMessage;
    this.downloadProgressBar = downloadProgressBar;
    this.helpButton = helpButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.progressText = progressText;
    this.remainingTimeText = remainingTimeText;
    this.rvTankSelect = rvTankSelect;
  }

  /**
   * Implemented by the concrete binding, which stores the dialog and schedules a rebind of every
   * dialog-driven view.
   */
  public abstract void setDialog(@Nullable DataDownloadDialogFragment dialog);

  @Nullable
  public DataDownloadDialogFragment getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogFragmentDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Works only with this layout's id; the default component is passed in by the public overload.
    return ViewDataBinding.<DialogFragmentDataDownloadBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentDataDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentDataDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogFragmentDataDownloadBinding>inflateInternal(inflater, R.layout.dialog_fragment_data_download, null, false, component);
  }

  public static DialogFragmentDataDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentDataDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentDataDownloadBinding)bind(component, view, R.layout.dialog_fragment_data_download);
  }
}
