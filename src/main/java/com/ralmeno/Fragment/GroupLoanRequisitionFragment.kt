/*
 * Builds a group loan request screen: a group picked from a spinner loads its details and member
 * list, and each member's loan terms are filled in through a pop-up dialog before the whole list
 * is sent to create the group loan. All network calls go through ApiClient.callApi with an integer
 * request code, and the one OnResponse callback switches on that code to update the screen. The
 * group spinner's codes (44, 45, 46) drive the main screen, codes 24, 25 and 26 drive the loan
 * dialog, and 47 is the final submission. The dialog writes its results back into borrowerList,
 * which the adapter shows and createGrouploan sends.
 */
package com.ralmeno.Fragment

import android.app.AlertDialog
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

import com.google.gson.Gson
import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.Adapter.GrpLoanAdapter
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.GroupLoanRequest
import com.ralmeno.Models.grpMemberList.GroupReqDataItem
import com.ralmeno.Models.grpMemberList.GroupReqResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.GroupLoanRequisitionFragmentBinding
import com.ralmeno.databinding.ItemGroupLoanBinding

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

class GroupLoanRequisitionFragment : Fragment(), ApiResponse {
    private lateinit var binding: GroupLoanRequisitionFragmentBinding
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Set in onAttach and used for every dialog, adapter, preference read and API client here, so
     * no view or network work can run before the fragment is attached.
     */
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    /**
     * Filled in step by response 44: keys are the labels shown in the group spinner and values are
     * the group codes sent to the server, so a spinner position indexes both lists at once.
     */
    private val groupCodeListKey = ArrayList<String>()
    private val groupCodeListValue = ArrayList<String>()
    /**
     * The same list instance is handed to GrpLoanAdapter. Responses and the loan dialog change it
     * in place and then notify the adapter, and createGrouploan reads it to build the request.
     */
    private val borrowerList = ArrayList<GroupReqDataItem>()
    private lateinit var grpReqAdapter: GrpLoanAdapter
    /**
     * Replaced each time showCustomAlertDialog runs. Responses 24, 25 and 26 write into whichever
     * dialog was inflated last, so those codes must not arrive before the first dialog exists.
     */
    private lateinit var dialogBinding: ItemGroupLoanBinding
    private val loanSchemeList = ArrayList<String>()
    private val loanSchemeIdList = ArrayList<String>()
    /**
     * Amount and ROI bounds from the scheme-details response 25, read by the dialog's text
     * watchers. They stay at zero until a scheme has been loaded.
     */
    private var maxAmt = 0.00
    private var minAmt = 0.00
    private var maxRoi = 0.00
    private var minRoi = 0.00
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The progress dialog is built before groupList runs because groupList shows it at once.
        // The adapter is attached before any response can notify it.
        binding = GroupLoanRequisitionFragmentBinding.inflate(layoutInflater, container, false)
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        clickMethod()
        setAdapter()
        setdefault()
        groupList()

