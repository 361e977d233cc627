/*
 * Sets up process-wide state when the app starts and hands out dependency components to the rest
 * of the program. onCreate first builds an HTTP client setup with basic logging. After
 * super.onCreate it stores the application context in a static field and initializes, in order,
 * the dependency graph, the call SDK, tracking, attribution, locale, a global exception handler,
 * the database and Places. It then schedules background workers, observes the process lifecycle
 * and creates the lazy component last. The static context and instance are read through static
 * getters. Process start and stop events flip a static foreground flag and connect or disconnect
 * the CometChat connection.
 */
package com.zalvara.android;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import androidx.multidex.MultiDexApplication;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.zaltedor.data.communication_session.CommunicationSessionStateHolder;
import com.cometchat.chat.core.CometChat;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.chat.meet.AudioVideoCallSDKEnvironment;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepository;
import com.zalvara.android.feature.ondeck.repository.OnDeckRepositoryImpl;
import com.zalvara.android.feature.zalvara_live.data.freshchat_worker.FreshChatInitWorker;
import com.zalvara.android.service.DeviceIdIntentService;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.initializers.DaggerInitializer;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.TrackingHelper;

import com.jakewharton.threetenabp.AndroidThreeTen;
import app.meet.CometChatCallManager;
import app.di3.ApplicationDependencies;
import app.di5.InjectorHolder;
import app.di4.EmptyMarker;
import app.di4.MarkerProvider;
import app.module.config.ModuleProvider;
import app.network2.ExceptionReporterKt;
import app.network2.KtorClientProvider;
import app.network3.NetworkModuleKt;
import payment.injection.PaymentComponent;
import payment.injection.PaymentComponentFactory;
import app.payment.processor.PaymentProcessorConfiguration;
import payments.component.MigrationPaymentsComponent;
import payments.component.PaymentsParentComponent;
import experiments.di.PreferenceStore;
import di.factories.AppSession;
import androidx.multidex.MultiDex;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jivesoftware.smack.provider.ProviderFileLoader;
import org.jivesoftware.smack.provider.ProviderManager;

/**
 * The payment and marker provider methods hand back objects from InjectorHolder.getInjector(),
 * while provide() reads componentLazy.
 */
public class MyApplication extends MultiDexApplication implements MarkerProvider, LifecycleObserver, PaymentsParentComponent, ModuleProvider, PaymentComponentFactory {

    /**
     * Set in the constructor, so getInstance works as soon as the framework creates the
     * application, even before onCreate runs.
     */
    private static MyApplication instance;
    /**
     * Assigned only in onCreate after super.onCreate, so both static getters return null before
     * that point.
     */
    private static Context appContext;

    // Constructor
    public MyApplication() {
        instance = this;
    }

    static Context getStaticContext() {
        return appContext;
    }

    public static Context getAppContext()
    {
        return appContext;
    }

    private static boolean foreground;

    /**
     * Throws IllegalStateException rather than returning null if no instance has been constructed
     * yet.
     */
    public static MyApplication getInstance() {
        if (instance == null)
            throw new IllegalStateException();
        return instance;
    }

    /**
     * Assigned as the very last step of onCreate, so provide() called before onCreate finishes
     * dereferences null.
     */
    public Lazy<ApplicationDependencies> componentLazy;
    private HttpLoggingInterceptor loggingInterceptor;
    private KtorClientProvider networkConfig;

    /**
     * Builds the call environment from a preference store, the preference helper and a CometChat
     * call manager. It initializes the environment only when it is not already logged in and the
     * stored token is non-empty. emptyUnit serves as a completion callback that ignores the
     * result.
     */
    private void initCallSdk() {
        PreferenceStore preferenceStore = new PreferenceStore(getAppContext());
        AppPreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(getAppContext());
        CometChatCallManager cometChatMeetProvider = new CometChatCallManager(getAppContext());
        this.callSdkEnvironment = new AudioVideoCallSDKEnvironment(preferenceStore, preferenceHelper, cometChatMeetProvider);
        if (!this.callSdkEnvironment.isLoggedIn()) {
            String abcToken = preferenceHelper.getAbcToken();
            if (!abcToken.isEmpty()) {
                this.callSdkEnvironment.initialize(MyApplication::emptyUnit);
            }
        }
    }

    private void initNothing() {
    }

