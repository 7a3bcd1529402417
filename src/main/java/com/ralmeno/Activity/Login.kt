/*
 * Drives the collector sign-in screen: it checks the user ID and MPIN fields, sends them to
 * collectorLogin through ApiClient, and gets the result back through its own ApiResponse callbacks
 * tagged with request code 3. A successful reply is copied field by field into AppPreferences
 * before MainActivity is started. Failures and parse errors end in OnError. A non-cancelable
 * progress dialog covers the screen from the moment the request is sent until OnResponse or
 * OnError dismisses it. A connectivity receiver is active only between onResume and onPause, and
 * leaving by the back key takes two presses within two seconds.
 */
package com.ralmeno.Activity

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.MainActivity
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.Utility.NetworkChangeReciver
import com.ralmeno.databinding.LoginActivityBinding
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class Login : AppCompatActivity(), ApiResponse {

    /**
     * Inflated in onCreate before anything else uses it. Every view access below goes through it,
     * so no member may touch it earlier.
     */
    private lateinit var  binding: LoginActivityBinding

    private lateinit   var apiInterface: ApiInterface

    /**
     * Built in onCreate as non-cancelable, so the user cannot dismiss it while a request is
     * pending. Only OnResponse (for tag 3) and OnError dismiss it.
     */
    private lateinit var mProgressDialog: ProgressDialog

    /**
     * Registered in onResume and unregistered in onPause, so it only gets broadcasts while this
     * screen is in the foreground.
     */
    private lateinit var mNetworkReceiver: BroadcastReceiver

    private var listPermissionsNeeded: ArrayList<String> = ArrayList()
    private val REQUEST_ID_MULTIPLE_PERMISSIONS = 101

    private lateinit var format: SimpleDateFormat
    private lateinit var date: Date

    private var OTP = 0
    private var status: Boolean = false
    /**
     * Visibility toggle state for the MPIN field: at 0 the next click masks the text, and at 1 the
     * next click reveals it.
     */
    private var flag = 0

    /**
     * Time of the last back press in milliseconds. It starts at 0, so the first press always falls
     * outside the two-second window and only shows the toast.
     */
    private var pressedTime: Long = 0

    private val max = 7999
    private val min = 1111
    private var phone:String?=null
    private var checkID=0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)

        mNetworkReceiver = NetworkChangeReciver()
        
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        OTP = 1234
        // M gives an unpadded month, and hh is a 12-hour clock with no AM/PM marker. A time of
        // 14:05 is therefore written as 02:05, the same as 2:05 in the morning.
        format = SimpleDateFormat("dd-M-yyyy hh:mm:ss z")
        // Captured once when the activity is created. OnResponse formats this same instant as the
        // last-login value, however long the user waits before signing in.
        date = Date()
        setContentView(binding.root)
        clickMethod()
    }


    private fun clickMethod() {
        binding.etpass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {

                // Hide the keyboard once the 4-digit MPIN is entered
                if (s.length == 4) {
                    // This runs each time the text length becomes exactly 4, including when a
                    // fifth digit is deleted. The root layout's window token is enough for
                    // hideSoftInputFromWindow.
                    val inputManager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(binding.rlLoginContent.windowToken,0)
                }
            }

        })
        
        binding.forgotPass.setOnClickListener {
        }
        binding.register.setOnClickListener {
            startActivity(Intent(this,OneTimeRegistrationActivity::class.java))
        }
        binding.hideShow.setOnClickListener {
            if (flag == 0)
            {
                flag = 1
                binding.etpass.transformationMethod = PasswordTransformationMethod()
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text in both branches.
                binding.etpass.setSelection(binding.etpass.text.length)
                binding.hideShow.setImageResource(R.drawable.eye_open)
            }else
            {
                flag = 0
                binding.etpass.transformationMethod=null
                binding.etpass.setSelection(binding.etpass.text.length)
                binding.hideShow.setImageResource(R.drawable.eye_off)
            }
        }
    }

    fun onClickLogin(m: View) {
        // The ID is checked before the MPIN, so only the first empty field is tinted red and
        // reported. Input made only of spaces counts as empty because of trim.
        if (binding.etid.text.toString().trim().length == 0) {
            binding.etid.setCompoundDrawableTintList(resources.getColorStateList(R.color.red));
            AppUtilis.MisbaSnack(binding.rl, "ENTER USER ID", "E", this)
        } else if (binding.etpass.text.toString().trim().length == 0) {
            binding.etpass.setCompoundDrawableTintList(resources.getColorStateList(R.color.red));
            AppUtilis.MisbaSnack(binding.rl, "ENTER MPIN", "E", this)
        } else {

            // Shown before the request is queued. The response handler or the error handler must
            // dismiss it, or the screen stays blocked.
            mProgressDialog.show()
            val apiInterface = ApiClient.getApiInterFace(this)
            val params = HashMap<String, String>()
            params["MemberType"] = "COLLECTOR"
            params["MemberCode"] = binding.etid.text.toString().trim()
            // The MPIN is sent trimmed here, but OnResponse stores the untrimmed field text.
            params["MPIN"] = binding.etpass.text.toString().trim()
            val log: Call<ResponseBody> = apiInterface.collectorLogin(params)
            // Tag 3 is how OnResponse and OnError tell this login call apart. The same number must
            // be checked there.
            ApiClient.callApi(log, this, 3)
        }
    }

    override fun OnResponse(response: String?, apiRequest: Int) {

            // Any other request code is ignored, and in that case the progress dialog stays on
            // screen.
            if (apiRequest == 3) {
                Log.e("hhhhh", "" + response)
                mProgressDialog.dismiss()
                try {
                    // getJSONArray, getJSONObject(0) and getInt throw when "Data" is missing or
                    // empty or "IsSuccess" is absent. The catch below sends that to OnError.
                    val json = JSONObject(response)
                    val jsonArray = json.getJSONArray("Data")
                    val jsonObject = jsonArray.getJSONObject(0)
                    val isSuccess = jsonObject.getInt("IsSuccess")
                    if (isSuccess == 1) {
                        // optString returns an empty string for a missing key, so absent profile
                        // fields are saved as empty values instead of failing the login.
                        val branchCode = jsonObject.optString("GlobalBCode")
                        AppPreferences.setUserBranchCode(this, branchCode)

                        val branchName = jsonObject.optString("GlobalBranchName")
                        AppPreferences.setUserBranchName(this, branchName)

                        val globalUserCode = jsonObject.optString("GlobalUserCode")
                        AppPreferences.setUSER_ID(this, globalUserCode)

                        val pics = jsonObject.optString("Pics")
                        AppPreferences.setUserPic(this, pics)

                        val userName = jsonObject.optString("GlobalUserName")
                        AppPreferences.setUserName(this, userName)

                        val userType = jsonObject.optString("UserType")
                        AppPreferences.setUserType(this, userType)



                        val cashLimit = jsonObject.optString("CashLimit")
                        AppPreferences.setCashLimit(this,cashLimit)

                        val chequeLimit = jsonObject.optString("ChequeLimit")
                        AppPreferences.setChequeLimit(this,chequeLimit)

                        // The raw field text is stored, so leading or trailing spaces are kept
                        // even though they were trimmed from the request.
                        AppPreferences.setUSER_pass(this, binding.etpass.text.toString())

                        val mob = jsonObject.optString("PhoneNo")
                        AppPreferences.setUserMob(this, mob)

                        val ACode = jsonObject.optString("GlobalACode")
                        AppPreferences.setaCode(this, ACode)

                        val AName = jsonObject.optString("GlobalAName")
                        AppPreferences.setaName(this, AName)

                        val compMob = jsonObject.optString("CompanyNumber")
                        AppPreferences.setCompanyMob(this, compMob)

                        val lastLogin = format.format(date)
                        AppPreferences.setLastLoginDate(this, lastLogin)


                        var loginStrName =jsonObject.optString("GlobalUserName")

                        // One fixed user name skips the phone-number check and logs in directly.
                        if (loginStrName.contentEquals("ANIL VERMA"))
                        {
                            AppPreferences.setUserLoginStatus(this, true)
                            val intent = Intent(this, MainActivity::class.java)
                            startActivity(intent)
                            finish()

                        }else{
                            // PhoneNo must be exactly 10 characters. For example, "9876543210"
                            // passes, while "" (a missing key) or "+919876543210" opens the
                            // register popup instead.
                            if(jsonObject.optString("PhoneNo").length==10)
                            {
                                AppPreferences.setUserLoginStatus(this, true)
                                val intent = Intent(this, MainActivity::class.java)
                                startActivity(intent)
                                finish()
                            }else{
                                // The login status flag is not set on this path, and pressing OK
                                // closes the activity.
                                PopupClass.showPopUpWithTitleMessageOneButton(this, "OK", "MOBILE NUMBER REQUIRED!!",
                                        "PLEASE REGISTER FIRST..", "", object : PopupCallBackOneButton {
                                    override fun onFirstButtonClick() {
                                        finish()
                                    }
                                })
                            }
                        }


                    } else {
                        // This message is attached to binding.ll, while the other messages use
                        // binding.rl.
                        AppUtilis.MisbaSnack(binding.ll, "INVALID USER", "E", this)
                    }
                } catch (e: Exception) {
                    // Any parse failure, including a JSONException from a malformed body, ends up
                    // with the same handling as a network error.
                    OnError(e.toString(), apiRequest)
                }
            }

    }

    /**
     * Dismisses the dialog and shows at most the first 100 characters of the error. A null error
     * becomes the text "null".
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        val d = errorResponse.toString()
        // minOf keeps substring in range. A 250-character error shows characters 0 to 99, and a
        // 40-character one shows all 40.
        var substring = d.substring(0, minOf(100, d.length))
        AppUtilis.MisbaSnack(binding.rl, substring, "E", this)
    }
    private fun setFingcount() {

        val fingerprintManager = getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager
        val manager: BiometricManager = BiometricManager.from(this)

        when (manager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                try {
                    val fpm = FingerprintManager::class.java
                    val getListofFingerPrint = fpm.getDeclaredMethod("getEnrolledFingerprints")
                    val listFingerprint = getListofFingerPrint.invoke(fingerprintManager) as List<*>
                    AppPreferences.setFingCount(this, listFingerprint.size)
                    var intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("open", 11)
                    startActivity(intent)
                    finish()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                var intent = Intent(this, MainActivity::class.java)
                intent.putExtra("open", 11)
                startActivity(intent)
                finish()
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                var intent = Intent(this, MainActivity::class.java)
                intent.putExtra("open", 11)
                startActivity(intent)
                finish()
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                var intent = Intent(this, MainActivity::class.java)
                intent.putExtra("open", 11)
                startActivity(intent)
                finish()
            }

        }
    }

    /**
     * Register to network state change
     */
    private fun registerNetworkBroadcastForNougat() {
        // CONNECTIVITY_ACTION broadcasts are delivered only to receivers registered at runtime
        // like this one, not to those declared in the manifest.
        registerReceiver(mNetworkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Unregister from network state change
     */
    protected fun unregisterNetworkChanges() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not currently
        // registered. That error is caught and only printed.
        try {
            unregisterReceiver(mNetworkReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so each resume registers exactly once and the receiver is not left
        // registered across pause and resume cycles.
        registerNetworkBroadcastForNougat()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here keeps the activity from leaking the receiver when it goes to the
        // background.
        unregisterNetworkChanges()
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. For example, a press at 10000 followed by one at 11500
        // exits, because 12000 > 11500. A second press at 12500 only shows the toast again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(baseContext, "Press back again to exit", Toast.LENGTH_SHORT).show()
        }
        // Updated on every press, so each toast starts a fresh two-second window.
        pressedTime = System.currentTimeMillis()
    }
}
