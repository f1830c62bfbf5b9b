/*
 * Connects the permission-needed dialog layout to a PermissionNeededDialogFragment. setDialog
 * stores the fragment, sets dirty bit 0x4 and asks for a rebind; executeBindings then reads the
 * title, the message, the permanently-denied flag and the shouldShowHelpOption observable, and
 * writes them into the views. The bitmask mDirtyFlags is shared by the setters, the observable
 * change callback and executeBindings, and each of them locks on this before touching it. Three
 * click listeners, created in the constructor, send taps to _internalCallbackOnClick, where a
 * numeric source id picks the fragment method to call.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.R;

public class DialogFragmentPermissionNeededBindingImpl extends DialogFragmentPermissionNeededBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots here, 7 and 8, so that
     * mapBindings can still put the separator and spacer into the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_button_separator, 7);
        sViewsWithIds.put(R.id.dialog_button_spacer, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener holds a source id (47 gets 1, 48 gets 2, 49 gets 3) and passes it back to
     * _internalCallbackOnClick when its view is clicked.
     */
    private final android.view.View.OnClickListener mCallback47;
    private final android.view.View.OnClickListener mCallback48;

    public DialogFragmentPermissionNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 slots: slots 0 to 6
        // come from the layout's tagged views and slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPermissionNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch; only slot 0 is used, for
        // dialog.shouldShowHelpOption.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.dialogIcon.setTag(null);
        this.dialogMessage.setTag(null);
        this.dialogNegativeButton.setTag(null);
        this.dialogPositiveButton.setTag(null);
        this.dialogTitle.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 3);
        mCallback47 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        mCallback48 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 2);
        // The first full pass needs the listeners to exist already, so this call comes last in the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. 0x8 lies inside every mask
                // that executeBindings tests (0xd, 0xc, 0x8), so the next pass rewrites all views
                // and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; this binding has no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 126 or 32, so the caller can tell that this
            // binding does not accept that variable.
            if (126 == variableId) {
                setStringIndex((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
            }
            else if (32 == variableId) {
                setDialog((com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStringIndex(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringIndex) {
        this.mStringIndex = StringIndex;
    }
    public void setDialog(@Nullable com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x4 marks the dialog as changed; the masks 0xd and 0xc both contain it, so text,
            // labels and help visibility are all recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the slot that executeBindings registers the shouldShowHelpOption
        // observable in.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogShouldShowHelpOption(androidx.databinding.ObservableBoolean DialogShouldShowHelpOption, int fieldId) {
        // An ObservableBoolean reports its changes with field id 0. Setting bit 0x1 and returning
        // true tells the base class to schedule a rebind, which refreshes only the help button
        // because 0x1 is in mask 0xd but not in 0xc.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String DialogTitle = null;
        java.lang.String dialogPermanentlyDeniedGoToSettingsOkay = null;
        com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment dialog = mDialog;
        boolean DialogShouldShowHelpOptionGet = false;
        boolean dialogPermanentlyDenied = false;
        androidx.databinding.ObservableBoolean DialogShouldShowHelpOption = null;
        java.lang.String DialogMessage = null;

        // 0xd is 0x1 | 0x4 | 0x8: the help observable changed, the dialog was replaced, or a full
        // invalidate is pending.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is 0x4 | 0x8, so title, message and denied state are re-read only when the
            // dialog itself changed or on a full pass, not when only the help flag flipped.
            if ((dirtyFlags & 0xcL) != 0) {

                // With no dialog, title and message stay null and the denied flag stays false, so
                // the views are cleared and the positive button gets the key "okay".
                if (dialog != null) {
                    // read dialog.message
                    DialogMessage = dialog.getMessage();
                    // read dialog.permanentlyDenied
                    dialogPermanentlyDenied = dialog.isPermanentlyDenied();
                    // read dialog.title
                    DialogTitle = dialog.getTitle();
                }
                if(dialogPermanentlyDenied) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }


                // read dialog.permanentlyDenied ? "goToSettings" : "okay"
                dialogPermanentlyDeniedGoToSettingsOkay = ((dialogPermanentlyDenied) ? ("goToSettings") : ("okay"));
            }

                if (dialog != null) {
                    // read dialog.shouldShowHelpOption
                    DialogShouldShowHelpOption = dialog.getShouldShowHelpOption();
                }
                // Moves the slot 0 listener to the current observable. A replaced observable stops
                // being watched, and a null one leaves the slot unwatched.
                updateRegistration(0, DialogShouldShowHelpOption);


                // A missing observable counts as false, so the help button gets false.
                if (DialogShouldShowHelpOption != null) {
                    // read dialog.shouldShowHelpOption.get()
                    DialogShouldShowHelpOptionGet = DialogShouldShowHelpOption.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // setContentDescription exists only from API level 4, hence the check on the build
                // SDK.
                if (getBuildSdkInt() >= 4) {
                    this.dialogIcon.setContentDescription(DialogTitle);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogMessage, DialogMessage);
            // The positive button gets the key chosen above: "goToSettings" when permission was
            // permanently denied, otherwise "okay".
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.dialogPositiveButton, dialogPermanentlyDeniedGoToSettingsOkay, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTitle, DialogTitle);
        }
        // 0x8 is set only by invalidateAll, so the listeners and the fixed "cancel" key are
        // applied once per full invalidate, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.dialogNegativeButton.setOnClickListener(mCallback47);
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.dialogNegativeButton, "cancel", null);
            this.dialogPositiveButton.setOnClickListener(mCallback48);
            this.helpButton.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on any bit in 0xd, so a change to the help flag alone still updates this
            // button.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.setVisibilityListenerToNotifyParent(this.helpButton, DialogShouldShowHelpOptionGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 is the negative button, 2
        // the positive button, 3 the help button.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment dialog = mDialog;



                // mDialog is read once into a local and null-checked, so a click that arrives
                // before a dialog is set does nothing.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.showHelpDialogFragmentForContent(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.onNegativeButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                com.quaranix.airx3proconfig.features.permissions.PermissionNeededDialogFragment dialog = mDialog;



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
    /* flag mapping
        flag 0 (0x1L): dialog.shouldShowHelpOption
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
        flag 4 (0x10L): dialog.permanentlyDenied ? "goToSettings" : "okay"
        flag 5 (0x20L): dialog.permanentlyDenied ? "goToSettings" : "okay"
    flag mapping end*/
}
