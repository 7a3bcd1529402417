/*
 * Builds a fund transfer form whose title comes from the "title" argument, with a pay-mode spinner
 * holding only "CASH" and an account spinner filled from the server. onCreateView wires the
 * listeners, sets the pay-mode adapter and then starts the account request. The reply reaches
 * OnResponse, which fills acListData and accountList in the same order, so a spinner position
 * indexes both lists. Picking an account copies its number and holder name into the form, shows
 * the verify icon and keeps its phone number in PhNo.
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

import com.ralmeno.Models.accList.AcListDataItem
import com.ralmeno.Models.accList.AccountListResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.FundTransferFragmentBinding

import okhttp3.ResponseBody

import retrofit2.Call

class FundTransferFragment : Fragment(), ApiResponse {
    /**
     * Set in onAttach, which runs before onCreateView, so the inflater, adapters and preference
     * reads can use it.
     */
    private lateinit var cTx: Context
    private lateinit var binding: FundTransferFragmentBinding
    private lateinit var apiInterface: ApiInterface
    private val pay_type = arrayOf("CASH")
    private var acListData = ArrayList<AcListDataItem>()
    private val accountList = ArrayList<String>()
    /**
     * Phone number of the account picked last; stays empty until the first selection.
     */
    private var PhNo = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FundTransferFragmentBinding.inflate(LayoutInflater.from(cTx), container, false)
        // requireArguments throws if the fragment was created without arguments, and a missing
        // "title" shows as the text "null".
        binding.tvTitle.setText(requireArguments().getString("title").toString())

        clickMethod()
        setAdapter()
        // Runs last, so the binding and the spinner listener already exist when the reply arrives.
        accountListData()

        return binding.root
    }

    private fun clickMethod() {

        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }

        binding.tvAutoMember.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?,
                                        view: View?, position: Int, id: Long) {
                AppUtilis.hideKeyboard(requireActivity())
                // acListData is filled in the same loop order as accountList, so the spinner
                // position picks the matching item.
                Log.e("jhjhhjhjgh",""+ acListData[position].accountNo.toString())
                binding.AccountNumber.setText(acListData[position].accountNo)
                binding.ivVerify.visibility=View.VISIBLE
                binding.BeneficiaryName.setText(acListData[position].accountHolderName)

                PhNo = acListData[position].phNo.toString()


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Only the icon is hidden; the number, name and PhNo keep the last selection.
                binding.ivVerify.visibility=View.GONE
            }
        }

    }

    private fun setAdapter() {
        val payType = ArrayAdapter(
                cTx, android.R.layout.simple_list_item_1, pay_type
        )
        binding.spnPayMode.adapter = payType

    }

    private fun accountListData() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val listAc: Call<ResponseBody> =
                apiInterface.accountList("Agent", AppPreferences.getUSER_ID(cTx))
        // 61 identifies the account list request in OnResponse
        ApiClient.callApi(listAc, this, 61)

    }

    override fun OnResponse(response: String?, apiRequest: Int) {
        if (apiRequest == 61) {
            // Both lists are emptied first, so a repeated reply replaces the entries instead of
            // appending to them.
            accountList.clear()
            acListData.clear()
            val acList: AccountListResponse =
                    ApiClient.getPayload(AccountListResponse::class.java, response)
            // Only an errorCode of 0 fills the lists and sets a new adapter; otherwise both lists
            // stay empty.
            if (acList.errorCode.equals(0)) {
                acListData.addAll(acList.acListData!!)
                for (i in 0 until acList.acListData!!.size) {
                    val account = acList.acListData!![i]
                    // For example, accountNo 1001 with holder Asha gives the entry "1001 - Asha".
                    accountList.add(account.accountNo + " - " + account.accountHolderName)
                }
                val accListadapter = ArrayAdapter(
                        cTx, android.R.layout.simple_spinner_dropdown_item, accountList
                )
                binding.tvAutoMember.adapter = accListadapter
            }
        }
    }

    /**
     * Failed requests are ignored, so the account spinner stays empty and no message is shown.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {

    }
}
