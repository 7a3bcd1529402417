/*
 * Runs a group-loan EMI collection screen. At startup it loads the agent's groups into a spinner.
 * Choosing a group loads its loans into a list. A row's pay button opens a bottom sheet that works
 * out the EMI range and the leftover advance, then submits one payment. All three network calls
 * report back through OnResponse or OnError, keyed by the request codes 34, 35 and 36, so the
 * handlers share the same view state and lists.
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

import com.airbnb.lottie.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralmeno.Adapter.GroupLoanListAdapter
import com.ralmeno.Clicks.PayButtonClick
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.GroupEmiPayment
import com.ralmeno.Models.groupRepayment.GroupDataResponse
import com.ralmeno.Models.groupRepayment.GroupItemDataItem
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.MisbaGroupLoanPaymentFragmentBinding
import com.ralmeno.databinding.MisbaGroupLoanRepaymentItemBinding

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

import okhttp3.ResponseBody

/**
 * Acts as the ApiResponse callback for its own requests and as the PayButtonClick listener passed
 * to GroupLoanListAdapter, which reports the tapped row position.
 */
class MisbaGroupLoanPaymentFragment : Fragment(), ApiResponse, PayButtonClick {

    private lateinit var binding: MisbaGroupLoanPaymentFragmentBinding
    private lateinit var apiInterface: ApiInterface
    private lateinit var mProgressDialog: ProgressDialog
    private lateinit var grpLoanAdapter: GroupLoanListAdapter
    /**
     * groupCodeListKey and groupCodeListValue are filled in the same loop, so index i of the
     * spinner's label list matches the group code at index i of the value list.
     */
    private val groupCodeListKey = ArrayList<String>()
    private val groupCodeListValue = ArrayList<String>()
    /**
     * The adapter holds this same list, so response 35 clears and refills it in place and then
     * notifies the adapter; positions from onClickPay index into it.
     */
    private val groupList = ArrayList<GroupItemDataItem>()
    /**
     * Set in onAttach, which runs before onCreateView, so every later use of cTx has a context.
     */
    private lateinit var cTx: Context
    /**
     * bottomSheetDialog and bindingPay are replaced on each pay click; response 36 and OnError
     * always act on the most recently opened sheet.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bindingPay: MisbaGroupLoanRepaymentItemBinding
    private val tDate: Calendar = Calendar.getInstance()
    private var toDate: DatePickerDialog.OnDateSetListener? = null
    private var applicantName: String = ""

    /**
     * Backs the pay-mode spinner in the sheet; the submitted payment hardcodes "CASH" regardless
     * of this spinner.
     */
    private val pay_type = arrayOf("CASH")

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MisbaGroupLoanPaymentFragmentBinding.inflate(inflater, container, false)

        // The on-screen date uses getCurrentDate, while the startup fetch is given
        // getCurrentDateServerRes.
        binding.tvDate.setText(AppUtilis.getCurrentDate())
        // The dialog is dismissed by OnError and by responses 34 and 35.
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage("Fatching Data.....")
        mProgressDialog.setCancelable(false)
        clickMethod()
        // The adapter must exist before any response 35 arrives, because that handler calls
        // notifyDataSetChanged on it.
        setAdapter()

