/*
 * Declares the HTTP endpoints the app calls for login and device checks, deposits and savings
 * accounts, loans, members and reports, as a Retrofit service interface. All methods but one
 * return a Call<ResponseBody>. Nothing is sent until the caller runs execute or enqueue, and the
 * body comes back as raw bytes that the caller must read and parse itself. Arguments reach the
 * server in four ways: single query values, query maps, form fields, or objects that the
 * configured converter serializes into the body. Only getAddressDetails is a suspend function, and
 * it returns already converted data.
 */
package com.ralmeno.Network

import com.ralmeno.Models.EmiRequest
import com.ralmeno.Models.GroupEmiPayment
import com.ralmeno.Models.GroupLoanRequest
import com.ralmeno.Models.PolicyRequest
import com.ralmeno.Models.SbAcCreateResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * No path has a leading slash, so Retrofit resolves each one against the base URL supplied when
 * the service is built. A Call object can be executed only once, so a retry needs clone().
 */
interface ApiInterface {
    //____________  Login ____________

    @GET("AppMaster/GET_Login_LoginUser")
    fun collectorLogin(@QueryMap map: HashMap<String, String>): Call<ResponseBody>

    /**
     * Each argument becomes one query parameter under the annotated name, so the date strings go
     * out exactly as the caller formatted them.
     */
    @GET("Agent/GET_AgentCollectionReport")
    fun collectorReport(@Query("AgentCode") aCode: String,
                        @Query("FromDate") fDate: String,
                        @Query("ToDate") toDate: String,
                        @Query("EmiType") emiType: String,
                        @Query("RptType") rptType: String): Call<ResponseBody>

    @GET("AppMaster/GET_Login_MenuList")
    fun getmenu(@QueryMap map: HashMap<String, String>): Call<ResponseBody>

    @GET("GET_deviceVerification")
    fun deviceVerification(@QueryMap device: HashMap<String, String>): Call<ResponseBody>

