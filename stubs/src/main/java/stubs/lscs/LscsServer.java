/*
 * Replacement of the search server for tests and tries (not the real server). It serves the REST
 * URLs and JSON replies the search client (003_lscs, com.melvaza.wcm.lscs) reads, from a data
 * folder, and listens on 127.0.0.1 only:
 *
 *   java stubs.lscs.LscsServer <port> <data folder>
 *
 * Data folder:
 *   <project>/                 every folder is a project (folders starting with '.' are skipped)
 *   <project>/<path>.json      one document: a JSON object of attributes; a value is a string,
 *                              number or boolean, or an array of them for a multi-valued attribute
 *   <project>/<path>           the document's content (optional)
 *   config.json                optional JSON object of settings, served by "config":
 *                              "dateformat" (date attribute format), "isSubstringSearch"
 *                              (content terms match substrings), "facets" (comma-separated
 *                              names of faceted attributes)
 * A document's id is a name-based UUID of "<project>/<path>", its context is the project name and
 * its content URI "content/<id>". Posted documents are stored as new documents under the posted
 * project (the client posts to "ugc"), their attachments under <project>/.attachments/<name>/.
 * The first two path segments (lscs.context.path and lscs.version) are not checked.
 * Rules engine and targeted content are a plain stand-in: the reply is XML built from the request.
 */
