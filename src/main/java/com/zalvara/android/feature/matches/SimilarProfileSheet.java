/*
 * Shows a paged list of profiles similar to one input profile inside a bottom sheet; the profiles
 * are fetched over Retrofit, saved to the local database and shown through SimilarProfileAdapter.
 * Callers run bindViews first, which finds the views and sets up the BottomSheetBehavior, then
 * setProfileInput, which resets paging and starts the first request; loadSimilarProfiles(true)
 * appends later pages. Each successful response updates currentPage, totalCount and paginationKey
 * and stores the profiles under match type 10. A looping pull hint shows until the sheet is first
 * expanded, which writes the isFirstSimilar setting and shrinks the peek height.
 */
package com.zalvara.android.feature.matches;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gujaratishaadi.android.R;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.MatchesTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.Dao.ProfileSubDataTableModelDao;
import com.zalvara.android.data.network.RetrofitSOAClient;
import com.zalvara.android.data.network.models.MatchesTableModel;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.data.network.models.response.soa_models.SOACompleteModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.SettingPreferenceEntry;
import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.feature.matches.revamp.data.SimilarProfileInput;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.transformation.CircleCropTransformation;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di5.EntryPointProvider;

import payment.launch.PaymentLauncher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import mapper.ProfileMapper;

import tracking.ProfileTracker;

/**
 * Registered as click listener on the arrow, the expand strip and the tutorial layout in
 * setupBottomSheet; onClick toggles the sheet for all three.
 */
public class SimilarProfileSheet implements View.OnClickListener {
    /**
     * Fractions of display height used for the sheet: with heightPixels 2000, 0.75 gives 1500 px,
     * 0.85 gives 1700 px and 0.7 gives 1400 px, cast to int when applied.
     */
    private static final double DEFAULT_SHEET_RATIO = 0.75;
    private static final double EXPANDED_SHEET_RATIO_FULLSCREEN = 0.85;
    private static final double COLLAPSED_SHEET_RATIO = 0.7;

    private final Activity activity;
    private final PaymentLauncher profileHandler;
    private final ProfileTracker tracker;

    /**
     * Kept in fields so resetTutorial can end them; the step sets are children of tutorialLoopSet
     * and are replaced on each startTutorialAnimation.
     */
    private AnimatorSet tutorialStepTwoSet;
    private AnimatorSet tutorialFadeSet;
    private AnimatorSet tutorialStepOneSet;
    private AnimatorSet tutorialLoopSet;
    private ObjectAnimator arrowTranslateAnimator;
    private ImageView tutorialArrowImage;
    /**
     * Read by the loop listener on every pass; clearing it is what stops the loop from restarting.
     */
    private boolean tutorialRunning;
    /**
     * True while the arrow is drawn turned 180 degrees for the expanded sheet, so repeated state
     * callbacks do not replay the same rotation.
     */
    private boolean isArrowRotated = false;

    /**
     * Replaced by 0.85 in updateSheetHeight when full screen and by 0.7 in setCompactHeight.
     */
    public double sheetHeightRatio = DEFAULT_SHEET_RATIO;
    /**
     * Incremented before each request, rolled back on failure and overwritten by the server's page
     * on success.
     */
    public int currentPage = 0;
    private boolean isFullScreen;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private ImageView bottomArrowImage;
    private FrameLayout playerExpandView;
    MatchesDividerItemDecoration itemDecoration;
    private LinearLayout bottomSheetLayout;
    private SimilarProfileAdapter similarAdapter;
    private ImageView profileImageView;
    TextView profileNameText;

    public CoordinatorLayout coordinatorLayout;
    private MatchesCallbacks listener;
    /**
     * Peek height in pixels as a float sum of dimensions; truncated to int when passed to the
     * behavior.
     */
    private double bottomSheetPeekHeight;
    /**
     * Cached from layout params in applyPeekHeight and reused later by the expanded-state callback
     * and hideTutorial.
     */
    private int similarContainerHeight;
    private RelativeLayout tutorialLayout;
    TextView profileCountText;
    private LinearLayout similarParentLayout;
    TextView pullText;
    RecyclerView similarRecyclerView;
    private DisplayMetrics displayMetrics;
    private SimilarProfileInput similarProfileInput;
    /**
     * Null after setProfileInput and empty when the server sends no key; in both cases the request
     * omits the key parameter.
     */
    private String paginationKey;