    @GET("Update_DeviceId")
    fun updateDevice(@QueryMap devId: HashMap<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("GET_Config_Generate_OTP")
    fun genOtp(@FieldMap map: HashMap<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("PUT_Config_ChangeMpin")
    fun putOtp(@FieldMap map: HashMap<String, String>): Call<ResponseBody>

    @POST("AppMaster/PUT_Regn_InsertRegn")
    fun mpinCreate(@Body mpi: HashMap<String, String>): Call<ResponseBody>

    //  ____________      Investment   ______________________
    @GET("Agent/GET_Agent_DownlineTree")
    fun agentDownlinetree(@Query("AgentCode") aCode: String): Call<ResponseBody>

    @GET("AppMaster/GET_AllConfig_Value")
    fun allConfig(@Query("ConfigFieldType") type: String): Call<ResponseBody>

    @GET("GET_Config_PolicyRegAmountList")
    fun investRegAmount(): Call<ResponseBody>

    @GET("SavingAccount/GET_Acc_TypeMaster")
    fun getAcType(): Call<ResponseBody>

    @GET("SavingAccount/GET_Acc_SchemeDetails")
    fun getAcSchemeDetails(@Query("SchemeCode") schCode: String): Call<ResponseBody>

    /**
     * The SbAcCreateResponse object is serialized whole as the request body by the configured
     * converter.
     */
    @POST("SavingAccount/PUT_Acc_CreateSavingAccount")
    fun insertSavingsAccount(@Body savings: SbAcCreateResponse): Call<ResponseBody>

    @GET("SavingAccount/GET_Acc_SearchSavingAccountList")
    fun accountList(@Query("UserType") userType: String,
                    @Query("UserCode") userCode: String): Call<ResponseBody>

    /**
     * The paging bounds are passed as strings, so any numeric formatting is left to the caller.
     */
    @GET("SavingAccount/GET_Acc_SBAccountTranList")
    fun transactionList(@Query("AccountNo") accountNo: String,
                        @Query("StartCount") startCount: String,
                        @Query("EndCount") endCount: String): Call<ResponseBody>

    @GET("GET_SCHEME_DETAILS")
    fun scheme(@Query("Scheme") planCode: String): Call<ResponseBody>

    @GET("AppMaster/GET_Regn_SearchNameByPhoneNo")
    fun searchNameby(@QueryMap policy: HashMap<String, String>): Call<ResponseBody>

    @FormUrlEncoded
    @POST("Put_Policy_InsertPagination")
    fun investInsert(@FieldMap map: HashMap<String, String>): Call<ResponseBody>

    @GET("GET_Policy_LoadPolicyMode")
    fun plicyMode(@Query("PTable") pTable: String): Call<ResponseBody>

    @GET("GET_Policy_LoadAmountDetails")
    fun loadAmountDetails(@QueryMap amt: HashMap<String, String>): Call<ResponseBody>

    @GET("Deposit/GET_PlanTableList")
    fun planCodeList(@Query("planCode") planCode: String): Call<ResponseBody>

    @GET("Deposit/GET_PlanModeList")
    fun planeModeList(@Query("planCode") planCode: String,
                      @Query("tableCode") tableCode: String): Call<ResponseBody>

    /**
     * Mixes transports: EntryAmount goes in the query string, while the remaining inputs are
     * serialized as the request body.
     */
    @POST("Deposit/GET_MaturityCalc")
    fun maturityCalculate(@Query("EntryAmount") entryAmount: String,
                          @Body mpi: HashMap<String, String>): Call<ResponseBody>

    @GET("Deposit/GET_TermAndMaturityDate")
    fun termAndMaturityDate(@Query("planCode") planCode: String,
                            @Query("tableCode") tableCode: String,
                            @Query("planMode") planMode: String,
                            @Query("policyDate") policyDate: String): Call<ResponseBody>

    @GET("Deposit/GET_PolicyListByScheme")
    fun policyListByScheme(@Query("AgentCode") agCode: String,
                           @Query("Scheme") scheme: String): Call<ResponseBody>

    /**
     * Query names are sent exactly as written, including the lowercase spelling Policyno.
     */
    @GET("Deposit/GET_DepositRenewalDetails")
    fun policyDetails(@Query("Policyno") policyNo: String): Call<ResponseBody>

    @POST("Deposit/PUT_Policy_InsertPolicy")
    fun insertPolicy(@Body policy: PolicyRequest): Call<ResponseBody>

    @POST("Deposit/PUT_Policy_InsertAllRenewal")
    fun insertDailyPolicy(@Body daily: HashMap<String, String>): Call<ResponseBody>

    /**
     * Differs from collectorReport in its path prefix and in having no RptType parameter.
     */
    @GET("AppMaster/GET_AgentCollectionReport")
    fun agentCollectonReport(@Query("AgentCode") aCode: String,
                             @Query("FromDate") fromDate: String,
                             @Query("ToDate") toDate: String,
                             @Query("EmiType") emiType: String): Call<ResponseBody>

    //___________________  Modul _______________________

    @GET("AppMaster/GET_AgentDashBoardDetails")
    fun dashbordeDetails(@Query("AgentCode") agentCode: String,
                         @Query("Fdate") fdate: String,
                         @Query("Tdate") tdate: String,
                         @Query("Type") type: String): Call<ResponseBody>

    @GET("AppMaster/GET_Config_OccupationList")
    fun occoupation(): Call<ResponseBody>

    @GET("AppMaster/GET_Config_RelationList")
    fun relation(): Call<ResponseBody>

    /**
     * The memberCode argument is sent under the query name NameText.
     */
    @GET("GET_Member_SplitDetails")
    fun memberDetails(@Query("NameText") memberCode: String): Call<ResponseBody>

    @GET("AppMaster/GET_Loan_SearchLoanForRepayment")
    fun runningLoan(@QueryMap loan: HashMap<String, String>): Call<ResponseBody>

    @GET("AppMaster/GET_Config_VersionCheck")
    fun versionCheck(@Query("AppVersion") version: String,
                     @Query("UserType") userType: String): Call<ResponseBody>


    // ----------------------LOan Module  ----------------------

    @GET("index.php")
    fun sendSms(@QueryMap map: HashMap<String, String>): Call<ResponseBody>

    @GET("Loan/GET_Loan_LoanNameList")
    fun getLoanNameList(@Query("UserType") userType: String,
                        @Query("UserCode") userCode: String,
                        @Query("EmiType") emiType: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_LoadLoanScheme")
    fun loanLoadScheme(@Query("MemberCode") mCode: String,
                       @Query("LoanType") loanType: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_BorrowerDetailsByGroupCode")
    fun borrowerDetailsBygroupCode(@Query("GroupCode") groupCode: String): Call<ResponseBody>

    /**
     * This is a POST, yet all six inputs travel as query parameters and no body is declared, so
     * Retrofit sends an empty request body.
     */
    @POST("Loan/GET_Loan_CalculateEmi")
    fun calCulateEmi(@Query("SchemeId") schmId: String,
                     @Query("Term") term: String,
                     @Query("Mode") mode: String,
                     @Query("Roi") roi: String,
                     @Query("InterestMode") interestMode: String,
                     @Query("Amount") amount: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_SearchLoanForRepaymentBoth")
    fun searchLoanforRepayment(@Query("UserType") UserType: String,
                               @Query("UserCode") usercode: String,
                               @Query("EmiType") emitype: String): Call<ResponseBody>

    /**
     * Usertype here differs in case from UserType in other methods, and Retrofit sends each name
     * verbatim.
     */
    @GET("Loan/GET_Loan_LoanAccountLedger")
    fun loanAccountLedger(@Query("LoanId") loanId: String,
                          @Query("Usertype") usertype: String,
                          @Query("BranchCode") branchCode: String,
                          @Query("EmiType") emitype: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_LoadAllLoanScheme")
    fun allLoanScheme(): Call<ResponseBody>

    @GET("Loan/GET_Loan_LoadLoanSchemeDetails")
    fun loanSchemeDetails(@Query("SchemeId") schmId: String): Call<ResponseBody>

    @Multipart
    @POST("Member/PUT_KycUploadDetails")
    fun memberKycInsert(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                        @Part file: MultipartBody.Part?): Call<ResponseBody>

    @POST("Loan/PUT_Loan_InsertPersonalLoan")
    fun insertPersonalLoan(@Body requestBody: EmiRequest): Call<ResponseBody>

    @GET("Loan/GET_LoanDueLoanEMICollection")
    fun deuEmiList(@Query("AgentCode") aCode: String,
                   @Query("Fdate") fDate: String,
                   @Query("Tdate") tDate: String,
                   @Query("Plan") plan: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_EMIBorrowerDetails")
    fun emiBorrowerDetails(@Query("LoanID") loanId: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_GroupDetailsByGroupCode")
    fun groupDetailsByGeoupCode(@Query("GroupCode") groupCode: String): Call<ResponseBody>

    /**
     * Map values are nullable, and how a null entry appears in the body depends on the converter's
     * null handling.
     */
    @POST("Loan/PUT_Loan_PayAdvanceEMI")
    fun loanRePaymentAdvance(@Body emi: MutableMap<String, String?>): Call<ResponseBody>

    @GET("Loan/GET_InterestDetailsForNonEMI")
    fun nonEmiDetails(@Query("LoanID") loanId: String,
                      @Query("DateOfEnt") dateOfEnt: String): Call<ResponseBody>

    /**
     * All four amounts are strings, so the caller decides their decimal formatting.
     */
    @GET("Loan/GET_CalaculateCurrentNonEMI")
    fun calculateNonEmi(@Query("PaidAmount") paidAmount: String,
                        @Query("DuePrincipal") duePrincipal: String,
                        @Query("LateFine") lateFine: String,
                        @Query("TotalInterest") totalInterest: String): Call<ResponseBody>

    @POST("Loan/PUT_Loan_PayNonEMI")
    fun nonEmiLoanPayment(@Body nonEmi: MutableMap<String, String?>): Call<ResponseBody>

    /**
     * The whole list is serialized as one body, so every group loan goes to the server in a single
     * request.
     */
    @POST("Loan/PUT_Loan_InsertGroupLoanDetails")
    fun createGroupLoan(@Body loans: List<GroupLoanRequest>): Call<ResponseBody>

    /**
     * Uses the same path and query parameter as agentGroupLoanList.
     */
    @GET("Loan/GET_Loan_GroupLoanCodeList")
    fun geoupLoanreqList(@Query("AgentCode") agentCode: String): Call<ResponseBody>

    @GET("Agent/GET_Agent_MemberListByAgent")
    fun agentMemberList(@Query("SponsorCode") spCode: String): Call<ResponseBody>

    @GET("Agent/GET_Agent_MemberDetailsListByAgent")
    fun agentMemberDetailsList(@Query("SponsorCode") spCode: String): Call<ResponseBody>

    @GET("Member/GET_KycUploadDetails")
    fun getMemberDoc(@Query("ApplicantNo") applicantNo: String,
                     @Query("ApplicantType") applicantType: String): Call<ResponseBody>

    /**
     * Either image part may be null, and Retrofit leaves null parts out. This lets a member be
     * sent with neither file, one file or both.
     */
    @Multipart
    @POST("Member/PUT_Member_InsertMEMBER")
    fun memberInsert(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                     @Part pic: MultipartBody.Part?,
                     @Part signature: MultipartBody.Part?
    ): Call<ResponseBody>

    /**
     * DueDate is carried in the query string, while the list of payments forms the body.
     */
    @POST("Loan/PUT_Loan_SubmitGroupEmiPayment")
    fun sendGroupEmiPayment(@Query("DueDate") dDate: String,
                            @Body payment: List<GroupEmiPayment>): Call<ResponseBody>

    @GET("Loan/GET_Loan_GroupEmiList")
    fun loanDetailsByGroupcode(@Query("GroupCode") gCode: String,
                               @Query("DueDate") dueDate: String): Call<ResponseBody>

    @GET("Member/Get_Member_MemberDetails")
    fun singleMemberDetails(@Query("MemberCode") mCode: String): Call<ResponseBody>

    @GET("Loan/GET_Loan_GroupLoanCodeList")
    fun agentGroupLoanList(@Query("AgentCode") agCode: String): Call<ResponseBody>

    @GET("pincode/{pincode}")
    suspend fun getAddressDetails(@Path("pincode") pincode: String): List<Map<String, Any>>

}
