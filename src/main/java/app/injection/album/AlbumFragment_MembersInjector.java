/*
 * Sets each injected dependency of an AlbumFragment through its own static method, which writes
 * straight into the matching field. Because AlbumFragment lives in another package, each of those
 * fields has to be public for these assignments to compile. No method checks for null or for an
 * earlier value, and nothing fixes the order of calls, so a caller must run every setter it needs
 * before the fragment reads those fields.
 */
package app.injection.album;

import androidx.lifecycle.ViewModelProvider;

import app.almedor.AlbumTracker;
import app.bluetick.BlueTickLauncherImpl;
import app.dispatchers.DispatcherProvider;
import app.prinovan.banner.JourneyDispatcher;
import app.inject2.MembersInjector;
import app.notification.contextual.ContextualLayer;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.profile.photo_album.v2.AlbumFragment;

import tracking.events.EventHandler;

/**
 * Has no instance state or methods; MembersInjector only tags it, so callers use the static
 * methods directly.
 */
public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {

    public static void injectTracker(AlbumFragment instance, AlbumTracker tracker){
        instance.tracker= tracker;
    }

    public static void injectNavigator(AlbumFragment instance, DispatcherProvider navigator){
        instance.navigator= navigator;
    }

    public static void injectRouter(AlbumFragment instance, BlueTickLauncherImpl router){
        instance.router= router;
    }

    public static void injectDateProvider(AlbumFragment instance, IDateProvider dateProvider){
        instance.dateProvider= dateProvider;
    }

    public static void injectImageLoader(AlbumFragment instance, JourneyDispatcher imageLoader){
        instance.imageLoader= imageLoader;
    }

    public static void injectConfig(AlbumFragment instance, ContextualLayer config){
        instance.config= config;
    }

    public static void injectPreferenceHelper(AlbumFragment instance, IPreferenceHelper preferenceHelper){
        instance.preferenceHelper= preferenceHelper;
    }

    public static void injectErrorHandler(AlbumFragment instance, EventHandler errorHandler){
        instance.errorHandler= errorHandler;
    }

    public static void injectViewModelFactory(AlbumFragment instance, ViewModelProvider.Factory viewModelFactory){
        instance.viewModelFactory= viewModelFactory;
    }

}
