// Stand-in for header-decor's DoubleHeaderDecoration (ca.barrenechea.header-decor 0.2.x) under the
// short name `b`; a() is clearHeaderCache(). Each item that starts a new header (or sub-header)
// group gets room above it, where the group's header and sub-header are drawn; the headers of
// the top item stay pinned at the top until the next group pushes them up, the sub-headers
// sliding beneath the pinned header, which is drawn over them.
package ca.barrenechea.widget.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class b extends RecyclerView.ItemDecoration {

    private final a<RecyclerView.ViewHolder, RecyclerView.ViewHolder> adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();
    private final Map<Long, RecyclerView.ViewHolder> subHeaders = new HashMap<>();

    @SuppressWarnings("unchecked")
    public b(a<?, ?> adapter) {
        this.adapter = (a<RecyclerView.ViewHolder, RecyclerView.ViewHolder>) adapter;
    }

    /** clearHeaderCache(): headers are made and bound again on the next draw. */
    public void a() {
        headers.clear();
        subHeaders.clear();
    }

    private boolean startsHeader(int position) {
        return position == 0 || adapter.b(position) != adapter.b(position - 1);
    }

    private boolean startsSubHeader(int position) {
        return startsHeader(position) || adapter.a(position) != adapter.a(position - 1);
    }

    private View header(RecyclerView parent, int position) {
        long id = adapter.b(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.b((ViewGroup) parent);
            adapter.b(holder, position);
            measure(parent, holder.itemView);
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    private View subHeader(RecyclerView parent, int position) {
        long id = adapter.a(position);
        RecyclerView.ViewHolder holder = subHeaders.get(id);
        if (holder == null) {
            holder = adapter.a((ViewGroup) parent);
            adapter.a(holder, position);
            measure(parent, holder.itemView);
            subHeaders.put(id, holder);
        }
        return holder.itemView;
    }

    private static void measure(RecyclerView parent, View view) {
        // the width the list lays its rows out at, known in its first measure before it has a width
        int width = parent.getLayoutManager().getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        if (position != RecyclerView.NO_POSITION) {
            if (startsHeader(position)) top += header(parent, position).getMeasuredHeight();
            if (startsSubHeader(position)) top += subHeader(parent, position).getMeasuredHeight();
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        View pinned = null;
        int pinnedTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean first = i == 0;
            if (!first && !startsSubHeader(position)) continue;
            View sub = subHeader(parent, position);
            View head = header(parent, position);
            int subTop = child.getTop() - sub.getMeasuredHeight();
            int headTop = subTop - head.getMeasuredHeight();
            if (first) {
                // pinned at the top, pushed up by the next group's headers
                headTop = Math.max(headTop, 0);
                subTop = Math.max(subTop, headTop + head.getMeasuredHeight());
                int next = nextGroupTop(parent, i);
                if (next != Integer.MIN_VALUE) {
                    int push = Math.min(0, next - (subTop + sub.getMeasuredHeight()));
                    subTop += push;
                    if (i + 1 < parent.getChildCount() && startsHeader(parent.getChildAdapterPosition(parent.getChildAt(i + 1)))) {
                        headTop += push;
                    }
                }
            }
            draw(canvas, sub, left, subTop);
            if (first) {
                pinned = head;
                pinnedTop = headTop;
            } else if (startsHeader(position)) {
                draw(canvas, head, left, headTop);
            }
        }
        // last, over the sub-headers pushed up beneath it
        if (pinned != null) draw(canvas, pinned, left, pinnedTop);
    }

    private int nextGroupTop(RecyclerView parent, int index) {
        if (index + 1 >= parent.getChildCount()) return Integer.MIN_VALUE;
        View next = parent.getChildAt(index + 1);
        int position = parent.getChildAdapterPosition(next);
        if (position == RecyclerView.NO_POSITION || !startsSubHeader(position)) return Integer.MIN_VALUE;
        int room = subHeader(parent, position).getMeasuredHeight()
                + (startsHeader(position) ? header(parent, position).getMeasuredHeight() : 0);
        return next.getTop() - room;
    }

    private static void draw(Canvas canvas, View view, int left, int top) {
        canvas.save();
        canvas.translate(left, top);
        view.draw(canvas);
        canvas.restore();
    }
}
