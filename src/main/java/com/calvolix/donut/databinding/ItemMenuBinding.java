/*
 * Gives typed access to the root, icon and name views of the item_menu layout and to the
 * UserMenuModel bound to them, leaving setM for a subclass. inflate creates the layout from
 * R.layout.item_menu, and bind attaches to an existing view. The overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms, which reach
 * ViewDataBinding.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.UserMenuModel;

public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final ImageView ivMenuIcon;
    @NonNull
    public final TextView tvMenuName;
    /**
     * Null until a subclass's setM stores a model; getM returns the stored reference.
     */
    @Bindable
    protected UserMenuModel mM;

    /**
     * Stores the three views exactly in parameter order; a subclass must pass them in this order
     * for the fields to match.
     */
    protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout item
        , ImageView ivMenuIcon
        , TextView tvMenuName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivMenuIcon = ivMenuIcon;
        this.tvMenuName = tvMenuName;
    }
    public abstract void setM(@Nullable UserMenuModel m);
    @Nullable
    public UserMenuModel getM() {
        return mM;
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or whether root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, bindingComponent);
    }
    @Nullable
    public static ItemMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is @Nullable, so a caller binding an arbitrary view should check for null.
        return (ItemMenuBinding)bind(bindingComponent, view, R.layout.item_menu);
    }
}
