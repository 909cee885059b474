/*
 * Checks ViewOffsetBehavior in a CoordinatorLayout. An offset set before the first layout reads as
 * zero until the parent lays out the child, and later offsets move the view at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewOffsetBehaviorTest {
    @Test
    public void anOffsetQueuedBeforeTheFirstLayoutIsAppliedOnLayout() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        ViewOffsetBehavior<View> behavior = new ViewOffsetBehavior<>();
        params.setBehavior(behavior);
        parent.addView(child, params);

        // Before any layout the call returns false and reports zero, yet the 25 is kept and
        // applied at layout.
        assertFalse(behavior.setTopAndBottomOffset(25));
        assertEquals(0, behavior.getTopAndBottomOffset());

        int size = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 500, 500);
        assertEquals(25, child.getTop());
        assertEquals(25, behavior.getTopAndBottomOffset());

        // Trace: the child's top is 0 before the offset, so an offset of 40 moves it to top 40
        // and, with its 100-pixel height, to bottom 140.
        assertTrue(behavior.setTopAndBottomOffset(40));
        assertEquals(40, child.getTop());
        assertEquals(140, child.getBottom());
    }
}
