/*
 * The mapper DataBindingUtil loads by this fixed name (an app build generates it): it merges this
 * app's mapper, which in turn brings in the library's base adapters mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cz.renmeren.bp.mpokojska.DataBinderMapperImpl());
  }
}
