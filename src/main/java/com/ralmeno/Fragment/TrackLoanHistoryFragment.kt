/*
 * Looks up one loan by the id the user types and shows its details on a card. onAttach stores the
 * context, and onCreateView inflates the binding, hides the shimmer and the card, and wires the
 * clicks. A search click hides the keyboard, checks the field and calls getLoanDetails. That
 * method starts the shimmer and hands the call to ApiClient.callApi with this fragment as the
 * ApiResponse, so the reply comes back through OnResponse or OnError, which stop the shimmer and
 * either fill the card or hide it.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.databinding.TrackLoanHistoryFragmentBinding

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TrackLoanHistoryFragment : Fragment(), ApiResponse {

    private lateinit var binding:TrackLoanHistoryFragmentBinding
    /**
     * Set in onAttach and used for the input method service and ApiClient, so reading it before
     * attach throws UninitializedPropertyAccessException.
     */
    private lateinit var cTx: Context
    /**
     * Assigned again on every search instead of once.
     */
    private lateinit var apiInterface: ApiInterface
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx=context
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding=TrackLoanHistoryFragmentBinding.inflate(layoutInflater,container,false)
        // Both the shimmer and the result card start hidden, so the screen shows only the search
        // field until a request is sent.
        binding.sheemar.setVisibility(View.GONE)
        binding.trans.setVisibility(View.GONE)
        clickMethod()
        return binding.root
    }
    private fun clickMethod(){
        binding.tvTitle.setText("TRACK LOAN HISTORY")
        binding.ivback.setOnClickListener { v ->
            Navigation.findNavController(v).popBackStack()
        }
        binding.search.setOnClickListener {
            val imm: InputMethodManager =
                cTx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is closed before the field is checked, so it closes whether or not a
            // request follows.
            imm.hideSoftInputFromWindow(binding.getRoot().windowToken, 0)
            // An empty field gets an empty error message, which marks the field without any text,
            // and no request is sent.
            if(binding.loanId.getText().toString().equals("")){
                binding.loanId.setError("")
            }else{
                getLoanDetails()
            }
        }

    }
    private fun getLoanDetails() {
        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.VISIBLE
        apiInterface = ApiClient.getApiInterFace(cTx)
        // The request carries the fixed values "TRACK" and "Emi" around the trimmed loan id.
        val apiCall = apiInterface.searchLoanforRepayment(
            "TRACK",
            binding.loanId.text.toString().trim(),
            "Emi"
        )
        // 37 is the request code of the loan tracking call
        ApiClient.callApi(apiCall, this, 37)
    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        // Only code 37 is handled; a reply with any other code changes nothing on screen.
        when (apiRequest) {
            37 -> {
                binding.sheemar.stopShimmer()
                binding.sheemar.visibility = View.GONE
                // The card is shown before parsing; a non-zero error code or a reply that cannot be
                // read hides it again.
                binding.trans.setVisibility(View.VISIBLE)
                try {
                    val `object` = JSONObject(response!!)
                    // optString turns a numeric 0 into "0", so both a string and a number code of
                    // zero count as success.
                    if (`object`.optString("Error_Code") == "0") {
                        binding.tvError.setVisibility(View.GONE)
                        val dataArray: JSONArray = `object`.getJSONArray("Data")
                        // Only the first element of "Data" is shown; an empty array throws
                        // JSONException, which hides the card and shows tvError.
                        val loan = dataArray.getJSONObject(0)
                        Log.e("REs", loan.toString())
                         // LOANID and APPLICANTNAME use optString, so a missing one shows as empty
                         // text. The other fields use getString or getInt, so a missing one throws
                         // JSONException and hides the card. Example: LOANID 12, APPLICANTNAME Ann
                         // and LOANAMOUNT 5000 give "Loan Id: 12 (Ann)" with "5000" on the next
                         // line.
                         binding.loanAmount.setText(
                            "Loan Id: " + loan.optString("LOANID") + " (" + loan.optString(
                                "APPLICANTNAME"
                            ) + ")\n" + loan.getString("LOANAMOUNT")
                        )
                        binding.loanType.setText(loan.getString("LoanType"))
                         binding.totalPaid.setText("Total Payment " + loan.getString("TOTALPAID"))
                         // trimIndent drops the blank first and last lines and the shared
                         // twelve-space indent, so a Principal of 5000 becomes "Principle amount",
                         // then "5000" on the next line. The three fields below are built the same
                         // way.
                         binding.tvPrincipleAmount.setText(
                            ("\n            Principle amount\n            " + loan.getString(
                                "Principal"
                            ) + "\n            ").trimIndent()
                        )
                         binding.tvProcessFee.setText(
                            ("\n            Processing Fee\n            " + loan.getString(
                                "ProcFees"
                            ) + "\n            ").trimIndent()
                        )
                         binding.tvTerm.setText(
                            ("\n            Loan terms (months)\n            " + loan.getString(
                                "Term"
                            ) + "\n            ").trimIndent()
                        )
                         binding.tvInterest.setText(
                            ("\n            Interest payable\n            " + loan.getString(
                                "Interest"
                            ) + "\n            ").trimIndent()
                        )
                        // IsApprove of 0 marks the loan pending in red; any other value clears the
                        // status and message of an earlier search, then says when loanClose is 1
                        // that the loan has closed.
                        if(loan.getInt("IsApprove")==0){
                             binding.aproveReject.setText("Pending")
                             binding.aproveReject.setTextColor(Color.RED)
                             binding.aproveReject.setCompoundDrawablesWithIntrinsicBounds(
                                com.google.android.material.R.drawable.mtrl_ic_error,
                                0,
                                0,
                                0
                            )
                             binding.contant.setText("your loan request has been not approved")
                             binding.contant.setTextColor(Color.RED)
                        }else{
                            binding.aproveReject.setText("")
                            binding.aproveReject.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                            binding.contant.setText("")
                            // Takes loanType's colours so the red text left by an earlier pending
                            // result is undone.
                            binding.contant.setTextColor(binding.loanType.textColors)
                            if(loan.getInt("loanClose")==1){
                                 binding.contant.setText("your loan has closed")
                            }
                        }
                    } else {
                        // A non-zero Error_Code hides the card that was shown before parsing and
                        // shows tvError in its place.
                        binding.trans.setVisibility(View.GONE)
                         binding.tvError.setVisibility(View.VISIBLE)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    binding.trans.setVisibility(View.GONE)
                    binding.tvError.setVisibility(View.VISIBLE)
                }
            }
        }

    }

    /**
     * The shimmer and the card are hidden, but tvError keeps whatever visibility an earlier reply
     * gave it.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility = View.GONE
        binding.trans.setVisibility(View.GONE)
    }

}
