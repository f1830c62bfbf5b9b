/*
 * Declares the binding for the activity_new_registration layout: the help button, the included
 * toolbar binding, and bindable fields for a NewRegistrationActivity and a LanguageJsonKeys string
 * index. Subclasses implement the two setters. The static inflate and bind methods pass the layout
 * id to ViewDataBinding and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take an explicit component.
 */
package com.quaranix.airx3proconfig.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.airx3proconfig.R;
import com.quaranix.airx3proconfig.features.register.NewRegistrationActivity;
import com.quaranix.airx3proconfig.utils.LanguageJsonKeys;

public abstract class ActivityNewRegistrationBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton helpButton;
    @NonNull
    public final ToolbarMainBinding toolbarConfiguration;
    @Bindable
    protected NewRegistrationActivity mActivity;
    @Bindable
    protected LanguageJsonKeys mStringIndex;
    /**
     * _localFieldCount is passed to the base class to size its observable-field tracking. The view
     * references are supplied by the subclass.
     */
    protected ActivityNewRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton helpButton
        , ToolbarMainBinding toolbarConfiguration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpButton = helpButton;
        this.toolbarConfiguration = toolbarConfiguration;
    }
    /**
     * Implementations store mActivity and decide whether the change starts a rebind.
     */
    public abstract void setActivity(@Nullable NewRegistrationActivity Activity);
    @Nullable
    public NewRegistrationActivity getActivity() {
        return mActivity;
    }
    public abstract void setStringIndex(@Nullable LanguageJsonKeys StringIndex);
    @Nullable
    public LanguageJsonKeys getStringIndex() {
        return mStringIndex;
    }
    @NonNull
    public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // parent.
        return (ActivityNewRegistrationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_registration, null, false, component);
    }
    public static ActivityNewRegistrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from activity_new_registration, using the given
        // component.
        return (ActivityNewRegistrationBinding)bind(component, view, R.layout.activity_new_registration);
    }
}