        return binding.root
    }

    private fun clickMethod() {
        binding.back.setOnClickListener {
            Navigation.findNavController(it)
                .popBackStack()
        }
        // Each selection starts two requests for the chosen group's code, one for its header
        // details (45) and one for its members (46), both handled in OnResponse.
        binding.spinLoanName.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(av: AdapterView<*>?, v: View?, i: Int, l: Long) {
                // The spinner shows keys but the server is queried with the value at the same
                // position.
                groupDetailsByGpCode(groupCodeListValue[i])
                borrowerDetailsBygroupCode(groupCodeListValue[i])
            }

            override fun onNothingSelected(avr: AdapterView<*>?) {}
        }
        // Despite its name, this button submits the whole member list as the group loan (request
        // 47).
        binding.btnCalculateEmi.setOnClickListener {
            createGrouploan()
        }
    }

    private fun setdefault() {
        // Shows the logged-in officer's and branch's stored details in the header.
        binding.tvFoCode.text = AppPreferences.getUSER_ID(cTx)
        binding.tvFoName.text = AppPreferences.getUserName(cTx)
        binding.tvBranchCode.text = AppPreferences.getUserBranchCode(cTx)
        binding.tvBranchName.text = AppPreferences.getUserBranchName(cTx)
    }

    private fun setAdapter() {
        // The fragment passes itself as the third argument, and the adapter works directly on
        // borrowerList.
        grpReqAdapter = GrpLoanAdapter(cTx, borrowerList, this)
        binding.rvGroupLoan.setHasFixedSize(true)
        binding.rvGroupLoan.adapter = grpReqAdapter

    }

    //****************************call api for get group data****************************************************//
    private fun groupList() {
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(cTx)
        val groupCall: Call<ResponseBody> =
            apiInterface.geoupLoanreqList(AppPreferences.getUSER_ID(cTx))
        // Code 44 routes the reply to the group-list branch of OnResponse.
        ApiClient.callApi(groupCall, this, 44)
    }

    private fun groupDetailsByGpCode(grId: String) {
        // Both this call and borrowerDetailsBygroupCode show the same progress dialog, so
        // whichever response comes first dismisses it for both.
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(cTx)
        val grpDetails: Call<ResponseBody> = apiInterface.groupDetailsByGeoupCode(grId)
        ApiClient.callApi(grpDetails, this, 45)
    }

    private fun borrowerDetailsBygroupCode(grId: String) {
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(cTx)
        val borrowerDetails: Call<ResponseBody> = apiInterface.borrowerDetailsBygroupCode(grId)
        ApiClient.callApi(borrowerDetails, this, 46)
    }

    /**
     * Maps each member row to a GroupLoanRequest, one per borrower and in list order, and fills
     * null fields with fixed defaults. Text fields become "", numeric fields become "0", and the
     * fields set by the loan dialog become the string "null". The user ID appears twice, as the
     * field officer and again in a later position.
     */
    private fun createLoanDataFromBorrowerList(): List<GroupLoanRequest> {
        Log.e("MEMEMEMEEM", borrowerList.toString())
        val loans = mutableListOf<GroupLoanRequest>()

        for (borrower in borrowerList) {
            val loan = GroupLoanRequest(
                borrower.groupId ?: "",
                borrower.groupName ?: "",
                borrower.memberCode ?: "",
                borrower.memberName ?: "",
                borrower.scheme ?: "",
                borrower.term ?: "0",
                borrower.ROI ?: "0",
                borrower.loanAmount ?: "0",
                borrower.EMI?.toString() ?: "0",
                borrower.loanID ?: "",
                AppPreferences.getUserBranchCode(cTx) ?: "",
                AppPreferences.getUSER_ID(cTx) ?: "",
                borrower.address ?: "",
                borrower.state ?: "",
                borrower.pin ?: "",
                borrower.phone ?: "",
                borrower.arrangerId ?: "",
                borrower.isClosed,
                borrower.mode ?: "null",
                borrower.precessFees ?: "null",
                borrower.gstAmt ?: "null",
                borrower.legalAmt ?: "null",
                borrower.insuranceAmt ?: "null",
                borrower.loanDate ?: "null",
                borrower.formNo ?: "null",
                borrower.schemeId ?: "null",
                AppPreferences.getUSER_ID(cTx) ?: "",
                1

            )
            loans.add(loan)
        }

        return loans
    }

    private fun loansToJson(loans: List<GroupLoanRequest>): String {
        val gson = Gson()
        return gson.toJson(loans)
    }

    /**
     * Sends every member currently in borrowerList, whether or not its loan dialog was completed.
     * Members that were never edited go out with the defaults from createLoanDataFromBorrowerList.
     */
    private fun createGrouploan() {
        mProgressDialog.show()
        val loans = createLoanDataFromBorrowerList()
        val json = loansToJson(loans)
        Log.e("HHHHHHH", loans.toString())
        Log.e("robin JSON", json)

        apiInterface = ApiClient.getApiInterFace(cTx)
        // Retrofit serializes the list object itself as the request. The Gson string built above
        // is only logged.
        val mis: Call<ResponseBody> = apiInterface.createGroupLoan(loans)
        ApiClient.callApi(mis, this, 47)

    }

    /**
     * Single callback for every request made here. The request code chooses the branch, and any
     * code not listed is ignored.
     */
    @Override
    override fun OnResponse(response: String?, apiRequest: Int) {
        if (apiRequest == 44) {
            mProgressDialog.dismiss()
            binding.pbGroupId.setVisibility(View.GONE)
            // The lists are cleared before parsing. If parsing fails they stay empty, and the
            // spinner adapter is not replaced.
            groupCodeListValue.clear()
            groupCodeListKey.clear()
            try {
                val jsonObject = JSONObject(response)
                // Here Error_Code is read with getInt, so a missing or non-numeric code throws and
                // lands in the JSONException handler.
                val succesCode = jsonObject.getInt("Error_Code")
                if (succesCode == 0) {
                    val data = jsonObject.getJSONArray("Data")
                    groupCodeListValue.clear()
                    groupCodeListKey.clear()
                    for (i in 0 until data.length()) {
                        groupCodeListKey.add(data.getJSONObject(i).optString("Key"))
                        groupCodeListValue.add(data.getJSONObject(i).optString("Value"))
                    }
                    // Once the spinner has an item selected, its listener from clickMethod loads
                    // that group's details and members.
                    val adapter1 = ArrayAdapter(
                        cTx,
                        androidx.appcompat.R.layout.support_simple_spinner_dropdown_item,
                        groupCodeListKey
                    )
                    binding.spinLoanName.adapter = adapter1
                } else {
                    Toast.makeText(context, "No Information Found!!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: JSONException) {
                mProgressDialog.dismiss()
                e.printStackTrace()
            }

        } else if (apiRequest == 45) {
            try {
                mProgressDialog.dismiss()
                val obj = JSONObject(response)
                // optString turns a numeric 0 into "0", so this comparison accepts the code
                // whether the server sends it as a number or as a string.
                if (obj.optString("Error_Code") == "0") {
                    val data = obj.getJSONObject("Data")
                    binding.tvGroupCode.text = data.optString("GroupCode")
                    binding.tvGroupName.text = data.optString("GroupName")
                    binding.tvGroupHead.text = data.optString("GroupHead")
                    binding.tvCollectionDay.text = data.optString("CollectionDay")
                    binding.tvPhone.text = data.optString("Phone")
                }

            } catch (ex: Exception) {
                mProgressDialog.dismiss()
            }
        } else if (apiRequest == 46) {
            Log.e("MEMEMEMEEM", response.toString())
            binding.shimmer.stopShimmer()
            binding.shimmer.visibility = View.GONE
            mProgressDialog.dismiss()
            // The borrower list is cleared before the error check. A non-zero error code therefore
            // empties the member list instead of keeping the previous group's members.
            val gRr: GroupReqResponse = ApiClient.getPayload(GroupReqResponse::class.java, response)
            borrowerList.clear()
            if (gRr.errorCode.equals(0)) {
                borrowerList.addAll(gRr.groupReqData)

            }
            // Notifies the adapter in every case, so the view matches the list after it is cleared
            // or refilled.
            grpReqAdapter.notifyDataSetChanged()
        } else if (apiRequest == 47) {
            Log.e("TTTTTTTT", response.toString())
            mProgressDialog.dismiss()

            try {
                val obj = JSONObject(response)
                // On success, OK closes this screen through the navigation back stack. On failure,
                // the server's Msg is shown and the screen stays open, so the user can retry.
                if (obj.optString("Error_Code") == "0") {

                    CustomDailog.Dailog(
                        "Y",
                        "GROUP LOAN CREATED SUCCESSFULLY",
                        obj.optString("Msg"),
                        "",
                        "OK",
                        "",
                        activity,
                        object : DailogInterface {
                            override fun onPositaveBtnClick() {
                                Navigation.findNavController(requireView()).popBackStack()
                            }

                            override fun onNagitaveBtnClick() {}
                        })
                } else {
                    CustomDailog.Dailog(
                        "N",
                        "Failed",
                        "Failed to add group loan...",
                        "" + obj.optString("Msg"),
                        "",
                        "Close",
                        activity,
                        object : DailogInterface {
                            override fun onPositaveBtnClick() {

                            }

                            override fun onNagitaveBtnClick() {}
                        })
                }

            } catch (ex: Exception) {

            }
        } else if (apiRequest == 24) {
            // Loan schemes for the member: labels go to loanSchemeList for display and ids go to
            // loanSchemeIdList, kept in the same order so that a spinner position picks the
            // matching id.
            dialogBinding.pbLoanProduct.setVisibility(View.GONE)
            Log.e("RESpo", response.toString())
            try {
                val jsonObject = JSONObject(response)
                loanSchemeList.clear()
                loanSchemeIdList.clear()
                val Data = jsonObject.getJSONArray("Data")
                for (i in 0 until Data.length()) {
                    val jsonargs1 = Data.getJSONObject(i)
                    loanSchemeList.add(jsonargs1.optString("Value"))
                    loanSchemeIdList.add(jsonargs1.optString("Key"))
                }
                val loanListAdptr = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, loanSchemeList)
                dialogBinding.spinGroupLoanProduct.adapter = loanListAdptr
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else if (apiRequest == 25) {
            // Scheme details fill the dialog's fee labels as the value joined to its type, for
            // example "2" and "%" give "2%". They also set the term choices and the amount and ROI
            // bounds.
            dialogBinding.pbLoanTerm.setVisibility(View.GONE)
            Log.e("SCHEMEDETAILS", response.toString())
            val obj = JSONObject(response)
            if (obj.optString("Error_Code") == "0") {
                val data = obj.getJSONObject("Data")
                dialogBinding.tvInsuranceFees.text =
                    data.optString("Insurancefee") + data.optString("InsurancefeeType")
                dialogBinding.tvSTax.text = data.optString("STax") + data.optString("STaxType")
                dialogBinding.tvLegalAmount.text =
                    data.optString("LegalAmt") + data.optString("LegalAmtType")
                dialogBinding.tvPfees.text =
                    data.optString("ProcessingFees") + data.optString("ProcessingFeesType")
                dialogBinding.tvLoanMode.text = data.optString("Mode")
                dialogBinding.InsterestType.text = data.optString("InterestCalculation")
                val term = ArrayList<String>()
                // Terms run from MinTerm to MaxTerm inclusive. For example, 6 and 12 give the
                // seven choices "6" to "12". A missing key reads as 0, so a scheme with neither
                // key offers only "0".
                for (i in data.optInt("MinTerm") until data.optInt("MaxTerm") + 1) {
                    term.add(i.toString())
                }
                val termAdp = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, term)
                dialogBinding.spinGroupLoanTerm.adapter = termAdp
                dialogBinding.tvMinMaxRoi.text =
                    "Min Roi " + data.optString("MinROI") + " - Max Roi " + data.optString("MaxROI")
                // These bounds must be set before the ROI text below is filled, because that text
                // change makes the ROI watcher check against them.
                minAmt = data.optDouble("MinAmount")
                maxAmt = data.optDouble("MaxAmount")
                minRoi = data.optDouble("MinROI")
                maxRoi = data.optDouble("MaxROI")
                // Set once the bounds its watcher checks are.
                dialogBinding.Roi.setText(data.optString("MinROI"))
                // With MinAmount 5000 and MaxAmount 50000 the label reads "Min 5000.0 - Max
                // 50000.00". The minimum uses the default Double text and the maximum is formatted
                // to two decimals.
                dialogBinding.tvMinMax.text = "Min ${data.optDouble("MinAmount")} - Max ${
                    String.format(
                        "%.2f",
                        data.optDouble("MaxAmount")
                    )
                }"
            }
        } else if (apiRequest == 26) {
            Log.e("LOAN CALCULATE", response.toString())
            try {
                val obj = JSONObject(response)
                // The computed amounts overwrite the rate-and-type text that response 25 put into
                // the fee labels. The saved row takes whatever these labels show when it is saved.
                if (obj.optString("Error_Code") == "0") {
                    val data = obj.getJSONObject("Data")
                    dialogBinding.tvEmiAmount.text = data.optString("calculatedEMI")
                    dialogBinding.tvInsuranceFees.text = data.optString("InsuranceAmt")
                    dialogBinding.tvSTax.text = data.optString("StaxAmt")
                    dialogBinding.tvLegalAmount.text = data.optString("LegalAmt")
                    dialogBinding.tvPfees.text = data.optString("ProcessingAmt")
                }
            } catch (ex: Exception) {
            }
        }
    }

    @Override
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // Runs for any failed request code. It hides the main screen's loading indicators and
        // leaves the dialog's progress bars unchanged.
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        mProgressDialog.dismiss()
        Log.e("error response", errorResponse.toString())
    }

    /**
     * position indexes borrowerList, and the dialog reads from and writes back to that member's
     * row.
     */
    fun showCustomAlertDialog(position: Int, opt: String) {
        // Set by the scheme spinner and read by the save button, so the id saved is the one for
        // the last scheme selected.
        var schemeId = ""
        dialogBinding =
            ItemGroupLoanBinding.inflate(LayoutInflater.from(this@GroupLoanRequisitionFragment.cTx))
        val alertLayout: View = dialogBinding.root
        val alert: AlertDialog.Builder = AlertDialog.Builder(this@GroupLoanRequisitionFragment.cTx)
        alert.setView(alertLayout)
        alert.setCancelable(true)
        val dialog: AlertDialog = alert.create()

        // Starts request 24 for this member, and the scheme spinner is filled when the reply
        // arrives.
        loanLoadScheme(
            this@GroupLoanRequisitionFragment.borrowerList.get(position).memberCode.toString(),
            "Group Loan"
        )
        dialogBinding.name.text = "Set Loan details for " + borrowerList.get(position).memberName

        dialogBinding.spinGroupLoanProduct.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                // The scheme change is processed only when the device is online. Otherwise a
                // pop-up appears and the previous scheme's details stay in place.
                if (AppUtilis.checkConnectivity(this@GroupLoanRequisitionFragment.cTx)) {
                    schemeId = loanSchemeIdList[itemPosition]
                    // The fee and EMI labels are cleared here and refilled by responses 25 and 26
                    // for the new scheme.
                    loanSchemeDetails(loanSchemeIdList[itemPosition])

                    dialogBinding.tvEmiAmount.setText("")
                    dialogBinding.tvInsuranceFees.setText("")
                    dialogBinding.tvSTax.setText("")
                    dialogBinding.tvLegalAmount.setText("")
                    dialogBinding.tvPfees.setText("")


                } else {
                    PopupClass.showPopUpWithTitleMessageOneButton(
                        requireActivity(),
                        "OK",
                        "",
                        "Sorry!!Internet Connection needed",
                        "",
                        object : PopupCallBackOneButton {
                            override fun onFirstButtonClick() {

                            }

                        })
                }
            }


        }

        // A new term clears the computed EMI, as a new scheme does, and prices the loan again.
        dialogBinding.spinGroupLoanTerm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, itemPosition: Int, id: Long) {
                dialogBinding.tvEmiAmount.setText("")
                // ArrayAdapter item ids equal positions, so selectedItemId is the selected
                // scheme's index in loanSchemeIdList.
                calculateEmi(loanSchemeIdList[dialogBinding.spinGroupLoanProduct.selectedItemId.toInt()])
            }
        }

        dialogBinding.Roi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Text that is not a number is flagged. ROI must lie within minRoi and maxRoi.
                // For example, with 10 and 24, both 10 and 24 are accepted. The EMI of the
                // earlier ROI is cleared until the new one is priced.
                dialogBinding.tvEmiAmount.setText("")
                if (s.isNullOrEmpty())
                    dialogBinding.Roi.setError("ENTER LOAN ROI")
                else if (s.toString().toFloatOrNull() == null || s.toString()
                        .toFloat() > this@GroupLoanRequisitionFragment.maxRoi.toFloat() ||
                    s.toString().toFloat() < this@GroupLoanRequisitionFragment.minRoi
                ) {
                    dialogBinding.Roi.setError("ENTER VALID ROI")
                } else {
                    calculateEmi(loanSchemeIdList[dialogBinding.spinGroupLoanProduct.selectedItemId.toInt()])
                }
            }

        })
        dialogBinding.LoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Same rule as ROI, using the bounds from response 25. With 5000 and 50000, 4999 is
            // flagged, 5000 and 50000 are priced, and text such as "5k" is flagged.
            override fun afterTextChanged(s: Editable?) {
                dialogBinding.tvEmiAmount.setText("")
                if (s.isNullOrEmpty())
                    dialogBinding.LoanAmount.setError("ENTER LOAN AMOUNT")
                else if (s.toString().toFloatOrNull() == null || s.toString()
                        .toFloat() > maxAmt.toFloat() || s.toString().toFloat() < minAmt
                ) {
                    dialogBinding.LoanAmount.setError("ENTER VALID LOAN AMOUNT")
                } else {
                    calculateEmi(loanSchemeIdList[dialogBinding.spinGroupLoanProduct.selectedItemId.toInt()])
                }
            }

        })
        dialogBinding.ivExpand.setOnClickListener {
            dialog.dismiss()
        }
        // Checks in a fixed order and flags only the first empty field: ROI, mode, amount, then
        // EMI. The EMI is filled only by a calculation response and cleared by every edit, so the
        // last check stops a save before pricing.
        dialogBinding.cvSelectButton.setOnClickListener {
            if (dialogBinding.Roi.text.toString().isEmpty()) {
                dialogBinding.Roi.setError("")
            } else if (dialogBinding.tvLoanMode.text.toString().isEmpty()) {
                dialogBinding.tvLoanMode.setError("")
            } else if (dialogBinding.LoanAmount.text.toString().isEmpty()) {
                dialogBinding.LoanAmount.setError("")
            } else if (dialogBinding.tvEmiAmount.text.toString().isEmpty()) {
                dialogBinding.tvEmiAmount.setError("")
            } else {

                // Copies the dialog's values into the member's row in place. The list is the one
                // the adapter shows and createGrouploan submits, so no other copy needs updating.
                borrowerList.get(position)
                    .scheme = dialogBinding.spinGroupLoanProduct.selectedItem.toString()
                borrowerList.get(position).schemeId = schemeId
                // The amount as priced, decimals included.
                borrowerList.get(position)
                    .loanAmount = dialogBinding.LoanAmount.text.toString().trim()
                borrowerList.get(position)
                    .term = dialogBinding.spinGroupLoanTerm.selectedItem.toString()
                borrowerList.get(position).ROI = dialogBinding.Roi.text.toString()
                borrowerList.get(position).EMI = dialogBinding.tvEmiAmount.text.toString().trim()
                borrowerList.get(position)
                    .mode = dialogBinding.tvLoanMode.text.toString().trim()
                borrowerList.get(position)
                    .legalAmt = dialogBinding.tvLegalAmount.text.toString().trim()
                borrowerList.get(position)
                    .insuranceAmt = dialogBinding.tvInsuranceFees.text.toString().trim()
                borrowerList.get(position)
                    .precessFees = dialogBinding.tvPfees.text.toString().trim()
                borrowerList.get(position).gstAmt = dialogBinding.tvSTax.text.toString()
                // The loan date is the device's current date at the moment of saving.
                borrowerList.get(position).loanDate = AppUtilis.getCurrentDate().toString()
                borrowerList.get(position).loanID = "Waiting.."
                borrowerList.get(position).isClosed = false
                borrowerList.get(position).collectorId = "wait"

                // Redraws only the edited member's row.
                binding.rvGroupLoan.adapter!!.notifyItemChanged(position)
                dialog.dismiss()
            }
        }
        // The transparent window background lets the dialog layout's own shape show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }

    private fun loanLoadScheme(mCode: String, loanType: String) {
        // Each helper fetches a fresh client and tags its call with the code that OnResponse uses
        // to update the dialog.
        apiInterface = ApiClient.getApiInterFace(this@GroupLoanRequisitionFragment.cTx)
        val schemeCall: Call<ResponseBody> = apiInterface.loanLoadScheme(mCode, loanType)
        ApiClient.callApi(schemeCall, this, 24)
    }

    private fun loanSchemeDetails(schemeid: String) {
        apiInterface = ApiClient.getApiInterFace(this@GroupLoanRequisitionFragment.cTx)
        val scDeatils: Call<ResponseBody> = apiInterface.loanSchemeDetails(schemeid)
        ApiClient.callApi(scDeatils, this, 25)
    }

    private fun calculateEmi(schemeid: String) {
        apiInterface = ApiClient.getApiInterFace(this@GroupLoanRequisitionFragment.cTx)

        // The arguments are in order: scheme id, term, mode, ROI, interest calculation type and
        // amount. All are read from the dialog at call time, so the request matches what is on
        // screen.
        val emiCall: Call<ResponseBody> =
            apiInterface.calCulateEmi(
                schemeid,
                dialogBinding.spinGroupLoanTerm.selectedItem.toString().trim(),
                dialogBinding.tvLoanMode.text.toString(),
                dialogBinding.Roi.text.toString().trim(),
                dialogBinding.InsterestType.text.toString().trim(),
                dialogBinding.LoanAmount.text.toString().trim()
            )
        ApiClient.callApi(emiCall, this, 26)
    }
}
