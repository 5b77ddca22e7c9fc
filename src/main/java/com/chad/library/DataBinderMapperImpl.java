package com.chad.library;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the BaseRecyclerViewAdapterHelper library. The library has no data binding
 * layouts, so it maps no layout; it only names the ids of com.chad.library.BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * No layout of this library has a binding, so this always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  /**
   * No layout of this library has a binding, so this always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * No tag belongs to this library, so every tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * Returns the BR name for an id; ids outside 0 to 9 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * This library depends on no other mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Built the first time convertBrIdToString reads it. The entries are those of BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.is_check, "is_check");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.m, "m");
      sKeys.put(BR.msg, "msg");
      sKeys.put(BR.position, "position");
      sKeys.put(BR.presenter, "presenter");
      sKeys.put(BR.provalue, "provalue");
      sKeys.put(BR.v, "v");
      sKeys.put(BR.view, "view");
    }
  }
}
