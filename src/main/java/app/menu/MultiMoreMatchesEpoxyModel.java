/*
 * Binds a fixed list of profile types to a MultiMoreMatchesModel view, which Epoxy inflates from
 * the dashboard horizontal matches layout.
 */
package app.menu;

import com.airbnb.epoxy.EpoxyModel;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiMoreMatchesEpoxyModel extends EpoxyModel<MultiMoreMatchesModel> {

    /**
     * Not read by bind; only the builder's equals, hashCode, reset and toString use it.
     */
    String version;

    @Override
    public void bind(MultiMoreMatchesModel object) {
        super.bind(object);
        // The list is rebuilt on every bind and wrapped as unmodifiable, so the view always gets
        // discovery_premium, discovery_recently_joined and recent_visitors in that order and
        // cannot alter them.
        ArrayList<String> list = new ArrayList<>();
        list.add(ProfileTypeConstants.discovery_premium.toString());
        list.add(ProfileTypeConstants.discovery_recently_joined.toString());
        list.add(ProfileTypeConstants.recent_visitors.toString());
        List<String> profileTypeList = Collections.unmodifiableList(list);
        object.setProfileTypes(profileTypeList);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.dashboard_horizontal_matches_recyclerview;
    }
}
