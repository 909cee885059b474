/*
 * A CoordinatorLayout behavior that shifts its child view through a ViewOffsetHelper created on
 * the first layout. Offsets requested before that helper exists are kept as pending values. The
 * next onLayoutChild applies them and then clears them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    /**
     * This is the horizontal offset to apply at the next layout. Zero means nothing is pending.
     */
    public int pendingLeftOffset = 0;

    /**
     * This is the vertical offset stored by setTopAndBottomOffset before the helper exists. Zero
     * means nothing is pending.
     */
    public int pendingTopOffset = 0;

    /**
     * This stays null until the first onLayoutChild, which creates it for the child being laid
     * out.
     */
    public ViewOffsetHelper viewOffsetHelper;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Before the first layout this returns 0, even if a pending top offset is stored.
     */
    public int getTopAndBottomOffset() {
        if (this.viewOffsetHelper != null) {
            return this.viewOffsetHelper.getTopAndBottomOffset();
        }
        return 0;
    }

    /**
     * This is an overridable hook; the default lets the parent lay the child out normally.
     */
    public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The child is laid out first, so the helper is created and updated against its new
        // position before any offsets are applied.
        layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = this.viewOffsetHelper;
        helper.onViewLayout();
        helper.applyOffsets();
        // A pending value is applied once and then reset. Because zero means none, a stored 0
        // triggers nothing.
        if (this.pendingTopOffset != 0) {
            helper.setTopAndBottomOffset(this.pendingTopOffset);
            this.pendingTopOffset = 0;
        }
        if (this.pendingLeftOffset == 0) {
            return true;
        }
        helper.setLeftAndRightOffset(this.pendingLeftOffset);
        this.pendingLeftOffset = 0;
        return true;
    }

    /**
     * Before the first layout this stores the value and returns false. For example, calling
     * setTopAndBottomOffset(12) early returns false, and the next onLayoutChild applies 12 and
     * resets pendingTopOffset to 0.
     */
    public boolean setTopAndBottomOffset(int offset) {
        if (this.viewOffsetHelper != null) {
            return this.viewOffsetHelper.setTopAndBottomOffset(offset);
        }
        this.pendingTopOffset = offset;
        return false;
    }
}
