// Stand-in for the DataBinderMapperImpl that the data-binding annotation processor generates in an
// app (DataBindingUtil creates it): it merges the app's mapper, com.quatetra.app.DataBinderMapperImpl,
// which the library loads by name on the first lookup, as it does for a feature module's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quatetra.app");
    }
}
