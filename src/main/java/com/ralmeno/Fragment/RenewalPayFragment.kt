/*
 * Shows a policy's renewal details fetched from the server and lets the user post a cash renewal
 * payment against it, in one of three modes chosen by the "type" argument. onCreateView builds the
 * screen, then where() installs a mode-specific text watcher and pay-button handler, and
 * renewalDetails() starts the details request, whose reply reaches OnResponse under code 54 and
 * fills the read-only fields that the watchers and handlers later parse. Pressing pay calls
 * dailyPolicyRenewalpay(), whose reply arrives under code 55 and either opens the print screen or
 * shows a failure dialog. The fields Duedate and installmentCount carry values from the details
 * reply and the daily watcher to the daily pay handler.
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
import com.ralmeno.databinding.RenewalPayFragmentBinding
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import java.util.Calendar
import java.util.HashMap

/**
 * Acts as its own ApiResponse listener, so both network replies come back to OnResponse and
 * OnError on this instance, told apart only by the integer code passed to ApiClient.callApi.
 */
class RenewalPayFragment : Fragment(), ApiResponse {

    /**
     * Set in onCreateView; every watcher, handler and reply callback reads and writes the form
     * through it, so none of them may run before inflation.
     */
    lateinit var binding: RenewalPayFragmentBinding
    /**
     * Captured in onAttach, which runs before onCreateView, so the progress dialog, the adapter
     * and the API client built there can use it.
     */
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Written only by the daily-mode amount watcher when an amount passes its checks, and read by
     * the daily pay handler; a later input that fails to parse leaves the previous count in place.
     */
    private var installmentCount = 0;
    /**
     * Filled from the details reply and sent as Duedate by the daily pay handler; it stays empty
     * if that reply failed or was not a success.
     */
    private var Duedate = ""
    private var phone = ""

