package com.solletor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A list made of sections. Each section that has a header shows it as its first row, followed by
 * the section's items. Subclasses give the sections and items; this class maps them to adapter
 * positions. Header view types are kept apart from item types, so item types must not be
 * negative.
 */
public abstract class SectionedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getSectionCount();

    public abstract int getItemCountInSection(int section);

    public abstract SectionHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract SectionItemViewHolder createItemViewHolder(ViewGroup parent, int itemType);

    public abstract void bindViewHolder(SectionItemViewHolder viewHolder, int section, int positionWithinSection, int type);

    public int getItemViewType(int section, int positionWithinSection) {
        return 0;
    }

    /**
     * Whether the section's header stays at the top while the section's items scroll under it.
     */
    public boolean isSticky(int section) {
        return false;
    }

    /**
     * By default only sticky sections have a header row.
     */
    public boolean hasHeader(int section) {
        return isSticky(section);
    }

    public int getHeaderViewType(int section) {
        return 0;
    }

    /**
     * Headers have fixed content unless a subclass binds them here.
     */
    public void bindHeaderViewHolder(SectionHeaderViewHolder viewHolder, int section, int headerType) {
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            count += rowsIn(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int section = getSectionForAdapterPosition(position);
        int offset = position - getAdapterPositionForSection(section);
        if (hasHeader(section)) {
            if (offset == 0) {
                return -1 - getHeaderViewType(section);
            }
            offset--;
        }
        return getItemViewType(section, offset);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            return createHeaderViewHolder(parent, -1 - viewType);
        }
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = getSectionForAdapterPosition(position);
        int offset = position - getAdapterPositionForSection(section);
        if (hasHeader(section)) {
            if (offset == 0) {
                bindHeaderViewHolder((SectionHeaderViewHolder) holder, section, getHeaderViewType(section));
                return;
            }
            offset--;
        }
        bindViewHolder((SectionItemViewHolder) holder, section, offset, getItemViewType(section, offset));
    }

    /**
     * The section that the row at this adapter position belongs to, or -1 past the last row.
     */
    public int getSectionForAdapterPosition(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int end = start + rowsIn(section);
            if (position < end) {
                return section;
            }
            start = end;
        }
        return -1;
    }

    /**
     * The adapter position of the section's first row: its header when it has one.
     */
    public int getAdapterPositionForSection(int section) {
        int start = 0;
        for (int index = 0; index < section; index++) {
            start += rowsIn(index);
        }
        return start;
    }

    public boolean isHeaderPosition(int position) {
        int section = getSectionForAdapterPosition(position);
        return section >= 0 && hasHeader(section) && position == getAdapterPositionForSection(section);
    }

    private int rowsIn(int section) {
        return getItemCountInSection(section) + (hasHeader(section) ? 1 : 0);
    }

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
}
