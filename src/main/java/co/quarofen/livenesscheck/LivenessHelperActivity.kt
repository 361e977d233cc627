/*
 * Runs an authorization step before a liveness check and returns the check's outcome to its
 * caller. onCreate attaches an observer to the retained view model's auth status, then starts
 * verification once the camera permission is held, asking for it first if needed. AUTHORIZED
 * launches the liveness flow, and its result on request code 51 is combined with the saved selfie
 * path and returned. NOT_AUTHORIZED and ERROR instead return result code 113 with an
 * authorization_result extra. The back button does nothing until one of those three statuses
 * arrives.
 */
package co.quarofen.livenesscheck

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

internal class LivenessHelperActivity : AppCompatActivity() {

    /**
     * Read from the a_key extra in onCreate; the activity must be started with that extra, or the
     * non-null assertion throws.
     */
    private lateinit var authKey: String

    private lateinit var progressBar: ProgressBar
    private lateinit var textView: TextView

    private lateinit var photoHelperViewModel: LivenessHelperViewModel

    /**
     * Starts true, so back is ignored while authorization is pending; each of the three final auth
     * statuses clears it.
     */
    private var blockBackButton = true

    companion object {
        const val CAMERA_PERMISSION_CODE = 11
    }

    /**
     * INVISIBLE rather than GONE keeps the layout from shifting when the spinner and text
     * disappear.
     */
    private fun hideLoading() {
        progressBar.visibility = View.INVISIBLE
        textView.visibility = View.INVISIBLE
    }

    private fun isPermissionGranted(): Boolean {
        val permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        return permissionState == PackageManager.PERMISSION_GRANTED
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both outcomes for this request code end the activity; other codes go to the superclass.
        if (requestCode == 51) {
            if (resultCode == RESULT_OK) {
                // The selfie path comes from the same preferences file and key that
                // ViewCapturedSelfieImageActivity writes on continue; it is null if nothing was
                // stored.
                val selfiePath = getSharedPreferences("selfie_shared_pref", MODE_PRIVATE).getString("selfie_photo_key", null)
                // On RESULT_OK the returned intent must be non-null and carry liveness_result,
                // which is wrapped with the path in a LivenessResponse and returned under the same
                // key.
                val livenessResponse = data!!.getParcelableExtra<LivenessApiResponse>("liveness_result")
                val response = LivenessResponse(selfiePath, livenessResponse)
                val intent = Intent().apply {
                    putExtra("liveness_result", response)
                }
                setResult(RESULT_OK, intent)
            } else {
                setResult(RESULT_CANCELED)
            }
            finish()
        } else {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        if (!blockBackButton) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {  // if not oreo
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        setContentView(R.layout.activity_liveness_helper)

        // get auth key
        authKey = intent.getStringExtra("a_key")!!

        progressBar = findViewById(R.id.progress_bar)
        textView = findViewById(R.id.textView)

        photoHelperViewModel = ViewModelProviders.of(this).get(LivenessHelperViewModel::class.java)
        // A recreated activity keeps the retained view model's state: a check already started is
        // not started again, and an authorization already acted on does not launch the flow again.
        val retainedStatus = photoHelperViewModel.getAuthStatusLiveData().value

        // LiveData replays its current value to a new observer, so after recreation this fires at
        // once with the retained status; that is why the AUTHORIZED branch compares against
        // retainedStatus.
        photoHelperViewModel.getAuthStatusLiveData().observe(this, object : androidx.lifecycle.Observer<AuthStatus?> {
            override fun onChanged(authStatus: AuthStatus?) {
                if (authStatus != null) {
                    when (authStatus) {
                        AuthStatus.STARTED -> {
                            blockBackButton = true
                        }

                        AuthStatus.AUTHORIZED -> {
                            hideLoading()
                            blockBackButton = false
                            if (retainedStatus != AuthStatus.AUTHORIZED) {
                                LivenessLauncher.create(this@LivenessHelperActivity, authKey).start()
                            }
                        }

                        AuthStatus.NOT_AUTHORIZED -> {
                            hideLoading()
                            blockBackButton = false
                            Toast.makeText(this@LivenessHelperActivity, "Not authorized!", Toast.LENGTH_SHORT).show()
                            val intent = Intent().apply {
                                putExtra("authorization_result", 1)
                            }
                            // Both failure branches use result code 113 and are told apart by
                            // authorization_result: 1 here, 3 for ERROR.
                            setResult(113, intent)
                            finish()
                        }

                        AuthStatus.ERROR -> {
                            hideLoading()
                            blockBackButton = false
                            Toast.makeText(this@LivenessHelperActivity, "Error", Toast.LENGTH_SHORT).show()
                            val intent = Intent().apply {
                                putExtra("authorization_result", 3)
                            }
                            setResult(113, intent)
                            finish()
                        }

                        else -> {
                            // do nothing
                        }
                    }
                }
            }

        })

        // Verification starts only when the retained status is exactly NOT_STARTED; any other
        // value, null included, leaves the observer to act on the retained state.
        if (retainedStatus != AuthStatus.NOT_STARTED) {
            // Already started by the activity this one replaces.
        } else if (isPermissionGranted()) {
            photoHelperViewModel.startVerification(authKey)
        }
        else {
            // The answer arrives in onRequestPermissionsResult, which starts verification if the
            // permission is granted.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == CAMERA_PERMISSION_CODE) {
            // An empty grant array, as when the request is interrupted, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                photoHelperViewModel.startVerification(authKey)
            } else {
                Toast.makeText(this, "Camera permission denied!", Toast.LENGTH_SHORT).show()
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish()
            }
        } else {
            @Suppress("DEPRECATION")
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

}
