/*
 * Declares the typed holder for the home fragment layout: the included header bar as a nested
 * binding, a RecyclerView and a PageRefreshLayout, all set once by a subclass. The static inflate
 * overloads inflate R.layout.fragment_home through inflateInternal, and the shorter ones add the
 * default DataBindingComponent. bind wraps a view that is already inflated from that layout.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvolix.donut.R;
import com.drake.brv.PageRefreshLayout;

/**
 * Holds the header bar binding, the product grid and its paging refresh layout from fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed from the com.drake.brv library, unlike the SmartRefreshLayout that fragment_shop_car
   * uses.
   */
  @NonNull
  public final PageRefreshLayout refreshView;

  /**
   * The arguments follow the alphabetical order of the fields: headerBar, recyclerview,
   * refreshView.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerBar, RecyclerView recyclerview, PageRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerview = recyclerview;
    this.refreshView = refreshView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_home for the cast to hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
