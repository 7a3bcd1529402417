/*
 * Shows an agent's savings-account statement. Creating the view requests the agent's account list
 * and fills a spinner with "accountNo - holderName" labels. Picking an account shows its details
 * and requests its transactions. Both requests go through ApiClient.callApi with this fragment as
 * the callback, and OnResponse tells the replies apart by the request codes 61 and 62. The spinner
 * labels and the account items are kept in parallel lists, and the statement rows list is shared
 * with its adapter and refilled in place.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralmeno.Adapter.SbAcStatementAdapter
import com.ralmeno.Models.accList.AcListDataItem
import com.ralmeno.Models.accList.AccountListResponse
import com.ralmeno.Models.accTran.AcTranDataItem
import com.ralmeno.Models.accTran.AccountTransResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.SbAccountStatementFragmentBinding
import org.json.JSONException
import org.json.JSONObject

class SbAccountStatementFragment : Fragment(), ApiResponse {
    private lateinit var binding: SbAccountStatementFragmentBinding
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is set by the time the binding
     * and adapters use it.
     */
    private lateinit var cTx: Context
    private lateinit var apiInterface: ApiInterface
    private lateinit var accListadapter: ArrayAdapter<String>
    private lateinit var sbAcStmAdapter: SbAcStatementAdapter
    /**
     * Kept index-aligned with accountList, so a spinner position picks the matching account item.
     */
    private var acListData = java.util.ArrayList<AcListDataItem>()
    private var sbAcStmListData = ArrayList<AcTranDataItem>()
    private val accountList = java.util.ArrayList<String>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = SbAccountStatementFragmentBinding.inflate(LayoutInflater.from(cTx),
            container, false)
        // Order matters: setAdapter must create both adapters before AccountListApi can get a
        // reply, because OnResponse notifies them.
        clickMethod()
        setAdapter()
        AccountListApi()

        return binding.root
    }

    private fun clickMethod() {

        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }

        binding.tvAutoMember.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                AppUtilis.hideKeyboard(requireActivity())
                binding.llMk.visibility = View.VISIBLE
                // Passes the fixed counts "1" and "90" as the start and end for the selected
                // account's transactions, so each selection starts a new request with code 62.
                TransactionListApi(acListData[position].accountNo!!, "1","90")
                binding.accountHolderName.text =
                    acListData[position].accountHolderName
                binding.accountNo.text = acListData[position].accountNo
                binding.memberCode.text = acListData[position].memberCode
                binding.acHolderType.text = acListData[position].accHolderType
                binding.phoneNo.text = acListData[position].phNo
                binding.schemeName.text = acListData[position].schemeName
                binding.isActive.text = acListData[position].isActive
                binding.runningStatus.text = acListData[position].runningStatus
                // The stored cDate is read as yyyyMMdd and shown as "dd MMM yyyy".
                binding.cDate.text = AppUtilis.changeDateFormat(
                    "yyyyMMdd",
                    "dd MMM yyyy",
                    acListData[position].cDate.toString()
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }






    private fun setAdapter() {
        // The adapter is built on accountList itself, so OnResponse only changes that list and
        // calls notifyDataSetChanged to refresh the spinner.
        accListadapter = ArrayAdapter(cTx, android.R.layout.simple_spinner_dropdown_item, accountList)
        binding.tvAutoMember.adapter = accListadapter
        sbAcStmAdapter = SbAcStatementAdapter(cTx, sbAcStmListData)
        binding.rvAcStatement.adapter = sbAcStmAdapter
    }



    private fun AccountListApi() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Asks for the accounts of the "Agent" type for the user id stored in preferences.
        val AcListApi = apiInterface.accountList("Agent",
            AppPreferences.getUSER_ID(cTx))
        // 61: account list request
        ApiClient.callApi(AcListApi, this, 61)
    }


    private fun TransactionListApi(accountNo: String,strtCount:String,endCount:String) {
        // The shimmer started here is stopped either by the code-62 branch of OnResponse or by
        // OnError.
        binding.sheemar.startShimmer()
        binding.sheemar.visibility = View.VISIBLE
        apiInterface = ApiClient.getApiInterFace(cTx)
        val AccTransApi = apiInterface.transactionList(accountNo,strtCount,endCount)
        // 62: account transaction request
        ApiClient.callApi(AccTransApi, this,
            62)
    }


    @Throws(JSONException::class)
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            62 -> {
                binding.sheemar.stopShimmer()
                binding.sheemar.visibility = View.GONE

                // Cleared, and the adapter told, before the payload is parsed, so an error reply
                // (non-zero code) leaves the list empty. The old account's rows are not kept.
                sbAcStmListData.clear()
                sbAcStmAdapter.notifyDataSetChanged()
                val transList = ApiClient.getPayload(AccountTransResponse::class.java, response)
                // The errorCode string is converted to an Int, and only zero counts as success;
                // any other code hides the download button and details and shows a snackbar.
                if (transList!!.errorCode!!.toInt() == 0) {
                    binding.download.visibility = View.VISIBLE
                    binding.llMk.visibility = View.VISIBLE
                    sbAcStmListData.addAll(transList.acTranData!!)
                    sbAcStmAdapter.notifyDataSetChanged()
                }else{
                    binding.download.visibility = View.GONE
                    binding.llMk.visibility = View.GONE
                    AppUtilis.showSnackbar(requireView(), "No Data Found!!")
                }

            }

            61 -> {
                // The parsed object is discarded, so this only makes a malformed reply throw
                // JSONException before the lists are cleared.
                JSONObject(response)
                // Both lists and the spinner are emptied before parsing, so a non-zero errorCode
                // leaves the spinner with no accounts.
                accountList.clear()
                acListData.clear()
                accListadapter.notifyDataSetChanged()
                val acList = ApiClient.getPayload(AccountListResponse::class.java, response)
                if (acList!!.errorCode!!.toInt() == 0) {
                    acListData.addAll(acList.acListData!!)
                    // Each item adds one label in the same order as acListData, so with two
                    // accounts, label 1 maps to acListData[1].
                    for (i in 0 until acList.acListData!!.size) {
                        val account = acList.acListData!![i]
                        accountList.add(account.accountNo + " - " +
                                account.accountHolderName)
                    }
                    accListadapter.notifyDataSetChanged()

                }

            }
        }
    }

    /**
     * Handles failures for both request codes, and it only stops the shimmer, leaving the lists
     * and the other views unchanged.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        Log.e("errorResponse", errorResponse.toString())
        binding.sheemar.stopShimmer()
        binding.sheemar.visibility = View.GONE
    }


}
