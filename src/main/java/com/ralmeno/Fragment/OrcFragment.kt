/*
 * Shows the current user's downline tree in a RecyclerView, loading it each time the view is
 * created. onAttach keeps the context, and onCreateView inflates the binding, starts the request,
 * then builds the adapter and back button. The reply comes back through the ApiResponse callbacks
 * under request code 202. OnResponse refills the shared downListData list that the adapter reads,
 * while OnError only hides the shimmer and shows the error text. OnResponse uses downlineAdapter,
 * which clickMethod sets after the request is sent, so the reply must arrive after onCreateView
 * has finished.
 */
package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.ralmeno.Adapter.DownlineAdapter
import com.ralmeno.Models.downline.DownlineDataItem
import com.ralmeno.Models.downline.DownlineResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.databinding.OrcFragmentBinding

class OrcFragment : Fragment(),ApiResponse {
    private lateinit var cTx: Context
    private lateinit var binding: OrcFragmentBinding
    //-------------orcTreedata----------------
    private lateinit var downlineAdapter: DownlineAdapter
    /**
     * The adapter holds this same list instance, so clear and addAll in OnResponse change its rows
     * once it is notified.
     */
    private val downListData = ArrayList<DownlineDataItem>()
    //--------------api call-----------------
    private lateinit var apiInterface: ApiInterface
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OrcFragmentBinding.inflate(layoutInflater,container,false)
        downlineApliCall()
        clickMethod()
        return binding.root
    }
    //-------------------------downlineApliCall------------------------
    private fun downlineApliCall(){
        apiInterface= ApiClient.getApiInterFace(cTx)
        // The downline is requested for the user id stored in AppPreferences.
        val downlineCall = apiInterface.agentDownlinetree(AppPreferences.getUSER_ID(cTx))
        // 202 identifies the downline tree request in OnResponse
        ApiClient.callApi(downlineCall,this,202) }
    //------------------click method--------------------------
    private fun clickMethod() {
       // The adapter is built over downListData while it is still empty; rows appear only after a
       // 202 reply.
       downlineAdapter = DownlineAdapter(cTx,downListData)
       binding.rvDownline.adapter = downlineAdapter
        binding.back.setOnClickListener { Navigation.findNavController(it).popBackStack() }
    }
    //---------------------------onResponces---------------------
    override fun OnResponse(response: String?, apiRequest: Int) {
        when(apiRequest){
            202->{
                // The list is cleared, and the adapter told, before the error check, so a failed
                // reply also drops rows left from an earlier load.
                downListData.clear()
                downlineAdapter.notifyDataSetChanged()
                // The shimmer is stopped and hidden before parsing, so it goes away whether or not
                // the reply reports an error.
                binding.shimmer.stopShimmer()
                binding.shimmer.visibility=View.GONE
                val dataDownline = ApiClient.getPayload(DownlineResponse::class.java, response)
                // An errorCode of 0 means success. Any other code shows tvError and leaves the
                // list empty after the clear above.
                if (dataDownline.errorCode==0){
                    binding.tvError.visibility=View.GONE
                    downListData.addAll(dataDownline.downlineData)
                    downlineAdapter.notifyDataSetChanged()
                    }
                else{
                    binding.tvError.visibility=View.VISIBLE }
            }
        }
    }

    /**
     * On a network error the shimmer stops and tvError shows.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        binding.shimmer.stopShimmer()
        binding.shimmer.visibility=View.GONE
        binding.tvError.visibility=View.VISIBLE
    }

}
