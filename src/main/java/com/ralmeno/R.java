package com.ralmeno;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int blink = 0x7f01000c;

    public static final int fade_in = 0x7f01001d;

    public static final int fade_out = 0x7f01001e;

    public static final int layout_animation_rotate_in = 0x7f010020;

    public static final int layout_right_to_left = 0x7f010021;

    public static final int right_to_left = 0x7f010033;

    public static final int rotate_in_animation = 0x7f010034;

    public static final int slide_down = 0x7f010035;

    public static final int slide_up = 0x7f010036;

    public static final int zoom = 0x7f010037;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060022;

    public static final int green = 0x7f06005d;

    public static final int hfh = 0x7f06005e;

    public static final int ic_launcher_background = 0x7f060061;

    public static final int main = 0x7f0601fe;

    public static final int mainNight = 0x7f0601ff;

    public static final int naviBlue = 0x7f0602d3;

    public static final int purple_200 = 0x7f0602de;

    public static final int purple_500 = 0x7f0602df;

    public static final int purple_700 = 0x7f0602e0;

    public static final int red = 0x7f0602e1;

    public static final int seconMain = 0x7f0602e4;

    public static final int seconMainNight = 0x7f0602e5;

    public static final int sheemarDeep = 0x7f0602ea;

    public static final int sheemarFont = 0x7f0602eb;

    public static final int teal_200 = 0x7f0602f2;

    public static final int teal_700 = 0x7f0602f3;

    public static final int thirdMain = 0x7f0602f4;

    public static final int thirdMainNight = 0x7f0602f5;

    public static final int white = 0x7f0602f8;
  }

  public static final class drawable {
    private drawable() {}

    public static final int account_opening = 0x7f080078;

    public static final int accountstatement = 0x7f080079;

    public static final int address = 0x7f08007a;

    public static final int adhr_back = 0x7f08007b;

    public static final int adhr_front = 0x7f08007c;

    public static final int agent_orc = 0x7f08007d;

    public static final int android_web_back = 0x7f08007e;

    public static final int announcement = 0x7f08007f;

    public static final int arrow_down = 0x7f080080;

    public static final int arrow_right = 0x7f080081;

    public static final int awesome = 0x7f080084;

    public static final int bannera = 0x7f080085;

    public static final int bannera1 = 0x7f080086;

    public static final int bannera2 = 0x7f080087;

    public static final int bg_common_round_button = 0x7f080088;

    public static final int bluetooth = 0x7f080089;

    public static final int bolt = 0x7f08008a;

    public static final int border_shape_bg = 0x7f08008b;

    public static final int border_spsl_background = 0x7f08008c;

    public static final int button_shape = 0x7f080095;

    public static final int calender = 0x7f080096;

    public static final int camera = 0x7f080097;

    public static final int cercle_phone = 0x7f080098;

    public static final int check_circle = 0x7f080099;

    public static final int circle_back = 0x7f08009a;

    public static final int circle_user = 0x7f08009b;

    public static final int cloud_download = 0x7f08009c;

    public static final int collector_joining = 0x7f08009d;

    public static final int contact = 0x7f08009e;

    public static final int daily_renewal = 0x7f08009f;

    public static final int deposit = 0x7f0800a0;

    public static final int done = 0x7f0800a6;

    public static final int drd_business_report = 0x7f0800a7;

    public static final int drd_investment_business_report = 0x7f0800a8;

    public static final int emi_business_report = 0x7f0800a9;

    public static final int exclamation = 0x7f0800aa;

    public static final int eye_off = 0x7f0800ab;

    public static final int eye_open = 0x7f0800ac;

    public static final int fd = 0x7f0800ad;

    public static final int fd_investment_business_report = 0x7f0800ae;

    public static final int filter = 0x7f0800af;

    public static final int fund_transfer = 0x7f0800b2;

    public static final int gallery = 0x7f0800b3;

    public static final int group_icon = 0x7f0800b4;

    public static final int groups = 0x7f0800b5;

    public static final int home = 0x7f0800b6;

    public static final int ic_close = 0x7f0800ba;

    public static final int ic_launcher_background = 0x7f0800bc;

    public static final int ic_launcher_foreground = 0x7f0800bd;

    public static final int ic_refresh = 0x7f0800c5;

    public static final int ic_sign = 0x7f0800c7;

    public static final int icon = 0x7f0800c8;

    public static final int investment = 0x7f0800c9;

    public static final int investment_calculator = 0x7f0800ca;

    public static final int kyc_page_bg = 0x7f0800cb;

    public static final int loan = 0x7f0800cc;

    public static final int loan_apply = 0x7f0800cd;

    public static final int loan_emi = 0x7f0800ce;

    public static final int loan_emi_calculator = 0x7f0800cf;

    public static final int loan_section = 0x7f0800d0;

    public static final int lock = 0x7f0800d1;

    public static final int login_border = 0x7f0800d2;

    public static final int logo = 0x7f0800d3;

    public static final int logout = 0x7f0800d4;

    public static final int main_back = 0x7f0800e0;

    public static final int member_joining = 0x7f0800eb;

    public static final int mis = 0x7f0800ec;

    public static final int mis_investment_business_report = 0x7f0800ed;

    public static final int misba_borderless_ripple = 0x7f0800ee;

    public static final int monthly_renewal = 0x7f0800ef;

    public static final int new_loan = 0x7f080116;

    public static final int new_request = 0x7f080117;

    public static final int non_emi = 0x7f080118;

    public static final int orc = 0x7f080125;

    public static final int pan = 0x7f080126;

    public static final int pass_book = 0x7f080127;

    public static final int payment_system = 0x7f080128;

    public static final int person = 0x7f080129;

    public static final int print = 0x7f08012a;

    public static final int printer_logo = 0x7f08012b;

    public static final int query_account = 0x7f08012c;

    public static final int rd = 0x7f08012d;

    public static final int rd_business_report = 0x7f08012e;

    public static final int rd_investment_business_report = 0x7f08012f;

    public static final int renewals = 0x7f080130;

    public static final int round_background_shado = 0x7f080131;

    public static final int round_border = 0x7f080132;

    public static final int round_sheemar = 0x7f080133;

    public static final int saving_account = 0x7f080134;

    public static final int sb_account__business_report = 0x7f080135;

    public static final int search = 0x7f080136;

    public static final int second = 0x7f080137;

    public static final int selfie_cuate_1 = 0x7f080138;

    public static final int shape_round_shadow = 0x7f080139;

    public static final int share = 0x7f08013a;

    public static final int shield = 0x7f08013b;

    public static final int signature = 0x7f08013c;

    public static final int single_menu_border = 0x7f08013d;

    public static final int success = 0x7f08013e;

    public static final int team_emi_business_report = 0x7f08013f;

    public static final int top_corner_background = 0x7f080143;

    public static final int tv_line_bg = 0x7f080144;

    public static final int user_name = 0x7f080145;

    public static final int verify_member = 0x7f080146;

    public static final int voter_card = 0x7f080147;

    public static final int withdrawl = 0x7f080148;

    public static final int xml_date = 0x7f080149;

    public static final int xml_et_bg_border = 0x7f08014a;

    public static final int xml_et_bg_border_gray = 0x7f08014b;

    public static final int xml_red_box = 0x7f08014c;

    public static final int xml_search_bg = 0x7f08014d;
  }

  public static final class font {
    private font() {}

    public static final int fanwood_regular = 0x7f090000;

    public static final int grotesk_egular = 0x7f090001;

    public static final int inconsolata = 0x7f090002;

    public static final int wght = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static final int AccountNumber = 0x7f0a0001;

    public static final int AccountNumberFront = 0x7f0a0002;

    public static final int Action = 0x7f0a0003;

    public static final int Address = 0x7f0a0004;

    public static final int AdvanceAmt = 0x7f0a0005;

    public static final int Age = 0x7f0a0006;

    public static final int Amount = 0x7f0a0007;

    public static final int Applicant = 0x7f0a0008;

    public static final int ApplicantName = 0x7f0a0009;

    public static final int Balance = 0x7f0a000c;

    public static final int BeneficiaryName = 0x7f0a000d;

    public static final int BonusAmount = 0x7f0a000e;

    public static final int CollCode = 0x7f0a0010;

    public static final int Collector = 0x7f0a0011;

    public static final int CollectorCode = 0x7f0a0012;

    public static final int CollectorName = 0x7f0a0013;

    public static final int CompanyName = 0x7f0a0014;

    public static final int CurrAdvAmount = 0x7f0a0015;

    public static final int DOB = 0x7f0a0016;

    public static final int Date = 0x7f0a0017;

    public static final int DateOfBirth = 0x7f0a0018;

    public static final int Deposit = 0x7f0a0019;

    public static final int DepositAmount = 0x7f0a001a;

    public static final int Details = 0x7f0a001b;

    public static final int District = 0x7f0a001c;

    public static final int DistrictCurrent = 0x7f0a001d;

    public static final int DueAmt = 0x7f0a001e;

    public static final int DueDeposit = 0x7f0a001f;

    public static final int Duedate = 0x7f0a0020;

    public static final int EMI = 0x7f0a0021;

    public static final int EMIDate = 0x7f0a0022;

    public static final int EligableValue = 0x7f0a0023;

    public static final int Emi = 0x7f0a0024;

    public static final int EmiPaidFrom = 0x7f0a0025;

    public static final int EmiTo = 0x7f0a0026;

    public static final int EmpName = 0x7f0a0027;

    public static final int Fine = 0x7f0a0029;

    public static final int Formno = 0x7f0a002a;

    public static final int FromDate = 0x7f0a002b;

    public static final int Gender = 0x7f0a002c;

    public static final int GracePeriod = 0x7f0a002d;

    public static final int GstAmt = 0x7f0a002e;

    public static final int GuarantorACNo = 0x7f0a002f;

    public static final int GuarantorName = 0x7f0a0030;

    public static final int GuarrantorAadhar = 0x7f0a0031;

    public static final int GuarrantorAadhar2 = 0x7f0a0032;

    public static final int GuarrantorAddress = 0x7f0a0033;

    public static final int GuarrantorAddress2 = 0x7f0a0034;

    public static final int GuarrantorName = 0x7f0a0035;

    public static final int GuarrantorName2 = 0x7f0a0036;

    public static final int GuarrantorPhoneno = 0x7f0a0037;

    public static final int GuarrantorPhoneno2 = 0x7f0a0038;

    public static final int GurdianName = 0x7f0a0039;

    public static final int HeadDate = 0x7f0a003a;

    public static final int HeadTrnNo = 0x7f0a003b;

    public static final int HolderAge = 0x7f0a003c;

    public static final int ImgView = 0x7f0a003d;

    public static final int InstNo = 0x7f0a003e;

    public static final int InsterestType = 0x7f0a003f;

    public static final int InsuranceAmt = 0x7f0a0040;

    public static final int LastEMINo = 0x7f0a0041;

    public static final int LateDays = 0x7f0a0042;

    public static final int LateFine = 0x7f0a0043;

    public static final int LegalAmt = 0x7f0a0044;

    public static final int LinFromDate = 0x7f0a0045;

    public static final int LinToDate = 0x7f0a0046;

    public static final int LlLoanHistory = 0x7f0a0047;

    public static final int LoanAmount = 0x7f0a0048;

    public static final int LoanDate = 0x7f0a0049;

    public static final int LoanID = 0x7f0a004a;

    public static final int LoanId = 0x7f0a004b;

    public static final int LoanInterest = 0x7f0a004c;

    public static final int LoanName = 0x7f0a004d;

    public static final int LyLoanDetails = 0x7f0a004e;

    public static final int MIS = 0x7f0a0050;

    public static final int MISReturn = 0x7f0a0051;

    public static final int MaturityAmount = 0x7f0a0052;

    public static final int MemberCode = 0x7f0a0053;

    public static final int MemberID = 0x7f0a0054;

    public static final int MemberId = 0x7f0a0055;

    public static final int MobileNo = 0x7f0a0056;

    public static final int Mode = 0x7f0a0057;

    public static final int MonthlyEmi = 0x7f0a0058;

    public static final int Name = 0x7f0a005a;

    public static final int Naration = 0x7f0a005b;

    public static final int NetPay = 0x7f0a005c;

    public static final int Nominee = 0x7f0a005d;

    public static final int NonEmiCurrentInterest = 0x7f0a005e;

    public static final int NonEmiDueDate = 0x7f0a005f;

    public static final int NonEmiDueInterest = 0x7f0a0060;

    public static final int NonEmiDuePrincipal = 0x7f0a0061;

    public static final int NonEmiEnterAmount = 0x7f0a0062;

    public static final int NonEmiInstNo = 0x7f0a0063;

    public static final int NonEmiLagDays = 0x7f0a0064;

    public static final int NonEmiLastPayDate = 0x7f0a0065;

    public static final int NonEmiLateFine = 0x7f0a0066;

    public static final int NonEmiLateFineCalculate = 0x7f0a0067;

    public static final int NonEmiPayMode = 0x7f0a0068;

    public static final int NonEmiPayableInterest = 0x7f0a0069;

    public static final int NonEmiPayablePrincipal = 0x7f0a006a;

    public static final int NonEmiPaymentDate = 0x7f0a006b;

    public static final int NonEmiPreviousInterest = 0x7f0a006c;

    public static final int NonEmiTotalInterest = 0x7f0a006d;

    public static final int NopnEmiRemarks = 0x7f0a006e;

    public static final int Occupation = 0x7f0a006f;

    public static final int PanNo = 0x7f0a0070;

    public static final int PayAmount = 0x7f0a0071;

    public static final int PayDate = 0x7f0a0072;

    public static final int PayMode = 0x7f0a0073;

    public static final int PaymentAmt = 0x7f0a0074;

    public static final int PaymentDate = 0x7f0a0075;

    public static final int PaymentNo = 0x7f0a0076;

    public static final int Phone = 0x7f0a0077;

    public static final int PinCode = 0x7f0a0078;

    public static final int Pincode = 0x7f0a0079;

    public static final int PolicyNo = 0x7f0a007a;

    public static final int PrevAdvAmount = 0x7f0a007b;

    public static final int PreviousAdvance = 0x7f0a007c;

    public static final int ProcessingFee = 0x7f0a007d;

    public static final int ROI = 0x7f0a007e;

    public static final int RegAmount = 0x7f0a007f;

    public static final int Remarks = 0x7f0a0080;

    public static final int Roi = 0x7f0a0081;

    public static final int Scheme = 0x7f0a0087;

    public static final int SchemeCode = 0x7f0a0088;

    public static final int SingDp = 0x7f0a0089;

    public static final int State = 0x7f0a008a;

    public static final int Status = 0x7f0a008b;

    public static final int Term = 0x7f0a008e;

    public static final int To = 0x7f0a008f;

    public static final int ToDate = 0x7f0a0090;

    public static final int TotalAmount = 0x7f0a0091;

    public static final int TotalPaid = 0x7f0a0092;

    public static final int TotalPayable = 0x7f0a0093;

    public static final int Withdraw = 0x7f0a0094;

    public static final int aadhar = 0x7f0a0095;

    public static final int acHolderType = 0x7f0a0096;

    public static final int accountHolderName = 0x7f0a00b9;

    public static final int accountNo = 0x7f0a00ba;

    public static final int action_collectonReportFragment_to_theFatherFragment = 0x7f0a00c5;

    public static final int action_emiNonEmiCollectonFragment_to_emiNonEmiPayFragment = 0x7f0a00c9;

    public static final int action_emiNonEmiCollectonFragment_to_misbaEmiNonEmiPayFragment = 0x7f0a00ca;

    public static final int action_emiNonEmiCollectonFragment_to_renewalPayFragment = 0x7f0a00cb;

    public static final int action_emiNonEmiCollectonFragment_to_theFatherFragment = 0x7f0a00cc;

    public static final int action_emiNonEmiPayFragment_to_emiNonEmiCollectonFragment = 0x7f0a00cd;

    public static final int action_emiNonEmiPayFragment_to_printFragment = 0x7f0a00ce;

    public static final int action_emiNonEmiPayFragment_to_printFragment2 = 0x7f0a00cf;

    public static final int action_fundTransferFragment_to_theFatherFragment = 0x7f0a00d0;

    public static final int action_groupLoanRequisitionFragment_to_theFatherFragment = 0x7f0a00d1;

    public static final int action_homeFragment_to_loanCalculatorFragment = 0x7f0a00d2;

    public static final int action_homeFragment_to_profileFragment = 0x7f0a00d3;

    public static final int action_homeFragment_to_reportsFragment = 0x7f0a00d4;

    public static final int action_homeFragment_to_theFatherFragment = 0x7f0a00d5;

    public static final int action_investmentFragment_to_theFatherFragment = 0x7f0a00d7;

    public static final int action_loanCalculatorFragment_to_homeFragment = 0x7f0a00d8;

    public static final int action_loanRequisitionFragment_to_theFatherFragment = 0x7f0a00d9;

    public static final int action_memberJoinFragment_to_theFatherFragment = 0x7f0a00da;

    public static final int action_memberKycFragment_to_theFatherFragment = 0x7f0a00db;

    public static final int action_memberListFragment_to_profileFragment = 0x7f0a00dc;

    public static final int action_misbaEmiNonEmiPayFragment_to_emiNonEmiCollectonFragment = 0x7f0a00df;

    public static final int action_misbaGroupLoanPaymentFragment_to_theFatherFragment = 0x7f0a00e0;

    public static final int action_orcFragment_to_theFatherFragment = 0x7f0a00e4;

    public static final int action_printFragment_to_emiNonEmiPayFragment = 0x7f0a00e5;

    public static final int action_profileFragment_to_homeFragment = 0x7f0a00e6;

    public static final int action_profileFragment_to_memberListFragment = 0x7f0a00e7;

    public static final int action_queryFragment_to_theFatherFragment = 0x7f0a00e8;

    public static final int action_renewalPayFragment_to_emiNonEmiCollectonFragment = 0x7f0a00e9;

    public static final int action_reportDetailsFragment_to_reportsFragment = 0x7f0a00ea;

    public static final int action_reportsFragment_to_homeFragment = 0x7f0a00eb;

    public static final int action_reportsFragment_to_reportDetailsFragment = 0x7f0a00ec;

    public static final int action_sbAccountOpeningFragment_to_theFatherFragment = 0x7f0a00ed;

    public static final int action_sbAccountStatementFragment_to_theFatherFragment = 0x7f0a00ee;

    public static final int action_theFatherFragment_to_collectonReportFragment = 0x7f0a00f0;

    public static final int action_theFatherFragment_to_emiNonEmiCollectonFragment = 0x7f0a00f1;

    public static final int action_theFatherFragment_to_fundTransferFragment = 0x7f0a00f2;

    public static final int action_theFatherFragment_to_groupLoanRequisitionFragment = 0x7f0a00f3;

    public static final int action_theFatherFragment_to_homeFragment = 0x7f0a00f4;

    public static final int action_theFatherFragment_to_investmentFragment = 0x7f0a00f5;

    public static final int action_theFatherFragment_to_loanRequisitionFragment = 0x7f0a00f6;

    public static final int action_theFatherFragment_to_memberJoinFragment = 0x7f0a00f7;

    public static final int action_theFatherFragment_to_memberKycFragment = 0x7f0a00f8;

    public static final int action_theFatherFragment_to_misbaGroupLoanPaymentFragment = 0x7f0a00f9;

    public static final int action_theFatherFragment_to_orcFragment = 0x7f0a00fa;

    public static final int action_theFatherFragment_to_queryFragment = 0x7f0a00fb;

    public static final int action_theFatherFragment_to_sbAccountOpeningFragment = 0x7f0a00fc;

    public static final int action_theFatherFragment_to_sbAccountStatementFragment = 0x7f0a00fd;

    public static final int action_theFatherFragment_to_trackLoanHistoryFragment = 0x7f0a00fe;

    public static final int action_trackLoanHistoryFragment_to_theFatherFragment = 0x7f0a00ff;

    public static final int address = 0x7f0a0103;

    public static final int adhrBackDp = 0x7f0a0104;

    public static final int adhrBackImg = 0x7f0a0105;

    public static final int adhrBackKyc = 0x7f0a0106;

    public static final int adhrBackText = 0x7f0a0107;

    public static final int adhrFrontDp = 0x7f0a0108;

    public static final int adhrFrontImg = 0x7f0a0109;

    public static final int adhrFrontKyc = 0x7f0a010a;

    public static final int adhrFrontText = 0x7f0a010b;

    public static final int age = 0x7f0a010c;

    public static final int amount = 0x7f0a0112;

    public static final int amountLoan = 0x7f0a0113;

    public static final int animationView = 0x7f0a0117;

    public static final int applicantSign = 0x7f0a011a;

    public static final int aproveReject = 0x7f0a011b;

    public static final int back = 0x7f0a0124;

    public static final int bottom_dialog = 0x7f0a012c;

    public static final int brCode = 0x7f0a0132;

    public static final int brName = 0x7f0a0133;

    public static final int branch = 0x7f0a0134;

    public static final int btDashboard = 0x7f0a0135;

    public static final int btnAccountCreate = 0x7f0a0136;

    public static final int btnCalculateEmi = 0x7f0a0137;

    public static final int btnDailyRenewal = 0x7f0a0138;

    public static final int btnEmiPay = 0x7f0a0139;

    public static final int btnGroupEmiPay = 0x7f0a013a;

    public static final int btnLoanRequest = 0x7f0a013b;

    public static final int btnMemberJoin = 0x7f0a013c;

    public static final int btnNonEmiPay = 0x7f0a013d;

    public static final int btnPolicyInsert = 0x7f0a013e;

    public static final int btn_1 = 0x7f0a013f;

    public static final int btn_connect_printer = 0x7f0a0140;

    public static final int btn_dialog = 0x7f0a0141;

    public static final int btn_print = 0x7f0a0142;

    public static final int btn_register = 0x7f0a0143;

    public static final int btn_search = 0x7f0a0144;

    public static final int cDate = 0x7f0a0146;

    public static final int camera = 0x7f0a0149;

    public static final int cardCash = 0x7f0a014b;

    public static final int chart = 0x7f0a0155;

    public static final int checkBox = 0x7f0a0156;

    public static final int close = 0x7f0a015f;

    public static final int code = 0x7f0a0161;

    public static final int colCode = 0x7f0a0162;

    public static final int collCode = 0x7f0a0163;

    public static final int collName = 0x7f0a0164;

    public static final int collectonReportFragment = 0x7f0a0166;

    public static final int collectorTextView = 0x7f0a0167;

    public static final int collname = 0x7f0a0168;

    public static final int companyName = 0x7f0a0169;

    public static final int container = 0x7f0a016d;

    public static final int contant = 0x7f0a016e;

    public static final int crd = 0x7f0a0177;

    public static final int crdBasicDetails = 0x7f0a0178;

    public static final int cvSelectButton = 0x7f0a017d;

    public static final int date = 0x7f0a017f;

    public static final int dateTime = 0x7f0a0180;

    public static final int dateToDate = 0x7f0a0181;

    public static final int desc = 0x7f0a0189;

    public static final int dismiss = 0x7f0a0197;

    public static final int divider = 0x7f0a0198;

    public static final int divider_1 = 0x7f0a0199;

    public static final int dob = 0x7f0a019a;

    public static final int download = 0x7f0a019b;

    public static final int editMode = 0x7f0a01aa;

    public static final int edit_code = 0x7f0a01ab;

    public static final int edit_four_mpin = 0x7f0a01ac;

    public static final int edit_four_rpin = 0x7f0a01ad;

    public static final int edit_mobile = 0x7f0a01ae;

    public static final int edit_name = 0x7f0a01af;

    public static final int edit_one_mpin = 0x7f0a01b0;

    public static final int edit_one_rpin = 0x7f0a01b1;

    public static final int edit_pass = 0x7f0a01b2;

    public static final int edit_three_mpin = 0x7f0a01b4;

    public static final int edit_three_rpin = 0x7f0a01b5;

    public static final int edit_two_mpin = 0x7f0a01b6;

    public static final int edit_two_rpin = 0x7f0a01b7;

    public static final int email = 0x7f0a01b9;

    public static final int emi = 0x7f0a01bb;

    public static final int emiNo = 0x7f0a01bc;

    public static final int emiNonEmiCollectonFragment = 0x7f0a01bd;

    public static final int emiNonEmiPayFragment = 0x7f0a01be;

    public static final int emiOrInstallmentNo = 0x7f0a01bf;

    public static final int error = 0x7f0a01c4;

    public static final int etAadhar = 0x7f0a01c5;

    public static final int etAddProof = 0x7f0a01c6;

    public static final int etFormNo = 0x7f0a01c7;

    public static final int etMemberName = 0x7f0a01c8;

    public static final int et_aadhar_no = 0x7f0a01c9;

    public static final int et_address = 0x7f0a01ca;

    public static final int et_addressCurrent = 0x7f0a01cb;

    public static final int et_application_no = 0x7f0a01cc;

    public static final int et_bank_acno = 0x7f0a01cd;

    public static final int et_bank_name = 0x7f0a01ce;

    public static final int et_email = 0x7f0a01cf;

    public static final int et_father_name = 0x7f0a01d0;

    public static final int et_feed = 0x7f0a01d1;

    public static final int et_feed_after = 0x7f0a01d2;

    public static final int et_id_proof_doc = 0x7f0a01d3;

    public static final int et_ifsc_code = 0x7f0a01d4;

    public static final int et_loan_search = 0x7f0a01d5;

    public static final int et_nominee = 0x7f0a01d6;

    public static final int et_nominee_age = 0x7f0a01d7;

    public static final int et_pan_no = 0x7f0a01d8;

    public static final int et_phone_no = 0x7f0a01d9;

    public static final int et_pin_code = 0x7f0a01da;

    public static final int et_pin_codeCurrent = 0x7f0a01db;

    public static final int et_print_count = 0x7f0a01dc;

    public static final int et_print_interval = 0x7f0a01dd;

    public static final int et_sponsor_code = 0x7f0a01de;

    public static final int etid = 0x7f0a01df;

    public static final int etpass = 0x7f0a01e0;

    public static final int fDate = 0x7f0a01e4;

    public static final int firstBlockText = 0x7f0a01ee;

    public static final int fltDownload = 0x7f0a01f7;

    public static final int forgotPass = 0x7f0a01f9;

    public static final int fragmentContainerView = 0x7f0a01fa;

    public static final int ftomInstNo = 0x7f0a01fd;

    public static final int fundTransferFragment = 0x7f0a01ff;

    public static final int gallery = 0x7f0a0200;

    public static final int grosswet = 0x7f0a0207;

    public static final int groupLoanRequisitionFragment = 0x7f0a0208;

    public static final int grpCode = 0x7f0a020c;

    public static final int head = 0x7f0a020e;

    public static final int hideShow = 0x7f0a0210;

    public static final int homeFragment = 0x7f0a0214;

    public static final int homeItem = 0x7f0a0215;

    public static final int ib_back = 0x7f0a0218;

    public static final int ib_discover = 0x7f0a0219;

    public static final int ib_status_refresh = 0x7f0a021a;

    public static final int icon = 0x7f0a021b;

    public static final int id = 0x7f0a021d;

    public static final int image = 0x7f0a0221;

    public static final int imageHolder = 0x7f0a0222;

    public static final int imagePager = 0x7f0a0223;

    public static final int imageView = 0x7f0a0224;

    public static final int img = 0x7f0a0225;

    public static final int img_cancel = 0x7f0a0226;

    public static final int img_regis = 0x7f0a0227;

    public static final int img_sign = 0x7f0a0228;

    public static final int installNo = 0x7f0a022d;

    public static final int investmentFragment = 0x7f0a022e;

    public static final int isActive = 0x7f0a0231;

    public static final int item = 0x7f0a0233;

    public static final int iv = 0x7f0a0235;

    public static final int ivBack = 0x7f0a0236;

    public static final int ivClose = 0x7f0a0237;

    public static final int ivDwnld = 0x7f0a0238;

    public static final int ivExpand = 0x7f0a0239;

    public static final int ivNotification = 0x7f0a023a;

    public static final int ivVerify = 0x7f0a023b;

    public static final int ivback = 0x7f0a023c;

    public static final int joinAddress = 0x7f0a023d;

    public static final int joinAge = 0x7f0a023e;

    public static final int joinApplicantName = 0x7f0a023f;

    public static final int joinDateOfBirth = 0x7f0a0240;

    public static final int joinGurdianName = 0x7f0a0241;

    public static final int joinMobileNo = 0x7f0a0242;

    public static final int joinPanNo = 0x7f0a0243;

    public static final int joinPinCode = 0x7f0a0244;

    public static final int joinState = 0x7f0a0245;

    public static final int joiningDate = 0x7f0a0246;

    public static final int li_header = 0x7f0a024f;

    public static final int li_mpin_layout = 0x7f0a0250;

    public static final int li_search = 0x7f0a0251;

    public static final int linearProgressIndicator = 0x7f0a0255;

    public static final int list_policy = 0x7f0a0258;

    public static final int ll = 0x7f0a0259;

    public static final int llBottom = 0x7f0a025a;

    public static final int llBrCode = 0x7f0a025b;

    public static final int llBrName = 0x7f0a025c;

    public static final int llColName = 0x7f0a025d;

    public static final int llCollCode = 0x7f0a025e;

    public static final int llDateCustom = 0x7f0a025f;

    public static final int llDueCollecton = 0x7f0a0260;

    public static final int llEmi = 0x7f0a0261;

    public static final int llEmiContainor = 0x7f0a0262;

    public static final int llEmiNo = 0x7f0a0263;

    public static final int llEmiPaycontainer = 0x7f0a0264;

    public static final int llFirstContent = 0x7f0a0265;

    public static final int llGerenter1 = 0x7f0a0266;

    public static final int llGerenter2 = 0x7f0a0267;

    public static final int llGoldContent = 0x7f0a0268;

    public static final int llHead = 0x7f0a0269;

    public static final int llInstalmentToinstalment = 0x7f0a026a;

    public static final int llLoanCal = 0x7f0a026b;

    public static final int llMCode = 0x7f0a026c;

    public static final int llMName = 0x7f0a026d;

    public static final int llMis = 0x7f0a026e;

    public static final int llMk = 0x7f0a026f;

    public static final int llNonEmiContainor = 0x7f0a0270;

    public static final int llNonEmiGone = 0x7f0a0271;

    public static final int llNonEmiPaymentDetailsContainor = 0x7f0a0272;

    public static final int llPayMode = 0x7f0a0273;

    public static final int llPolicyLoan = 0x7f0a0274;

    public static final int llRemarks = 0x7f0a0275;

    public static final int ll_details = 0x7f0a0276;

    public static final int lldetails = 0x7f0a0277;

    public static final int llpayAmount = 0x7f0a0278;

    public static final int loanAmount = 0x7f0a0279;

    public static final int loanAmountSlider = 0x7f0a027a;

    public static final int loanCalculatorFragment = 0x7f0a027b;

    public static final int loanId = 0x7f0a027c;

    public static final int loanName = 0x7f0a027d;

    public static final int loanNo = 0x7f0a027e;

    public static final int loanRequisitionFragment = 0x7f0a027f;

    public static final int loanTanure = 0x7f0a0280;

    public static final int loanTanureSlider = 0x7f0a0281;

    public static final int loanType = 0x7f0a0282;

    public static final int lockerCode = 0x7f0a0284;

    public static final int logo = 0x7f0a0285;

    public static final int logout = 0x7f0a0286;

    public static final int lv_new = 0x7f0a0289;

    public static final int lv_paired = 0x7f0a028a;

    public static final int lvitem_image_first = 0x7f0a028b;

    public static final int lvitem_textview = 0x7f0a028c;

    public static final int main_area = 0x7f0a028e;

    public static final int maturityDate = 0x7f0a02a8;

    public static final int mcUpdateContainer = 0x7f0a02a9;

    public static final int mcvMemberItem = 0x7f0a02aa;

    public static final int memberCode = 0x7f0a02ab;

    public static final int memberJoinFragment = 0x7f0a02ac;

    public static final int memberKycFragment = 0x7f0a02ad;

    public static final int memberList = 0x7f0a02ae;

    public static final int memberListFragment = 0x7f0a02af;

    public static final int memberName = 0x7f0a02b0;

    public static final int memberNumber = 0x7f0a02b1;

    public static final int misbaEmiNonEmiPayFragment = 0x7f0a02b5;

    public static final int misbaGroupLoanPaymentFragment = 0x7f0a02b6;

    public static final int mvc = 0x7f0a02d6;

    public static final int nagetiveBtn = 0x7f0a02d7;

    public static final int name = 0x7f0a02d8;

    public static final int navfather = 0x7f0a02db;

    public static final int navigation = 0x7f0a02dc;

    public static final int ndAppliCantName = 0x7f0a02e4;

    public static final int netWt = 0x7f0a02e5;

    public static final int nomineeAge = 0x7f0a02eb;

    public static final int nomineeName = 0x7f0a02ec;

    public static final int nomnieRelation = 0x7f0a02ed;

    public static final int orcFragment = 0x7f0a02f9;

    public static final int ormentType = 0x7f0a02fa;

    public static final int paidTo = 0x7f0a02ff;

    public static final int pan = 0x7f0a0300;

    public static final int panDp = 0x7f0a0301;

    public static final int panImg = 0x7f0a0302;

    public static final int panKyc = 0x7f0a0303;

    public static final int panText = 0x7f0a0304;

    public static final int passBookDp = 0x7f0a030a;

    public static final int passBookImg = 0x7f0a030b;

    public static final int passBookText = 0x7f0a030c;

    public static final int passbookKyc = 0x7f0a030d;

    public static final int payAmount = 0x7f0a0311;

    public static final int payMode = 0x7f0a0312;

    public static final int paymentDate = 0x7f0a0313;

    public static final int paytextpoliypay = 0x7f0a0314;

    public static final int pbGroupId = 0x7f0a0315;

    public static final int pb_group_id = 0x7f0a0316;

    public static final int pb_loan_product = 0x7f0a0317;

    public static final int pb_loan_term = 0x7f0a0318;

    public static final int pdf_nested = 0x7f0a0319;

    public static final int phone = 0x7f0a031c;

    public static final int phoneNo = 0x7f0a031d;

    public static final int planCode = 0x7f0a031f;

    public static final int planeNameDetails = 0x7f0a0320;

    public static final int pocketCode = 0x7f0a0321;

    public static final int policyAmount = 0x7f0a0322;

    public static final int policyLoanId = 0x7f0a0323;

    public static final int policyNo = 0x7f0a0324;

    public static final int policyOrLoan = 0x7f0a0325;

    public static final int positiveBtn = 0x7f0a0327;

    public static final int prevAdvanceAmt = 0x7f0a032a;

    public static final int previousLoanAmt = 0x7f0a032b;

    public static final int prg = 0x7f0a032c;

    public static final int printFragment = 0x7f0a032d;

    public static final int proceedApply = 0x7f0a032e;

    public static final int profileFragment = 0x7f0a032f;

    public static final int profileKyc = 0x7f0a0330;

    public static final int profile_image = 0x7f0a0331;

    public static final int progressBar = 0x7f0a0332;

    public static final int progressInstl = 0x7f0a0333;

    public static final int progress_discover = 0x7f0a0335;

    public static final int qty = 0x7f0a0337;

    public static final int queryFragment = 0x7f0a0338;

    public static final int rateOfInterest = 0x7f0a033b;

    public static final int rateOfInterestSlider = 0x7f0a033c;

    public static final int rb_backward = 0x7f0a033e;

    public static final int rb_backward_after = 0x7f0a033f;

    public static final int rb_bt = 0x7f0a0340;

    public static final int rb_forward = 0x7f0a0341;

    public static final int rb_forward_after = 0x7f0a0342;

    public static final int rb_position_black_label = 0x7f0a0343;

    public static final int rb_position_black_label_after = 0x7f0a0344;

    public static final int rb_position_label = 0x7f0a0345;

    public static final int rb_position_label_after = 0x7f0a0346;

    public static final int rb_position_none = 0x7f0a0347;

    public static final int rb_position_none_after = 0x7f0a0348;

    public static final int rb_usb = 0x7f0a0349;

    public static final int recivedPaid = 0x7f0a034a;

    public static final int register = 0x7f0a034c;

    public static final int remarks = 0x7f0a034d;

    public static final int renewalPayFragment = 0x7f0a034e;

    public static final int reportDetailsFragment = 0x7f0a034f;

    public static final int reportsFragment = 0x7f0a0350;

    public static final int rg_connect_type = 0x7f0a0354;

    public static final int rg_feed_after = 0x7f0a0355;

    public static final int rg_feed_before = 0x7f0a0356;

    public static final int rg_position_after = 0x7f0a0357;

    public static final int rg_position_before = 0x7f0a0358;

    public static final int rl = 0x7f0a035e;

    public static final int rlBasic = 0x7f0a035f;

    public static final int rlCard = 0x7f0a0360;

    public static final int rlCircle = 0x7f0a0361;

    public static final int rlClick = 0x7f0a0362;

    public static final int rlDailyRenewalPayContainer = 0x7f0a0363;

    public static final int rlEmiPayContainor = 0x7f0a0364;

    public static final int rlEmiPaymentDetailsContainor = 0x7f0a0365;

    public static final int rlInstallprogress = 0x7f0a0366;

    public static final int rlNonEmiPayContainor = 0x7f0a0367;

    public static final int rlPay = 0x7f0a0368;

    public static final int rlPaysection = 0x7f0a0369;

    public static final int rlSingleAndJoinContainer = 0x7f0a036a;

    public static final int rl_login_content = 0x7f0a036b;

    public static final int root_layout = 0x7f0a036c;

    public static final int runningStatus = 0x7f0a0370;

    public static final int rvAcStatement = 0x7f0a0371;

    public static final int rvAllDest = 0x7f0a0372;

    public static final int rvClickUser = 0x7f0a0373;

    public static final int rvDownline = 0x7f0a0374;

    public static final int rvGroupLoan = 0x7f0a0375;

    public static final int rvItems = 0x7f0a0376;

    public static final int rvLedger = 0x7f0a0377;

    public static final int rvLoanList = 0x7f0a0378;

    public static final int rvMemberList = 0x7f0a0379;

    public static final int rvReport = 0x7f0a037a;

    public static final int rvServices = 0x7f0a037b;

    public static final int rv_group_loan = 0x7f0a037c;

    public static final int sbAccountOpeningFragment = 0x7f0a0380;

    public static final int sbAccountStatementFragment = 0x7f0a0381;

    public static final int scView = 0x7f0a0382;

    public static final int schemeName = 0x7f0a0384;

    public static final int scview = 0x7f0a038b;

    public static final int search = 0x7f0a038c;

    public static final int selfieTxt = 0x7f0a03a8;

    public static final int sheemar = 0x7f0a03ab;

    public static final int shimmer = 0x7f0a03ac;

    public static final int show = 0x7f0a03ae;

    public static final int signKyc = 0x7f0a03b2;

    public static final int spinAddProof = 0x7f0a03c1;

    public static final int spinEducation = 0x7f0a03c2;

    public static final int spinMODE = 0x7f0a03c3;

    public static final int spinRelation = 0x7f0a03c4;

    public static final int spinTable = 0x7f0a03c5;

    public static final int spin_group_loan_product = 0x7f0a03c6;

    public static final int spin_group_loan_term = 0x7f0a03c7;

    public static final int spin_kyc = 0x7f0a03c8;

    public static final int spin_loan_group_code = 0x7f0a03c9;

    public static final int spin_loan_name = 0x7f0a03ca;

    public static final int spin_nominee_rel = 0x7f0a03cb;

    public static final int spin_pay_type = 0x7f0a03cc;

    public static final int spin_rgs_amount = 0x7f0a03cd;

    public static final int spin_sex = 0x7f0a03ce;

    public static final int spin_term = 0x7f0a03cf;

    public static final int spinner_model = 0x7f0a03d0;

    public static final int splname = 0x7f0a03d3;

    public static final int spnAccount = 0x7f0a03d4;

    public static final int spnAccountType = 0x7f0a03d5;

    public static final int spnHolderType = 0x7f0a03d6;

    public static final int spnLoanScheme = 0x7f0a03d7;

    public static final int spnLoanType = 0x7f0a03d8;

    public static final int spnPayMode = 0x7f0a03d9;

    public static final int spnrMember = 0x7f0a03da;

    public static final int spnrPolicy = 0x7f0a03db;

    public static final int state = 0x7f0a03e8;

    public static final int stateCurrent = 0x7f0a03e9;

    public static final int status = 0x7f0a03ec;

    public static final int subLocker = 0x7f0a03ef;

    public static final int sv = 0x7f0a03f3;

    public static final int tDate = 0x7f0a03f4;

    public static final int tab = 0x7f0a03f5;

    public static final int textAmountTotalAndDeu = 0x7f0a0406;

    public static final int textView2 = 0x7f0a040c;

    public static final int textView8 = 0x7f0a040d;

    public static final int tgvrAddr = 0x7f0a0418;

    public static final int theFatherFragment = 0x7f0a0419;

    public static final int title = 0x7f0a041b;

    public static final int toAc = 0x7f0a041e;

    public static final int toolbar = 0x7f0a0420;

    public static final int total = 0x7f0a0424;

    public static final int totalAmount = 0x7f0a0425;

    public static final int totalDeposit = 0x7f0a0426;

    public static final int totalInterest = 0x7f0a0427;

    public static final int totalPaid = 0x7f0a0428;

    public static final int trackLoanHistoryFragment = 0x7f0a042a;

    public static final int trackPaidCollecton = 0x7f0a042b;

    public static final int trans = 0x7f0a042c;

    public static final int transferAmount = 0x7f0a042d;

    public static final int tv = 0x7f0a0436;

    public static final int tv1stGren = 0x7f0a0437;

    public static final int tv2ndGren = 0x7f0a0438;

    public static final int tvAge = 0x7f0a0439;

    public static final int tvAuto_member = 0x7f0a043a;

    public static final int tvAuto_policy = 0x7f0a043b;

    public static final int tvBankName = 0x7f0a043c;

    public static final int tvCode = 0x7f0a043d;

    public static final int tvCollectionDay = 0x7f0a043e;

    public static final int tvDate = 0x7f0a043f;

    public static final int tvError = 0x7f0a0440;

    public static final int tvFoCode = 0x7f0a0441;

    public static final int tvFoName = 0x7f0a0442;

    public static final int tvGroupCode = 0x7f0a0443;

    public static final int tvGroupHead = 0x7f0a0444;

    public static final int tvGroupName = 0x7f0a0445;

    public static final int tvInstlNo = 0x7f0a0446;

    public static final int tvInsuranceFees = 0x7f0a0447;

    public static final int tvInterest = 0x7f0a0448;

    public static final int tvLoanMode = 0x7f0a0449;

    public static final int tvLoanTenure = 0x7f0a044a;

    public static final int tvMinMaxAmt = 0x7f0a044b;

    public static final int tvMinMaxRoi = 0x7f0a044c;

    public static final int tvMlDly = 0x7f0a044d;

    public static final int tvPay = 0x7f0a044e;

    public static final int tvPaymentType = 0x7f0a044f;

    public static final int tvPfees = 0x7f0a0450;

    public static final int tvPhone = 0x7f0a0451;

    public static final int tvPrincipleAmount = 0x7f0a0452;

    public static final int tvProcessFee = 0x7f0a0453;

    public static final int tvRupees = 0x7f0a0454;

    public static final int tvSTax = 0x7f0a0455;

    public static final int tvSafeData = 0x7f0a0456;

    public static final int tvShow = 0x7f0a0457;

    public static final int tvTerm = 0x7f0a0458;

    public static final int tvTitle = 0x7f0a0459;

    public static final int tvUpdate = 0x7f0a045a;

    public static final int tv_age = 0x7f0a045b;

    public static final int tv_branch_code = 0x7f0a045c;

    public static final int tv_branch_name = 0x7f0a045d;

    public static final int tv_connected_device = 0x7f0a045e;

    public static final int tv_dob_member = 0x7f0a045f;

    public static final int tv_emi_amount = 0x7f0a0460;

    public static final int tv_legal_amount = 0x7f0a0461;

    public static final int tv_login = 0x7f0a0462;

    public static final int tv_min_max = 0x7f0a0463;

    public static final int tv_policyNo = 0x7f0a0464;

    public static final int tv_popup_message = 0x7f0a0465;

    public static final int tv_popup_result = 0x7f0a0466;

    public static final int tv_popup_title = 0x7f0a0467;

    public static final int tv_status = 0x7f0a0468;

    public static final int tvshowBrakup = 0x7f0a0469;

    public static final int txtWrongpass = 0x7f0a046a;

    public static final int type = 0x7f0a046b;

    public static final int uploadDp = 0x7f0a0470;

    public static final int user = 0x7f0a0472;

    public static final int userEmail = 0x7f0a0473;

    public static final int userName = 0x7f0a0474;

    public static final int userPic = 0x7f0a0475;

    public static final int view = 0x7f0a0477;

    public static final int voterDp = 0x7f0a0480;

    public static final int voterIdImg = 0x7f0a0481;

    public static final int voterIdText = 0x7f0a0482;

    public static final int voterKyc = 0x7f0a0483;

    public static final int wel = 0x7f0a0484;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0d001c;

    public static final int bluetooth_pairedlistview_item = 0x7f0d001d;

    public static final int collecton_report_fragment = 0x7f0d001e;

    public static final int custom_dailog = 0x7f0d001f;

    public static final int custom_snack_view = 0x7f0d0021;

    public static final int downline_list_design = 0x7f0d0031;

    public static final int emi_non_emi_collecton_fragment = 0x7f0d0032;

    public static final int emi_non_emi_pay_fragment = 0x7f0d0033;

    public static final int fragment_bt_connect = 0x7f0d0035;

    public static final int fragment_member_kyc = 0x7f0d0036;

    public static final int fund_transfer_fragment = 0x7f0d0037;

    public static final int group_loan_borrower_list = 0x7f0d0038;

    public static final int group_loan_requisition_fragment = 0x7f0d0039;

    public static final int home_fragment = 0x7f0d003a;

    public static final int iem_member_grid_list = 0x7f0d003b;

    public static final int investment_fragment = 0x7f0d003c;

    public static final int item_group_loan = 0x7f0d003d;

    public static final int item_menu = 0x7f0d003e;

    public static final int item_menu_sheemar = 0x7f0d003f;

    public static final int item_report_list_design = 0x7f0d0040;

    public static final int loan_calculator_fragment = 0x7f0d0041;

    public static final int loan_pay_list_item_design = 0x7f0d0042;

    public static final int loan_requisition_fragment = 0x7f0d0043;

    public static final int login_activity = 0x7f0d0044;

    public static final int member_join_fragment = 0x7f0d0058;

    public static final int member_list_fragment = 0x7f0d0059;

    public static final int misba_emi_non_emi_pay_fragment = 0x7f0d005a;

    public static final int misba_group_loan_payment_fragment = 0x7f0d005b;

    public static final int misba_group_loan_repayment_item = 0x7f0d005c;

    public static final int no_network_activity = 0x7f0d007d;

    public static final int one_time_registration_activity = 0x7f0d0084;

    public static final int orc_fragment = 0x7f0d0085;

    public static final int pdf_design = 0x7f0d0086;

    public static final int pdf_item = 0x7f0d0087;

    public static final int popup_title_message_button = 0x7f0d0088;

    public static final int print_activity = 0x7f0d0089;

    public static final int print_fragment = 0x7f0d008a;

    public static final int profile_fragment = 0x7f0d008b;

    public static final int query_fragment = 0x7f0d008c;

    public static final int renewal_pay_fragment = 0x7f0d008d;

    public static final int report_details_fragment = 0x7f0d008e;

    public static final int report_item = 0x7f0d008f;

    public static final int reports_fragment = 0x7f0d0090;

    public static final int sb_account_openning_fragment = 0x7f0d0091;

    public static final int sb_account_statement_fragment = 0x7f0d0092;

    public static final int selectimagebottomsheet = 0x7f0d0096;

    public static final int sheemar_transaction_list = 0x7f0d0097;

    public static final int single_loan_ledger_statement = 0x7f0d0098;

    public static final int splash_activity = 0x7f0d0099;

    public static final int the_father_fragment = 0x7f0d009b;

    public static final int track_loan_history_fragment = 0x7f0d009c;

    public static final int transaction_list_design_mk = 0x7f0d009d;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0f0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_foreground = 0x7f100001;

    public static final int ic_launcher_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int navfather = 0x7f110000;
  }

  public static final class raw {
    private raw() {}

    public static final int custom_dailog = 0x7f130000;

    public static final int failed = 0x7f130001;

    public static final int no_internet = 0x7f130002;

    public static final int progress = 0x7f130003;

    public static final int question_mark = 0x7f130004;

    public static final int sucessfull = 0x7f130005;
  }

  public static final class string {
    private string() {}

    public static final int SingInToAccount = 0x7f140000;

    public static final int alradyHaveAnAccount = 0x7f14001c;

    public static final int app_name = 0x7f14001e;

    public static final int basicDetails = 0x7f140020;

    public static final int bt_bond_remove_fail = 0x7f140027;

    public static final int bt_bond_remove_success = 0x7f140028;

    public static final int bt_bonding = 0x7f140029;

    public static final int bt_connecting = 0x7f14002a;

    public static final int bt_device = 0x7f14002b;

    public static final int bt_device_bonded = 0x7f14002c;

    public static final int bt_device_discovery = 0x7f14002d;

    public static final int bt_start_discovery = 0x7f14002e;

    public static final int changePassword = 0x7f14002f;

    public static final int code = 0x7f140034;

    public static final int companyName = 0x7f140035;

    public static final int confirm = 0x7f140036;

    public static final int connect_fail = 0x7f140038;

    public static final int connect_state_bt = 0x7f140039;

    public static final int connect_state_none = 0x7f14003a;

    public static final int connect_state_usb = 0x7f14003b;

    public static final int connect_success = 0x7f14003c;

    public static final int createMpin = 0x7f14003d;

    public static final int develop = 0x7f14003f;

    public static final int device_connected = 0x7f140040;

    public static final int dialog_msg_auth_permission = 0x7f140041;

    public static final int dialog_msg_print_fail = 0x7f140042;

    public static final int dialog_title_print_fail = 0x7f140043;

    public static final int dialog_title_warning = 0x7f140044;

    public static final int dismiss = 0x7f140045;

    public static final int enterAmount = 0x7f140046;

    public static final int enterCode = 0x7f140047;

    public static final int enterFourDigitCode = 0x7f140048;

    public static final int enterInvestAmount = 0x7f140049;

    public static final int enterMpin = 0x7f14004a;

    public static final int enterOtp = 0x7f14004b;

    public static final int enterPassword = 0x7f14004c;

    public static final int enterPhopneNo = 0x7f14004d;

    public static final int forgotPass = 0x7f14005a;

    public static final int hello_blank_fragment = 0x7f14005e;

    public static final int hide = 0x7f14005f;

    public static final int loanTitle = 0x7f140063;

    public static final int login = 0x7f140064;

    public static final int mpin = 0x7f14008a;

    public static final int msg_authorized = 0x7f14008b;

    public static final int msg_getting_printer_status = 0x7f14008c;

    public static final int myMemberOrBrowers = 0x7f1400cb;

    public static final int name = 0x7f1400cc;

    public static final int needDetailsForInvest = 0x7f1400cf;

    public static final int network = 0x7f1400d0;

    public static final int no_device_connected = 0x7f1400d1;

    public static final int otpVarification = 0x7f1400d2;

    public static final int pleaseWait = 0x7f1400d8;

    public static final int print = 0x7f1400d9;

    public static final int print_count = 0x7f1400da;

    public static final int print_feed_after = 0x7f1400db;

    public static final int print_feed_backward = 0x7f1400dc;

    public static final int print_feed_before = 0x7f1400dd;

    public static final int print_feed_forward = 0x7f1400de;

    public static final int print_image_process_dither = 0x7f1400df;

    public static final int print_image_process_otsu = 0x7f1400e0;

    public static final int print_image_process_single = 0x7f1400e1;

    public static final int print_image_process_type = 0x7f1400e2;

    public static final int print_interval = 0x7f1400e3;

    public static final int print_position_after = 0x7f1400e4;

    public static final int print_position_before = 0x7f1400e5;

    public static final int print_position_black_label = 0x7f1400e6;

    public static final int print_position_label = 0x7f1400e7;

    public static final int print_position_none = 0x7f1400e8;

    public static final int print_select_image = 0x7f1400e9;

    public static final int print_unit = 0x7f1400ea;

    public static final int printer_default_status = 0x7f1400eb;

    public static final int printer_status = 0x7f1400ec;

    public static final int printer_status_cover_open = 0x7f1400ed;

    public static final int printer_status_low_power = 0x7f1400ee;

    public static final int printer_status_no_paper = 0x7f1400ef;

    public static final int printer_status_over_heat = 0x7f1400f0;

    public static final int printer_status_ready = 0x7f1400f1;

    public static final int printer_status_unknown = 0x7f1400f2;

    public static final int reEnterMpin = 0x7f1400f3;

    public static final int readPolicy = 0x7f1400f4;

    public static final int second = 0x7f1400f9;

    public static final int show = 0x7f1400fa;

    public static final int singIn = 0x7f1400fd;

    public static final int singUp = 0x7f1400fe;

    public static final int singUpButton = 0x7f1400ff;

    public static final int singintagline = 0x7f140100;

    public static final int splhName = 0x7f140101;

    public static final int submit = 0x7f140103;

    public static final int tab_cpcl = 0x7f140104;

    public static final int tab_esc = 0x7f140105;

    public static final int tab_image = 0x7f140106;

    public static final int usb_connect_detect = 0x7f140107;

    public static final int usb_connect_detect_finish = 0x7f140108;

    public static final int usb_device = 0x7f140109;

    public static final int usb_no_device_detected = 0x7f14010a;

    public static final int userName = 0x7f14010b;

    public static final int warn_connect_printer = 0x7f14010c;

    public static final int warn_invalid_feed_length_after = 0x7f14010d;

    public static final int warn_invalid_feed_length_before = 0x7f14010e;

    public static final int warn_print_count = 0x7f14010f;

    public static final int your_data_is_safe = 0x7f140110;
  }

  public static final class style {
    private style() {}

    public static final int BottomSheetDialogTheme = 0x7f150119;

    public static final int BottomSheetStyle = 0x7f15011a;

    /**
     * Common text styles
     */
    public static final int CommonText12 = 0x7f15011e;

    public static final int CommonText14 = 0x7f15011f;

    /**
     * Corner Cut Shape Style
     */
    public static final int CornerCut = 0x7f150120;

    public static final int CustomCardViewStyle = 0x7f150122;

    public static final int CustomCardViewStyleTop = 0x7f150123;

    /**
     * Dialog style
     */
    public static final int Custom_dailog_style = 0x7f150121;

    /**
     * OverLay for Custom Dialog -> Rounded
     */
    public static final int MyRounded_MaterialComponents_MaterialAlertDialog = 0x7f150138;

    public static final int ShapeAppearanceOverlay_App_CustomDialog_Rounded = 0x7f150181;

    public static final int ShapeAppearanceOverlay_card_custom_corners = 0x7f150195;

    public static final int ShapeAppearanceOverlay_card_custom_home = 0x7f150196;

    public static final int ShapeAppearance_ImageView = 0x7f150158;

    /**
     * App theme
     */
    public static final int Theme_Microfinance = 0x7f150275;

    /**
     * Button style
     */
    public static final int commonButton = 0x7f15045b;

    public static final int toolbarStyle = 0x7f15045c;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f170000;

    public static final int data_extraction_rules = 0x7f170001;

    public static final int filepath = 0x7f170002;
  }
}
