// Stand-in for the library com.havrylyuk:alphabetrecyclerview, which no registry serves: a small
// working replacement with only the members the app calls or overrides.
package com.havrylyuk.alphabetrecyclerview;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/** A list adapter whose items are grouped under letter headers, drawn by {@link StickyHeadersBuilder}. */
public abstract class BaseAlphabeticalAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Activity context;
    protected List<T> entityList = new ArrayList<>();
    private SortedSet<Character> letters = new TreeSet<>();

    public BaseAlphabeticalAdapter(Activity activity) { context = activity; }

    /** Shows the given list (kept, not copied) and recomputes the header letters. */
    public void setData(List<T> data) {
        entityList = data != null ? data : new ArrayList<>();
        initHeadersLetters();
    }

    public SortedSet<Character> getHeadersLetters() { return letters; }

    public void setHeadersLetters(SortedSet<Character> headersLetters) { letters = headersLetters; }

    /** Fills the header letters from entityList through setHeadersLetters. */
    public abstract void initHeadersLetters();

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Items with the same id share one header. */
    public abstract long getHeaderId(int position);

    @Override public int getItemCount() { return entityList.size(); }
}
