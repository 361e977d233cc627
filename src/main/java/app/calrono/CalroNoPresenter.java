package app.calrono;

import com.zalvara.android.feature.base.mvp.MvpPresenter;

/**
 * Presenter contract for the match screen, bound to an CalroNoView.
 */
public interface CalroNoPresenter extends MvpPresenter<CalroNoView> {
    void submit(String profileId,String message, String actionType);
}
