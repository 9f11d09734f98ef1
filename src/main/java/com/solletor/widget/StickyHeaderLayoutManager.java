package com.solletor.widget;

import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.solletor.adapter.SectionedAdapter;

/**
 * A vertical list for a SectionedAdapter whose sticky sections keep their header at the top while
 * their items scroll under it; the next section's header pushes it up. The pinned header is a copy
 * of the section's header, drawn over the list. The listener hears each header move between its
 * place in the list (NATURAL) and the top (STICKY).
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NONE,
        NATURAL,
        STICKY,
        TRAILING
    }

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private HeaderPositionChangedCallback headerPositionChangedListener;
    private final StickyHeaderDecoration decoration = new StickyHeaderDecoration();

    public StickyHeaderLayoutManager() {
        super(null, VERTICAL, false);
    }

    public void setHeaderPositionChangedListener(HeaderPositionChangedCallback listener) {
        this.headerPositionChangedListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(decoration);
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    private final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder header;
        private int headerSection = -1;
        private HeaderPosition lastPosition = HeaderPosition.NONE;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!(parent.getAdapter() instanceof SectionedAdapter) || parent.getChildCount() == 0) {
                return;
            }
            SectionedAdapter adapter = (SectionedAdapter) parent.getAdapter();
            View first = parent.getChildAt(0);
            int firstPosition = parent.getChildAdapterPosition(first);
            int section = firstPosition == RecyclerView.NO_POSITION ? -1 : adapter.getSectionForAdapterPosition(firstPosition);
            boolean pinned = section >= 0 && adapter.isSticky(section) && adapter.doesSectionHaveHeader(section)
                    // The header itself still showing whole at the top needs no copy.
                    && !(firstPosition == adapter.getAdapterPositionForSection(section) && first.getTop() >= 0);
            if (!pinned) {
                report(headerSection, HeaderPosition.NATURAL);
                return;
            }
            View headerView = headerFor(parent, adapter, section);
            // The next section's first row pushes the pinned header up as it arrives.
            int offset = 0;
            int nextStart = adapter.getAdapterPositionForSection(section + 1);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) == nextStart && section + 1 < adapter.getSectionCount()) {
                    offset = Math.min(0, child.getTop() - headerView.getHeight());
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), offset);
            headerView.draw(canvas);
            canvas.restore();
            report(section, HeaderPosition.STICKY);
        }

        private View headerFor(RecyclerView parent, SectionedAdapter adapter, int section) {
            int type = adapter.getHeaderViewType(section);
            if (header == null || headerSection != section) {
                header = adapter.createHeaderViewHolder(parent, type);
                adapter.bindHeaderViewHolder((SectionedAdapter.SectionHeaderViewHolder) header, section, type);
                headerSection = section;
                lastPosition = HeaderPosition.NONE;
            }
            View view = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            return view;
        }

        private void report(int section, HeaderPosition position) {
            if (section < 0 || header == null || position == lastPosition) {
                return;
            }
            HeaderPosition old = lastPosition;
            lastPosition = position;
            if (headerPositionChangedListener != null) {
                headerPositionChangedListener.onHeaderPositionChanged(section, header.itemView, old, position);
            }
        }
    }
}
