/*
 * Opens a savings account for a member of the stored user: the screen loads the user's member list
 * and the account types, fills member details when a suggestion is picked, loads the minimum
 * opening amount for the chosen type, and posts the completed form. All five requests go through
 * ApiClient.callApi with this fragment as the ApiResponse and a numeric request id. OnResponse
 * branches on that id to update the views and the shared fields. Creation reads schemeCode and
 * age, which are set only by the account-type selection and by the member-details response.
 */
package com.ralmeno.Fragment

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.SBAccountPay
import com.ralmeno.Models.SbAcCreateResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.SbAccountOpenningFragmentBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

class SbAccountOpeningFragment : Fragment(), ApiResponse {
    /**
     * Set in onAttach and used as the context for dialogs, adapters, preferences and the API
     * client in every later call.
     */
    private lateinit var cTx: Context
    private lateinit var binding: SbAccountOpenningFragmentBinding
    /**
     * Shown before the member-details and create requests, and dismissed by their responses or by
     * OnError.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Shared between the date listener, which writes the picked date into it, and the click
     * handler, which opens the picker at the last picked date.
     */
    private val myCalendar: Calendar = Calendar.getInstance()
    private lateinit var dobDate: DatePickerDialog.OnDateSetListener
    private lateinit var apiInterface: ApiInterface
    private lateinit var memberListadapter: ArrayAdapter<String>
    /**
     * Cash is the only pay mode offered, so the pay-mode spinner always sends "CASH".
     */
    private val pay_type = arrayOf("CASH")
    /**
     * The holder-type listener compares the selected text with "Single", so that entry must keep
     * this exact spelling.
     */
    private val holder_type =
        arrayOf("Single", "Joint", "Joint (either or survivor)")

