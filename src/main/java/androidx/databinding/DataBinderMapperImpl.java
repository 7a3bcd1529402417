package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * the runtime AAR does not ship this class, so the app provides the merged mapper the data-binding
 * compiler would generate.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper, which binds the app's layouts.
    addMapper(new com.ralmeno.DataBinderMapperImpl());
  }
}
