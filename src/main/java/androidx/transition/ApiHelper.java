/*
 * Static helpers that each make a single platform call: three build a Binder, a TracingConfig
 * builder or a WebMessage from their arguments, and two pass styled-attribute data on to a
 * RecyclerView or ViewPager2. The class holds no state, so its methods can be called in any order.
 */
package androidx.transition;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Binder;
import android.util.AttributeSet;
import android.webkit.TracingConfig;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ApiHelper {
  /**
   * Each call returns a new Binder built from the given descriptor.
   */
  public static Binder createBinder(String descriptor) {
    return new Binder(descriptor);
  }

  public static TracingConfig.Builder createTracingConfigBuilder() {
    return new TracingConfig.Builder();
  }

  public static WebMessage createWebMessage(String data, WebMessagePort[] ports) {
    return new WebMessage(data, ports);
  }

  /**
   * Has an empty body, so calling it has no effect.
   */
  public static void doNothing() {}

  /**
   * Passes all six arguments to the view's saveAttributeDataForStyleable in the same order; the
   * ViewPager2 method below does the same.
   */
  public static void saveRecyclerViewAttributeData(
      RecyclerView recyclerView,
      Context context,
      int[] attrs,
      AttributeSet attrSet,
      TypedArray typedArray,
      int defStyleAttr,
      int defStyleRes) {
    recyclerView.saveAttributeDataForStyleable(
        context, attrs, attrSet, typedArray, defStyleAttr, defStyleRes);
  }

  public static void saveViewPagerAttributeData(
      ViewPager2 viewPager2,
      Context context,
      int[] attrs,
      AttributeSet attrSet,
      TypedArray typedArray,
      int defStyleAttr,
      int defStyleRes) {
    viewPager2.saveAttributeDataForStyleable(
        context, attrs, attrSet, typedArray, defStyleAttr, defStyleRes);
  }
}
