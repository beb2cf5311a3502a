/*
 * Stand-in for co.sodalabs.pager.LoopingPagerLayoutManager (SodaLabs'
 * android-looping-pager-layoutmanager, JitPack only, not served here): a horizontal
 * RecyclerView layout manager whose items repeat without end, so scrolling past the last item
 * comes back to the first. Written from its callers. Each adapter position is shown at most once
 * at a time; scrollToPosition puts the item at the start edge.
 */
package co.sodalabs.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class LoopingPagerLayoutManager extends RecyclerView.LayoutManager {
    /** Adapter position of the first (leftmost) child and its left edge from the start padding. */
    private int anchorPosition;
    private int anchorOffset;

    public LoopingPagerLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            anchorPosition = 0;
            anchorOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        anchorPosition = wrap(anchorPosition, count);
        addChild(recycler, anchorPosition, true, getPaddingLeft() + anchorOffset);
        recycleOutside(recycler);
        fill(recycler);
        updateAnchor();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        // At most one view width per step, so the row never leaves the screen between fills.
        int room = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        int consumed = Math.max(-room, Math.min(room, dx));
        offsetChildrenHorizontal(-consumed);
        recycleOutside(recycler);
        fill(recycler);
        recycleOutside(recycler);
        updateAnchor();
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        anchorPosition = wrap(position, count);
        anchorOffset = 0;
        requestLayout();
    }

    /** Adds children after the last and before the first until both edges are covered. */
    private void fill(RecyclerView.Recycler recycler) {
        int count = getItemCount();
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        while (getChildCount() > 0 && getChildCount() < count) {
            View last = getChildAt(getChildCount() - 1);
            int right = rightOf(last);
            if (right >= end) {
                break;
            }
            addChild(recycler, wrap(getPosition(last) + 1, count), true, right);
        }
        while (getChildCount() > 0 && getChildCount() < count) {
            View first = getChildAt(0);
            int left = leftOf(first);
            if (left <= start) {
                break;
            }
            addChild(recycler, wrap(getPosition(first) - 1, count), false, left);
        }
    }

    /** Lays out the item at position with its left edge (atEnd) or its right edge at edge. */
    private void addChild(RecyclerView.Recycler recycler, int position, boolean atEnd, int edge) {
        View child = recycler.getViewForPosition(position);
        if (atEnd) {
            addView(child);
        } else {
            addView(child, 0);
        }
        measureChildWithMargins(child, 0, 0);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin;
        int height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin;
        int left = atEnd ? edge : edge - width;
        int top = getPaddingTop();
        layoutDecoratedWithMargins(child, left, top, left + width, top + height);
    }

    /** Recycles children wholly outside the visible span, keeping at least one. */
    private void recycleOutside(RecyclerView.Recycler recycler) {
        int start = getPaddingLeft();
        int end = getWidth() - getPaddingRight();
        for (int i = getChildCount() - 1; i >= 0 && getChildCount() > 1; i--) {
            View child = getChildAt(i);
            if (rightOf(child) <= start || leftOf(child) >= end) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    private void updateAnchor() {
        if (getChildCount() > 0) {
            View first = getChildAt(0);
            anchorPosition = getPosition(first);
            anchorOffset = leftOf(first) - getPaddingLeft();
        }
    }

    private int leftOf(View child) {
        return getDecoratedLeft(child) - ((RecyclerView.LayoutParams) child.getLayoutParams()).leftMargin;
    }

    private int rightOf(View child) {
        return getDecoratedRight(child) + ((RecyclerView.LayoutParams) child.getLayoutParams()).rightMargin;
    }

    private static int wrap(int position, int count) {
        return ((position % count) + count) % count;
    }
}
