package backend;

/*
 * Stands in for the app's backend server: every route of ApiInterface that the app calls
 * (AppMaster/, Agent/, Loan/, Deposit/, SavingAccount/, Member/), and for the other outside
 * addresses the app uses: the pincode lookup (pincode/{pin}), the SMS gateway (index.php), the
 * image host (Images/<path>: profile pictures and uploaded KYC documents) and the update download
 * (AppMaster/GET_DownloadApk). A JDK HttpServer on 127.0.0.1; state in memory, seeded from
 * stubs/backend/seed.json; every reply is computed from that state and the request, in the JSON
 * shapes the app's callers read.
 */

import backend.Model.Account;
import backend.Model.Loan;
import backend.Model.Pay;
import backend.Model.Policy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Model.*;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> DOCS = List.of("Profile Image", "Signature", "Voter ID", "Aadhar Card",
            "Aadhar Card Back", "PAN Card", "Bank Passbook Font Page");

    private final JsonObject seed;
    private String latestVersion;
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final Map<String, JsonObject> schemes = new LinkedHashMap<>();
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();
    private final Map<String, JsonObject> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> sbSchemes = new LinkedHashMap<>();
    private final Map<String, Loan> loans = new LinkedHashMap<>();
    private final Map<String, Policy> policies = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final List<Pay> pays = new ArrayList<>();
    private final Map<String, byte[]> images = new TreeMap<>();
    private final Map<String, Map<String, String[]>> kyc = new TreeMap<>(); // member -> doc -> {path, verified}
    private final List<Map<String, String>> smsLog = new ArrayList<>();
    private int seq = 1000;
    private HttpServer http;
    private ExecutorService pool;

    private record Part(String name, String filename, byte[] data) {}

    private record Bin(String type, byte[] data) {}

    private static final class Req {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonElement body;
        Map<String, Part> parts = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        String q(String k) { return q.getOrDefault(k, "").trim(); }

        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        String f(String k) {
            Part p = parts.get(k);
            return p == null || p.filename != null ? "" : new String(p.data, StandardCharsets.UTF_8).trim();
        }
    }

    public BackendServer() throws IOException { this("stubs/backend/seed.json"); }

    public BackendServer(String seedPath) throws IOException {
        seed = JsonParser.parseString(Files.readString(Path.of(seedPath))).getAsJsonObject();
        load();
    }

    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        return this;
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** The SMS the app sent through the gateway route, each as its query parameters. */
    public synchronized List<Map<String, String>> sms() { return smsLog.stream().map(Map::copyOf).toList(); }

    /** The app version the version check accepts as current (from the seed until changed). */
    public synchronized void latestVersion(String version) { latestVersion = version; }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? args[0] : "stubs/backend/seed.json").start(8080);
        System.out.println("Backend stand-in listening at " + s.url());
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        latestVersion = s(seed, "AppVersion");
        for (JsonElement e : seed.getAsJsonArray("Agents")) {
            JsonObject a = e.getAsJsonObject();
            agents.put(s(a, "Code"), a);
            if (!s(a, "Pics").isEmpty()) images.put(s(a, "Pics"), png(s(a, "Code").hashCode() & 0xffffff, 48));
        }
        for (JsonElement e : seed.getAsJsonArray("Members")) {
            JsonObject m = e.getAsJsonObject();
            members.put(s(m, "MemberNo"), m);
            if (m.has("KycVerified")) for (JsonElement d : m.getAsJsonArray("KycVerified")) {
                String path = docPath(s(m, "MemberNo"), d.getAsString());
                images.put(path, png(s(m, "MemberNo").hashCode() & 0xffffff, 32));
                kyc.computeIfAbsent(s(m, "MemberNo"), k -> new TreeMap<>()).put(d.getAsString(), new String[]{path, "1"});
            }
        }
        index("LoanSchemes", "SchemeId", schemes);
        index("Groups", "GroupCode", groups);
        index("DepositPlans", "Table", tables);
        index("SavingSchemes", "SchemeCode", sbSchemes);
        for (JsonElement e : seed.getAsJsonArray("Loans")) {
            JsonObject o = e.getAsJsonObject();
            Object r = newLoan(s(o, "LoanID"), s(o, "SchemeId"), s(o, "MemberNo"), s(o, "Collector"),
                    num(s(o, "Amount")), (int) num(s(o, "Term")), num(s(o, "ROI")), date(s(o, "LoanDate")), s(o, "GroupCode"));
            if (r instanceof String) throw new IllegalStateException("seed loan " + s(o, "LoanID") + ": " + r);
            Loan l = (Loan) r;
            l.approved = !o.has("Approved") || o.get("Approved").getAsBoolean();
            for (int i = 1; i <= num(s(o, "PaidEmis")); i++) payEmi(l, l.emiAmt, l.due(i), l.agent, 1);
        }
        for (JsonElement e : seed.getAsJsonArray("Policies")) {
            JsonObject o = e.getAsJsonObject();
            Object r = newPolicy(s(o, "PolicyNo"), s(o, "MemberNo"), s(o, "Agent"), s(o, "Table"), s(o, "Mode"),
                    num(s(o, "Amount")), date(s(o, "PolicyDate")), 1);
            if (r instanceof String) throw new IllegalStateException("seed policy " + s(o, "PolicyNo") + ": " + r);
            Policy p = (Policy) r;
            for (int i = 1; i < num(s(o, "PaidInstalments")); i++) renew(p, 1, p.amount, 0, p.nextDue(), p.agent, 1);
        }
        for (JsonElement e : seed.getAsJsonArray("Accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(s(o, "AccountNo"), s(o, "MemberNo"), s(o, "SchemeCode"), s(o, "HolderType"),
                    s(o, "Agent"), date(s(o, "OpenDate")), 0);
            for (JsonElement t : o.getAsJsonArray("Transactions")) {
                JsonArray x = t.getAsJsonArray();
                a.tx.add(new Object[]{date(x.get(0).getAsString()), x.get(1).getAsString(),
                        x.get(2).getAsDouble(), x.get(3).getAsDouble()});
            }
        }
    }

    private void index(String key, String id, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(key)) into.put(s(e.getAsJsonObject(), id), e.getAsJsonObject());
    }

    private String nextId(String prefix, int digits) { return prefix + String.format("%0" + digits + "d", ++seq); }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Req r = new Req();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.q.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (ct.startsWith("multipart/") && b.find()) {
                for (Part p : multipart(body, b.group(1))) r.parts.put(p.name, p);
            } else if (body.length > 0 && ct.contains("json")) {
                r.body = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            }
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Object reply;
            synchronized (this) {
                reply = route(path, r);
            }
            if (reply == null) {
                send(ex, 404, "application/json", GSON.toJson(err("No such route: " + path)).getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof Bin bin) {
                if (bin.type.contains("android"))
                    ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"Collector.apk\"");
                send(ex, 200, bin.type, bin.data);
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = head < 0 ? -1 : indexOf(body, next, head + 4);
            if (end < 0) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            parts.add(new Part(attr(headers, "name"), attr(headers, "filename"), Arrays.copyOfRange(body, head + 4, end)));
            pos = end + 2;
        }
        return parts;
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ replies

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(Object data, String msg) { return map("Error_Code", 0, "Msg", msg, "Data", data); }

    private static Map<String, Object> err(String msg) { return map("Error_Code", 1, "Msg", msg, "Data", List.of()); }

    private static Map<String, Object> list(List<?> rows, String none) { return rows.isEmpty() ? err(none) : ok(rows, "Success"); }

    private Object route(String path, Req r) {
        if (path.startsWith("Images/")) {
            byte[] img = images.get(path.substring(7));
            return img == null ? null : new Bin(img.length > 3 && img[1] == 'P' ? "image/png" : "image/jpeg", img);
        }
        if (path.startsWith("pincode/")) return pincode(path.substring(8));
        switch (path) {
            case "AppMaster/GET_Config_VersionCheck": return versionCheck(r);
            case "AppMaster/GET_DownloadApk": return download(r);
            case "AppMaster/GET_Login_LoginUser": return login(r);
            case "AppMaster/GET_Regn_SearchNameByPhoneNo": return searchByPhone(r);
            case "AppMaster/PUT_Regn_InsertRegn": return registerMpin(r);
            case "AppMaster/GET_Login_MenuList": return menuList(r);
            case "AppMaster/GET_AgentDashBoardDetails": return dashboard(r);
            case "Agent/GET_AgentCollectionReport": return businessReport(r);
            case "Loan/GET_LoanDueLoanEMICollection": return dueReport(r);
            case "Agent/GET_Agent_MemberDetailsListByAgent": return memberList(r, true);
            case "Agent/GET_Agent_MemberListByAgent": return memberList(r, false);
            case "Member/Get_Member_MemberDetails": return memberDetails(r);
            case "Agent/GET_Agent_DownlineTree": return downline(r);
            case "Loan/GET_Loan_SearchLoanForRepaymentBoth": return searchLoans(r);
            case "Loan/GET_Loan_LoadAllLoanScheme": return allSchemes();
            case "Loan/GET_Loan_LoadLoanSchemeDetails": return schemeDetails(r);
            case "Member/GET_KycUploadDetails": return kycList(r);
            case "Member/PUT_KycUploadDetails": return kycUpload(r);
            case "Member/PUT_Member_InsertMEMBER": return memberInsert(r);
            case "AppMaster/GET_Config_OccupationList": return config("Occupation");
            case "AppMaster/GET_Config_RelationList": return config("Relation");
            case "AppMaster/GET_AllConfig_Value": return config(r.q("ConfigFieldType"));
            case "GET_Config_PolicyRegAmountList": return config("RegAmount");
            case "index.php": return sendSms(r);
            case "Loan/GET_Loan_LoadLoanScheme": return loadSchemes(r);
            case "Loan/GET_Loan_CalculateEmi": return calculateEmi(r);
            case "Loan/PUT_Loan_InsertPersonalLoan": return insertPersonalLoan(r);
            case "Loan/GET_Loan_GroupLoanCodeList": return groupList(r);
            case "Loan/GET_Loan_GroupDetailsByGroupCode": return groupDetails(r);
            case "Loan/GET_Loan_BorrowerDetailsByGroupCode": return groupBorrowers(r);
            case "Loan/PUT_Loan_InsertGroupLoanDetails": return insertGroupLoans(r);
            case "Loan/GET_Loan_LoanNameList": return loanNameList(r);
            case "Loan/GET_Loan_LoanAccountLedger": return ledger(r);
            case "Loan/GET_Loan_EMIBorrowerDetails": return borrowerDetails(r);
            case "Loan/PUT_Loan_PayAdvanceEMI": return payAdvanceEmi(r);
            case "Loan/GET_InterestDetailsForNonEMI": return nonEmiDetails(r);
            case "Loan/GET_CalaculateCurrentNonEMI": return calculateNonEmi(r);
            case "Loan/PUT_Loan_PayNonEMI": return payNonEmi(r);
            case "Loan/GET_Loan_GroupEmiList": return groupEmiList(r);
            case "Loan/PUT_Loan_SubmitGroupEmiPayment": return groupEmiPayment(r);
            case "Deposit/GET_PolicyListByScheme": return renewalList(r);
            case "Deposit/GET_DepositRenewalDetails": return renewalDetails(r);
            case "Deposit/PUT_Policy_InsertAllRenewal": return insertRenewal(r);
            case "Deposit/GET_PlanTableList": return planTables(r);
            case "Deposit/GET_PlanModeList": return planModes(r);
            case "Deposit/GET_TermAndMaturityDate": return termAndMaturity(r);
            case "Deposit/GET_MaturityCalc": return maturityCalc(r);
            case "Deposit/PUT_Policy_InsertPolicy": return insertPolicy(r);
            case "SavingAccount/GET_Acc_TypeMaster": return accountTypes();
            case "SavingAccount/GET_Acc_SchemeDetails": return sbSchemeDetails(r);
            case "SavingAccount/PUT_Acc_CreateSavingAccount": return createAccount(r);
            case "SavingAccount/GET_Acc_SearchSavingAccountList": return accountList(r);
            case "SavingAccount/GET_Acc_SBAccountTranList": return transactions(r);
            default: return null;
        }
    }

    // ------------------------------------------------------------------ start, login, home

    private Object versionCheck(Req r) {
        if (!r.q("UserType").equalsIgnoreCase("Agent")) return err("Unknown user type");
        String v = r.q("AppVersion");
        if (v.isEmpty()) return err("App version missing");
        return compareVersions(v, latestVersion) >= 0 ? ok(map("LatestVersion", latestVersion), "Version is up to date")
                : map("Error_Code", 1, "Msg", "A new version is available", "Data", map("LatestVersion", latestVersion));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Double.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** The update file: generated bytes of the seed's size (not a real APK), served with its length. */
    private Object download(Req r) {
        if (!r.q("ApkName").equals("Collector")) return null;
        byte[] data = new byte[(int) num(s(seed, "ApkSize"))];
        byte[] head = ("PK\u0003\u0004stand-in update " + latestVersion + "\n").getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < data.length; i++) data[i] = i < head.length ? head[i] : (byte) (i * 31 + i / 7);
        return new Bin("application/vnd.android.package-archive", data);
    }

    private Object login(Req r) {
        JsonObject a = agents.get(r.q("MemberCode"));
        String mpin = r.q("MPIN");
        if (!r.q("MemberType").equalsIgnoreCase("COLLECTOR") || a == null || mpin.isEmpty() || !mpin.equals(s(a, "MPIN")))
            return map("Error_Code", 1, "Msg", "Invalid user id or MPIN", "Data", List.of(map("IsSuccess", 0, "Msg", "INVALID USER")));
        return ok(List.of(map("IsSuccess", 1, "GlobalUserCode", s(a, "Code"), "GlobalUserName", s(a, "Name"),
                "GlobalBCode", s(a, "BranchCode"), "GlobalBranchName", s(a, "BranchName"), "Pics", s(a, "Pics"),
                "UserType", "COLLECTOR", "CashLimit", s(a, "CashLimit"), "ChequeLimit", s(a, "ChequeLimit"),
                "PhoneNo", s(a, "Phone"), "GlobalACode", s(a, "Code"), "GlobalAName", s(a, "Name"),
                "CompanyNumber", s(seed, "CompanyNumber"))), "Login successful");
    }

    private Object searchByPhone(Req r) {
        if (!r.q("MemberType").equalsIgnoreCase("COLLECTOR")) return err("Unknown member type");
        for (JsonObject a : agents.values()) {
            if (s(a, "Phone").equals(r.q("PhoneNo")))
                return ok(List.of(map("Code", s(a, "Code"), "Name", s(a, "Name"), "AppPassword", s(a, "Password"),
                        "MPin", s(a, "MPIN").isEmpty() ? 0 : Integer.parseInt(s(a, "MPIN")))), "Success");
        }
        return err("Mobile number is not registered");
    }

    private Object registerMpin(Req r) {
        JsonObject b = r.obj();
        JsonObject a = agents.get(s(b, "MemberCode"));
        if (!s(b, "MemberType").equalsIgnoreCase("COLLECTOR") || a == null) return err("Unknown user");
        if (!s(b, "MPIN").matches("\\d{4}")) return err("MPIN must be 4 digits");
        if (!s(a, "MPIN").isEmpty()) return err("Already registered");
        a.addProperty("MPIN", s(b, "MPIN"));
        return ok(s(a, "Code"), "MPIN created successfully");
    }

    private Object menuList(Req r) {
        JsonObject a = agents.get(r.q("UserID"));
        if (a == null) return err("Unknown user");
        List<Object> rows = new ArrayList<>();
        for (JsonElement id : a.getAsJsonArray("Menus")) {
            for (JsonElement e : seed.getAsJsonArray("Menus")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "MenuId").equals(id.getAsString()))
                    rows.add(map("MenuId", m.get("MenuId").getAsInt(), "MenuName", s(m, "MenuName"), "ImgName", s(m, "ImgName")));
            }
        }
        return list(rows, "No menu permission");
    }

    /** LOANCOUNT: the agent's loans taken up to Tdate, counted by status (Running, Closed, Pending). */
    private Object dashboard(Req r) {
        if (!agents.containsKey(r.q("AgentCode"))) return err("Unknown agent");
        if (!r.q("Type").equals("LOANCOUNT")) return err("Unknown dashboard type");
        LocalDate to = date(r.q("Tdate"));
        if (to == null) return err("Invalid date");
        Map<String, Integer> count = new LinkedHashMap<>();
        for (Loan l : loans.values())
            if (l.agent.equals(r.q("AgentCode")) && !l.date.isAfter(to)) count.merge(l.status(), 1, Integer::sum);
        List<Object> rows = new ArrayList<>();
        count.forEach((k, v) -> rows.add(map("DataField", k + " Loans", "Datavalue", v)));
        return list(rows, "No loans");
    }

    // ------------------------------------------------------------------ reports, members, KYC

    private String name(String member) { return members.containsKey(member) ? s(members.get(member), "MemberName") : ""; }

    private String branchName(String agent) { return agents.containsKey(agent) ? s(agents.get(agent), "BranchName") : ""; }

    /** Self business report: the agent's collections of one kind between the two dates. */
    private Object businessReport(Req r) {
        LocalDate f = date(r.q("FromDate")), t = date(r.q("ToDate"));
        if (!agents.containsKey(r.q("AgentCode"))) return err("Unknown agent");
        if (f == null || t == null) return err("Invalid date");
        if (f.isAfter(t)) return err("From date is after To date");
        String type = r.q("EmiType"), rpt = r.q("RptType").toUpperCase();
        String kind = type.equals("Emi") ? "EMI" : type.equals("NonEmi") ? "NONEMI" : rpt.equals("RENEW") || rpt.equals("NEW") ? rpt : null;
        if (kind == null) return err("Unknown report type");
        List<Object> rows = new ArrayList<>();
        for (Pay p : pays) {
            if (!p.kind.equals(kind) || !p.agent.equals(r.q("AgentCode")) || p.date.isBefore(f) || p.date.isAfter(t)) continue;
            if ((kind.equals("RENEW") || kind.equals("NEW")) && !p.plan.equalsIgnoreCase(type)) continue;
            rows.add(map("LoanID", p.ref, "MemberID", p.member, "ApplicantName", name(p.member), "BName", branchName(p.agent),
                    "PayAmount", m(p.amount), "TotalAmount", m(p.amount), "PayMode", p.mode, "Principal", m(p.principal),
                    "Interest", m(p.interest), "OldAdjAmount", m(p.oldAdj), "NewAdjAmount", m(p.newAdj),
                    "PayDate", fmt(p.date), "UserID", p.agent, "CollectorCode", p.agent));
        }
        return list(rows, "No record found");
    }

    /** Plan "LOAN PAID": EMI collections in the range; plan "LOAN": unpaid EMIs falling due in it. */
    private Object dueReport(Req r) {
        LocalDate f = date(r.q("Fdate")), t = date(r.q("Tdate"));
        String agent = r.q("AgentCode");
        if (!agents.containsKey(agent)) return err("Unknown agent");
        if (f == null || t == null) return err("Invalid date");
        if (f.isAfter(t)) return err("From date is after To date");
        List<Object> rows = new ArrayList<>();
        if (r.q("Plan").equals("LOAN PAID")) {
            for (Pay p : pays)
                if (p.kind.equals("EMI") && p.agent.equals(agent) && !p.date.isBefore(f) && !p.date.isAfter(t))
                    rows.add(map("Type", "Loan EMI", "Amount", m(p.amount), "PlanType", p.plan, "INSTDATE", fmt(p.date),
                            "ID", p.ref, "MemberName", name(p.member), "Approve", p.approve));
        } else if (r.q("Plan").equals("LOAN")) {
            for (Loan l : loans.values()) {
                if (!l.emi || !l.approved || l.closed || !l.agent.equals(agent)) continue;
                for (int i = l.paidNo + 1; i <= l.term; i++) {
                    LocalDate d = l.due(i);
                    if (d.isAfter(t)) break;
                    if (d.isBefore(f)) continue;
                    double amt = i == l.paidNo + 1 ? l.emiAmt - l.advance : l.emiAmt;
                    rows.add(map("Type", "LOAN", "Amount", m(amt), "PlanType", l.schemeName, "INSTDATE", fmt(d),
                            "ID", l.id, "MemberName", name(l.member), "Approve", 0));
                }
            }
        } else return err("Unknown plan");
        return list(rows, "No record found");
    }

    private Object memberList(Req r, boolean details) {
        String sponsor = r.q("SponsorCode");
        if (!agents.containsKey(sponsor)) return err("Unknown agent");
        List<Object> rows = new ArrayList<>();
        for (JsonObject m : members.values()) {
            if (!s(m, "Sponsor").equals(sponsor)) continue;
            LocalDate dob = date(s(m, "DOB"));
            rows.add(!details ? map("MemberNo", s(m, "MemberNo"), "MemberName", s(m, "MemberName"))
                    : map("MemberNo", s(m, "MemberNo"), "MemberName", s(m, "MemberName"), "Father", s(m, "Father"),
                    "MemberDOB", dob == null ? "" : dob.format(YMD), "Age", age(dob), "Gender", s(m, "Gender"),
                    "Phone", s(m, "Phone"), "Email", s(m, "Email"), "Address", s(m, "Address"), "PIN", s(m, "PIN"),
                    "State", s(m, "State"), "AADHARNO", s(m, "AADHARNO"), "PAN", s(m, "PAN")));
        }
        return list(rows, "No member found");
    }

    private Object memberDetails(Req r) {
        JsonObject m = members.get(r.q("MemberCode"));
        if (m == null) return map("Error_Code", 1, "Msg", "Member not found");
        return ok(map("MemberNo", s(m, "MemberNo"), "MemberName", s(m, "MemberName"), "Father", s(m, "Father"),
                "MemberDOB", s(m, "DOB"), "Age", String.valueOf(age(date(s(m, "DOB")))), "Gender", s(m, "Gender"),
                "Phone", s(m, "Phone"), "Email", s(m, "Email"), "Address", s(m, "Address"), "PIN", s(m, "PIN"),
                "State", s(m, "State"), "AADHARNO", s(m, "AADHARNO"), "PAN", s(m, "PAN"), "FormNo", s(m, "FormNo"),
                "Nominee", s(m, "Nominee"), "NAge", s(m, "NAge"), "NRelation", s(m, "NRelation")), "Success");
    }

    private Object downline(Req r) {
        if (!agents.containsKey(r.q("AgentCode"))) return err("Unknown agent");
        List<Object> rows = new ArrayList<>();
        downline(r.q("AgentCode"), 1, rows);
        return list(rows, "No downline found");
    }

    private void downline(String code, int level, List<Object> rows) {
        for (JsonObject a : agents.values()) {
            if (!s(a, "Sponsor").equals(code)) continue;
            rows.add(map("CollectorDownLine", "<b>" + s(a, "Code") + "</b> - " + s(a, "Name") + "<br/>Level " + level
                    + " under " + code + ", Phone " + s(a, "Phone")));
            downline(s(a, "Code"), level + 1, rows);
        }
    }

    private Map<String, Object> loanRow(Loan l) {
        return map("LOANID", l.id, "APPLICANTNAME", name(l.member), "LOANAMOUNT", m(l.amount),
                "EMI", m(l.emi ? l.emiAmt : l.principalDue), "TOTALPAID", m(l.received), "TYPE", l.kind,
                "LoanType", l.schemeName, "Principal", m(l.amount), "ProcFees", m(l.proc), "Term", l.term,
                "Interest", m(l.interestTotal()), "IsApprove", l.approved ? 1 : 0, "loanClose", l.closed ? 1 : 0);
    }

    /** UserType TRACK: one loan by its id, whatever its state; Agent: the agent's running loans of the EMI type. */
    private Object searchLoans(Req r) {
        if (r.q("UserType").equalsIgnoreCase("TRACK")) {
            Loan l = loans.get(r.q("UserCode"));
            return l == null ? err("Loan not found") : ok(List.of(loanRow(l)), "Success");
        }
        if (!r.q("UserType").equalsIgnoreCase("Agent")) return err("Unknown user type");
        if (!agents.containsKey(r.q("UserCode"))) return err("Unknown agent");
        Boolean emi = emiType(r.q("EmiType"));
        if (emi == null) return err("Unknown EMI type");
        List<Object> rows = new ArrayList<>();
        for (Loan l : loans.values())
            if (l.agent.equals(r.q("UserCode")) && l.approved && !l.closed && l.emi == emi) rows.add(loanRow(l));
        return list(rows, "No running loan found");
    }

    private static Boolean emiType(String t) { return t.equals("Emi") ? Boolean.TRUE : t.equals("NonEmi") ? Boolean.FALSE : null; }

    private Object allSchemes() {
        List<Object> rows = new ArrayList<>();
        for (JsonObject sc : schemes.values()) rows.add(map("LoanTableNo", s(sc, "SchemeId"), "LoanName", s(sc, "LoanName")));
        return list(rows, "No loan scheme");
    }

    private Object schemeDetails(Req r) {
        JsonObject sc = schemes.get(r.q("SchemeId"));
        return sc == null ? map("Error_Code", 1, "Msg", "Unknown loan scheme") : ok(sc, "Success");
    }

    private static String docPath(String member, String doc) { return "Member/" + member + "/" + doc.replace(' ', '_') + ".png"; }

    private Object kycList(Req r) {
        if (!r.q("ApplicantType").equals("Member")) return err("Unknown applicant type");
        if (!members.containsKey(r.q("ApplicantNo"))) return err("Member not found");
        Map<String, String[]> docs = kyc.getOrDefault(r.q("ApplicantNo"), Map.of());
        List<Object> rows = new ArrayList<>();
        for (String d : DOCS) {
            String[] v = docs.get(d);
            rows.add(map("DocName", d, "IsUpload", v == null ? "Not Uploaded" : "Uploaded", "IsVarified", v == null ? "0" : v[1],
                    "docPath", v == null ? "" : v[0]));
        }
        return ok(rows, "Success");
    }

    private String storeDoc(String member, String doc, Part file) {
        String fn = file.filename == null ? "" : file.filename;
        String ext = fn.matches(".*\\.[A-Za-z]{3,4}") ? fn.substring(fn.lastIndexOf('.')) : ".jpg";
        String path = docPath(member, doc).replace(".png", ext.toLowerCase());
        images.put(path, file.data);
        kyc.computeIfAbsent(member, k -> new TreeMap<>()).put(doc, new String[]{path, "0"});
        return path;
    }

    private Object kycUpload(Req r) {
        String member = r.f("ApplicantNo"), doc = r.f("DocName");
        Part file = r.parts.get("DocFile");
        if (!r.f("ApplicantType").equals("Member")) return err("Unknown applicant type");
        if (!members.containsKey(member)) return err("Member not found");
        if (!DOCS.contains(doc)) return err("Unknown document " + doc);
        if (file == null || file.filename == null || file.data.length == 0) return err("Document file missing");
        return ok(map("DocName", doc, "docPath", storeDoc(member, doc, file)), doc + " uploaded successfully");
    }

    /** Member join (multipart): the text parts below, and the photo and signature as file parts. */
    private Object memberInsert(Req r) {
        if (r.f("MemberName").isEmpty()) return err("Member name is required");
        if (!r.f("Phone").matches("\\d{10}")) return err("Phone number must be 10 digits");
        if (!agents.containsKey(r.f("SponsorCode"))) return err("Unknown sponsor code");
        if (!r.f("DOB").isEmpty() && date(r.f("DOB")) == null) return err("Invalid date of birth");
        String no = nextId("MEM", 4);
        JsonObject m = new JsonObject();
        String[][] fields = {{"MemberNo", null}, {"MemberName", "MemberName"}, {"Father", "FatherName"}, {"DOB", "DOB"},
                {"Gender", "Gender"}, {"Phone", "Phone"}, {"Email", "Email"}, {"Address", "Address"}, {"PIN", "PinCode"},
                {"District", "District"}, {"State", "State"}, {"AADHARNO", "AadharNo"}, {"PAN", "PanNo"},
                {"Occupation", "Occupation"}, {"Nominee", "Nominee"}, {"NAge", "NomineeAge"}, {"NRelation", "NomineeRelation"},
                {"Sponsor", "SponsorCode"}, {"FormNo", "ApplicationNo"}, {"JoinDate", "JoiningDate"}, {"RegAmount", "RegAmount"}};
        for (String[] f : fields) m.addProperty(f[0], f[1] == null ? no : r.f(f[1]));
        if (date(s(m, "DOB")) != null) m.addProperty("DOB", fmt(date(s(m, "DOB"))));
        members.put(no, m);
        for (Part p : r.parts.values())
            if (p.filename != null && p.data.length > 0)
                storeDoc(no, p.name.toLowerCase().contains("sign") ? "Signature" : "Profile Image", p);
        return ok(map("MemberNo", no), "Member joined successfully, Member No " + no);
    }

    private Object config(String type) {
        JsonObject c = seed.getAsJsonObject("Config");
        for (String k : c.keySet()) if (k.equalsIgnoreCase(type)) return ok(c.get(k), "Success");
        return err("Unknown config type " + type);
    }

    /** The pincode lookup: a one-element array; an unknown pin has Status Error and no PostOffice. */
    private Object pincode(String pin) {
        for (JsonElement e : seed.getAsJsonArray("Pincodes")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "Pin").equals(pin)) {
                JsonArray po = p.getAsJsonArray("PostOffice");
                return List.of(map("Message", "Number of pincode(s) found:" + po.size(), "Status", "Success", "PostOffice", po));
            }
        }
        return List.of(map("Message", "No records found", "Status", "Error"));
    }

    private Object sendSms(Req r) {
        if (r.q.isEmpty()) return err("No message");
        smsLog.add(new LinkedHashMap<>(r.q));
        return ok(String.valueOf(smsLog.size()), "SMS sent");
    }

    // ------------------------------------------------------------------ loan requisitions and statement

    private static String limits(JsonObject sc, double amt, int term, double roi) {
        if (amt < num(s(sc, "MinAmount")) || amt > num(s(sc, "MaxAmount")))
            return "Loan amount must be between " + m(num(s(sc, "MinAmount"))) + " and " + m(num(s(sc, "MaxAmount")));
        if (term < num(s(sc, "MinTerm")) || term > num(s(sc, "MaxTerm")))
            return "Term must be between " + s(sc, "MinTerm") + " and " + s(sc, "MaxTerm");
        if (roi < num(s(sc, "MinROI")) || roi > num(s(sc, "MaxROI")))
            return "ROI must be between " + s(sc, "MinROI") + " and " + s(sc, "MaxROI");
        return null;
    }

    /** Creates a loan (with its EMI schedule for an EMI scheme), or returns why it can't be made. */
    private Object newLoan(String id, String schemeId, String member, String agent, double amt, int term, double roi,
                           LocalDate date, String group) {
        JsonObject sc = schemes.get(schemeId);
        if (sc == null) return "Unknown loan scheme";
        if (!members.containsKey(member)) return "Unknown member";
        if (!agents.containsKey(agent)) return "Unknown collector";
        if (date == null) return "Invalid loan date";
        String bad = limits(sc, amt, term, roi);
        if (bad != null) return bad;
        Loan l = new Loan();
        l.id = id;
        l.schemeId = schemeId;
        l.schemeName = s(sc, "LoanName");
        l.kind = s(sc, "LoanType");
        l.member = member;
        l.agent = agent;
        l.group = group;
        l.amount = amt;
        l.term = term;
        l.roi = roi;
        l.date = date;
        l.mode = s(sc, "Mode");
        l.calc = s(sc, "InterestCalculation");
        l.grace = num(s(sc, "GracePeriod"));
        l.finePct = num(s(sc, "FinePercentage"));
        l.proc = fee(num(s(sc, "ProcessingFees")), s(sc, "ProcessingFeesType"), amt);
        l.stax = fee(num(s(sc, "STax")), s(sc, "STaxType"), l.proc);
        l.ins = fee(num(s(sc, "Insurancefee")), s(sc, "InsurancefeeType"), amt);
        l.legal = fee(num(s(sc, "LegalAmt")), s(sc, "LegalAmtType"), amt);
        l.emi = s(sc, "EmiType").equals("Emi");
        if (l.emi) {
            l.emiAmt = emiOf(amt, roi, term, l.mode, l.calc);
            double bal = amt, flatInterest = r2((l.emiAmt * term - amt) / term);
            for (int i = 0; i < term; i++) {
                double in = l.calc.toLowerCase().startsWith("reduc") ? r2(bal * roi / 100 / periodsPerYear(l.mode)) : flatInterest;
                l.sched.add(new double[]{r2(l.emiAmt - in), in});
                bal -= l.emiAmt - in;
            }
        } else {
            l.principalDue = amt;
            l.lastPay = date;
        }
        loans.put(id, l);
        return l;
    }

    private Pay pay(String kind, String ref, String member, String agent, String plan, LocalDate d, double amt, int approve) {
        Pay p = new Pay();
        p.kind = kind;
        p.ref = ref;
        p.member = member;
        p.agent = agent;
        p.plan = plan;
        p.date = d;
        p.amount = amt;
        p.approve = approve;
        pays.add(p);
        return p;
    }

    /** Adds the payment to the advance held, marks as many whole EMIs paid as that covers, keeps the rest. */
    private Pay payEmi(Loan l, double amt, LocalDate d, String agent, int approve) {
        Pay p = pay("EMI", l.id, l.member, agent, l.schemeName, d, amt, approve);
        double pool = r2(l.advance + amt);
        int k = Math.min((int) Math.floor(pool / l.emiAmt + 1e-9), l.term - l.paidNo);
        for (int i = l.paidNo; i < l.paidNo + k; i++) {
            p.principal += l.sched.get(i)[0];
            p.interest += l.sched.get(i)[1];
        }
        p.payNo = k == 0 ? "advance" : k == 1 ? String.valueOf(l.paidNo + 1) : (l.paidNo + 1) + "-" + (l.paidNo + k);
        p.oldAdj = l.advance;
        l.paidNo += k;
        l.advance = r2(pool - k * l.emiAmt);
        l.received = r2(l.received + amt);
        l.closed = l.paidNo == l.term;
        p.newAdj = l.advance;
        p.bal = l.dueAmount();
        return p;
    }

    private Object loadSchemes(Req r) {
        if (!r.q("MemberCode").isEmpty() && !members.containsKey(r.q("MemberCode"))) return err("Unknown member");
        List<Object> rows = new ArrayList<>();
        for (JsonObject sc : schemes.values())
            if (s(sc, "LoanType").equalsIgnoreCase(r.q("LoanType"))) rows.add(map("Key", s(sc, "SchemeId"), "Value", s(sc, "LoanName")));
        return list(rows, "No scheme for " + r.q("LoanType"));
    }

    private Object calculateEmi(Req r) {
        JsonObject sc = schemes.get(r.q("SchemeId"));
        if (sc == null) return err("Unknown loan scheme");
        if (!s(sc, "EmiType").equals("Emi")) return err("Not an EMI scheme");
        double amt = num(r.q("Amount")), roi = num(r.q("Roi"));
        int term = (int) num(r.q("Term"));
        String bad = limits(sc, amt, term, roi);
        if (bad != null) return err(bad);
        String mode = r.q("Mode").isEmpty() ? s(sc, "Mode") : r.q("Mode");
        String calc = r.q("InterestMode").isEmpty() ? s(sc, "InterestCalculation") : r.q("InterestMode");
        double proc = fee(num(s(sc, "ProcessingFees")), s(sc, "ProcessingFeesType"), amt);
        return ok(map("calculatedEMI", m(emiOf(amt, roi, term, mode, calc)), "ProcessingAmt", m(proc),
                "StaxAmt", m(fee(num(s(sc, "STax")), s(sc, "STaxType"), proc)),
                "InsuranceAmt", m(fee(num(s(sc, "Insurancefee")), s(sc, "InsurancefeeType"), amt)),
                "LegalAmt", m(fee(num(s(sc, "LegalAmt")), s(sc, "LegalAmtType"), amt))), "Success");
    }

    private String agentOf(String... candidates) {
        for (String c : candidates) if (agents.containsKey(c)) return c;
        return "";
    }

    private Object insertPersonalLoan(Req r) {
        JsonObject b = r.obj();
        JsonObject sc = schemes.get(s(b, "SchemeID"));
        if (sc != null && !s(b, "LoanType").isEmpty() && !s(sc, "LoanType").equalsIgnoreCase(s(b, "LoanType")))
            return err("Scheme is not a " + s(b, "LoanType") + " scheme");
        LocalDate d = s(b, "LoanDate").isEmpty() ? today() : date(s(b, "LoanDate"));
        Object l = newLoan(nextId("PL", 6), s(b, "SchemeID"), s(b, "BorrowerCode"), agentOf(s(b, "CollectorCode"), s(b, "UserID")),
                num(s(b, "LoanAmt")), (int) num(s(b, "Term")), num(s(b, "ROI")), d, "");
        return l instanceof Loan loan ? ok(loan.id, "Loan requisition submitted") : err((String) l);
    }

    private Object groupList(Req r) {
        if (!agents.containsKey(r.q("AgentCode"))) return err("Unknown agent");
        List<Object> rows = new ArrayList<>();
        for (JsonObject g : groups.values())
            if (s(g, "Agent").equals(r.q("AgentCode")))
                rows.add(map("Key", s(g, "GroupName") + " (" + s(g, "GroupCode") + ")", "Value", s(g, "GroupCode")));
        return list(rows, "No group found");
    }

    private Object groupDetails(Req r) {
        JsonObject g = groups.get(r.q("GroupCode"));
        if (g == null) return map("Error_Code", 1, "Msg", "Group not found");
        return ok(map("GroupCode", s(g, "GroupCode"), "GroupName", s(g, "GroupName"), "GroupHead", name(s(g, "GroupHead")),
                "CollectionDay", s(g, "CollectionDay"), "Phone", s(g, "Phone")), "Success");
    }

    /** The group's members, each with the details of its latest group loan (blank where it has none). */
    private Object groupBorrowers(Req r) {
        JsonObject g = groups.get(r.q("GroupCode"));
        if (g == null) return err("Group not found");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : g.getAsJsonArray("Members")) {
            JsonObject mem = members.get(e.getAsString());
            Loan l = null;
            for (Loan x : loans.values()) if (x.member.equals(e.getAsString()) && x.group.equals(s(g, "GroupCode"))) l = x;
            Map<String, Object> row = map("GroupId", s(g, "GroupCode"), "GroupName", s(g, "GroupName"),
                    "MemberCode", s(mem, "MemberNo"), "MemberName", s(mem, "MemberName"), "Address", s(mem, "Address"),
                    "State", s(mem, "State"), "Pin", s(mem, "PIN"), "Phone", s(mem, "Phone"), "FormNo", s(mem, "FormNo"),
                    "BranchId", s(agents.get(s(g, "Agent")), "BranchCode"), "ArrangerId", s(g, "Agent"),
                    "IsClosed", l != null && l.closed);
            String[] keys = {"LoanID", "Scheme", "SchemeId", "LoanAmount", "Term", "ROI", "EMI", "Mode", "PrecessFees", "GstAmt",
                    "LegalAmt", "InsuranceAmt", "LoanDate", "CollectorId"};
            Object[] vals = l == null ? new Object[keys.length] : new Object[]{l.id, l.schemeName, l.schemeId, m(l.amount), l.term,
                    m(l.roi), m(l.emiAmt), l.mode, m(l.proc), m(l.stax), m(l.legal), m(l.ins), fmt(l.date), l.agent};
            for (int i = 0; i < keys.length; i++) row.put(keys[i], vals[i] == null ? "" : vals[i].toString());
            rows.add(row);
        }
        return list(rows, "No member in group");
    }

    /** Creates loans only for rows that were set (a known scheme) and are not already a loan; all or none. */
    private Object insertGroupLoans(Req r) {
        if (r.body == null || !r.body.isJsonArray()) return err("A list of group loans is expected");
        List<JsonObject> todo = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (loans.containsKey(s(o, "LoanID")) || !schemes.containsKey(s(o, "SchemeId"))) continue;
            JsonObject g = groups.get(s(o, "GroupId"));
            if (g == null) return err("Group not found");
            if (!g.getAsJsonArray("Members").contains(new JsonPrimitive(s(o, "MemberCode"))))
                return err(s(o, "MemberCode") + " is not in group " + s(g, "GroupCode"));
            JsonObject sc = schemes.get(s(o, "SchemeId"));
            if (!s(sc, "LoanType").equals("Group Loan")) return err(s(o, "MemberName") + ": not a group loan scheme");
            String bad = limits(sc, num(s(o, "LoanAmount")), (int) num(s(o, "Term")), num(s(o, "ROI")));
            if (bad != null) return err(s(o, "MemberName") + ": " + bad);
            todo.add(o);
        }
        if (todo.isEmpty()) return err("No loan details were set");
        List<String> ids = new ArrayList<>();
        for (JsonObject o : todo) {
            LocalDate d = date(s(o, "LoanDate"));
            Loan l = (Loan) newLoan(nextId("GL", 6), s(o, "SchemeId"), s(o, "MemberCode"),
                    agentOf(s(o, "UserID"), s(groups.get(s(o, "GroupId")), "Agent")), num(s(o, "LoanAmount")),
                    (int) num(s(o, "Term")), num(s(o, "ROI")), d == null ? today() : d, s(o, "GroupId"));
            ids.add(l.id);
        }
        return ok(ids, "Loan ID(s) " + String.join(", ", ids));
    }

    private Object loanNameList(Req r) {
        if (!r.q("UserType").equalsIgnoreCase("Agent") || !agents.containsKey(r.q("UserCode"))) return err("Unknown agent");
        Boolean emi = emiType(r.q("EmiType"));
        if (emi == null) return err("Unknown EMI type");
        List<Object> rows = new ArrayList<>();
        for (Loan l : loans.values())
            if (l.agent.equals(r.q("UserCode")) && l.approved && l.emi == emi)
                rows.add(map("Key", l.id + " - " + name(l.member), "Value", l.id, "LoanID", l.id, "ApplicantName", name(l.member)));
        return list(rows, "No loan found");
    }

    /** The loan's statement: its opening (disbursement) row, then each payment with the balance after it. */
    private Object ledger(Req r) {
        Loan l = loans.get(r.q("LoanId"));
        if (l == null) return err("Loan not found");
        Boolean emi = emiType(r.q("EmiType"));
        if (emi != null && emi != l.emi) return err(l.id + " is not " + (emi ? "an EMI" : "a non-EMI") + " loan");
        if (!l.approved) return err("Loan is not approved yet");
        List<Object> rows = new ArrayList<>();
        rows.add(ledgerRow(l, "0", l.date, 0, 0, 0, "DISBURSED", l.totalPayable()));
        for (Pay p : pays)
            if (p.ref.equals(l.id) && (p.kind.equals("EMI") || p.kind.equals("NONEMI")))
                rows.add(ledgerRow(l, p.payNo, p.date, p.amount, p.principal, p.interest, p.mode, p.bal));
        return ok(rows, "Success");
    }

    private Map<String, Object> ledgerRow(Loan l, String no, LocalDate d, double amt, double prin, double in, String mode, double bal) {
        return map("LoanID", l.id, "MemberID", l.member, "ApplicantName", name(l.member), "LoanName", l.schemeName,
                "LoanDate", fmt(l.date), "LoanAmount", m(l.amount), "EMI", m(l.emiAmt), "ROI", m(l.roi), "Term", String.valueOf(l.term),
                "Mode", l.mode, "LoanInterest", m(l.emi ? l.interestTotal() : 0), "BName", branchName(l.agent),
                "PayNo", no, "PayDate", fmt(d), "PayAmount", m(amt), "Principal", m(prin), "Interest", m(in),
                "PayMode", mode, "Bal", m(bal));
    }

    // ------------------------------------------------------------------ collections and payments, renewals

    private Object openLoan(String id) {
        Loan l = loans.get(id);
        if (l == null) return "Loan not found";
        if (!l.approved) return "Loan is not approved yet";
        if (l.closed) return "Loan is closed";
        return l;
    }

    private Object borrowerDetails(Req r) {
        Object o = openLoan(r.q("LoanID"));
        if (!(o instanceof Loan l)) return map("Error_Code", 1, "Msg", o);
        JsonObject mem = members.get(l.member);
        double due = l.emi ? l.dueAmount() : r2(l.principalDue + l.prevInterest + l.currentInterest(today()));
        return ok(map("LoanID", l.id, "ApplicantName", name(l.member), "MemberCode", l.member, "Age", age(date(s(mem, "DOB"))),
                "Phone", s(mem, "Phone"), "LoanDate", fmt(l.date), "SchemeName", l.schemeName, "SchemeCode", l.schemeId,
                "ROI", m(l.roi), "Mode", l.mode, "Term", l.term, "LoanAmount", m(l.amount),
                "NetPay", m(l.amount - l.proc - l.stax - l.ins - l.legal), "GracePeriod", m(l.grace), "FinePercentage", m(l.finePct),
                "CollectorCode", l.agent, "EMIStartDate", fmt(l.emi ? l.due(1) : l.nonEmiDueDate()), "EMI", m(l.emiAmt),
                "TotalPayable", m(l.totalPayable()), "TotalPaid", m(l.received), "DueAmount", m(due),
                "AdvanceAmount", m(l.advance), "EMINo", l.paidNo), "Success");
    }

    private Object payAdvanceEmi(Req r) {
        JsonObject b = r.obj();
        Object o = openLoan(s(b, "LoanID"));
        if (!(o instanceof Loan l)) return err((String) o);
        if (!l.emi) return err(l.id + " is not an EMI loan");
        double amt = num(s(b, "PayAmount"));
        if (amt <= 0) return err("Enter the amount");
        if (amt > l.dueAmount() + 0.005) return err("Amount exceeds the payable amount " + m(l.dueAmount()));
        LocalDate d = date(s(b, "PayDate"));
        Pay p = payEmi(l, amt, d == null ? today() : d, agentOf(s(b, "CollectorCode"), s(b, "UserId"), l.agent), 0);
        return ok(map("LoanID", l.id, "EMINo", l.paidNo, "AdvanceAmount", m(l.advance), "TotalPaid", m(l.received), "PayNo", p.payNo),
                "EMI paid successfully");
    }

    private Object nonEmiLoan(String id) {
        Object o = openLoan(id);
        return o instanceof Loan l && l.emi ? id + " is not a non-EMI loan" : o;
    }

    private Object nonEmiDetails(Req r) {
        Object o = nonEmiLoan(r.q("LoanID"));
        if (!(o instanceof Loan l)) return map("Error_Code", 1, "Msg", o);
        LocalDate d = date(r.q("DateOfEnt"));
        if (d == null) d = today();
        double cur = l.currentInterest(d);
        return ok(map("EMINo", l.paidNo, "DueDate", fmt(l.nonEmiDueDate()), "DuePrincipal", m(l.principalDue),
                "CurrentInterest", m(cur), "PrevInterest", m(l.prevInterest), "TotalInterest", m(cur + l.prevInterest),
                "Penalty", m(l.penalty(d)), "LastPayDate", fmt(l.lastPay),
                "DateDiff", Math.max(0, ChronoUnit.DAYS.between(l.lastPay, d))), "Success");
    }

    /** Splits a non-EMI payment: late fine first, then interest, then principal. */
    private static double[] split(double paid, double fine, double interest, double principal) {
        double f = Math.min(paid, fine), i = Math.min(paid - f, interest), p = Math.min(paid - f - i, principal);
        return new double[]{r2(f), r2(i), r2(p), r2(interest - i)};
    }

    private Object calculateNonEmi(Req r) {
        double paid = num(r.q("PaidAmount")), due = num(r.q("DuePrincipal")), fine = num(r.q("LateFine")), in = num(r.q("TotalInterest"));
        if (paid <= 0) return err("Enter the amount");
        if (paid > due + fine + in + 0.005) return err("Amount exceeds the payable amount " + m(due + fine + in));
        double[] x = split(paid, fine, in, due);
        return ok(map("LateFine", m(x[0]), "PayableInterest", m(x[1]), "payablePrincipal", m(x[2]), "DueInterest", m(x[3])), "Success");
    }

    private Object payNonEmi(Req r) {
        JsonObject b = r.obj();
        Object o = nonEmiLoan(s(b, "LoanID"));
        if (!(o instanceof Loan l)) return err((String) o);
        LocalDate d = date(s(b, "PayDate"));
        if (d == null) d = today();
        double amt = num(s(b, "PayAmount")), fine = l.penalty(d), in = r2(l.currentInterest(d) + l.prevInterest);
        if (amt <= 0) return err("Enter the amount");
        if (amt > l.principalDue + fine + in + 0.005) return err("Amount exceeds the payable amount " + m(l.principalDue + fine + in));
        double[] x = split(amt, fine, in, l.principalDue);
        Pay p = pay("NONEMI", l.id, l.member, agentOf(s(b, "CollectorCode"), s(b, "UserID"), l.agent), l.schemeName, d, amt, 0);
        p.fine = x[0];
        p.interest = x[1];
        p.principal = x[2];
        l.principalDue = r2(l.principalDue - x[2]);
        l.prevInterest = x[3];
        l.lastPay = d;
        l.paidNo++;
        p.payNo = String.valueOf(l.paidNo);
        l.received = r2(l.received + amt);
        l.closed = l.principalDue <= 0 && l.prevInterest <= 0;
        p.bal = l.principalDue;
        return ok(map("LoanID", l.id, "LateFine", m(x[0]), "PayableInterest", m(x[1]), "PayablePrincipal", m(x[2]),
                "DuePrincipal", m(l.principalDue)), "Non-EMI payment received");
    }

    private Object groupEmiList(Req r) {
        JsonObject g = groups.get(r.q("GroupCode"));
        if (g == null) return err("Group not found");
        LocalDate due = date(r.q("DueDate"));
        if (due == null) due = today();
        List<Object> rows = new ArrayList<>();
        for (Loan l : loans.values()) {
            if (!l.group.equals(s(g, "GroupCode")) || !l.approved || l.closed) continue;
            int dueNo = 0;
            while (dueNo < l.term && !l.due(dueNo + 1).isAfter(due)) dueNo++;
            rows.add(map("LoanID", l.id, "ApplicantName", name(l.member), "LoanAmount", m(l.amount), "EMI", m(l.emiAmt),
                    "TotalEmiCount", l.term, "LastEMINo", l.paidNo, "LastPayNo", l.paidNo, "EmiPaidFrom", l.paidNo + 1,
                    "EmiPaidTo", Math.max(dueNo, l.paidNo), "PrevAdvAmount", m(l.advance), "CurrentAdvanceAmount", m(l.advance),
                    "CurrentPayAmount", m(Math.max(0, (dueNo - l.paidNo) * l.emiAmt - l.advance)), "TotalEMIPayAmt", m(l.received),
                    "LoanStatus", 1, "GroupOpendate", fmt(date(s(g, "OpenDate")))));
        }
        return list(rows, "No running loan in this group");
    }

    private Object groupEmiPayment(Req r) {
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().isEmpty()) return err("No payment");
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Object o = openLoan(s(b, "LoanID"));
            if (!(o instanceof Loan l)) return err((String) o);
            if (l.group.isEmpty()) return err(l.id + " is not a group loan");
            double amt = num(s(b, "PayAmount"));
            if (amt <= 0 || amt > l.dueAmount() + 0.005) return err(l.id + ": amount must be between 1 and " + m(l.dueAmount()));
        }
        List<Object> done = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Loan l = loans.get(s(b, "LoanID"));
            LocalDate d = date(s(b, "PayDate"));
            Pay p = payEmi(l, num(s(b, "PayAmount")), d == null ? today() : d, agentOf(s(b, "CollectorCode"), s(b, "UserID"), l.agent), 0);
            done.add(map("LoanID", l.id, "PayNo", p.payNo, "AdvanceAmount", m(l.advance)));
        }
        return ok(done, "Group EMI payment received");
    }

    private Map<String, Object> renewalRow(Policy p) {
        return map("PolicyNo", p.no, "ApplicantName", name(p.member), "PolicyAmount", m(p.amount),
                "DueAmt", m((p.total - p.paid) * p.amount), "TotalDep", m(p.deposited), "PlanCode", p.planCode);
    }

    private Object renewalList(Req r) {
        if (!agents.containsKey(r.q("AgentCode"))) return err("Unknown agent");
        List<Object> rows = new ArrayList<>();
        for (Policy p : policies.values())
            if (p.agent.equals(r.q("AgentCode")) && p.scheme.equalsIgnoreCase(r.q("Scheme")) && p.paid < p.total) rows.add(renewalRow(p));
        return list(rows, "No policy due for renewal");
    }

    private Object openPolicy(String no) {
        Policy p = policies.get(no);
        if (p == null) return "Policy not found";
        if (p.paid >= p.total) return "Policy has no instalment left to pay";
        return p;
    }

    private Object renewalDetails(Req r) {
        Object o = openPolicy(r.q("Policyno"));
        if (!(o instanceof Policy p)) return map("Error_Code", 1, "Msg", o);
        long late = Math.max(0, ChronoUnit.DAYS.between(p.nextDue(), today()));
        return ok(map("PolicyNo", p.no, "ApplicantName", name(p.member), "Membercode", p.member,
                "PhoneNo", s(members.get(p.member), "Phone"), "PlanCode", p.planCode, "Mode", p.mode,
                "instNoFrom", p.paid + 1, "TotalInstalments", p.total, "TotalDeposit", m(p.deposited),
                "DueDeposit", m((p.total - p.paid) * p.amount), "Amount", m(p.amount), "Duedate", fmt(p.nextDue()),
                "LateDays", late, "Latefine", m(late > p.grace ? p.amount * p.finePct / 100 : 0)), "Success");
    }

    private Pay renew(Policy p, int n, double amt, double fine, LocalDate d, String agent, int approve) {
        Pay x = pay("RENEW", p.no, p.member, agent, p.planCode, d, amt, approve);
        x.payNo = n == 1 ? String.valueOf(p.paid + 1) : (p.paid + 1) + "-" + (p.paid + n);
        x.fine = fine;
        p.paid += n;
        p.deposited = r2(p.deposited + amt);
        x.bal = p.deposited;
        return x;
    }

    /** RD/DRD: the amount must be whole instalments; Flexi: any amount counts as one instalment. */
    private Object insertRenewal(Req r) {
        JsonObject b = r.obj();
        Object o = openPolicy(s(b, "PolicyNo"));
        if (!(o instanceof Policy p)) return err((String) o);
        double amt = num(s(b, "Amount"));
        if (amt <= 0) return err("Enter the amount");
        int n = p.flexi ? 1 : (int) Math.round(amt / p.amount);
        if (!p.flexi && (n < 1 || Math.abs(n * p.amount - amt) > 0.005))
            return err("Amount must be a multiple of the instalment amount " + m(p.amount));
        if (n > p.total - p.paid) return err("Only " + (p.total - p.paid) + " instalment(s) remain");
        LocalDate d = date(s(b, "Renewdate"));
        Pay x = renew(p, n, amt, num(s(b, "Latefine")), d == null ? today() : d, agentOf(s(b, "UserID"), p.agent), 0);
        return ok(map("PolicyNo", p.no, "InstNo", x.payNo, "TotalDeposit", m(p.deposited)),
                "Renewal received for instalment(s) " + x.payNo);
    }

    // ------------------------------------------------------------------ investment, savings accounts

    private Object planTable(String planCode, String table) {
        JsonObject t = tables.get(table);
        return t == null || !s(t, "PlanCode").equalsIgnoreCase(planCode) ? "Unknown plan table " + table : t;
    }

    private static boolean hasMode(JsonObject t, String mode) {
        for (JsonElement e : t.getAsJsonArray("Modes")) if (e.getAsString().equalsIgnoreCase(mode)) return true;
        return false;
    }

    private Object planTables(Req r) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject t : tables.values())
            if (s(t, "PlanCode").equalsIgnoreCase(r.q("planCode"))) rows.add(map("Key", s(t, "TableName"), "Value", s(t, "Table")));
        return list(rows, "No plan table for " + r.q("planCode"));
    }

    private Object planModes(Req r) {
        if (!(planTable(r.q("planCode"), r.q("tableCode")) instanceof JsonObject t)) return err("Unknown plan table");
        List<Object> rows = new ArrayList<>();
        for (JsonElement e : t.getAsJsonArray("Modes")) rows.add(map("Key", e.getAsString(), "Value", e.getAsString()));
        return list(rows, "No mode");
    }

    private Object termAndMaturity(Req r) {
        if (!(planTable(r.q("planCode"), r.q("tableCode")) instanceof JsonObject t)) return err("Unknown plan table");
        if (!hasMode(t, r.q("planMode"))) return err("Unknown mode " + r.q("planMode"));
        LocalDate d = date(r.q("policyDate"));
        if (d == null) return err("Invalid policy date");
        int months = (int) num(s(t, "TermMonths"));
        return ok(map("ROI", m(num(s(t, "ROI"))), "Term", String.valueOf(months), "MaturityDate", fmt(d.plusMonths(months)),
                "Instalments", instalments(r.q("planMode"), d, months)), "Success");
    }

    /** Deposit and maturity: each instalment earns simple interest at the table's ROI until maturity. */
    private static double[] maturity(JsonObject t, String mode, double amt) {
        int months = (int) num(s(t, "TermMonths")), n = instalments(mode, today(), months);
        double h = months / 12.0 / n, roi = num(s(t, "ROI")) / 100;
        double dep = amt * n, mat = dep + amt * roi * h * n * (n + 1) / 2.0;
        return new double[]{r2(dep), r2(mat), r2((mat - dep) * num(s(t, "BonusPct")) / 100)};
    }

    private Object maturityCalc(Req r) {
        JsonObject b = r.obj();
        if (!(planTable(s(b, "PlanCode"), s(b, "Table")) instanceof JsonObject t))
            return map("Error_Code", 1, "Msg", "Unknown plan", "Data", "Unknown plan table");
        if (!hasMode(t, s(b, "MODE"))) return map("Error_Code", 1, "Msg", "Unknown mode", "Data", "Unknown mode " + s(b, "MODE"));
        double amt = num(r.q("EntryAmount"));
        if (amt < num(s(t, "MinAmount")))
            return map("Error_Code", 1, "Msg", "Amount too low", "Data", "Minimum amount is " + m(num(s(t, "MinAmount"))));
        double[] x = maturity(t, s(b, "MODE"), amt);
        return ok(map("DepositAmount", m(x[0]), "MaturityAmount", m(x[1]), "REGAmount", m(num(s(t, "RegAmount"))),
                "BonusAmount", m(x[2])), "Success");
    }

    /** Opens a policy with its first instalment paid, or returns why it can't be opened. */
    private Object newPolicy(String no, String member, String agent, String table, String mode, double amt, LocalDate d, int approve) {
        JsonObject t = tables.get(table);
        if (t == null) return "Unknown plan table " + table;
        if (!hasMode(t, mode)) return "Unknown mode " + mode;
        if (!members.containsKey(member)) return "Unknown member";
        if (!agents.containsKey(agent)) return "Unknown collector";
        if (d == null) return "Invalid policy date";
        if (amt < num(s(t, "MinAmount"))) return "Minimum amount is " + m(num(s(t, "MinAmount")));
        Policy p = new Policy();
        p.no = no;
        p.member = member;
        p.agent = agent;
        p.table = table;
        p.mode = mode;
        p.planCode = s(t, "PlanCode");
        p.scheme = s(t, "Scheme");
        p.flexi = t.has("Flexi") && t.get("Flexi").getAsBoolean();
        p.amount = amt;
        p.roi = num(s(t, "ROI"));
        p.finePct = num(s(t, "LateFinePct"));
        p.grace = num(s(t, "GraceDays"));
        p.date = d;
        p.maturity = d.plusMonths((long) num(s(t, "TermMonths")));
        p.total = instalments(mode, d, (int) num(s(t, "TermMonths")));
        p.paid = 1;
        p.deposited = amt;
        policies.put(no, p);
        Pay x = pay("NEW", no, member, agent, p.planCode, d, amt, approve);
        x.payNo = "1";
        x.bal = amt;
        return p;
    }

    private Object insertPolicy(Req r) {
        JsonObject b = r.obj(), md = b.getAsJsonObject("MemberDetails"), pd = b.getAsJsonObject("PlanDetails");
        JsonObject pay = b.getAsJsonObject("PaymentDetails"), emp = b.getAsJsonObject("EmployeeDetails");
        String member = s(md, "MemberCode").isEmpty() ? s(md, "Member") : s(md, "MemberCode");
        Object t = planTable(s(pd, "PlanCode"), s(pd, "Table"));
        LocalDate d = s(b, "PolicyDate").isEmpty() ? today() : date(s(b, "PolicyDate"));
        Object o = t instanceof String ? t : newPolicy(nextId(s(pd, "PlanCode").toUpperCase(), 6), member,
                agentOf(s(emp, "EmployeeCode"), s(b, "UserID")), s(pd, "Table"), s(pd, "MODE"), num(s(pay, "Amount")), d, 0);
        if (!(o instanceof Policy p)) return map("Error_Code", 1, "Msg", o, "Data", map("msg", o));
        return ok(map("PolicyNo", p.no, "MaturityDate", fmt(p.maturity)), "Policy created");
    }

    private Object accountTypes() {
        List<Object> rows = new ArrayList<>();
        for (JsonObject sc : sbSchemes.values()) rows.add(map("Key", s(sc, "SchemeName"), "Value", s(sc, "SchemeCode")));
        return list(rows, "No account type");
    }

    private Object sbSchemeDetails(Req r) {
        JsonObject sc = sbSchemes.get(r.q("SchemeCode"));
        return sc == null ? map("Error_Code", 1, "Msg", "Unknown scheme") : ok(sc, "Success");
    }

    private Account newAccount(String no, String member, String scheme, String holder, String agent, LocalDate d, double amt) {
        Account a = new Account();
        a.no = no;
        a.member = member;
        a.scheme = scheme;
        a.holderType = holder.isEmpty() ? "Single" : holder;
        a.agent = agent;
        a.date = d;
        if (amt > 0) a.tx.add(new Object[]{d, "By Cash - Opening Deposit", amt, 0.0});
        accounts.put(no, a);
        return a;
    }

    private Object createAccount(Req r) {
        JsonObject b = r.obj();
        String member = s(b, "MemberCode").isEmpty() ? s(b, "MemberCodeShow") : s(b, "MemberCode");
        String scheme = s(b, "SchemeCode").isEmpty() ? s(b, "AccountType") : s(b, "SchemeCode");
        String agent = agentOf(s(b, "CollectorCode"), s(b, "UserID"));
        JsonObject sc = sbSchemes.get(scheme);
        double amt = num(s(b.getAsJsonObject("SBAccountPay"), "PayAmount"));
        LocalDate d = s(b, "dateOfOpening").isEmpty() ? today() : date(s(b, "dateOfOpening"));
        if (!members.containsKey(member)) return err("Unknown member");
        if (sc == null) return err("Unknown account type");
        if (agent.isEmpty()) return err("Unknown collector");
        if (d == null) return err("Invalid opening date");
        if (amt < num(s(sc, "MinOpBalance"))) return err("Minimum opening balance is " + m(num(s(sc, "MinOpBalance"))));
        Account a = newAccount(nextId("SB", 6), member, scheme, s(b, "HolderType"), agent, d, amt);
        return ok(map("Accountno", a.no, "msg", "Account opened with a deposit of " + m(amt)), "Account created");
    }

    private Object accountList(Req r) {
        boolean agent = r.q("UserType").equalsIgnoreCase("Agent");
        if (!agent && !r.q("UserType").equalsIgnoreCase("Member")) return err("Unknown user type");
        List<Object> rows = new ArrayList<>();
        for (Account a : accounts.values()) {
            if (!(agent ? a.agent : a.member).equals(r.q("UserCode"))) continue;
            rows.add(map("AccountNo", a.no, "AccountHolderName", name(a.member), "MemberCode", a.member,
                    "AccHolderType", a.holderType, "SchemeName", s(sbSchemes.get(a.scheme), "SchemeName"),
                    "PhNo", s(members.get(a.member), "Phone"), "Branch", branchName(a.agent), "IsActive", "Active",
                    "RunningStatus", "Running", "CDate", Integer.parseInt(a.date.format(YMD))));
        }
        return list(rows, "No account found");
    }

    /** Rows StartCount..EndCount (1-based) in date order; money in is Debit, money out Credit, as the app reads them. */
    private Object transactions(Req r) {
        Account a = accounts.get(r.q("AccountNo"));
        if (a == null) return err("Account not found");
        List<Object[]> tx = new ArrayList<>(a.tx);
        tx.sort((x, y) -> ((LocalDate) x[0]).compareTo((LocalDate) y[0]));
        int from = Math.max(1, (int) num(r.q("StartCount"))), to = r.q("EndCount").isEmpty() ? tx.size() : (int) num(r.q("EndCount"));
        List<Object> rows = new ArrayList<>();
        double bal = 0;
        for (int i = 0; i < tx.size(); i++) {
            Object[] t = tx.get(i);
            bal = r2(bal + (double) t[2] - (double) t[3]);
            if (i + 1 >= from && i + 1 <= to)
                rows.add(map("TranNo", a.no + "-" + (i + 1), "TDate", fmt((LocalDate) t[0]), "Particulars", t[1],
                        "Debit", m((double) t[2]), "Credit", m((double) t[3]), "Balance", m(bal)));
        }
        return list(rows, "No transaction found");
    }
}
