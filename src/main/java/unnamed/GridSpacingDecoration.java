/*
 * Splits each gap between columns so that every cell's left plus right offsets sum the same, and
 * adds the gap above every row except the first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid; setupPadding gives the grid the same gap at its edges. */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    public void setupPadding(RecyclerView recyclerView, int padding) {
        recyclerView.setPadding(padding, padding, padding, padding);
        // Without clipping to padding, items scroll through the padded border instead of being cut
        // off at it.
        recyclerView.setClipToPadding(false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With 3 columns and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so
        // neighbours sit 20+10 and 10+20 = 30 apart.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.top = position >= spanCount ? spacing : 0;
    }
}
