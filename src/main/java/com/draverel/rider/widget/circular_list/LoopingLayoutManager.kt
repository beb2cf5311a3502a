package com.draverel.rider.widget.circular_list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A layout manager whose items repeat without end: scrolling past the last item comes back to
 * the first. [orientation] is 0 for a horizontal row and 1 for a vertical column; with
 * [reverseLayout] the items run from the end edge towards the start edge. Each adapter position
 * is shown at most once at a time.
 */
class LoopingLayoutManager(val context: Context, val orientation: Int, val reverseLayout: Boolean) :
    RecyclerView.LayoutManager() {

    /** Adapter position of the child at the start edge, and its distance from that edge. */
    private var anchorPosition = 0
    /**
     * Both survive relayouts: onLayoutChildren rebuilds from them, so the scroll position is kept.
     */
    private var anchorOffset = 0

    /** Adapter position of the item shown at the start edge (the end edge when reversed). */
    val startIndex: Int
        get() = if (childCount == 0) 0 else getPosition(getChildAt(if (reverseLayout) childCount - 1 else 0)!!)

    /** Adapter position of the item shown at the end edge (the start edge when reversed). */
    val endIndex: Int
        get() = if (childCount == 0) 0 else getPosition(getChildAt(if (reverseLayout) 0 else childCount - 1)!!)

    /**
     * Turns a direction in adapter order (-1 towards lower positions, 1 towards higher ones) into
     * the direction the views move in on screen.
     */
    fun toLayoutDirection(adapterDirection: Int): Int = if (reverseLayout) -adapterDirection else adapterDirection

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = orientation == HORIZONTAL

    /**
     * Any orientation other than HORIZONTAL counts as vertical.
     */
    override fun canScrollVertically(): Boolean = orientation != HORIZONTAL

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        val count = itemCount
        // Without items nothing is shown and the anchor goes back to the first item.
        if (count == 0) {
            removeAndRecycleAllViews(recycler)
            anchorPosition = 0
            anchorOffset = 0
            return
        }
        detachAndScrapAttachedViews(recycler)
        // The item count may have shrunk since the anchor was saved. For example, anchor 7 with 5
        // items becomes 2.
        anchorPosition = wrap(anchorPosition, count)
        addChild(recycler, anchorPosition, true, startEdge() + anchorOffset)
        recycleOutside(recycler)
        fill(recycler)
        updateAnchor()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(dy, recycler)

    /**
     * Puts the item at the start edge; this takes effect in the next layout pass.
     */
    override fun scrollToPosition(position: Int) {
        val count = itemCount
        if (count == 0) return
        anchorPosition = wrap(position, count)
        anchorOffset = 0
        requestLayout()
    }

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        if (childCount == 0 || delta == 0) return 0
        // At most one span per step, so the row never leaves the screen between fills.
        val room = Math.max(1, endEdge() - startEdge())
        // For example, a span of 1000 and a delta of 1500 moves the children by 1000 and returns
        // 1000.
        val consumed = Math.max(-room, Math.min(room, delta))
        // Children move against the scroll: a positive delta shifts them towards the start edge.
        if (orientation == HORIZONTAL) offsetChildrenHorizontal(-consumed) else offsetChildrenVertical(-consumed)
        // Recycling first frees views that fill can reuse.
        recycleOutside(recycler)
        fill(recycler)
        recycleOutside(recycler)
        updateAnchor()
        return consumed
    }

    /**
     * Children are kept in screen order (index 0 at the start edge); the adapter position grows
     * along the screen, or shrinks when the layout is reversed.
     */
    private fun fill(recycler: RecyclerView.Recycler) {
        val count = itemCount
        val step = if (reverseLayout) -1 else 1
        // Stops once every adapter position is on screen, so no item shows twice. A span longer
        // than the whole list leaves a gap rather than a repeat.
        while (childCount in 1 until count) {
            val last = getChildAt(childCount - 1)!!
            val far = farOf(last)
            if (far >= endEdge()) break
            // With 5 items the position after 4 is 0; reversed, the step is -1 and the position
            // after 0 is 4.
            addChild(recycler, wrap(getPosition(last) + step, count), true, far)
        }
        while (childCount in 1 until count) {
            val first = getChildAt(0)!!
            val near = nearOf(first)
            if (near <= startEdge()) break
            addChild(recycler, wrap(getPosition(first) - step, count), false, near)
        }
    }

    /** Lays out the item at [position] with its near edge ([atEnd]) or its far edge at [edge]. */
    private fun addChild(recycler: RecyclerView.Recycler, position: Int, atEnd: Boolean, edge: Int) {
        val child = recycler.getViewForPosition(position)
        // A child added at the start edge takes index 0, keeping the children in screen order.
        if (atEnd) addView(child) else addView(child, 0)
        measureChildWithMargins(child, 0, 0)
        val params = child.layoutParams as RecyclerView.LayoutParams
        val width = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
        val height = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
        if (orientation == HORIZONTAL) {
            val left = if (atEnd) edge else edge - width
            layoutDecoratedWithMargins(child, left, paddingTop, left + width, paddingTop + height)
        } else {
            val top = if (atEnd) edge else edge - height
            layoutDecoratedWithMargins(child, paddingLeft, top, paddingLeft + width, top + height)
        }
    }

    /** Recycles children wholly outside the visible span, keeping at least one. */
    private fun recycleOutside(recycler: RecyclerView.Recycler) {
        // Walks from the end so that a removal does not shift the children still to visit.
        var i = childCount - 1
        // One child is always kept, since fill and updateAnchor start from an existing child.
        while (i >= 0 && childCount > 1) {
            val child = getChildAt(i)!!
            if (farOf(child) <= startEdge() || nearOf(child) >= endEdge()) {
                removeAndRecycleView(child, recycler)
            }
            i--
        }
    }

    private fun updateAnchor() {
        if (childCount > 0) {
            val first = getChildAt(0)!!
            anchorPosition = getPosition(first)
            // Zero or negative while the first child reaches past the start edge.
            anchorOffset = nearOf(first) - startEdge()
        }
    }

    private fun startEdge(): Int = if (orientation == HORIZONTAL) paddingLeft else paddingTop

    private fun endEdge(): Int = if (orientation == HORIZONTAL) width - paddingRight else height - paddingBottom

    private fun nearOf(child: View): Int {
        val params = child.layoutParams as RecyclerView.LayoutParams
        return if (orientation == HORIZONTAL) getDecoratedLeft(child) - params.leftMargin
        else getDecoratedTop(child) - params.topMargin
    }

    private fun farOf(child: View): Int {
        val params = child.layoutParams as RecyclerView.LayoutParams
        return if (orientation == HORIZONTAL) getDecoratedRight(child) + params.rightMargin
        else getDecoratedBottom(child) + params.bottomMargin
    }

    companion object {
        const val HORIZONTAL = 0

        /**
         * Brings negatives back into range: wrap(-1, 5) is 4 and wrap(7, 5) is 2. count must not
         * be 0.
         */
        private fun wrap(position: Int, count: Int): Int = ((position % count) + count) % count
    }
}
