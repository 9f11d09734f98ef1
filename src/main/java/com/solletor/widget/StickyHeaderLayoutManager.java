/*
 * Lays out a SectionedAdapter as a vertical list and, after every layout pass and every scroll,
 * places the header rows again. A header of a sticky section whose top has gone above the list is
 * shifted down to the top with translationY. It is shifted back up by the amount the next
 * section's header overlaps it. The last position reported for each section is kept in a map, and
 * the listener hears only changes. The adapter reference is refreshed when the adapter changes and
 * when the manager is attached.
 */
package com.solletor.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solletor.adapter.SectionedAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical list for a {@link SectionedAdapter}. The header row of a sticky section stays pinned
 * to the top while its section's rows scroll under it, for as long as the header row is still laid
 * out, and the next section's header pushes it up. The listener hears each header's position
 * change.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public enum HeaderPosition {
        NONE,
        NATURAL,
        STICKY,
        TRAILING
    }

    public interface HeaderPositionChangedListener {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    private SectionedAdapter adapter;
    private HeaderPositionChangedListener headerPositionChangedListener;
    /**
     * Maps a section index to the position last reported for it. A missing entry counts as NONE,
     * so the first header seen for a section reports NONE to its current position.
     */
    private final Map<Integer, HeaderPosition> headerPositions = new HashMap<>();

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager does not keep the context, so none is needed here.
        super(null, VERTICAL, false);
    }

    public void setHeaderPositionChangedListener(HeaderPositionChangedListener listener) {
        headerPositionChangedListener = listener;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        // Any adapter that is not a SectionedAdapter leaves adapter null, which makes
        // updateHeaders do nothing. The map is cleared so that section numbers from the old
        // adapter are not compared with the new one.
        adapter = newAdapter instanceof SectionedAdapter ? (SectionedAdapter) newAdapter : null;
        headerPositions.clear();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        RecyclerView.Adapter current = view.getAdapter();
        // Picks up an adapter that was set on the view before this manager was attached.
        adapter = current instanceof SectionedAdapter ? (SectionedAdapter) current : null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Runs after the superclass has placed the children, because the shifts are computed from
        // their decorated tops.
        updateHeaders();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Scrolling moves the children without a full layout pass, so the headers are placed again
        // on every scroll step.
        updateHeaders();
        return scrolled;
    }

    private void updateHeaders() {
        if (adapter == null) {
            return;
        }
        // Only children that are laid out are checked, so a header that has been scrolled out and
        // recycled gets no update.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int position = getPosition(child);
            if (!adapter.isHeaderPosition(position)) {
                continue;
            }
            int section = adapter.getSectionForAdapterPosition(position);
            float translation = 0;
            HeaderPosition newPosition = HeaderPosition.NATURAL;
            int top = getDecoratedTop(child);
            if (adapter.isSticky(section) && top < 0) {
                // For example, a top of -40 gives a translation of 40, which draws the header at
                // the top edge.
                translation = -top;
                newPosition = HeaderPosition.STICKY;
                View nextHeader = findViewByPosition(adapter.getAdapterPositionForSection(section + 1));
                int height = getDecoratedMeasuredHeight(child);
                if (nextHeader != null && getDecoratedTop(nextHeader) < height) {
                    // For example, with a header height of 60 and the next header's top at 45, the
                    // translation drops from 40 to 25. The header is then drawn from -15 to 45, so
                    // it ends where the next header begins.
                    translation -= height - getDecoratedTop(nextHeader);
                    newPosition = HeaderPosition.TRAILING;
                }
            }
            // Setting the translation even when it is 0 undoes an earlier shift on a view that has
            // been reused or scrolled back to its natural place.
            child.setTranslationY(translation);
            HeaderPosition oldPosition = headerPositions.get(section);
            if (oldPosition == null) {
                oldPosition = HeaderPosition.NONE;
            }
            if (oldPosition != newPosition) {
                headerPositions.put(section, newPosition);
                if (headerPositionChangedListener != null) {
                    headerPositionChangedListener.onHeaderPositionChanged(section, child, oldPosition, newPosition);
                }
            }
        }
    }
}
