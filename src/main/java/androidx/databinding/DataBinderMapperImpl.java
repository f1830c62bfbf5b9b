/*
 * Merges exactly one child mapper, the app package's DataBinderMapperImpl, which the constructor
 * adds when the mapper is built.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It joins the app's own mapper (which brings the
 * library mappers it depends on through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaranix.airx3proconfig.DataBinderMapperImpl());
  }
}
