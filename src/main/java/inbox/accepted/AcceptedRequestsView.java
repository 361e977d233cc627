/*
 * Marker type for the accepted-requests view; it adds nothing to InboxView.
 */
package inbox.accepted;

import app.connections.InboxView;

public interface AcceptedRequestsView extends InboxView {
}
