/*
 * Shows the agent's members in a RecyclerView through BorrowerAdapter, loaded from the server for
 * the stored user id. onCreateView starts the request and then attaches the adapter. The adapter
 * is built on memberDetailsList, which OnResponse refills and then notifies. A non-zero errorCode
 * leaves the list empty and shows a "NO DATA FOUND" toast, while request failures are only logged.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.ralmeno.Adapter.BorrowerAdapter
import com.ralmeno.Models.MemberListDetails.MemberListDetailsDataItem
import com.ralmeno.Models.MemberListDetails.MemberListDetailsResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.databinding.MemberListFragmentBinding

import okhttp3.ResponseBody

import retrofit2.Call

class MemberListFragment : Fragment(), ApiResponse {
    private lateinit var cTx: Context
    private lateinit var binding: MemberListFragmentBinding
    private lateinit var apiInterface: ApiInterface
    /**
     * Changed only in place by OnResponse, through clear and addAll, then followed by a notify on
     * borrowerAdapter, which was built with this list.
     */
    private var memberDetailsList = ArrayList<MemberListDetailsDataItem>()
    private lateinit var borrowerAdapter: BorrowerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = MemberListFragmentBinding.inflate(layoutInflater, container, false)
        clickMethod()
        // OnResponse uses borrowerAdapter, so the reply must arrive after setAdapter on the next
        // line has run.
        memberList()
        setAdapter()

        return binding.root
    }

    private fun clickMethod() {

        binding.back.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }

    }

    private fun setAdapter() {
        borrowerAdapter = BorrowerAdapter(cTx, memberDetailsList)
        binding.rvMemberList.adapter = borrowerAdapter

    }

    private fun memberList() {

        apiInterface = ApiClient.getApiInterFace(cTx)
        val memberListCall: Call<ResponseBody> = apiInterface.agentMemberDetailsList(AppPreferences.getUSER_ID(cTx))
        // 30 identifies the member list request in OnResponse
        ApiClient.callApi(memberListCall, this, 30)

    }

    override fun OnResponse(response: String?, apiRequest: Int) {

        // Every reply is logged, whatever its request id.
        Log.e("RESPONSE",response.toString())

        if (apiRequest == 30) {

            // The list is cleared, and the adapter told, before the error check.
            memberDetailsList.clear()
            borrowerAdapter.notifyDataSetChanged()

            val mLdR: MemberListDetailsResponse = ApiClient.getPayload(MemberListDetailsResponse::class.java,response)
            // errorCode 0 marks success; any other value goes to the toast branch.
            if (mLdR.errorCode.equals(0)){

                // With errorCode 0, a null memberListDetailsData throws here.
                memberDetailsList.addAll(mLdR.memberListDetailsData!!)

                borrowerAdapter.notifyDataSetChanged()

            } else {

                Toast.makeText(cTx,"NO DATA FOUND",Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun OnError(errorResponse: String?, apiRequest: Int) {

        // Failures only reach the log, so the list stays as it was and the user sees no message.
        Log.e("ERRORRESPONSE",errorResponse.toString())

    }
}