    /**
     * Starts the repository's MoEngage initialization with this class's simple name, but only when
     * Utils.checkIfEmpty reports a stored token.
     */
    private void syncOnDeck() {
        IPreferenceHelper preferenceHelper = AppPreferenceHelper.getInstance(appContext);
        OnDeckRepository onDeckRepository = new OnDeckRepositoryImpl(preferenceHelper,appContext);
        if(!Utils.checkIfEmpty(preferenceHelper.getAbcToken()))
            onDeckRepository.initializeMoEngage(this.getClass().getSimpleName());
    }

    /**
     * Assigned by initCallSdk during onCreate; the lifecycle callbacks check it for null before
     * use.
     */
    private AudioVideoCallSDKEnvironment callSdkEnvironment;

    /**
     * True after the process-level ON_START and false after ON_STOP; false until the first start.
     */
    public static boolean isForeground(){
        return foreground;
    }

    private static Unit emptyUnit() {
        return null;
    }

    @Override
    @NonNull
    public PaymentProcessorConfiguration getSharedComponent() {
        return InjectorHolder.getInjector().getPaymentProcessorConfiguration();
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installing here lets secondary dex files load before onCreate touches classes stored in
        // them.
        MultiDex.install(this);
    }

    @Override
    @NonNull
    public MigrationPaymentsComponent.Builder getComponentBuilder() {
        return InjectorHolder.getInjector().getMigrationPaymentsComponentBuilder();
    }

    @NonNull
    @Override
    public PaymentComponent createComponent(@NonNull AppCompatActivity activity) {
        return NetworkModuleKt.createFlowController(this,activity);
    }

    @Override
    @NonNull
    public EmptyMarker provideMarker() {
        return InjectorHolder.getInjector();
    }


    @Override
    @NonNull
    public ApplicationDependencies provide() {
        // The first call creates the component; later calls return the same value.
        return this.componentLazy.getValue();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }



    @Override
    public void onCreate() {
        // Recorded as the first step of onCreate, so the session start time is taken before any
        // other initialization work.
        AppSession.INSTANCE.setSessionStartTime(System.currentTimeMillis());
        loggingInterceptor = new HttpLoggingInterceptor();
        List<Interceptor> interceptors = new ArrayList<>();
        List<Interceptor> networkInterceptorList = new ArrayList<>();
        // BASIC logs only request and response lines. The network interceptor list stays empty.
        interceptors.add(loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC));
        networkConfig = new KtorClientProvider(false, interceptors, networkInterceptorList);
        super.onCreate();
        // The initializers below and the static getters read this context, so it must be set
        // before them.
        appContext = getApplicationContext();
        // Runs before the database probe below, which reads InjectorHolder.getInjector().
        DaggerInitializer.INSTANCE.invoke(this);
        this.initCallSdk();
        FirebaseTracking.init(getApplicationContext());
        DeviceIdIntentService.startDeviceIdRegistration(this);

        // An AppsFlyer setup failure is recorded to Crashlytics and sent as a tracking event, so
        // startup continues.
        try {
            initAppsFlyer();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseTracking.INSTANCE.trackEvent("APPSFLYER_INIT_CRASH");
        }

        // Forces English on the application resources whatever the device language is.
        setLocale(getAppContext(), "en");

        TrackingHelper.initializeAppilicationContext(getAppContext());

        this.initNothing();

        // Network-layer exceptions passed to this handler are recorded to Crashlytics and printed.
        // The handler returns null as its Unit result.
        ExceptionReporterKt.exceptionHandler = new Function1<Exception, Unit>() {
            @Override
            public Unit invoke(Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                exception.printStackTrace();
                return null;
            }
        };
        // Runs a one-row query and closes its cursor at once, so the database opens during
        // startup. Any failure is only recorded and printed, and startup goes on.
        try{
            InjectorHolder.getInjector().getDatabase().query("Select profileId FROM ProfileType LIMIT 1", null).close();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // Loads time-zone data for the ThreeTen backport before any date or time code needs it.
        AndroidThreeTen.init(this);

        // Places is initialized only when the decode returns a non-null key.
        String base64Decode = ZalvaraUtils.getBase64Decode("QUl6YVN5Q3M1M2JsZ296Y1R0RGhQb2Q2cWNNdkxuR0NEa2Z6eXBF");
        if (base64Decode != null) {
            Places.initializeWithNewPlacesApiEnabled(this, base64Decode);
        }
        syncOnDeck();
        
        // Both workers are scheduled on every process start.
        FreshChatInitWorker.Companion.schedule(appContext);

        MyApplicationWorker.Companion.schedule(appContext);

        // Registers this object so the whole process's ON_START and ON_STOP reach the annotated
        // methods below.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        this.componentLazy = NetworkModuleKt.createLazyComponent(this);
    }

