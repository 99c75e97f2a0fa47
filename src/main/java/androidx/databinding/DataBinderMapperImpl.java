package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it collects the app's mapper (and, through it, the runtime's
 * adapter mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galrotia.acube.DataBinderMapperImpl());
  }
}
