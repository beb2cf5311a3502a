package com.draverel.rider.widget.bottomsheet_viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for use inside a bottom sheet: BottomSheetBehavior looks for its scrolling child
 * from the first child on, so the page being shown is handed out as child 0 (the others keep
 * their order), and a page change lays the sheet out again so that it finds the new page.
 */
class BottomSheetViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                (parent as? View)?.requestLayout()
            }
        })
    }

    override fun getChildAt(index: Int): View? {
        val current = currentView() ?: return super.getChildAt(index)
        val currentIndex = indexOfChild(current)
        return when {
            index == 0 -> current
            // Children before the current one move up a place: with the current page at 2, index 1
            // gives child 0, index 2 gives child 1 and index 3 gives child 3.
            index <= currentIndex -> super.getChildAt(index - 1)
            else -> super.getChildAt(index)
        }
    }

    /** The child laid out for the current item, or null before the pages are laid out. */
    private fun currentView(): View? {
        for (i in 0 until childCount) {
            // Calls super, not the override, or this lookup would recurse through the reordering.
            val child = super.getChildAt(i)
            val params = child.layoutParams as? LayoutParams ?: continue
            if (!params.isDecor && child.left <= scrollX && child.right > scrollX) return child
        }
        return null
    }
}
