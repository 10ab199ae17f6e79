// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime, not served by Maven).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Builds the binding class for a layout of one module. Each module's DataBinderMapperImpl extends
 * this; a mapper that does not know a layout answers null (or 0 for getLayoutId).
 */
public abstract class DataBinderMapper {

  /** The binding for a layout with one root view, or null when the layout is not this mapper's. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

  /** The binding for a layout whose root is a merge of several views, or null. */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

  /** The layout id for a root tag such as "layout/activity_login_0", or 0 when unknown. */
  public abstract int getLayoutId(String tag);

  /** The mappers of the modules this one depends on; MergedDataBinderMapper adds them too. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
