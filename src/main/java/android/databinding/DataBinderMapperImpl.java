package android.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It holds the app's mapper, which brings in the
 * mappers it depends on through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private; DataBindingUtil, in this same package, is what creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.syvivia.proprietor.DataBinderMapperImpl());
    }
}
