// Stand-in for the class the data binding compiler generates (not shipped by the library):
// DataBindingUtil instantiates it to find the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.thecloset.DataBinderMapperImpl());
  }
}
