/*
 * Runs a form for opening an investment policy for a member, filling fields from the server and
 * sending the finished request. onCreateView fills the collector fields, sets the listeners and
 * starts the member list, plan table and relation requests. Each reply comes back through
 * OnResponse, which uses the integer id given to ApiClient.callApi to pick a branch. The plan
 * fields form a chain: picking a table loads its modes (49), picking a mode loads ROI, term and
 * maturity date (50), and a non-empty amount is then recalculated (51). memberList, planTbleList,
 * modeList and AplName carry data between these steps, and the submit button reads them all into
 * one PolicyRequest (52).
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

import com.ralmeno.Dailog.CustomDailog
import com.ralmeno.Dailog.DailogInterface
import com.ralmeno.Models.EmployeeDetails
import com.ralmeno.Models.MemberDetails
import com.ralmeno.Models.NomineeDetails
import com.ralmeno.Models.PaymentDetails
import com.ralmeno.Models.PaymentTypeDetails
import com.ralmeno.Models.PlanDetails
import com.ralmeno.Models.PolicyDetails
import com.ralmeno.Models.PolicyRequest
import com.ralmeno.Models.SecondaryApplicantDetails
import com.ralmeno.Network.ApiClient
import com.ralmeno.Network.ApiInterface
import com.ralmeno.Network.ApiResponse
import com.ralmeno.R
import com.ralmeno.Utility.AppPreferences
import com.ralmeno.Utility.AppUtilis
import com.ralmeno.databinding.InvestmentFragmentBinding

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements ApiResponse so that each ApiClient.callApi(call, this, id) reports back to OnResponse
 * or OnError with the same id. The id alone tells the replies apart.
 */
class InvestmentFragment : Fragment(), ApiResponse {
    private lateinit var binding: InvestmentFragmentBinding
    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView. The progress dialog,
     * the adapters and every preference read depend on it.
     */
    private lateinit var cTx: Context
    /**
     * Reassigned from ApiClient.getApiInterFace just before each request, so no request relies on
     * an earlier one having set it.
     */
    private lateinit var apiInterface: ApiInterface;
    /**
     * Filled from "MemberName" in the member details reply (23). It stays empty until a member has
     * been picked, and it is used both as MemberName in the policy request and in the SMS text.
     */
    private var AplName = ""
    private var PAN = ""
    /**
     * Holds "MemberName - MemberNo" entries appended by reply 29. memberListadapter reads this
     * same list, so entries added later are what the suggestions show.
     */
    private val memberList = ArrayList<String>()
    /**
     * Table values from reply 48. A spinTable position indexes straight into this list, so the two
     * must always hold the same entries.
     */
    private val planTbleList = ArrayList<String>()
    /**
     * Mode values for the currently selected table, from reply 49. A spinMODE position indexes
     * into this list.
     */
    private val modeList = ArrayList<String>()
    private lateinit var memberListadapter: ArrayAdapter<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cTx = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestmentFragmentBinding.inflate(layoutInflater, container, false)
        mProgressDialog = ProgressDialog(cTx)
        mProgressDialog.setMessage(getString(R.string.pleaseWait))
        // The dialog cannot be dismissed by the user. It closes only in reply 23, reply 52 or
        // OnError, and it is shown only by singleMemberDetails and makePolicyRequest.
        mProgressDialog.setCancelable(false)
        clickMethod()
        memberListApi()
        // The adapter wraps memberList itself rather than a copy of it, so reply 29 fills the same
        // list whichever of these two calls completes first.
        setAdapter()
        apiPlanCodeList()
        relation()

