/*
 * An InboxDataManager built from the two preference objects. resetPageSize only calls
 * deleteInboxType with 140, the same value the presenter returns from getPageSize.
 */
package inbox.accepted;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import app.connections.InboxDataManager;

public class AcceptedRequestsModel extends InboxDataManager {

    public AcceptedRequestsModel(IPreferenceHelper prefObj, PreferenceUtil preferenceUtil) {
        super(prefObj,preferenceUtil);
    }

    public void resetPageSize() {
        deleteInboxType(140);
    }

}
