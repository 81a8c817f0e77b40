/*
 * Part of the replacement of the search server for tests and tries (not the real server):
 * parses and evaluates the query strings the search client builds (query.Query / Constraint
 * toString): field:"value", field:+value, field:-value, content terms (word, +word, -word,
 * "a phrase"), AND / OR / NOT with parentheses; clauses side by side must all match.
 * Field values match whole attribute values (any value of a multi-valued attribute), ignoring
 * case. Content terms match whole words of the content file and attribute values, or any
 * substring when the server configuration says isSubstringSearch=true.
 */
package stubs.lscs;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

final class DocumentQuery {

    private final List<String> mTokens = new ArrayList<String>();
    private final boolean mSubstring;
    private int mPos;

    private DocumentQuery(String query, boolean substring) {
        mSubstring = substring;
        tokenize(query);
    }

    /**
     * Returns the test for one query string; an empty or null query matches every document.
     *
     * @throws IllegalArgumentException when the query cannot be parsed
     */
    static Predicate<LscsServer.Doc> parse(String query, boolean substring) {
        DocumentQuery parser = new DocumentQuery(query == null ? "" : query, substring);
        if (parser.mTokens.isEmpty()) {
            return d -> true;
        }
        Predicate<LscsServer.Doc> result = parser.or();
        if (parser.mPos < parser.mTokens.size()) {
            throw new IllegalArgumentException("Unexpected '" + parser.mTokens.get(parser.mPos) + "' in query: " + query);
        }
        return result;
    }

    private void tokenize(String s) {
        int i = 0;
        while (i < s.length()) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '(' || c == ')') {
                mTokens.add(String.valueOf(c));
                i++;
            } else {
                StringBuilder token = new StringBuilder();
                boolean quoted = false;
                while (i < s.length()) {
                    c = s.charAt(i);
                    if (!quoted && (Character.isWhitespace(c) || c == '(' || c == ')')) {
                        break;
                    }
                    if (c == '\\' && i + 1 < s.length()) {
                        token.append(c);
                        c = s.charAt(++i);
                    } else if (c == '"') {
                        quoted = !quoted;
                    }
                    token.append(c);
                    i++;
                }
                if (quoted) {
                    throw new IllegalArgumentException("Unclosed quote in query: " + s);
                }
                mTokens.add(token.toString());
            }
        }
    }

    private String peek() {
        return mPos < mTokens.size() ? mTokens.get(mPos) : null;
    }

    private Predicate<LscsServer.Doc> or() {
        Predicate<LscsServer.Doc> result = and();
        while ("OR".equals(peek())) {
            mPos++;
            result = result.or(and());
        }
        return result;
    }

    private Predicate<LscsServer.Doc> and() {
        Predicate<LscsServer.Doc> result = unary();
        while (peek() != null && !"OR".equals(peek()) && !")".equals(peek())) {
            if ("AND".equals(peek())) {
                mPos++;
            }
            result = result.and(unary());
        }
        return result;
    }

    private Predicate<LscsServer.Doc> unary() {
        String token = peek();
        if (token == null || ")".equals(token)) {
            throw new IllegalArgumentException("Query ends early or has an empty group");
        }
        mPos++;
        if ("NOT".equals(token)) {
            return unary().negate();
        }
        if ("(".equals(token)) {
            Predicate<LscsServer.Doc> inner = or();
            if (!")".equals(peek())) {
                throw new IllegalArgumentException("Missing ')' in query");
            }
            mPos++;
            return inner;
        }
        return clause(token);
    }

    private Predicate<LscsServer.Doc> clause(String token) {
        int colon = fieldSeparator(token);
        String field = colon > 0 ? unescape(token.substring(0, colon)) : null;
        String rest = token.substring(colon + 1);
        boolean omit = rest.startsWith("-");
        if (omit || rest.startsWith("+")) {
            rest = rest.substring(1);
        }
        String value = unescape(rest.startsWith("\"") ? rest.substring(1, rest.length() - 1) : rest);
        if (value.isEmpty()) {
            throw new IllegalArgumentException("Empty term in query: " + token);
        }
        Predicate<LscsServer.Doc> test;
        if (field != null) {
            test = d -> d.values(field).stream().anyMatch(v -> v.equalsIgnoreCase(value));
        } else {
            String phrase = LscsServer.normalize(value);
            test = d -> mSubstring ? d.text().contains(phrase) : (" " + d.text() + " ").contains(" " + phrase + " ");
        }
        return omit ? test.negate() : test;
    }

    /** Index of the first unescaped ':' before any quote, or -1. */
    private static int fieldSeparator(String token) {
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            if (c == '\\') {
                i++;
            } else if (c == '"') {
                return -1;
            } else if (c == ':') {
                return i;
            }
        }
        return -1;
    }

    private static String unescape(String s) {
        return s.replaceAll("\\\\(.)", "$1");
    }
}
