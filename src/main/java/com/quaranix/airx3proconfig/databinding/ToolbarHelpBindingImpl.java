/*
 * Keeps a toolbar container's visibility, a help button's visibility and its click handler in step
 * with three bound values. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. Only the showHelpButton LiveData is observed, so its value changes also set
 * bit 0x1 through onFieldChange. executeBindings snapshots and clears the bits and updates only
 * the views whose inputs changed.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods;

public class ToolbarHelpBindingImpl extends ToolbarHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;
    public ToolbarHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, both found by binding tag: index 0 is the root ConstraintLayout and
        // index 1 is helpButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observable slot is used by the showHelpButton LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            );
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xc, 0x9 and 0xa masks, so it refreshes both visibilities and the
                // click handler.
                mDirtyFlags = 0x8L;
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
        // Ids 52, 122 and 119 route to the click handler, showToolbar and showHelpButton; any
        // other id returns false.
        if (52 == variableId) {
            setHelpClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (122 == variableId) {
            setShowToolbar((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setShowHelpButton((MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpClickHandler(@Nullable android.view.View.OnClickListener helpClickHandler) {
        this.mHelpClickHandler = helpClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setShowToolbar(@Nullable java.lang.Boolean showToolbar) {
        this.mShowToolbar = showToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setShowHelpButton(@Nullable MutableLiveData<java.lang.Boolean> showHelpButton) {
        // updateLiveDataRegistration observes the LiveData in slot 0; the library delivers its
        // value changes only after a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(0, showHelpButton);
        this.mShowHelpButton = showHelpButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowHelpButton((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowHelpButton(MutableLiveData<java.lang.Boolean> ShowHelpButton, int fieldId) {
        // Field 0 is the change a LiveData reports, and it sets 0x1 so the next pass calls
        // getValue again.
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener helpClickHandler = mHelpClickHandler;
        java.lang.Boolean showToolbar = mShowToolbar;
        boolean javaLangBooleanUnboxshowToolbarshowTo = false;
        boolean javaLangBooleanUnboxshowHelpButtonGet = false;
        java.lang.Boolean showHelpButtonGet = null;
        MutableLiveData<java.lang.Boolean> showHelpButton = mShowHelpButton;

        // Mask 0xc means a showToolbar change (0x4) or a full invalidate (0x8); safeUnbox turns a
        // null Boolean into false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showToolbar)
                javaLangBooleanUnboxshowToolbarshowTo = androidx.databinding.ViewDataBinding.safeUnbox(showToolbar);
        }
        // For mask 0x9, a null LiveData and a null value both leave showHelpButtonGet null, which
        // unboxes to false. For example, setShowHelpButton(null) sets 0x1, and the button gets the
        // converter's output for false.
        if ((dirtyFlags & 0x9L) != 0) {

                if (showHelpButton != null) {
                    // read showHelpButton.getValue()
                    showHelpButtonGet = showHelpButton.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showHelpButton.getValue())
                javaLangBooleanUnboxshowHelpButtonGet = androidx.databinding.ViewDataBinding.safeUnbox(showHelpButtonGet);
        }
        // Mask 0xa means only a handler change or a full invalidate re-sets the listener, so
        // passing null clears it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.helpButton.setOnClickListener(helpClickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.helpButton.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(javaLangBooleanUnboxshowHelpButtonGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setVisibility(CommonBindingConverterMethods.convertBooleanToVisibility(javaLangBooleanUnboxshowToolbarshowTo));
        }
    }
    /* flag mapping
        flag 0 (0x1L): showHelpButton
        flag 1 (0x2L): helpClickHandler
        flag 2 (0x4L): showToolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
