/*
 * Concrete binding for the log-graph dialog layout. It maps the root FrameLayout and the included
 * busy indicator, stores the three variables, and on each rebind pushes state into the busy
 * indicator. A single long, mDirtyFlags, guarded by synchronized(this), records pending work.
 * invalidateAll and the field-change callback set bits, requestRebind schedules a pass, and
 * executeBindings snapshots and clears the bits before acting. The three setters only store their
 * value, with no dirty bit or notification, so changing a variable after binding does not by
 * itself schedule a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.datadownload.LogGraphAndShareDialogFragment;
import com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public class DialogFragmentLogGraphAndShareBindingImpl extends DialogFragmentLogGraphAndShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two bound slots: the root at index 0 includes view_busy_indicator as the binding at
        // index 1, which the constructor hands up as busyIndicator.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_busy_indicator"},
            new int[] {1},
            new int[] {R.layout.view_busy_indicator});
        // No view is bound by id alone, so mapBindings collects only the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogFragmentLogGraphAndShareBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array, with slot 0 holding the FrameLayout
        // and slot 1 the included busy-indicator binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLogGraphAndShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which onFieldChange maps to the busy indicator.
        super(bindingComponent, root, 1
            , (com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so it is treated as part of this binding.
        setContainedBinding(this.busyIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x10, the full-refresh bit tested in
                // executeBindings, replaces any earlier bits.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well so both refresh in the same pass.
        busyIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included busy indicator counts as pending here too.
        if (busyIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 127, 137 and 32 route to stringKey, viewModel and dialog; any other id returns false
        // so the caller knows it was not handled.
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else if (137 == variableId) {
            setViewModel((com.quaranix.airx3proconfig.features.product_multilple_interaction.ApplyConfigurationViewModel) variable);
        }
        else if (32 == variableId) {
            setDialog((com.quaranix.airx3proconfig.features.datadownload.LogGraphAndShareDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringKey(@Nullable LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }
    @Override
    public void setViewModel(@Nullable ApplyConfigurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setDialog(@Nullable LogGraphAndShareDialogFragment Dialog) {
        this.mDialog = Dialog;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        busyIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBusyIndicator((com.quaranix.airx3proconfig.databinding.ViewBusyIndicatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBusyIndicator(ViewBusyIndicatorBinding BusyIndicator, int fieldId) {
        // Only field id 0 sets bit 0x1. executeBindings tests just 0x10, so this bit only makes
        // hasPendingBindings true until the next pass clears it.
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
            // Snapshot and clear under the lock, so bits set while binding runs stay for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // On a full refresh the indicator is marked busy; no other branch here changes
                // that value.
                this.busyIndicator.setIsBusy(true);
        }
        // Runs the include's pending bindings right after its variable is set, so isBusy shows in
        // the same pass.
        executeBindingsOn(busyIndicator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
