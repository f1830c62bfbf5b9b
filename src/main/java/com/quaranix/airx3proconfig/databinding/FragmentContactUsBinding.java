/*
 * Declares the contact-us binding type: it holds the text view, the help button and the bindable
 * fragment and string-key variables. Static inflate and bind factories resolve to the
 * fragment_contact_us layout. The variable setters are abstract, so a concrete subclass decides
 * how setting them triggers a rebind.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

/**
 * This class holds all the views for the ContactUsFragment
 *
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ContactUsFragment mFragment;
    @Nullable
    @Bindable
    protected LanguageJsonKeys mStringKey;

    public final TextView contactUsTextView;
    public final ImageButton helpButton;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactUsTextView, ImageButton helpButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactUsTextView = contactUsTextView;
        this.helpButton = helpButton;
    }

    /**
     * Abstract, so the subclass can mark its own dirty bits and request a rebind when the fragment
     * changes.
     */
    public abstract void setFragment(@Nullable com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment fragment);
    @Nullable
    public com.quaranix.airx3proconfig.features.contact_us.ContactUsFragment getFragment() {
        return mFragment;
    }
    public abstract void setStringKey(@Nullable com.quaranix.airx3proconfig.utils.LanguageJsonKeys stringKey);
    @Nullable
    public com.quaranix.airx3proconfig.utils.LanguageJsonKeys getStringKey() {
        return mStringKey;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, passed through to the overload that takes
        // an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_contact_us under root, attaching it only when attachToRoot is true,
        // and returns the binding for the inflated root.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
    }
    public static FragmentContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_contact_us layout; the result of the
        // layout-checked bind is then cast to this type.
        return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
    }
}
