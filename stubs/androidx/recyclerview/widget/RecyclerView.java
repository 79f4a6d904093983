// Stand-in for androidx's RecyclerView (outside code that can't be had here): a scrolling list
// that builds one item view per adapter position, lays them out through its layout manager and
// hands touches to its item touch listeners. It does no view recycling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** Item touch listeners, asked in order on each touch. */
    public final ArrayList<OnItemTouchListener> onItemTouchListeners = new ArrayList<>();

    private Adapter adapter;
    private LayoutManager layoutManager;

    /** Size of all items plus padding, found by the last measure pass. */
    private int contentWidth;
    private int contentHeight;

    /** The listener that took over the current gesture, or null. */
    private OnItemTouchListener activeListener;

    private final int touchSlop;
    private boolean dragging;
    private int activePointerId = -1;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.lists.remove(this);
        }
        adapter = newAdapter;
        if (adapter != null && !adapter.lists.contains(this)) {
            adapter.lists.add(this);
        }
        super.scrollTo(0, 0);
        rebuildItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager newManager) {
        if (newManager == layoutManager) {
            return;
        }
        if (newManager != null && newManager.owner != null) {
            throw new IllegalArgumentException("LayoutManager " + newManager
                    + " is already attached to a RecyclerView: " + newManager.owner);
        }
        if (layoutManager != null) {
            layoutManager.owner = null;
        }
        layoutManager = newManager;
        if (layoutManager != null) {
            layoutManager.owner = this;
        }
        super.scrollTo(0, 0);
        rebuildItems();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    /** The item view at (x, y), given in this view's own coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        float contentX = x + getScrollX();
        float contentY = y + getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            float right = child.getRight() + child.getTranslationX();
            float bottom = child.getBottom() + child.getTranslationY();
            if (contentX >= left && contentX < right && contentY >= top && contentY < bottom) {
                return child;
            }
        }
        return null;
    }

    /** The holder whose item view is child, or null when child is not an item view. */
    public static ViewHolder getChildViewHolderInt(View child) {
        if (child == null) {
            return null;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof LayoutParams) {
            ViewHolder holder = ((LayoutParams) params).holder;
            if (holder != null && holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The adapter position of holder, or -1 when it is not bound in this list. */
    public int getAdapterPosition(ViewHolder holder) {
        if (holder == null || holder.ownerRecyclerView != this || holder.itemView.getParent() != this) {
            return -1;
        }
        return holder.position;
    }

    /** Drops every item view and builds one bound holder per adapter position. */
    private void rebuildItems() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder old = getChildViewHolderInt(getChildAt(i));
            if (old != null && old.ownerRecyclerView == this) {
                old.ownerRecyclerView = null;
                old.position = -1;
            }
        }
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            requestLayout();
            invalidate();
            return;
        }
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            if (holder == null) {
                throw new IllegalStateException("Adapter " + adapter + " returned no ViewHolder");
            }
            holder.ownerRecyclerView = this;
            adapter.onBindViewHolder(holder, position);
            holder.position = position;
            View itemView = holder.itemView;
            ViewGroup.LayoutParams given = itemView.getLayoutParams();
            LayoutParams params;
            if (given == null) {
                params = generateDefaultLayoutParams();
            } else if (checkLayoutParams(given)) {
                params = (LayoutParams) given;
            } else {
                params = generateLayoutParams(given);
            }
            params.holder = holder;
            addView(itemView, params);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As in androidx, where item views are made at layout time, items the adapter gained
        // after it was set (and before any notify) are shown.
        if (adapter != null && layoutManager != null && getChildCount() != adapter.getItemCount()) {
            rebuildItems();
        }
        if (layoutManager == null) {
            contentWidth = getPaddingLeft() + getPaddingRight();
            contentHeight = getPaddingTop() + getPaddingBottom();
        } else {
            int[] content = new int[2];
            layoutManager.measureItems(this, widthMeasureSpec, heightMeasureSpec, content);
            contentWidth = content[0];
            contentHeight = content[1];
        }
        setMeasuredDimension(
                sizeFromSpec(widthMeasureSpec, Math.max(contentWidth, getSuggestedMinimumWidth())),
                sizeFromSpec(heightMeasureSpec, Math.max(contentHeight, getSuggestedMinimumHeight())));
    }

    private static int sizeFromSpec(int spec, int content) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(content, size);
        }
        return content;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layoutItems(this);
        }
        // The content may have shrunk: keep the scroll position inside it.
        scrollTo(getScrollX(), getScrollY());
    }

    /** Scrolls, kept between 0 and the content size less the view size on the manager's axis. */
    @Override
    public void scrollTo(int x, int y) {
        int maxX = 0;
        int maxY = 0;
        if (layoutManager != null) {
            if (layoutManager.isHorizontal()) {
                maxX = Math.max(0, contentWidth - getWidth());
            } else {
                maxY = Math.max(0, contentHeight - getHeight());
            }
        }
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected int computeVerticalScrollRange() {
        if (layoutManager != null && !layoutManager.isHorizontal()) {
            return Math.max(contentHeight, getHeight());
        }
        return getHeight();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        if (layoutManager != null && layoutManager.isHorizontal()) {
            return Math.max(contentWidth, getWidth());
        }
        return getWidth();
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return getWidth();
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    /** True when the content is larger than the view along the manager's axis. */
    private boolean canScrollOnAxis() {
        if (layoutManager == null) {
            return false;
        }
        if (layoutManager.isHorizontal()) {
            return contentWidth > getWidth();
        }
        return contentHeight > getHeight();
    }

    /** Offers e to the listeners until one takes it; that one becomes the active listener. */
    private boolean offerToListeners(MotionEvent e) {
        int action = e.getActionMasked();
        for (int i = 0; i < onItemTouchListeners.size(); i++) {
            OnItemTouchListener listener = onItemTouchListeners.get(i);
            if (listener.onInterceptTouchEvent(this, e)) {
                if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                    activeListener = listener;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeListener = null;
        }
        if (activeListener != null) {
            return true;
        }
        if (offerToListeners(e)) {
            dragging = false;
            return true;
        }
        trackDrag(e, false);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeListener != null) {
            OnItemTouchListener listener = activeListener;
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
            listener.onTouchEvent(e);
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && offerToListeners(e)) {
            dragging = false;
            return true;
        }
        trackDrag(e, true);
        return true;
    }

    /**
     * Follows the pointer: starts a drag once it has moved past the touch slop along the
     * manager's axis, and scrolls by the pointer's movement while scroll is true.
     */
    private void trackDrag(MotionEvent e, boolean scroll) {
        int action = e.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = e.getActionIndex();
                activePointerId = e.getPointerId(index);
                downX = lastX = e.getX(index);
                downY = lastY = e.getY(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                int index = e.getActionIndex();
                if (e.getPointerId(index) == activePointerId) {
                    int other = index == 0 ? 1 : 0;
                    activePointerId = e.getPointerId(other);
                    downX = lastX = e.getX(other);
                    downY = lastY = e.getY(other);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int index = e.findPointerIndex(activePointerId);
                if (index < 0) {
                    break;
                }
                float x = e.getX(index);
                float y = e.getY(index);
                boolean horizontal = layoutManager != null && layoutManager.isHorizontal();
                if (!dragging) {
                    float moved = horizontal ? x - downX : y - downY;
                    if (Math.abs(moved) > touchSlop && canScrollOnAxis()) {
                        dragging = true;
                        lastX = x;
                        lastY = y;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                if (dragging && scroll) {
                    if (horizontal) {
                        scrollBy(Math.round(lastX - x), 0);
                    } else {
                        scrollBy(0, Math.round(lastY - y));
                    }
                    lastX = x;
                    lastY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                activePointerId = -1;
                break;
            default:
                break;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (disallowIntercept && onItemTouchListeners != null) {
            for (int i = 0; i < onItemTouchListeners.size(); i++) {
                onItemTouchListeners.get(i).onRequestDisallowInterceptTouchEvent();
            }
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Layout params of an item view; they carry the view's holder. */
    public static class LayoutParams extends MarginLayoutParams {
        private ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter {
        /** The lists showing this adapter. */
        private final ArrayList<RecyclerView> lists = new ArrayList<>();

        /** Creates a holder for an item of parent. */
        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        /** Every list showing this adapter rebuilds its items. */
        public final void notifyDataSetChanged() {
            for (RecyclerView list : new ArrayList<>(lists)) {
                list.rebuildItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** The list the holder is attached to. */
        public RecyclerView ownerRecyclerView;
        private int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(MotionEvent e);

        /** Told when requestDisallowInterceptTouchEvent(true) is called on the list. */
        void onRequestDisallowInterceptTouchEvent();
    }

    /** Sizes and places a list's item views. */
    public abstract static class LayoutManager {
        /** The list using this manager, or null. */
        private RecyclerView owner;

        /** True when items run in one row and the list scrolls sideways. */
        abstract boolean isHorizontal();

        /**
         * Measures every item view of list for the list's own measure specs and stores the size
         * of all items plus the list's padding in contentSize[0] (width) and contentSize[1]
         * (height).
         */
        abstract void measureItems(RecyclerView list, int widthSpec, int heightSpec, int[] contentSize);

        /** Places the item views as the last measureItems sized them. */
        abstract void layoutItems(RecyclerView list);

        /** The layout changed shape: the list goes back to its start and lays out again. */
        void layoutChanged() {
            if (owner != null) {
                owner.scrollTo(0, 0);
                owner.requestLayout();
                owner.invalidate();
            }
        }
    }
}
