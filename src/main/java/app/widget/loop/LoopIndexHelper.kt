/*
 * Chooses the scroll direction by comparing four distances. It measures from the layout's start
 * index and from its end index, each both directly and by wrapping past the end of the list. The
 * shortest distance decides both which anchor to use and whether the move wraps. The result then
 * passes through the layout manager's toLayoutDirection.
 */
package app.widget.loop

import com.draverel.rider.widget.circular_list.LoopingLayoutManager
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Helper to work out the direction the layout should scroll in to reach a position
 */
object LoopIndexHelper {

    // Distance between two indices directly, and going round the end of the loop
    fun pairOffsets(from: Int, to: Int, itemCount: Int): Pair<Int, Int> {
        // For example, with 10 items going from 2 to 8, the direct distance is 6 and the wrapped
        // one is 2 + 10 − 8 = 4. Both values are non-negative for indices in 0 until itemCount.
        return abs(from - to) to (min(from, to) + itemCount - max(from, to))
    }

    fun getScrollDirection(position: Int, layoutManager: LoopingLayoutManager,itemCount:Int): Int {
        val startIndex = layoutManager.startIndex
        // A target already at the start edge gives -1 and one at the end edge gives 1. These are
        // returned as they are, without toLayoutDirection.
        if (startIndex == position) {
            return -1
        } else if (layoutManager.endIndex == position) {
            return 1
        }

        val (indexDiff, endDiff) = pairOffsets(position, startIndex, itemCount)
        val isBehindFirst = position < layoutManager.startIndex

        val (vIndexDiff, vEndDiff) = pairOffsets(
            position, layoutManager.endIndex,itemCount
        )
        val isBehindSecond = position < layoutManager.endIndex

        // Because of the order of the checks below, ties favour a direct distance over a wrapped
        // one and the start anchor over the end one. The throws cannot run, because lowestScore is
        // always one of the four values.
        val lowestScore = arrayOf(indexDiff, endDiff, vIndexDiff, vEndDiff).min()
        val flag1IndexAligned = if (lowestScore == indexDiff || lowestScore == vIndexDiff) {
            true
        } else if (lowestScore == endDiff || lowestScore == vEndDiff) {
            false
        } else {
            throw IllegalStateException()
        }
        val flag2IndexAligned = !flag1IndexAligned
        val flag1Direction = if (lowestScore == indexDiff || lowestScore == endDiff) {
            isBehindFirst
        } else if (lowestScore == vIndexDiff || lowestScore == vEndDiff) {
            isBehindSecond
        } else {
            throw IllegalStateException()
        }
        val flag2Direction = !flag1Direction

        // A position behind its anchor gives -1 for a direct move and 1 for a wrapped one, and the
        // reverse when it is ahead. For example, with 10 items, start 8, end 9 and position 1, the
        // distances are 7, 3, 8 and 2. The minimum, 2, is the wrapped distance from the end, and
        // position 1 is behind 9, so the result is 1.
        val direction = when {
            flag1Direction && flag1IndexAligned -> -1
            !flag1Direction && flag1IndexAligned -> 1
            flag2Direction && flag2IndexAligned -> -1
            !flag2Direction && flag2IndexAligned -> 1
            else -> throw IllegalStateException()
        }

        return layoutManager.toLayoutDirection(direction)
    }
}
