/*
 * View side of the match screen, which receives submissions forwarded by CalroNoPresenterImpl.
 */
package app.calrono;

import com.zalvara.android.feature.base.mvp.MvpView;

public interface CalroNoView extends MvpView {
    void submitMatch(String profileId,String message, String actionType);
}