        return binding.root
    }

    private fun clickMethod() {
        // The branch, joining date, collector code and collector name come from stored preferences
        // and today's date. They are not requested from the server.
        binding.branch.setText(AppPreferences.getUserBranchName(cTx))
        binding.joiningDate.setText(AppUtilis.getCurrentDate())
        binding.CollCode.setText(AppPreferences.getUSER_ID(cTx))
        binding.collname.setText(AppPreferences.getUserName(cTx))

        binding.ivback.setOnClickListener {
            Navigation.findNavController(it).popBackStack()
        }
        binding.tvAutoMember.onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    AppUtilis.hideKeyboard(requireActivity())
                    // Passes the whole suggestion text, such as "Name - 1234". singleMemberDetails
                    // then extracts the number from it.
                    singleMemberDetails(parent.getItemAtPosition(position).toString())
                }
            }
        binding.tvAutoMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit to the member box clears the fields that reply 23 fills, so the details on
            // screen are never left over from a different member than the text shows.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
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
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Setting a new adapter in reply 48 selects position 0, which fires this listener and
        // starts the chain: modes (49), then mode selection, then term and date (50), then
        // recalculation (51).
        binding.spinTable.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                apiModeList(planTbleList[position])
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        binding.spinMODE.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // The table is sent as the spinner's text and the mode as modeList[position]. Both
                // refer to the current selections.
                termAndMaturutyDate(
                    binding.spinTable.selectedItem.toString(),
                    modeList.get(position)
                )
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        binding.Amount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit. Typing "5000" sends four calculations, for "5", "50", "500"
            // and "5000", and each reply overwrites the amounts. An empty box shows an error and
            // clears the four derived amounts without sending a request.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.Amount.error = "ENTER AMOUNT"
                    binding.DepositAmount.setText("")
                    binding.MaturityAmount.setText("")
                    binding.RegAmount.setText("")
                    binding.BonusAmount.setText("")
                } else {
                    calculateMaturityAmount(binding.Amount.text.toString().trim())
                }
            }

        })
        binding.btnPolicyInsert.setOnClickListener {

            // The request is sent as the form stands. No field is checked first, apart from the
            // defaults applied inside makePolicyRequest.
            makePolicyRequest()
        }
    }

    private fun setAdapter() {

        // The dropdown item layout is used for the member box's suggestion list.
        memberListadapter =
            ArrayAdapter(cTx, android.R.layout.simple_spinner_dropdown_item, memberList)
        binding.tvAutoMember.setAdapter(memberListadapter)

    }

    private fun memberListApi() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Request 29 lists the members for the logged-in user ID. Its reply fills memberList.
        val memberCall = apiInterface.agentMemberList(AppPreferences.getUSER_ID(cTx))
        ApiClient.callApi(
            memberCall, this,
            29
        )
    }

    /**
     * Worked example: for "Name - 1234", trimming and removing every space gives "Name-1234", and
     * splitting on "-" gives the last part "1234". A name that itself contains a hyphen still
     * leaves the number last. Text with no hyphen is sent whole, with its spaces removed.
     */
    private fun singleMemberDetails(mCode: String) {
        mProgressDialog.show()
        // entries are shown as "MemberName - MemberNo"
        val separated =
            mCode.trim().replace(" ", "").split("-")
        apiInterface = ApiClient.getApiInterFace(cTx)
        val memberCall = apiInterface.singleMemberDetails(mCode = separated.last())
        ApiClient.callApi(
            memberCall, this,
            23
        )
    }

    private fun relation() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Request 17. Its reply fills spinRelation, which supplies the secondary applicant's
        // relation.
        val relati = apiInterface.relation()
        ApiClient.callApi(
            relati, this,
            17
        )
    }

    private fun apiPlanCodeList() {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // "type" comes from the fragment arguments, and requireArguments throws if the fragment
        // has none. A missing key yields null, and calling toString on it sends the text "null".
        // The same value is used as the plan code in every plan request and in the policy.
        val planCode = apiInterface.planCodeList(requireArguments().getString("type").toString())
        ApiClient.callApi(
            planCode, this,
            48
        )
    }

    private fun apiModeList(tableCode: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Request 49 asks for the modes of the plan type together with the given table. Its reply
        // replaces modeList.
        val mode = apiInterface.planeModeList(
            requireArguments().getString("type").toString(), tableCode
        )
        ApiClient.callApi(
            mode, this,
            49
        )
    }

    private fun termAndMaturutyDate(tableCode: String, mode: String) {
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Request 50 sends the plan type, the mode and the table, with today's date as the policy
        // date. Its reply fills ROI, Term and maturityDate.
        val maturuty = apiInterface.termAndMaturityDate(
            requireArguments().getString("type").toString(),
            planMode = mode,
            tableCode = tableCode,
            policyDate = AppUtilis.getCurrentDate().toString()
        )
        ApiClient.callApi(
            maturuty, this,
            50
        )
    }

    private fun calculateMaturityAmount(amount: String) {
        // Plan parameters are sent as a map next to the amount. MIS falls back to the text "null"
        // when that spinner has no selection. ROI is whatever reply 50 last wrote into the Roi
        // field.
        val map = HashMap<String, String>()
        map.put("PlanCode", requireArguments().getString("type").toString())
        map.put("Table", binding.spinTable.selectedItem.toString().trim())
        map.put("MODE", binding.spinMODE.selectedItem.toString().trim())
        map.put("MIS", binding.MIS.selectedItem?.toString()?.trim() ?: "null")
        map.put("ROI", binding.Roi.text.toString().trim())
        apiInterface = ApiClient.getApiInterFace(cTx)
        // Request 51. Its reply fills or clears the deposit, maturity, registration and bonus
        // amounts.
        val calcu = apiInterface.maturityCalculate(
            entryAmount = amount,
            mpi = map
        )
        ApiClient.callApi(
            calcu, this,
            51
        )
    }

    /**
     * Reads the whole form into nested models and sends them as one request (52). The progress
     * dialog stays up until reply 52 or OnError arrives.
     */
    private fun makePolicyRequest() {
        mProgressDialog.show()
        // MemberCode and Member both take the code field that reply 23 filled, and MemberName
        // takes AplName rather than the text in the member box.
        val memberDetails = MemberDetails(
            MemberCode = binding.code.text.toString().trim(),
            Member = binding.code.text.toString().trim(),
            MemberName = "" + AplName,
            FatherName = binding.GurdianName.text.toString(),
            Address = binding.Address.text.toString(),
            DOB = binding.DOB.text.toString(),
            Age = binding.HolderAge.text.toString().trim(),
            PIN = binding.Pincode.text.toString().trim(),
            Phone = binding.Phone.text.toString().trim(),
        )
        // The constructor arguments here and in the next models are positional. Their order must
        // match each model's parameter order, or the values end up in the wrong fields.
        val policyDetails = PolicyDetails(
            binding.maturityDate.text.toString().trim(),
            null,
            AppUtilis.getCurrentDate().toString()
        )
        val planDetails = PlanDetails(
            requireArguments().getString("type").toString(),
            binding.spinTable.selectedItem.toString().trim(),
            binding.spinMODE.selectedItem.toString().trim(),
            null,
            binding.Roi.text.toString().trim()
        )

        val paymentDetails = PaymentDetails(
            binding.Amount.text.toString().trim(),
            false,
            binding.DepositAmount.text.toString().trim(),
            binding.Term.text.toString().trim().ifEmpty {
                "0"
            },
            binding.MaturityAmount.text.toString().trim(),
            binding.RegAmount.text.toString().trim().ifEmpty {
                "0"
            },
            binding.BonusAmount.text.toString().trim(),
            null,
            null
        )
        // The payment type is fixed to "Cash" and dated today.
        val paymentType = PaymentTypeDetails(
            "Cash",
            null,
            null,
            null,
            null,
            AppUtilis.getCurrentDate().toString(),
            null,
            null
        )
        // The relation is the spinner's selected text, drawn from the list loaded by request 17.
        val applicantDetails = SecondaryApplicantDetails(
            Name = binding.ndAppliCantName.text.toString().trim(),
            Age = binding.age.text.toString().trim(),
            Relation = binding.spinRelation.selectedItem.toString().trim()
        )
        // These fields are prefilled by reply 23 but remain editable. Whatever they hold at submit
        // time is what gets sent.
        val nomineeDetails = NomineeDetails(
            Name = binding.nomineeName.text.toString().trim(),
            Age = binding.nomineeAge.text.toString().trim(),
            Relation = binding.nomnieRelation.text.toString().trim()
        )
        // The employee code and name come from preferences, so they always describe the logged-in
        // user rather than anything in the form.
        val employeeDetails = EmployeeDetails(
            EmployeeCode = AppPreferences.getUSER_ID(cTx),
            Name = AppPreferences.getUserName(cTx),
            Remarks = binding.Remarks.text.toString().trim()

        )
        // Positional, like the models above. The date, the branch code (given twice), the user ID
        // and the fixed values are sent exactly as written, together with nine empty lists and the
        // seven detail models.
        val insertPolicy = PolicyRequest(
            "", AppUtilis.getCurrentDate().toString(), AppPreferences.getUserBranchCode(cTx), "", "",
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(),
            memberDetails, policyDetails, planDetails, paymentDetails, paymentType,
            applicantDetails, nomineeDetails, employeeDetails,
            false, "", "1001", "1003", "", "", "", "COLLECTOR",
            AppPreferences.getUSER_ID(cTx), AppPreferences.getUserBranchCode(cTx), 1, "CASH"
        )
        apiInterface = ApiClient.getApiInterFace(cTx)
        val insertPoli = apiInterface.insertPolicy(insertPolicy)
        ApiClient.callApi(
            insertPoli, this,
            52
        )
    }


    /**
     * Picks a branch by the id given to callApi. Every branch except 17 acts only when
     * "Error_Code" is "0". Most branches swallow parse errors, which leaves the form as it was.
     */
    override fun OnResponse(response: String?, apiRequest: Int) {
        when (apiRequest) {
            17 -> {
                try {
                    // Unlike the other branches, this one does not check "Error_Code". optString
                    // turns each array entry into text.
                    val obj = JSONObject(response)
                    val array = obj.getJSONArray("Data")
                    val relation = ArrayList<String>()

                    for (i in 0 until array.length()) {
                        relation.add(array.optString(i))
                        Log.d("XXXXXXXXXXtermlist", relation.get(i))
                    }
                    val nomRel =
                        ArrayAdapter(cTx, android.R.layout.simple_list_item_1, relation)
                    binding.spinRelation.setAdapter(nomRel)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Writes ROI, Term and the maturity date for the chosen table and mode. A failed reply
            // leaves the previous values in place.
            50 -> {
                try {
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val data = obj.getJSONObject("Data")
                        binding.Roi.setText(data.optString("ROI"))
                        binding.Term.setText(data.optString("Term"))
                        binding.maturityDate.setText(data.optString("MaturityDate"))
                        // The amounts derived for the earlier plan are calculated again for this one.
                        if (binding.Amount.text.toString().trim().isNotEmpty())
                            calculateMaturityAmount(binding.Amount.text.toString().trim())
                    }
                } catch (e: Exception) {
                }
            }
            23 -> {
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be read.
                mProgressDialog.dismiss()
                try {
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val data = obj.getJSONObject("Data")
                        binding.code.setText(data.optString("MemberNo"))
                        binding.previousLoanAmt.setText(data.optString(""))
                        binding.DOB.setText(data.optString("MemberDOB"))
                        binding.HolderAge.setText(data.optString("Age"))
                        binding.GurdianName.setText(data.optString("Father"))
                        binding.Pincode.setText(data.optString("PIN"))
                        binding.Gender.setText(data.optString("Gender"))
                        binding.Phone.setText(data.optString("Phone"))
                        binding.Address.setText(data.optString("Address"))
                        binding.State.setText(data.optString("State"))
                        // PAN and AplName are not shown on screen. They are kept in fields so that
                        // submitting and the SMS can use them later.
                        PAN = data.optString("PAN")
                        AplName = data.optString("MemberName")
                        // The nominee name, age and relation are prefilled from the member record.
                        binding.nomineeName.setText(data.optString("Nominee"))
                        binding.nomineeAge.setText(data.optString("NAge"))
                        binding.nomnieRelation.setText(data.optString("NRelation"))
                    }
                } catch (e: Exception) {
                }
            }
            51 -> {

                try {
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val data = obj.getJSONObject("Data")
                        // The four derived amounts are shown as the server returns them, and
                        // makePolicyRequest later reads them back from these fields.
                        binding.DepositAmount.setText(data.optString("DepositAmount"))
                        binding.MaturityAmount.setText(data.optString("MaturityAmount"))
                        binding.RegAmount.setText(data.optString("REGAmount"))
                        binding.BonusAmount.setText(data.optString("BonusAmount"))
                    } else {
                        // On failure, the server's Data text is shown as an error, and the derived
                        // amounts of an earlier amount or plan are cleared.
                        AppUtilis.MisbaSnack(view, obj.optString("Data"), "E", cTx)
                        binding.DepositAmount.setText("")
                        binding.MaturityAmount.setText("")
                        binding.RegAmount.setText("")
                        binding.BonusAmount.setText("")
                    }

                } catch (e: Exception) {
                }
            }
            // Each reply is appended to memberList, in order, without clearing it first.
            29 -> {
                try {
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val array = obj.getJSONArray("Data")
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            memberList.add(jsonObject.optString("MemberName") + " - " + jsonObject.optString("MemberNo"))
                        }
                    }
                } catch (e: Exception) {
                }
            }
            49 -> {
                try {
                    // The list is cleared, and the spinner told, before parsing, so a failed or
                    // error response leaves it empty, not holding modes from the previous table.
                    modeList.clear()
                    (binding.spinMODE.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val array = obj.getJSONArray("Data")
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            modeList.add(jsonObject.optString("Value"))
                        }
                        // A new adapter is created for each reply. Setting it selects the first
                        // mode, which fires the mode listener and so sends request 50.
                        val mode =
                            ArrayAdapter(cTx, android.R.layout.simple_spinner_item, modeList)
                        binding.spinMODE.setAdapter(mode)
                    }
                } catch (e: Exception) {
                }
            }
            // Builds the table list for the plan type. Setting the new adapter selects the first
            // table, which starts the mode request.
            48 -> {
                try {
                    // The list is cleared, and the spinner told, and then refilled, so spinner
                    // positions always index into the current values.
                    planTbleList.clear()
                    (binding.spinTable.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        val array = obj.getJSONArray("Data")
                        for (i in 0 until array.length()) {
                            val jsonObject = array.getJSONObject(i)
                            planTbleList.add(jsonObject.optString("Value"))
                        }
                        val plantable = ArrayAdapter(
                            cTx,
                            android.R.layout.simple_spinner_item,
                            planTbleList
                        )
                        binding.spinTable.setAdapter(plantable)
                    }
                } catch (e: Exception) {
                }
            }
            52 -> {
                // The dialog is dismissed first, so it closes whether the policy succeeded or
                // failed.
                mProgressDialog.dismiss()
                try {
                    val obj = JSONObject(response)
                    if (obj.optString("Error_Code") == "0") {
                        // On success, a dialog shows the server's message and the new policy
                        // number. Its OK button sends the SMS and then leaves the screen.
                        CustomDailog.Dailog("Y", obj.optString("Msg"),
                            "Policy No : " + obj.getJSONObject("Data")
                                .optString("PolicyNo"),
                            "Your request is successfully submitted, it will be activated after branch verification",
                            "OK",
                            "",
                            activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {
                                    try {
                                        // The SMS text is built from AplName and today's date, and
                                        // is sent to the phone number shown in the form.
                                        val templateMsg =
                                            "Dear " + AplName + " You have successfully join as member in EXAMPLE CREDIT COMPANY. Your Membership No is . Keep this Id for future reference. Joining Date : " + AppUtilis.getCurrentDate() + ". Call H.O for any dispute. EXAMPLE CREDIT COMPANY"
                                        AppUtilis.sendSMSMisba(
                                            cTx, this@InvestmentFragment, 1,
                                            binding.Phone.text.toString().trim(),
                                            "YOUR_TEMPLATE_ID", templateMsg, AppPreferences.getUSER_pass(cTx)
                                        )

                                    } catch (e: Exception) {
                                    }
                                    // Placed after the try, so the screen is popped even if
                                    // sending the SMS throws.
                                    Navigation.findNavController(view!!).popBackStack()

                                }

                                override fun onNagitaveBtnClick() {
                                }
                            })

                    } else {
                        // On failure, a dialog shows "msg" from the Data object with only a Close
                        // button. The form stays filled so it can be submitted again.
                        CustomDailog.Dailog("N",
                            "Failed",
                            "Failed to add Policy", "" + obj.getJSONObject("Data")
                                .optString("msg"), "", "Close", activity,
                            object : DailogInterface {
                                override fun onPositaveBtnClick() {
                                }

                                override fun onNagitaveBtnClick() {
                                }
                            })
                    }
                } catch (e: Exception) {
                }
            }
            else -> {}
        }

    }

    /**
     * Every failed request ends here, whatever its id. It dismisses the dialog, which is harmless
     * when the dialog is not showing, logs the error, and leaves every field as it was.
     */
    override fun OnError(errorResponse: String?, apiRequest: Int) {
        mProgressDialog.dismiss()
        Log.e("ERRORRESPONSE", errorResponse.toString())
    }


}
