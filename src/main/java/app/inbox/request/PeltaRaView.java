package app.inbox.request;

import app.connections.InboxView;

/**
 * Adds nothing to InboxView; it exists as the view type bound for PeltaRaPresenter.
 */
public interface PeltaRaView extends InboxView {

}
