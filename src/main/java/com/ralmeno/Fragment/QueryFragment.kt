/*
 * Lets an agent pick one of their loans, of the kind passed as "type", and view its ledger.
 * Creating the view requests the loan list with request code 71; the reply fills two parallel
 * lists and the spinner. Tapping Show requests the selected loan's ledger with code 72. That reply
 * fills the header from the first ledger row and the list from all rows. Both replies arrive in
 * OnResponse on the main thread and are told apart by the code. OnError only logs and stops the
 * loading shimmer.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Adapter.LoanLedgerAdapter
import com.ralmeno.Models.loanLedger.LoanAccountLedgerDataItem
import com.ralmeno.Models.loanLedger.LoanAccountLedgerResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.QueryFragmentBinding
import org.json.JSONObject

/**
 * Loan statement: the agent's loans of the "type" argument (Emi or NonEmi) in the spinner, and the
 * ledger of the chosen one, with its details above the rows, once Show is tapped.
 */
class QueryFragment : Fragment(), ApiResponse {
    private lateinit var binding: QueryFragmentBinding
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private lateinit var ledgerAdapter: LoanLedgerAdapter
    /**
     * The adapter shares this list, so it is cleared and refilled in place and then
     * notifyDataSetChanged is called.
     */
    private val ledgerList = ArrayList<LoanAccountLedgerDataItem>()
    // Spinner labels and the loan ids they stand for, filled together so they share indexes.
    private val loanNameList = ArrayList<String>()
    private val loanIdList = ArrayList<String>()
    /**
     * Read from the arguments, and empty when the key is missing. It is sent with both requests.
     */
    private var type = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QueryFragmentBinding.inflate(layoutInflater, container, false)
        type = requireArguments().getString("type").orEmpty()
        binding.title.text = requireArguments().getString("title")
        // The loan is picked in the spinner; the typed-number box and download button are unused.
        binding.tvAutoPolicy.visibility = View.GONE
        binding.fltDownload.visibility = View.GONE
        binding.llMk.visibility = View.GONE
        ledgerAdapter = LoanLedgerAdapter(cTx, ledgerList)
        binding.rvLedger.adapter = ledgerAdapter
        binding.ivBack.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }
        binding.tvShow.setOnClickListener {
            // The position is -1 while the spinner is empty, e.g. before the list arrives or after
            // an error reply. In that case no request is sent.
            if (binding.spnrPolicy.selectedItemPosition >= 0) {
                ledgerApi(loanIdList[binding.spnrPolicy.selectedItemPosition])
            }
        }
        loanNameApi()
        return binding.root
    }

    private fun loanNameApi() {
        // A new service is built on each request.
        apiInterface = ApiClient.getApiInterFace(cTx)
        val loanNames = apiInterface.getLoanNameList("Agent", AppPreferences.getUSER_ID(cTx), type)
        // 71: the agent's loan list
        ApiClient.callApi(loanNames, this, 71)
    }

    private fun ledgerApi(loanId: String) {
        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.VISIBLE
        apiInterface = ApiClient.getApiInterFace(cTx)
        val ledger = apiInterface.loanAccountLedger(loanId, "Agent",
            AppPreferences.getUserBranchCode(cTx), type)
        // 72: the chosen loan's ledger
        ApiClient.callApi(ledger, this, 72)
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            71 -> {
                // A body that is not JSON, including the empty string callApi passes for a missing
                // body, throws JSONException. callApi catches and logs that exception, so the
                // spinner is left as it was.
                val obj = JSONObject(response.toString())
                // Both lists are cleared before the check, so an error reply leaves an empty
                // spinner.
                loanNameList.clear()
                loanIdList.clear()
                // The code is compared as text here; a missing field reads as "" and takes the
                // error branch.
                if (obj.optString("Error_Code") == "0") {
                    val data = obj.getJSONArray("Data")
                    for (i in 0 until data.length()) {
                        // Key is the label and Value the loan id, added at the same index i so the
                        // spinner position maps to the id.
                        loanNameList.add(data.getJSONObject(i).optString("Key"))
                        loanIdList.add(data.getJSONObject(i).optString("Value"))
                    }
                } else {
                    AppUtilis.showSnackbar(requireView(), obj.optString("Msg"))
                }
                // The adapter is rebuilt on every reply, and the spinner selects the first loan by
                // default.
                binding.spnrPolicy.adapter =
                    ArrayAdapter(cTx, android.R.layout.simple_spinner_dropdown_item, loanNameList)
            }
            72 -> {
                // The shimmer is stopped before parsing, so it ends on both branches.
                binding.sheemar.stopShimmer()
                binding.sheemar.visibility = View.GONE
                ledgerList.clear()
                // This reply is parsed by Gson into a typed model, where errorCode is a number
                // rather than the string compared for 71.
                val ledger = ApiClient.getPayload(LoanAccountLedgerResponse::class.java, response)
                if (ledger.errorCode == 0) {
                    // Every row repeats the loan's details; the first one fills the header.
                    val loan = ledger.loanAccountLedgerData[0]
                    binding.tvPolicyNo.text = "Loan ID: ${loan.loanID}"
                    binding.MemberID.text = "Member ID: ${loan.memberID}"
                    binding.ApplicantName.text = "Name: ${loan.applicantName}"
                    binding.LoanName.text = "Loan Name: ${loan.loanName}"
                    binding.LoanAmount.text = "Loan Amount: ${loan.loanAmount}"
                    binding.LoanInterest.text = "Interest: ${loan.loanInterest}"
                    binding.ROI.text = "ROI: ${loan.rOI}"
                    binding.Term.text = "Term: ${loan.term}"
                    binding.Mode.text = "Mode: ${loan.mode}"
                    binding.EMI.text = "EMI: ${loan.eMI}"
                    // All rows are listed, the first included.
                    ledgerList.addAll(ledger.loanAccountLedgerData)
                    binding.llMk.visibility = View.VISIBLE
                } else {
                    // The details block is hidden. ledgerList was already cleared, so the rows
                    // empty out as well.
                    binding.llMk.visibility = View.GONE
                    AppUtilis.showSnackbar(requireView(), ledger.msg)
                }
                ledgerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * For either request code, this logs the error and stops the shimmer. The spinner and ledger
     * keep their contents.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        Log.e("errorResponse", errorResponse.toString())
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility = View.GONE
    }
}
