/*
 * Gives the activity activity_login's close icon, phone and password fields, the password group
 * and two buttons. The subclass constructor sets them once, and there are no binding variables.
 * The inflate methods build the layout through ViewDataBinding.inflateInternal, and bind wraps a
 * root that already exists. The overloads without a component use DataBindingUtil's default.
 */
package com.calvolix.donut.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.R;

/**
 * Holds the close button, phone and password fields, the group that shows the password field, and
 * the login and register buttons of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetCode;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  /**
   * pwdGroup is a ConstraintLayout Group, so changing its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group pwdGroup;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetCode, Button btLogin, EditText etPhone, EditText etPwd, ImageView ivClose,
      Group pwdGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetCode = btGetCode;
    this.btLogin = btLogin;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.pwdGroup = pwdGroup;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is the mapper's ActivityLoginBindingImpl, cast to this type.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The mapper throws IllegalArgumentException if the view's tag is not
    // "layout/activity_login_0".
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
