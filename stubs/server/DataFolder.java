// Stand-in server, part: match and content data read from a data folder (one JSON file per path), selected by query fields.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Layout: {@code <dir>/<group>/<method>/<key>.json} chosen by the first selector field the request carries
 * (matchId, matchid, id, scheduleId, teamId, uid, authorId, categoryId, type, oddstype), else
 * {@code <dir>/<group>/<method>.json}. A file holding {"$ref": "football/matches.json"} stands for that file.
 * "{today}", "{today+1}", "{today-1}" in a file become dates counted from the current day; "{today-1 19:30}" that
 * day's time in epoch seconds (the form the app reads match times in).
 * Lists (a top-level array, or the "datas" array of a page object) are then filtered by date ("data"/"date", else a
 * "scheduleId" that is a date, as
 * yyyy-MM-dd or yyyyMMdd,
 * or "sdate".."edate") on match_time, by state on match_state, by company ("companyIds"/"companyId") on
 * company_id, by "searchKey" on title, sorted by "order" (a field name, "-field" for descending) and cut by "page" (from 1) or
 * "pageNo" (from 0) with "pageSize" (default 20).
 */
public class DataFolder {

    static final List<String> SELECTORS = Arrays.asList(
            "matchId", "matchid", "id", "scheduleId", "teamId", "uid", "authorId", "categoryId", "type", "oddstype");

    private final File dir;
    private final Map<String, JsonElement> overrides = new HashMap<>();
    private final Map<String, Long> stamps = new HashMap<>();
    private final Map<String, JsonElement> cache = new HashMap<>();
    /** Called with (relative path, old content, new content) when a file's content changes. */
    private BiConsumer<String, JsonElement[]> listener;

    public DataFolder(File dir) {
        this.dir = dir;
    }

    public File dir() {
        return dir;
    }

    void onChange(BiConsumer<String, JsonElement[]> listener) {
        this.listener = listener;
    }

    /** Replaces a file's content in memory (the file itself is left as it is). */
    public synchronized void put(String relPath, String json) {
        JsonElement old = read(relPath);
        JsonElement now = JsonParser.parseString(json);
        overrides.put(relPath, now);
        if (listener != null && old != null) listener.accept(relPath, new JsonElement[]{old, now});
    }

    /** Drops a file's in-memory replacement, so the file answers again (with its dates filled in). */
    public synchronized void drop(String relPath) {
        overrides.remove(relPath);
    }

    /** The parsed content of a file (an in-memory replacement first), or null. Reparsed when the file changes. */
    public synchronized JsonElement read(String relPath) {
        JsonElement o = overrides.get(relPath);
        if (o != null) return o;
        File f = new File(dir, relPath);
        if (!f.isFile()) return null;
        Long stamp = stamps.get(relPath);
        if (stamp != null && stamp == f.lastModified()) return cache.get(relPath);
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(dated(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        } catch (IOException | RuntimeException e) {
            System.out.println("[stand-in] unreadable data file " + f + ": " + e.getMessage());
            return null;
        }
        JsonElement old = cache.put(relPath, parsed);
        stamps.put(relPath, f.lastModified());
        if (listener != null && old != null) listener.accept(relPath, new JsonElement[]{old, parsed});
        return parsed;
    }

    /** Rereads every file read so far whose time stamp changed (the change listener sees the difference). */
    public synchronized void refresh() {
        for (String rel : new ArrayList<>(stamps.keySet())) read(rel);
    }

    /** The data for one request, or null when the folder has no file for the path. */
    public JsonElement select(String group, String method, Map<String, String> q, Predicate<JsonObject> keep) {
        JsonElement e = null;
        for (String s : SELECTORS) {
            String v = q.get(s);
            if (v != null && !v.isEmpty() && v.matches("[A-Za-z0-9_.,-]+")) {
                e = resolve(group + "/" + method + "/" + v + ".json", q);
                if (e != null) break;
            }
        }
        if (e == null) e = resolve(group + "/" + method + ".json", q);
        if (e == null) return null;
        e = e.deepCopy();
        if (e.isJsonArray()) return shape(e.getAsJsonArray(), q, null, keep);
        if (e.isJsonObject() && e.getAsJsonObject().get("datas") instanceof JsonArray) return shapePage(e.getAsJsonObject(), q);
        // An author's page: {"coinInfo", "shareArticles": {page}}.
        if (e.isJsonObject() && e.getAsJsonObject().get("shareArticles") instanceof JsonObject) shapePage(e.getAsJsonObject().getAsJsonObject("shareArticles"), q);
        if (e.isJsonObject() && e.getAsJsonObject().get("list") instanceof JsonArray) e.getAsJsonObject().add("list", shape(e.getAsJsonObject().getAsJsonArray("list"), q, null, keep));
        return e;
    }

    /** Filters and cuts the "datas" list of a page object in place, filling curPage (the first page is 1), over, pageCount, size, total. */
    public JsonObject shapePage(JsonObject page, Map<String, String> q) {
        shape(page.getAsJsonArray("datas"), q, page, null);
        return page;
    }

    /** A {"$ref"} file may add "where": {field: value} (keep matching elements) and "pick": a request field (the element whose id equals it). */
    private JsonElement resolve(String rel, Map<String, String> q) {
        JsonElement e = read(rel);
        if (e == null || !e.isJsonObject() || !e.getAsJsonObject().has("$ref")) return e;
        JsonObject ref = e.getAsJsonObject();
        JsonElement target = read(ref.get("$ref").getAsString());
        if (target == null || !target.isJsonArray()) return target;
        JsonArray out = new JsonArray();
        for (JsonElement it : target.getAsJsonArray()) {
            if (!it.isJsonObject()) continue;
            boolean keep = true;
            if (ref.get("where") instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> w : ref.getAsJsonObject("where").entrySet()) {
                    keep &= w.getValue().getAsString().equals(str(it.getAsJsonObject(), w.getKey()));
                }
            }
            if (keep) out.add(it);
        }
        if (ref.has("pick")) {
            String id = q.get(ref.get("pick").getAsString());
            for (JsonElement it : out) if (id != null && id.equals(str(it.getAsJsonObject(), "id"))) return it;
            return null;
        }
        return out;
    }

