/*
 * Stand-in for the installer host (not the real product): the one variable map the host
 * shares between its proxies. NAME and $NAME$ name the same variable.
 */
package com.zerog.ia.api.pub;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VariableMap implements VariableAccess {

    private static final Pattern TOKEN = Pattern.compile("\\$([A-Za-z0-9_.\\-]+)\\$");

    private final Map<String, Object> variables;

    public VariableMap(Map<String, Object> variables) {
        this.variables = variables;
    }

    public VariableMap() {
        this(new ConcurrentHashMap<String, Object>());
    }

    private static String key(String name) {
        String n = name.trim();
        if (n.length() > 1 && n.startsWith("$") && n.endsWith("$")) {
            n = n.substring(1, n.length() - 1);
        }
        return n;
    }

    public String substitute(String text) {
        if (text == null) {
            return "";
        }
        Matcher m = TOKEN.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Object value = variables.get(m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(value == null ? "" : value.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public Object getVariable(String name) {
        return variables.get(key(name));
    }

    public void setVariable(String name, Object value) {
        if (value == null) {
            variables.remove(key(name));
        } else {
            variables.put(key(name), value);
        }
    }
}
