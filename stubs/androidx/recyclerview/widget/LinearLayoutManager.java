// Stand-in for androidx's RecyclerView linear layout manager (outside code that can't be had
// here): a vertical list lays its items out one under another in a grid of spanCount columns
// (one column here, more in GridLayoutManager); a horizontal list puts all items in one row.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private int orientation;
    private final int spanCount;

    /** Width of one column of a vertical list, found by the last measure pass. */
    private int cellWidth;
    /** Height of each row of a vertical list, found by the last measure pass. */
    private int[] rowHeights = new int[0];

    /**
     * Takes no Context, unlike androidx, whose constructors are LinearLayoutManager(Context) and
     * LinearLayoutManager(Context, int orientation, boolean reverseLayout); there is no reverse
     * layout here.
     */
    public LinearLayoutManager(int orientation) {
        this(orientation, 1);
    }

    LinearLayoutManager(int orientation, int spanCount) {
        checkOrientation(orientation);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1, was " + spanCount);
        }
        this.orientation = orientation;
        this.spanCount = spanCount;
    }

    /** Sets the orientation: RecyclerView.VERTICAL or RecyclerView.HORIZONTAL. */
    public void setOrientation(int orientation) {
        checkOrientation(orientation);
        if (orientation != this.orientation) {
            this.orientation = orientation;
            layoutChanged();
        }
    }

    private static void checkOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation: " + orientation);
        }
    }

    @Override
    boolean isHorizontal() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    void measureItems(RecyclerView list, int widthSpec, int heightSpec, int[] contentSize) {
        if (isHorizontal()) {
            measureRow(list, widthSpec, heightSpec, contentSize);
        } else {
            measureGrid(list, widthSpec, contentSize);
        }
    }

    @Override
    void layoutItems(RecyclerView list) {
        if (isHorizontal()) {
            layoutRow(list);
        } else {
            layoutGrid(list);
        }
    }

    /**
     * Vertical list: spanCount columns, each (width - padding) / spanCount wide; items are
     * exactly a column wide and as high as they ask; each row is as high as its tallest item.
     */
    private void measureGrid(RecyclerView list, int widthSpec, int[] contentSize) {
        int paddingH = list.getPaddingLeft() + list.getPaddingRight();
        int paddingV = list.getPaddingTop() + list.getPaddingBottom();
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int count = list.getChildCount();

        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            // No width to share out: a column is as wide as the widest item.
            cellWidth = 0;
            for (int i = 0; i < count; i++) {
                View child = list.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidthSpec = params.width >= 0
                        ? View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                cellWidth = Math.max(cellWidth,
                        child.getMeasuredWidth() + params.leftMargin + params.rightMargin);
            }
        } else {
            // Truncating division drops leftover pixels: with 1000 px and 3 spans each column is
            // 333 px and 1 px stays unused, whereas androidx's GridLayoutManager spreads the
            // remainder over the columns.
            cellWidth = Math.max(0, View.MeasureSpec.getSize(widthSpec) - paddingH) / spanCount;
        }

        int visible = 0;
        for (int i = 0; i < count; i++) {
            if (list.getChildAt(i).getVisibility() != View.GONE) {
                visible++;
            }
        }
        rowHeights = new int[(visible + spanCount - 1) / spanCount];

        int index = 0;
        for (int i = 0; i < count; i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // Every item gets the column width less its margins, whatever width it asks for;
            // androidx measures an item with a fixed width in its layout params at that width.
            int width = Math.max(0, cellWidth - params.leftMargin - params.rightMargin);
            int childHeightSpec;
            if (params.height >= 0) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
            } else if (params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // A MATCH_PARENT height becomes the column width, giving square cells; androidx
                // instead measures such an item against the list's own height.
                int height = Math.max(0, cellWidth - params.topMargin - params.bottomMargin);
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), childHeightSpec);
            int row = index / spanCount;
            rowHeights[row] = Math.max(rowHeights[row],
                    child.getMeasuredHeight() + params.topMargin + params.bottomMargin);
            index++;
        }

        int itemsHeight = 0;
        for (int rowHeight : rowHeights) {
            itemsHeight += rowHeight;
        }
        if (widthMode == View.MeasureSpec.UNSPECIFIED) {
            contentSize[0] = cellWidth * spanCount + paddingH;
        } else {
            contentSize[0] = View.MeasureSpec.getSize(widthSpec);
        }
        contentSize[1] = itemsHeight + paddingV;
    }

    private void layoutGrid(RecyclerView list) {
        int left = list.getPaddingLeft();
        int top = list.getPaddingTop();
        int index = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int row = index / spanCount;
            int column = index % spanCount;
            if (column == 0 && row > 0) {
                top += rowHeights[row - 1];
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + column * cellWidth + params.leftMargin;
            int childTop = top + params.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            index++;
        }
    }

    /** Horizontal list: one row, items as wide as they ask, the row as high as its tallest item. */
    private void measureRow(RecyclerView list, int widthSpec, int heightSpec, int[] contentSize) {
        int paddingH = list.getPaddingLeft() + list.getPaddingRight();
        int paddingV = list.getPaddingTop() + list.getPaddingBottom();
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int innerWidth = Math.max(0, View.MeasureSpec.getSize(widthSpec) - paddingH);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int innerHeight = Math.max(0, View.MeasureSpec.getSize(heightSpec) - paddingV);

        int itemsWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int marginsH = params.leftMargin + params.rightMargin;
            int marginsV = params.topMargin + params.bottomMargin;

            int childWidthSpec;
            if (params.width >= 0) {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
            } else if (params.width == ViewGroup.LayoutParams.MATCH_PARENT
                    && widthMode != View.MeasureSpec.UNSPECIFIED) {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, innerWidth - marginsH), View.MeasureSpec.EXACTLY);
            } else {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }

            int childHeightSpec;
            if (params.height >= 0) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
            } else if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            } else if (params.height == ViewGroup.LayoutParams.MATCH_PARENT
                    && heightMode == View.MeasureSpec.EXACTLY) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, innerHeight - marginsV), View.MeasureSpec.EXACTLY);
            } else {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(
                        Math.max(0, innerHeight - marginsV), View.MeasureSpec.AT_MOST);
            }

            child.measure(childWidthSpec, childHeightSpec);
            itemsWidth += child.getMeasuredWidth() + marginsH;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + marginsV);
        }

        // Items that fill the row's height are stretched to the height the row ended up with.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int wanted = rowHeight - params.topMargin - params.bottomMargin;
            if (params.height == ViewGroup.LayoutParams.MATCH_PARENT && child.getMeasuredHeight() != wanted) {
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(Math.max(0, wanted), View.MeasureSpec.EXACTLY));
            }
        }

        contentSize[0] = itemsWidth + paddingH;
        contentSize[1] = rowHeight + paddingV;
    }

    private void layoutRow(RecyclerView list) {
        int left = list.getPaddingLeft();
        int top = list.getPaddingTop();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + params.leftMargin;
            int childTop = top + params.topMargin;
            child.layout(childLeft, childTop,
                    childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            left = childLeft + child.getMeasuredWidth() + params.rightMargin;
        }
    }
}
