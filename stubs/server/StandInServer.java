/*
 * Stand-in server for every remote host the app calls (www.jobs.example, www.jobsearch.example,
 * www.service.example, www.jobsite.example, s.api.example:3007, s.server.example:3007,
 * jokes.example:3007, app-server.example:3007, api.service.example:3007,
 * maps.service.example:3007, api.map.baidu.com, t.shop.example, graph.renren.com), none of which
 * can be had here. JDK only. The app reaches it through the JVM's proxy setting
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so requests arrive with absolute URIs; it
 * answers by path whatever the host. Every answer is computed from the request and the data file
 * (postings, advice articles, places, bus stops, jokes, version, shop products); accounts,
 * sign-ins and resumes live in memory while it runs. The static map renderer and the Renren
 * sign-in are plain stand-ins, not rebuilt.
 *
 * Search filters of /career/result and /career/get_groupnum, by posting field (empty or 不限 means
 * no filter):
 *   keyword              job_name, company, description or type contains it; an advice
 *                        article answers only its own menu keyword, its type
 *   salary_min, _max     salary (a number) lies between them
 *   city                 city equals it (a trailing 市 is ignored)
 *   industry             type equals it (an entry of StringNum.all)
 *   class                fids equals it (a sub-category of StringNum)
 *   origin               website equals it (an entry of StringNum.WangZhan)
 *   address, distance    the posting lies within distance km of the place the address names
 *   latitude, longitude, distance   the posting lies within distance km of that point
 * Paging: start (1-based, default 1) and quantity (default 5).
 *
 * Run: java StandInServer.java <port> <data file>
 */

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * All answers are computed inside answer() while this object's lock is held, so the data lists and
 * the in-memory account, resume and sign-in tables are touched by one request at a time, even
 * though each connection gets its own thread.
 */
public class StandInServer {
    /** Columns of a "job" line of the data file, after the word job. */
    static final String[] JOB = { "id", "job_name", "company", "type", "fids", "website", "city",
            "address", "latitude", "longitude", "salary", "headcount", "telphone", "email",
            "release_time", "description", "company_introduction" };
    /**
     * Order matters: a posting's website_num is its index here, so 不限 takes 0, the first real site
     * takes 1, and a website not in the list gives -1.
     */
    static final List<String> SITES = List.of("不限", "智联招聘", "前程无忧", "中华英才", "百才招聘",
            "58同城", "赶集网", "百姓网", "大街网", "百伯网", "猎聘网", "应届生求职网");
    /**
     * These are the upper bounds of the salary_range buckets. A salary gets the first bound at or
     * above it, and the bound before that as its low end: 5000 gives 4000~6000, exactly 4000 gives
     * 2000~4000, and 60000, past the last bound, gives 50000~60000.
     */
    static final int[] RANGES = { 2000, 4000, 6000, 8000, 10000, 15000, 30000, 50000 };

    /**
     * Holds job and article lines alike, each as a map of the JOB columns; article rows also carry
     * an empty article key, which search uses to tell them apart.
     */
    final List<Map<String, String>> jobs = new ArrayList<>();
    /**
     * Holds the other data lines as raw columns without the kind word. Places are read as name,
     * city, district, street, province, city code, latitude and longitude; stops are read as name,
     * city, latitude and longitude.
     */
    final List<String[]> places = new ArrayList<>(), stops = new ArrayList<>(), jokes = new ArrayList<>(),
            versions = new ArrayList<>(), products = new ArrayList<>(), apps = new ArrayList<>();

    final Map<String, String> users = new HashMap<>(); // username -> password
    final Set<String> loggedIn = new HashSet<>();
    final Map<String, List<String[]>> resumes = new HashMap<>(); // uid -> {doc_name, update_at}
    final Map<String, String[]> shopUsers = new HashMap<>(); // email -> {id, password}
    /**
     * Each code is removed by its first /login/get_auth call, whether or not the state matched.
     */
    final Map<String, String> codes = new HashMap<>(); // Renren code -> state (local id)
    final Set<String> signedIn = new HashSet<>();
    /**
     * One counter issues local ids, shop account ids and Renren codes, so their numbers never
     * repeat across the three; the first incrementAndGet gives 1001.
     */
    final AtomicInteger counter = new AtomicInteger(1000);

