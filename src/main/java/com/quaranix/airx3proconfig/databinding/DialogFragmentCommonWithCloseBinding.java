/*
 * Declares the views of the dialog_fragment_common_with_close layout and the bindable dialog
 * holder. It also provides static factories that inflate or bind that layout into this type.
 * setDialog and all binding logic live in the concrete subclass.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment;

/**
 * Base for a dialog with close controls: message text, a positive and a negative button and a help button, bound
 * to a CommonWithCloseDialogFragment.
 */
public abstract class DialogFragmentCommonWithCloseBinding extends ViewDataBinding {
  /**
   * In the concrete binding, a tap on this area runs the same close handler as the close button.
   */
  @NonNull
  public final ConstraintLayout backgroundArea;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton closeImageButton;

  @NonNull
  public final TextView customMessage;

  /**
   * guideline and guidelineTwo are typed as plain View; no data or listener is bound to them.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View guidelineTwo;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Read by getDialog and written only through setDialog, which the subclass implements.
   */
  @Bindable
  protected CommonWithCloseDialogFragment mDialog;

  /**
   * Takes every view already located in the inflated layout, in the order the subclass unpacks
   * them from its ten-slot array.
   */
  protected DialogFragmentCommonWithCloseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout backgroundArea, ConstraintLayout body,
      ImageButton closeImageButton, TextView customMessage, View guideline, View guidelineTwo,
      ImageButton helpButton, MaterialButton negativeButton, MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundArea = backgroundArea;
    this.body = body;
    this.closeImageButton = closeImageButton;
    this.customMessage = customMessage;
    this.guideline = guideline;
    this.guidelineTwo = guidelineTwo;
    this.helpButton = helpButton;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  public abstract void setDialog(CommonWithCloseDialogFragment dialog);

  public CommonWithCloseDialogFragment getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogFragmentCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass the default DataBindingComponent. All factories end in
    // inflateInternal or bind for R.layout.dialog_fragment_common_with_close.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root belongs to no hierarchy
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentCommonWithCloseBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_with_close, null, false, component);
  }

  public static DialogFragmentCommonWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentCommonWithCloseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind call is cast to this abstract type, so callers get typed access
    // to the dialog views.
    return (DialogFragmentCommonWithCloseBinding)bind(component, view, R.layout.dialog_fragment_common_with_close);
  }
}
