package com.ralmeno.Fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.ralmeno.Adapter.LoanListAdapter
import com.ralmeno.Models.emiNonEmiList.EmiNonEmiListDataItem
import com.ralmeno.Models.emiNonEmiList.EmiNonEmiListResponse
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiConstants
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.EmiNonEmiCollectonFragmentBinding

import org.json.JSONObject

class EmiNonEmiCollectonFragment : Fragment(),ApiResponse {

    private lateinit var binding: EmiNonEmiCollectonFragmentBinding
    private lateinit var cTx : Context
    private lateinit var apiInterface : ApiInterface
    private lateinit var loanListAdapter : LoanListAdapter
    private var emiNonEmiList = ArrayList<EmiNonEmiListDataItem>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = EmiNonEmiCollectonFragmentBinding.inflate(layoutInflater, container, false)
        // clickMethod and where read requireArguments, so the fragment must be created with
        // arguments or these calls throw.
        clickMethod()
        where()
        // The adapter is attached after the request is sent; the response arrives asynchronously,
        // so loanListAdapter is normally initialised before OnResponse uses it.
        setAdapter()
        return binding.root
    }

    private fun where(){
        // getInt returns 0 when the key is absent, so no branch runs unless 0 equals one of the
        // four flow constants.
        var where_I_am = requireArguments().getInt(ApiConstants.links.KEY_OPEN_FROM)
        if (where_I_am.equals(ApiConstants.links.KEY_OPEN_FROM_EMI_COLLECTION)){

            // EMI COLLECTION FLOW
            //IT WILL CALL SEACHLOANFORREPAYMENT()

            searchLoanforRepayment("${requireArguments().getString("type")}")



        }else if (where_I_am.equals(ApiConstants.links.KEY_OPEN_FROM_NONEMI_COLLECTION)) {

            // NON EMI COLLECTION FLOW
            //IT WILL CALL SEACHLOANFORREPAYMENT()

            searchLoanforRepayment("${requireArguments().getString("type")}")


        }else if (where_I_am.equals(ApiConstants.links.KEY_OPEN_FROM_DRD_COLLECTION)) {

            // DAILY RD COLLECTION FLOW
            //IT WILL CALL policyRenewalList()

            policyRenewalList("${requireArguments().getString("type")}")


        }else if (where_I_am.equals(ApiConstants.links.KEY_OPEN_FROM_RD_COLLECTION)) {

            // RD COLLECTION FLOW
            //IT WILL CALL policyRenewalList()

            policyRenewalList("${requireArguments().getString("type")}")


        }
    }
    private fun clickMethod(){
        binding.tvTitle.text=requireArguments().getString("title")
        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }

        binding.etLoanSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Filtering runs only once a list has loaded; typing before any response arrives
                // leaves the adapter untouched.
                if (emiNonEmiList.size>0){
                    filterEmiNonEmi(s.toString())
                }

            }
        })


    }
    private fun setAdapter(){
        loanListAdapter= LoanListAdapter(cTx,emiNonEmiList,this)
        binding.rvLoanList.adapter =loanListAdapter
    }
    private fun searchLoanforRepayment(emiType: String){
        apiInterface = ApiClient.getApiInterFace(cTx)
        val cll = apiInterface.searchLoanforRepayment("Agent",AppPreferences.getUSER_ID(cTx), emiType)
        // Request code 37 routes the reply to the loan-list branch of OnResponse; 53 routes to the
        // policy-renewal branch.
        ApiClient.callApi(cll,this, 37)
    }
    private fun policyRenewalList(plan:String){

        apiInterface = ApiClient.getApiInterFace(cTx)
        val policy = apiInterface.policyListByScheme(AppPreferences.getUSER_ID(cTx), plan)
        ApiClient.callApi(policy,this,53)

    }

    /**
     * Any exception while parsing shows tvError, with the shimmer hidden and the list as
     * cleared.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when(apiRequest) {


            // THIS LOAN LIST IS USED FOR BOTH FLOWS......
            //1. FOR EMI COLLECTION

            //2. for NON EMI COLLECTION


            37 -> {

                try {
                    binding.sheemar.stopShimmer()
                    binding.sheemar.visibility=View.GONE
                    binding.tvError.visibility=View.GONE
                    // The list is cleared, and the adapter given it, before parsing, so a failed or
                    // error response leaves an empty list rather than stale rows from the previous
                    // request.
                    emiNonEmiList.clear()
                    filterEmiNonEmi(binding.etLoanSearch.text.toString())


                    var listResponse =ApiClient.getPayload(EmiNonEmiListResponse::class.java,response)

                    if (listResponse.errorCode==0){
                        emiNonEmiList.addAll(listResponse.emiNonEmiListData)
                        // The search text restored with the view may have handed the adapter a
                        // filtered copy, so the new rows go through the filter.
                        filterEmiNonEmi(binding.etLoanSearch.text.toString())
                    }else{
                        binding.tvError.visibility=View.VISIBLE
                    }




                }catch (e: Exception){
                    binding.tvError.visibility=View.VISIBLE
                }
            }

            // THIS POLICY RENEWAL LIST IS USED FOR BOTH FLOWS......
            //1. FOR DAILY RD COLLETION
            //2. FOR RD COLLECTION

            53-> {
                try {
                    binding.sheemar.stopShimmer()
                    binding.sheemar.visibility=View.GONE
                    binding.tvError.visibility=View.GONE
                    emiNonEmiList.clear()
                    filterEmiNonEmi(binding.etLoanSearch.text.toString())


                    val jsonObject = JSONObject(response)
                    // Success is judged by the string value of Error_Code being "0"; a missing key
                    // gives an empty string and is treated as an error.
                    if(jsonObject.optString("Error_Code").equals("0")) {
                        val jsonArray = jsonObject.getJSONArray("Data")
                        for (i in 0 until jsonArray.length()) {
                            val renewalObject = jsonArray.getJSONObject(i)

                            var policyAmount = renewalObject.optString("PolicyAmount")
                            // The policy keys fill the loan item's fields: PolicyNo, DueAmt,
                            // TotalDep and ApplicantName land in LOANID, LOANAMOUNT, TOTALPAID
                            // and APPLICANTNAME, so the constructor receives them by
                            // position, not by name.
                            var policyNo = renewalObject.optString("PolicyNo")
                            var dueAmt = renewalObject.optString("DueAmt")
                            var totalDep = renewalObject.optString("TotalDep")
                            var applicantName = renewalObject.optString("ApplicantName")
                            var planCode = renewalObject.optString("PlanCode")

                            var obj = EmiNonEmiListDataItem(
                                policyAmount,
                                policyNo,
                                dueAmt,
                                totalDep,
                                applicantName,
                                planCode

                            )

                            emiNonEmiList.add(obj)
                            // The adapter is refreshed once per added row, through the filter as
                            // in the loan list.
                            filterEmiNonEmi(binding.etLoanSearch.text.toString())


                        }
                    }else{
                        binding.tvError.visibility=View.VISIBLE
                    }

                } catch (e: Exception) {
                    binding.tvError.visibility=View.VISIBLE
                }
            }
        }
    }

    override fun OnError(errorResponse: String?, apiRequest: Int) {
        // On error the error text view stays hidden; only the message passed to
        // showSnackbar is shown.
        AppUtilis.showSnackbar(requireView(),"$errorResponse")
        binding.sheemar.stopShimmer()
        binding.tvError.visibility=View.GONE
        binding.sheemar.visibility =View.GONE

    }




    // INTERFACE FOR EMI/NONEMI COLLECTION CLICK......
    fun onClickEmiNonEmiPay(
        p: Int,
        v: View, lId: String
    ) {

        var bundle = Bundle().apply {
            // The "type" argument is passed through as a string; a missing value becomes the text
            // "null" through the template.
            putString("type","${requireArguments().getString("type")}")
            putString("title","LOAN")
            putString("id",lId)
        }

        Navigation.findNavController(v).navigate(R.id.misbaEmiNonEmiPayFragment,bundle)

    }



    // INTERFACE FOR RD/DRD COLLECTION CLICK........
    fun onClickRdDrdPay(
        p: Int,
        v: View,
        policyid: String
    )
    {
        var bundle = Bundle().apply {
            putString("type","${requireArguments().getString("type")}")
            // The RD and DRD flows reuse the screen title, while the loan flow always sends
            // "LOAN".
            putString("title",binding.tvTitle.text.toString().trim())
            putString("id",policyid)

        }


        Navigation.findNavController(v).navigate(R.id.renewalPayFragment,bundle)

    }

    fun filterEmiNonEmi(text: String?) {

        val filterList = ArrayList<EmiNonEmiListDataItem>()
        for (emiNonEmiDataClass in emiNonEmiList){
            // Both APPLICANTNAME and LOANID are asserted non-null, so an item missing either field
            // throws here; matching is case-insensitive, and an empty search text matches every
            // item.
            if (emiNonEmiDataClass.APPLICANTNAME!!.lowercase().contains(text!!.lowercase()) or emiNonEmiDataClass.LOANID!!.lowercase().contains(text.lowercase())){
                filterList.add(emiNonEmiDataClass)
            }
        }

        // The full list is kept in emiNonEmiList, and only the filtered copy goes to the adapter,
        // so clearing the search restores every row.
        loanListAdapter.filterData(filterList,text)

    }


}