    /**
     * Sole entry of the pay-mode dropdown; the payment request sends CASH as its pay mode no
     * matter what is selected.
     */
    private val pay_type = arrayOf("CASH")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.cTx = context
    }

    /**
     * Order matters here: the binding and progress dialog must exist before where() attaches
     * listeners and before renewalDetails() can get a reply. A missing "title" or "id" argument
     * becomes the text "null" through toString, and a missing arguments bundle makes
     * requireArguments throw.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RenewalPayFragmentBinding.inflate(layoutInflater, container, false)

        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(this.getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)

        binding.tvTitle.setText(requireArguments().getString("title").toString())

        where()
        clickMethod()
        setAdapter()

        // The listeners are live before this reply lands; input typed earlier fails to parse
        // against the still-empty policy fields and is dropped by each watcher's catch.
        renewalDetails(requireArguments().getString("id").toString());

        return binding.root
    }

    /**
     * Any type other than RD, DRD or Flexi attaches no watcher and no click handler, so the pay
     * button does nothing.
     */
    private fun where() {
        when (requireArguments().getString("type").toString()) {
            "RD" -> {
                // In RD mode the amount field is locked and the user types the last installment
                // number in To instead, and the amount is derived from it.
                binding.paytextpoliypay.setText("Deposit Renewal Payment")
                binding.payAmount.background =
                    this.resources.getDrawable(R.drawable.xml_et_bg_border_gray)
                binding.payAmount.isEnabled = false
                binding.To.background = this.resources.getDrawable(R.drawable.xml_et_bg_border)
                binding.To.isEnabled = true

                binding.To.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        try {
                            if (editable.isNullOrEmpty() && editable.toString().equals("0")
                            ) {
                                binding.TotalAmount.setText("")
                                binding.To.setText("")
                                binding.payAmount.setText("")
                            } else {
                                // A target installment equal to or below the first unpaid one is
                                // refused. Otherwise the amount is the policy amount times (To
                                // minus from): with policy amount 500, from 3 and To 7 both fields
                                // show 2000.0, since Float.toString keeps the decimal. Non-numeric
                                // text throws and the catch leaves the fields as they were.
                                if (binding.ftomInstNo.text.toString().toInt() >= (editable.toString().toInt()))  {
                                    binding.TotalAmount.setText("");
                                    binding.payAmount.setText("");
                                    Toast.makeText(cTx, "Please increase the installment number", Toast.LENGTH_SHORT).show()
                                } else {
                                    val instTo: Int = editable.toString().toInt()
                                    val instFrom: Int = binding.ftomInstNo.text.toString().toInt()
                                    val installments: Int = instTo-instFrom
                                    binding.payAmount.setText((binding.policyAmount.text.toString().toFloat() * installments).toString())
                                    binding.TotalAmount.setText((binding.policyAmount.text.toString().toFloat() * installments).toString())
                                }
                            }
                        } catch (ee: Exception) {
                        }
                    }
                })

                // The checks run in order and stop at the first empty field, so a To value for
                // which no amount was derived is stopped by the TotalAmount or payAmount check.
                binding.btnDailyRenewal.setOnClickListener(View.OnClickListener {
                    if (binding.policyNo.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "POLICY NOT FOUND", "E", cTx)
                    } else if (binding.To.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else if (binding.TotalAmount.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else if (binding.payAmount.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else {
                        // The derived amount may not exceed the outstanding deposit: with
                        // DueDeposit 1500 and an amount of 2000.0 the popup appears, and its OK
                        // clears the three fields so the user starts over.
                        val number: Float = binding.payAmount.text.toString().trim().toFloat()

                        if (number>binding.DueDeposit.text.toString().trim().toFloat()){
                            PopupClass.showPopUpWithTitleMessageOneButton(
                                requireActivity(), "OK", "Reduce the number of installments", "UNABLE TO PAY ENTER VALID INSTALLMENT NO", "",
                                object : PopupCallBackOneButton {
                                    override fun onFirstButtonClick() {
                                        binding.payAmount.setText("")
                                        binding.To.setText("")
                                        binding.TotalAmount.setText("")
                                    }
                                })
                        }else{
                            // RD sends today's date as the due date, an empty end date, and the
                            // current installment number and the typed last installment as the
                            // range.
                            dailyPolicyRenewalpay(
                                AppUtilis.getCurrentDate().toString(),
                                "",
                                binding.installNo.text.toString(),
                                binding.To.text.toString()
                            )
                        }



                    }
                })
            }
            "DRD" -> {
                // Daily mode works the other way round: the user types an amount and the last
                // installment number is derived from it and written into To.
                binding.paytextpoliypay.setText("Daily Renewal Payment")
                binding.rlDailyRenewalPayContainer.visibility = View.VISIBLE
                binding.payAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        try {
                            if (editable.isNullOrEmpty() || editable.toString().equals("0")
                            ) {
                                binding.TotalAmount.setText("")
                                binding.To.setText("")
                            } else {

                                var amount = editable.toString().trim().toFloat()
                                // The amount must be a whole multiple of the policy amount,
                                // compared after truncating both to Int: 700 against 500 leaves
                                // 200 and sets the field error, while a policy amount of 0 makes
                                // the modulo throw, which the catch swallows.
                                if (amount.toInt() % binding.policyAmount.text.toString()
                                        .toFloat().toInt() != 0
                                ) {
                                    binding.payAmount.error =
                                        "Please Enter Multiple Value of Policy Amount"
                                    binding.TotalAmount.setText("")
                                } else {
                                    var amount = editable.toString().trim().toFloat().toInt()
                                    val neminator =
                                        binding.policyAmount.text.toString().trim().toFloat().toInt()
                                    // Divide amount by the installment amount
                                    installmentCount = (amount / neminator)
                                    // The range is inclusive: with 1500 against 500 the count is
                                    // 3, and starting at installment 4 the last one is 4 + 3 - 1 =
                                    // 6.
                                    var lastInstNo: Int = binding.ftomInstNo.text.toString().toFloat().toInt() + installmentCount - 1
                                    binding.To.setText(lastInstNo.toString())
                                    binding.TotalAmount.setText(editable.toString().trim());

                                }

                            }
                        } catch (ee: Exception) {
                        }
                    }
                })

                binding.btnDailyRenewal.setOnClickListener(View.OnClickListener {
                    if (binding.policyNo.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "POLICY NOT FOUND", "E", cTx)
                    } else if (binding.To.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else if (binding.TotalAmount.text.toString().equals("")) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else {
                        val calendar = Calendar.getInstance();

                        // The value in To, the last installment number, is added as days to
                        // today's date: To = 6 gives the date six days from now, rolling over
                        // month and year as Calendar.add does.
                        calendar.add(Calendar.DAY_OF_MONTH, binding.To.text.toString().toInt())

                        val day = calendar.get(Calendar.DAY_OF_MONTH);

                        val month = calendar.get(Calendar.MONTH) + 1;

                        val year = calendar.get(Calendar.YEAR);

                        // Zero-padded as day/month/year, then sent as DueDateTo, while the Duedate
                        // taken from the details reply goes as Duedate.
                        val dueDateWithDay = String.format("%02d/%02d/%04d", day, month, year);


                        // instNoFrom here carries installmentCount, the number of installments the
                        // watcher computed, and instNoTo the derived last installment number.
                        dailyPolicyRenewalpay(
                            Duedate,
                            dueDateWithDay,//Due date with + installment
                            installmentCount.toString(),
                            binding.To.text.toString().trim()
                        )
                    }
                })
            }
            "Flexi" -> {
                // Flexi mode hides the installment range and accepts any nonzero amount, copied
                // straight into the total with no multiple check.
                binding.paytextpoliypay.setText("Flexi Renewal Payment")
                binding.llInstalmentToinstalment.visibility = View.GONE
                binding.payAmount.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        try {
                            if (editable.isNullOrEmpty() || editable.toString().equals("0")
                            ) {
                                binding.TotalAmount.setText("")
                                binding.To.setText("")
                            } else {

                                binding.TotalAmount.setText(editable.toString().trim());
                            }
                        } catch (ee: Exception) {
                        }
                    }
                })

                binding.btnDailyRenewal.setOnClickListener(View.OnClickListener {
                    // Unlike the other modes, an empty amount is flagged on the field itself
                    // instead of in a snackbar.
                    if (binding.policyNo.text.toString().isEmpty()) {
                        AppUtilis.MisbaSnack(it, "POLICY NOT FOUND", "E", cTx)
                    } else if (binding.payAmount.text.toString().isEmpty()) {
                        binding.payAmount.error = "Enter Amount"
                    } else if (binding.TotalAmount.text.toString().isEmpty()) {
                        AppUtilis.MisbaSnack(it, "ENTER AMOUNT", "E", cTx)
                    } else {
                        // Flexi sends today's date, an empty end date, and the current installment
                        // number as both ends of the range.
                        dailyPolicyRenewalpay(
                            AppUtilis.getCurrentDate().toString(),
                            "",
                            binding.installNo.text.toString(),
                            binding.installNo.text.toString()
                        )
                    }
                })
            }
        }
    }

    private fun clickMethod() {

        // The date shown is today's; the payment request computes its own Renewdate when it is
        // sent.
        binding.paymentDate.setText(AppUtilis.getCurrentDate())

        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }
    }

    private fun setAdapter() {
        val adapter =
            ArrayAdapter(cTx, android.R.layout.simple_spinner_item, pay_type)
        // The dropdown only displays the single cash option; nothing reads its selection back.
        binding.payMode.setAdapter(adapter)
    }

    /**
     * Hides the form behind the shimmer until the reply comes. OnResponse code 54 reverses these
     * visibilities whatever the reply holds, while OnError only stops the shimmer, so after a
     * failed fetch the form stays hidden.
     */
    private fun renewalDetails(policyNo: String) {

        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.VISIBLE
        binding.scView.visibility = View.GONE
        binding.rlDailyRenewalPayContainer.visibility = View.GONE


        // The client is fetched afresh for each request and the field overwritten, so no earlier
        // instance is reused.
        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.policyDetails(policyNo)
        ApiClient.callApi(call, this, 54);
    }

    /**
     * Amount and Latefine are read from the form at call time, so they reflect whatever the mode's
     * watcher last wrote. The progress dialog cannot be cancelled and is closed only in OnResponse
     * code 55 or in OnError.
     */
    private fun dailyPolicyRenewalpay(Duedate: String, DueDateTo: String,instNoFrom:String,instNoTo:String) {
        mProgressDialog.show()
        val hashMap = HashMap<String, String>()
        hashMap.put("PolicyNo", binding.policyNo.text.toString().trim())
        hashMap.put("Duedate", Duedate)
        hashMap.put("DueDateTo", DueDateTo)
        hashMap.put("Amount", binding.TotalAmount.text.toString().trim())
        hashMap.put("instNoFrom",instNoFrom)
        hashMap.put("instNoTo",instNoTo)
        // The branch code from preferences fills both BCode and UserBcode.
        hashMap.put("BCode", AppPreferences.getUserBranchCode(cTx))
        hashMap.put("Renewdate", AppUtilis.getCurrentDate().toString())
        hashMap.put("Latefine", binding.LateFine.text.toString().trim())
        // Payment mode is fixed to cash, so the bank and cheque fields below go as empty strings,
        // with ChequeDate as "0".
        hashMap.put("PayModeSend", "CASH")
        hashMap.put("SBAccountNo", "")
        hashMap.put("BankName", "")
        hashMap.put("BankAccNo", "")
        hashMap.put("IFSC", "")
        hashMap.put("ChequeNo", "")
        hashMap.put("ChequeDate", "0")
        hashMap.put("ChequeBankName", "")
        hashMap.put("ChequeReciveAccount", "")
        hashMap.put("BankReceiveAccountNo", "")
        hashMap.put("LCode", "1001")
        hashMap.put("UserID", AppPreferences.getUSER_ID(cTx))
        hashMap.put("UserBcode", AppPreferences.getUserBranchCode(cTx))


        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.insertDailyPolicy(hashMap)
        ApiClient.callApi(call, this, 55);
    }

    /**
     * Replies are routed by the code given to callApi: 54 for the policy details request, 55 for
     * the payment request.
     */
    override fun OnResponse(response: String?, ApiCode: Int) {
        when (ApiCode) {
            54 -> {
                Log.e("dhbhfdhjfbvfhdvbfhdvbfhjdfvbg", "" + response.toString())
                binding.sheemar.stopShimmer()
                binding.sheemar.visibility = View.GONE
                binding.scView.visibility = View.VISIBLE
                binding.rlDailyRenewalPayContainer.visibility = View.VISIBLE
                try {
                    val jsonObject = JSONObject(response)

                    // Only an Error_Code of "0" is treated as success; any other value, including
                    // a missing key, which optString turns into an empty string, shows the
                    // server's Msg and leaves the screen when OK is pressed.
                    if (jsonObject.optString("Error_Code").equals("0")) {

                        val oJsonObject = jsonObject.getJSONObject("Data")
                        // getJSONObject throws when Data is absent, which sends control to the
                        // catch below before any field is filled.
                        binding.policyNo.setText(oJsonObject.optString("PolicyNo"))
                        binding.Applicant.setText(oJsonObject.optString("ApplicantName"))
                        binding.MemberCode.setText(oJsonObject.optString("Membercode"))

                        phone = oJsonObject.optString("PhoneNo")
                        binding.installNo.setText(oJsonObject.optString("instNoFrom"))
                        binding.totalDeposit.setText(oJsonObject.optString("TotalDeposit"))
                        binding.DueDeposit.setText(oJsonObject.optString("DueDeposit"))
                        binding.policyAmount.setText(oJsonObject.optString("Amount"))
                        binding.LateFine.setText(oJsonObject.optString("Latefine"))
                        binding.LateDays.setText(oJsonObject.optString("LateDays"))
                        // instNoFrom fills both installNo and ftomInstNo: the first is sent by the
                        // RD and Flexi handlers and printed on the receipt, the second is the base
                        // the watchers count from.
                        binding.ftomInstNo.setText(oJsonObject.optString("instNoFrom"))
                        Duedate = oJsonObject.optString("Duedate")

                    } else {
                        val msg = jsonObject.optString("Msg")
                        PopupClass.showPopUpWithTitleMessageOneButton(requireActivity(),
                            "OK",
                            "",
                            msg,
                            "",
                            object : PopupCallBackOneButton {
                                override fun onFirstButtonClick() {
                                    Navigation.findNavController(requireView()).popBackStack()
                                }
                            })
                    }
                } catch (ee: Exception) {
                }
            }
            55 -> {
                try {
                    // The progress dialog is closed before parsing, so it goes away even when the
                    // reply cannot be read.
                    mProgressDialog.dismiss()
                    val jsonObject = JSONObject(response)

                    if (jsonObject.optString("Error_Code").equals("0")) {

                        try {
                            val smsBody =
                                "Your loan EMI amount of Rs. ${binding.TotalAmount.text} has been successfully received against your loan id ${binding.policyNo.text}. EXAMPLE LENDING"
                        } catch (ee: Exception) {
                        }

                        // On success PRINT leads to the receipt screen and OK leaves this screen
                        // by popping the back stack.
                        CustomDailog.Dailog(
                            "Y",
                            "SUCESS",
                            "Thank You",
                            jsonObject.optString("Msg"),
                            "PRINT",
                            "OK",
                            activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {
                                    try {
                                        // The receipt bundle is built from what the form shows
                                        // when PRINT is pressed, including the TotalAmount and
                                        // policy number the request was built from.
                                        val bn = Bundle()
                                        bn.putString("payType", "Renewal  Payment")
                                        bn.putString(
                                            "memberCode",
                                            binding.MemberCode.text.toString().trim()
                                        )
                                        bn.putString(
                                            "memberName",
                                            binding.Applicant.text.toString().trim()
                                        )
                                        bn.putString("loanOrPolicy", "LOANID")
                                        bn.putString(
                                            "loanIdPolicyId",
                                            binding.policyNo.text.toString()
                                        )
                                        bn.putString("emiOrInstallment", "INS. NO")
                                        // The receipt shows the starting installment, the first
                                        // one paid; a non-numeric installNo throws, is caught, and
                                        // leaves the user on this screen.
                                        bn.putString(
                                            "emiOrInstallmentNo",
                                            (binding.installNo.text.toString()
                                                .toInt()).toString()
                                        )
                                        bn.putString(
                                            "payAmount",
                                            binding.TotalAmount.text.toString().trim()
                                        )
                                        bn.putString("payMode", "CASH")
                                        bn.putString(
                                            "remarks",
                                            binding.NopnEmiRemarks.text.toString().trim()
                                        )
                                        Navigation.findNavController(view!!)
                                            .navigate(R.id.printFragment, bn)
                                    } catch (ee: Exception) {
                                    }
                                }

                                override fun onNagitaveBtnClick() {
                                    Navigation.findNavController(view!!).popBackStack()
                                }
                            })

                    } else {
                        // On failure both buttons have empty callbacks, so the user stays on the
                        // filled form and can press the pay button again.
                        CustomDailog.Dailog(
                            "N",
                            "FAILD!",
                            jsonObject.optString("Msg"),
                            "Transaction failed",
                            "Try Again",
                            "Cancel",
                            activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {

                                }

                                override fun onNagitaveBtnClick() {

                                }
                            })
                    }
                } catch (ee: Exception) {
                    // A reply that cannot be read is shown as it came, so the payment can be
                    // checked before it is made again.
                    view?.let { AppUtilis.showSnackbar(it, response.toString()) }
                }
            }
        }
    }

    /**
     * Serves both request codes the same way and ignores ApiCode: it closes the progress dialog
     * and stops the shimmer but does not show scView, and the error text goes only to the log.
     */
    override fun OnError(errorResponse: String?, ApiCode: Int) {
        mProgressDialog.dismiss()
        Log.e("errorResponse", errorResponse.toString())
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility = View.GONE

    }
}
