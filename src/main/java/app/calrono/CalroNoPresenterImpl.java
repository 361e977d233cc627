/*
 * Presenter that hands a submitted match straight to its bound view.
 */
package app.calrono;

import com.zalvara.android.feature.base.mvp.BasePresenter;

public class CalroNoPresenterImpl extends BasePresenter<CalroNoView> implements CalroNoPresenter {
    @Override
    public void submit(String profileId, String message,String actionType) {
        new StringBuilder().append("onSubmit: profileId:").append(profileId).append(" ")
                .append("Message: ").append(message);
        // Forwards all three arguments unchanged and assumes a view is attached when submit is
        // called.
        getView().submitMatch(profileId,message,actionType);
    }
}
