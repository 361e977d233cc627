/*
 * Ties one fixed list position to a click listener, so that every click passes that position and
 * the clicked view on to a shared callback.
 */
package app.listeners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    final PositionClickCallback callback;
    final int position;

    public interface PositionClickCallback {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(PositionClickCallback handler, int position) {
        this.callback = handler;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