    /**
     * args[0] is the port and args[1] the data file. The data is loaded before the socket opens,
     * so a bad data line stops startup; the server listens on loopback only, and the loop never
     * ends.
     */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer();
        server.load(args[1]);
        try (ServerSocket socket = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress())) {
            System.out.println("stand-in server on port " + args[0]);
            while (true) {
                Socket client = socket.accept();
                new Thread(() -> server.serve(client)).start();
            }
        }
    }

    void load(String file) throws IOException {
        for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            // The -1 limit keeps trailing empty columns, so a line ending in empty fields still
            // has its full count. A job or article line with fewer than 17 columns after the kind
            // throws while the map is filled.
            String[] f = line.split("\t", -1);
            String[] rest = java.util.Arrays.copyOfRange(f, 1, f.length);
            switch (f[0]) {
                case "job":
                case "article":
                    Map<String, String> job = new HashMap<>();
                    for (int i = 0; i < JOB.length; i++) job.put(JOB[i], rest[i]);
                    if (f[0].equals("article")) job.put("article", "");
                    jobs.add(job);
                    break;
                case "place": places.add(rest); break;
                case "stop": stops.add(rest); break;
                case "joke": jokes.add(rest); break;
                case "version": versions.add(rest); break;
                case "product": products.add(rest); break;
                case "app": apps.add(rest); break;
                default: throw new IOException("unknown data line: " + line);
            }
        }
    }

    // ---- HTTP ----

    void serve(Socket client) {
        try (Socket s = client) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = readLine(in).split(" ");
            int length = 0;
            // Only Content-Length is read from the headers, and a body sent without it is left
            // unread. The 15 skips the text content-length: itself.
            for (String h; !(h = readLine(in)).isEmpty();) {
                if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
            }
            byte[] body = in.readNBytes(length);
            String target = request[1].replaceFirst("^https?://[^/]*", "");
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q);
            Map<String, String> params = new HashMap<>();
            // Query pairs go in first and body pairs second, so a name sent in both takes the
            // body's value.
            parse(q < 0 ? "" : target.substring(q + 1), params);
            parse(new String(body, StandardCharsets.UTF_8), params);
            Answer answer;
            synchronized (this) {
                answer = answer(path, params);
            }
            OutputStream out = s.getOutputStream();
            // Content-Length counts the encoded bytes, which differs from the character count for
            // Chinese text; a Location header is written only when an answer set one.
            String head = "HTTP/1.1 " + answer.status + "\r\nContent-Type: " + answer.type
                    + "\r\nContent-Length: " + answer.body.length + "\r\nConnection: close\r\n"
                    + (answer.location == null ? "" : "Location: " + answer.location + "\r\n") + "\r\n";
            out.write(head.getBytes(StandardCharsets.UTF_8));
            out.write(answer.body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads single bytes up to the newline and drops carriage returns. At end of stream it
        // returns what it has, so a closed connection yields an empty line and ends the header
        // loop.
        for (int c; (c = in.read()) != -1 && c != '\n';) if (c != '\r') line.write(c);
        return line.toString(StandardCharsets.UTF_8);
    }

    static void parse(String query, Map<String, String> params) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs without = or with an empty name are skipped, so a=1&b&=2 yields only a; a name
            // repeated later in the string overwrites the earlier value.
            if (eq > 0) params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        try {
            // URLDecoder turns + into a space and %xx escapes into bytes read as UTF-8; a
            // malformed escape keeps the raw text instead of failing the request.
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static class Answer {
        String status = "200 OK", type = "text/plain; charset=utf-8", location;
        byte[] body;

        Answer(String text) {
            body = text.getBytes(StandardCharsets.UTF_8);
        }

        static Answer xml(String xml) {
            Answer a = new Answer("<?xml version=\"1.0\" encoding=\"utf-8\"?>" + xml);
            a.type = "text/xml; charset=utf-8";
            return a;
        }
    }

    Answer answer(String path, Map<String, String> p) throws IOException {
        // Dispatch goes by path only and ignores the HTTP method, so GET and POST reach the same
        // handler.
        switch (path) {
            case "/career/result": return Answer.xml(result(p));
            case "/career/get_groupnum": return new Answer(String.valueOf(search(p).size()));
            case "/main/get_joke": return Answer.xml(jokes(p));
            case "/main/get_version_native":
            case "/main/get_career_version": return Answer.xml(version());
            case "/main/get_app_list": return new Answer(String.valueOf(apps.size()));
            case "/users/user_register_submit": return new Answer(register(p));
            case "/users/user_login_submit": return new Answer(login(p));
            case "/users/logout": return new Answer(logout(p));
            case "/resume/online": return new Answer(storeResume(p));
            case "/resume/sta_resume": return Answer.xml(resumeState(p));
            case "/resume/send_resume": return new Answer(sendResume(p));
            case "/map/get_nearby": return Answer.xml(nearbyStops(p));
            case "/staticimage": return staticImage(p);
            case "/geocoder": return Answer.xml(geocode(p));
            case "/api/register.php": return new Answer(shopRegister(p));
            case "/api/login.php": return new Answer(shopLogin(p));
            case "/api/info.php": return new Answer(productRules(p));
            case "/login/get_local_id": return new Answer("L" + counter.incrementAndGet());
            case "/oauth/authorize": return authorize(p);
            case "/login/get_auth": return new Answer(authorized(p));
            case "/login/get_code": return Answer.xml(signInState(p));
            default:
                Answer none = new Answer("not found: " + path);
                none.status = "404 Not Found";
                return none;
        }
    }

    // ---- job search ----

    static boolean unset(String v) {
        // Missing, empty, 不限 and the literal text null all count as no value, so a filter given
        // any of them is skipped.
        return v == null || v.isEmpty() || v.equals("不限") || v.equals("null");
    }

    static String city(String name) {
        // Drops one trailing 市, so a city given with or without it compares equal to the names it
        // is checked against.
        return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
    }

    static double number(String v, double otherwise) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        // Uses the haversine formula on a sphere of radius 6371 km; one degree of latitude, for
        // example, comes out near 111.2 km.
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(a));
    }

    /** The known place an address names (the longest place name it contains), in that city if one is given. */
    String[] place(String address, String inCity) {
        String[] found = null;
        for (String[] pl : places) {
            // Matches by substring: the longest contained place name wins and a tie keeps the
            // earlier line. When a city is given, only places in it count; the result is null when
            // nothing matches.
            if (address.contains(pl[0]) && (unset(inCity) || city(inCity).equals(pl[1]))
                    && (found == null || pl[0].length() > found[0].length())) found = pl;
        }
        return found;
    }

    List<Map<String, String>> search(Map<String, String> p) {
        List<Map<String, String>> hits = new ArrayList<>();
        // Missing bounds become infinities, so they filter nothing; a missing distance becomes
        // NaN, which turns the distance filter off.
        double min = number(p.get("salary_min"), Double.NEGATIVE_INFINITY);
        double max = number(p.get("salary_max"), Double.POSITIVE_INFINITY);
        double distance = number(p.get("distance"), Double.NaN);
        double[] centre = null;
        // An address takes precedence over latitude and longitude and is matched in any city. A
        // distance given with neither sets no centre, so it filters nothing.
        if (!Double.isNaN(distance) && !unset(p.get("address"))) {
            String[] pl = place(p.get("address"), null);
            if (pl == null) return hits; // the address names no known place
            centre = new double[] { number(pl[6], 0), number(pl[7], 0) };
        } else if (!Double.isNaN(distance) && !unset(p.get("latitude")) && !unset(p.get("longitude"))) {
            centre = new double[] { number(p.get("latitude"), 0), number(p.get("longitude"), 0) };
        }
        String keyword = p.get("keyword");
        for (Map<String, String> job : jobs) {
            double salary = number(job.get("salary"), 0);
            // Article rows pass only when the keyword equals their type, so with no keyword they
            // never appear. Posting rows pass when there is no keyword, or when it occurs in name,
            // company, description and type joined together.
            if (job.containsKey("article") ? !job.get("type").equals(keyword) : !unset(keyword)
                    && !(job.get("job_name") + job.get("company") + job.get("description")
                    + job.get("type")).contains(keyword)) continue;
            // A salary that is not a number counts as 0, so any positive salary_min drops that
            // row.
            if (salary < min || salary > max) continue;
            if (!unset(p.get("city")) && !city(p.get("city")).equals(job.get("city"))) continue;
            if (!unset(p.get("industry")) && !p.get("industry").equals(job.get("type"))) continue;
            if (!unset(p.get("class")) && !p.get("class").equals(job.get("fids"))) continue;
            if (!unset(p.get("origin")) && !p.get("origin").equals(job.get("website"))) continue;
            if (centre != null && km(centre[0], centre[1], number(job.get("latitude"), 0),
                    number(job.get("longitude"), 0)) > distance) continue;
            hits.add(job);
        }
        return hits;
    }

    String result(Map<String, String> p) {
        List<Map<String, String>> hits = search(p);
        int start = (int) number(p.get("start"), 1), quantity = (int) number(p.get("quantity"), 5);
        StringBuilder xml = new StringBuilder("<products>");
        // Paging is 1-based: start=6 with quantity=5 gives the hits at indices 5 to 9, the sixth
        // to tenth, and fewer when the list ends first.
        for (int i = Math.max(start, 1) - 1; i < Math.min(hits.size(), start - 1 + quantity); i++) {
            Map<String, String> job = hits.get(i);
            int salary = (int) number(job.get("salary"), 0), low = 0, high = salary;
            for (int top : RANGES) {
                if (top >= salary) {
                    high = top;
                    break;
                }
                low = top;
            }
            xml.append("<product>");
            for (String key : new String[] { "website", "job_name", "release_time", "description", "email", "salary",
                    "headcount", "address", "telphone", "company_introduction", "longitude", "latitude", "city",
                    "fids", "type", "company" }) {
                tag(xml, key, job.get(key));
            }
            tag(xml, "comment", "");
            // view_num is derived from the description length at seven per character, so 40
            // characters give 280.
            tag(xml, "view_num", String.valueOf(job.get("description").length() * 7));
            tag(xml, "comment_num", "0");
            tag(xml, "pic_link", "");
            tag(xml, "http_link", "http://www.jobs.example/career/job?id=" + job.get("id"));
            tag(xml, "website_num", String.valueOf(SITES.indexOf(job.get("website"))));
            tag(xml, "salary_range", low + "~" + high);
            xml.append("</product>");
        }
        return xml.append("</products>").toString();
    }

    /**
     * Escapes only &, < and > in the value, with & first so the entities just written are not
     * escaped again.
     */
    static void tag(StringBuilder xml, String name, String value) {
        xml.append('<').append(name).append('>').append(value.replace("&", "&amp;").replace("<", "&lt;")
                .replace(">", "&gt;")).append("</").append(name).append('>');
    }

    // ---- jokes and versions ----

    String jokes(Map<String, String> p) {
        StringBuilder xml = new StringBuilder("<jokes>");
        // Returns the first num jokes in file order, default 1 and capped at the number loaded,
        // with ids 1, 2 and so on by position.
        for (int i = 0; i < Math.min((int) number(p.get("num"), 1), jokes.size()); i++) {
            xml.append("<joke>");
            tag(xml, "id", String.valueOf(i + 1));
            tag(xml, "content", jokes.get(i)[0]);
            xml.append("</joke>");
        }
        return xml.append("</jokes>").toString();
    }

    String version() {
        String[] v = versions.get(versions.size() - 1);
        StringBuilder xml = new StringBuilder("<hash>");
        tag(xml, "version", v[0]);
        tag(xml, "content", v[1]);
        tag(xml, "download", v[2]);
        return xml.append("</hash>").toString();
    }

    // ---- accounts ----

    String register(Map<String, String> p) {
        // Answers 1 when name or password is missing, 3 when the name is taken, and 0 after
        // storing; a taken name keeps its first password.
        String name = p.get("username"), password = p.get("password");
        if (unset(name) || unset(password)) return "1";
        if (users.containsKey(name)) return "3";
        users.put(name, password);
        return "0";
    }

    String login(Map<String, String> p) {
        String name = p.get("username");
        // An unknown name and a wrong password both give 3. Since register refuses empty
        // passwords, a request without a password can never succeed.
        if (name == null || !p.getOrDefault("password", "").equals(users.get(name))) return "3";
        loggedIn.add(name);
        return "0";
    }

    String logout(Map<String, String> p) {
        String name = p.get("username");
        if (name == null || name.isEmpty()) return "1";
        return loggedIn.remove(name) ? "2" : "3";
    }

    // ---- resumes ----

    String[] resume(String uid, String docName) {
        for (String[] r : resumes.getOrDefault(uid, List.of())) if (r[0].equals(docName)) return r;
        return null;
    }

    String storeResume(Map<String, String> p) {
        String uid = p.getOrDefault("uid", ""), docName = p.get("doc_name");
        if (unset(docName)) return "1";
        if (resume(uid, docName) != null) return "2";
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        resumes.computeIfAbsent(uid, k -> new ArrayList<>()).add(new String[] { docName, now });
        return "0";
    }

    String resumeState(Map<String, String> p) {
        List<String[]> list = resumes.getOrDefault(p.getOrDefault("uid", ""), List.of());
        StringBuilder xml = new StringBuilder("<contents>");
        // Gives status 1 with empty fields when the uid has no resume, and otherwise 0 with the
        // most recently stored one.
        tag(xml, "status", list.isEmpty() ? "1" : "0");
        tag(xml, "doc_name", list.isEmpty() ? "" : list.get(list.size() - 1)[0]);
        tag(xml, "update_at", list.isEmpty() ? "" : list.get(list.size() - 1)[1]);
        return xml.append("</contents>").toString();
    }

    String sendResume(Map<String, String> p) {
        // Only checks that an email is given and that this uid holds that doc name; nothing is
        // stored or sent.
        boolean ok = !unset(p.get("email")) && resume(p.getOrDefault("uid", ""), p.get("doc_name")) != null;
        return ok ? "0" : "1";
    }

    // ---- maps ----

    String nearbyStops(Map<String, String> p) {
        StringBuilder xml = new StringBuilder("<stops>");
        // The address is matched within the given city. Each stop must lie in that place's city
        // and within dist metres of it, default 1000: a stop 0.6 km away is 600 m and passes. An
        // unknown place gives an empty stops element.
        String[] pl = place(p.getOrDefault("address", ""), p.get("city"));
        double metres = number(p.get("dist"), 1000);
        if (pl != null) {
            for (String[] stop : stops) {
                if (stop[1].equals(pl[1]) && km(number(pl[6], 0), number(pl[7], 0), number(stop[2], 0),
                        number(stop[3], 0)) * 1000 <= metres) {
                    xml.append("<stop>");
                    tag(xml, "stop_name", stop[0]);
                    xml.append("</stop>");
                }
            }
        }
        return xml.append("</stops>").toString();
    }

    /** Renderer stand-in: a plain PNG of the asked size with one dot per marker, placed by longitude and latitude. */
    Answer staticImage(Map<String, String> p) throws IOException {
        int width = (int) number(p.get("width"), 400), height = (int) number(p.get("height"), 400);
        List<double[]> points = new ArrayList<>();
        // markers is a |-separated list of x,y pairs read as longitude then latitude; entries that
        // are not exactly two numbers are dropped.
        for (String m : p.getOrDefault("markers", "").split("\\|")) {
            String[] ll = m.split(",");
            if (ll.length == 2 && !Double.isNaN(number(ll[0], Double.NaN)) && !Double.isNaN(number(ll[1], Double.NaN))) {
                points.add(new double[] { number(ll[0], 0), number(ll[1], 0) });
            }
        }
        double west = 180, east = -180, south = 90, north = -90;
        for (double[] pt : points) {
            west = Math.min(west, pt[0]);
            east = Math.max(east, pt[0]);
            south = Math.min(south, pt[1]);
            north = Math.max(north, pt[1]);
        }
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8EEF2));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0xD32F2F));
        for (double[] pt : points) {
            // Points fill the middle 80% of each axis: with width 400 the westmost lands at x 40
            // and the eastmost at 360, and when all share one longitude x is the centre, 200. y is
            // flipped so north is up.
            int x = (int) (width * (0.1 + 0.8 * (east > west ? (pt[0] - west) / (east - west) : 0.5)));
            int y = (int) (height * (0.9 - 0.8 * (north > south ? (pt[1] - south) / (north - south) : 0.5)));
            g.fillOval(x - 6, y - 6, 12, 12);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Answer a = new Answer("");
        a.body = png.toByteArray();
        a.type = "image/png";
        return a;
    }

    /** Reverse geocoding stand-in: the address of the known place nearest to the location. */
    String geocode(Map<String, String> p) {
        // location is read as latitude first, then longitude, the reverse of the markers order.
        String[] ll = p.getOrDefault("location", "").split(",");
        double lat = number(ll[0], Double.NaN), lng = ll.length > 1 ? number(ll[1], Double.NaN) : Double.NaN;
        // A missing or non-numeric coordinate, or no places loaded, gives INVALID_PARAMETERS
        // instead of a result.
        if (Double.isNaN(lat) || Double.isNaN(lng) || places.isEmpty()) return "<GeocoderSearchResponse><status>INVALID_PARAMETERS</status></GeocoderSearchResponse>";
        String[] best = places.get(0);
        for (String[] pl : places) {
            if (km(lat, lng, number(pl[6], 0), number(pl[7], 0)) < km(lat, lng, number(best[6], 0), number(best[7], 0))) best = pl;
        }
        StringBuilder xml = new StringBuilder("<GeocoderSearchResponse><status>OK</status><result>");
        tag(xml, "formatted_address", best[1] + "市" + best[2] + best[3]);
        tag(xml, "business", best[0]);
        xml.append("<addressComponent>");
        tag(xml, "street", best[3]);
        tag(xml, "district", best[2]);
        tag(xml, "city", best[1] + "市");
        tag(xml, "province", best[4]);
        xml.append("</addressComponent>");
        tag(xml, "cityCode", best[5]);
        return xml.append("</result></GeocoderSearchResponse>").toString();
    }

    // ---- shop ----

    String shopRegister(Map<String, String> p) {
        String email = p.getOrDefault("email", "");
        // The checks run in this order, so a taken email is reported even when the two passwords
        // differ; each refusal's text is the whole body.
        if (email.isEmpty() || unset(p.get("password"))) return "Email和密码不能为空";
        if (shopUsers.containsKey(email)) return "该Email已被注册";
        if (!p.get("password").equals(p.get("dpassword"))) return "两次输入的密码不一致";
        shopUsers.put(email, new String[] { String.valueOf(counter.incrementAndGet()), p.get("password") });
        return "0";
    }

    String shopLogin(Map<String, String> p) {
        String[] user = shopUsers.get(p.getOrDefault("email", ""));
        // The body is the account id, such as 1002, on success, and the error text otherwise.
        return user != null && user[1].equals(p.get("password")) ? user[0] : "error 用户名或密码错误！";
    }

    String productRules(Map<String, String> p) {
        for (String[] pr : products) {
            if (pr[0].equals(p.get("id"))) {
                return "once=" + pr[1] + ",min=" + pr[2] + ",max=" + pr[3] + ",return=" + pr[4] + ",start=" + pr[5]
                        + ",end=" + pr[6] + ",delivery=" + pr[7];
            }
        }
        // An unknown id gets fixed rules with max 0 and a delivery text naming the id, so id 999
        // shows 商品999尚未上架.
        return "once=N,min=0,max=0,return=N,start=-,end=-,delivery=商品" + p.get("id") + "尚未上架";
    }

    // ---- Renren sign-in stand-in ----

    Answer authorize(Map<String, String> p) {
        String code = "C" + counter.incrementAndGet();
        codes.put(code, p.getOrDefault("state", ""));
        Answer a = new Answer("");
        a.status = "302 Found";
        // Redirects to redirect_uri as given, with the code and the URL-encoded state added; this
        // is where a browser following the 302 lands.
        a.location = p.get("redirect_uri") + "?code=" + code + "&state="
                + URLEncoder.encode(p.getOrDefault("state", ""), StandardCharsets.UTF_8);
        return a;
    }

    String authorized(Map<String, String> p) {
        // The code is removed before the check, so it works only once, even when the state does
        // not match.
        String state = codes.remove(p.getOrDefault("code", ""));
        if (state == null || !state.equals(p.get("state"))) return "授权失败";
        signedIn.add(state);
        return "授权成功，请回到应用进行本地验证";
    }

    String signInState(Map<String, String> p) {
        String id = p.getOrDefault("client_id", "");
        // client_id must be a state that completed get_auth: response 1 carries the display name
        // built from that id, and 3 means not signed in.
        return signedIn.contains(id) ? "<result><response>1</response><name>人人用户" + id + "</name></result>"
                : "<result><response>3</response></result>";
    }
}