    /**
     * Disconnects CometChat only when three things hold: the call SDK is logged in, the component
     * already exists and the current communication session is active. The isInitialized check
     * avoids building the component just for this test.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
     public void onMoveToBackground(){
        foreground = false;
        if (this.callSdkEnvironment != null && this.callSdkEnvironment.isLoggedIn()) {
            if (this.componentLazy.isInitialized() && (this.componentLazy.getValue().getSessionStateHolder()
                    .getCurrentSessionState() instanceof CommunicationSessionStateHolder.SessionState.ActiveSessionState)) {
                CometChat.disconnect();
            }
        }
    }

    /**
     * Reconnects whenever the call SDK is logged in, without the session check used on stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground(){
        foreground = true;
        if (this.callSdkEnvironment != null && this.callSdkEnvironment.isLoggedIn()) {
            CometChat.connect();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes the listeners registered under the tag "MyApplication". Android calls
        // onTerminate only in emulated processes, so this does not run on real devices.
        CometChat.removeCallListener("MyApplication");
        CometChat.removeConnectionListener("MyApplication");
    }


    /**
     * Registers a conversion listener, then starts the SDK. On a successful start the AppsFlyer
     * UID is saved to preferences, and failures are only logged to Crashlytics.
     */
    private void initAppsFlyer() {

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            /* Setup a listener for conversion data returned,
            you can call the methods for extracting attribution info here. */
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {

                // Only four attribution keys are copied to preferences, each under the same key
                // name. For example, {af_c_id=42, media_source=x} stores just af_c_id="42".
                for (String attribute : map.keySet()) {
                    switch (attribute) {
                        case "af_c_id":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_c_id", map.get(attribute).toString());
                            break;
                        case "af_adset_id":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_adset_id", map.get(attribute).toString());
                            break;
                        case "af_siteid":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_siteid", map.get(attribute).toString());
                            break;
                        case "af_sub1":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_sub1", map.get(attribute).toString());
                            break;
                        default:
                            break;
                    }

                }
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                //Send error tracking event
                FirebaseCrashlytics.getInstance().log("error onAttributionFailure : " + errorMessage);
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                //Send error tracking event
                FirebaseCrashlytics.getInstance().log("Error getting conversion data: " + errorMessage);
            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this.getApplicationContext());
        AppsFlyerLib.getInstance().start(this, "YOUR_APPSFLYER_DEV_KEY", new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                // getStaticContext is already set here because onCreate assigns appContext before
                // calling initAppsFlyer.
                String id = AppsFlyerLib.getInstance().getAppsFlyerUID(getApplicationContext());
                AppPreferenceHelper.getInstance(MyApplication.getStaticContext()).setAppsFlyerId(id);
            }

            @Override
            public void onError(int i, @NonNull String s) {
                FirebaseCrashlytics.getInstance().log("Appsflyer launch failed to be sent:\n" +
                        "Error code: " + i + "\n"
                        + "Error description: " + s);
            }
        });
    }

    public void loadSmackProviders() {
        // Adds Smack providers read from the raw smack resource. onCreate does not call this.
        ProviderManager.addLoader(new ProviderFileLoader(getResources().openRawResource(com.gujaratishaadi.android.R.raw.smack)));
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, and the application
     * is constructed on the main thread.
     */
    private final Handler mainHandler = new Handler();

    /**
     * Queues the runnable on the main looper and returns without waiting for it.
     */
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }


    /**
     * Builds a new Configuration holding only the locale and applies it to the context's
     * resources. A null or empty code falls back to the default locale, and a null context leaves
     * everything unchanged.
     */
    public void setLocale(Context context, String strLocaleCode) {

        Configuration configuration = new Configuration();

        // If the language code is not null or empty.
        if (!TextUtils.isEmpty(strLocaleCode)) {
            // Set the language locale based on the passed code.
            configuration.locale = new Locale(strLocaleCode);
        } else {
            // Else set application default language as locale.
            configuration.locale = Locale.getDefault();
        }

        // If context is not null.
        if (context != null) {
            // Get the resources of the context.
            android.content.res.Resources resources = context.getResources();

            // Update the configuration of the resources based on the
            // configuration.
            resources.updateConfiguration(configuration, null);
        }
    }
}
