/*
 * Builds one test case per layout that the app's and its libraries' binding mappers list, found by
 * reflection over each mapper's nested classes. Each case inflates the layout two ways, checks
 * both give the same binding class and that no view field of the binding is null. Koin is stopped
 * after every case so no global context carries over into the next case's application.
 */
package com.solsalia.phinonic.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout a binding mapper knows (its tag map) inflates through DataBindingUtil into the class
 * its own mapper builds, with every view field of the binding found. No backend is needed.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {

  private static final String[] MAPPERS = {
      "com.solsalia.phinonic.DataBinderMapperImpl",
      "com.pririvia.ambase.DataBinderMapperImpl",
      "com.solsalia.lib.bird.DataBinderMapperImpl",
      "com.solsalia.lib.feedback.DataBinderMapperImpl",
      "com.solsalia.redemption.DataBinderMapperImpl",
      "com.solsalia.viewsutil.DataBinderMapperImpl",
  };

  private final String mapper;
  private final String tag;
  private final int layoutId;

  public LayoutBindingTest(String mapper, String tag, int layoutId) {
    this.mapper = mapper;
    this.tag = tag;
    this.layoutId = layoutId;
  }

  /** The tag maps (static maps of "layout/<name>_0" to layout id) held in each mapper's nested class. */
  @ParameterizedRobolectricTestRunner.Parameters(name = "{1}")
  public static List<Object[]> layouts() throws ReflectiveOperationException {
    List<Object[]> layouts = new ArrayList<>();
    for (String name : MAPPERS) {
      // Loaded with initialize set to false, so listing the nested classes runs no mapper code;
      // reading a holder's static field below initializes only that holder.
      for (Class<?> holder : Class.forName(name, false, LayoutBindingTest.class.getClassLoader()).getDeclaredClasses()) {
        for (Field field : holder.getDeclaredFields()) {
          if (Modifier.isStatic(field.getModifiers()) && Map.class.isAssignableFrom(field.getType())) {
            field.setAccessible(true);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) field.get(null)).entrySet()) {
              // Each row is (mapper name, tag, layout id), the order the constructor takes; the
              // name pattern {1} labels each case by its tag.
              layouts.add(new Object[] {name, e.getKey(), e.getValue()});
            }
          }
        }
      }
    }
    return layouts;
  }

  @After
  public void stopApp() {
    GlobalContextExtKt.stopKoin();
  }

  @Test
  public void inflatesIntoTheMappersBindingWithEveryViewFound() throws Exception {
    // Inflating through the app theme lets layouts that refer to theme attributes resolve them.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    DataBinderMapper owner = (DataBinderMapper) Class.forName(mapper).getDeclaredConstructor().newInstance();
    // The mapper must map its own tag back to the same id; for example a row (M, "layout/x_0", id)
    // needs M.getLayoutId("layout/x_0") to equal id.
    assertEquals(layoutId, owner.getLayoutId(tag));

    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
    assertNotNull(tag + " gives no binding", binding);
    // A second, plain inflation handed straight to the row's mapper; its binding class must equal
    // the one DataBindingUtil picked, so the global lookup resolves this layout to this mapper's
    // class.
    ViewDataBinding named = owner.getDataBinder(null, inflater.inflate(layoutId, null, false), layoutId);
    assertEquals(named.getClass(), binding.getClass());

    // Walks from the binding's class up to, but not into, ViewDataBinding, so fields declared on
    // generated superclasses are checked too; only instance fields typed as a view or as a nested
    // binding count.
    for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        boolean bound = View.class.isAssignableFrom(field.getType())
            || ViewDataBinding.class.isAssignableFrom(field.getType());
        if (bound && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          assertNotNull(c.getSimpleName() + "." + field.getName() + " not found", field.get(binding));
        }
      }
    }
  }
}
