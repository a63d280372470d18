// Stand-in for the library com.havrylyuk:alphabetrecyclerview, which no registry serves: a small
// working replacement with only the members the app calls or overrides.
package com.havrylyuk.alphabetrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.HashMap;
import java.util.Map;

/** Builds an item decoration that draws the adapter's letter headers above their groups, the top one pinned. */
public class StickyHeadersBuilder {
    private BaseAlphabeticalAdapter<?> adapter;
    private RecyclerView recyclerView;

    public StickyHeadersBuilder setAdapter(BaseAlphabeticalAdapter<?> adapter) { this.adapter = adapter; return this; }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) { this.recyclerView = recyclerView; return this; }

    public RecyclerView.ItemDecoration build() {
        if (recyclerView.getAdapter() != adapter) recyclerView.setAdapter(adapter);
        return new Decoration(adapter);
    }

    private static class Decoration extends RecyclerView.ItemDecoration {
        private final BaseAlphabeticalAdapter<?> adapter;
        private final Map<Long, View> headers = new HashMap<>();

        Decoration(BaseAlphabeticalAdapter<?> adapter) { this.adapter = adapter; }

        private boolean startsGroup(int pos) {
            return pos == 0 || adapter.getHeaderId(pos) != adapter.getHeaderId(pos - 1);
        }

        /** The header view of the item's group, made and laid out once per header id. */
        private View header(RecyclerView parent, int pos) {
            long id = adapter.getHeaderId(pos);
            View view = headers.get(id);
            if (view == null) {
                RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
                adapter.onBindHeaderViewHolder(holder, pos);
                view = holder.itemView;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                int w = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
                int h = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(w, h);
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                headers.put(id, view);
            }
            return view;
        }

        private int height(RecyclerView parent, int pos) {
            View view = header(parent, pos);
            return view.getVisibility() == View.VISIBLE ? view.getHeight() : 0;
        }

        @Override
        public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
            int pos = parent.getChildAdapterPosition(child);
            outRect.set(0, pos != RecyclerView.NO_POSITION && pos < adapter.getItemCount() && startsGroup(pos) ? height(parent, pos) : 0, 0, 0);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            boolean first = true;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);
                if (pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount()) continue;
                if (!first && !startsGroup(pos)) continue;
                View view = header(parent, pos);
                if (view.getVisibility() != View.VISIBLE) { first = false; continue; }
                int top = (int) child.getY() - view.getHeight();
                if (first) {
                    top = Math.max(parent.getPaddingTop(), top);
                    for (int j = i + 1; j < parent.getChildCount(); j++) {
                        View next = parent.getChildAt(j);
                        int np = parent.getChildAdapterPosition(next);
                        if (np != RecyclerView.NO_POSITION && np < adapter.getItemCount() && adapter.getHeaderId(np) != adapter.getHeaderId(pos)) {
                            top = Math.min(top, (int) next.getY() - height(parent, np) - view.getHeight());
                            break;
                        }
                    }
                    first = false;
                }
                c.save();
                c.translate(parent.getPaddingLeft(), top);
                view.draw(c);
                c.restore();
            }
        }
    }
}
