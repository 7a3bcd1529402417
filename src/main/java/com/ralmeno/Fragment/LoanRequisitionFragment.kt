/*
 * Collects a personal loan application for one member and posts it to the server. onCreateView
 * attaches the listeners, then asks for the scheme list (request 24) and the collector's member
 * list (29), and each reply comes back through OnResponse under the number passed to
 * ApiClient.callApi. Picking a member (23) fills the member fields and reloads schemes for that
 * member number. Picking a scheme (25) sets the amount, ROI and tenure bounds, and valid edits to
 * ROI or amount ask for an EMI (26). The submit button checks the form against those bounds and
 * sends it (33); on success it sends a text and leaves the screen.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.prirorex.PopUp.PopupCallBackOneButton
import com.prirorex.PopUp.PopupClass
import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.EmiRequest
import com.ralmeno.Models.GuarrantorDetails
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.LoanRequisitionFragmentBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * Serves as its own ApiResponse listener, so every network reply is dispatched by request number
 * in OnResponse. The fields below are shared between those replies and the input listeners.
 */
class LoanRequisitionFragment : Fragment(), ApiResponse {
    private lateinit var binding: LoanRequisitionFragmentBinding
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView builds the dialog and
     * starts the requests.
     */
    private lateinit var cTx: Context
    /**
     * Non-cancelable dialog shown for the member lookup and for submission. It is dismissed in
     * OnResponse for 23 and 33 and in OnError.
     */
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Reassigned from ApiClient just before each request, so every request method sets it before
     * using it.
     */
    private lateinit var apiInterface: ApiInterface
    /**
     * Key of the scheme picked in the scheme spinner, sent as Scheme on submission.
     */
    private var schemeId = ""
    /**
     * PAN and the applicant name come only from the member lookup (request 23) and keep their
     * values until the next lookup. The member text watcher does not clear them.
     */
    private var PAN = ""
    private var AplName = ""
    /**
     * Bounds from the scheme details (request 25). Until that reply arrives all four are 0.0, so
     * any positive amount or ROI fails the range checks. For example, 5000 is greater than 0.0 and
     * is rejected.
     */
    private var minAmt = 0.0
    private var maxAmt = 0.0
    private var minRoi = 0.0
    private var maxRoi = 0.0
    /**
     * Kept in step with loanSchemeIdList: index i of the names matches index i of the keys, and
     * request 24 rebuilds both together.
     */
    private val loanSchemeList = ArrayList<String>()
    private val loanSchemeIdList = ArrayList<String>()
    /**
     * Holds entries of the form "Name - Number" that the member auto-complete offers.
     */
    private val memberList = ArrayList<String>()
    private lateinit var memberListadapter: ArrayAdapter<String>
    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanRequisitionFragmentBinding.inflate(layoutInflater, container, false)
        // Uses cTx, which onAttach has already set.
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        mProgressDialog.setCancelable(false)
        clickMethod()
        // An empty member code with the fixed type Personal Loan asks for schemes before any
        // member is chosen. Request 23 repeats this call with the chosen member's number.
        loanLoadScheme("", "Personal Loan")
        memberListApi()
        setAdapter()
        return binding.root
    }

    //******************************************************Click Events*******************************************************************//
    private fun clickMethod() {
        binding.branch.setText(AppPreferences.getUserBranchName(cTx))
        binding.joiningDate.setText(AppUtilis.getCurrentDate())
        binding.collCode.setText(AppPreferences.getUSER_ID(cTx))
        binding.collName.setText(AppPreferences.getUserName(cTx))
        binding.ivback.setOnClickListener { view ->
            Navigation.findNavController(view).popBackStack()
        }

        // The first guarantor tab starts highlighted, and the two tabs only toggle which guarantor
        // panel is visible. loanRequestionApi reads the fields of both panels whichever one is
        // shown.
        binding.tv1stGren.setBackgroundColor(resources.getColor(R.color.thirdMain))
        binding.tv1stGren.setOnClickListener {
            binding.tv2ndGren.setBackgroundColor(resources.getColor(R.color.white))
            binding.tv1stGren.setBackgroundColor(resources.getColor(R.color.thirdMain))
            binding.llGerenter1.visibility = View.VISIBLE
            binding.llGerenter2.visibility = View.GONE
        }
        binding.tv2ndGren.setOnClickListener {
            binding.tv1stGren.setBackgroundColor(resources.getColor(R.color.white))
            binding.tv2ndGren.setBackgroundColor(resources.getColor(R.color.thirdMain))
            binding.llGerenter2.visibility = View.VISIBLE
            binding.llGerenter1.visibility = View.GONE
        }

        // Selecting a scheme stores its key from the same position in loanSchemeIdList and
        // requests its details. It also clears the EMI and fee fields. Because the EMI is now
        // empty, checkInput blocks submission until a new EMI reply arrives.
        binding.spinLoanName.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (AppUtilis.checkConnectivity(cTx)) {
                    schemeId = loanSchemeIdList.get(position)
                    loanSchemeDetails(loanSchemeIdList.get(position))
                    binding.emi.setText("")
                    binding.InsuranceAmt.setText("")
                    binding.GstAmt.setText("")
                    binding.LegalAmt.setText("")
                    binding.ProcessingFee.setText("")

                } else {
                    // Without connectivity the scheme key is not recorded and no field is cleared.
                    // The popup callback does nothing.
                    PopupClass.showPopUpWithTitleMessageOneButton(
                        requireActivity(),
                        "OK",
                        "",
                        "Sorry!!Internet Connection needed",
                        "",
                        object : PopupCallBackOneButton {
                            override fun onFirstButtonClick() {

                            }
                        })
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.Roi.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // ROI must lie within the scheme's bounds here, as in checkInput: with min 10 and max
            // 18, both 10 and 18 trigger an EMI request. Only a non-empty value that parses as a
            // number reaches the comparison.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.length == 0) {
                    binding.Roi.error = "ENTER LOAN ROI"
                } else {
                    if (p0.toString().toFloatOrNull() == null || p0.toString().toFloat()>maxRoi.toFloat() || p0.toString().toFloat()<minRoi){
                        binding.Roi.error = "ENTER VALID ROI"
                    }else{
                        // ArrayAdapter item ids equal positions, so this takes the key that
                        // matches the selected scheme name. With bounds 10 to 18, typing "12"
                        // sends no request at "1" (below 10) and one at "12". Request 25 writing
                        // MinROI into this field also passes through here. calculateEmi does not
                        // look at the amount field, so the request goes out whatever the amount
                        // holds.
                        calculateEmi(loanSchemeIdList.get(binding.spinLoanName.selectedItemId.toInt()))
                    }
                }
            }
        })
        // Mirrors the ROI watcher but checks minAmt and maxAmt. With bounds 5000 and 50000,
        // entering 4000 sets an error and entering 20000 requests an EMI.
        binding.LoanAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            override fun afterTextChanged(p0: Editable?) {
                if (p0 == null || p0.length == 0) {
                    binding.LoanAmount.error = "ENTER LOAN AMOUNT"
                } else {
                    if (p0.toString().toFloatOrNull() == null || p0.toString().toFloat()>maxAmt.toFloat()||p0.toString().toFloat()<minAmt){
                        binding.LoanAmount.error = "ENTER VALID LOAN AMOUNT"
                    }else{
                        calculateEmi(loanSchemeIdList.get(binding.spinLoanName.selectedItemId.toInt()))
                    }
                }

            }
        })
        // Sends the chosen "Name - Number" suggestion to the member lookup.
        binding.tvAutoMember.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(p: AdapterView<*>, p1: View?, p2: Int, p3: Long) {
                val selectMember = p.getItemAtPosition(p2).toString()
                singleMemberDetails(selectMember)
            }
        })
        binding.tvAutoMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any edit to the member text wipes the member fields, so code stays empty until a
            // lookup (request 23) refills it. checkInput rejects an empty code, so a number left
            // from a previous member cannot be submitted after the name changes.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.code.setText("")
                binding.previousLoanAmt.setText("")
                binding.DOB.setText("")
                binding.HolderAge.setText("")
                binding.GurdianName.setText("")
                binding.Pincode.setText("")
                binding.Gender.setText("")
                binding.Phone.setText("")
                binding.Address.setText("")
                binding.State.setText("")
                binding.etFormNo.setText("")
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // A new tenure only clears the EMI and does not recalculate it. An ROI or amount edit that
        // passes its watcher must follow before checkInput accepts the form.
        binding.spinTerm.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                binding.emi.setText("")
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
        // Nothing is sent unless the device has connectivity and checkInput passes.
        binding.btnLoanRequest.setOnClickListener { view ->
            if (AppUtilis.checkConnectivity(cTx)) {
                if (checkInput()) {
                    loanRequestionApi()
                }
            } else {
                PopupClass.showPopUpWithTitleMessageOneButton(
                    requireActivity(),
                    "OK",
                    "",
                    "Sorry!!Internet Connection needed",
                    "",
                    object : PopupCallBackOneButton {
                        override fun onFirstButtonClick() {

                        }
                    })
            }
        }
    }


