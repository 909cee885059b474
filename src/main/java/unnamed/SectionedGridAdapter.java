/*
 * Wraps a base RecyclerView adapter and inserts title header rows between its items, mapping each
 * shown position back to the base adapter's position. setSections sorts the headers and stores
 * them in a SparseArray keyed by shown position; view type, binding and span size all look
 * positions up in that map. Base view types are shifted up by one so 0 stays free for headers.
 * Headers span the whole grid row and open their category when tapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a grid adapter and puts a full-width header (the category title) before each section;
 * a tap on a header opens that category.
 */
public class SectionedGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int SECTION_TYPE = 0;

    public final Context context;
    public final int sectionLayout;
    public final int sectionTextId;
    public final RecyclerView.Adapter baseAdapter;
    /**
     * Keyed by sectionedPosition, the position in the combined list, so isSectionHeader is a
     * single lookup.
     */
    public final SparseArray<Section> sections = new SparseArray<>();
    public String contactNumber;

    /** A header placed before the base adapter's item firstPosition. */
    public static class Section {
        public final int firstPosition;
        public final String title;
        public int sectionedPosition;

        public Section(int firstPosition, String title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public SectionedGridAdapter(Context context, int sectionLayout, int sectionTextId, RecyclerView recyclerView,
                                RecyclerView.Adapter baseAdapter, String contactNumber) {
        this.context = context;
        this.sectionLayout = sectionLayout;
        this.sectionTextId = sectionTextId;
        this.baseAdapter = baseAdapter;
        this.contactNumber = contactNumber;
        // A full data change in the base adapter redraws the combined list.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // Headers take every span so each starts its own row; items take one span.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSectionHeader(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public void setSections(Section[] newSections) {
        sections.clear();
        // Sorts a copy, so the caller's array order is left as it was, but the Section objects are
        // shared and get sectionedPosition written.
        Section[] sorted = newSections.clone();
        Arrays.sort(sorted, Comparator.comparingInt(section -> section.firstPosition));
        for (int i = 0; i < sorted.length; i++) {
            // Each earlier header pushes later items down by one: sections at base positions 0 and
            // 3 land at shown positions 0 and 4.
            sorted[i].sectionedPosition = sorted[i].firstPosition + i;
            sections.append(sorted[i].sectionedPosition, sorted[i]);
        }
        notifyDataSetChanged();
    }

    public boolean isSectionHeader(int position) {
        return sections.get(position) != null;
    }

    public int sectionedPositionToPosition(int sectionedPosition) {
        int offset = 0;
        // Counts headers at or before the position; with headers at 0 and 4, shown position 6
        // passes both and maps to base item 4. The early stop relies on SparseArray keeping its
        // keys in ascending order.
        for (int i = 0; i < sections.size() && sections.valueAt(i).sectionedPosition <= sectionedPosition; i++) {
            offset--;
        }
        return sectionedPosition + offset;
    }

    @Override
    public int getItemViewType(int position) {
        // Base types are raised by one so they never collide with SECTION_TYPE 0;
        // onCreateViewHolder lowers them again before handing them back.
        return isSectionHeader(position) ? SECTION_TYPE
                : baseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(sectionLayout, parent, false)) {
            };
        }
        return baseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = sections.get(position);
        if (section == null) {
            baseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
            return;
        }
        ((TextView) holder.itemView.findViewById(sectionTextId)).setText(section.title);
        holder.itemView.setOnClickListener(view ->
                CategoryAdapter.openCategory((Activity) context, section.title, contactNumber));
    }

    @Override
    public int getItemCount() {
        return baseAdapter.getItemCount() + sections.size();
    }
}
