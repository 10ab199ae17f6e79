// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime, not served by Maven).
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks each added mapper in turn; the first answer that is not null (or 0) wins. The app's
 * androidx.databinding.DataBinderMapperImpl extends this and adds its own mapper.
 */
public class MergedDataBinderMapper extends DataBinderMapper {

  private final Set<Class<? extends DataBinderMapper>> addedClasses = new HashSet<>();

  private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();

  /** Adds the mapper and, once per class, every mapper it depends on. */
  public void addMapper(DataBinderMapper mapper) {
    synchronized (addedClasses) {
      if (!addedClasses.add(mapper.getClass())) {
        return;
      }
    }
    mappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    // This stub returns null at once; the library's version first tries to load mappers of
    // features added by class name, then asks again.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    for (DataBinderMapper mapper : mappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (DataBinderMapper mapper : mappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }
}
