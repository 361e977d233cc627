/*
 * Shows the selfie stored at image_path_key and lets the user either retake it or send it for a
 * liveness check. Retake reopens one of two capture activities and forwards the pending result to
 * it. Continue saves the path to shared preferences and uploads the file as a multipart part
 * through LivenessViewModel. The capture-state observer then drives a loading dialog, error
 * snackbars and, on success, the result returned to the caller. abcdddd, recapture_photo and
 * auth_key are kept in fields so a retake can pass them back to the capture screen.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import co.quarofen.livenesscheck.camera.CaptureState
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class ViewCapturedSelfieImageActivity : AppCompatActivity() {

    private var authKey: String? = null
    private var parcelableExtra: Parcelable? = null
    private var loadingDialog: AlertDialog? = null

    /**
     * Set from old_c; when true, a retake opens SelfieActivityOld instead of SelfieActivity.
     */
    private var oldFlow = false
    private var recapturePhoto = false
    /**
     * Returned under selfie_processing on success; nothing in this class changes it from 1.
     */
    private var selfieProcessing = 1

    /**
     * Builds the dialog once and reuses it, so repeated STARTED states do not stack dialogs.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {

            loadingDialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setView(R.layout.invoid_loading_dialog)
                .create()

            loadingDialog?.show()
            // Clears the window background so only the custom loading layout shows.
            loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            if (loadingDialog?.isShowing == false) {
                loadingDialog?.show()
            }
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Dismisses the dialog while its window still exists, so destroying the activity during
     * loading does not leak the dialog window.
     */
    override fun onDestroy() {
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back never leaves directly; the default back handling runs only after the user confirms
        // exit.
        ExitDialog(this@ViewCapturedSelfieImageActivity, object : ExitDialog.ExitListener {
            override fun onExitConfirmed() {
                super@ViewCapturedSelfieImageActivity.onBackPressed()
            }
        }).showExitDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_captured_selfie_image_new)

        val i = intent
        val path = i.getStringExtra("image_path_key")
        i.getIntExtra("clicked_image", 0)
        recapturePhoto = i.getBooleanExtra("recapture_photo", false)
        parcelableExtra = intent.getParcelableExtra("abcdddd")
        authKey = intent.getStringExtra("auth_key")

        oldFlow = intent.getBooleanExtra("old_c", false)

        val sp = getSharedPreferences("selfie_shared_pref", Context.MODE_PRIVATE)

        val imageView = findViewById<ImageView>(R.id.imageView)
        val cancelImageButton = findViewById<ImageButton>(R.id.cancel_image_button)
        val continueImageButton = findViewById<ImageButton>(R.id.continue_image_button)

        cancelImageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val returnToCapture =
                    if (oldFlow) Intent(
                        this@ViewCapturedSelfieImageActivity,
                        SelfieActivityOld::class.java
                    )
                    else Intent(
                        this@ViewCapturedSelfieImageActivity,
                        SelfieActivity::class.java
                    )
                returnToCapture.putExtra("abcdddd", parcelableExtra)
                returnToCapture.putExtra("recapture_photo", recapturePhoto)
                returnToCapture.putExtra("auth_key", authKey)
                // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's result target on to the
                // capture activity, so its result still reaches whoever started this screen once
                // this one finishes.
                returnToCapture.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                startActivity(returnToCapture)
                finish()
            }
        })

        // The view model survives recreation, and LiveData replays the latest state to the new
        // observer. A request still in flight therefore keeps its loading dialog, and a finished
        // one still delivers its result.
        val viewModel = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory(this.application))[LivenessViewModel::class.java]

        viewModel.stateLiveData.observe(this, object : Observer<CaptureState?> {
            override fun onChanged(t: CaptureState?) {
                if (t != null) {
                    when (t) {
                        CaptureState.STARTED -> {
                            showLoadingDialog()
                        }
                        CaptureState.SUCCESSFUL -> {
                            dismissLoadingDialog()

                            val gson = GsonBuilder()
                                .registerTypeAdapter(Double::class.java, DoubleTypeAdapter())
                                .create()
                            // Parses the JSON text held by the view model; the object is returned
                            // as a Parcelable under liveness_result, the key
                            // LivenessHelperActivity reads.
                            val apiResult = gson.fromJson(viewModel.getLivenessApiResponse(), LivenessApiResponse::class.java)
                            val resultIntent = Intent()
                            resultIntent.putExtra("recapture_photo", recapturePhoto)
                            resultIntent.putExtra("selfie_processing", selfieProcessing)
                            resultIntent.putExtra("liveness_result", apiResult)
                            setResult(Activity.RESULT_OK, resultIntent)
                            finish()
                        }
                        // Error states only dismiss the dialog and show a snackbar; the screen
                        // stays open, so tapping continue sends the same file again.
                        CaptureState.TIMEOUT -> {
                            dismissLoadingDialog()
                            Snackbar.make(
                                continueImageButton,
                                "Timeout, Try again",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        CaptureState.NO_INTERNET -> {
                            dismissLoadingDialog()
                            Snackbar.make(
                                continueImageButton,
                                "Check your internet connection",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        CaptureState.OTHER_ERROR -> {
                            dismissLoadingDialog()
                            Snackbar.make(
                                continueImageButton,
                                "Error, Try again",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            // do nothing for now
                        }
                    }
                }
            }
        })

        continueImageButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // Written with apply(), which saves in the background, before the upload starts;
                // LivenessHelperActivity later reads this key to return the selfie path.
                sp.edit().putString("selfie_photo_key", path).apply()

                // create our multipart
                val file = File(path!!)
                val requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)
                // Sends the file as form field image, with its own name as the filename and a
                // generic binary content type.
                val body = MultipartBody.Part.createFormData("image", file.name, requestBody)

                // auth_key must have been supplied; the states this call produces arrive through
                // the observer above.
                viewModel.startLiveness(authKey!!, body)
            }
        })

        // decodeFile returns null when the file cannot be decoded, which leaves the image view
        // empty.
        val bitmap = BitmapFactory.decodeFile(path)
        imageView.setImageBitmap(bitmap)


        // Closes unless abcdddd holds exactly co.quarofen.livenesscheck.Authenticator. The check
        // runs after all listeners are set up.
        if ( parcelableExtra == null || !parcelableExtra!!::class.java.name.equals("co.quarofen.livenesscheck.Authenticator") ) {
            finish()
        }

    }
}
