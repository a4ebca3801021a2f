/*
 * Maps each data-binding layout resource id to its name and to a constructor for its binding
 * class. Both maps are filled once in the static block, before any lookup. getDataBinder checks
 * the view's root tag against the name before building a binding. getLayoutId scans the same map
 * in reverse, from a tag to an id. convertBrIdToString turns variable ids into names by array
 * index. collectDependencies returns the base-adapters mapper so it is merged alongside this one.
 */
package com.calvolix.donut;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvolix.donut.databinding.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The app's data-binding mapper: for each data-binding layout its name and the binding made for a
 * view whose root tag is "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id; getLayoutId relies on valueAt and keyAt at the same index
   * belonging to one entry.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>();

  /**
   * Only add writes this map and LAYOUT_NAMES, always together, so every id that has a name here
   * also has a binder.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>>();

  /**
   * Indexed by BR id, so the order must follow BR's constants: _all 0, m 1, strikeThrough 2,
   * userinfo 3.
   */
  private static final String[] BR_NAMES = {"_all", "m", "strikeThrough", "userinfo"};

  /**
   * Adding the same layoutId twice replaces both entries, since SparseArray.put overwrites an
   * existing key.
   */
  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
    LAYOUT_NAMES.put(layoutId, name);
    BINDERS.put(layoutId, binder);
  }

  static {
    // Each constructor reference fits BiFunction<DataBindingComponent, View, ViewDataBinding>
    // through the Impl's public (component, root) constructor.
    add(R.layout.activity_fill_in_the_address, "activity_fill_in_the_address", ActivityFillInTheAddressBindingImpl::new);
    add(R.layout.activity_log, "activity_log", ActivityLogBindingImpl::new);
    add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
    add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
    add(R.layout.activity_make_sure_order, "activity_make_sure_order", ActivityMakeSureOrderBindingImpl::new);
    add(R.layout.activity_order, "activity_order", ActivityOrderBindingImpl::new);
    add(R.layout.activity_product, "activity_product", ActivityProductBindingImpl::new);
    add(R.layout.activity_recharge, "activity_recharge", ActivityRechargeBindingImpl::new);
    add(R.layout.activity_register, "activity_register", ActivityRegisterBindingImpl::new);
    add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
    add(R.layout.activity_update_pwd, "activity_update_pwd", ActivityUpdatePwdBindingImpl::new);
    add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
    add(R.layout.fragment_shop_car, "fragment_shop_car", FragmentShopCarBindingImpl::new);
    add(R.layout.fragment_user, "fragment_user", FragmentUserBindingImpl::new);
    add(R.layout.layout_header_bar, "layout_header_bar", LayoutHeaderBarBindingImpl::new);

    // List rows
    add(R.layout.header_product, "header_product", HeaderProductBindingImpl::new);
    add(R.layout.item_express_delivery, "item_express_delivery", ItemExpressDeliveryBindingImpl::new);
    add(R.layout.item_home, "item_home", ItemHomeBindingImpl::new);
    add(R.layout.item_inner_order, "item_inner_order", ItemInnerOrderBindingImpl::new);
    add(R.layout.item_log, "item_log", ItemLogBindingImpl::new);
    add(R.layout.item_log_hover, "item_log_hover", ItemLogHoverBindingImpl::new);
    add(R.layout.item_make_sure_order, "item_make_sure_order", ItemMakeSureOrderBindingImpl::new);
    add(R.layout.item_menu, "item_menu", ItemMenuBindingImpl::new);
    add(R.layout.item_order, "item_order", ItemOrderBindingImpl::new);
    add(R.layout.item_product, "item_product", ItemProductBindingImpl::new);
    add(R.layout.item_recharge, "item_recharge", ItemRechargeBindingImpl::new);
    add(R.layout.item_setting, "item_setting", ItemSettingBindingImpl::new);
    add(R.layout.item_shop_car, "item_shop_car", ItemShopCarBindingImpl::new);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered here returns null instead of throwing.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A null tag throws a RuntimeException before any binder runs.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // For example, for activity_log the tag must equal "layout/activity_log_0"; any other value,
    // including another layout's tag, throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // BINDERS has an entry for every id in LAYOUT_NAMES, so this get does not return null once a
    // name was found.
    return BINDERS.get(layoutId).apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a <merge> root, so none binds several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Because tag != null is part of the loop condition, a null tag skips the scan and returns 0.
    // Otherwise the cost is linear in the 28 registered layouts, and the candidate string is
    // rebuilt on every step.
    for (int i = 0; tag != null && i < LAYOUT_NAMES.size(); i++) {
      if (tag.equals("layout/" + LAYOUT_NAMES.valueAt(i) + "_0")) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    // 0 means no layout here matches the tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids below 0 or at 4 and above give null; for example, 3 gives "userinfo".
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity is 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper and a new list are made on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
