/*
 * Robolectric tests check each ApiHelper factory or attribute-saving helper by building a platform
 * object through it and reading back what it carries. The tests share no state. The attribute test
 * turns on a static View debug flag before saving, because View only records attribute sources
 * while that flag is set.
 */
package androidx.transition;

import static android.webkit.TracingConfig.*;
import static org.junit.Assert.*;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApiHelperTest {
  @Test
  public void createBinder() {
    assertEquals("a.b.IFoo", ApiHelper.createBinder("a.b.IFoo").getInterfaceDescriptor());
  }

  @Test
  public void createTracingConfigBuilder() {
    var config = ApiHelper.createTracingConfigBuilder()
        .setTracingMode(RECORD_CONTINUOUSLY).addCategories(CATEGORIES_ALL).build();
    assertEquals(RECORD_CONTINUOUSLY, config.getTracingMode());
    assertEquals(CATEGORIES_ALL, config.getPredefinedCategories());
  }

  @Test
  public void createWebMessage() {
    assertEquals("hi", ApiHelper.createWebMessage("hi", null).getData());
  }

  /**
   * True once a save call has recorded where the orientation attribute came from.
   */
  private static boolean saved(View view) {
    return view.getAttributeSourceResourceMap().containsKey(android.R.attr.orientation);
  }

  @Test
  public void saveAttributeData() {
    var context = RuntimeEnvironment.getApplication();
    var recyclerView = new RecyclerView(context);
    var viewPager = new ViewPager2(context);
    ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
    int[] attrs = {android.R.attr.orientation};
    // The set and the typed array cover the same single attribute, so both save calls get matching
    // inputs.
    var set = Robolectric.buildAttributeSet().addAttribute(attrs[0], "vertical").build();
    var array = context.obtainStyledAttributes(set, attrs);
    // Baseline check, so the final assertion shows the helpers did the recording.
    assertFalse(saved(recyclerView) || saved(viewPager));
    ApiHelper.saveRecyclerViewAttributeData(recyclerView, context, attrs, set, array, 0, 0);
    ApiHelper.saveViewPagerAttributeData(viewPager, context, attrs, set, array, 0, 0);
    assertTrue(saved(recyclerView) && saved(viewPager));
  }
}
