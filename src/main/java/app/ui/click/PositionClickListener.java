/*
 * Forwards a click, with the clicked view, to one shared callback along with a position fixed at
 * construction; that position does not follow the row if items move.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final OnPositionClick listener;
    public final int position;

    public PositionClickListener(OnPositionClick listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public interface OnPositionClick {
        void onItemClick(int position, View view);
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }
}