    /**
     * Total from the server's paginator, shown in the header text; 0 until the first response
     * arrives.
     */
    public int totalCount;

    /**
     * Only stores its arguments; no view is touched, so bindViews must run before any method that
     * uses views.
     */
    public SimilarProfileSheet(Activity activity,
                               MatchesCallbacks callbacks,
                               boolean isFullScreen,
                               PaymentLauncher profileHandler,
                               ProfileTracker tracker) {
        this.activity = activity;
        this.listener = callbacks;
        this.isFullScreen = isFullScreen;
        this.profileHandler = profileHandler;
        this.tracker = tracker;
    }

    private boolean isTutorialRunning() {
        return tutorialRunning;
    }

    /**
     * Chooses the peek height and tutorial visibility from the isFirstSimilar setting, then
     * applies the height to the behavior.
     */
    private void applyPeekHeight() {
        int tutorialHeight = tutorialLayout.getLayoutParams().height;
        similarContainerHeight = similarParentLayout.getLayoutParams().height;

        String isFirstSimilar = AppPreferenceHelper.getInstance(activity)
                .getSettingsInfo()
                .getIsFirstSimilar();

        // A null setting means it was never written; that case shows the tutorial without
        // resetting its alpha, while applyTutorialPeek handles a stored value.
        if (isFirstSimilar != null) {
            applyTutorialPeek(tutorialHeight);
        } else {
            // Example: app_bottom_bar 56 px, tutorial 120 px and container 300 px give a peek of
            // 476 px.
            bottomSheetPeekHeight =
                    activity.getResources().getDimension(R.dimen.app_bottom_bar)
                            + tutorialHeight
                            + similarContainerHeight;
            tutorialLayout.setVisibility(View.VISIBLE);
        }

        // The float peek is truncated here, so 476.5 becomes 476.
        bottomSheetBehavior.setPeekHeight((int) bottomSheetPeekHeight);
    }

