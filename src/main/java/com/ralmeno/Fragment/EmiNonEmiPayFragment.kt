/*
 * Shows a loan's repayment screen in one of two modes, chosen by the "type" argument ("Emi" or
 * "NonEmi"), and posts a cash payment for that loan. onCreateView passes the mode to where(),
 * which shows that mode's views, starts the detail requests, and attaches an amount watcher and a
 * pay-button check. Every request goes through ApiClient.callApi with this fragment as the
 * callback and a number from 38 to 42, which OnResponse switches on. Each step depends on fields
 * filled by an earlier response: request 38 fills the loan figures the EMI watcher reads, request
 * 40 fills the figures calculateNonEmi sends, and request 41 fills the figures nonEmiPayment
 * posts. A pay button hides while its payment request runs and comes back on the response or in
 * OnError.
 */
package com.ralmeno.Fragment

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.EmiNonEmiPayFragmentBinding

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call

class EmiNonEmiPayFragment : Fragment(), ApiResponse {

    /**
     * Set in onCreateView. Every handler below assumes it is already inflated.
     */
    private lateinit var binding: EmiNonEmiPayFragmentBinding
    /**
     * Set in onAttach, which runs before onCreateView, so the progress dialog and the spinner
     * adapter can use it.
     */
    private lateinit var cTx: Context
    /**
     * Shown only by loanEmiDetails. Only the request 38 branch of OnResponse and OnError dismiss
     * it.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Fetched again from ApiClient before each request rather than once.
     */
    private lateinit var apiInterface: ApiInterface
    /**
     * Holds only the latest request 41 call. It stays null until the first non-EMI calculation.
     */
    private var calculation: Call<ResponseBody>? = null
    /**
     * This is the only spinner entry. Both payment bodies send "CASH" whatever the spinner shows.
     */
    private val pay_type = arrayOf(
        "CASH"
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = EmiNonEmiPayFragmentBinding.inflate(layoutInflater, container, false)
        // Not cancelable, so it stays up until the loan details answer or fail.
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        // Next, the mode is read through a string template, so a missing "type" argument becomes
        // the text "null". That matches no branch in where() and leaves the layout as inflated.
        // Only an explicit empty string reaches the toast.
        mProgressDialog.setCancelable(false)
        where("${requireArguments().getString("type")}")
        clickMethod()
        return binding.root
    }


    /**
     * Switches the layout to one mode, requests that mode's data and wires that mode's amount
     * watcher and pay button. A listener is added each time it runs.
     */
    private fun where(typ: String) {
        when (typ) {
            "Emi" -> {
                binding.tvTitle.setText("Emi Details")
                binding.llNonEmiPaymentDetailsContainor.setVisibility(View.GONE)
                binding.llNonEmiGone.setVisibility(View.VISIBLE)
                binding.rlEmiPaymentDetailsContainor.setVisibility(View.VISIBLE)
                Log.e("111111111111",typ)
                // The id also goes through a template, so a missing "id" argument is sent as
                // "null".
                loanEmiDetails("${requireArguments().getString("id")}")


                // Recomputes TotalAmount and AdvanceAmt on every edit. The pay button relies on
                // TotalAmount being blank whenever the entry is rejected.
                binding.PaymentAmt?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int, count: Int, after: Int,
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int, before: Int, count: Int,
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        try {
                            if (s.isNullOrEmpty()) {
                                binding.AdvanceAmt.setText("")
                                binding.TotalAmount.setText("")
                            } else {

                                // Before request 38 fills DueAmt, parsing its empty text throws.
                                // The catch below then leaves both derived fields as they were.
                                if (s.toString().toFloat() > binding.DueAmt.text.toString().trim()
                                        .toFloat()
                                ) {
                                    binding.PaymentAmt.setError("can not pay more than payable amount")
                                    binding.AdvanceAmt.setText("")
                                    binding.TotalAmount.setText("")
                                } else {
                                    // Example: payment 1500 plus previous advance 200 gives total
                                    // 1700. With an EMI of 1000, the next step stores 1700 % 1000
                                    // = 700.00 as the advance.
                                    val misba = s.toString().toFloat() + binding.PreviousAdvance.text.toString().toFloat()
                                    binding.TotalAmount.setText("${misba}")

                                    // Part of the total that does not make up a whole EMI
                                    binding.AdvanceAmt.setText(String.format("%.2f", misba.toDouble()%binding.Emi.text.toString().trim().toDouble()))
                                }

                            }
                        } catch (e: Exception) {


                        }
                    }
                })

