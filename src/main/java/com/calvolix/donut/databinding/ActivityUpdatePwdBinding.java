/*
 * Declares the typed holder for the password change screen: three EditText fields, the confirm
 * TextView and the included header bar as a nested binding, all set once by a subclass. The static
 * inflate overloads inflate R.layout.activity_update_pwd through inflateInternal, and the shorter
 * ones supply the default DataBindingComponent. bind wraps a view that is already inflated from
 * that layout.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Holds the header bar binding, the old, new and confirmation password fields and the confirm
 * button of activity_update_pwd.
 */
public abstract class ActivityUpdatePwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etPwd;

  /**
   * A nested binding for the included header, so its views are reached through it rather than
   * directly.
   */
  @NonNull
  public final LayoutHeaderBarBinding headerBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The arguments follow the alphabetical order of the fields, not the layout order. etConfirmPwd
   * comes first even though its slot, 4, comes after the slots of etOldPwd and etPwd. A subclass
   * that swaps two EditText arguments still compiles and passes the casts, but the fields then
   * point at the wrong views.
   */
  protected ActivityUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPwd, EditText etOldPwd, EditText etPwd, LayoutHeaderBarBinding headerBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPwd = etConfirmPwd;
    this.etOldPwd = etOldPwd;
    this.etPwd = etPwd;
    this.headerBar = headerBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_update_pwd, null, false, component);
  }

  public static ActivityUpdatePwdBinding bind(@NonNull View view) {
    // The view must already be inflated from activity_update_pwd.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_update_pwd for the cast to hold.
    return (ActivityUpdatePwdBinding)bind(component, view, R.layout.activity_update_pwd);
  }
}