    /**
     * Parallel to acTypeValue: index i of both lists comes from the same response entry, so a
     * spinner position over the keys picks the matching value.
     */
    val acTypeKey = java.util.ArrayList<String>()
    val acTypeValue = java.util.ArrayList<String>()
    /**
     * Set from acTypeValue when an account type is selected; stays empty until the first
     * selection.
     */
    private var schemeCode: String = ""
    /**
     * Kept as text from the scheme-details response; the amount watcher and checkSBdata parse it,
     * treating unparsable text as no minimum.
     */
    private var minAcOpningAmt: String = ""
    /**
     * Filled by the member-details response and parsed to Int when the account is created.
     */
    private var age: String = ""
    /**
     * Backs the member autocomplete adapter; the member-list response appends "Name - No" entries
     * to it.
     */
    private val memberList = java.util.ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the helper calls below, because each of them touches
        // binding.
        binding = SbAccountOpenningFragmentBinding.inflate(LayoutInflater.from(cTx), container, false)
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        // Both requests start before setAdapter runs; their responses fill memberList and replace
        // the account-type adapter.
        memberListApi()
        getAccounttype()
        // Listeners are attached before setAdapter sets the holder adapter, so the holder listener
        // receives the spinner's first selection and hides the joint section for "Single".
        clickMethod()
        defaultDataset()
        setAdapter()
        return binding.root
    }

    private fun clickMethod() {
        binding.ivback.setOnClickListener { c -> Navigation.findNavController(c).popBackStack() }
        binding.spnAccountType.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // The account-type spinner shows acTypeKey, so the same position in acTypeValue
                // gives the scheme code; setting the adapter in response 58 fires this with
                // position 0.
                Log.e("Res", acTypeValue[position])
                schemeCode = acTypeValue[position]
                getSchemeDetails(acTypeValue[position])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
        binding.spnHolderType.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                // Only "Single" hides the joint-holder section; both joint types show it.
                if (binding.spnHolderType.selectedItem.toString() == "Single") {
                    binding.rlSingleAndJoinContainer.visibility = View.GONE
                } else {
                    binding.rlSingleAndJoinContainer.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        })

        binding.amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An emptied field is reset to "0", and this watcher then runs again on the new
                // text and compares 0 against the minimum.
                if (s.isNullOrEmpty()) {
                    binding.amount.setText("0")
                } else {
                    // The minimum comes from the chosen scheme's details, loaded by request 59
                    // whenever the account type changes.
                    // An amount or minimum that is not a number yet counts as 0.
                    if ((s.toString().toDoubleOrNull() ?: 0.0) < (minAcOpningAmt.toDoubleOrNull() ?: 0.0)) {
                        Toast.makeText(cTx, "please enter opening amount", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }

        })
        binding.tvAutoMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the member text clears the member fields, so details from an earlier
                // member are never kept. Picking a suggestion also replaces the text, so the
                // fields are cleared first and then refilled by the details response.
                binding.MemberCode.setText("")
                binding.ApplicantName.setText("")
                binding.GurdianName.setText("")
                binding.DateOfBirth.setText("")
                binding.tvAge.setText("")
                binding.PanNo.setText("")
                binding.MobileNo.setText("")
                binding.Nominee.setText("")
                binding.PinCode.setText("")
                binding.State.setText("")
                binding.Address.setText("")
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.tvAutoMember.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(p0: AdapterView<*>, p1: View?, p2: Int, p3: Long) {
                AppUtilis.hideKeyboard(requireActivity())
                // The item is the displayed "Name - No" string, from which singleMemberDetails
                // takes the member number.
                singleMemberDetails(p0.getItemAtPosition(p2).toString())
            }

        })
        // Fires only for the joint holder's date picker; the primary member's date of birth comes
        // from the member-details response.
        dobDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            updateDateFormat()

        }
        binding.joinDateOfBirth.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                cTx, dobDate, myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
            )
            // latest selectable date lies about 18 years back
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis() - 568025136900L
            datePickerDialog.show()
        }
        binding.btnAccountCreate.setOnClickListener {
            checkSBdata()
        }
    }

    private fun updateDateFormat() {
        val sdf = SimpleDateFormat(AppUtilis.VIEW_DATE_FORMAT, Locale.US)
        binding.joinDateOfBirth.setText(sdf.format(myCalendar.time))
        // The joint holder's age is worked out from the picked date and later sent as joinAge.
        binding.joinAge.setText(AppUtilis.calculateAge(myCalendar.timeInMillis).toString())
    }

    private fun defaultDataset() {
        binding.branch.setText(AppPreferences.getUserBranchName(cTx))
        binding.joiningDate.setText(AppUtilis.getCurrentDate())
        binding.CollectorCode.setText(AppPreferences.getUSER_ID(cTx))
        binding.CollectorName.setText(AppPreferences.getUserName(cTx))
        // Each screen gets a new random 6-character form number, so the form-number check in
        // checkSBdata passes unless the user clears it.
        binding.Formno.setText(AppUtilis.getRandomString(6))
    }

    private fun setAdapter() {
        val myAdapt =
            ArrayAdapter(cTx, android.R.layout.simple_spinner_item, holder_type)
        binding.spnHolderType.adapter = myAdapt

        val payModeAdapter = ArrayAdapter(
            cTx,
            android.R.layout.simple_list_item_1,
            pay_type
        )
        binding.spnPayMode.adapter = payModeAdapter

        // Wraps memberList itself, so entries that response 29 appends end up in this adapter's
        // list.
        memberListadapter =
            ArrayAdapter(cTx, android.R.layout.simple_spinner_dropdown_item, memberList)
        binding.tvAutoMember.setAdapter(memberListadapter)
    }

    private fun getAccounttype() {
        // A fresh ApiInterface is fetched before each request, here and in the other request
        // helpers.
        apiInterface = ApiClient.getApiInterFace(cTx)
        val acTypeCall: Call<ResponseBody> = apiInterface.getAcType()
        // Request id 58 routes the account-type response to the branch that fills acTypeKey and
        // acTypeValue.
        ApiClient.callApi(acTypeCall, this, 58)
    }

    private fun getSchemeDetails(scheCode: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val schemeCall: Call<ResponseBody> = apiInterface.getAcSchemeDetails(scheCode)
        // Runs on every account-type selection; response 59 then overwrites minAcOpningAmt and the
        // amount field.
        ApiClient.callApi(schemeCall, this, 59)
    }

    private fun memberListApi() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val memberCall: Call<ResponseBody> =
            apiInterface.agentMemberList(AppPreferences.getUSER_ID(cTx))
        // The member list is requested for the stored user ID, and id 29 routes the reply to the
        // branch that appends to memberList.
        ApiClient.callApi(memberCall, this, 29)
    }

    private fun singleMemberDetails(mCode: String) {
        mProgressDialog.show()
        // Member entries are built as "Name - No" by the list response, so once spaces are removed
        // the text after the last hyphen is the member number. For example, "Name - 42" becomes
        // "Name-42", which splits into ["Name", "42"].
        val separated = mCode.trim().replace(" ", "").split("-")
        apiInterface = ApiClient.getApiInterFace(cTx)
        val memberCall: Call<ResponseBody> = apiInterface.singleMemberDetails(separated.last())
        // Id 23 routes the reply to the branch that fills the member fields and age, and dismisses
        // the progress dialog shown above.
        ApiClient.callApi(memberCall, this, 23)
    }

    /**
     * Checks run in order and only the first failing one is reported. The account is created only
     * when all pass, including the amount being a number at least the scheme minimum, once that
     * minimum has loaded.
     */
    private fun checkSBdata() {
        val amount = binding.amount.text.toString().toDoubleOrNull()
        val minimum = minAcOpningAmt.toDoubleOrNull()
        if (binding.Formno.text.toString().isEmpty()) {
            binding.Formno.error = "Enter form no"
        } else if (binding.MemberCode.text.toString().isEmpty()) {
            binding.MemberCode.error = "select member"
        } else if (binding.ApplicantName.text.toString().isEmpty()) {
            AppUtilis.showSnackbar(requireView(), "SELECT MEMBER")
        } else if (binding.CollectorCode.text.toString().isEmpty()) {
            binding.CollectorCode.error = ""
        } else if (amount == null || minimum == null || minimum > amount) {
            AppUtilis.showSnackbar(requireView(), "ENTER MINIMUM AMOUNT")
        } else {
            savingsAccountCreate()
        }
    }

    private fun savingsAccountCreate() {
        // Dismissed when response 60 arrives or when OnError runs.
        mProgressDialog.show()

        val amount = binding.amount.text.toString().trim()
        val payMode = binding.spnPayMode.selectedItem.toString().trim()
        val remarks = binding.Remarks.text.toString().trim()
        // The pay record carries only the amount, pay mode, remarks and a fixed code; every other
        // slot is empty.
        val sbAccountPay = SBAccountPay(
            "",
            "",
            amount,
            "",
            payMode,
            "",
            "",
            "",
            remarks,
            "1001",
            "",
            "",
            ""
        )
        val formNo = binding.Formno.text.toString().trim()
        val memberCode = binding.MemberCode.text.toString().trim()
        val address = binding.Address.text.toString().trim()
        val panNo = binding.PanNo.text.toString().trim()
        val branchCode = AppPreferences.getUserBranchCode(cTx)
        val pinCode = binding.PinCode.text.toString().trim()
        val joinAge = binding.joinAge.text.toString().trim()
        val mobileNo = binding.MobileNo.text.toString().trim()
        val userId = AppPreferences.getUSER_ID(cTx)
        val userName = AppPreferences.getUserName(cTx)
        val guarantorAcNo = binding.GuarantorACNo.text.toString().trim()
        // age is parsed here, so the member-details response must have set it to a whole number
        // before creation.
        val ageNumber = age.toInt()
        val joinGurdianName = binding.joinGurdianName.text.toString().trim()
        val gurdianName = binding.GurdianName.text.toString().trim()
        val joinDob = binding.joinDateOfBirth.text.toString().trim()
        val joinMobileNo = binding.joinMobileNo.text.toString().trim()
        val applicantName = binding.ApplicantName.text.toString().trim()
        val joinState = binding.joinState.text.toString().trim()
        val joinPinCode = binding.joinPinCode.text.toString().trim()
        val currentDate = AppUtilis.getCurrentDate()
        val holderType = binding.spnHolderType.selectedItem.toString().trim()
        val dateOfBirth = binding.DateOfBirth.text.toString().trim()
        val nominee = binding.Nominee.text.toString().trim()
        val state = binding.State.text.toString().trim()
        val joinPanNo = binding.joinPanNo.text.toString().trim()
        val joinAddress = binding.joinAddress.text.toString().trim()
        val joinApplicantName = binding.joinApplicantName.text.toString().trim()


        // Several values fill more than one parameter (branchCode, memberCode, schemeCode,
        // guarantorAcNo and userId), and the order must match SbAcCreateResponse's constructor.
        val sbAccountData =
            SbAcCreateResponse(
                formNo,
                memberCode,
                address,
                "",
                panNo,
                branchCode,
                pinCode,
                1,
                joinAge,
                sbAccountPay,
                branchCode,
                mobileNo,
                userId,
                schemeCode,
                "",
                userName,
                guarantorAcNo,
                memberCode,
                ageNumber,
                "",
                joinGurdianName,
                gurdianName,
                joinDob,
                joinMobileNo,
                "",
                applicantName,
                "",
                schemeCode,
                guarantorAcNo,
                "INDIAN",
                joinState,
                joinPinCode,
                currentDate,
                holderType,
                dateOfBirth,
                nominee,
                state,
                joinPanNo,
                "",
                joinAddress,
                "",
                joinApplicantName,
                userId
            )
        apiInterface = ApiClient.getApiInterFace(cTx)
        val createCall: Call<ResponseBody> = apiInterface.insertSavingsAccount(sbAccountData)
        // Id 60 routes the reply to the branch that shows the success or failure dialog.
        ApiClient.callApi(createCall, this, 60)
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        // Each branch handles the reply to one request id used by the request helpers.
        when (apiRequest) {
            23 -> {
                mProgressDialog.dismiss()
                try {
                    val jsonObj = JSONObject(response)
                    // On any other Error_Code, or on a parse failure, the fields stay as cleared
                    // by the member text watcher, and age keeps its previous value.
                    if (jsonObj.optString("Error_Code") == "0") {
                        val dobj = jsonObj.getJSONObject("Data")
                        binding.MemberCode.setText(dobj.optString("MemberNo"))
                        binding.ApplicantName.setText(dobj.optString("MemberName"))
                        binding.GurdianName.setText(dobj.optString("Father"))
                        binding.DateOfBirth.setText(dobj.optString("MemberDOB"))
                        binding.tvAge.setText("Age " + dobj.optString("Age"))
                        binding.PanNo.setText(dobj.optString("PAN"))
                        binding.MobileNo.setText(dobj.optString("Phone"))
                        binding.Nominee.setText(dobj.optString("Nominee"))
                        binding.PinCode.setText(dobj.optString("PIN"))
                        binding.State.setText(dobj.optString("State"))
                        binding.Address.setText(dobj.optString("Address"))
                        // The raw Age text is kept for creation, while tvAge shows it with an "Age
                        // " prefix.
                        age = dobj.optString("Age")
                    }
                } catch (e: Exception) {
                }
            }
            29 -> {
                try {
                    val jsonObj = JSONObject(response)
                    if (jsonObj.optString("Error_Code") == "0") {
                        val dataArray = jsonObj.getJSONArray("Data")
                        val arrayLength = dataArray.length()
                        for (i in 0 until arrayLength) {
                            val dataObj = dataArray.getJSONObject(i)
                            // Entries are joined with " - " because singleMemberDetails splits on
                            // the hyphen to recover the member number. For example, MemberName
                            // "Ravi" and MemberNo "42" give "Ravi - 42".
                            memberList.add(dataObj.optString("MemberName") + " - " + dataObj.optString("MemberNo"))
                        }
                    }
                } catch (e: Exception) {
                }
            }
            58 -> try {
                // Both lists are cleared before refilling, so a repeated response replaces the
                // types rather than appending duplicates.
                acTypeKey.clear()
                acTypeValue.clear()
                val jsonObj = JSONObject(response)
                val dataArray = jsonObj.getJSONArray("Data")
                val arrayLength = dataArray.length()
                for (i in 0 until arrayLength) {
                    val dataObj = dataArray.getJSONObject(i)
                    acTypeKey.add(dataObj.optString("Key"))
                    acTypeValue.add(dataObj.optString("Value"))
                }
                val myAdapt =
                    ArrayAdapter(cTx, android.R.layout.simple_spinner_item, acTypeKey)
                // Setting a new adapter makes the spinner select position 0, which fires the
                // account-type listener and loads that scheme's details.
                binding.spnAccountType.adapter = myAdapt
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            59 -> {
                val jsonObj = JSONObject(response)
                if (jsonObj.optString("Error_Code") == "0") {
                    // The minimum is stored before the amount is set, so the amount watcher
                    // compares the new amount against the new minimum.
                    minAcOpningAmt = jsonObj.getJSONObject("Data").optString("MinOpBalance")
                    binding.amount.setText(jsonObj.getJSONObject("Data").optString("MinOpBalance"))
                }
            }
            60 -> {
                mProgressDialog.dismiss()
                Log.e("DATATATAATATATA", response.toString())
                val jsonObj = JSONObject(response)
                // On success, the dialog shows the new account number and message. Its
                // negative-button callback returns to the previous screen, and the other callbacks
                // do nothing.
                if (jsonObj.optString("Error_Code") == "0") {
                    //Success
                    CustomDailog.Dailog(
                        "Y",
                        "SUCESS",
                        "A/c No: " + jsonObj.getJSONObject("Data").optString("Accountno"),
                        jsonObj.getJSONObject("Data").optString("msg"),
                        "", "OK", activity,
                        object :
                            DailogInterface {
                            override fun onPositaveBtnClick() {

                            }

                            override fun onNagitaveBtnClick() {
                                Navigation.findNavController(view!!).popBackStack()
                            }

                        })
                } else {
                    //ERROR
                    CustomDailog.Dailog(
                        "N",
                        "FAILD!",
                        jsonObj.optString("Msg"),
                        "Transaction failed",
                        "Try Again", "Cancel", activity,
                        object :
                            DailogInterface {
                            override fun onPositaveBtnClick() {
                            }

                            override fun onNagitaveBtnClick() {

                            }

                        })
                }
            }
        }
    }

    /**
     * Errors are only logged, and the progress dialog opened for requests 23 and 60 is dismissed.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // This also runs for requests that never showed the dialog (29, 58, 59); dismissing a
        // dialog that is not showing has no effect.
        mProgressDialog.dismiss()
        Log.e("BICHI", errorResponse.toString())
    }
}