    /**
     * Wires the behavior to the sheet, sizes it and registers the state callback and listeners;
     * needs every view found by bindViews, so bindViews calls it last.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);

        // Display metrics must be filled before updateSheetHeight, which multiplies heightPixels
        // by the ratio.
        displayMetrics = new DisplayMetrics();
        activity.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);

        updateSheetHeight();
        applyPeekHeight();

        // The requestLayout and onLayoutChild calls make the behavior lay the sheet out now, so
        // the new height and peek apply at once; 0 is passed as the layout direction.
        bottomSheetLayout.requestLayout();
        bottomSheetBehavior.onLayoutChild(
                coordinatorLayout,
                bottomSheetLayout,
                0
        );

        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onSlide(@NonNull View view, float slideOffset) {
                        // Keeps the sheet drawn above its coordinator siblings while dragged; the
                        // posted relayout runs after the current callback returns.
                        coordinatorLayout.bringChildToFront(view);
                        view.post(() -> {
                            view.requestLayout();
                            view.invalidate();
                        });
                    }

                    @Override
                    public void onStateChanged(@NonNull View view, int newState) {
                        // Each state change also posts a relayout, as onSlide does, before the
                        // state-specific work below.
                        view.post(() -> {
                            view.requestLayout();
                            view.invalidate();
                        });

                        switch (newState) {
                            case BottomSheetBehavior.STATE_EXPANDED:
                                // Writing "False" makes every later applyPeekHeight take the
                                // hidden-tutorial branch, so the pull hint stops for good after
                                // the first expansion.
                                IPreferenceHelper preferencesHelper =
                                        AppPreferenceHelper.getInstance(activity);

                                SettingPreferenceEntry settings =
                                        preferencesHelper.getSettingsInfo();
                                settings.setIsFirstSimilar("False");
                                preferencesHelper.setSettingInfo(settings);

                                // The new peek leaves out the tutorial height, e.g.
                                // similar_bottom_bar 48 px plus container 300 px gives 348 px.
                                bottomSheetPeekHeight = activity
                                        .getResources()
                                        .getDimension(R.dimen.similar_bottom_bar)
                                        + similarContainerHeight;

                                bottomSheetBehavior.setPeekHeight(
                                        (int) bottomSheetPeekHeight
                                );

                                resetTutorial();

                                if (listener != null) {
                                    listener.onContentLoaded();
                                }

                                // Needs similarProfileInput to be set by setProfileInput; if
                                // expanded before the first response, the header shows a count of
                                // 0.
                                loadProfileImage(
                                        similarProfileInput.getGender(),
                                        similarProfileInput.getPicture(),
                                        profileImageView
                                );

                                bindHeader(
                                        similarProfileInput.getDisplayName(),
                                        profileCountText,
                                        profileNameText
                                );

                                // The arrow turns down only on a change from the unrotated state,
                                // so a second expanded callback does nothing here.
                                if (!isArrowRotated) {
                                    animateArrowDownView();
                                }

                                isArrowRotated = true;
                                break;

                            // On collapse the callback calls onLoadFailed on the listener and
                            // turns the arrow back only if it was turned.
                            case BottomSheetBehavior.STATE_COLLAPSED:
                                if (listener != null) {
                                    listener.onLoadFailed();
                                }

                                if (isArrowRotated) {
                                    animateArrowUpView();
                                }

                                isArrowRotated = false;
                                // Returns the list to its first item so the next expansion starts
                                // at the top.
                                similarRecyclerView.scrollToPosition(0);
                                break;
                        }
                    }
                }
        );

        playerExpandView.setOnClickListener(this);
        tutorialLayout.setOnClickListener(this);
        bottomArrowImage.setOnClickListener(this);

        // Returning false lets the event continue to click handling, so one tap hides the tutorial
        // and then toggles the sheet in onClick.
        playerExpandView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideTutorial();
                return false;
            }
        });

        tutorialLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                hideTutorial();
                return false;
            }
        });
    }

    /**
     * Removes every stored match row whose MATCHES_TYPE equals matchType; any exception is printed
     * and swallowed, so the caller goes on to save the new page.
     */
    private void deleteMatchesByType(int matchType) {
        try {
            MatchesTableModelDao matchesDao =
                    new MatchesTableModelDao(
                            DatabaseManager.getInstance().getDB(),
                            MatchesTableModelDao.class
                    );

            matchesDao.deleteByKey(
                    new AbstractDao.ColumnPair<>(
                            "MATCHES_TYPE",
                            matchType
                    )
            );
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Called only when the setting is non-null; a value equal to "False" in any case hides the
     * tutorial and uses the smaller peek, and any other value shows the tutorial.
     */
    private void applyTutorialPeek(int tutorialHeight) {
        String isFirstSimilar = AppPreferenceHelper.getInstance(activity)
                .getSettingsInfo()
                .getIsFirstSimilar();

        if (isFirstSimilar.equalsIgnoreCase("False")) {
            bottomSheetPeekHeight = activity.getResources()
                    .getDimension(R.dimen.similar_bottom_bar)
                    + similarContainerHeight;

            tutorialLayout.setVisibility(View.GONE);
        } else {
            bottomSheetPeekHeight = activity.getResources()
                    .getDimension(R.dimen.app_bottom_bar)
                    + tutorialHeight
                    + similarContainerHeight;

            tutorialLayout.setVisibility(View.VISIBLE);
            // Alpha starts at 0 so playSlideUpAnimation can fade the tutorial in.
            tutorialLayout.setAlpha(0.0F);
        }
    }

    private void setTutorialRunning(boolean running) {
        tutorialRunning = running;
    }

    /**
     * Builds and starts the looping pull hint: pullText and the tutorial arrow rise together, then
     * the arrow fades out while the text returns.
     */
    private void startTutorialAnimation() {
        setTutorialRunning(true);

        // Negative translationY moves upward, so the text rises 10 px and comes back in step two.
        ObjectAnimator translateDown =
                ObjectAnimator.ofFloat(pullText, "translationY", 0.0F, -10.0F);
        translateDown.setDuration(1000L);

        ObjectAnimator translateUp =
                ObjectAnimator.ofFloat(pullText, "translationY", -10.0F, 0.0F);
        translateUp.setDuration(1000L);

        // The arrow rises 100 px while fading in over the same 1000 ms.
        arrowTranslateAnimator =
                ObjectAnimator.ofFloat(
                        tutorialArrowImage,
                        "translationY",
                        0.0F,
                        -100.0F
                );
        arrowTranslateAnimator.setDuration(1000L);

        ObjectAnimator fadeInArrow =
                ObjectAnimator.ofFloat(
                        tutorialArrowImage,
                        "alpha",
                        0.0F,
                        1.0F
                );
        fadeInArrow.setDuration(1000L);

        ObjectAnimator fadeOutArrow =
                ObjectAnimator.ofFloat(
                        tutorialArrowImage,
                        "alpha",
                        1.0F,
                        0.0F
                );
        // Step two still lasts 1000 ms, because translateUp plays alongside this 500 ms fade.
        fadeOutArrow.setDuration(500L);

        tutorialStepOneSet = new AnimatorSet();
        tutorialStepOneSet.playTogether(translateDown, arrowTranslateAnimator, fadeInArrow);

        tutorialStepTwoSet = new AnimatorSet();
        tutorialStepTwoSet.playTogether(fadeOutArrow, translateUp);

        // One pass is the 1000 ms start delay plus 1000 ms for step one and 1000 ms for step two,
        // 3000 ms in all.
        tutorialLoopSet = new AnimatorSet();
        tutorialLoopSet.setStartDelay(1000L);
        tutorialLoopSet.playSequentially(tutorialStepOneSet, tutorialStepTwoSet);

        tutorialLoopSet.addListener(new AnimatorListenerAdapter() {
            private boolean started = false;

            @Override
            public void onAnimationStart(Animator animation) {
                started = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animation.end();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Loops the tutorial until it is stopped
                if (isTutorialRunning()) {
                    // Each restart waits the start delay again, so the hint repeats every 3000 ms
                    // while the flag stays true.
                    animation.start();
                }
            }
        });

        tutorialLoopSet.start();
    }

    /**
     * Fills the header from totalCount and the given name; with totalCount 42 the count line reads
     * "42 Suggested Profiles".
     */
    private void bindHeader(String profileName,
                            TextView profileCountView,
                            TextView profileNameView) {
        profileCountView.setText(
                totalCount + " Suggested Profiles"
        );

        profileNameView.setText(
                "Because you liked " + profileName
        );
    }

    /**
     * Replaces the list with a new adapter for the given profiles and shows the sheet;
     * skipAnimation true skips the slide-up, collapse and tutorial start.
     */
    private void showProfiles(List<MiniProfileData> profiles, boolean skipAnimation) {
        // Removing the old decoration before adding a new one keeps dividers from stacking over
        // repeated calls.
        if (itemDecoration != null) {
            similarRecyclerView.removeItemDecoration(itemDecoration);
        }

        if (!skipAnimation) {
            playSlideUpAnimation();
        }

        // Recomputed on every call because the tutorial setting may have changed since the last
        // one.
        applyPeekHeight();
        bottomSheetLayout.setVisibility(View.VISIBLE);
        playerExpandView.setVisibility(View.VISIBLE);

        // A new adapter each time, so pages appended earlier through addProfiles are dropped.
        similarAdapter = new SimilarProfileAdapter(
                profiles,
                activity,
                PreferenceUtil.getInstance(activity),
                this,
                profileHandler,
                tracker
        );

        similarRecyclerView.setAdapter(similarAdapter);
        similarRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        itemDecoration = new MatchesDividerItemDecoration(activity, RecyclerView.VERTICAL);
        similarRecyclerView.addItemDecoration(itemDecoration);

        if (listener != null) {
            listener.onDataCleared();
        }
    }

    /**
     * Slides the sheet in, sets it collapsed at once, and starts the tutorial only when the
     * tutorial layout is visible.
     */
    private void playSlideUpAnimation() {
        Animation slideUp =
                AnimationUtils.loadAnimation(activity, R.anim.similar_slide_up);

        bottomSheetLayout.startAnimation(slideUp);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // The fade-in waits 500 ms and lasts 500 ms, while the loop started below waits its own
        // 1000 ms before moving.
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeIn =
                    ObjectAnimator.ofFloat(tutorialLayout, "alpha", 0.0F, 1.0F);
            fadeIn.setDuration(500L);

            tutorialFadeSet = new AnimatorSet();
            tutorialFadeSet.setStartDelay(500L);
            tutorialFadeSet.play(fadeIn);
            tutorialFadeSet.start();

            startTutorialAnimation();
        }
    }

    /**
     * Any state other than expanded, such as collapsed, dragging or settling, leads to expanding;
     * an expanded sheet collapses.
     */
    private void toggleSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Acts only while the tutorial is visible, and writes no setting, so a later applyPeekHeight
     * may show it again unless the sheet has been expanded.
     */
    private void hideTutorial() {
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            tutorialLayout.setBackground(null);
            tutorialLayout.setVisibility(View.GONE);

            bottomSheetPeekHeight = activity.getResources()
                    .getDimension(R.dimen.similar_bottom_bar)
                    + similarContainerHeight;

            bottomSheetBehavior.setPeekHeight((int) bottomSheetPeekHeight);
        }
    }

