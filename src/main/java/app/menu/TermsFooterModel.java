/*
 * Epoxy model that shows the model_footer layout as a TermsFooterView, passing the stored version
 * string and the tracker to the view on each bind.
 */
package app.menu;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.TermsFooterView;

import tracking7.MenuScreenTracker;

public class TermsFooterModel extends com.airbnb.epoxy.EpoxyModel<TermsFooterView> {

    String version; //used to display in the UI
    private MenuScreenTracker tracker;

    public TermsFooterModel(MenuScreenTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void bind(TermsFooterView view) {
        // version is passed through as stored, including null.
        view.setVersion(version);
        view.setTracker(tracker);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.model_footer;
    }

}
