/*
 * Reports the end of a batch request to a dashboard view, based only on whether the shared batch
 * holder has a response.
 */
package dashboard.myshaadi;

import com.zalvara.android.data.network.models.dashboard.model.BatchRequestModel;
import com.zalvara.android.repo.auth.batch.BatchDataDump;

public class DashboardBatchHandler {
    private final DashboardMenuView view;

    public DashboardBatchHandler(DashboardMenuView view) {
        this.view = view;
    }

    @Deprecated
    public void handleBatchResponse(String tag, String grandTag, BatchRequestModel requestInfo) {
        // The tag, grand tag and request model are not consulted, and the dashboard is shown with
        // a null response.
        if (BatchDataDump.INSTANCE.getResponse() != null) {
            view.showDashboard(null);
        } else {
            view.showError();
        }
    }

}
