/*
 * Asks a remote permission endpoint whether an auth key may use the SDK and publishes the answer
 * as an AuthStatus through LiveData. startVerification sets STARTED on the calling thread, then
 * runs a POST on one background thread and maps the Gson-parsed body to AUTHORIZED, NOT_AUTHORIZED
 * or ERROR with postValue. onCleared shuts the executor down, so no check can be queued
 * afterwards.
 */
package co.quarofen.livenesscheck;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LivenessHelperViewModel extends ViewModel {
    private static final String TAG = "LivenessHelperViewModel";

    /**
     * Starts at NOT_STARTED so observers get a value before any check runs.
     */
    private MutableLiveData<AuthStatus> authStatusLiveData = new MutableLiveData<>(AuthStatus.NOT_STARTED);
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<AuthStatus> getAuthStatusLiveData() {
        return authStatusLiveData;
    }

    @Override
    protected void onCleared() {
        // The executor comes from newSingleThreadExecutor, so the cast to ExecutorService holds;
        // shutdown lets a running check finish but rejects new ones.
        super.onCleared();
        ((ExecutorService) executor).shutdown();
    }

    @SuppressLint("StaticFieldLeak")
    public void startVerification(final String authKey) {
        // setValue must run on the main thread, so callers must invoke startVerification from it;
        // the worker below uses postValue instead.
        authStatusLiveData.setValue(AuthStatus.STARTED);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    URL url = new URL("https://permission.quarofen.co/");
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    // The key is sent only as the authkey request header; nothing is written to
                    // the request body.
                    urlConnection.setRequestProperty("authkey", authKey);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.connect();

                    // Any other HTTP status, including other 2xx codes, ends in ERROR without
                    // reading the body.
                    if (urlConnection.getResponseCode() == 200) {
                        // Read response from server
                        BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        String line;
                        StringBuilder stringBuilder = new StringBuilder();
                        try {
                            while ((line = reader.readLine()) != null) {
                                stringBuilder.append(line).append("\n");
                            }
                        } finally {
                            reader.close();
                        }

                        try {
                            AuthResponse authResponse = new Gson().fromJson(stringBuilder.toString(), AuthResponse.class);

                            // Check if it has the required permissions to use SDK
                            if (authResponse.getStatus() == 200) {
                                if (authResponse.getPermissions() != null) {
                                    // Needs the exact entry photo-sdk; a null list is ERROR, while
                                    // a list lacking it gives NOT_AUTHORIZED.
                                    if (authResponse.getPermissions().contains("photo-sdk")) {
                                        authStatusLiveData.postValue(AuthStatus.AUTHORIZED);
                                    } else {
                                        authStatusLiveData.postValue(AuthStatus.NOT_AUTHORIZED);
                                    }
                                } else {
                                    authStatusLiveData.postValue(AuthStatus.ERROR);
                                }
                            } else {
                                authStatusLiveData.postValue(AuthStatus.ERROR);
                            }
                        } catch (Exception e) {
                            // Also covers an empty body, where Gson returns null and getStatus
                            // throws.
                            authStatusLiveData.postValue(AuthStatus.ERROR);
                        }
                    } else {
                        authStatusLiveData.postValue(AuthStatus.ERROR);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    authStatusLiveData.postValue(AuthStatus.ERROR);
                } finally {
                    if (urlConnection != null) {
                        // Runs on every path, including failures, so the connection is released
                        // after each attempt.
                        urlConnection.disconnect();
                    }
                }
            }
        });
    }
}
