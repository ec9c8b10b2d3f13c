// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): one call's
// method name and string parameters, with helpers for numbers, the calling user and paging.
package stubserver;

import java.util.*;

final class Req {
    final String method;
    final Map<String, String> p;

    Req(String method, Map<String, String> p) { this.method = method; this.p = p; }

    /** The parameter, trimmed, or "" when absent (keys are matched case-insensitively as a fallback). */
    String s(String k) {
        String v = p.get(k);
        if (v == null) for (Map.Entry<String, String> e : p.entrySet()) if (e.getKey().equalsIgnoreCase(k)) v = e.getValue();
        return v == null ? "" : v.trim();
    }

    boolean has(String k) { return !s(k).isEmpty(); }

    long i(String k, long def) { return Data.num(s(k), def); }

    long i(String k) { return i(k, 0); }

    double d(String k) {
        try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return 0; }
    }

    /** The user named by UserNeiMa (any case), or null. */
    Map<String, Object> user() { return Data.find("users", "UserNeiMa", s("UserNeiMa")); }

    long uid() { return i("UserNeiMa", -1); }

    /** One page of the list: page number from PageIndex/PageNum/pagenum/PageNo (1-based), size from PageSize. */
    <T> List<T> page(List<T> all) {
        long n = 1;
        for (String k : new String[]{"PageIndex", "PageNum", "PageNo"}) if (has(k)) { n = i(k, 1); break; }
        long size = i("PageSize", 10);
        if (n < 1) n = 1;
        if (size < 1) size = 10;
        int from = (int) Math.min(all.size(), (n - 1) * size), to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    /** True when the parameter is absent, empty, "-1" or "0" (the app's "all" filter values). */
    boolean all(String k) { String v = s(k); return v.isEmpty() || v.equals("-1") || v.equals("0"); }
}
