/*
 * Declares the one ImageView and the String variable m for item_product, a single image of the
 * product page, plus the static ways to get one. inflate builds from R.layout.item_product and
 * bind wraps an existing tree. ViewDataBinding creates the subclass that implements setM and loads
 * the image.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Base for item_product: one image of the product page. m is the image URL.
 */
public abstract class ItemProductBinding extends ViewDataBinding {
    /**
     * The only exposed view. The root has no field in this class.
     */
    @NonNull
    public final ImageView ivImage;
    /**
     * A plain String, not an observable, so the image only changes through setM.
     */
    @Bindable
    protected String mM;

    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    public abstract void setM(@Nullable String m);
    @Nullable
    public String getM() {
        return mM;
    }
    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no parent layout params are applied.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_product.
     */
    @Nullable
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemProductBinding)bind(bindingComponent, view, R.layout.item_product);
    }
}
