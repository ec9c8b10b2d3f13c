// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): the data held in
// memory. Loaded at start from data.json (lists of maps keyed like the app's entities); every
// insert/update/delete of the methods changes these lists. Also SMS codes and login tokens.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

final class Data {
    static Map<String, Object> root = new LinkedHashMap<>();
    /** Last SMS code per phone ("853|62345678" → code, sent-at ms, OperType). */
    static final Map<String, String[]> codes = new LinkedHashMap<>();
    static final Random RND = new Random();

    private Data() {}

    static void load(String text) { root = Json.parseMap(text); }

    static String loadFile(Path p) throws Exception { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(String name) {
        return (Map<String, Object>) root.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** A value compared by its text ("10001" equals 10001). */
    static boolean same(Object a, Object b) { return a != null && b != null && text(a).equals(text(b)); }

    static String text(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) return String.valueOf(((Double) o).longValue());
        return o == null ? "" : String.valueOf(o);
    }

    static Map<String, Object> find(String list, String key, Object v) {
        for (Map<String, Object> m : list(list)) if (same(m.get(key), v)) return m;
        return null;
    }

    /** Rows whose keys equal the given values (key, value, key, value…). */
    static List<Map<String, Object>> where(String list, Object... kv) {
        return filter(list(list), m -> {
            for (int i = 0; i + 1 < kv.length; i += 2) if (!same(m.get((String) kv[i]), kv[i + 1])) return false;
            return true;
        });
    }

    static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (p.test(t)) out.add(t);
        return out;
    }

    static long nextId(String list, String key) {
        long max = 0;
        for (Map<String, Object> m : list(list)) max = Math.max(max, l(m, key));
        return max + 1;
    }

    /** Adds a row with a new id under key and returns it. */
    static Map<String, Object> insert(String list, String key, Map<String, Object> row) {
        row.put(key, nextId(list, key));
        list(list).add(row);
        return row;
    }

    static String s(Map<String, Object> m, String k) { return m == null ? "" : text(m.get(k)); }

    static long l(Map<String, Object> m, String k) { return num(s(m, k), 0); }

    static double d(Map<String, Object> m, String k) {
        try { return Double.parseDouble(s(m, k)); } catch (NumberFormatException e) { return 0; }
    }

    static long num(String s, long def) {
        try { return Long.parseLong(s.trim()); } catch (Exception e) {
            try { return (long) Double.parseDouble(s.trim()); } catch (Exception e2) { return def; }
        }
    }

    /** A request string stored as a number when it is one (entity int fields must never get ""). */
    static Object val(String s) {
        if (s.matches("-?\\d{1,15}")) return Long.parseLong(s);
        if (s.matches("-?\\d+\\.\\d+")) return new java.math.BigDecimal(s); // keeps its digits: "2026.10" (a résumé month) stays 2026.10
        return s;
    }

    /** Copies request parameters into the row, numbers as numbers. */
    static Map<String, Object> fill(Map<String, Object> row, Req r, String... keys) {
        for (String k : keys) if (r.p.containsKey(k) || !row.containsKey(k)) row.put(k, val(r.s(k)));
        return row;
    }

    static Map<String, Object> copy(Map<String, Object> m) { return new LinkedHashMap<>(m); }

    static double money(double v) { return Math.round(v * 100) / 100.0; }

    static String now() { return fmt(System.currentTimeMillis()); }

    static String fmt(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

    static long parseTime(String s) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"})
            try { return new SimpleDateFormat(f).parse(s).getTime(); } catch (Exception ignored) {}
        return -1;
    }

    /** "+853" / "853" / " 853 " → "853". */
    static String cc(String s) { return s == null ? "" : s.replace("+", "").trim(); }

    static Map<String, Object> userByMobile(String cc, String mobile) {
        for (Map<String, Object> u : list("users"))
            if (s(u, "Mobile").equals(mobile.trim()) && (cc == null || cc(s(u, "CountryCode")).equals(cc(cc)))) return u;
        return null;
    }

    /** Kilometres between two "lng,lat" positions, or 0 when either is missing. */
    static double distance(String a, String b) {
        try {
            String[] x = a.split(","), y = b.split(",");
            double lo1 = Math.toRadians(Double.parseDouble(x[0])), la1 = Math.toRadians(Double.parseDouble(x[1]));
            double lo2 = Math.toRadians(Double.parseDouble(y[0])), la2 = Math.toRadians(Double.parseDouble(y[1]));
            double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
            return money(2 * 6371 * Math.asin(Math.sqrt(h)));
        } catch (Exception e) { return 0; }
    }

    static boolean contains(Object hay, String needle) {
        return needle == null || needle.isEmpty() || text(hay).toLowerCase().contains(needle.toLowerCase());
    }

    static String token() { return UUID.randomUUID().toString().replace("-", ""); }

    /** Makes and remembers a new 6-digit code for the phone, and writes it to the log. */
    static String newCode(String cc, String mobile, String operType) {
        String code = String.format("%06d", RND.nextInt(1000000));
        codes.put(cc(cc) + "|" + mobile.trim(), new String[]{code, String.valueOf(System.currentTimeMillis()), operType});
        Server.log("SMS to +" + cc(cc) + " " + mobile.trim() + " (OperType " + operType + "): identify code " + code);
        return code;
    }

    /** True when the code is the last one sent to the phone within 30 minutes. */
    static boolean checkCode(String cc, String mobile, String code) {
        String[] c = codes.get(cc(cc) + "|" + mobile.trim());
        return c != null && c[0].equals(code.trim()) && System.currentTimeMillis() - Long.parseLong(c[1]) < 30 * 60_000L;
    }
}
