package androidx.databinding;

/**
 * The app's top-level binding mapper, which DataBindingUtil loads by name: the app module's mapper,
 * and through its dependencies those of the library modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    // Only the app mapper is added; MergedDataBinderMapper reaches library mappers through their
    // collectDependencies.
    addMapper(new com.solsalia.phinonic.DataBinderMapperImpl());
  }
}
