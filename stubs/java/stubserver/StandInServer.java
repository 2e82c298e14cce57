// Stand-in for the app's two servers, which can't be had here: the REST API of network/RestApi and
// the SOAP registration endpoint of DataManager.server_url. A JDK HttpServer on 127.0.0.1 that
// reads its data from stubs/server-data.json (or another file) and filters it by each request's
// fields.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class StandInServer {
    public static final Path DEFAULT_DATA = Paths.get("stubs", "server-data.json");

    private final HttpServer server;
    private final JsonObject data;
    private final Path dataDir;
    /** The (emailId, name) pairs of the registrations received, in order. */
    public final List<String[]> registrations = new CopyOnWriteArrayList<>();

    /** Starts on the port (0: any free one) with the data of the given file. */
    public StandInServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        dataDir = dataFile.toAbsolutePath().getParent();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The REST API's base URL. */
    public String apiUrl() {
        return baseUrl() + "api/";
    }

    /** The registration URL, whose Location header names the SOAP endpoint. */
    public String registrationUrl() {
        return baseUrl() + "soap";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Map<String, String> form = form(new String(body, StandardCharsets.UTF_8));
        String location = form.get("location");
        switch (path) {
            case "/api/get-location":
                reply(exchange, 200, dataOf(names("locations")));
                break;
            case "/api/get-whats-casting-type":
                reply(exchange, 200, dataOf(names("castingTypes")));
                break;
            case "/api/get-projection":
                reply(exchange, 200, dataOf(select("projects", p -> at(p, "CastingLocation", location)
                        && text(p, "Type").equals(form.get("type")))));
                break;
            case "/api/get-contacts-by-type":
                reply(exchange, 200, dataOf(select("persons", p -> at(p, "Location", location)
                        && text(p, "Type").equals(form.get("type")))));
                break;
            case "/api/get-person-by-id":
                JsonArray persons = select("persons", p -> text(p, "id").equals(form.get("person_id")));
                JsonObject person = new JsonObject();
                person.add("data", persons.isEmpty() ? null : persons.get(0));
                reply(exchange, persons.isEmpty() ? 404 : 200, person);
                break;
            case "/api/get-projection-by-person-id":
                JsonArray projects = select("projects", p -> at(p, "CastingLocation", location)
                        && text(p, "_p_AgencyName").equals("Person$" + form.get("person_id")));
                JsonObject answer = dataOf(projects);
                answer.addProperty("status", !projects.isEmpty());
                reply(exchange, 200, answer);
                break;
            case "/api/get-todays-take":
                todaysTake(exchange, form.get("display_date"), location);
                break;
            case "/soap":
                exchange.getResponseHeaders().set("Location", baseUrl() + "soap/endpoint");
                reply(exchange, 200, new JsonObject());
                break;
            case "/soap/endpoint":
                register(exchange, body);
                break;
            default:
                Path file = path.startsWith("/files/") ? dataDir.resolve(path.substring(7)) : null;
                if (file != null && Files.isRegularFile(file)) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    send(exchange, 200, Files.readAllBytes(file));
                } else {
                    reply(exchange, 404, new JsonObject());
                }
        }
    }

    // display_date comes as MM-dd-yyyy; the data holds it as yyyy-MM-dd, maybe with a time after
    private void todaysTake(HttpExchange exchange, String displayDate, String location) throws IOException {
        String day;
        try {
            day = LocalDate.parse(String.valueOf(displayDate), DateTimeFormatter.ofPattern("MM-dd-yyyy")).toString();
        } catch (DateTimeParseException e) {
            reply(exchange, 400, new JsonObject());
            return;
        }
        JsonArray takes = select("takes", t -> at(t, "location", location) && text(t, "display_date").startsWith(day));
        for (JsonElement take : takes) {
            JsonObject copy = take.getAsJsonObject();
            String image = text(copy, "image_url");
            if (!image.isEmpty() && !image.contains("://"))
                copy.addProperty("image_url", baseUrl() + image);
        }
        reply(exchange, 200, dataOf(takes));
    }

    private void register(HttpExchange exchange, byte[] body) throws IOException {
        String emailId = "", name = "";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
            if (envelope.getElementsByTagNameNS("*", "emailNotification").getLength() == 1) {
                emailId = textOf(envelope.getElementsByTagNameNS("*", "emailId").item(0));
                name = textOf(envelope.getElementsByTagNameNS("*", "name").item(0));
            }
        } catch (Exception e) {
            // not an envelope: refused below
        }
        if (emailId.isEmpty() || name.isEmpty()) {
            send(exchange, 500, "<error>emailId and name are required</error>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        registrations.add(new String[] { emailId, name });
        send(exchange, 200, ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap="
                + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><emailNotificationResponse/>"
                + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8));
    }

    private static String textOf(Node node) {
        return node == null ? "" : node.getTextContent().trim();
    }

    private JsonArray names(String key) {
        JsonArray names = new JsonArray();
        for (JsonElement name : data.getAsJsonArray(key)) {
            JsonObject entry = new JsonObject();
            entry.add("name", name);
            names.add(entry);
        }
        return names;
    }

    // copies of the entries of data[key] that pass the test
    private JsonArray select(String key, Predicate<JsonObject> test) {
        JsonArray selected = new JsonArray();
        for (JsonElement entry : data.getAsJsonArray(key))
            if (test.test(entry.getAsJsonObject()))
                selected.add(entry.deepCopy());
        return selected;
    }

    // a blank location matches every location
    private static boolean at(JsonObject entry, String key, String location) {
        return location == null || location.isBlank() || text(entry, key).equals(location);
    }

    private static String text(JsonObject entry, String key) {
        return entry.has(key) ? entry.get(key).getAsString() : "";
    }

    private static JsonObject dataOf(JsonArray entries) {
        JsonObject answer = new JsonObject();
        answer.add("data", entries);
        return answer;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
