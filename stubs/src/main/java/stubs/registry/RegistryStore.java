/*
 * Replacement of the registry server for tests and tries (not the real server): the data and the
 * adaptor operations behind RegistryServer. Everything lives in one JSON document, written to
 * <data folder>/registry.json after each change when a data folder is given. Log file records and
 * asset access control entries have no client that stores them; they are read from that file
 * ("logFiles": [{fileName, displayName, description, productName}], "assetAccessControl":
 * [{projectId, path, users, groups}]). Config file texts are also written to
 * <data folder>/configfiles/<adaptorId>, and "reload" reads that file back.
 * Operations answer null (sent as NULL) where nothing is stored, except those whose clients read
 * the answer as a list or map: they get an empty JSON object.
 */
package stubs.registry;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class RegistryStore {

    private static final String[] SERVICE_FIELDS = {"serviceName", "componentName", "description", "hostName",
        "port", "sslPort", "installLoc", "version", "buildNumber", "osType", "status", "startTime", "stopTime"};

    private static final String[] ADAPTOR_INFO_FIELDS = {"displayName", "description", "namespace", "type",
        "fileName", "serviceName"};

    /** Server info enums whose keys are columns of a component's service record. */
    private static final Map<String, String> COMPONENT_ENUMS = new HashMap<String, String>();
    static {
        COMPONENT_ENUMS.put("CommonServices", "CommonServices");
        COMPONENT_ENUMS.put("AdministrationConsole", "MelvazaAdministrationConsole");
        COMPONENT_ENUMS.put("Teamsite", "TeamSite");
    }

    private static final String IW_CFG = "iw.cfg";

    private final File dataFolder;
    private final JSONObject root;

    public RegistryStore(File dataFolder) throws IOException {
        this.dataFolder = dataFolder;
        try {
            File f = dataFolder == null ? null : new File(dataFolder, "registry.json");
            root = f != null && f.isFile() ? new JSONObject(FileUtils.readFileToString(f, "UTF-8")) : new JSONObject();
        } catch (Exception e) {
            throw new IOException("Unreadable registry.json: " + e.getMessage(), e);
        }
    }

    /** Runs one adaptor method; the answer is the response text, null for NULL. */
    public synchronized String execute(String adaptorId, String method, String callerServiceId,
            Map<String, String> params) throws Exception {
        String answer;
        if ("IrServiceConnect".equals(adaptorId) && "getHostInfo".equals(method)) {
            return "<status>running</status>\n<registeredservices>" + section("services").length()
                    + "</registeredservices>\n";
        } else if ("ServiceInfo".equals(adaptorId)) {
            answer = serviceInfo(method, params);
        } else if ("DBInfo".equals(adaptorId)) {
            answer = dbInfo(method, callerServiceId, params);
        } else if ("GenericInfo".equals(adaptorId)) {
            answer = keyValues(section("genericInfo"), "", method, params, "key");
        } else if ("GenericInfoWithNamespace".equals(adaptorId)) {
            answer = "getNamespaces".equals(method) ? names(section("genericInfoNamespaces"))
                    : keyValues(section("genericInfoNamespaces"), param(params, "namespace"), method,
                            without(params, "namespace"), "key");
        } else if ("EcmConnector".equals(adaptorId)) {
            answer = connectors(method, params);
        } else if ("LogFileInfo".equals(adaptorId) && "getLogFiles".equals(method)) {
            answer = logFiles(param(params, "productName"));
        } else if ("AssetAccessControl".equals(adaptorId) && "getAssetAccessControl".equals(method)) {
            answer = acl(param(params, "projectId"), param(params, "path"));
        } else if (("IwovRegistry".equals(adaptorId) && "getAllAdaptorInformation".equals(method))
                || ("ConfigurationFilesList".equals(adaptorId) && "getAllConfigurationFiles".equals(method))) {
            answer = adaptorInformation(param(params, "namespace"));
        } else if ("LicenseFile".equals(adaptorId) && "getLicenseKeyValue".equals(method)) {
            answer = licenseKeyValue(param(params, "licenseKey"));
        } else if ("IwovServersInfoConfiguration".equals(adaptorId) && "getServersInfoJSONResponse".equals(method)) {
            answer = serversInfo(param(params, "key"));
        } else if ("UtildClient".equals(adaptorId) && "getJSONUtildConfigProperties".equals(method)) {
            answer = utildProperties();
        } else if ("RunInstallIwwebd".equals(adaptorId) && "execute".equals(method)) {
            answer = installIwwebd(params);
        } else if ("read".equals(method) || "write".equals(method) || "reload".equals(method)) {
            answer = configFile(adaptorId, method, params);
        } else {
            throw new IllegalArgumentException("Unknown method " + method + " of adaptor " + adaptorId);
        }
        save();
        return answer;
    }

    // ---- service records

    private String serviceInfo(String method, Map<String, String> params) throws Exception {
        JSONObject services = section("services");
        if ("setServiceInfo".equals(method)) {
            JSONObject rec = new JSONObject();
            copyServiceFields(params, rec);
            // a new registration of a name on the same host replaces the earlier record
            for (String id : keys(services)) {
                JSONObject old = services.getJSONObject(id);
                if (sameName(old, rec, "componentName") || sameName(old, rec, "serviceName")) {
                    services.remove(id);
                }
            }
            String id = UUID.randomUUID().toString();
            rec.put("serviceId", id);
            services.put(id, rec);
            return idReply(rec);
        } else if ("updateServiceInfo".equals(method)) {
            JSONObject rec = services.optJSONObject(String.valueOf(param(params, "serviceId")));
            if (rec == null) {
                return null;
            }
            copyServiceFields(params, rec);
            return idReply(rec);
        } else if ("removeServiceInfo".equals(method)) {
            String name = param(params, "serviceName");
            boolean removed = false;
            for (String id : keys(services)) {
                JSONObject rec = services.getJSONObject(id);
                if (name != null && (name.equals(rec.optString("serviceName", null))
                        || name.equals(rec.optString("componentName", null)))) {
                    services.remove(id);
                    removed = true;
                }
            }
            return String.valueOf(removed);
        } else if ("getServiceInfo".equals(method)) {
            JSONObject rec = services.optJSONObject(String.valueOf(param(params, "serviceId")));
            return rec == null ? null : rec.toString();
        } else if ("getServiceInfoByServiceName".equals(method)) {
            JSONObject rec = findService("serviceName", param(params, "serviceName"));
            return rec == null ? null : rec.toString();
        } else if ("getServiceInfoByComponentName".equals(method)) {
            JSONObject rec = findService("componentName", param(params, "componentName"));
            return rec == null ? null : rec.toString();
        } else if ("getAllServiceInfo".equals(method)) {
            JSONObject all = new JSONObject();
            for (String id : keys(services)) {
                all.put(id, services.getJSONObject(id).toString());
            }
            return all.toString();
        } else if ("getHostBasicInfo".equals(method)) {
            String name = param(params, "serviceName");
            JSONObject rec = findService("serviceName", name);
            if (rec == null) {
                rec = findService("componentName", name);
            }
            if (rec == null) {
                return null;
            }
            JSONObject basic = new JSONObject();
            basic.put("hostName", rec.opt("hostName"));
            basic.put("port", rec.opt("port"));
            return basic.toString();
        }
        throw new IllegalArgumentException("Unknown method " + method + " of adaptor ServiceInfo");
    }

    private static void copyServiceFields(Map<String, String> params, JSONObject rec) throws Exception {
        for (String f : SERVICE_FIELDS) {
            String v = param(params, f);
            if (v != null) {
                rec.put(f, v);
            }
        }
    }

    private static boolean sameName(JSONObject a, JSONObject b, String field) {
        String n = b.optString(field, null);
        return n != null && n.equals(a.optString(field, null))
                && b.optString("hostName", "").equals(a.optString("hostName", ""));
    }

    private static String idReply(JSONObject rec) throws Exception {
        JSONObject reply = new JSONObject();
        reply.put("iwServiceId", rec.getString("serviceId"));
        reply.put("componentName", rec.opt("componentName"));
        reply.put("serviceName", rec.opt("serviceName"));
        return reply.toString();
    }

    private JSONObject findService(String field, String name) throws Exception {
        JSONObject services = section("services");
        for (String id : keys(services)) {
            JSONObject rec = services.getJSONObject(id);
            if (name != null && name.equals(rec.optString(field, null))) {
                return rec;
            }
        }
        return null;
    }

    // ---- database info

    private String dbInfo(String method, String callerServiceId, Map<String, String> params) throws Exception {
        JSONObject db = section("dbInfo");
        String name = param(params, "componentName");
        if ("setDBInfo".equals(method)) {
            JSONObject rec = new JSONObject();
            for (Map.Entry<String, String> e : params.entrySet()) {
                rec.put(e.getKey(), e.getValue());
            }
            db.put(name == null ? "" : name, rec);
            return "true";
        } else if ("getDBInfoByName".equals(method)) {
            JSONObject rec = db.optJSONObject(String.valueOf(name));
            return rec == null ? null : rec.toString();
        } else if ("getDBInfo".equals(method)) {
            // the database of the calling service, else the one stored without a name
            JSONObject caller = section("services").optJSONObject(String.valueOf(callerServiceId));
            JSONObject rec = null;
            if (caller != null) {
                rec = db.optJSONObject(caller.optString("componentName", caller.optString("serviceName", "")));
            }
            if (rec == null) {
                rec = db.optJSONObject("");
            }
            return rec == null ? null : rec.toString();
        } else if ("removeDBInfoByName".equals(method)) {
            return String.valueOf(name != null && db.remove(name) != null);
        }
        throw new IllegalArgumentException("Unknown method " + method + " of adaptor DBInfo");
    }

    // ---- generic info (flat and by namespace) and connectors

    /** set/add/get/getValue on the key-value map stored under name in holder. */
    private String keyValues(JSONObject holder, String name, String method, Map<String, String> params,
            String keyParam) throws Exception {
        if (name == null) {
            throw new IllegalArgumentException("No name given for " + method);
        }
        JSONObject map = holder.optJSONObject(name);
        if ("setGenericInfo".equals(method) || "setConnectorDetails".equals(method)
                || "addGenericInfo".equals(method) || "addConnectorDetails".equals(method)) {
            if (map == null || method.startsWith("set")) {
                map = new JSONObject();
                holder.put(name, map);
            }
            for (Map.Entry<String, String> e : params.entrySet()) {
                map.put(e.getKey(), e.getValue());
            }
            return "true";
        } else if ("getGenericInfo".equals(method) || "getConnectorDetails".equals(method)) {
            // these clients parse the answer as a map, so an unknown name gives an empty one
            return map == null ? "{}" : map.toString();
        } else if ("getContentSourceConnectorDetails".equals(method)) {
            return map == null ? null : map.toString();
        } else if ("getValue".equals(method)) {
            return map == null ? null : map.optString(String.valueOf(param(params, keyParam)), null);
        }
        throw new IllegalArgumentException("Unknown method " + method);
    }

    private String connectors(String method, Map<String, String> params) throws Exception {
        String connectorId = param(params, "connectorId");
        if ("getConnectors".equals(method)) {
            return names(section("connectors"));
        } else if ("getContentSourceCode".equals(method)) {
            JSONObject sources = section("contentSources");
            String code = param(params, "code");
            int next = 1;
            for (String n : keys(sources)) {
                JSONObject s = sources.getJSONObject(n);
                if (s.optString("code").equals(code) && s.optString("connectorId").equals(connectorId)) {
                    return n;
                }
                next = Math.max(next, Integer.parseInt(n) + 1);
            }
            JSONObject s = new JSONObject();
            s.put("code", code);
            s.put("connectorId", connectorId);
            sources.put(String.valueOf(next), s);
            return String.valueOf(next);
        } else if ("deleteContentSource".equals(method)) {
            JSONObject sources = section("contentSources");
            String id = param(params, "contentSourceId");
            boolean removed = false;
            for (String n : keys(sources)) {
                if (n.equals(id) || sources.getJSONObject(n).optString("code").equals(id)) {
                    sources.remove(n);
                    removed = true;
                }
            }
            return String.valueOf(removed);
        }
        return keyValues(section("connectors"), connectorId, method,
                method.startsWith("get") ? params : without(params, "connectorId"), "connectorKey");
    }

    /** {"0":name,"1":name,...} of the names stored in holder. */
    private static String names(JSONObject holder) throws Exception {
        JSONObject out = new JSONObject();
        int i = 0;
        for (String n : keys(holder)) {
            out.put(String.valueOf(i++), n);
        }
        return out.toString();
    }

    // ---- log files, access control

    private String logFiles(String productName) throws Exception {
        JSONArray files = root.optJSONArray("logFiles");
        JSONObject out = new JSONObject();
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject f = files.getJSONObject(i);
            if (productName == null || productName.equalsIgnoreCase(f.optString("productName"))) {
                out.put(String.valueOf(out.length()), f.toString());
            }
        }
        return out.toString();
    }

    /** The entry of the project whose path is the longest leading part of path. */
    private String acl(String projectId, String path) throws Exception {
        JSONArray entries = root.optJSONArray("assetAccessControl");
        JSONObject best = null;
        for (int i = 0; entries != null && i < entries.length(); i++) {
            JSONObject e = entries.getJSONObject(i);
            String p = e.optString("path");
            if (e.optString("projectId").equals(projectId) && path != null && path.startsWith(p)
                    && (best == null || p.length() > best.optString("path").length())) {
                best = e;
            }
        }
        if (best == null) {
            return null;
        }
        JSONObject out = new JSONObject();
        out.put("users", best.optString("users"));
        out.put("groups", best.optString("groups"));
        return out.toString();
    }

    // ---- config files

    private String configFile(String adaptorId, String method, Map<String, String> params) throws Exception {
        JSONObject files = section("configFiles");
        JSONObject rec = files.optJSONObject(adaptorId);
        File onDisk = dataFolder == null ? null : new File(new File(dataFolder, "configfiles"), adaptorId);
        if ("write".equals(method)) {
            String content = param(params, "RequestData");
            if (content == null) {
                content = param(params, "fileContents");
            }
            JSONObject reply = new JSONObject();
            if (content == null) {
                reply.put("saveState", false);
                reply.put("exception", "No file content was sent for " + adaptorId);
                return reply.toString();
            }
            if (rec == null) {
                rec = new JSONObject();
                files.put(adaptorId, rec);
            }
            rec.put("fileContents", content);
            rec.put("modified", new Date().toString());
            rec.put("modifiedBy", param(params, "modifiedBy"));
            for (String f : ADAPTOR_INFO_FIELDS) {
                if (param(params, f) != null) {
                    rec.put(f, param(params, f));
                }
            }
            if (param(params, "isResetNeeded") != null) {
                rec.put("isResetNeeded", Boolean.parseBoolean(param(params, "isResetNeeded")));
            }
            if (onDisk != null) {
                FileUtils.writeStringToFile(onDisk, content, "UTF-8");
            }
            reply.put("saveState", true);
            reply.put("exception", JSONObject.NULL);
            return reply.toString();
        }
        if ("reload".equals(method) && onDisk != null && onDisk.isFile()) {
            if (rec == null) {
                rec = new JSONObject();
                files.put(adaptorId, rec);
            }
            rec.put("fileContents", FileUtils.readFileToString(onDisk, "UTF-8"));
        }
        if (rec == null) {
            return null;
        }
        JSONObject reply = new JSONObject(rec.toString());
        reply.put("isConfigFile", true);
        reply.put("exception", JSONObject.NULL);
        reply.put("filePath", onDisk != null ? onDisk.getCanonicalPath() : rec.optString("fileName", adaptorId));
        return reply.toString();
    }

    private String adaptorInformation(String namespace) throws Exception {
        JSONObject files = section("configFiles");
        JSONObject out = new JSONObject();
        for (String id : keys(files)) {
            JSONObject rec = files.getJSONObject(id);
            if (namespace == null || namespace.equals(rec.optString("namespace", null))) {
                JSONObject info = new JSONObject(rec.toString());
                info.remove("fileContents");
                out.put(id, info);
            }
        }
        return out.toString();
    }

    private String configText(String adaptorId) throws Exception {
        JSONObject rec = section("configFiles").optJSONObject(adaptorId);
        return rec == null ? null : rec.optString("fileContents", null);
    }

    private String licenseKeyValue(String licenseKey) throws Exception {
        String xml = configText("iwlicense.xml");
        if (xml == null || licenseKey == null) {
            return null;
        }
        NodeList l = parseXml(xml).getElementsByTagName(licenseKey);
        return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
    }

    private String utildProperties() throws Exception {
        JSONObject files = section("configFiles");
        for (String id : keys(files)) {
            String text = files.getJSONObject(id).optString("fileContents", "");
            if (!text.contains("iw-client-utild")) {
                continue;
            }
            Element top = parseXml(text);
            if (!"iw-client-utild".equals(top.getTagName())) {
                continue;
            }
            JSONObject out = new JSONObject();
            for (Node n = top.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    out.put(((Element) n).getTagName(), n.getTextContent().trim());
                }
            }
            return out.toString();
        }
        return null;
    }

    private String serversInfo(String keyList) throws Exception {
        JSONObject values = new JSONObject();
        for (String k : keyList == null ? new String[0] : keyList.split("#")) {
            int colon = k.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String group = k.substring(0, colon);
            String key = k.substring(colon + 1);
            String component = COMPONENT_ENUMS.get(group);
            if (component != null) {
                JSONObject rec = findService("componentName", component);
                values.put(k, rec == null ? null : rec.optString(key, null));
            } else {
                String cfg = configText(IW_CFG);
                values.put(k, cfg == null ? null : Ini.get(cfg, group.toLowerCase(), key));
            }
        }
        JSONObject reply = new JSONObject();
        reply.put("exception", JSONObject.NULL);
        reply.put("key", values);
        return reply.toString();
    }

    /** Puts the web application's host and port keys into the iwwebd section of iw.cfg; 0 on success. */
    private String installIwwebd(Map<String, String> params) throws Exception {
        String hostKey = param(params, "install.iwwebd.server.name.key");
        String host = param(params, "server.name");
        String portKey = param(params, "install.iwwebd.server.port.key");
        String port = param(params, "port.number");
        if (hostKey == null || host == null || portKey == null || port == null) {
            return "1";
        }
        String cfg = configText(IW_CFG);
        cfg = Ini.set(cfg == null ? "" : cfg, "iwwebd", hostKey, host);
        cfg = Ini.set(cfg, "iwwebd", portKey, port);
        Map<String, String> write = new HashMap<String, String>();
        write.put("RequestData", cfg);
        write.put("modifiedBy", "RunInstallIwwebd");
        configFile(IW_CFG, "write", write);
        return "0";
    }

    // ---- helpers

    private JSONObject section(String name) throws Exception {
        JSONObject s = root.optJSONObject(name);
        if (s == null) {
            s = new JSONObject();
            root.put(name, s);
        }
        return s;
    }

    /** A parameter value; the client writes a Java null as the text "null". */
    private static String param(Map<String, String> params, String name) {
        String v = params.get(name);
        return v == null || "null".equals(v) ? null : v;
    }

    private static Map<String, String> without(Map<String, String> params, String name) {
        Map<String, String> copy = new HashMap<String, String>(params);
        copy.remove(name);
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static String[] keys(JSONObject o) {
        java.util.List<String> l = new java.util.ArrayList<String>();
        for (Iterator<String> it = o.keys(); it.hasNext();) {
            l.add(it.next());
        }
        return l.toArray(new String[0]);
    }

    private static Element parseXml(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private void save() throws Exception {
        if (dataFolder != null) {
            FileUtils.writeStringToFile(new File(dataFolder, "registry.json"), root.toString(2), "UTF-8");
        }
    }

    /** The [section] key=value text of iw.cfg. */
    static final class Ini {
        private Ini() {
        }

        static String get(String text, String section, String key) {
            String current = null;
            for (String line : text.split("\r?\n")) {
                String t = line.trim();
                if (t.startsWith("[") && t.endsWith("]")) {
                    current = t.substring(1, t.length() - 1).trim();
                } else if (section.equalsIgnoreCase(current) && t.indexOf('=') > 0
                        && t.substring(0, t.indexOf('=')).trim().equals(key)) {
                    return t.substring(t.indexOf('=') + 1).trim();
                }
            }
            return null;
        }

        static String set(String text, String section, String key, String value) {
            StringBuilder out = new StringBuilder();
            String current = null;
            boolean done = false;
            String[] lines = text.isEmpty() ? new String[0] : text.split("\r?\n");
            for (int i = 0; i < lines.length; i++) {
                String t = lines[i].trim();
                if (t.startsWith("[") && t.endsWith("]")) {
                    if (!done && section.equalsIgnoreCase(current)) {
                        out.append(key).append('=').append(value).append('\n');
                        done = true;
                    }
                    current = t.substring(1, t.length() - 1).trim();
                } else if (!done && section.equalsIgnoreCase(current) && t.indexOf('=') > 0
                        && t.substring(0, t.indexOf('=')).trim().equals(key)) {
                    out.append(key).append('=').append(value).append('\n');
                    done = true;
                    continue;
                }
                out.append(lines[i]).append('\n');
            }
            if (!done) {
                if (!section.equalsIgnoreCase(current)) {
                    out.append('[').append(section).append("]\n");
                }
                out.append(key).append('=').append(value).append('\n');
            }
            return out.toString();
        }
    }
}