                // Requires a loan id, a payment amount and a computed total, in that order. A
                // total is blank after an over-due entry, so such an amount cannot be posted.
                binding.btnEmiPay.setOnClickListener {
                    val loadId = binding.LoanID.text.toString().trim()
                    if (loadId.isEmpty()) {
                        binding.LoanID.setError("")
                    } else {
                        val paymentAmount = binding.PaymentAmt.text.toString().trim()
                        if (paymentAmount.isEmpty()) {
                            binding.PaymentAmt.setError("")
                        } else {
                            val totalAmount = binding.TotalAmount.text.toString().trim()
                            if (totalAmount.isEmpty()) {
                                binding.TotalAmount.setError("Enter Amount")
                            } else {
                                // The advance request sends AdvanceAmt as it stands, so the
                                // watcher must have run for the current amount.
                                loanEmiAdvanceApi()
                            }
                        }

                    }

                }


            }


            "NonEmi" -> {
                binding.tvTitle.setText("Non - Emi Details")
                binding.llNonEmiGone.setVisibility(View.GONE)
                binding.rlEmiPaymentDetailsContainor.setVisibility(View.GONE)
                binding.llNonEmiPaymentDetailsContainor.setVisibility(View.VISIBLE)
                Log.e("222222222222",typ)

                // Both requests start together. Only loanEmiDetails shows the progress dialog, and
                // request 40 never dismisses it.
                loanEmiDetails("${requireArguments().getString("id")}")
                NonEmiInstallmentInfo("${requireArguments().getString("id")}")
                // Each edit drops the previous calculation and either rejects, clears or sends the
                // new amount for request 41.
                binding.NonEmiEnterAmount.addTextChangedListener(object : TextWatcher {

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int, count: Int, after: Int,
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int, before: Int, count: Int,
                    ) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        try {

                            Log.e("ggggg","${s}")
                            // A calculation still on its way is for an older amount.
                            calculation?.cancel()

                            // Empty, non-numeric and zero entries all go to the clearing branch
                            // below without a request.
                            val value = s.toString().toFloatOrNull()
                            if (value != null && value != 0f) {
                                // NonEmiDueInterest is filled only by a successful request 41.
                                // Before the first calculation it is blank and counts as 0.
                                val dueInterest:Float = binding.NonEmiDueInterest.text.toString().trim().toFloatOrNull() ?: 0f

                                val totalInterest:Float = binding.NonEmiTotalInterest.text.toString().trim().toFloatOrNull() ?: 0f

                                // An amount passes only when it is greater than due plus total
                                // interest. Example: with due interest blank (0) and total
                                // interest 300, entering 250 or 300 is rejected and 300.5 is sent.
                                // A rejection also blanks NonEmiDueInterest, so the next check
                                // uses total interest alone.
                                if (value <= dueInterest+totalInterest) {
                                    binding.NonEmiEnterAmount.setError("You can not exceed your amount limit")
                                    binding.NonEmiLateFineCalculate.setText("")
                                    binding.NonEmiPayableInterest.setText("")
                                    binding.NonEmiPayablePrincipal.setText("")
                                    binding.NonEmiDueInterest.setText("")
                                }else{
                                    // The Float's own text is sent, so an entry of "400" goes out
                                    // as "400.0".
                                    calculateNonEmi(value.toString())
                                }
                            } else {
                                binding.NonEmiLateFineCalculate.setText("")
                                binding.NonEmiPayableInterest.setText("")
                                binding.NonEmiPayablePrincipal.setText("")
                                binding.NonEmiDueInterest.setText("")
                            }

                        } catch (e: Exception) {

                            Log.e("gjhmjhjh",e.toString())
                        }
                    }
                })

                // Requires the loan id, request 40's total interest, an entered amount and request
                // 41's payable principal. A payment therefore cannot be posted until a calculation
                // has succeeded for the amount.
                binding.btnNonEmiPay.setOnClickListener {
                    val loadId = binding.LoanID.text.toString().trim()
                    if (loadId.isEmpty()) {
                        binding.LoanID.setError("")
                    } else {
                        val totalInterest = binding.NonEmiTotalInterest.text.toString().trim()
                        if (totalInterest.isEmpty()) {
                            binding.NonEmiTotalInterest.setError("")
                        } else {
                            val enteredAmount = binding.NonEmiEnterAmount.text.toString().trim()
                            if (enteredAmount.isEmpty()) {
                                binding.NonEmiEnterAmount.setError("Enter Amount")
                            } else if (binding.NonEmiPayablePrincipal.text.toString().trim().isEmpty()) {
                                binding.NonEmiPayablePrincipal.setError("")
                            } else {
                                nonEmiPayment()
                            }
                        }
                    }
                }
            }

            "" -> {
                Log.e("33333333333",typ)
                // Reached only when "type" is an explicit empty string.
                Toast.makeText(cTx, "WRONG", Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Wires the back arrow and gives both payment-mode spinners the same one-entry adapter.
     */
    private fun clickMethod() {
        binding.ivback.setOnClickListener { v ->
            Navigation.findNavController(v).popBackStack()
        }

        val payType = ArrayAdapter(
            cTx, android.R.layout.simple_spinner_item,
            pay_type
        )

        binding.PayMode.setAdapter(payType)
        binding.NonEmiPayMode.setAdapter(payType)
    }


    /**
     * Used by both modes. It opens the non-cancelable dialog before request 38 is sent.
     */
    private fun loanEmiDetails(loanid: String) {
        mProgressDialog.show()
        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.emiBorrowerDetails(loanid)
        Log.e("HHHHHH","${loanid}")
        ApiClient.callApi(call, this, 38)
    }

    /**
     * Hides the pay button before sending, so a second tap cannot post twice. The request 39
     * branch or OnError shows it again.
     */
    private fun loanEmiAdvanceApi() {
        binding.btnEmiPay.visibility = View.GONE
        binding.rlCircle.visibility = View.VISIBLE
        val body: MutableMap<String, String?> = HashMap()
        body["LoanID"] = binding.LoanID.text.toString().trim()
        // Both the pay date and the loan pay date are the device's current date.
        body["PayDate"]="${AppUtilis.getCurrentDate()}"
        body["LoanPayDate"] = "${AppUtilis.getCurrentDate()}"
        body["BCode"] = AppPreferences.getUserBranchCode(cTx)
        body["PayAmount"] = binding.PaymentAmt.text.toString().trim()
        body["TotalPaidAmount"] = binding.TotalAmount.text.toString().trim()
        // This is the remainder the watcher computed, the part of the total that does not make up
        // a whole EMI.
        body["NewAdjAmount"] = binding.AdvanceAmt.text.toString().trim()
        body["IsLatefineDeduct"] = "0"
        body["Remarks"] = binding.Remarks.text.toString().trim()
        body["CollectorCode"] = AppPreferences.getUSER_ID(cTx)
        // The mode is fixed to cash, so every cheque and bank field goes out blank.
        body["PayMode"] = "CASH"
        body["ChequeNo"] = ""
        body["ChequeDate"] = ""
        body["ChequeBank"] = ""
        body["BankUTRNo"] = ""
        body["BankName"] = ""
        body["IFSC"] = ""
        body["SBAccountNo"] = ""
        body["ToLCode"] = "1001"
        body["EMIJsonST"] = ""
        body["UserId"] = AppPreferences.getUSER_ID(cTx)
        body["IsAppEntry"] = "1"

        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.loanRePaymentAdvance(body)
        ApiClient.callApi(call, this, 39)
    }

    /**
     * Fetches the installment state as of today. The !! throws if getCurrentDate returns null.
     */
    private fun NonEmiInstallmentInfo(landId: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val toDate = AppUtilis.getCurrentDate()!!

        val call: Call<ResponseBody> = apiInterface.nonEmiDetails(
            landId,toDate
        )
        ApiClient.callApi(call, this, 40)
    }

    /**
     * Combines the entered amount with request 40's due principal, late fine and total interest.
     * If request 40 failed, these go out as empty strings.
     */
    private fun calculateNonEmi(paidAmt: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val due = binding.NonEmiDuePrincipal.text.toString().trim()
        val penalty = binding.NonEmiLateFine.text.toString().trim()
        val totalInterest = binding.NonEmiTotalInterest.text.toString().trim()

        val call: Call<ResponseBody> = apiInterface.calculateNonEmi(
            paidAmt,
            due,
            penalty,
            totalInterest
        )
        // Stored before sending, so the next keystroke can cancel this call.
        calculation = call
        ApiClient.callApi(call, this, 41)
    }

    /**
     * Posts figures drawn from three responses: the loan date from 38, the due date from 40, and
     * the late fine, payable interest and payable principal from 41.
     */
    private fun nonEmiPayment() {
        binding.btnNonEmiPay.visibility = View.GONE
        binding.rlCircle.visibility = View.VISIBLE
        val body: MutableMap<String, String?> = HashMap()
        body["LoanID"] = binding.LoanID.text.toString().trim()
        body["DueDate"] = binding.NonEmiDueDate.text.toString()
        body["LoanPayDate"] = binding.LoanDate.text.toString().trim()
        body["PayDate"] = "${AppUtilis.getCurrentDate()}"
        body["BCode"] = AppPreferences.getUserBranchCode(cTx)
        body["PayAmount"] = binding.NonEmiEnterAmount.text.toString().trim()
        body["LateFine"] = binding.NonEmiLateFineCalculate.text.toString().trim()
        body["PayMode"] = "CASH"
        body["PayModeSend"] = ""
        body["ChequeNo"] = ""
        body["ChequeDate"] = ""
        body["ChequeBank"] = ""
        body["BankUTRNo"] = ""
        body["BankName"] = ""
        body["SBAccountNo"] = ""
        body["UserID"] = AppPreferences.getUSER_ID(cTx)
        body["Remarks"] = binding.NopnEmiRemarks.text.toString().trim()
        body["DueInst"] =  "0"
        body["ToLCode"] =  "1001"
        body["PayableInterest"] = binding.NonEmiPayableInterest.text.toString().trim()
        body["PayablePrincipal"] = binding.NonEmiPayablePrincipal.text.toString().trim()
        body["CollectorCode"] = AppPreferences.getUSER_ID(cTx)
        body["IsAppEntry"] = "1"
        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.nonEmiLoanPayment(body)
        ApiClient.callApi(call, this, 42)
    }


    /**
     * Dispatches on the request number. Other numbers are ignored, and a body that fails to parse
     * is swallowed inside each branch.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        Log.e("HHHHHH","${response}")
        when (apiRequest) {


            38 -> {
                try {
                    // Dismissed before parsing, so even an unreadable body closes the dialog.
                    mProgressDialog.dismiss()
                    val json = JSONObject(response)
                    // optString returns "" for a missing key, so a response without Error_Code
                    // counts as a failure.
                    if (json.optString("Error_Code") == "0") {
                        val loanInfo = json.getJSONObject("Data")
                        binding.LoanID.setText(loanInfo.optString("LoanID"))
                        binding.Applicant.setText(loanInfo.optString("ApplicantName"))
                        binding.LoanDate.setText(loanInfo.optString("LoanDate"))
                        binding.ROI.setText(loanInfo.optString("ROI"))
                        binding.Scheme.setText(loanInfo.optString("SchemeName"))

                        binding.SchemeCode.setText(loanInfo.optString("SchemeCode"))
                        binding.Mode.setText(loanInfo.optString("Mode"))
                        binding.Term.setText(loanInfo.optString("Term"))
                        binding.LoanAmount.setText(loanInfo.optString("LoanAmount"))

                        binding.NetPay.setText(loanInfo.optString("NetPay"))
                        binding.GracePeriod.setText(loanInfo.optString("GracePeriod"))
                        binding.Fine.setText(loanInfo.optString("FinePercentage") + " %")
                        binding.Collector.setText(loanInfo.optString("CollectorCode"))
                        binding.EMIDate.setText(loanInfo.optString("EMIStartDate"))


                        binding.MemberCode.setText(loanInfo.optString("MemberCode"))
                        binding.Age.setText(loanInfo.optString("Age"))
                        binding.Phone.setText(loanInfo.optString("Phone"))
                        binding.Emi.setText(loanInfo.optString("EMI"))
                        binding.TotalPayable.setText(loanInfo.optString("TotalPayable"))

                        binding.totalPaid.setText(loanInfo.optString("TotalPaid"))
                        binding.DueAmt.setText(loanInfo.optString("DueAmount"))
                        binding.PreviousAdvance.setText(loanInfo.optString("AdvanceAmount"))
                        binding.PaymentNo.setText(loanInfo.optString("EMINo"))
                        binding.PaymentDate.setText(AppUtilis.getCurrentDate())


                    }else{
                        // Without loan details the screen cannot be used, so the popup's OK
                        // returns to the previous screen.
                        PopupClass.showPopUpWithTitleMessageOneButton(requireActivity(),"OK","Somthing Went Weong","","",object : PopupCallBackOneButton{
                            override fun onFirstButtonClick() {
                                Navigation.findNavController(view!!).popBackStack()
                            }

                        })
                    }

                }catch (e:Exception){

                }
            }

            39 -> {
                try {
                    val json = JSONObject(response)
                    if (json.optString("Error_Code") == "0") {

                        // Restores the pay button hidden by loanEmiAdvanceApi.
                        binding.rlCircle.visibility = View.GONE
                        binding.btnEmiPay.visibility = View.VISIBLE
                        var sms =
                            "Your loan EMI amount of Rs. ${binding.TotalAmount.text} has been successfully received against your loan id ${binding.LoanID.text}. NORTHWIND FINANCE"


                        CustomDailog.Dailog("Y", "SUCESS", "Thank You", "Emi has successfully paid", "PRINT", "OK", activity, object :
                            DailogInterface{
                            override fun onPositaveBtnClick() {
                                try{
                                    var bn = Bundle()
                                    bn.putString("payType","EMI Payment")
                                    bn.putString("memberCode",binding.MemberCode.text.toString().trim())
                                    bn.putString("memberName",binding.Applicant.text.toString().trim())
                                    bn.putString("loanOrPolicy","LOANID")
                                    bn.putString("loanIdPolicyId",binding.LoanID.text.toString())
                                    bn.putString("emiOrInstallment","EMI NO")
                                    // The receipt shows the next EMI number. Example: PaymentNo
                                    // "5" prints as "6". Non-numeric text throws, and the catch
                                    // skips printing.
                                    bn.putString("emiOrInstallmentNo",(binding.PaymentNo.text.toString().toInt()+1).toString())
                                    bn.putString("payAmount",binding.TotalAmount.text.toString().trim())
                                    // Passes the selected spinner text to the print screen.
                                    bn.putString("payMode",binding.PayMode.selectedItem.toString().trim())
                                    bn.putString("remarks",binding.Remarks.text.toString().trim())

                                    Navigation.findNavController(view!!).navigate(R.id.printFragment,bn)
                                }catch (e:Exception){

                                }
                            }

                            override fun onNagitaveBtnClick() {
                                Navigation.findNavController(view!!).popBackStack()
                            }

                        })


                    } else {
                        binding.btnEmiPay.visibility = View.VISIBLE
                        binding.rlCircle.visibility = View.GONE
                        // Neither button does anything, so a retry means tapping the pay button
                        // again with the same fields.
                        CustomDailog.Dailog("N", "FAILD!", json.optString("Msg"), "Transaction failed",
                            "Try Again", "Cancel",activity, object : DailogInterface{
                                override fun onPositaveBtnClick() {

                                }

                                override fun onNagitaveBtnClick() {

                                }

                            })
                    }
                } catch (j: Exception) {

                    // An unreadable body still gives the button back.
                    binding.btnEmiPay.visibility = View.VISIBLE
                    binding.rlCircle.visibility = View.GONE
                }
            }

            // Request 41 fills the figures that nonEmiPayment sends. A non-zero error code clears
            // them, so the amount is not paid with another amount's figures.
            41 -> {
                try {
                    val json = JSONObject(response)
                    if (json.optString("Error_Code") == "0") {
                        val nonEmiDetails = json.getJSONObject("Data")
                        binding.NonEmiLateFineCalculate.setText(nonEmiDetails.optString("LateFine"))
                        binding.NonEmiPayableInterest.setText(nonEmiDetails.optString("PayableInterest"))
                        binding.NonEmiPayablePrincipal.setText(nonEmiDetails.optString("payablePrincipal"))
                        binding.NonEmiDueInterest.setText(nonEmiDetails.optString("DueInterest"))
                    } else blank()
                } catch (e: Exception) {

                }
            }

            // There is no else branch. On failure these fields stay blank, which blocks the
            // non-EMI pay button at its total-interest check.
            40 -> {
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optString("Error_Code") == "0") {
                        val NonEmiDetails = jsonObject.getJSONObject("Data")
                        binding.NonEmiInstNo.setText(NonEmiDetails.optString("EMINo"))
                        binding.NonEmiDueDate.setText(NonEmiDetails.optString("DueDate"))
                        binding.NonEmiDuePrincipal.setText(NonEmiDetails.optString("DuePrincipal"))

                        binding.NonEmiCurrentInterest.setText(NonEmiDetails.optString("CurrentInterest"))
                        binding.NonEmiPreviousInterest.setText(NonEmiDetails.optString("PrevInterest"))
                        binding.NonEmiTotalInterest.setText(NonEmiDetails.optString("TotalInterest"))
                        binding.NonEmiLateFine.setText(NonEmiDetails.optString("Penalty"))

                        binding.NonEmiLastPayDate.setText(NonEmiDetails.optString("LastPayDate"))
                        binding.NonEmiLagDays.setText(NonEmiDetails.optString("DateDiff"))
                        // The payment date shown is the device's date, the same value sent as
                        // PayDate.
                        binding.NonEmiPaymentDate.setText(AppUtilis.getCurrentDate())


                    }
                } catch (e: Exception) {

                }
            }

            // Same flow as request 39, except that leaving the success dialog also blanks the
            // request 41 figures.
            42 -> {
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.optString("Error_Code") == "0") {

                        binding.rlCircle.visibility = View.GONE
                        binding.btnNonEmiPay.visibility = View.VISIBLE
                        var sms =
                            "Your loan EMI amount of Rs. ${binding.TotalAmount.text} has been successfully received against your loan id ${binding.LoanID.text}. NORTHWIND FINANCE"
                        CustomDailog.Dailog("Y", "SUCESS", "Thank You", "Non-Emi has successfully paid", "PRINT", "OK",activity, object : DailogInterface{
                            override fun onPositaveBtnClick() {

                                // Blanks the calculated figures first. The entered amount stays,
                                // but a new calculation is needed before another payment.
                                blank()
                                try{
                                    var bn = Bundle()
                                    bn.putString("payType","NON-EMI Payment")
                                    bn.putString("memberCode",binding.MemberCode.text.toString().trim())
                                    bn.putString("memberName",binding.Applicant.text.toString().trim())
                                    bn.putString("loanOrPolicy","LOANID")
                                    bn.putString("loanIdPolicyId",binding.LoanID.text.toString())
                                    bn.putString("emiOrInstallment","EMI NO")
                                    // Example: NonEmiInstNo "3" prints as installment 4.
                                    bn.putString("emiOrInstallmentNo",(binding.NonEmiInstNo.text.toString().toInt()+1).toString())
                                    bn.putString("payAmount",binding.NonEmiEnterAmount.text.toString().trim())
                                    // Reads the EMI spinner. It shares its one-entry adapter with
                                    // NonEmiPayMode, so it shows the same text.
                                    bn.putString("payMode",binding.PayMode.selectedItem.toString().trim())
                                    bn.putString("remarks",binding.NopnEmiRemarks.text.toString().trim())
                                    Navigation.findNavController(view!!).navigate(R.id.printFragment,bn)
                                }catch (e:Exception){

                                }
                            }

                            override fun onNagitaveBtnClick() {
                                blank()
                            Navigation.findNavController(view!!).popBackStack()
                            }

                        })

                    } else {
                        binding.btnNonEmiPay.visibility = View.VISIBLE
                        binding.rlCircle.visibility = View.GONE

                        // Both buttons blank the calculated figures, so the amount must be edited
                        // again to fetch fresh figures before retrying.
                        CustomDailog.Dailog("N", "FAILD!", jsonObject.optString("Msg"), "Transaction failed",
                            "Try Again", "Cancel",activity, object : DailogInterface{
                                override fun onPositaveBtnClick() {
                              blank()
                                }

                                override fun onNagitaveBtnClick() {
                                blank()
                                }

                            })
                    }
                } catch (e: Exception) {

                    binding.btnNonEmiPay.visibility = View.VISIBLE
                    binding.rlCircle.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Shared by all requests. It dismisses the dialog even when it was not shown, and restores the
     * pay buttons and spinner whichever request failed.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        binding.btnEmiPay.visibility = View.VISIBLE
        binding.btnNonEmiPay.visibility = View.VISIBLE
        binding.rlCircle.visibility = View.GONE
        // A null message is shown as the text "null". requireView throws if the view is already
        // gone.
        AppUtilis.showSnackbar(requireView(), "$errorResponse")
    }


    /**
     * Clears the four fields that request 41 fills. The payment check sees the blank payable
     * principal and refuses to post.
     */
    private fun blank(){
        binding.NonEmiLateFineCalculate.setText("")
        binding.NonEmiPayableInterest.setText("")
        binding.NonEmiPayablePrincipal.setText("")
        binding.NonEmiDueInterest.setText("")
    }

}