    /**
     * Rotates the arrow from 180 back to 0 degrees about its centre in 400 ms; fillAfter keeps the
     * final angle, since a view Animation does not change the view's own rotation.
     */
    private void animateArrowUpView() {
        Animation rotateAnimation =
                new RotateAnimation(
                        180.0F,
                        0.0F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F
                );

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setDuration(400L);
        rotateAnimation.setFillAfter(true);

        bottomArrowImage.startAnimation(rotateAnimation);
        playerExpandView.setVisibility(View.VISIBLE);
    }

    /**
     * Mirror of animateArrowUpView, rotating from 0 to 180 degrees so the arrow stays turned after
     * the animation ends.
     */
    private void animateArrowDownView() {
        Animation rotateAnimation =
                new RotateAnimation(
                        0.0F,
                        180.0F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F,
                        Animation.RELATIVE_TO_SELF,
                        0.5F
                );

        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setDuration(400L);
        rotateAnimation.setFillAfter(true);

        bottomArrowImage.startAnimation(rotateAnimation);
        playerExpandView.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the next page; loadMore false shows the result as a fresh list, true appends it to
     * the existing adapter, which an earlier load must have created.
     */
    public void loadSimilarProfiles(boolean loadMore) {
        // Example: after setProfileInput currentPage is 0, so the first request asks for page 1.
        currentPage++;

        String deviceId = "--|--";
        String clientAuthorizationKey =
                PreferenceUtil.getInstance(activity).getPreference("abc");

        HashMap<String, String> requestParams = new HashMap<>();

        // The key is sent only when non-empty, so the first request after setProfileInput goes
        // without it.
        if (!TextUtils.isEmpty(paginationKey)) {
            requestParams.put("key", paginationKey);
        }

        requestParams.put("page", String.valueOf(currentPage));
        requestParams.put("type", "similar_profile");
        requestParams.put("profileid", similarProfileInput.getMemberLogin());
        // Five profiles per page.
        requestParams.put("limit_per_page", "5");
        requestParams.put(
                "decorator",
                "{\"name\":\"card_details\",\"img_format\":\"webp\"}"
        );

        // If encoding throws, the exception goes to Crashlytics and deviceId keeps its initial
        // value.
        try {
            deviceId = AppConstants.DEVICE_ID.equals("--|--")
                    ? URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")
                    : AppConstants.DEVICE_ID;
        } catch (UnsupportedEncodingException exception) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
            exception.printStackTrace();
        }

        // The header values are positional arguments of loadSimilarProfileList; enqueue runs the
        // request asynchronously and reports through the callback below.
        RetrofitSOAClient.getClient()
                .loadSimilarProfileList(
                        "YOUR_API_KEY",
                        clientAuthorizationKey,
                        "application/json",
                        "10.11.2",
                        deviceId,
                        AppConstants.OS,
                        EntryPointProvider.INSTANCE.getStoredValue(),
                        "",
                        PreferenceUtil.getInstance(activity)
                                .getPreference("memberlogin"),
                        requestParams
                )
                .enqueue(
                        new Callback<SOACompleteModel>() {
                            @Override
                            public void onResponse(
                                    Call<SOACompleteModel> call,
                                    Response<SOACompleteModel> response
                            ) {
                                // Only HTTP 200 counts as success; any other code, including other
                                // 2xx codes, takes the rollback branch.
                                if (response.code() == 200) {
                                    SOACompleteModel soaCompleteModel = response.body();

                                    // extractProfiles returns an empty list for a null body, so
                                    // the size check below is reached either way.
                                    List<MiniProfileData> profileDataList =
                                            extractProfiles(soaCompleteModel);

                                    if (profileDataList.size() > 0) {
                                        // The paginator runs first so the page-1 check below uses
                                        // the server's page number.
                                        updatePaginator(soaCompleteModel);

                                        // The first page clears stored type-10 rows so the stored
                                        // list matches the new input; later pages add to it.
                                        if (currentPage == 1) {
                                            deleteMatchesByType(10);
                                        }

                                        saveMatches(profileDataList, 10);

                                        if (!loadMore) {
                                            showProfiles(
                                                    profileDataList,
                                                    false
                                            );
                                        } else {
                                            similarAdapter.addProfiles(profileDataList);
                                        }
                                    } else {
                                        // A 200 with no profiles asks the listener to retry
                                        // without rolling currentPage back.
                                        if (listener != null) {
                                            listener.onRetry();
                                        }
                                    }
                                } else {
                                    // Rollback example: currentPage 2 goes to 3 for the request, a
                                    // non-200 answer returns it to 2, and the next call asks for
                                    // page 3 again.
                                    currentPage--;

                                    if (listener != null) {
                                        listener.onRetry();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(
                                    Call<SOACompleteModel> call,
                                    Throwable throwable
                            ) {
                                // A network failure rolls the page back the same way as a non-200
                                // response.
                                currentPage--;

                                if (listener != null) {
                                    listener.onRetry();
                                }
                            }
                        }
                );
    }

    /**
     * Always stops the tutorial first; hideImmediately hides both views at once, otherwise a
     * visible sheet slides down and a sheet that is already hidden is left as it is.
     */
    public void hideSheet(boolean hideImmediately) {
        resetTutorial();

        if (hideImmediately) {
            playerExpandView.setVisibility(View.GONE);
            bottomSheetLayout.setVisibility(View.GONE);
        } else if (bottomSheetLayout.getVisibility() == View.VISIBLE) {
            Animation slideDown =
                    AnimationUtils.loadAnimation(activity, R.anim.similar_slide_down);

            bottomSheetLayout.startAnimation(slideDown);

            // With interval equal to duration the timer finishes once after 500 ms, so the views
            // are hidden only after the slide-down has had time to play.
            CountDownTimer timer =
                    new CountDownTimer(500L, 500L) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            bottomSheetLayout.setVisibility(View.GONE);
                            playerExpandView.setVisibility(View.GONE);
                        }
                    };

            timer.start();
        }
    }

    /**
     * Must run before any method that touches views; it looks up every view first and then calls
     * setupBottomSheet, which needs them all.
     */
    public void bindViews(View view) {
        profileImageView =
                view.findViewById(R.id.SimilarProfile_img_profile);

        playerExpandView =
                view.findViewById(R.id.SimilarProfile_player_exp);

        similarRecyclerView =
                view.findViewById(R.id.rv_simillarProfile);

        bottomSheetLayout =
                view.findViewById(R.id.SimilarProfile_bottom_sheet);

        profileCountText =
                view.findViewById(R.id.SimilarProfile__tv_profile_count);

        profileNameText =
                view.findViewById(R.id.SimilarProfile__tv_profile_name);

        pullText =
                view.findViewById(R.id.SimilarProfile_tv_pull);

        bottomArrowImage =
                view.findViewById(R.id.SimilarProfile_bottom_img_arrow);

        tutorialArrowImage =
                view.findViewById(R.id.SimilarProfile_img_tutorial_arrow);

        tutorialLayout =
                view.findViewById(R.id.SimilarProfile_rl_parent_tutorial);

        similarParentLayout =
                view.findViewById(R.id.SimilarProfile_ll_parent_similar);

        // The coordinator is looked up under a different id for full screen and list modes.
        if (isFullScreen) {
            coordinatorLayout =
                    view.findViewById(R.id.cd_profile);
        } else {
            coordinatorLayout =
                    view.findViewById(R.id.cd_profile_listview);
        }

        setupBottomSheet();
    }

    /**
     * Needs displayMetrics from setupBottomSheet; full screen always forces 0.85, even after
     * setCompactHeight, and other modes use the current ratio.
     */
    public void updateSheetHeight() {
        if (isFullScreen) {
            sheetHeightRatio = EXPANDED_SHEET_RATIO_FULLSCREEN;
        }

        double targetSheetHeight =
                displayMetrics.heightPixels * sheetHeightRatio;

        // Only the layout params change; the new height shows on the next layout pass.
        bottomSheetLayout.getLayoutParams().height =
                (int) targetSheetHeight;
    }

    /**
     * Never returns null: a null model yields an empty list, otherwise ProfileMapper maps the
     * profiles.
     */
    public List<MiniProfileData> extractProfiles(SOACompleteModel soaCompleteModel) {
        if (soaCompleteModel == null) {
            return new ArrayList<>();
        }

        ArrayList<MiniProfileData> profileList =
                ProfileMapper.mapProfiles(soaCompleteModel, null);

        // The mapped list is also stored back into the response model.
        soaCompleteModel.setMiniProfileDatas(profileList);

        return profileList;
    }

    /**
     * Every listener call in this class is null-checked, so after this no callbacks are made,
     * including from responses still in flight.
     */
    public void detachListener() {
        listener = null;
    }

    /**
     * Does nothing until showProfiles has created an adapter; otherwise it clears the list,
     * rebuilds it if profiles is non-empty and scrolls to scrollPosition.
     */
    public void refreshProfiles(List<MiniProfileData> profiles, int scrollPosition) {
        if (similarAdapter == null || similarRecyclerView == null) {
            return;
        }

        similarAdapter.clearProfiles();
        similarRecyclerView.removeItemDecoration(itemDecoration);

        // An empty list leaves the cleared adapter in place with no divider decoration.
        if (!profiles.isEmpty()) {
            showProfiles(profiles, true);
        }

        similarRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Ignored until setProfileInput has run; then it refreshes the list and shows the sheet
     * expanded.
     */
    public void reloadProfiles(List<MiniProfileData> profiles, int scrollPosition) {
        if (similarProfileInput != null) {
            refreshProfiles(profiles, scrollPosition);
            bottomSheetLayout.setVisibility(View.VISIBLE);
            playerExpandView.setVisibility(View.VISIBLE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Stores the given profiles under matchType for the logged-in member, keeping only those that
     * pass both ZalvaraUtils checks; exceptions are printed and swallowed.
     */
    public void saveMatches(List<MiniProfileData> profileDataList, int matchType) {
        try {
            MiniProfileDataDao miniProfileDao =
                    new MiniProfileDataDao(
                            DatabaseManager.getInstance().getDB(),
                            MiniProfileDataDao.class
                    );

            MatchesTableModelDao matchesDao =
                    new MatchesTableModelDao(
                            DatabaseManager.getInstance().getDB(),
                            MatchesTableModelDao.class
                    );

            ProfileSubDataTableModelDao profileSubDataDao =
                    new ProfileSubDataTableModelDao(
                            DatabaseManager.getInstance().getDB(),
                            ProfileSubDataTableModelDao.class
                    );

            ArrayList<MiniProfileData> filteredProfiles =
                    new ArrayList<>();

            // Iterates over a copy, so the checks read a fixed snapshot of the caller's list.
            ArrayList<MiniProfileData> profilesCopy =
                    new ArrayList<>(profileDataList);

            for (int index = 0; index < profilesCopy.size(); index++) {
                // A profile is kept only when both isMemberIgnoredSafe and isMemberConnectSafe
                // return true.
                if (ZalvaraUtils.isMemberIgnoredSafe(
                        activity,
                        profilesCopy.get(index)
                ) && ZalvaraUtils.isMemberConnectSafe(
                        activity,
                        profilesCopy.get(index)
                )) {
                    filteredProfiles.add(profilesCopy.get(index));
                }
            }

            // Inserts run only when at least one profile passed; both go through transactional
            // inserts.
            if (filteredProfiles.size() > 0) {
                miniProfileDao.insertInTx(filteredProfiles, true);

                matchesDao.insertOrIgnoreInTx(
                        MatchesTableModel.getMatchesModelList(
                                filteredProfiles,
                                matchType,
                                PreferenceUtil.getInstance(activity)
                                        .getPreference("memberlogin")
                        ),
                        true
                );
            }

            // Orphan cleanup runs even when nothing was inserted.
            miniProfileDao.deleteMiniPrifleDataNotINInboxAndMatchesTable();
            profileSubDataDao.deletePrifleSubDataNotINInboxAndMatchesTable();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Sets the 0.7 ratio and applies it, e.g. 2000 px height gives 1400 px; needs displayMetrics,
     * so bindViews must have run.
     */
    public void setCompactHeight() {
        sheetHeightRatio = COLLAPSED_SHEET_RATIO;

        double targetSheetHeight =
                displayMetrics.heightPixels * COLLAPSED_SHEET_RATIO;

        bottomSheetLayout.getLayoutParams().height =
                (int) targetSheetHeight;
    }

    /**
     * Shows a circle-cropped picture or a gendered placeholder in imageView.
     */
    public void loadProfileImage(String gender,
                                 String imageUrl,
                                 ImageView imageView) {
        // Cleared first so the previous picture does not stay visible while the new one loads.
        imageView.setImageDrawable(null);

        // Only "Female" in any case picks the female placeholder; any other value, null included,
        // takes the male branch.
        if ("Female".equalsIgnoreCase(gender)) {
            if (imageUrl == null) {
                imageView.setImageResource(
                        R.drawable.wrapped_ic_female_round_placeholder
                );
            } else {
                // Picasso loads asynchronously; on error the placeholder replaces the empty view.
                Picasso.with(activity)
                        .load(imageUrl)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(
                                imageView,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError() {
                                        imageView.setImageResource(
                                                R.drawable.wrapped_ic_female_round_placeholder
                                        );
                                    }
                                }
                        );
            }
        } else {
            if (imageUrl == null) {
                imageView.setImageResource(
                        R.drawable.wrapped_ic_male_round_placeholder
                );
            } else {
                Picasso.with(activity)
                        .load(imageUrl)
                        .transform(new CircleCropTransformation(200, 1))
                        .into(
                                imageView,
                                new com.squareup.picasso.Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError() {
                                        imageView.setImageResource(
                                                R.drawable.wrapped_ic_male_round_placeholder
                                        );
                                    }
                                }
                        );
            }
        }
    }

    /**
     * Resets paging before the load, so the request asks for page 1 without a key and the response
     * takes the page-1 path.
     */
    public void setProfileInput(SimilarProfileInput profileInput) {
        currentPage = 0;
        totalCount = 0;
        paginationKey = null;
        similarProfileInput = profileInput;
        loadSimilarProfiles(false);
    }

    /**
     * Stops the pull hint and its fade; safe to call repeatedly, since each set is ended only
     * while non-null.
     */
    public void resetTutorial() {
        if (tutorialLoopSet != null) {
            // The flag is cleared before end() so the loop listener's onAnimationEnd sees false
            // and does not restart.
            setTutorialRunning(false);
            tutorialLoopSet.end();
            // Listeners are removed and the field nulled so later calls skip this block.
            tutorialLoopSet.removeAllListeners();
            tutorialLoopSet = null;
        }

        if (tutorialFadeSet != null) {
            tutorialFadeSet.end();
            tutorialFadeSet.removeAllListeners();
            tutorialFadeSet = null;
        }

        // Alpha goes back to 0 so the next playSlideUpAnimation can fade the tutorial in again.
        if (tutorialLayout.getVisibility() == View.VISIBLE) {
            tutorialLayout.setAlpha(0.0F);
        }
    }

    /**
     * Copies totalCount, page and key from the response; a response without a paginator leaves all
     * three unchanged.
     */
    public void updatePaginator(SOACompleteModel soaCompleteModel) {
        if (soaCompleteModel.getPaginator() == null) {
            return;
        }

        // Both values go through Integer.parseInt, so they must be numeric strings or a
        // NumberFormatException is thrown.
        totalCount =
                Integer.parseInt(
                        soaCompleteModel.getPaginator().getTotal_count()
                );

        currentPage =
                Integer.parseInt(
                        soaCompleteModel.getPaginator().getPage()
                );

        // A missing key becomes "", which TextUtils.isEmpty treats like null, so the next request
        // omits the key.
        if (soaCompleteModel.getPaginator().getKey() != null) {
            paginationKey =
                    soaCompleteModel.getPaginator().getKey();
        } else {
            paginationKey = "";
        }

        // Only page 1 fills the header and profile picture; later pages keep them.
        if (currentPage == 1) {
            bindHeader(
                    similarProfileInput.getDisplayName(),
                    profileCountText,
                    profileNameText
            );

            loadProfileImage(
                    similarProfileInput.getGender(),
                    similarProfileInput.getPicture(),
                    profileImageView
            );
        }
    }

    /**
     * The three registered views share one action, toggling between expanded and collapsed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.SimilarProfile_bottom_img_arrow:
            case R.id.SimilarProfile_player_exp:
            case R.id.SimilarProfile_rl_parent_tutorial:
                toggleSheet();
                break;
        }
    }

    /**
     * Replaces any current listener; null has the same effect as detachListener.
     */
    public void setListener(MatchesCallbacks callbacks) {
        listener = callbacks;
    }
}
