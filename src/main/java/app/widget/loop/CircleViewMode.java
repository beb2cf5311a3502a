/*
 * Makes items in a RecyclerView shrink with their horizontal distance from the parent's center,
 * for a carousel look. Scale falls linearly with the gap between centers, and the overlay view's
 * alpha follows scale, with the item tagged as center held at no more than 0.3.
 */
package app.widget.loop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draverel.rider.R;

public class CircleViewMode implements CircularViewMode {
    @Override
    public void transformItem(View itemView, RecyclerView parent) {

        View v = itemView.findViewById(R.id.selected_view);
        TextView textView = itemView.findViewById(R.id.tv_car_type_name);

        float selfCenter = itemView.getWidth() * 0.5f;
        float parentCenter = parent.getWidth() * 0.5f;
        int initializedAlpha = 1;
        // getX is the item's left edge, so this is the gap between centers: a 200 px item at x=300
        // in a 1000 px parent gives 500 - 100 - 300 = 100.
        float offset = parentCenter - selfCenter - itemView.getX();
        float viewMoveDistance = Math.abs(offset);
        // Shrinks by 0.001 per pixel of distance from the parent's center.
        float scale = 1 - viewMoveDistance * 0.001f;
        // The item must carry a Boolean tag under R.string.tag_is_center; unboxing throws if the
        // tag is absent.
        boolean isCenterView = (boolean) itemView.getTag(R.string.tag_is_center);
        if (v != null) {
            float alpha = (float) v.getAlpha();
            String tv = textView.getText().toString();
            float defAplha = (float) v.getAlpha();
            if (!isCenterView) {
                // Off-center items get alpha scale - 0.7, e.g. 100 px off gives scale 0.9 and
                // alpha 0.2.
                v.setAlpha(scale - 0.7f);
            } else {
                if (alpha == 1) {
                    v.setAlpha(0.3f);
                }
                // scale equals 1 only when the centers coincide exactly; then, or when alpha is
                // above 0.3, the center item is pinned at 0.3.
                if (v.getAlpha() > 0.3f
                        || scale == initializedAlpha) {
                    v.setAlpha(0.3f);

                } else {
                    v.setAlpha(scale - 0.7f);
                }
            }

        }
        // Scale applies to the whole item, text included, while only the overlay view's alpha
        // changes.
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }


}
