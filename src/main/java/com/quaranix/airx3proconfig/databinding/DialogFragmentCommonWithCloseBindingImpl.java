/*
 * Binds a CommonWithCloseDialogFragment to its dialog layout. The dialog's message and button
 * texts are copied into the views, its shouldShowHelpOption ObservableBoolean drives the help
 * button's visibility, and five click listeners send taps back to dialog methods. Changes OR bits
 * into mDirtyFlags under the lock: 0x1 for a help-option change, 0x2 for a new dialog and 0x4 for
 * full invalidation. executeBindings updates only the views whose mask those bits hit. Click
 * handling reads mDialog at tap time, so a tap while no dialog is set does nothing.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

/**
 * Implements the Listener so each of the five click listeners can hand its source id back to
 * _internalCallbackOnClick.
 */
public class DialogFragmentCommonWithCloseBindingImpl extends DialogFragmentCommonWithCloseBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // body, guideline and guidelineTwo have ids but no bindings. They take slots 6 to 8 of the
        // ten-slot array, which is why their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guidelineTwo, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    @NonNull
    private final android.view.View.OnClickListener mCallback41;
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback38;
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public DialogFragmentCommonWithCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root FrameLayout, 1 backgroundArea, 2 customMessage, 3
        // negativeButton, 4 closeImageButton, 5 helpButton and 9 positiveButton. Slots 6 to 8 are
        // filled through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommonWithCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the dialog's shouldShowHelpOption.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        this.backgroundArea.setTag(null);
        this.closeImageButton.setTag(null);
        this.customMessage.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        // Field names do not follow source ids: 39 is id 1 (background), 38 is id 2 (negative), 40
        // is id 3 (close), 41 is id 4 (help) and 42 is id 5 (positive). The id passed here is what
        // _internalCallbackOnClick switches on.
        mCallback41 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 4);
        mCallback39 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in every mask tested in executeBindings, so a full invalidation
                // attaches all listeners, writes all texts and re-reads the help option.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is recognised. Anything else returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setDialog((com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x2 falls in masks 0x7 and 0x6 but not 0x4. A new dialog therefore refreshes texts
            // and help visibility without reattaching listeners, which look up mDialog at click
            // time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean DialogShouldShowHelpOption, int fieldId) {
        // The help flag reports its flips with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dialogMessage = null;
        boolean dialogShouldShowHelpOptionBoolean = false;
        androidx.databinding.ObservableBoolean dialogShouldShowHelpOption = null;
        com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment dialog = mDialog;
        java.lang.String dialogNegativeClickText = null;
        java.lang.String dialogPositiveClickText = null;

        // Example: toggling the help option sets only 0x1. 0x1 & 0x7 enters this block, but 0x1 &
        // 0x6 is 0, so the message and button texts are skipped and only the help button's
        // visibility is rebound.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // read dialog.message
                    dialogMessage = (dialog != null) ? dialog.getMessage() : null;
                    // read dialog.negativeClickText
                    dialogNegativeClickText = (dialog != null) ? dialog.getNegativeClickText() : null;
                    // read dialog.positiveClickText
                    dialogPositiveClickText = (dialog != null) ? dialog.getPositiveClickText() : null;
            }

                // read dialog.shouldShowHelpOption
                dialogShouldShowHelpOption = (dialog != null) ? dialog.getShouldShowHelpOption() : null;
                // Every pass through this block re-registers the current dialog's flag, so after
                // setDialog the earlier dialog's flag no longer drives the help button.
                updateRegistration(0, dialogShouldShowHelpOption);


                // read dialog.shouldShowHelpOption.get()
                dialogShouldShowHelpOptionBoolean = (dialogShouldShowHelpOption != null) ? dialogShouldShowHelpOption.get() : false;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The background area and the close button both lead to onCloseButtonClicked. The
            // negative, help and positive buttons each have their own handler.
            this.backgroundArea.setOnClickListener(mCallback39);
            this.closeImageButton.setOnClickListener(mCallback40);
            this.helpButton.setOnClickListener(mCallback41);
            this.negativeButton.setOnClickListener(mCallback38);
            this.positiveButton.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no dialog all three texts are null and are set that way, leaving the message
            // and both buttons empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customMessage, dialogMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, dialogNegativeClickText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, dialogPositiveClickText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no dialog, or no flag, the help option reads false.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, dialogShouldShowHelpOptionBoolean);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDialog to a local before the null test, so the call uses the same
        // reference it tested even if mDialog is replaced meanwhile.
        boolean dialogJavaLangObjectNull = false;
        com.quaranix.airx3proconfig.customui.CommonWithCloseDialogFragment dialog = null;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                // dialog != null
                dialogJavaLangObjectNull = false;
                // dialog
                dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                // dialog != null
                dialogJavaLangObjectNull = false;
                // dialog
                dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onNegativeButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                // dialog != null
                dialogJavaLangObjectNull = false;
                // dialog
                dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Same handler as case 1: a close-button tap and a background tap are treated
                    // alike.
                    dialog.onCloseButtonClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                dialogJavaLangObjectNull = false;
                // dialog
                dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // The help button always passes true to this method.
                    dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog
                dialog = mDialog;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    dialog.onPositiveButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
