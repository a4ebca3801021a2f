/*
 * Declares the typed holder for the shopping cart fragment layout. It holds the included header
 * bar as a nested binding, a RecyclerView with a SmartRefreshLayout, and the two TextViews
 * tvTotalPrice and tvJieSuan, all set once by a subclass. The inflate overloads inflate
 * R.layout.fragment_shop_car through inflateInternal, and the shorter ones add the default
 * DataBindingComponent. bind wraps a view that is already inflated from that layout.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the header bar binding, the cart list and its refresh layout, the total price and the
 * checkout button (tvJieSuan) of fragment_shop_car.
 */
public abstract class FragmentShopCarBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  /**
   * Named recyclerView with a capital V, unlike the recyclerview field of the other bindings, so
   * code shared across screens must use the exact name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout, unlike the PageRefreshLayout of fragment_home, so refresh code
   * for one screen cannot be reused as is for the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvJieSuan;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The arguments follow the alphabetical order of the fields: headerBar, recyclerView,
   * refreshView, tvJieSuan, tvTotalPrice. Both TextViews share a type, so passing them in the
   * wrong order would compile and silently swap them.
   */
  protected FragmentShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerBar, RecyclerView recyclerView, SmartRefreshLayout refreshView,
      TextView tvJieSuan, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvJieSuan = tvJieSuan;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentShopCarBinding>inflateInternal(inflater, R.layout.fragment_shop_car, null, false, component);
  }

  public static FragmentShopCarBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_shop_car.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_shop_car for the cast to hold.
    return (FragmentShopCarBinding)bind(component, view, R.layout.fragment_shop_car);
  }
}
