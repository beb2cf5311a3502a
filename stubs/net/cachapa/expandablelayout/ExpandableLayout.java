/*
 * Stand-in for net.cachapa.expandablelayout.ExpandableLayout (expandablelayout, not served here):
 * a FrameLayout that shows its content expanded or folds it to no height. Written from its
 * callers. It starts collapsed (and GONE); setExpanded grows or shrinks the measured height,
 * over a short animation when asked.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private static final long ANIMATION_MS = 300;

    private boolean expanded;
    /** 0 = collapsed, 1 = fully expanded. */
    private float expansion;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, this stub ignores the el_expanded and el_duration attributes and
        // always starts collapsed.
        applyExpansion(0f);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == expanded) {
            return;
        }
        expanded = expand;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        float target = expand ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target);
            animator.setDuration(ANIMATION_MS);
            animator.addUpdateListener(update -> applyExpansion((Float) update.getAnimatedValue()));
            animator.start();
        } else {
            applyExpansion(target);
        }
    }

    private void applyExpansion(float value) {
        expansion = value;
        setVisibility(value == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
