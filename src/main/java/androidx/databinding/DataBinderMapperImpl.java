package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name: it joins the app module's mapper
 * and each library module's mapper (each adds its own dependencies in turn).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renvevik.xjzjf.DataBinderMapperImpl());
    addMapper(new com.syrator.garylianglib.DataBinderMapperImpl());
    addMapper(new com.renvevik.module_home.DataBinderMapperImpl());
    addMapper(new com.renvevik.module_course.DataBinderMapperImpl());
    addMapper(new com.renvevik.module_study.DataBinderMapperImpl());
    addMapper(new com.renvevik.module_mine.DataBinderMapperImpl());
  }
}
