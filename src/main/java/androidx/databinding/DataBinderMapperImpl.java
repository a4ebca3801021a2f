/*
 * Puts the app package's mapper into the merged mapper when it is built, so layout lookups through
 * DataBindingUtil reach the app's layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calvolix.donut.DataBinderMapperImpl());
  }
}
