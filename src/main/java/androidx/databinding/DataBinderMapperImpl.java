package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name; it registers the app's mapper, which chains the
 * library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private: DataBindingUtil, which sits in this package, is what constructs it.
   */
  DataBinderMapperImpl() {
    // Without this registration the app's layouts would not resolve to their binding classes.
    addMapper(new it.ixtevik.ixtevik_scommesse.DataBinderMapperImpl());
  }
}