        // The !! throws a NullPointerException if getCurrentDateServerRes returns null.
        getGroupCode(AppUtilis.getCurrentDateServerRes()!!)
        return binding.root
    }

    private fun clickMethod() {

        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }

        // A Spinner reports its initial selection once an adapter is set, so filling it in
        // response 34 automatically requests the loans of the first group.
        binding.spinLoanGroupCode.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    // Position i comes from the label list and picks the matching code from
                    // groupCodeListValue.
                    loanDetailsByGroupcode(groupCodeListValue.get(i))
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
    }

    private fun setAdapter() {
        grpLoanAdapter = GroupLoanListAdapter(cTx, groupList, this)
        binding.rvGroupLoan.adapter = grpLoanAdapter
    }

    private fun getGroupCode(dat: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> =
            apiInterface.agentGroupLoanList(AppPreferences.getUSER_ID(cTx))
        // Request code 34 routes the reply to the group-list branch of OnResponse.
        ApiClient.callApi(call, this, 34)
    }

    /**
     * The loans are requested for the chosen group code and today's display-format date; the reply
     * is handled as request 35.
     */
    private fun loanDetailsByGroupcode(gCode: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val call: Call<ResponseBody> = apiInterface.loanDetailsByGroupcode(
            gCode,
            AppUtilis.getCurrentDate().toString()
        )
        ApiClient.callApi(call, this, 35)
    }

    /**
     * The busy indicator shown here is hidden only by response 36 or OnError. The request body is
     * a one-item list of GroupEmiPayment built positionally from the sheet's fields, the user id,
     * the branch code and fixed values.
     */
    private fun groupEmiPaymentApi() {
        bindingPay.rlCircle.visibility = View.VISIBLE
        val paymentList = listOf(
            GroupEmiPayment(
                bindingPay.loanId.text.toString().trim(),
                AppUtilis.getCurrentDate(),
                bindingPay.PayAmount.text.toString().trim(),
                bindingPay.EmiPaidFrom.text.toString().trim(),
                bindingPay.EmiTo.text.toString().trim(),
                bindingPay.CurrAdvAmount.text.toString().trim(),
                AppPreferences.getUSER_ID(cTx),
                "CASH",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "0",
                "1001",
                "0",
                "0.0",
                bindingPay.Remarks.text.toString().trim(),
                AppPreferences.getUserBranchCode(cTx),
                AppPreferences.getUSER_ID(cTx)
            )
        )

        apiInterface = ApiClient.getApiInterFace(cTx)
        val grpEmiPay: Call<ResponseBody> = apiInterface.sendGroupEmiPayment(
            AppUtilis.getCurrentDate().toString(),
            paymentList
        )
        ApiClient.callApi(grpEmiPay, this, 36)
    }

    /**
     * Dispatches on the request code passed to ApiClient.callApi; any other code is ignored.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            34 -> {
                mProgressDialog.dismiss()
                binding.pbGroupId.visibility = View.GONE
                groupCodeListValue.clear()
                groupCodeListKey.clear()

                try {
                    val jsonObject = JSONObject(response)
                    // getInt throws JSONException if Error_Code is missing or not numeric. That
                    // exception is only printed, leaving both lists empty and the spinner
                    // unchanged.
                    if (jsonObject.getInt("Error_Code") == 0) {

                        val jsonArray = jsonObject.getJSONArray("Data")
                        groupCodeListValue.clear()
                        groupCodeListKey.clear()
                        for (i in 0 until jsonArray.length()) {
                            groupCodeListKey.add(jsonArray.getJSONObject(i).optString("Key"))
                            groupCodeListValue.add(jsonArray.getJSONObject(i).optString("Value"))
                        }

                        val adapter1 =
                            ArrayAdapter(
                                cTx,
                                R.layout.support_simple_spinner_dropdown_item,
                                groupCodeListKey
                            )
                        // Setting the adapter makes the spinner select item 0, which starts
                        // request 35 through the listener set in clickMethod.
                        binding.spinLoanGroupCode.setAdapter(adapter1)
                    } else {
                        // Any non-zero error code shows the error text and hides the shimmer
                        // instead of filling the spinner.
                        binding.tvError.visibility = View.VISIBLE
                        binding.shimmer.stopShimmer()
                        binding.shimmer.visibility = View.GONE
                        Toast.makeText(context, "No Information Found!!", Toast.LENGTH_SHORT).show()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            35 -> {
                mProgressDialog.dismiss()
                binding.tvError.visibility = View.GONE
                binding.pbGroupId.visibility = View.GONE
                binding.shimmer.stopShimmer()
                binding.shimmer.visibility = View.GONE
                try {
                    // The list is cleared before parsing, so every failure path below leaves an
                    // empty list on screen.
                    groupList.clear()
                    val gDr: GroupDataResponse =
                        ApiClient.getPayload(GroupDataResponse::class.java, response)
                    // errorCode is parsed as an integer; "0" fills the list. A non-numeric code
                    // throws and falls into the catch below.
                    if (Integer.valueOf(gDr.errorCode).equals(0)) {
                        groupList.addAll(gDr.groupItemData)
                        grpLoanAdapter.notifyDataSetChanged()
                    } else {
                        groupList.clear()
                        grpLoanAdapter.notifyDataSetChanged()
                        binding.tvError.visibility = View.VISIBLE
                        AppUtilis.MisbaSnack(binding.root, gDr.msg, "E", cTx)
                    }
                } catch (e: Exception) {
                    // Reached on any parse or conversion failure; it refreshes the already-cleared
                    // list and shows the error text.
                    grpLoanAdapter.notifyDataSetChanged()
                    binding.tvError.visibility = View.VISIBLE
                }

            }
            36 -> {
                try {
                    bindingPay.rlCircle.visibility = View.GONE
                    val jsonObject = JSONObject(response)
                    // Unlike response 34, this compares the code as a string, so a missing key
                    // yields "" and goes to the toast branch with the server's Msg.
                    if (jsonObject.optString("Error_Code") == "0") {
                        CustomDailog.Dailog(
                            "Y",
                            "SUCCESS",
                            "Payment Successful",
                            "Payment will be approved after branch approval",
                            "PRINT",
                            "CANCEL",
                            activity,
                            object : DailogInterface {
                                // The print bundle reads the loan id, the EMI-to number and the
                                // amount from the sheet still on screen. The sheet is dismissed
                                // only after navigation, and view!! throws if the fragment's view
                                // is gone.
                                override fun onPositaveBtnClick() {
                                    val b = Bundle()
                                    b.putString("payType", "Group EMI Payment")
                                    b.putString("memberCode", "")
                                    // applicantName holds the applicant of the last opened sheet and is
                                    // passed to the print screen as the member name.
                                    b.putString("memberName", applicantName)
                                    b.putString("loanOrPolicy", "LOANID")
                                    b.putString("loanIdPolicyId", bindingPay.loanId.text.toString().trim())
                                    b.putString("emiOrInstallment", "EMI NO")
                                    b.putString("emiOrInstallmentNo", bindingPay.EmiTo.text.toString().trim())
                                    b.putString("payAmount", bindingPay.PayAmount.text.toString().trim())
                                    b.putString("payMode", "CASH")
                                    b.putString("remarks", "Entry From Collector App")
                                    Navigation.findNavController(view!!).navigate(com.ralmeno.R.id.printFragment, b)
                                    bottomSheetDialog.dismiss()
                                }

                                override fun onNagitaveBtnClick() {

                                }
                            })
                    } else Toast.makeText(cTx, jsonObject.optString("Msg"), Toast.LENGTH_SHORT)
                        .show()
                } catch (e: JSONException) {
                    // Only JSONException is caught here; the !! on e.message throws if the
                    // exception carries no message.
                    Log.d("XXXXXXXXexc", e.message!!)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Shared by all three requests, so it resets every loading indicator, including the sheet's
     * busy circle when a sheet exists.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        binding.tvError.visibility = View.VISIBLE
        view?.let { AppUtilis.showSnackbar(it, "Somthing went wrong") }
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility = View.GONE
        // The payment sheet only exists once a pay button has been clicked
        if (::bindingPay.isInitialized) {
            bindingPay.rlCircle.visibility = View.GONE
        }
    }

    /**
     * p is the adapter position of the tapped row and indexes groupList. The sheet's fields are
     * prefilled from that loan.
     */
    override fun onClickPay(p: Int) {
        Toast.makeText(cTx, groupList[p].loanID, Toast.LENGTH_SHORT).show()
        bottomSheetDialog = BottomSheetDialog(cTx)
        bindingPay = MisbaGroupLoanRepaymentItemBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bindingPay.root)

        // selectedItem is the spinner's current label from groupCodeListKey, not the group code
        // sent to the server.
        bindingPay.grpCode.setText(
            "Group Emi Pay" +
                    " GP: ("
                    + binding.spinLoanGroupCode.selectedItem + ")"
                    + "\nName : " + groupList[p].applicantName
        )

        applicantName = groupList[p].applicantName.toString()

        bindingPay.loanId.setText(groupList[p].loanID)
        bindingPay.LoanAmount.setText(groupList[p].loanAmount.toString())
        bindingPay.EMI.setText(groupList[p].eMI.toString())
        bindingPay.LastEMINo.setText(groupList[p].lastEMINo.toString())
        bindingPay.PrevAdvAmount.setText(groupList[p].prevAdvAmount.toString())

        bindingPay.PayDate.setText(AppUtilis.getCurrentDate())
        // Payment starts with the EMI after the last one paid; for example, a lastEMINo of 4 gives
        // 5.
        bindingPay.EmiPaidFrom.setText((groupList[p].lastEMINo + 1).toString())

        val payType =
            ArrayAdapter(cTx, android.R.layout.simple_spinner_item, pay_type)
        bindingPay.PayMode.setAdapter(payType)

        // The watcher recomputes EmiTo and CurrAdvAmount on every edit of the amount. Clearing the
        // amount empties only the advance and leaves EmiTo as it was.
        bindingPay.PayAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                try {
                    if (editable == null || editable.length == 0) {
                        bindingPay.CurrAdvAmount.setText("")
                    } else {
                        // Payment plus previous advance covers whole EMIs; the remainder is the new advance
                        val total = (groupList[p].prevAdvAmount.toString()
                            .toFloat()) + (editable.toString().toFloat())
                        // Example: previous advance 50, typed 450, EMI 200 gives a total of 500
                        // and an emiCount of 2. EmiTo becomes lastEMINo + 2 (4 becomes 6) and the
                        // advance is 500 % 200 = 100.00. A total below one EMI gives an emiCount
                        // of 0, so EmiTo equals lastEMINo.
                        val emi = groupList[p].eMI.toString().toFloat()
                        val emiCount = (total / emi).toInt()
                        bindingPay.EmiTo.setText((groupList[p].lastEMINo + (emiCount)).toString())
                        bindingPay.CurrAdvAmount.setText(
                            String.format(
                                "%.2f",
                                (total) % groupList[p].eMI.toString().toDouble()
                            )
                        )
                    }
                } catch (e: Exception) {
                }
            }
        })
        bindingPay.close.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Checks the fields in order and flags only the first empty one; the payment is sent only
        // when the loan id, amount and EmiTo are all filled.
        bindingPay.btnGroupEmiPay.setOnClickListener {

            if (bindingPay.loanId.text.toString().trim().isEmpty())
                bindingPay.loanId.setError("")
            else if (bindingPay.PayAmount.text.toString().trim().isEmpty())
                bindingPay.PayAmount.setError("")
            else if (bindingPay.EmiTo.text.toString().trim().isEmpty())
                bindingPay.EmiTo.setError("")
            else groupEmiPaymentApi()

        }
        // The sheet stays open after submitting; it closes through the close button or after PRINT
        // in the success dialog.
        bottomSheetDialog.show()
    }

}
