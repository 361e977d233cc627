/*
 * Narrows InboxPresenter to accepted-request views and adds getRefineOptionsRes, which returns the
 * resource for the refine options.
 */
package inbox.accepted;

import app.connections.InboxPresenter;

public interface AcceptedRequestsPresenterContract<V extends AcceptedRequestsView> extends InboxPresenter<V> {

    @Override
    void start();

    int getRefineOptionsRes();

}
