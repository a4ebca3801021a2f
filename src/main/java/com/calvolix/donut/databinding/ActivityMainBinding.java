/*
 * Gives the activity activity_main's fragment container and its bottom tab bar, set once by the
 * subclass constructor. There are no binding variables. The inflate methods build the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a root that already exists. The
 * overloads without a component use DataBindingUtil's default.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds the fragment container and the bottom tab bar of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CommonTabLayout homeCtb;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, CommonTabLayout homeCtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.homeCtb = homeCtb;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the mapper's ActivityMainBindingImpl, cast to this type.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // "layout/activity_main_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
