/*
 * Splash screen that, one second after creation, sends the app version to the server's version
 * check and then either opens Login or offers a download of an update. Server replies come back
 * through the ApiResponse callbacks, routed by request code: 1 is the version check, and 2
 * compares a device id from the server with this device's ANDROID_ID. A connectivity receiver is
 * registered in onResume and removed in onPause, so it only listens while the screen is in front.
 * Errors appear in a popup whose button runs the version check again.
 */
package com.ralmeno.Activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.brideren.download.DownloadListner
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.Utility.NetworkChangeReciver
import com.ralmeno.databinding.SplashActivityBinding
import com.ralmeno.download.DownloadClass
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
@SuppressLint("Registered")
class SplashActivity : AppCompatActivity(), ApiResponse {
    lateinit var binding: SplashActivityBinding
    private lateinit var apiInterface: ApiInterface
    /**
     * Stays null until download() runs; it is assigned there before the tap listener that
     * dereferences it is attached.
     */
    private var download: DownloadClass? = null

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityBinding.inflate(layoutInflater)

        // The receiver is lateinit and must be created here, before onResume registers it, or
        // registering it throws UninitializedPropertyAccessException.
        mNetworkReceiver = NetworkChangeReciver()

        // Drawing the bar backgrounds with a transparent colour and LAYOUT_FULLSCREEN lets the
        // layout extend under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setStatusBarColor(Color.TRANSPARENT)
        window.getDecorView().systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        clickMethod()
        setContentView(binding.root)
    }

    private fun clickMethod() {
        // The version check is posted 1000 ms later on the main looper, so the splash layout shows
        // before any request starts.
        Handler(Looper.getMainLooper()).postDelayed({ serviceForVersionCheck() }, 1000)
        binding.ivClose.setOnClickListener(View.OnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setMessage("Don't exit the page")
            builder.setTitle("Cancel download !")
            // Back presses and taps outside the dialog cannot dismiss it, so the user must pick
            // Yes, which closes this screen, or No, which only dismisses the dialog.
            builder.setCancelable(false)
            builder.setPositiveButton("Yes",
                DialogInterface.OnClickListener { _, _ ->  finish() })
            builder.setNegativeButton(
                "No",  DialogInterface.OnClickListener { dialog, _ ->  dialog.cancel() })
            val alert = builder.create()
            alert.show()
        })
    }

    private fun serviceForVersionCheck() {
        if (AppUtilis.checkConnectivity(this)) {
            // The !! throws NullPointerException if no interface is returned.
            apiInterface = ApiClient.getApiInterFace(this)!!
            val versionCall: Call<ResponseBody> =
                apiInterface.versionCheck(ApiConstants.APP_VERSION, "Agent")
            // Request code 1 sends the reply to the first branch of OnResponse.
            ApiClient.callApi(versionCall, this, 1)
        } else {
            PopupClass.showPopUpWithTitleMessageOneButton(
                this,
                "Ok",
                "",
                "Sorry, No Internet connection found, Please check your network connection",
                "",
                object : PopupCallBackOneButton {
                    override fun onFirstButtonClick() {
                        finish()
                    }
                })
        }
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            // An Error_Code of 0 opens Login and closes the splash, and any other value, e.g. 1,
            // reveals the update container instead. A missing key or unparsable body goes to
            // OnError, whose popup offers a retry.
            1 -> try {
                val responce = JSONObject(response)
                val nErrorcode = responce.getInt("Error_Code")
                if (nErrorcode == 0) {
                    startActivity(Intent(this, Login::class.java))
                    finish()
                } else {
                    download()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                OnError(e.toString(), apiRequest)
            }
            // This branch reads "ErrorCode", not "Error_Code". A nonzero value opens Login. With
            // 0, only a deviceid in the first DevileInfo entry that differs from ANDROID_ID opens
            // Login; a matching id leaves the splash in place.
            2 -> {
                // The !! throws NullPointerException on a null response before anything is logged.
                Log.e("RES", response!!)
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getInt("ErrorCode") == 0) {
                        val optArray = jsonObject.getJSONArray("DevileInfo")
                        val optString = optArray.getJSONObject(0).optString("deviceid")
                        val id: String =
                            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                        if (!optString.contentEquals(id)) {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    Login::class.java
                                )
                            )
                            finish()
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@SplashActivity,
                                Login::class.java
                            )
                        )
                        finish()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // The popup shows at most the first 100 characters, while the toast below shows all of
        // them; a 250-character error appears cut to 100 in the popup. A null errorResponse makes
        // the !! throw.
        PopupClass.showPopUpWithTitleMessageOneButton(this, "OK", "",
            errorResponse!!.take(100), "",
            object : PopupCallBackOneButton {
                override fun onFirstButtonClick() {
                    // Pressing OK asks for the version check again.
                    serviceForVersionCheck()
                }
            })
        Toast.makeText(this,errorResponse,Toast.LENGTH_SHORT).show()
    }

    private lateinit var mNetworkReceiver: BroadcastReceiver
    private fun registerNetworkBroadcastForNougat() {
        registerReceiver(
            mNetworkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    protected fun unregisterNetworkChanges() {
        try {
            // IllegalArgumentException is raised when the receiver is not registered, so repeated
            // calls from onPause are tolerated.
            unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The network receiver hears broadcasts while the screen is shown.
        registerNetworkBroadcastForNougat()

    }

    override fun onPause() {
        super.onPause()
        unregisterNetworkChanges()
    }

    /**
     * Reveals the update panel and arms the button; nothing downloads until tvUpdate is tapped,
     * and each tap calls pathDownload again until onFinish hides the button.
     */
    private fun download() {
        download = DownloadClass(this@SplashActivity)
        binding.mcUpdateContainer.visibility = View.VISIBLE
        binding.tvUpdate.setOnClickListener {
            // The full URL is ApiConstants.BASE_URL with the APK path appended.
            download!!.pathDownload(
                ApiConstants.BASE_URL + "AppMaster/GET_DownloadApk?ApkName=Collector",
                object : DownloadListner {
                    override fun onStart() {
                        Toast.makeText(applicationContext, "Start", Toast.LENGTH_SHORT).show()
                    }

                    override fun onProgress(progress: Int) {
                        // A progress of 42 shows "Updating 42%".
                        binding.tvUpdate.text = "Updating $progress%"
                    }

                    override fun onFinish() {
                        // Hiding the button after the download finishes stops further taps from
                        // starting another download.
                        binding.tvUpdate.visibility = View.GONE
                        Toast.makeText(applicationContext, "Finish", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }
}
