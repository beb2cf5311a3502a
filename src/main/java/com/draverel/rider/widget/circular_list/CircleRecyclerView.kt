package com.draverel.rider.widget.circular_list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.widget.loop.CircularViewMode
import app.widget.loop.LoopCallback
import com.draverel.rider.R

/**
 * A RecyclerView for the looping vehicle carousels. After every scroll and layout each child is
 * tagged (R.string.tag_is_center) with whether it is the one nearest the centre and handed to the
 * view mode, which scales it by its distance from the centre. With centre force on, a scroll that
 * comes to rest is finished so that the nearest child sits in the centre, and the centre listener
 * is told its adapter position.
 */
class CircleRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var viewMode: CircularViewMode? = null
    private var needCenterForce = false
    private var needLoop = false
    private var centerListener: LoopCallback? = null
    /**
     * Starts with no position, so the first centred item is always reported.
     */
    private var lastSelected = NO_POSITION

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                transformChildren()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE && needCenterForce) {
                    centerNearestChild()
                }
            }
        })
    }

    fun setViewMode(mode: CircularViewMode?) {
        viewMode = mode
        transformChildren()
    }

    fun setNeedCenterForce(need: Boolean) {
        needCenterForce = need
    }

    /** The looping itself is the layout manager's; the listener hears of the change. */
    fun setNeedLoop(need: Boolean) {
        if (needLoop != need) {
            needLoop = need
            centerListener?.onLoopChanged(need)
        }
    }

    fun setCenterListener(listener: LoopCallback?) {
        centerListener = listener
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        transformChildren()
        if (needCenterForce && scrollState == SCROLL_STATE_IDLE) {
            // Scrolling is not started inside a layout pass.
            post { if (scrollState == SCROLL_STATE_IDLE) centerNearestChild() }
        }
    }

    /** The child whose centre is nearest the centre of this view, or null without children. */
    private fun nearestChild(): View? {
        var nearest: View? = null
        var best = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = Math.abs(distanceFromCenter(child))
            // Strictly less, so on a tie the child with the lower index wins.
            if (distance < best) {
                best = distance
                nearest = child
            }
        }
        return nearest
    }

    /** How far the child must move to be centred, along the scrolling axis. */
    private fun distanceFromCenter(child: View): Int {
        // Vertical only when the layout manager scrolls vertically alone; with no layout manager,
        // or with both axes, the horizontal distance is used.
        return if (layoutManager?.canScrollVertically() == true && layoutManager?.canScrollHorizontally() != true) {
            (child.top + child.bottom) / 2 - height / 2
        } else {
            (child.left + child.right) / 2 - width / 2
        }
    }

    private fun transformChildren() {
        val center = nearestChild()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Set on every child on each pass, so the previous centre goes back to false.
            child.setTag(R.string.tag_is_center, child == center)
            viewMode?.transformItem(child, this)
        }
    }

    private fun centerNearestChild() {
        val center = nearestChild() ?: return
        val distance = distanceFromCenter(center)
        // Not centred yet, so scroll there first. The idle state that follows calls this again at
        // distance 0, and only then is the listener told.
        if (distance != 0) {
            // A positive distance means the child is past the centre. For example, a child centre
            // at 700 in a 1000-wide view gives 200, and scrolling by 200 brings it to 500.
            if (layoutManager?.canScrollHorizontally() == true) smoothScrollBy(distance, 0)
            else smoothScrollBy(0, distance)
            return
        }
        val position = getChildAdapterPosition(center)
        // Each position is reported once until another one is centred; a child without an adapter
        // position is not reported.
        if (position != NO_POSITION && position != lastSelected) {
            lastSelected = position
            centerListener?.onItemSelected(position)
        }
    }
}
