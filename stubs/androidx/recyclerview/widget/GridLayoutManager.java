// Stand-in for androidx's RecyclerView grid layout manager (outside code that can't be had
// here): a vertical grid with spanCount equal columns to a row.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(RecyclerView.VERTICAL, spanCount);
    }
}
