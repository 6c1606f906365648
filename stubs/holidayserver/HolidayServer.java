/*
 * Stand-in for the public-holiday web service behind app/di/HolidayApi, which can't be reached
 * from here. It runs on this machine with the JDK's HTTP server and answers the interface's two
 * calls, GET {base}AvailableCountries and GET {base}publicholidays/{year}/{country}, with the same
 * JSON fields. Each year's holidays are worked out for a few countries from fixed dates and from
 * Easter Sunday. Point the app at it with the system property hush.holidayApiUrl, set to
 * baseUrl(); run main(port) to serve it on its own.
 */
package holidayserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HolidayServer {
    public static final String URL_PROPERTY = "hush.holidayApiUrl";

    /** A holiday of a country: fixed month and day, or an offset in days from Easter Sunday. */
    private static final class Rule {
        final boolean fromEaster;
        final int month;
        final int day;
        final String localName;
        final String name;

        Rule(boolean fromEaster, int month, int day, String localName, String name) {
            this.fromEaster = fromEaster;
            this.month = month;
            this.day = day;
            this.localName = localName;
            this.name = name;
        }

        LocalDate dateIn(int year) {
            return fromEaster ? easterSunday(year).plusDays(day) : LocalDate.of(year, month, day);
        }
    }

    private static final Map<String, String> COUNTRIES = new LinkedHashMap<>();
    private static final Map<String, List<Rule>> RULES = new LinkedHashMap<>();

    static {
        // Only Austria, Germany, France and Italy are served, each with nationwide holidays alone,
        // while the public service covers many more countries and also lists regional holidays.
        country("AT", "Austria",
                fixed(1, 1, "Neujahr", "New Year's Day"), fixed(1, 6, "Heilige Drei Könige", "Epiphany"),
                easter(1, "Ostermontag", "Easter Monday"), fixed(5, 1, "Staatsfeiertag", "National Holiday"),
                easter(39, "Christi Himmelfahrt", "Ascension Day"), easter(50, "Pfingstmontag", "Whit Monday"),
                easter(60, "Fronleichnam", "Corpus Christi"), fixed(8, 15, "Maria Himmelfahrt", "Assumption Day"),
                fixed(10, 26, "Nationalfeiertag", "National Holiday"), fixed(11, 1, "Allerheiligen", "All Saints' Day"),
                fixed(12, 8, "Mariä Empfängnis", "Immaculate Conception"), fixed(12, 25, "Christtag", "Christmas Day"),
                fixed(12, 26, "Stefanitag", "St. Stephen's Day"));
        country("DE", "Germany",
                fixed(1, 1, "Neujahr", "New Year's Day"), easter(-2, "Karfreitag", "Good Friday"),
                easter(1, "Ostermontag", "Easter Monday"), fixed(5, 1, "Tag der Arbeit", "Labour Day"),
                easter(39, "Christi Himmelfahrt", "Ascension Day"), easter(50, "Pfingstmontag", "Whit Monday"),
                fixed(10, 3, "Tag der Deutschen Einheit", "German Unity Day"),
                fixed(12, 25, "Erster Weihnachtstag", "Christmas Day"), fixed(12, 26, "Zweiter Weihnachtstag", "St. Stephen's Day"));
        country("FR", "France",
                fixed(1, 1, "Jour de l'an", "New Year's Day"), easter(1, "Lundi de Pâques", "Easter Monday"),
                fixed(5, 1, "Fête du Travail", "Labour Day"), fixed(5, 8, "Victoire 1945", "Victory in Europe Day"),
                easter(39, "Ascension", "Ascension Day"), easter(50, "Lundi de Pentecôte", "Whit Monday"),
                fixed(7, 14, "Fête nationale", "Bastille Day"), fixed(8, 15, "Assomption", "Assumption Day"),
                fixed(11, 1, "Toussaint", "All Saints' Day"), fixed(11, 11, "Armistice 1918", "Armistice Day"),
                fixed(12, 25, "Noël", "Christmas Day"));
        country("IT", "Italy",
                fixed(1, 1, "Capodanno", "New Year's Day"), fixed(1, 6, "Epifania", "Epiphany"),
                easter(0, "Pasqua", "Easter Sunday"), easter(1, "Lunedì dell'Angelo", "Easter Monday"),
                fixed(4, 25, "Festa della Liberazione", "Liberation Day"), fixed(5, 1, "Festa del Lavoro", "Labour Day"),
                fixed(6, 2, "Festa della Repubblica", "Republic Day"), fixed(8, 15, "Ferragosto", "Assumption Day"),
                fixed(11, 1, "Tutti i santi", "All Saints' Day"), fixed(12, 8, "Immacolata Concezione", "Immaculate Conception"),
                fixed(12, 25, "Natale", "Christmas Day"), fixed(12, 26, "Santo Stefano", "St. Stephen's Day"));
    }

    private final HttpServer server;

    private HolidayServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on the loopback address; port 0 picks a free port. */
    public static HolidayServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        httpServer.createContext("/", HolidayServer::handle);
        httpServer.start();
        return new HolidayServer(httpServer);
    }

    /** The base URL to give the app, ending in a slash. */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/api/v3/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        HolidayServer holidayServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(holidayServer.baseUrl());
    }

    /** Easter Sunday of the Gregorian calendar (anonymous Gregorian algorithm). */
    static LocalDate easterSunday(int year) {
        int a = year % 19;
        int b = year / 100;
        int c = year % 100;
        int d = b / 4;
        int e = b % 4;
        int f = (b + 8) / 25;
        int g = (b - f + 1) / 3;
        int h = (19 * a + b - d - g + 15) % 30;
        int i = c / 4;
        int k = c % 4;
        int l = (32 + 2 * e + 2 * i - h - k) % 7;
        int m = (a + 11 * h + 22 * l) / 451;
        int month = (h + l - 7 * m + 114) / 31;
        int day = (h + l - 7 * m + 114) % 31 + 1;
        return LocalDate.of(year, month, day);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        int status = 404;
        String body = "";
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
        } else if (parts.length > 0 && "AvailableCountries".equals(parts[parts.length - 1])) {
            status = 200;
            body = countries();
        } else if (parts.length >= 3 && "publicholidays".equals(parts[parts.length - 3])) {
            String code = parts[parts.length - 1].toUpperCase();
            Integer year = parseYear(parts[parts.length - 2]);
            if (year == null) {
                status = 400;
            } else if (RULES.containsKey(code)) {
                status = 200;
                body = holidays(code, year);
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Integer parseYear(String text) {
        try {
            int year = Integer.parseInt(text);
            return year >= 1583 && year <= 9999 ? year : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String countries() {
        List<String> items = new ArrayList<>();
        for (Map.Entry<String, String> entry : COUNTRIES.entrySet()) {
            items.add("{\"countryCode\":" + quote(entry.getKey()) + ",\"name\":" + quote(entry.getValue()) + "}");
        }
        return "[" + String.join(",", items) + "]";
    }

    private static String holidays(String code, int year) {
        List<Rule> rules = new ArrayList<>(RULES.get(code));
        rules.sort((x, y) -> x.dateIn(year).compareTo(y.dateIn(year)));
        List<String> items = new ArrayList<>();
        for (Rule rule : rules) {
            // Every entry is marked global, with null counties and launchYear and the single type
            // Public, whatever the holiday, while the public service sets these fields per
            // holiday.
            items.add("{\"date\":" + quote(rule.dateIn(year).toString())
                    + ",\"localName\":" + quote(rule.localName)
                    + ",\"name\":" + quote(rule.name)
                    + ",\"countryCode\":" + quote(code)
                    + ",\"fixed\":" + !rule.fromEaster
                    + ",\"global\":true,\"counties\":null,\"launchYear\":null,\"types\":[\"Public\"]}");
        }
        return "[" + String.join(",", items) + "]";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void country(String code, String name, Rule... rules) {
        COUNTRIES.put(code, name);
        RULES.put(code, List.of(rules));
    }

    private static Rule fixed(int month, int day, String localName, String name) {
        return new Rule(false, month, day, localName, name);
    }

    private static Rule easter(int offset, String localName, String name) {
        return new Rule(true, 0, offset, localName, name);
    }
}
