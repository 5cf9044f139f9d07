package androidx.databinding;

/**
 * The collector that the data-binding plugin generates into every app: DataBindingUtil creates it
 * and asks it for every binding. It holds the app's mapper, which brings in the library mappers
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.telleto.android.digitize.DataBinderMapperImpl());
  }
}
