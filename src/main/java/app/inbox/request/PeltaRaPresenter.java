/*
 * Presenter for the requests inbox that can also reset to pending.
 */
package app.inbox.request;

import app.connections.InboxPresenter;

public interface PeltaRaPresenter<V extends PeltaRaView> extends InboxPresenter<V> {

    void resetToPending();
}
