package app.databinding;

import android.view.View;

/**
 * The data-binding click callback: a binding builds one per clickable view with that view's source
 * id, and every click reaches the binding's onClick with the id.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        handler.onClick(sourceId, callbackArg_0);
    }
}
