/*
 * Declares the typed view handles and the m variable for the item_home product cell, plus the
 * static ways to get one. inflate builds a new view tree from R.layout.item_home, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding, which creates the concrete subclass
 * that fills these fields and implements setM. Callers hand the model to setM and read it back
 * with getM.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.HomeItemZModel;

/**
 * Base for item_home: one product of the 商城 and 热销 grids, with its cover, title and price.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
    /**
     * All four view fields are final and set once in the constructor, so they always refer to
     * views of the tree this binding was built for.
     */
    @NonNull
    public final ConstraintLayout item;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    /**
     * Only the subclass's setM writes this. getM returns it unchanged and gives null until a model
     * has been set.
     */
    @Bindable
    protected HomeItemZModel mM;

    protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout item
        , ImageView ivCover
        , TextView tvPrice
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.ivCover = ivCover;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
    public abstract void setM(@Nullable HomeItemZModel m);
    @Nullable
    public HomeItemZModel getM() {
        return mM;
    }
    /**
     * Uses the default binding component. root supplies layout params and attachToRoot decides
     * whether the new view is added to it, as with LayoutInflater.
     */
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the cell is not attached and has no parent layout params until a
     * container adds it.
     */
    @NonNull
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_home, such as a recycled cell. The result is typed to
     * this base class.
     */
    @Nullable
    public static ItemHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeBinding)bind(bindingComponent, view, R.layout.item_home);
    }
}
