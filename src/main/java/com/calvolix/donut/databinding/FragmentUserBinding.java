/*
 * Declares the view fields and the userinfo variable that fragment_user's binding exposes, along
 * with the static ways to get one. The inflate overloads inflate R.layout.fragment_user, with or
 * without a parent, and bind wraps a view that is already inflated. Both return the concrete
 * binding for the layout, with its views stored in the final fields. Only the concrete setUserinfo
 * writes the userinfo value, and getUserinfo just reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;
import com.calvolix.donut.model.UserModel;
import com.drake.brv.PageRefreshLayout;

/**
 * Holds the user's name, phone, donut balance, purchase count and saved address texts, the menu
 * grid and its refresh layout from fragment_user, and the userinfo variable that fills the texts.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PageRefreshLayout refreshView;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSaveAddress;

  @NonNull
  public final TextView tvTtq;

  /**
   * Set only through setUserinfo, which marks the views for rebinding.
   */
  @Bindable
  protected UserModel mUserinfo;

  /**
   * _localFieldCount is the number of observed slots the base keeps; the concrete class passes 1,
   * for userinfo.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, PageRefreshLayout refreshView, TextView tvBuyNum, TextView tvName,
      TextView tvPhone, TextView tvSaveAddress, TextView tvTtq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshView = refreshView;
    this.tvBuyNum = tvBuyNum;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSaveAddress = tvSaveAddress;
    this.tvTtq = tvTtq;
  }

  /**
   * Implementations store the model, observe it and request a rebind; null is accepted.
   */
  public abstract void setUserinfo(@Nullable UserModel userinfo);

  @Nullable
  public UserModel getUserinfo() {
    return mUserinfo;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the root supplies layout params but the view is not
    // added to it.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is never
    // attached.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_user for the cast to hold.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
