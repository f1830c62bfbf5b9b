/*
 * Binds the contact-us layout to a ContactUsFragment. A text view gets a string looked up by the
 * fixed key "contactUsInfo". A help button gets a click listener, and its visibility follows the
 * fragment's shouldShowHelpOption observable. Setters and observable changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Help-button clicks come back through _internalCallbackOnClick,
 * which calls the fragment's help dialog method when a fragment is set.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback66;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's bound views into a 3-slot array: index 0 is the root
        // ConstraintLayout, 1 the text view and 2 the help button, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0 (shouldShowHelpOption) is passed to
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        this.contactUsTextView.setTag(null);
        this.helpButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.quaranix.airx3proconfig.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer set mDirtyFlags to all ones, so the pending work is
        // narrowed to the 0x8 full-refresh bit before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x8 is part of every mask executeBindings tests
                // (0xd and 0x8), so this bit alone rebinds every view.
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
        // Routes a variable id to its typed setter; 48 is the id setFragment also passes to
        // notifyPropertyChanged. Unknown ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        } else if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        // Stores the key only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mStringKey.
        mStringKey = StringKey;
    }
    @Override
    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 marks a new fragment; it is inside mask 0xd, so the next pass re-reads
            // shouldShowHelpOption from the new fragment and re-registers it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentShouldShowHelpOption((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentShouldShowHelpOption(androidx.databinding.ObservableBoolean FragmentShouldShowHelpOption, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and return true; any other field
        // id returns false and leaves the views unchanged.
        if (fieldId == com.quaranix.airx3proconfig.BR._all) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactUsInfoStringKey = null;
        boolean fragmentShouldShowHelpOptionGet = false;
        com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment fragment = mFragment;
        androidx.databinding.ObservableBoolean fragmentShouldShowHelpOption = null;

        // 0xd is 0x1|0x4|0x8: the observable changed, a new fragment, or a full refresh. Example:
        // setFragment sets 0x4, 0x4 & 0xd is nonzero, so the observable is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (fragment != null) {
                    // read fragment.shouldShowHelpOption
                    fragmentShouldShowHelpOption = fragment.getShouldShowHelpOption();
                }
                // Registering at slot 0 sends later changes of this observable to onFieldChange
                // case 0; the call runs even when the value is null.
                updateRegistration(0, fragmentShouldShowHelpOption);


                if (fragmentShouldShowHelpOption != null) {
                    // read fragment.shouldShowHelpOption.get()
                    fragmentShouldShowHelpOptionGet = fragmentShouldShowHelpOption.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh; contactUsInfoStringKey is still null here, so the text
            // depends on the key literal alone.
            com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.contactUsTextView, "contactUsInfo", contactUsInfoStringKey);
            this.helpButton.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no fragment or no observable, the boolean stays false, and the visibility is
            // converted from false.
            this.helpButton.setVisibility(com.quaranix.airx3proconfig.binding.converters.CommonBindingConverterMethods.convertBooleanToVisibility(fragmentShouldShowHelpOptionGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment fragment = mFragment;



        // mFragment is read once into a local, so the null check and the call see the same
        // reference; sourceId is not consulted.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.showHelpDialogFragmentForContentClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
