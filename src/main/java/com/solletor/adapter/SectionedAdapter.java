package com.solletor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list in sections. Each section lists its items after an optional header; by default only
 * sticky sections have a header, which StickyHeaderLayoutManager keeps at the top while the
 * section scrolls under it. Header view types are kept apart from item types, so item types must
 * not be negative.
 */
public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SectionItemViewHolder extends RecyclerView.ViewHolder {
        public SectionItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getSectionCount();

    public abstract int getItemCountInSection(int section);

    public abstract SectionHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract SectionItemViewHolder createItemViewHolder(ViewGroup parent, int itemType);

    public abstract void bindViewHolder(SectionItemViewHolder viewHolder, int section, int positionWithinSection, int type);

    public int getItemViewType(int section, int positionWithinSection) {
        return 0;
    }

    public boolean isSticky(int section) {
        return false;
    }

    public boolean doesSectionHaveHeader(int section) {
        return isSticky(section);
    }

    public int getHeaderViewType(int section) {
        return 0;
    }

    /** Headers have fixed content unless a subclass binds them. */
    public void bindHeaderViewHolder(SectionHeaderViewHolder viewHolder, int section, int headerType) {
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += sectionSize(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForAdapterPosition(position);
        int within = position - getAdapterPositionForSection(section);
        if (doesSectionHaveHeader(section)) {
            if (within == 0) {
                // Header types map to -1, -2, ...: apart from every item type.
                return -1 - getHeaderViewType(section);
            }
            within--;
        }
        return getItemViewType(section, within);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType < 0 ? createHeaderViewHolder(parent, -1 - viewType) : createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        int within = position - getAdapterPositionForSection(section);
        if (doesSectionHaveHeader(section)) {
            if (within == 0) {
                bindHeaderViewHolder((SectionHeaderViewHolder) holder, section, getHeaderViewType(section));
                return;
            }
            within--;
        }
        bindViewHolder((SectionItemViewHolder) holder, section, within, getItemViewType(section, within));
    }

    /** The section the adapter position falls in; -1 when it is past the end. */
    public int getSectionForAdapterPosition(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int size = sectionSize(section);
            if (position < start + size) {
                return section;
            }
            start += size;
        }
        return -1;
    }

    /** The adapter position where the section starts: its header, or its first item. */
    public int getAdapterPositionForSection(int section) {
        int start = 0;
        for (int i = 0; i < section; i++) {
            start += sectionSize(i);
        }
        return start;
    }

    private int sectionSize(int section) {
        return getItemCountInSection(section) + (doesSectionHaveHeader(section) ? 1 : 0);
    }
}
