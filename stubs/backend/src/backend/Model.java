package backend;

/*
 * Part of the backend stand-in (see BackendServer): the in-memory records of the app's backend
 * server (loans with their EMI schedule, payments, deposit policies, savings accounts) and the date,
 * number and image helpers its routes share.
 */

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Model {
    private Model() {}

    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final Pattern RELATIVE = Pattern.compile("today(?:([+-])(\\d+)([dm]))?");
    private static final String[] PATTERNS = {"d/M/yyyy", "yyyy-MM-dd", "d-M-yyyy", "yyyyMMdd", "d MMM yyyy"};

    /** A loan: EMI loans carry a schedule, non-EMI loans an outstanding principal and accrued interest. */
    static final class Loan {
        String id, member, agent, group = "", kind, mode, calc, schemeId, schemeName;
        boolean emi, approved = true, closed;
        double amount, roi, emiAmt, proc, stax, ins, legal, advance, received, principalDue, prevInterest;
        double grace, finePct;
        int term, paidNo;
        LocalDate date, lastPay;
        final List<double[]> sched = new ArrayList<>(); // {principal, interest} per EMI

        LocalDate due(int no) { return plus(date, mode, no); }
        double totalPayable() { return emi ? r2(emiAmt * term) : amount; }
        double interestTotal() { return emi ? r2(emiAmt * term - amount) : r2(received - (amount - principalDue)); }
        /** What is still owed on an EMI loan, net of the advance held. */
        double dueAmount() { return r2((term - paidNo) * emiAmt - advance); }
        String status() { return !approved ? "Pending" : closed ? "Closed" : "Running"; }
        /** Interest accrued on a non-EMI loan since its last payment, up to the given day. */
        double currentInterest(LocalDate d) {
            long days = Math.max(0, ChronoUnit.DAYS.between(lastPay, d));
            return r2(principalDue * roi / 100 * days / 365);
        }
        LocalDate nonEmiDueDate() { return lastPay.plusMonths(1); }
        double penalty(LocalDate d) {
            return ChronoUnit.DAYS.between(nonEmiDueDate(), d) > grace ? r2(currentInterest(d) * finePct / 100) : 0;
        }
    }

    /** One collection: an EMI or non-EMI loan payment, a deposit renewal or opening, a savings deposit. */
    static final class Pay {
        String kind, ref, member, agent, plan, payNo, mode = "CASH";
        LocalDate date;
        double amount, principal, interest, oldAdj, newAdj, fine, bal;
        int approve;
    }

    /** A deposit policy (DRD, RD, Flexi or FD) with its instalments paid so far. */
    static final class Policy {
        String no, member, agent, planCode, scheme, table, mode;
        boolean flexi;
        double amount, roi, deposited, finePct, grace;
        int total, paid;
        LocalDate date, maturity;
        LocalDate nextDue() { return plus(date, mode, paid); }
    }

    /** A savings account and its transactions: {date, particulars, debit, credit}. */
    static final class Account {
        String no, member, scheme, holderType, agent;
        LocalDate date;
        final List<Object[]> tx = new ArrayList<>();
    }

    static LocalDate today() { return LocalDate.now(); }

    static String fmt(LocalDate d) { return d == null ? "" : d.format(DMY); }

    /** Parses the dates the app sends (dd/MM/yyyy and a few variants) and the seed's "today-2m" form. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        s = s.trim();
        Matcher m = RELATIVE.matcher(s);
        if (m.matches()) {
            if (m.group(1) == null) return today();
            long n = Long.parseLong(m.group(2)) * (m.group(1).equals("-") ? -1 : 1);
            return m.group(3).equals("d") ? today().plusDays(n) : today().plusMonths(n);
        }
        for (String p : PATTERNS) {
            try {
                return LocalDate.parse(s, DateTimeFormatter.ofPattern(p, java.util.Locale.US));
            } catch (RuntimeException ignored) {
            }
        }
        return null;
    }

    static double num(String s) {
        if (s == null) return 0;
        String t = s.replaceAll("[^0-9.\\-]", "");
        if (t.isEmpty() || t.equals("-") || t.equals(".")) return 0;
        try {
            return Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    /** A money figure for a reply: whole amounts as integers, others with two decimals. */
    static Number m(double v) {
        double r = r2(v);
        return r == Math.rint(r) ? (Number) (long) r : (Number) r;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int periodsPerYear(String mode) {
        switch (mode.toLowerCase().replace(" ", "").replace("-", "")) {
            case "daily": return 365;
            case "weekly": return 52;
            case "fortnightly": return 26;
            case "quarterly": return 4;
            case "halfyearly": return 2;
            case "yearly": case "single": return 1;
            default: return 12;
        }
    }

    static LocalDate plus(LocalDate d, String mode, long k) {
        switch (periodsPerYear(mode)) {
            case 365: return d.plusDays(k);
            case 52: return d.plusWeeks(k);
            case 26: return d.plusWeeks(2 * k);
            case 4: return d.plusMonths(3 * k);
            case 2: return d.plusMonths(6 * k);
            case 1: return mode.equalsIgnoreCase("single") ? d : d.plusYears(k);
            default: return d.plusMonths(k);
        }
    }

    /** Instalments of a deposit paid in this mode over the given months (one for a single payment). */
    static int instalments(String mode, LocalDate from, int months) {
        if (mode.equalsIgnoreCase("single")) return 1;
        LocalDate end = from.plusMonths(months);
        int n = 0;
        while (plus(from, mode, n).isBefore(end)) n++;
        return Math.max(n, 1);
    }

    /** Flat or reducing-balance EMI of principal p at roi % a year over n instalments of the mode. */
    static double emiOf(double p, double roi, int n, String mode, String calc) {
        int ppy = periodsPerYear(mode);
        if (calc.toLowerCase().startsWith("reduc")) {
            double i = roi / 100 / ppy;
            if (i == 0) return r2(p / n);
            double f = Math.pow(1 + i, n);
            return r2(p * i * f / (f - 1));
        }
        return r2((p + p * roi / 100 * n / ppy) / n);
    }

    static double fee(double value, String type, double base) {
        return type.trim().equals("%") ? r2(base * value / 100) : value;
    }

    static int age(LocalDate dob) { return dob == null ? 0 : (int) ChronoUnit.YEARS.between(dob, today()); }

    /** A small solid-colour PNG for the generated pictures (profile pictures of the seed). */
    static byte[] png(int rgb, int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
