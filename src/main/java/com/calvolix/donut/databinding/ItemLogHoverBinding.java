/*
 * Declares the four view handles and the GroupLogModel slot for the item_log_hover layout, and
 * leaves setM to a subclass. Callers get an instance through inflate, which builds the layout from
 * R.layout.item_log_hover, or through bind, which wraps a view that is already inflated. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * and those hand off to ViewDataBinding.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.calvolix.donut.model.GroupLogModel;

public abstract class ItemLogHoverBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout item;
    @NonNull
    public final TextView tvEvent;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTime;
    /**
     * Written only by a subclass's setM; getM returns whatever was stored last, possibly null.
     */
    @Bindable
    protected GroupLogModel mM;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the views
     * are stored exactly as passed.
     */
    protected ItemLogHoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout item
        , TextView tvEvent
        , TextView tvMoney
        , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.tvEvent = tvEvent;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }
    public abstract void setM(@Nullable GroupLogModel m);
    @Nullable
    public GroupLogModel getM() {
        return mM;
    }
    @NonNull
    public static ItemLogHoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogHoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root is not yet added to it.
        return ViewDataBinding.<ItemLogHoverBinding>inflateInternal(inflater, R.layout.item_log_hover, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLogHoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLogHoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the caller must add the returned root to a container itself.
        return ViewDataBinding.<ItemLogHoverBinding>inflateInternal(inflater, R.layout.item_log_hover, null, false, bindingComponent);
    }
    @Nullable
    public static ItemLogHoverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ItemLogHoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the looked-up binding to this type; the method is marked @Nullable, so callers
        // should check the result.
        return (ItemLogHoverBinding)bind(bindingComponent, view, R.layout.item_log_hover);
    }
}
