/*
 * Wires the help-scene presenter layout to a HelpScenePresenterDialogFragment. It reads the
 * fragment's observable selected page and scene list, hands them to the pager adapters and shows
 * the previous button only past the first page. Next and previous taps go back to the fragment.
 * Setters and observable callbacks only record bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and updates just the views whose inputs
 * changed. Two OnClickListener instances call back into _internalCallbackOnClick with their source
 * id, while the skip button uses the caller-supplied listener.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaranix.airx3proconfig.generated.callback.OnClickListener;

public class DialogFragmentHelpScenePresenterBindingImpl extends DialogFragmentHelpScenePresenterBinding implements com.quaranix.airx3proconfig.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // pending binding changes, one bit per observed value
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mFragmentNextClickedAndroidViewViewOnClickListener;
    private final android.view.View.OnClickListener mFragmentPreviousClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings collects six views into slots 0 root, 1 pager, 2 tabs, 3 previous, 4 next and 5
     * skip, and the private constructor below casts them by those indices.
     */
    public DialogFragmentHelpScenePresenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentHelpScenePresenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves registration slots 0 and 1 for the selected page and the scene
        // list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then associates the root with this binding.
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        this.viewPager.setTag(null);
        this.viewPagerTabs.setTag(null);
        setRootTag(root);
        // listeners
        mFragmentPreviousClickedAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        mFragmentNextClickedAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x20 instead of OR-ing it in; every mask in executeBindings
     * includes 0x20, so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (13 == variableId) {
            setCloseOrSkipClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (48 == variableId) {
            setFragment((com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment) variable);
        }
        else if (127 == variableId) {
            setStringKey((com.quaranix.airx3proconfig.utils.LanguageJsonKeys) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseOrSkipClickHandler(@Nullable android.view.View.OnClickListener CloseOrSkipClickHandler) {
        this.mCloseOrSkipClickHandler = CloseOrSkipClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys StringKey) {
        this.mStringKey = StringKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentSelectedPage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFragmentGetHelpSceneFragmentsForBinding((androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSelectedPage(androidx.databinding.ObservableInt Fragment, int fieldId) {
        // A change to the observable arrives with fieldId 0; the value itself is read again in
        // executeBindings, not here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentGetHelpSceneFragmentsForBinding(androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment> Fragment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 selected page, 0x2 scene list, 0x4 skip handler, 0x8 fragment and 0x20 full
     * refresh. Mask 0x2b covers fragment, page, list and full refresh, 0x29 leaves out the list,
     * and 0x24 is the handler or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int fragmentSelectedPageInt1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFragmentSelectedPageInt1Int1 = false;
        android.view.View.OnClickListener CloseOrSkipClickHandler = mCloseOrSkipClickHandler;
        com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment Fragment = mFragment;
        androidx.databinding.ObservableArrayList<androidx.fragment.app.Fragment> fragmentGetHelpSceneFragmentsForBinding = null;
        androidx.databinding.ObservableInt FragmentSelectedPage = null;
        int fragmentSelectedPageInt = 0;

        if ((dirtyFlags & 0x2bL) != 0) {

                if (Fragment != null) {
                    // read fragment.selectedPage
                    FragmentSelectedPage = Fragment.getSelectedPage();
                    // read fragment.getHelpSceneFragmentsForBinding()
                    fragmentGetHelpSceneFragmentsForBinding = Fragment.getHelpSceneFragmentsForBinding();
                }
                // Registering the current observables, or null when there is no fragment, detaches
                // the listeners from those of any previous fragment.
                updateRegistration(0, FragmentSelectedPage);
                updateRegistration(1, fragmentGetHelpSceneFragmentsForBinding);

            if ((dirtyFlags & 0x29L) != 0) {

                    if (FragmentSelectedPage != null) {
                        // read fragment.selectedPage.get()
                        fragmentSelectedPageInt = FragmentSelectedPage.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.selectedPage.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxFragmentSelectedPageInt1Int1 = (androidx.databinding.ViewDataBinding.safeUnbox(fragmentSelectedPageInt) > 0);
                if((dirtyFlags & 0x29L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxFragmentSelectedPageInt1Int1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(fragment.selectedPage.get()) > 0 ? View.VISIBLE : View.INVISIBLE
                    fragmentSelectedPageInt1 = ((androidxDatabindingViewDataBindingSafeUnboxFragmentSelectedPageInt1Int1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // Runs only on a full refresh, because click routing and the skip label depend on no
        // variable; the label is set to the literal "close" and then passed to
        // getStringForKeyBinding with key "close".
        if ((dirtyFlags & 0x20L) != 0) {

                this.nextButton.setOnClickListener(this.mFragmentNextClickedAndroidViewViewOnClickListener);
                this.prevButton.setOnClickListener(this.mFragmentPreviousClickedAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipButton, "close");
                com.quaranix.airx3proconfig.binding.adapters.CommonBindingAdapterMethods.getStringForKeyBinding(this.skipButton, "close", null);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // At selected page 0 the previous button becomes INVISIBLE and still keeps its
                // space in the layout, while at page 2 it is VISIBLE; with no fragment the page
                // reads as 0, so the button stays hidden.
                this.prevButton.setVisibility(fragmentSelectedPageInt1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // Re-runs whenever the selected page or fragment changes, passing the current
                // index along with the tabs and pager.
                com.quaranix.airx3proconfig.binding.adapters.BindingSimpleViewPagerAdapter.XmlAdapter.setupWithPager(this.viewPagerTabs, this.viewPager, fragmentSelectedPageInt);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.skipButton.setOnClickListener(CloseOrSkipClickHandler);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                // Also runs when only the scene list changes; it receives the fragment and the
                // ObservableInt itself, not just the int value.
                com.quaranix.airx3proconfig.binding.adapters.BindingSimpleViewPagerAdapter.XmlAdapter.setViewPagerUp(this.viewPager, fragmentGetHelpSceneFragmentsForBinding, null, Fragment, FragmentSelectedPage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases re-read mFragment at tap time, so a tap before setFragment, or after the
        // fragment is set to null, is ignored.
        switch(sourceId) {
            case 2: {
                // handle custom null check
                com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment Fragment = mFragment;
                if ((Fragment != null)) {


                    Fragment.nextClicked();
                }
                break;
            }
            case 1: {
                // handle custom null check
                com.quaranix.airx3proconfig.features.help.HelpScenePresenterDialogFragment Fragment = mFragment;
                if ((Fragment != null)) {


                    Fragment.previousClicked();
                }
                break;
            }
        }
    }
}
