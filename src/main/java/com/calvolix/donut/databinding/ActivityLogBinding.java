/*
 * Gives the activity activity_log's header bar binding, its list and its paging refresh layout.
 * The inflate methods build the layout and its binding through ViewDataBinding.inflateInternal.
 * bind attaches to a root that was inflated elsewhere. The shorter overloads pass
 * DataBindingUtil's default component.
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

import com.drake.brv.PageRefreshLayout;
import com.calvolix.donut.R;

/**
 * Holds the header bar binding, the list and its paging refresh layout from activity_log. All
 * fields are set once in the constructor.
 */
public abstract class ActivityLogBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  /**
   * recyclerview and refreshView come from slots found by id; no expression in this layout writes
   * them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final PageRefreshLayout refreshView;

  /**
   * Parameter order must match the subclass's super call. headerBar arrives as a binding, not a
   * view.
   */
  protected ActivityLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBarBinding headerBar, RecyclerView recyclerview, PageRefreshLayout refreshView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBar = headerBar;
    this.recyclerview = recyclerview;
    this.refreshView = refreshView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the mapper's ActivityLogBindingImpl, cast to this type.
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root's layout params are not resolved against a container;
    // this fits setContentView.
    return ViewDataBinding.<ActivityLogBinding>inflateInternal(inflater, R.layout.activity_log, null, false, component);
  }

  public static ActivityLogBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException if the view's tag is not "layout/activity_log_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_log for the cast to hold.
    return (ActivityLogBinding)bind(component, view, R.layout.activity_log);
  }
}
