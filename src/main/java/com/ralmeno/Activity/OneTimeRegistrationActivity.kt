/*
 * Runs a one-time setup screen where a collector sets a four-digit MPIN. Typing a ten-digit mobile
 * number looks up the collector's code, name, app password and MPin flag; the reply comes back to
 * OnResponse under tag 4. Once the typed password matches the fetched one and no MPIN exists yet,
 * two four-box PIN rows appear, and focus moves from box to box as digits are typed or deleted.
 * The register button sends the PIN under tag 5, and a successful reply opens Login. The lookup
 * must finish before password checking works, because the password watcher reads the fields the
 * lookup fills.
 */
package com.ralmeno.Activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.View.OnKeyListener
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.OneTimeRegistrationActivityBinding
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

class OneTimeRegistrationActivity : AppCompatActivity(), ApiResponse {

    /**
     * View binding inflated in onCreate; every listener reads and writes views through it.
     */
    private lateinit var binding: OneTimeRegistrationActivityBinding
    private var value: String? = null
    private var user_input_pass: String? = null
    /**
     * MPin value from the lookup reply. The password watcher treats 0 as "no MPIN yet" and any
     * other value as already registered.
     */
    private var MPIN: Int = 0
    /**
     * Time in milliseconds of the last back press, used by onBackPressed for the two-press exit.
     */
    private var pressedTime: Long = 0
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var apiInterface: ApiInterface
    private lateinit var name: String
    /**
     * Member code from the lookup reply. It is sent as MemberCode in the MPIN request, so that
     * request relies on the lookup having run first.
     */
    private lateinit var code: String
    /**
     * Password from the lookup reply. The editPass watcher compares typed input against it and
     * reads its length, so it must be assigned before any text reaches editPass.
     */
    private lateinit var password: String
    private lateinit var mobile: String
    private lateinit var CMPIN: String
    private lateinit var RMPIN: String
    /**
     * Creates the progress dialog before wiring listeners. It is not cancelable, so the user
     * cannot dismiss it while a request runs; OnResponse and OnError close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= OneTimeRegistrationActivityBinding.inflate(layoutInflater)
        mProgressDialog = ProgressDialog(this)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)
        mpinClick()
        clickMethod()
        setContentView(binding.root)
    }

    /**
     * Wires both PIN rows: editOne-Four Mpin for the new PIN and editOne-Four Rpin for the repeat.
     * A text watcher on each box moves focus forward once it holds one character. A delete-key
     * listener moves focus back one box.
     */
    private fun mpinClick() {
        binding.editOneMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Checks the box's full text, not the change counts, so focus advances whenever
                // the box holds exactly one character.
                if (binding.editOneMpin.getText().toString().length == 1) {
                    binding.editTwoMpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editTwoMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editTwoMpin.getText().toString().length == 1) {
                    binding.editThreeMpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editThreeMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editThreeMpin.getText().toString().length == 1) {
                    binding.editFourMpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editFourMpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editFourMpin.getText().toString().length == 1) {
                    // The last box of the first row hands focus to the first box of the
                    // confirmation row, so the eight boxes form one chain.
                    binding.editOneRpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editFourMpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editThreeMpin.requestFocus()
            }
            // Returning false leaves the key event unconsumed, so the box still performs its
            // normal delete after focus moves.
            false
        })
        binding.editThreeMpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editTwoMpin.requestFocus()
            }
            false
        })
        binding.editTwoMpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editOneMpin.requestFocus()
            }
            false
        })
        binding.editOneMpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // The first box has no box before it, so delete keeps focus where it is.
                binding.editOneMpin.requestFocus()
            }
            false
        })
        binding.editOneRpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editOneRpin.getText().toString().length == 1) {
                    binding.editTwoRpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editTwoRpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editTwoRpin.getText().toString().length == 1) {
                    binding.editThreeRpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editThreeRpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                if (binding.editThreeRpin.getText().toString().length == 1) {
                    binding.editFourRpin.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editFourRpin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Filling the last confirmation box enables, shows and focuses the register
                // button. Emptying the box again does not hide it.
                if (binding.editFourRpin.getText().toString().length == 1) {
                    binding.btnRegister.isEnabled=true
                    binding.btnRegister.requestFocus()
                    binding.btnRegister.visibility= View.VISIBLE
                       }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.editFourRpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editThreeRpin.requestFocus()
            }
            false
        })
        binding.editThreeRpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editTwoRpin.requestFocus()
            }
            false
        })
        binding.editTwoRpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editOneRpin.requestFocus()
            }
            false
        })
        binding.editOneRpin.setOnKeyListener(OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                binding.editOneRpin.requestFocus()
            }
            false
        })
    }

    /**
     * Wires the mobile and password fields plus the register and login actions. Together they
     * drive lookup, password check and MPIN request in that order.
     */
    private fun clickMethod() {
        binding.editMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The lookup fires each time a change leaves the field exactly ten characters
                // long. Typing the tenth digit sends one request; replacing a digit while staying
                // at ten sends another.
                if (binding.editMobile.length() == 10) {
                    AppUtilis.hideSoftKeyboard(binding.editPass,this@OneTimeRegistrationActivity)
                    serviceForUserDetails()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.editPass.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the fetched password's length. The comparison runs only once the typed
                // text reaches that many characters; for example, a five-character password is
                // checked on the fifth keystroke.
                val passLength: Int = password.length

                user_input_pass = binding.editPass.text.toString().trim { it <= ' ' }
                // The length test uses the untrimmed field text, but the comparison below uses
                // trimmed text.
                if (binding.editPass.length() == passLength) {
                    val pass = binding.editPass.text.toString().trim { it <= ' ' }
                    if (pass == password) {
                        // A zero MPin means the account has no PIN yet, so the PIN rows are
                        // revealed. Otherwise the user is told they are already registered.
                        if (MPIN == 0) {
                            AppUtilis.hideSoftKeyboard(binding.editPass,this@OneTimeRegistrationActivity)
                            binding.editPass.isCursorVisible = false
                            binding.liMpinLayout.visibility = View.VISIBLE
                        } else {
                            AppUtilis.hideSoftKeyboard(binding.editPass,this@OneTimeRegistrationActivity)
                            AppUtilis.MisbaSnack(
                                binding.rl,
                                "YOU HAVE ALREADY REGISTERED",
                                "E",
                                this@OneTimeRegistrationActivity
                            )
                        }
                    } else {
                        // Clears the field after a mismatch so the user retypes from scratch.
                        binding.editPass.setText("")
                        AppUtilis.MisbaSnack(
                            binding.rl,
                            "INCORRECT PASSWORD ENTERED",
                            "E",
                            this@OneTimeRegistrationActivity
                        )
                    }

                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.btnRegister.setOnClickListener {
            serviceForRegisterMPIN()
        }
        binding.tvLogin.setOnClickListener {
            // Replaces the activity's intent property with one for Login, then finishes so back
            // does not return here.
            intent = Intent(this, Login::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Sends the lookup for the typed mobile number. A blank number shows a popup instead. Without
     * connectivity, no request is made.
     */
    private fun serviceForUserDetails() {
        if (binding.editMobile.text.toString().trim { it <= ' ' }
                .isEmpty()) {
            PopupClass.showPopUpWithTitleMessageOneButton(
                this,
                "Ok",
                "",
                "Please Enter Mobile No.",
                "",
                object : PopupCallBackOneButton {
                    override fun onFirstButtonClick() {

                    }
                }
            )
        }else if (AppUtilis.checkConnectivity(this)) {
            mProgressDialog.show()
            val ph=HashMap<String,String>()
            ph["MemberType"] = "COLLECTOR"
            ph["PhoneNo"] = binding.editMobile.text.toString().trim { it <= ' ' }
            apiInterface=ApiClient.getApiInterFace(this)
            val search:Call<ResponseBody> =apiInterface.searchNameby(ph)
            // Tag 4 is the value OnResponse branches on to handle this reply.
            ApiClient.callApi(search,this,4)
           }
    }

    /**
     * Validates and submits the PIN. The checks run in order: all four first-row boxes filled, all
     * four confirmation boxes filled, then both joined strings equal. Only the first failing check
     * is reported.
     */
    private fun serviceForRegisterMPIN() {
        when {
            binding.editOneMpin.text.toString()
                .isEmpty() || binding.editTwoMpin.text.toString()
                .isEmpty() || binding.editThreeMpin.text.toString()
                .isEmpty() || binding.editFourMpin.text.toString().isEmpty() -> {
                PopupClass.showPopUpWithTitleMessageOneButton(
                    this, "OK", "",
                  "FIELD CANNOT BE BLANK", "",
                    object : PopupCallBackOneButton {
                        override fun onFirstButtonClick() {

                        }
                    }
                )
            }
            binding.editOneRpin.text.toString()
                .isEmpty() || binding.editTwoRpin.text.toString()
                .isEmpty() || binding.editThreeRpin.text.toString()
                .isEmpty() || binding.editFourRpin.text.toString().isEmpty() -> {
                PopupClass.showPopUpWithTitleMessageOneButton(
                    this, "OK", "",
                   "PLEASE CONFIRM THE MPIN", "",
                    object : PopupCallBackOneButton {
                        override fun onFirstButtonClick() {

                        }
                    }
                )
            }
            else -> {
                // Joins the four trimmed boxes, so digits 1, 2, 3 and 4 give "1234". RMPIN is
                // built the same way from the confirmation row.
                CMPIN =
                    binding.editOneMpin.text.toString().trim { it <= ' ' } + binding.editTwoMpin.text.toString()
                        .trim { it <= ' ' } + binding.editThreeMpin.text.toString()
                        .trim { it <= ' ' } + binding.editFourMpin.text.toString().trim { it <= ' ' }
                RMPIN =
                    binding.editOneRpin.text.toString().trim { it <= ' ' } + binding.editTwoRpin.text.toString()
                        .trim { it <= ' ' } + binding.editThreeRpin.text.toString()
                        .trim { it <= ' ' } + binding.editFourRpin.text.toString().trim { it <= ' ' }
                if (CMPIN != RMPIN) {
                    AppUtilis.MisbaSnack(binding.rl, "MPIN DOES NOT MATCH!!!", "E", this)
                } else if (AppUtilis.checkConnectivity(this)){
                    mProgressDialog.show()
                    val mpn=HashMap<String,String>()
                    mpn["MemberType"] = "COLLECTOR"
                    // Uses code from the lookup reply. This path is only reachable after the PIN
                    // rows were revealed, which needs a completed lookup and a matching password.
                    mpn["MemberCode"] = code
                    mpn["MPIN"] = CMPIN
                    mpn["DeviceId"] = ""
                    mpn["TokenNo"] = ""
                    apiInterface=ApiClient.getApiInterFace(this)
                    val mpinCreate:Call<ResponseBody> =apiInterface.mpinCreate(mpn)
                    // Tag 5 routes the reply to the MPIN-creation branch of OnResponse.
                    ApiClient.callApi(mpinCreate,this,5)
                }else{
                    PopupClass.showPopUpWithTitleMessageOneButton(
                        this,
                        "NO INTERNET",
                        "",
                        "OOPS!!, NO INTERNET CONNECTION FOUND, PLEASE CHECK YOUR NETWORK CONNECTION",
                        "",
                        object : PopupCallBackOneButton {
                            override fun onFirstButtonClick() {

                            }
                        }
                    )
                }
            }

          }
    }

    /**
     * Callback from ApiResponse. It branches on the tag given to ApiClient.callApi: 4 for the
     * mobile lookup and 5 for MPIN creation. An Error_Code of 0 means success.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when(apiRequest){
            4->{
                try {
                val jobj = JSONObject(response)
                    if (jobj.getInt("Error_Code") == 0) {
                        // The dialog is dismissed on the success path, the failure path and the
                        // JSON-exception path, so it does not stay up after a reply.
                        mProgressDialog.dismiss()
                        val jArray = jobj.getJSONArray("Data")
                        // Each array entry overwrites code, name, password and MPIN, so with
                        // several entries the last one's values remain.
                        for (i in 0 until jArray.length()) {
                            val jobj = jArray.getJSONObject(i)
                            code = jobj.getString("Code")
                            name = jobj.getString("Name")
                            password = jobj.getString("AppPassword")
                            MPIN = jobj.getInt("MPin")
                            binding.editCode.setText(code)
                            binding.editName.setText(name)
                            // editPass is enabled only here, after password has been assigned,
                            // which the password watcher depends on.
                            binding.editPass.isEnabled = true

                        }
                    } else {
                        mProgressDialog.dismiss()
                        AppUtilis.MisbaSnack(
                            binding.rl,
                            "Mobile number is not registered please contact your nearest branch",
                            "E",
                            this
                        )

                    }

                } catch (e: JSONException) {
                    mProgressDialog.dismiss()
                    e.printStackTrace()
                }
            }

            5->{
                // Dismissed before parsing, so the dialog closes on every path of this branch,
                // including JSON errors.
                mProgressDialog.dismiss()
                try {
                    val jobj = JSONObject(response)
                    if (jobj.getInt("Error_Code") == 0) {
                        Toast.makeText(applicationContext,
                            "MPIN CREATED SUCESSFULLY", Toast.LENGTH_SHORT
                        ).show()
                        val rgs_intent =
                            Intent(this, Login::class.java)
                        // Passes the collector's name from the lookup to Login under the USERNAME
                        // key.
                        rgs_intent.putExtra("USERNAME", name)
                        startActivity(rgs_intent)
                        finish()

                    } else {
                        AppUtilis.MisbaSnack(
                            binding.rl,
                            jobj.optString("Msg"),
                            "E",
                            this
                        )

                    }
                } catch (e: JSONException) {

                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Called instead of OnResponse when a request fails. It closes the dialog and shows only the
     * first 20 characters of the error, trimmed. A null error becomes the text "null" through
     * toString.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        AppUtilis.MisbaSnack(
            binding.rl,
            errorResponse.toString().take(20).trim { it <= ' ' },
            "E",
            this
        )
    }

    override fun onBackPressed() {
        // A second press within 2000 ms of the previous one exits. A press at time 10000 followed
        // by one at 11500 exits; one at 12500 only shows the toast again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed()
            finish()
        } else {
            Toast.makeText(baseContext, "Press back again to exit", Toast.LENGTH_SHORT)
                .show()
        }
        // Updated on every press, so the two-second window is always measured from the most recent
        // press.
        pressedTime = System.currentTimeMillis()
    }
}
