/*
 * Declares the view handles and the single bindable InfoDialog variable for the info dialog
 * layout, plus the static inflate and bind entry points for R.layout.dialog_fragment_info. The
 * dialog is read through getDialog and written only through the abstract setDialog, which the
 * concrete subclass uses to schedule the views that depend on it.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.help.InfoDialog;

public abstract class DialogFragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final ImageButton cancelImage;

  /**
   * The subclass attaches no data or listeners to guideline, guidelineTwo, topRight or body; they
   * are exposed only as handles.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View guidelineTwo;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final View topRight;

  /**
   * Supplies the help-option flag, the content values and the close and help click targets; while
   * it is null, taps are ignored.
   */
  @Bindable
  protected InfoDialog mDialog;

  protected DialogFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout body, ImageButton cancelImage, View guideline, View guidelineTwo,
      ImageButton helpButton, View topRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.cancelImage = cancelImage;
    this.guideline = guideline;
    this.guidelineTwo = guidelineTwo;
    this.helpButton = helpButton;
    this.topRight = topRight;
  }

  public abstract void setDialog(@Nullable InfoDialog dialog);

  @Nullable
  public InfoDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<DialogFragmentInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_info, null, false, component);
  }

  public static DialogFragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentInfoBinding)bind(component, view, R.layout.dialog_fragment_info);
  }
}