    /** Replaces {today}, {today+N} and {today-N} with dates (yyyy-MM-dd) counted from the current day, {today+N HH:mm} and {now-Nm} with epoch seconds. */
    static String dated(String text) {
        Matcher m = Pattern.compile("\\{today([+-]\\d+)?( \\d{2}:\\d{2})?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            LocalDate day = LocalDate.now().plusDays(days);
            m.appendReplacement(sb, m.group(2) == null ? day.toString()
                    : String.valueOf(day.atTime(LocalTime.parse(m.group(2).trim())).atZone(ZoneId.systemDefault()).toEpochSecond()));
        }
        m.appendTail(sb);
        // {now-22m}: that many minutes from now in epoch seconds (the half start of a match that is live whenever it is read)
        Matcher n = Pattern.compile("\\{now([+-]\\d+)m\\}").matcher(sb.toString());
        StringBuffer out = new StringBuffer();
        while (n.find()) n.appendReplacement(out, String.valueOf(System.currentTimeMillis() / 1000 + 60L * Integer.parseInt(n.group(1).replace("+", ""))));
        n.appendTail(out);
        return out.toString();
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() ? null : v.getAsString();
    }

    private JsonArray shape(JsonArray list, Map<String, String> q, JsonObject page, Predicate<JsonObject> keep) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        if (keep != null) items.removeIf(it -> !it.isJsonObject() || !keep.test(it.getAsJsonObject()));
        String date = firstDate(q.get("data"), q.containsKey("date") ? q.get("date") : q.get("scheduleId"));
        String sdate = firstDate(q.get("sdate"), null);
        String edate = firstDate(q.get("edate"), null);
        String state = q.containsKey("state") ? q.get("state") : q.get("match_state");
        String companies = q.containsKey("companyIds") ? q.get("companyIds") : q.get("companyId");
        Set<String> companySet = new HashSet<>();
        if (companies != null && !companies.isEmpty() && !companies.equals("0")) companySet.addAll(Arrays.asList(companies.split(",")));
        items.removeIf(it -> {
            if (!it.isJsonObject()) return false;
            JsonObject o = it.getAsJsonObject();
            String time = str(o, "match_time");
            if (time == null) time = str(o, "date");
            if (time != null && time.matches("\\d{9,11}")) time = Instant.ofEpochSecond(Long.parseLong(time)).atZone(ZoneId.systemDefault()).toLocalDateTime().toString();
            if (date != null && time != null && !time.startsWith(date)) return true;
            if (sdate != null && time != null && time.substring(0, Math.min(10, time.length())).compareTo(sdate) < 0) return true;
            if (edate != null && time != null && time.substring(0, Math.min(10, time.length())).compareTo(edate) > 0) return true;
            if (state != null && !state.isEmpty() && o.has("match_state") && !state.equals(str(o, "match_state"))) return true;
            String key = q.get("searchKey");
            if (key != null && !key.isEmpty() && o.has("title") && !String.valueOf(str(o, "title")).contains(key)) return true;
            return !companySet.isEmpty() && o.has("company_id") && !companySet.contains(str(o, "company_id"));
        });
        String order = q.get("order");
        if (order != null && !order.isEmpty()) {
            boolean desc = order.startsWith("-") || order.endsWith(" desc");
            String field = order.replaceFirst("^-", "").replaceFirst(" (desc|asc)$", "");
            Comparator<JsonElement> c = Comparator.comparing(it -> it.isJsonObject() ? str(it.getAsJsonObject(), field) : null,
                    Comparator.nullsLast(DataFolder::compareValues));
            if (items.stream().anyMatch(it -> it.isJsonObject() && it.getAsJsonObject().has(field))) {
                items.sort(desc ? c.reversed() : c);
            }
        }
        int size = intOr(q.get("pageSize"), 20);
        int index = -1;
        if (q.containsKey("page")) index = Math.max(0, intOr(q.get("page"), 1) - 1);
        else if (q.containsKey("pageNo")) index = Math.max(0, intOr(q.get("pageNo"), 0));
        int total = items.size();
        if (index >= 0 && size > 0) {
            int from = Math.min(total, index * size);
            items = items.subList(from, Math.min(total, from + size));
        }
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        if (page != null) {
            page.add("datas", out);
            page.addProperty("curPage", Math.max(index, 0) + 1);
            page.addProperty("size", size);
            page.addProperty("total", total);
            page.addProperty("pageCount", size > 0 ? (total + size - 1) / size : 1);
            page.addProperty("over", index < 0 || (index + 1) * size >= total);
        }
        return out;
    }

    private static int compareValues(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static String firstDate(String a, String b) {
        for (String s : new String[]{a, b}) {
            if (s != null && s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
            if (s != null && s.matches("\\d{8}")) return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
        }
        return null;
    }

    static int intOr(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
