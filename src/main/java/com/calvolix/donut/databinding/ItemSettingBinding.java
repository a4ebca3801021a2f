/*
 * Holds the views of one settings row and its single bound value m, and creates the binding from
 * R.layout.item_setting. The inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate through inflateInternal. bind attaches
 * to a view already inflated from that layout. setM is left to the subclass, which stores mM and
 * schedules the rebind that sets the label and the cache size's visibility.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Base for item_setting: one settings row. m is its label, tvCacheSize shows only on 清理缓存.
 */
public abstract class ItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final TextView tvCacheSize;
    @NonNull
    public final TextView tvLabel;
    /**
     * Read by getM and written by the subclass's setM, which also marks it dirty; writing mM
     * directly changes no view until something else asks for a rebind.
     */
    @Bindable
    protected String mM;

    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , ConstraintLayout item
        , TextView tvCacheSize
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.item = item;
        this.tvCacheSize = tvCacheSize;
        this.tvLabel = tvLabel;
    }
    public abstract void setM(@Nullable String m);
    @Nullable
    public String getM() {
        return mM;
    }
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the layout's root params are not applied and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_setting layout for the cast below to hold.
     */
    @Nullable
    public static ItemSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemSettingBinding)bind(bindingComponent, view, R.layout.item_setting);
    }
}