//**********************************************ApiCalling**********************************************************************************//
    private fun setAdapter(){
        // The adapter is built on memberList itself, so the entries that request 29 appends to
        // that list are what the auto-complete serves.
        memberListadapter = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, memberList)
        binding.tvAutoMember.setAdapter(memberListadapter)
    }
    private fun memberListApi() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Asks for the members of the logged-in collector. Reply 29 appends them to memberList.
        val memberCall = apiInterface.agentMemberList(AppPreferences.getUSER_ID(cTx))
        ApiClient.callApi(memberCall, this, 29)
    }
    private fun singleMemberDetails(mCode: String) {
        // The dialog stays up until OnResponse 23 or OnError dismisses it.
        mProgressDialog.show()
        // Spaces are removed before splitting on "-", so "AB CD - 101" becomes "ABCD-101" and
        // the last part is "101", also when the name holds a "-".
        val separated= mCode.trim().replace(" ","").split("-")
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Only the part after the last "-" is sent as the member number.
        val memberCall = apiInterface.singleMemberDetails(separated.last())
        ApiClient.callApi(memberCall, this, 23)

    }
    private fun loanLoadScheme(mCode: String, loanType: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val schemeCall = apiInterface.loanLoadScheme(mCode, loanType)
        // Reply 24 replaces both scheme lists and gives the scheme spinner a new adapter.
        ApiClient.callApi(schemeCall, this, 24)

    }
    private fun loanSchemeDetails(schemeId: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val scDeatils = apiInterface.loanSchemeDetails(schemeId)
        ApiClient.callApi(scDeatils, this, 25)
    }
    /**
     * Sends the tenure, mode, ROI, interest type and amount exactly as the form shows them. The
     * mode and interest type are the values that reply 25 wrote.
     */
    private fun calculateEmi(schemeId: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        val SpinTenure=binding.spinTerm.selectedItem.toString().trim()
        val EditMode=binding.editMode.text.toString()
        val Roi=binding.Roi.text.toString().trim()
        val InterestType=binding.InsterestType.text.toString().trim()
        val LoanAmount=binding.LoanAmount.text.toString().trim()
        val emiCall = apiInterface.calCulateEmi(schemeId,SpinTenure,EditMode,Roi,InterestType,LoanAmount)
        ApiClient.callApi(emiCall, this, 26)
    }
    /**
     * Checks run in order and stop at the first failure, marking that field. The range checks
     * repeat the watchers' checks, which also catches a value typed before the bounds arrived.
     * With amount bounds 5000 to 50000 and ROI bounds 10 to 18, an amount of 60000 fails here
     * before the ROI is looked at.
     */
    private fun checkInput(): Boolean {
        if (binding.code.text.toString().trim() == "") {
            // An empty member code stops submission. It stays empty until a member lookup
            // succeeds.
            binding.code.error = ""
            return false
        }
        // The selected scheme is read as display text, so an empty scheme name fails here.
        if (binding.spinLoanName.selectedItem.toString().trim() == "") {
            AppUtilis.showSnackbar(requireView(), "SCHEME SELECT")
            return false
        }
        if (binding.LoanAmount.text.toString() == "") {
            binding.LoanAmount.error = "ENTER AMOUNT"
            return false
        }
        // An empty EMI means no calculation reply has arrived since the last scheme or tenure
        // change.
        if (binding.emi.text.toString() == "") {
            binding.emi.error = "ENTER LOAN AMOUNT"
            return false
        }
        if (binding.joiningDate.text.toString() == "") {
            binding.joiningDate.error = "ENTER DATE"
            return false
        }
        val amount = binding.LoanAmount.text.toString().toFloatOrNull()
        if (amount == null || amount>maxAmt.toFloat()||amount<minAmt.toFloat()) {
            binding.LoanAmount.error = "ENTER VALID LOAN AMOUNT"
            return false
        }
        val roi = binding.Roi.text.toString().toFloatOrNull()
        if (roi == null || roi>maxRoi.toFloat()||roi<minRoi.toFloat()){
            binding.Roi.error="ENTER VALID ROI"
            return false
        }
        return true
    }
    /**
     * Builds the request from the form fields, the shared PAN, AplName and schemeId, and the
     * stored collector identity. The loan type is fixed to Personal Loan.
     */
    private fun loanRequestionApi() {
        mProgressDialog.show()
        val MemberNo=binding.code.text.toString().trim()
        // The name (AplName) and PAN come from the last member lookup rather than from visible fields.
        val FormNo=binding.etFormNo.text.toString().trim()
        val ApplicationDate=binding.joiningDate.text.toString().trim()
        val BranchCode=AppPreferences.getUserBranchCode(cTx)
        val PreviousLoan=binding.previousLoanAmt.text.toString().trim()
        val MemberDob=binding.DOB.text.toString().trim()
        val Age=binding.HolderAge.text.toString().trim()
        val FatherName=binding.GurdianName.text.toString().trim()
        val Address=binding.Address.text.toString().trim()
        val Pin=binding.Pincode.text.toString().trim()
        val Phone=binding.Phone.text.toString().trim()
        val Gender=binding.Gender.text.toString().trim()
        val Pan=PAN
        val Scheme=schemeId
        val Tenure=binding.spinTerm.selectedItem.toString().trim()
        val TenureMode=binding.editMode.text.toString().trim()
        val LoanAmount=binding.LoanAmount.text.toString().trim()
        val Roi=binding.Roi.text.toString().trim()
        val EMI=binding.emi.text.toString().trim()
        val InterestType=binding.InsterestType.text.toString().trim()
        val AppBy=AppPreferences.getUSER_ID(cTx)
        val AppByName=AppPreferences.getUserName(cTx)
        val AppFrom=AppPreferences.getUSER_ID(cTx)
        val AppFromName=AppPreferences.getUserName(cTx)
        val Remark="Entry from collector app"
        val ProcessingAmt=binding.ProcessingFee.text.toString().trim()
        val StaxAmt=binding.GstAmt.text.toString().trim()
        val LegalAmt=binding.LegalAmt.text.toString().trim()
        val InsuranceAmt=binding.InsuranceAmt.text.toString().trim()
        // AppFromContact takes the text of the State field.
        val AppFromContact=binding.State.text.toString().trim()
        val AppByContact=AppPreferences.getUSER_ID(cTx)
        val GuarantorName1=binding.GuarrantorName.text.toString().trim()
        val GuarantorAddress1=binding.GuarrantorAddress.text.toString().trim()
        val GuarantorPhone1=binding.GuarrantorPhoneno.text.toString().trim()
        val GuarantorAadhar1=binding.GuarrantorAadhar.text.toString().trim()
        val GuarantorName2=binding.GuarrantorName2.text.toString().trim()
        val GuarantorAddress2=binding.GuarrantorAddress2.text.toString().trim()
        val GuarantorPhone2=binding.GuarrantorPhoneno2.text.toString().trim()
        val GuarantorAadhar2=binding.GuarrantorAadhar2.text.toString().trim()
        // Both guarantor slots are always sent, filled or empty, each with the text "null" in its
        // first position.
        val GuarantorDetails=GuarrantorDetails("null",GuarantorName1,GuarantorAddress1,GuarantorPhone1,GuarantorAadhar1,"null",GuarantorName2,GuarantorAddress2,GuarantorPhone2,GuarantorAadhar2)
        // Arguments are positional, so their order must match the EmiRequest constructor. The
        // fixed values (empty strings, false, "0") fill its remaining slots.
        val EmiRequest=EmiRequest(MemberNo,AplName,"",FormNo,ApplicationDate,BranchCode,PreviousLoan,MemberDob,Age,FatherName,Address,Pin,"Personal Loan",Phone,Gender,Pan,Scheme,Tenure,TenureMode,LoanAmount,Roi,EMI,InterestType,AppBy,AppByName,AppFrom,AppFromName,Remark,ProcessingAmt,StaxAmt,LegalAmt,InsuranceAmt,AppFromContact,false,"","","0","","0",AppByContact,GuarantorDetails)
        apiInterface=ApiClient.getApiInterFace(cTx)
        val loanReq=apiInterface.insertPersonalLoan(EmiRequest)
        // Reply 33 dismisses the dialog shown above.
        ApiClient.callApi(loanReq,this,33)

    }
    /**
     * Dispatches on the request number given to callApi. Replies whose Error_Code is not "0" are
     * ignored, except 33, which shows a failure dialog; reply 24 reads Data without looking at
     * Error_Code.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            // Member lookup reply: fills the member fields, stores PAN and the name, then reloads
            // the schemes for this member's number.
            23 -> {
                mProgressDialog.dismiss()
                // Any parse failure is dropped here, leaving the fields that the member text
                // watcher cleared.
                try {
                    val responseObj = JSONObject(response)
                    if (responseObj.optString("Error_Code").equals("0")) {
                        val dataObj = responseObj.getJSONObject("Data")
                        binding.code.setText(dataObj.optString("MemberNo"))
                        binding.previousLoanAmt.setText(dataObj.optString(""))
                        binding.DOB.setText(dataObj.optString("MemberDOB"))
                        binding.HolderAge.setText(dataObj.optString("Age"))
                        binding.GurdianName.setText(dataObj.optString("Father"))
                        binding.Pincode.setText(dataObj.optString("PIN"))
                        binding.Gender.setText(dataObj.optString("Gender"))
                        binding.Phone.setText(dataObj.optString("Phone"))
                        binding.Address.setText(dataObj.optString("Address"))
                        binding.State.setText(dataObj.optString("State"))
                        binding.etFormNo.setText(dataObj.optString("FormNo"))
                        PAN=dataObj.optString("PAN")
                        AplName=dataObj.optString("MemberName")
                        var memberCode=dataObj.optString("MemberNo")
                        loanLoadScheme(memberCode,"Personal Loan")
                    }
                } catch (e: Exception) {

                }
            }
            24->{
                Log.e("RESpo",response)
                try {
                var loanLoadSchemesObj=JSONObject(response)
                    // Both lists are cleared before refilling so they stay aligned by index. A
                    // reply with an empty Data array leaves the spinner with no entries.
                    loanSchemeList.clear()
                    loanSchemeIdList.clear()
                    val loandataObj=loanLoadSchemesObj.getJSONArray("Data")
                    for (i in 0 until loandataObj.length()){
                        val loanDetailsObj=loandataObj.getJSONObject(i)
                        loanSchemeList.add(loanDetailsObj.optString("Value"))
                        loanSchemeIdList.add(loanDetailsObj.optString("Key"))
                    }
                    val loanListAdptr = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, loanSchemeList)
                    binding.spinLoanName.adapter = loanListAdptr
                }catch (e:JSONException){
                    e.printStackTrace()
                }
            }
            // Scheme details reply: each fee field shows the amount text joined directly to its
            // type text. Mode and interest type are stored in fields that calculateEmi and the
            // submission later read.
            25->{
                Log.e("SCHEMEDETAILS",response)
                val loanSchemeObj=JSONObject(response)
                if (loanSchemeObj.optString("Error_Code").equals("0")){
                    val loanSchemeDetailsObj=loanSchemeObj.getJSONObject("Data")
                    binding.InsuranceAmt.setText(loanSchemeDetailsObj.optString("Insurancefee")+loanSchemeDetailsObj.optString("InsurancefeeType"))
                    binding.GstAmt.setText(loanSchemeDetailsObj.optString("STax")+loanSchemeDetailsObj.optString("STaxType"))
                    binding.LegalAmt.setText(loanSchemeDetailsObj.optString("LegalAmt")+loanSchemeDetailsObj.optString("LegalAmtType"))
                    binding.ProcessingFee.setText(loanSchemeDetailsObj.optString("ProcessingFees")+loanSchemeDetailsObj.optString("ProcessingFeesType"))
                    binding.editMode.setText(loanSchemeDetailsObj.optString("Mode"))
                    binding.InsterestType.setText(loanSchemeDetailsObj.optString("InterestCalculation"))
                    val loanTenure=ArrayList<String>()
                    // Both bounds are offered: MinTerm 6 and MaxTerm 12 give tenures 6 to 12.
                    // Missing terms read as 0 and give the single tenure 0.
                    for (i in loanSchemeDetailsObj.optInt("MinTerm") until loanSchemeDetailsObj.optInt("MaxTerm")+1) {
                       loanTenure.add(i.toString())
                    }
                    val loanDetailsAdptr = ArrayAdapter(cTx, android.R.layout.simple_spinner_item, loanTenure)
                    // The new adapter replaces the tenure choices, so the EMI must be recalculated
                    // for whichever tenure is selected.
                    binding.spinTerm.adapter = loanDetailsAdptr
                    binding.tvMinMaxRoi.setText("Min Roi "+loanSchemeDetailsObj.optString("MinROI")+" - Max Roi "+loanSchemeDetailsObj.optString("MaxROI"))
                    minAmt=loanSchemeDetailsObj.optDouble("MinAmount")
                    maxAmt=loanSchemeDetailsObj.optDouble("MaxAmount")
                    minRoi=loanSchemeDetailsObj.optDouble("MinROI")
                    maxRoi=loanSchemeDetailsObj.optDouble("MaxROI")
                    // ROI starts at the scheme minimum, set once the bounds its watcher checks are.
                    binding.Roi.setText(loanSchemeDetailsObj.optString("MinROI"))
                    // The minimum prints as Kotlin's default Double text and the maximum with two
                    // decimals in the default locale. For example, 5000 and 50000 give "Min 5000.0
                    // - Max 50000.00".
                    binding.tvMinMaxAmt.setText("Min "+loanSchemeDetailsObj.optDouble("MinAmount")+" - Max "+String.format(
                        "%.2f",loanSchemeDetailsObj.optDouble("MaxAmount")))
                }
            }
            // EMI reply: sets the EMI and overwrites the fee fields with computed amounts,
            // replacing the amount-plus-type text from reply 25.
            26->{
                Log.e("LOAN CALCULATE",response)
                try {
                    val calculateEmiObj=JSONObject(response)
                    if (calculateEmiObj.optString("Error_Code").equals("0")){
                        val emiDetailsObj=calculateEmiObj.getJSONObject("Data")
                        binding.emi.setText(emiDetailsObj.optString("calculatedEMI"))
                        binding.InsuranceAmt.setText(emiDetailsObj.optString("InsuranceAmt"))
                        binding.GstAmt.setText(emiDetailsObj.optString("StaxAmt"))
                        binding.LegalAmt.setText(emiDetailsObj.optString("LegalAmt"))
                        binding.ProcessingFee.setText(emiDetailsObj.optString("ProcessingAmt"))
                    }
                }catch (e: Exception){

                }
            }
            // Member list reply: appends each entry as "Name - Number" to memberList without
            // clearing it first.
            29->{
                try {
                    val memberListObj=JSONObject(response)
                    if (memberListObj.optString("Error_Code").equals("0")){
                        val agentObj=memberListObj.getJSONArray("Data")
                        for (i in 0 until agentObj.length()){
                            val memberObj=agentObj.getJSONObject(i)
                            memberList.add(memberObj.optString("MemberName")+" - "+memberObj.optString("MemberNo"))
                        }
                    }
                }catch (e: Exception){

                }
            }
            // Submission reply: success shows the server's Msg and Data. Pressing OK sends a text
            // to the phone in the form, then pops back.
            33->{
                mProgressDialog.dismiss()
                try {
                    val loanResponseObj=JSONObject(response)
                    if (loanResponseObj.optString("Error_Code").equals("0")){
                        CustomDailog.Dailog(
                            "Y",
                            loanResponseObj.optString("Msg"),
                            loanResponseObj.optString("Data"),
                            "",
                            "OK",
                            "",
                            activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {
                                    try {
                                        val templateId = "SMS_TEMPLATE_ID"
                                        val template =
                                            "Dear " + AplName +
                                                    " You have successfully join as member in EXAMPLE MICROCREDIT CORP. " +
                                                    "Your Membership No is . Keep this Id for future reference. Joining Date : " +
                                                    AppUtilis.getCurrentDate() +
                                                    ". Call H.O for any dispute. EXAMPLE MICROCREDIT CORP"
                                        val mobile_no = binding.Phone.text.toString().trim()

                                        // Any failure while sending the text is swallowed, so
                                        // navigation still happens.
                                        AppUtilis.sendSMSMisba(
                                            cTx,
                                            this@LoanRequisitionFragment,
                                            1,
                                            mobile_no,
                                            templateId,
                                            template,
                                            AppPreferences.getUSER_pass(cTx)
                                        )
                                    } catch (_: Exception) {
                                    }
                                    // view!! requires the fragment's view to still exist when OK
                                    // is pressed.
                                    Navigation.findNavController(view!!).popBackStack()
                                }

                                override fun onNagitaveBtnClick() {

                                }
                            })
                    }else{
                        // The failure dialog adds the server's Msg, and the form stays filled for
                        // another attempt.
                        CustomDailog.Dailog(
                            "N",
                            "Failed",
                            "Failed to add member",
                            "" + loanResponseObj.optString("Msg"),
                            "",
                            "Close",
                            activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {

                                }

                                override fun onNagitaveBtnClick() {

                                }
                            })
                    }
                }catch (e: Exception){

                }
            }
        }
    }

    /**
     * Errors for any request end up here. Dismissing the dialog when it is not showing has no
     * effect, and only the log records the error.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        Log.e("ERRORRESPONSE", errorResponse)
    }
}
