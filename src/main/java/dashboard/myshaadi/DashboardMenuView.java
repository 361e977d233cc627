/*
 * Callback a dashboard screen implements to show data or an error.
 */
package dashboard.myshaadi;

import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;

public interface DashboardMenuView  {

    void showDashboard(MyZalvaraResponse response);

    void showError();

}
