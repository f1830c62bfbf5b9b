/*
 * Fills the navigation drawer header's title from menuTextIndex: setMenuTextIndex records the key,
 * marks it dirty and requests a rebind, and executeBindings then reads and clears the dirty bits
 * and passes the key to the shared string lookup adapter. The key is a plain String, not an
 * observable, so nothing is registered for changes and only a new call to the setter updates the
 * title.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the navigation drawer header. Its title is the language string for menuTextIndex.
 */
public class NavHeaderMainBindingImpl extends NavHeaderMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavHeaderMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavHeaderMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since menuTextIndex is a String; onFieldChange therefore has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menuText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone; the 0x3 mask in executeBindings covers it, so the title is looked
                // up on the first pass once a key is set.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than menuTextIndex's is refused with false.
        boolean variableSet = true;
        // 86 is the menuTextIndex variable id.
        if (86 == variableId) {
            setMenuTextIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuTextIndex(@Nullable java.lang.String MenuTextIndex) {
        // No updateRegistration here: the String is stored as given, and setting the same key
        // again still requests a rebind.
        this.mMenuTextIndex = MenuTextIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits: 0x1 menuTextIndex, 0x2 full invalidate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter call made while the view
            // updates sets its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuTextIndex = mMenuTextIndex;

        // The language lookup takes a non-null key, so an unset index leaves the text alone.
        if ((dirtyFlags & 0x3L) != 0 && menuTextIndex != null) {
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.menuText, menuTextIndex, null);
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