package stubs.lscs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LscsServer {

    private static final String JSON = "application/json; charset=UTF-8";
    private static final String XML = "application/xml; charset=UTF-8";

    private final HttpServer mServer;
    private final File mData;

    /** One stored document as read from the data folder. */
    static final class Doc {
        final String mProject;
        final String mPath;
        final String mId;
        final Map<String, List<String>> mAttributes = new LinkedHashMap<String, List<String>>();
        final Set<String> mMultiValued = new HashSet<String>();
        final File mContent;
        private String mText;

        Doc(String project, String path, JSONObject json, File content) throws JSONException {
            mProject = project;
            mPath = path;
            mId = UUID.nameUUIDFromBytes((project + "/" + path).getBytes(StandardCharsets.UTF_8)).toString();
            mContent = content;
            for (Iterator<?> keys = json.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                Object value = json.get(key);
                List<String> values = new ArrayList<String>();
                if (value instanceof JSONArray) {
                    mMultiValued.add(key);
                    for (int i = 0; i < ((JSONArray) value).length(); i++) {
                        values.add(((JSONArray) value).get(i).toString());
                    }
                } else if (value != JSONObject.NULL) {
                    values.add(value.toString());
                }
                mAttributes.put(key, values);
            }
        }

        List<String> values(String name) {
            List<String> values = mAttributes.get(name);
            return values == null ? Collections.<String>emptyList() : values;
        }

        /** Content and attribute values as lower-case words joined by single spaces. */
        String text() {
            if (mText == null) {
                StringBuilder all = new StringBuilder();
                try {
                    if (mContent != null) {
                        all.append(FileUtils.readFileToString(mContent, StandardCharsets.UTF_8));
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + mContent, e);
                }
                for (List<String> values : mAttributes.values()) {
                    all.append(' ').append(String.join(" ", values));
                }
                mText = normalize(all.toString());
            }
            return mText;
        }

        JSONObject toJSON() throws JSONException {
            JSONObject metadata = new JSONObject();
            for (Map.Entry<String, List<String>> e : mAttributes.entrySet()) {
                metadata.put(e.getKey(), String.join(",", e.getValue()));
            }
            return new JSONObject().put("id", mId).put("path", mPath).put("uri", "content/" + mId)
                    .put("context", mProject).put("metadata", metadata);
        }
    }

    /** Thrown to answer with the {"status","error"} reply. */
    static final class ServerError extends Exception {
        private static final long serialVersionUID = 1L;
        final int mStatus;

        ServerError(int status, String message) {
            super(message);
            mStatus = status;
        }
    }

    public LscsServer(int port, File dataFolder) throws IOException {
        mData = dataFolder;
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this::handle);
    }

    public void start() {
        mServer.start();
    }

    public void stop() {
        mServer.stop(0);
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("Usage: java stubs.lscs.LscsServer <port> <data folder>");
            System.exit(2);
        }
        LscsServer server = new LscsServer(Integer.parseInt(args[0]), new File(args[1]));
        server.start();
        System.out.println("Search server replacement on http://127.0.0.1:" + server.getPort() + "/lscs/v1/ serving " + args[1]);
    }

    static String normalize(String text) {
        return String.join(" ", text.toLowerCase().split("[^\\p{L}\\p{N}]+")).trim();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String[] parts = ex.getRequestURI().getPath().split("/", 4);
            if (parts.length < 4) {
                throw new ServerError(404, "Unknown request: " + ex.getRequestURI());
            }
            String route = parts[3];
            Map<String, String> params = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String format = params.get("format");
            if (format != null && !"json".equals(format) && !route.startsWith("rulesengine/") && !route.equals("targetedcontent")) {
                throw new ServerError(400, "Unsupported format: " + format);
            }
            String project = params.get("project");
            if ("GET".equals(method) && route.equals("projects")) {
                JSONArray projects = new JSONArray();
                for (String name : projects()) {
                    projects.put(new JSONObject().put("name", name));
                }
                send(ex, 200, JSON, new JSONObject().put("projects", projects).toString());
            } else if ("GET".equals(method) && route.equals("metadata-info")) {
                send(ex, 200, JSON, metadataInfo(project, params.get("attributeType")).toString());
            } else if ("GET".equals(method) && route.equals("metadata-dateformat")) {
                send(ex, 200, "text/plain; charset=UTF-8", config().get("dateformat"));
            } else if ("GET".equals(method) && route.equals("config")) {
                send(ex, 200, JSON, new JSONObject(config()).toString());
            } else if ("GET".equals(method) && route.equals("document/$")) {
                List<Doc> matches = search(project, params);
                sort(matches, params.get("sort"));
                send(ex, 200, JSON, results(matches, params).toString());
            } else if ("GET".equals(method) && route.startsWith("document/id/") && route.endsWith("/$")) {
                send(ex, 200, JSON, results(Collections.singletonList(byId(idOf(route, "document/id/"))), params).toString());
            } else if ("GET".equals(method) && route.startsWith("document/path/") && route.endsWith("/$")) {
                String path = route.substring("document/path/".length(), route.length() - 2).replaceAll("^/+", "");
                List<Doc> found = load(project).stream()
                        .filter(d -> d.mPath.equals(path) || (d.mProject + "/" + d.mPath).equals(path)).collect(Collectors.toList());
                if (found.isEmpty()) {
                    throw new ServerError(404, "No document with path " + path);
                }
                send(ex, 200, JSON, results(found, params).toString());
            } else if ("GET".equals(method) && route.startsWith("content/")) {
                Doc doc = byId(idOf(route, "content/"));
                if (doc.mContent == null) {
                    throw new ServerError(404, "Document " + doc.mId + " has no content");
                }
                String type = URLConnection.guessContentTypeFromName(doc.mContent.getName());
                send(ex, 200, type == null ? "application/octet-stream" : type, FileUtils.readFileToByteArray(doc.mContent));
            } else if ("POST".equals(method) && route.equals("suggest/$")) {
                List<Doc> matches = suggest(project, params, IOUtils.toString(ex.getRequestBody(), StandardCharsets.UTF_8));
                sort(matches, params.get("sort"));
                send(ex, 200, JSON, results(matches, params).toString());
            } else if ("POST".equals(method) && route.equals("document")) {
                String id = store(project == null ? "ugc" : project, ex);
                send(ex, 200, JSON, new JSONObject().put("id", id).toString());
            } else if ("POST".equals(method) && (route.equals("rulesengine/values") || route.equals("rulesengine/execute"))) {
                params.put("type", route.substring("rulesengine/".length()));
                send(ex, 200, XML, echo("RulesEngineResponse", ex, params, "type", "project"));
            } else if ("POST".equals(method) && route.equals("targetedcontent")) {
                send(ex, 200, XML, echo("TargetedContentResponse", ex, params, "project", "start", "max", "format"));
            } else {
                throw new ServerError(404, "Unknown request: " + method + " " + ex.getRequestURI());
            }
        } catch (ServerError e) {
            sendError(ex, e.mStatus, e.getMessage());
        } catch (IllegalArgumentException e) {
            sendError(ex, 400, e.getMessage());
        } catch (Exception e) {
            sendError(ex, 500, e.toString());
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return params;
    }

    private static String idOf(String route, String prefix) {
        String id = route.substring(prefix.length());
        int end = id.indexOf('/');
        return end < 0 ? id : id.substring(0, end);
    }

    private List<String> projects() {
        File[] dirs = mData.listFiles(f -> f.isDirectory() && !f.getName().startsWith("."));
        List<String> names = new ArrayList<String>();
        for (File dir : dirs == null ? new File[0] : dirs) {
            names.add(dir.getName());
        }
        Collections.sort(names);
        return names;
    }

    /** Documents of one project, or of all projects for a null or empty name, by project and path. */
    private List<Doc> load(String project) throws IOException, JSONException {
        List<Doc> docs = new ArrayList<Doc>();
        for (String name : projects()) {
            if (project != null && !project.isEmpty() && !project.equals(name)) {
                continue;
            }
            Path root = new File(mData, name).toPath();
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root)) {
                files = walk.filter(p -> p.toString().endsWith(".json") && Files.isRegularFile(p))
                        .filter(p -> !root.relativize(p).toString().matches("(.*[/\\\\])?\\..*"))
                        .sorted().collect(Collectors.toList());
            }
            for (Path file : files) {
                String path = root.relativize(file).toString().replace(File.separatorChar, '/');
                path = path.substring(0, path.length() - ".json".length());
                File content = new File(file.toString().substring(0, file.toString().length() - ".json".length()));
                String json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                docs.add(new Doc(name, path, new JSONObject(json), content.isFile() ? content : null));
            }
        }
        return docs;
    }

    private Doc byId(String id) throws IOException, JSONException, ServerError {
        for (Doc doc : load(null)) {
            if (doc.mId.equals(id)) {
                return doc;
            }
        }
        throw new ServerError(404, "No document with id " + id);
    }

    private Map<String, String> config() throws IOException, JSONException {
        Map<String, String> config = new TreeMap<String, String>();
        config.put("dateformat", "yyyy-MM-dd HH:mm:ss");
        config.put("isSubstringSearch", "false");
        File file = new File(mData, "config.json");
        if (file.isFile()) {
            JSONObject json = new JSONObject(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
            for (Iterator<?> keys = json.keys(); keys.hasNext();) {
                String key = (String) keys.next();
                config.put(key, json.get(key).toString());
            }
        }
        return config;
    }

    private JSONObject metadataInfo(String project, String attributeType) throws IOException, JSONException {
        Map<String, String> config = config();
        List<String> facets = Arrays.asList(config.getOrDefault("facets", "").split("\\s*,\\s*"));
        Map<String, List<String>> values = new TreeMap<String, List<String>>();
        Set<String> multiValued = new HashSet<String>();
        for (Doc doc : load(project)) {
            for (Map.Entry<String, List<String>> e : doc.mAttributes.entrySet()) {
                values.computeIfAbsent(e.getKey(), k -> new ArrayList<String>()).addAll(e.getValue());
            }
            multiValued.addAll(doc.mMultiValued);
        }
        JSONArray infos = new JSONArray();
        if (attributeType == null || "FA".equalsIgnoreCase(attributeType)) {
            for (Map.Entry<String, List<String>> e : values.entrySet()) {
                String name = e.getKey();
                infos.put(new JSONObject().put("name", name).put("displayName", name)
                        .put("type", typeOf(e.getValue(), config.get("dateformat")))
                        .put("multivalued", multiValued.contains(name)).put("mvfDelimiter", ",")
                        .put("facet", facets.contains(name)).put("internal", false).put("attributeType", "FA"));
            }
        }
        return new JSONObject().put("metadata-info", infos);
    }

    private static String typeOf(List<String> values, String dateFormat) {
        if (values.isEmpty()) {
            return "string";
        }
        if (values.stream().allMatch(v -> v.matches("-?\\d{1,9}"))) {
            return "integer";
        }
        if (values.stream().allMatch(v -> v.matches("-?\\d+(\\.\\d+)?([eE][-+]?\\d+)?"))) {
            return "double";
        }
        if (values.stream().allMatch(v -> v.equals("true") || v.equals("false"))) {
            return "boolean";
        }
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        format.setLenient(false);
        for (String v : values) {
            try {
                if (!format.format(format.parse(v)).equals(v)) {
                    return "string";
                }
            } catch (ParseException e) {
                return "string";
            }
        }
        return "date";
    }

    private List<Doc> search(String project, Map<String, String> params) throws IOException, JSONException {
        boolean substring = Boolean.parseBoolean(config().get("isSubstringSearch"));
        Predicate<Doc> query = DocumentQuery.parse(params.get("q"), substring)
                .and(DocumentQuery.parse(params.get("lscsText"), substring))
                .and(DocumentQuery.parse(params.get("lscsField"), substring));
        return load(project).stream().filter(query).collect(Collectors.toList());
    }

    /**
     * Documents matching the query that contain the words of at least one suggestion, the
     * suggestions' origin documents left out, highest summed boost first.
     */
    private List<Doc> suggest(String project, Map<String, String> params, String body) throws IOException, JSONException {
        JSONArray suggestions = new JSONObject(body).getJSONArray("suggestions");
        boolean substring = Boolean.parseBoolean(config().get("isSubstringSearch"));
        Map<Doc, Double> scores = new HashMap<Doc, Double>();
        List<Doc> result = new ArrayList<Doc>();
        for (Doc doc : search(project, params)) {
            double score = 0;
            for (int i = 0; i < suggestions.length(); i++) {
                JSONObject s = suggestions.getJSONObject(i);
                if (doc.mId.equals(s.optString("originDocument")) || doc.mId.equals(s.optString("oid"))) {
                    score = 0;
                    break;
                }
                String words = normalize(s.optString("content"));
                if (!words.isEmpty() && Arrays.stream(words.split(" ")).allMatch(w -> DocumentQuery.parse(w, substring).test(doc))) {
                    score += s.optDouble("boost", 1.0);
                }
            }
            if (score > 0) {
                scores.put(doc, score);
                result.add(doc);
            }
        }
        result.sort(Comparator.comparing(scores::get, Comparator.reverseOrder()));
        return result;
    }

    /** Sorts by "+field,-field" (no sign is ascending); numbers compare as numbers, missing values last. */
    private static void sort(List<Doc> docs, String sort) {
        if (sort == null || sort.trim().isEmpty()) {
            return;
        }
        Comparator<Doc> order = (a, b) -> 0;
        for (String key : sort.split(",")) {
            key = key.trim();
            boolean descending = key.startsWith("-");
            String field = key.startsWith("-") || key.startsWith("+") ? key.substring(1) : key;
            Comparator<String> values = (x, y) -> {
                try {
                    return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
                    return x.compareToIgnoreCase(y);
                }
            };
            Comparator<String> direction = descending ? values.reversed() : values;
            order = order.thenComparing(d -> d.values(field).isEmpty() ? null : d.values(field).get(0),
                    Comparator.nullsLast(direction));
        }
        docs.sort(order);
    }

    private JSONObject results(List<Doc> matches, Map<String, String> params) throws JSONException {
        int start = params.containsKey("start") ? Integer.parseInt(params.get("start")) : 0;
        int max = params.containsKey("max") ? Integer.parseInt(params.get("max")) : -1;
        int end = max < 0 ? matches.size() : (int) Math.min((long) start + max, matches.size());
        JSONArray assets = new JSONArray();
        for (int i = Math.max(start, 0); i < end; i++) {
            assets.put(matches.get(i).toJSON());
        }
        JSONObject results = new JSONObject().put("assets", assets);
        if (params.get("showFacet") != null) {
            JSONArray facets = new JSONArray();
            for (String field : params.get("showFacet").split(",")) {
                Map<String, Integer> counts = new TreeMap<String, Integer>();
                for (Doc doc : matches) {
                    for (String value : new HashSet<String>(doc.values(field))) {
                        counts.merge(value, 1, Integer::sum);
                    }
                }
                List<Map.Entry<String, Integer>> sorted = new ArrayList<Map.Entry<String, Integer>>(counts.entrySet());
                sorted.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
                JSONArray values = new JSONArray();
                for (Map.Entry<String, Integer> e : sorted) {
                    values.put(new JSONObject().put("value", e.getKey()).put("count", e.getValue().intValue()));
                }
                facets.put(new JSONObject().put("field", field).put("values", values));
            }
            results.put("facets", facets);
        }
        return new JSONObject().put("total", matches.size()).put("results", results);
    }

    /** Stores a posted form or multipart document; file parts are kept as its attachments. */
    private String store(String project, HttpExchange ex) throws IOException, JSONException {
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = IOUtils.toByteArray(ex.getRequestBody());
        String name = UUID.randomUUID().toString();
        File dir = new File(mData, project);
        JSONObject attributes = new JSONObject();
        if (contentType.startsWith("multipart/")) {
            String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            JSONArray attachments = new JSONArray();
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "\r\n--" + boundary;
            int pos = ("\r\n" + all).indexOf(delimiter);
            if (pos < 0) {
                throw new IllegalArgumentException("Malformed multipart body");
            }
            pos += delimiter.length() - 2;
            while (!all.startsWith("--", pos)) {
                int headersEnd = all.indexOf("\r\n\r\n", pos);
                int next = all.indexOf(delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) {
                    throw new IllegalArgumentException("Malformed multipart body");
                }
                String headers = all.substring(pos, headersEnd);
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next);
                String field = headers.replaceAll("(?is).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.matches("(?is).*\\bfilename=\".*")) {
                    String fileName = new File(headers.replaceAll("(?is).*\\bfilename=\"([^\"]*)\".*", "$1")).getName();
                    FileUtils.writeByteArrayToFile(new File(dir, ".attachments/" + name + "/" + fileName), data);
                    attachments.put(fileName);
                } else {
                    String charset = headers.matches("(?is).*charset=([\\w-]+).*")
                            ? headers.replaceAll("(?is).*charset=([\\w-]+).*", "$1") : "UTF-8";
                    attributes.put(field, new String(data, Charset.forName(charset)));
                }
                pos = next + delimiter.length();
            }
            if (attachments.length() > 0) {
                attributes.put("attachments", attachments);
            }
        } else {
            for (Map.Entry<String, String> e : parseQuery(new String(body, StandardCharsets.UTF_8)).entrySet()) {
                attributes.put(e.getKey(), e.getValue());
            }
        }
        FileUtils.writeStringToFile(new File(dir, name + ".json"), attributes.toString(), StandardCharsets.UTF_8);
        return new Doc(project, name, attributes, null).mId;
    }

    /** Builds the stand-in XML reply: the named request parameters as attributes around a copy of the posted XML. */
    private static String echo(String rootName, HttpExchange ex, Map<String, String> params, String... names) throws Exception {
        SAXReader reader = new SAXReader();
        reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        String body = IOUtils.toString(ex.getRequestBody(), StandardCharsets.UTF_8);
        org.dom4j.Document request;
        try {
            request = reader.read(new StringReader(body));
        } catch (org.dom4j.DocumentException e) {
            throw new IllegalArgumentException("Request document is not XML: " + e.getMessage());
        }
        Element root = DocumentHelper.createDocument().addElement(rootName);
        for (String name : names) {
            if (params.get(name) != null) {
                root.addAttribute(name, params.get(name));
            }
        }
        root.add(request.getRootElement().createCopy());
        return root.getDocument().asXML();
    }

    private static void sendError(HttpExchange ex, int status, String message) throws IOException {
        try {
            send(ex, status, JSON, new JSONObject().put("status", status).put("error", message).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
