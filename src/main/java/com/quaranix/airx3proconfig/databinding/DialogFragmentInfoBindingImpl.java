/*
 * Binds the info dialog layout to an InfoDialog. It observes the dialog's ObservableBoolean help
 * flag and two MutableLiveData content sources, shows or hides the help button from the flag and
 * renders the content text from the integer and string values. Taps are sent back to the dialog.
 * setDialog and changes to any observed value only set bits in mDirtyFlags and request a rebind,
 * and executeBindings then takes and clears the bits and refreshes the affected views. Three
 * OnClickListener callbacks share _internalCallbackOnClick and are told apart by source id.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.generated.callback.OnClickListener;

public class DialogFragmentInfoBindingImpl extends DialogFragmentInfoBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 5 to 8, after the
        // root, content layout, text and the two buttons in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.guidelineTwo, 7);
        sViewsWithIds.put(R.id.topRight, 8);
    }
    // pending binding changes, one bit per observed value
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView contentText;
    // listeners
    private final android.view.View.OnClickListener mDialogCloseClickedAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mDialogCloseClickedAndroidViewViewOnClickListener1;
    private final android.view.View.OnClickListener mDialogHelpIconClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings fills nine slots: 0 root frame, 1 content layout, 2 content text, 3 cancel
     * button, 4 help button, and then the id-mapped views 5 to 8.
     */
    public DialogFragmentInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves registration slots 0 to 2 for the help flag, the content and the
        // content string, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.cancelImage.setTag(null);
        this.helpButton.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mDialogCloseClickedAndroidViewViewOnClickListener1 = new OnClickListener(this, 1);
        mDialogCloseClickedAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        mDialogHelpIconClickedAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, which every mask in executeBindings includes, so the next pass
                // updates every view.
                mDirtyFlags = 0x10L;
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
        // Only one variable id is recognised here; any other id returns false and changes nothing.
        if (32 == variableId) {
            setDialog((com.quaranix.airx3proconfig.features.help.InfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.quaranix.airx3proconfig.features.help.InfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three observables from the new dialog and
            // move the registrations onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDialogContent((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDialogContentString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogContent(androidx.lifecycle.MutableLiveData<java.lang.Integer> Dialog, int fieldId) {
        // A change arrives with fieldId 0, and the new value is read in executeBindings rather
        // than here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogContentString(androidx.lifecycle.MutableLiveData<java.lang.String> Dialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes that arrive during this pass
        // for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quaranix.airx3proconfig.features.help.InfoDialog Dialog = mDialog;
        androidx.lifecycle.MutableLiveData<java.lang.String> dialogContentString = null;
        boolean dialogShouldShowHelpOptionBoolean0 = false;
        java.lang.Integer dialogContentAndroidXLifecycleMutableLiveDataJavaLangIntegerGet = null;
        androidx.databinding.ObservableBoolean dialogShouldShowHelpOption = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dialogContent = null;
        java.lang.String dialogContentStringAndroidXLifecycleMutableLiveDataJavaLangStringGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Dialog != null) {
                        // read dialog.shouldShowHelpOption
                        dialogShouldShowHelpOption = Dialog.getShouldShowHelpOption();
                    }
                    // With no dialog this registers null, which drops the observer on the previous
                    // dialog's flag, and the flag then stays false.
                    updateRegistration(0, dialogShouldShowHelpOption);


                    if (dialogShouldShowHelpOption != null) {
                        // read dialog.shouldShowHelpOption.get()
                        dialogShouldShowHelpOptionBoolean0 = dialogShouldShowHelpOption.get();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (Dialog != null) {
                        // read dialog.content
                        dialogContent = Dialog.getContent();
                    }
                    // LiveData registrations deliver changes only while the binding has a
                    // lifecycle owner set.
                    updateLiveDataRegistration(1, dialogContent);
                    if (Dialog != null) {
                        // read dialog.contentString
                        dialogContentString = Dialog.getContentString();
                    }
                    updateLiveDataRegistration(2, dialogContentString);


                    // A missing LiveData or an unset value leaves the Integer or String null, and
                    // both are passed to textAsHtmlSet as they are.
                    if (dialogContent != null) {
                        // read dialog.content.getValue()
                        dialogContentAndroidXLifecycleMutableLiveDataJavaLangIntegerGet = dialogContent.getValue();
                    }
                    if (dialogContentString != null) {
                        // read dialog.contentString.getValue()
                        dialogContentStringAndroidXLifecycleMutableLiveDataJavaLangStringGet = dialogContentString.getValue();
                    }
            }
        }
        // Click routing never changes, so it is set only on a full refresh; a null dialog is
        // handled at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

                this.cancelImage.setOnClickListener(this.mDialogCloseClickedAndroidViewViewOnClickListener);
                this.helpButton.setOnClickListener(this.mDialogHelpIconClickedAndroidViewViewOnClickListener);
                // Tapping the content area calls closeClicked, the same as the cancel button.
                this.contentLayout.setOnClickListener(this.mDialogCloseClickedAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Receives false when there is no dialog or no flag.
                com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, dialogShouldShowHelpOptionBoolean0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.textAsHtmlSet(this.contentText, dialogContentAndroidXLifecycleMutableLiveDataJavaLangIntegerGet, dialogContentStringAndroidXLifecycleMutableLiveDataJavaLangStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case re-reads mDialog, so taps after the dialog is cleared do nothing; sources 1
        // and 2 both call closeClicked.
        switch(sourceId) {
            case 2: {
                // handle custom null check
                com.quaranix.airx3proconfig.features.help.InfoDialog Dialog = mDialog;
                if ((Dialog != null)) {


                    Dialog.closeClicked();
                }
                break;
            }
            case 3: {
                // handle custom null check
                com.quaranix.airx3proconfig.features.help.InfoDialog Dialog = mDialog;
                if ((Dialog != null)) {


                    Dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 1: {
                // handle custom null check
                com.quaranix.airx3proconfig.features.help.InfoDialog Dialog = mDialog;
                if ((Dialog != null)) {


                    Dialog.closeClicked();
                }
                break;
            }
        }
    }
}
