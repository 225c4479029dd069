/*
 * Stand-in for the hotel system's REST server, used for runs and tests here; not the real server.
 * This file: the 23 endpoints of the app's ApiInterface, working on the in-memory state that is
 * seeded from hotel-data.json. Callers hold the monitor of `data` while calling handle().
 * Events (EVNTYP 1 cleaning, 2 defect, 3 minibar, 4 lost&found) carry EVNSTAV 1 while open and 0
 * when done; a minibar event also has "stage" 0 = counts editable, 1 = taken from storage, 2 = filled.
 */
package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import org.mindrot.jbcrypt.BCrypt;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class HotelApi {
    // Reply shapes: every key of the app's model; prefix # int, ? boolean, ~ nullable string, [ list, none = string.
    static final String USER = "#UIC,USERNAME,PRIJMENI,JMENO,#CIS_INST,#JAZYK,ODDELENI,AGN$001,?mainMaid,accessToken,"
            + "?isAssignment,?minibarEnabled,?dataEmpty,[notifTopics";
    static final String ROOM = "RECBLOK,RECBLOKFULL,#RECPATRO,RECPOKOJ,#RECPOKPOR,RECPOKTXT,RECPOKSTV,RECOBS1,RECOBS2,"
            + "RECDATPRI,RECDATODJ,#RECUCET,#UKLPRUDNY1,#UKLPRUDNY2,#UKLREFDNY,UKLTYP,?UKLPRIJEZD,#EVNID,#EVNUIC,#RECREZER,"
            + "EVNUICJMENO,?POKZAVADA,#POKMINIBAR,?POKZTRATY,?UKLPOKYN";
    static final String DEFECT = "#EVNID,EVNDAT1,EVNCAS1,#EVNUIC1,uicName,EVNPOZN,~date2,~time2,#uic2,~uic2Name,#photoCount,[photosNames";
    static final String HISTORY = "#EVNID,#EVNTYP,EVNDATUM,#EVNSTAV,EVNPOZN,UKLTYP,~EVNDAT1,~EVNCAS1,#EVNUIC1,EVNUIC1USERNAME,"
            + "~EVNDAT2,~EVNCAS2,#EVNUIC2,EVNUIC2USERNAME,EVNUICUSERNAME,#photoCount,[photoNames";
    static final String MINIBAR = "#CIS_H1,#CISPOL,CISNAZEV,#EVNPOLPOC";
    static final String NOTIF = "#NOTIFID,#EVNID,NOTIFDT,NOTIFTM,#HTLUICINS,#EVNTYP,title,message,addedBy";
    static final String RICH_KEY = "#RTF#";

    final JsonObject data;

    HotelApi(JsonObject data) {
        this.data = data;
        for (String k : new String[]{"users", "rooms", "events", "notifications", "minibarCatalog"})
            if (!data.has(k)) data.add(k, new JsonArray());
        for (String k : new String[]{"tokens", "photos", "cleaningTypes", "reservations", "accounts"})
            if (!data.has(k)) data.add(k, new JsonObject());
        resolveDates(data);
        for (JsonElement r : arr("rooms")) {   // fill left-out room keys with defaults; the derived ones are made per reply
            JsonObject full = pick(r.getAsJsonObject(), ROOM);
            for (String k : new String[]{"EVNUICJMENO", "POKZAVADA", "POKMINIBAR", "POKZTRATY"}) full.remove(k);
            full.entrySet().forEach(e -> r.getAsJsonObject().add(e.getKey(), e.getValue()));
        }
    }

    /** Routes one request; returns a JsonElement (sent as 200) or a HotelServer.Reply. */
    Object handle(String method, List<String> p, JsonObject b, Map<String, HotelServer.Part> parts, int me) {
        String route = method + " " + p.get(0) + "/" + (p.size() - 1);
        switch (route) {
            case "GET testconnection/0": return msg("ok");
            case "POST login/0": return login(str(b, "userName"), str(b, "password"));
            case "GET users/1": return userByUic(Integer.parseInt(p.get(1)));
            case "GET rooms/0": return rooms();
            case "GET room/7": return roomDetail(p);
            case "POST roomupdatenote/0": return updateNote(num(b, "evnId"), str(b, "evnPozn"), "notesUpdated");
            case "POST roomfinish/0": return roomFinish(b, uicOr(b, me));
            case "GET defects/2": return openItems(p.get(1), 2);
            case "GET lostfound/2": return openItems(p.get(1), 4);
            case "POST defect/0": return addItem(b, 2, uicOr(b, me));
            case "POST lostfound/0": return addItem(b, 4, uicOr(b, me));
            case "PUT defectlostnotes/0": return updateNote(num(b, "evnId"), str(b, "notes"), "notesUpdated");
            case "POST finishdefectlostfound/0": return finishItem(b, uicOr(b, me));
            case "POST lostfoundphotos/0": return uploadPhoto(parts);
            case "GET defectlostphoto/2": return photo(p.get(1));
            case "DELETE defectlostphoto/2": return deletePhoto(Integer.parseInt(p.get(1)), p.get(2));
            case "GET minibaritems/1": return minibarItems(Integer.parseInt(p.get(1)));
            case "GET minibarstate/1": return minibarState(Integer.parseInt(p.get(1)));
            case "POST minibarchangecount/0": return minibarChange(b, uicOr(b, me));
            case "POST minibarfilledtoroom/0": return minibarFilled(num(b, "evnId"), uicOr(b, me));
            case "GET minibaritemssummary/1": return minibarSummary(Integer.parseInt(p.get(1)));
            case "POST minibargottenfromstorage/0": return minibarGotten(uicOr(b, me));
            case "GET roomhistory/2": return history(p.get(1), Boolean.parseBoolean(p.get(2)));
            case "GET notifications/2": return notifications(Integer.parseInt(p.get(1)));
            default: return HotelServer.json(404, err("Neznámý požadavek: " + method + " " + String.join("/", p)));
        }
    }

    //region users and login

    Integer tokenUser(String token) {
        JsonElement e = token == null ? null : data.getAsJsonObject("tokens").get(token);
        return e == null ? null : e.getAsInt();
    }

    private Object login(String userName, String password) {
        JsonObject u = find("users", o -> str(o, "USERNAME").equalsIgnoreCase(userName.trim()));
        boolean ok = false;
        try {
            ok = u != null && BCrypt.checkpw(password, str(u, "AGN$001"));
        } catch (IllegalArgumentException ignored) { /* not a bcrypt hash */ }
        return ok ? userReply(u) : HotelServer.json(404, msg("Nesprávné uživatelské jméno nebo heslo."));
    }

    /** The app's automatic login: the user by UIC with a fresh token, or dataEmpty true for an unknown UIC. */
    private JsonObject userByUic(int uic) {
        JsonObject u = user(uic);
        if (u != null) return userReply(u);
        JsonObject empty = new JsonObject();
        empty.addProperty("dataEmpty", true);
        return pick(empty, USER);
    }

    private JsonObject userReply(JsonObject u) {
        String token = UUID.randomUUID().toString();
        data.getAsJsonObject("tokens").addProperty(token, num(u, "UIC"));
        JsonObject c = u.deepCopy();
        c.addProperty("accessToken", token);
        c.addProperty("dataEmpty", false);
        return pick(c, USER);
    }

    private JsonObject user(int uic) { return find("users", o -> num(o, "UIC") == uic); }

    private String userName(int uic) {
        JsonObject u = uic == 0 ? null : user(uic);
        return u == null ? "" : (str(u, "JMENO") + " " + str(u, "PRIJMENI")).trim();
    }

    //endregion
    //region rooms and cleaning

    private JsonArray rooms() {
        JsonArray out = new JsonArray();
        for (JsonElement r : arr("rooms")) out.add(roomReply(r.getAsJsonObject()));
        return out;
    }

    private JsonObject roomReply(JsonObject r) {
        String name = str(r, "RECPOKOJ").trim();
        JsonObject c = r.deepCopy();
        c.addProperty("EVNUICJMENO", userName(num(r, "EVNUIC")));
        c.addProperty("POKZAVADA", !events(name, 2, true).isEmpty());
        c.addProperty("POKZTRATY", !events(name, 4, true).isEmpty());
        JsonObject mb = openMinibar(name);
        c.addProperty("POKMINIBAR", mb == null ? 0 : num(mb, "EVNID"));
        return pick(c, ROOM);
    }

    /** room/{uic}/{recPokoj}/{uklPrijezd}/{uklTyp}/{recUcet}/{recRezer}/{evnId}: texts and notes of the detail page. */
    private JsonObject roomDetail(List<String> p) {
        JsonObject room = room(p.get(2));
        String uklTyp = p.get(4), rezer = p.get(6), ucet = p.get(5);
        List<String> lines = new ArrayList<>();
        JsonArray rich = new JsonArray();
        String clean = str(data.getAsJsonObject("cleaningTypes"), uklTyp);
        if (!clean.isEmpty()) lines.add("<b>Úklid:</b> " + clean);
        if ("A".equals(p.get(3))) lines.add("<b>Příjezd:</b> " + str(data, "arrivalNote"));
        if (!"0".equals(rezer)) {
            JsonElement rtf = data.getAsJsonObject("reservations").get(rezer);
            JsonObject o = new JsonObject();
            o.add("rich", rtf == null ? JsonNull.INSTANCE : rtf);
            rich.add(o);
            if (rtf != null) lines.add("<b>Rezervace:</b> " + RICH_KEY);
        }
        String account = str(data.getAsJsonObject("accounts"), ucet);
        if (!account.isEmpty()) lines.add("<b>Účet:</b> " + account);

        JsonObject out = room != null ? new JsonObject() : err("Pokoj " + p.get(2).trim() + " neexistuje.");
        out.addProperty("text2", String.join("<br>", lines));
        out.addProperty("richKeyWord", RICH_KEY);
        out.add("richTexts", rich);
        JsonObject ev = null;
        String name = "";
        if (room != null) {
            name = str(room, "RECPOKOJ").trim();
            ev = event(num(room, "EVNID"));
            if (ev == null) {   // room without a cleaning event: make one so that its notes can be saved
                ev = newEvent(name, 1, 0, "");
                ev.addProperty("EVNSTAV", 0);
                room.addProperty("EVNID", num(ev, "EVNID"));
            }
            out.addProperty("evnId", num(ev, "EVNID"));
        }
        JsonObject last = null;
        for (JsonObject e : events(name, 1, false))
            if (num(e, "EVNSTAV") == 0 && !str(e, "EVNDAT1").isEmpty()
                    && (last == null || (str(e, "EVNDAT1") + str(e, "EVNCAS1")).compareTo(str(last, "EVNDAT1") + str(last, "EVNCAS1")) > 0))
                last = e;
        out.addProperty("nadpisPoslUklid", last == null ? "Poznámka k úklidu"
                : "Poslední úklid " + str(last, "EVNDAT1") + " " + str(last, "EVNCAS1") + ", " + userName(num(last, "EVNUIC1")));
        out.addProperty("text3", ev == null ? "" : str(ev, "EVNPOZN"));
        out.addProperty("defectsCount", events(name, 2, true).size());
        out.addProperty("lostFoundCount", events(name, 4, true).size());
        return out;
    }

    /** Marks the room's cleaning (or control, for UKLTYP "k") done; the room then shows no task. */
    private JsonObject roomFinish(JsonObject b, int uic) {
        JsonObject room = room(str(b, "recPokoj"));
        if (room == null) return err("Pokoj " + str(b, "recPokoj").trim() + " neexistuje.");
        String name = str(room, "RECPOKOJ").trim();
        JsonObject ev = event(num(b, "evnId"));
        if (ev == null || num(ev, "EVNTYP") != 1 || !str(ev, "RECPOKOJ").equals(name))
            ev = newEvent(name, 1, uic, str(room, "UKLTYP"));
        boolean control = "k".equals(str(b, "uklTyp")) || "k".equals(str(room, "UKLTYP"));
        stamp(ev, control && !str(ev, "EVNDAT1").isEmpty() ? "2" : "1", uic);
        ev.addProperty("EVNSTAV", 0);
        ev.addProperty("EVNPOZN", str(b, "evnPozn"));
        room.addProperty("UKLTYP", "");
        room.addProperty("UKLPRIJEZD", false);
        room.addProperty("UKLPOKYN", false);
        room.addProperty("EVNID", num(ev, "EVNID"));
        JsonObject out = new JsonObject();
        out.addProperty("keepingDone", true);
        out.addProperty("evnId", num(ev, "EVNID"));
        return out;
    }

    /** roomupdatenote ({evnId, evnPozn}) and defectlostnotes ({evnId, notes}). */
    private JsonObject updateNote(int evnId, String note, String key) {
        JsonObject ev = event(evnId);
        if (ev == null) return err("Událost " + evnId + " neexistuje.");
        ev.addProperty("EVNPOZN", note);
        return flag(key);
    }

    //endregion
    //region defects and lost&found

    private JsonArray openItems(String recPokoj, int typ) {
        JsonArray out = new JsonArray();
        for (JsonObject e : events(recPokoj.trim(), typ, true)) {
            JsonObject c = e.deepCopy();
            c.addProperty("uicName", userName(num(e, "EVNUIC1")));
            c.add("date2", e.get("EVNDAT2"));
            c.add("time2", e.get("EVNCAS2"));
            c.addProperty("uic2", num(e, "EVNUIC2"));
            if (num(e, "EVNUIC2") != 0) c.addProperty("uic2Name", userName(num(e, "EVNUIC2")));
            addPhotos(c, e, "photosNames");
            out.add(pick(c, DEFECT));
        }
        return out;
    }

    private JsonObject addItem(JsonObject b, int typ, int uic) {
        JsonObject room = room(str(b, "recPokoj"));
        if (room == null) return err("Pokoj " + str(b, "recPokoj").trim() + " neexistuje.");
        String name = str(room, "RECPOKOJ").trim();
        JsonObject ev = newEvent(name, typ, uic, "");
        ev.addProperty("EVNPOZN", str(b, "evnPozn"));
        stamp(ev, "1", uic);
        ev.add("photos", new JsonArray());
        JsonObject n = new JsonObject();
        n.addProperty("NOTIFID", nextId("notifications", "NOTIFID"));
        n.addProperty("EVNID", num(ev, "EVNID"));
        n.addProperty("NOTIFDT", str(ev, "EVNDAT1"));
        n.addProperty("NOTIFTM", str(ev, "EVNCAS1"));
        n.addProperty("HTLUICINS", uic);
        n.addProperty("EVNTYP", typ);
        n.addProperty("title", typ == 2 ? "Nová závada" : "Nový nález");
        n.addProperty("message", "Pokoj " + name + ": " + str(b, "evnPozn"));
        n.addProperty("addedBy", userName(uic));
        arr("notifications").add(n);
        JsonObject out = flag("added");
        out.addProperty("evnId", num(ev, "EVNID"));
        return out;
    }

    private JsonObject finishItem(JsonObject b, int uic) {
        JsonObject ev = event(num(b, "evnId"));
        if (ev == null || (num(ev, "EVNTYP") != 2 && num(ev, "EVNTYP") != 4)) return err("Položka " + num(b, "evnId") + " neexistuje.");
        if (num(ev, "EVNSTAV") == 0) return err("Položka už je vyřešená.");
        stamp(ev, "2", uic);
        ev.addProperty("EVNSTAV", 0);
        ev.addProperty("EVNPOZN", str(b, "evnPozn"));
        return flag("finished");
    }

    /** Multipart: part "pic" (the image), parts "evnId" and "fileName" as Gson wrote them (the name in quotes). */
    private JsonObject uploadPhoto(Map<String, HotelServer.Part> parts) {
        HotelServer.Part pic = parts.get("pic");
        if (pic == null || pic.bytes().length == 0) return err("Chybí fotka (část pic).");
        int evnId = parts.containsKey("evnId") ? Integer.parseInt(unquote(parts.get("evnId").text())) : 0;
        String name = parts.containsKey("fileName") ? unquote(parts.get("fileName").text()) : "";
        if (name.isEmpty()) name = pic.fileName() == null ? "" : pic.fileName();
        if (name.isEmpty() || name.contains("/")) return err("Chybný název fotky.");
        JsonObject ev = event(evnId);
        if (ev == null || !ev.has("photos")) return err("Položka " + evnId + " neexistuje.");
        data.getAsJsonObject("photos").addProperty(name, Base64.getEncoder().encodeToString(pic.bytes()));
        JsonArray photos = ev.getAsJsonArray("photos");
        if (!photos.contains(new JsonPrimitive(name))) photos.add(name);
        JsonObject out = flag("uploaded");
        out.addProperty("photoCount", photos.size());
        return out;
    }

    private Object photo(String name) {
        JsonElement b64 = data.getAsJsonObject("photos").get(name);
        if (b64 == null) return HotelServer.json(500, msg("Fotka " + name + " nenalezena."));
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".webp") ? "image/webp" : "image/jpeg";
        return new HotelServer.Reply(200, type, Base64.getDecoder().decode(b64.getAsString()));
    }

    private JsonObject deletePhoto(int evnId, String name) {
        JsonObject ev = event(evnId);
        if (ev == null || !ev.has("photos") || !ev.getAsJsonArray("photos").remove(new JsonPrimitive(name)))
            return err("Fotka " + name + " u položky " + evnId + " neexistuje.");
        data.getAsJsonObject("photos").remove(name);
        JsonObject out = flag("deleted");
        out.addProperty("photoCount", ev.getAsJsonArray("photos").size());
        return out;
    }

    //endregion
    //region minibar

    private JsonArray minibarItems(int evnId) {
        JsonObject ev = event(evnId);
        JsonObject counts = ev != null && ev.has("items") ? ev.getAsJsonObject("items") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement c : arr("minibarCatalog")) {
            JsonObject item = c.getAsJsonObject().deepCopy();
            item.addProperty("EVNPOLPOC", num(counts, str(item, "CIS_H1")));
            out.add(pick(item, MINIBAR));
        }
        return out;
    }

    /** evnId 0 = the room has no minibar event yet: counts may be entered (minibarchangecount then makes one). */
    private JsonObject minibarState(int evnId) {
        JsonObject ev = event(evnId);
        if (evnId != 0 && (ev == null || num(ev, "EVNTYP") != 3)) return err("Minibar " + evnId + " neexistuje.");
        int stage = ev == null ? 0 : num(ev, "stage");
        JsonObject out = new JsonObject();
        out.addProperty("editCount", stage == 0);
        out.addProperty("filledVisible", stage == 1);
        return out;
    }

    /** {evnId, recPokoj, uic, evnPolozky: [{CIS_H1, CISNAZEV, EVNPOLPOC = new count}]}. */
    private JsonObject minibarChange(JsonObject b, int uic) {
        JsonObject ev = event(num(b, "evnId"));
        if (ev == null || num(ev, "EVNTYP") != 3) {
            JsonObject room = room(str(b, "recPokoj"));
            if (room == null) return err("Pokoj " + str(b, "recPokoj").trim() + " neexistuje.");
            String name = str(room, "RECPOKOJ").trim();
            ev = openMinibar(name);
            if (ev == null) {
                ev = newEvent(name, 3, uic, "");
                ev.addProperty("stage", 0);
                ev.add("items", new JsonObject());
                stamp(ev, "1", uic);
            }
        }
        if (num(ev, "stage") != 0) return err("Minibar už nelze upravit, položky jsou vyzvednuté ze skladu.");
        JsonObject items = ev.getAsJsonObject("items");
        JsonArray changed = b.has("evnPolozky") ? b.getAsJsonArray("evnPolozky") : new JsonArray();
        for (JsonElement e : changed) {
            JsonObject it = e.getAsJsonObject();
            items.addProperty(str(it, "CIS_H1"), Math.max(0, num(it, "EVNPOLPOC")));
        }
        int total = 0;
        for (Map.Entry<String, JsonElement> e : items.entrySet()) total += e.getValue().getAsInt();
        JsonObject out = flag("minibarChangesSaved");
        if (total == 0) arr("events").remove(ev);   // nothing to refill: the minibar event goes away
        out.addProperty("evnId", total == 0 ? 0 : num(ev, "EVNID"));
        return out;
    }

    private JsonObject minibarFilled(int evnId, int uic) {
        JsonObject ev = event(evnId);
        if (ev == null || num(ev, "EVNTYP") != 3) return err("Minibar " + evnId + " neexistuje.");
        if (num(ev, "stage") != 1) return err("Položky nejsou vyzvednuté ze skladu nebo už byly doplněny.");
        ev.addProperty("stage", 2);
        ev.addProperty("EVNSTAV", 0);
        stamp(ev, "2", uic);
        return flag("filledToRoom");
    }

    /** Minibar events (stage 0, counts entered) of the user: rooms assigned to them, or entered by them in unassigned rooms. */
    private List<JsonObject> minibarToFetch(int uic) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ev : events(null, 3, true)) {
            JsonObject room = room(str(ev, "RECPOKOJ"));
            int owner = room != null && num(room, "EVNUIC") != 0 ? num(room, "EVNUIC") : num(ev, "EVNUIC1");
            if (owner == uic && num(ev, "stage") == 0) out.add(ev);
        }
        return out;
    }

    private JsonArray minibarSummary(int uic) {
        List<JsonObject> evs = minibarToFetch(uic);
        JsonArray out = new JsonArray();
        for (JsonElement c : arr("minibarCatalog")) {
            JsonObject item = c.getAsJsonObject().deepCopy();
            int sum = 0;
            for (JsonObject ev : evs) sum += num(ev.getAsJsonObject("items"), str(item, "CIS_H1"));
            item.addProperty("EVNPOLPOC", sum);
            if (sum > 0) out.add(pick(item, MINIBAR));
        }
        return out;
    }

    private JsonObject minibarGotten(int uic) {
        int count = 0;
        for (JsonObject ev : minibarToFetch(uic)) {
            ev.addProperty("stage", 1);
            for (Map.Entry<String, JsonElement> e : ev.getAsJsonObject("items").entrySet()) count += e.getValue().getAsInt();
        }
        JsonObject out = new JsonObject();
        out.addProperty("itemsGotten", count);
        return out;
    }

    private JsonObject openMinibar(String room) {
        List<JsonObject> l = events(room, 3, true);
        return l.isEmpty() ? null : l.get(0);
    }

    //endregion
    //region history and notifications

    /** All events of the room, newest first; a non-main maid gets the 10 newest only. */
    private JsonArray history(String recPokoj, boolean mainMaid) {
        List<JsonObject> evs = events(recPokoj.trim(), 0, false);
        // a cleaning event made only to hold notes, with nothing in it yet, is not history
        evs.removeIf(e -> num(e, "EVNTYP") == 1 && num(e, "EVNSTAV") == 0 && str(e, "EVNDAT1").isEmpty() && str(e, "EVNPOZN").isEmpty());
        evs.sort(Comparator.comparing((JsonObject e) -> str(e, "EVNDATUM")).thenComparing(e -> num(e, "EVNID")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject e : evs.subList(0, mainMaid ? evs.size() : Math.min(10, evs.size()))) {
            JsonObject c = e.deepCopy();
            c.addProperty("EVNUIC1USERNAME", userName(num(e, "EVNUIC1")));
            c.addProperty("EVNUIC2USERNAME", userName(num(e, "EVNUIC2")));
            c.addProperty("EVNUICUSERNAME", userName(num(e, "EVNUIC")));
            if (num(e, "EVNTYP") == 3 && str(e, "EVNPOZN").isEmpty()) {   // minibar: list what was consumed
                List<String> l = new ArrayList<>();
                for (JsonElement i : arr("minibarCatalog")) {
                    int n = num(e.getAsJsonObject("items"), str(i.getAsJsonObject(), "CIS_H1"));
                    if (n > 0) l.add(str(i.getAsJsonObject(), "CISNAZEV") + " " + n + "×");
                }
                c.addProperty("EVNPOZN", String.join(", ", l));
            }
            addPhotos(c, e, "photoNames");
            out.add(pick(c, HISTORY));
        }
        return out;
    }

    /** Notifications with NOTIFID > idFrom (-1 = all), oldest first; the same for every user. */
    private JsonArray notifications(int idFrom) {
        List<JsonObject> l = list("notifications", n -> num(n, "NOTIFID") > idFrom);
        l.sort(Comparator.comparingInt(n -> num(n, "NOTIFID")));
        JsonArray out = new JsonArray();
        l.forEach(n -> out.add(pick(n, NOTIF)));
        return out;
    }

    //endregion
    //region helpers

    private JsonArray arr(String key) { return data.getAsJsonArray(key); }

    private List<JsonObject> list(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(key)) if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, Predicate<JsonObject> test) {
        List<JsonObject> l = list(key, test);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The room whose RECPOKOJ matches once both are trimmed (the app sends the raw, padded name). */
    private JsonObject room(String name) { return find("rooms", r -> str(r, "RECPOKOJ").trim().equals(name.trim())); }

    private JsonObject event(int evnId) { return evnId == 0 ? null : find("events", e -> num(e, "EVNID") == evnId); }

    /** Events of a room (null = any room) and type (0 = any), optionally only open ones. */
    private List<JsonObject> events(String room, int typ, boolean openOnly) {
        return list("events", e -> (room == null || str(e, "RECPOKOJ").equals(room)) && (typ == 0 || num(e, "EVNTYP") == typ)
                && (!openOnly || num(e, "EVNSTAV") != 0));
    }

    private JsonObject newEvent(String room, int typ, int uic, String uklTyp) {
        JsonObject ev = new JsonObject();
        ev.addProperty("EVNID", nextId("events", "EVNID"));
        ev.addProperty("EVNTYP", typ);
        ev.addProperty("RECPOKOJ", room);
        ev.addProperty("EVNSTAV", 1);
        ev.addProperty("EVNDATUM", LocalDate.now().toString());
        ev.addProperty("UKLTYP", uklTyp);
        ev.addProperty("EVNUIC", uic);
        ev.addProperty("EVNPOZN", "");
        arr("events").add(ev);
        return ev;
    }

    /** A new id above all ids ever given out in the list (kept in "lastIds", so ids of removed entries are not reused). */
    private int nextId(String key, String idKey) {
        if (!data.has("lastIds")) data.add("lastIds", new JsonObject());
        int max = num(data.getAsJsonObject("lastIds"), key);
        for (JsonElement e : arr(key)) max = Math.max(max, num(e.getAsJsonObject(), idKey));
        data.getAsJsonObject("lastIds").addProperty(key, max + 1);
        return max + 1;
    }

    /** Sets EVNDATn, EVNCASn and EVNUICn (n = "1" entered/cleaned, "2" done/checked) to now and the user. */
    private static void stamp(JsonObject ev, String n, int uic) {
        ev.addProperty("EVNDAT" + n, LocalDate.now().toString());
        ev.addProperty("EVNCAS" + n, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")));
        ev.addProperty("EVNUIC" + n, uic);
    }

    private static void addPhotos(JsonObject c, JsonObject ev, String key) {
        JsonArray photos = ev.has("photos") ? ev.getAsJsonArray("photos").deepCopy() : new JsonArray();
        c.add(key, photos);
        c.addProperty("photoCount", photos.size());
    }

    private int uicOr(JsonObject b, int me) { return num(b, "uic") != 0 ? num(b, "uic") : me; }

    /** A copy of src holding exactly the keys of spec, with defaults for those missing or null. */
    static JsonObject pick(JsonObject src, String spec) {
        JsonObject o = new JsonObject();
        for (String f : spec.split(",")) {
            char t = f.charAt(0);
            String k = "#?~[".indexOf(t) >= 0 ? f.substring(1) : f;
            JsonElement v = src.get(k);
            if (v == null || v.isJsonNull())
                v = t == '#' ? new JsonPrimitive(0) : t == '?' ? new JsonPrimitive(false) : t == '~' ? JsonNull.INSTANCE
                        : t == '[' ? new JsonArray() : new JsonPrimitive("");
            o.add(k, v.deepCopy());
        }
        return o;
    }

    /** Turns the strings "today", "today-N" and "today+N" anywhere in the seed into dates. */
    private static void resolveDates(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isToday(a.get(i))) a.set(i, new JsonPrimitive(today(a.get(i).getAsString())));
                else resolveDates(a.get(i));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (isToday(m.getValue())) m.setValue(new JsonPrimitive(today(m.getValue().getAsString())));
                else resolveDates(m.getValue());
            }
        }
    }

    private static boolean isToday(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().matches("today([+-]\\d+)?");
    }

    private static String today(String s) {
        return LocalDate.now().plusDays(s.length() > 5 ? Integer.parseInt(s.substring(5).replace("+", "")) : 0).toString();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String unquote(String s) {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    static JsonObject msg(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", m);
        return o;
    }

    static JsonObject err(String m) {
        JsonObject o = msg(m);
        o.addProperty("error", true);
        return o;
    }

    private static JsonObject flag(String key) {
        JsonObject o = new JsonObject();
        o.addProperty(key, true);
        return o;
    }

    //endregion
}
