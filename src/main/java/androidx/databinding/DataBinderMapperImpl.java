package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates. It holds the app's own mapper; the
 * mappers of the libraries come in through that mapper's collectDependencies(), which
 * MergedDataBinderMapper follows when a mapper is added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.game.video.DataBinderMapperImpl());
  }
}
