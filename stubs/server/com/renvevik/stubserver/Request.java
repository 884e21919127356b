package com.renvevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as a handler reads it: method, path (under /studentApi/), the Authorization token the
 * app sends as is, query and form parameters, a JSON body and multipart parts.
 */
public class Request {

    public final StubServer server;
    public final String method;
    public final String path;
    public final String token;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The JSON body, or null when there is none or it is not JSON. */
    public final JsonElement body;
    public final List<Part> parts = new ArrayList<>();

    /** One multipart part. */
    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Request(StubServer server, HttpExchange ex, String path) throws IOException {
        this.server = server;
        this.method = ex.getRequestMethod();
        this.path = path;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        this.token = auth == null ? "" : auth.trim();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String header = ex.getRequestHeaders().getFirst("Content-Type");
        String type = header == null ? "" : header.toLowerCase();
        JsonElement json = null;
        if (type.startsWith("multipart/")) {
            parseMultipart(raw, header);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(raw, StandardCharsets.UTF_8));
        } else if (raw.length > 0) {
            try {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (JsonParseException e) {
                throw new StubServer.Failure(400, StubServer.REFUSED, "body is not JSON");
            }
        }
        this.body = json;
    }

    /** The user the token belongs to; refuses with result -2 when the token is missing or unknown. */
    public User user() {
        User u = server.state.userByToken(token);
        if (u == null) {
            throw new StubServer.Failure(StubServer.NO_LOGIN, token.isEmpty() ? "请先登录" : "登录已失效，请重新登录");
        }
        return u;
    }

    /** The user of the token, or null for a visitor (paths the app also calls before login). */
    public User userOrNull() {
        return server.state.userByToken(token);
    }

    /** A parameter from the query or form, else a field of a JSON object body; null when absent. */
    public String str(String name) {
        String v = params.get(name);
        if (v == null && body != null && body.isJsonObject()) {
            JsonElement e = body.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v;
    }

    /** A parameter that must be present and not blank; refuses with the message otherwise. */
    public String need(String name, String msg) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) throw StubServer.Failure.refuse(msg);
        return v.trim();
    }

    public int intOr(String name, int dflt) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw StubServer.Failure.refuse("参数错误: " + name);
        }
    }

    public long longOr(String name, long dflt) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return (long) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw StubServer.Failure.refuse("参数错误: " + name);
        }
    }

    public double doubleOr(String name, double dflt) {
        String v = str(name);
        if (v == null || v.trim().isEmpty()) return dflt;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw StubServer.Failure.refuse("参数错误: " + name);
        }
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** The JSON body read into a class with gson. */
    public <T> T as(Class<T> type) {
        return server.gson.fromJson(json(), type);
    }

    public Part part(String name) {
        for (Part p : parts) if (p.name.equals(name)) return p;
        return null;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String type) {
        int b = type.toLowerCase().indexOf("boundary=");
        if (b < 0) throw new StubServer.Failure(400, StubServer.REFUSED, "multipart without boundary");
        String boundary = type.substring(b + 9).split(";")[0].replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so offsets in the string are offsets in raw.
        String s = new String(raw, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = s.substring(start, headEnd);
            String name = null, fileName = null, partType = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring(13).trim();
                }
            }
            byte[] bytes = new byte[next - (headEnd + 4)];
            System.arraycopy(raw, headEnd + 4, bytes, 0, bytes.length);
            if (name != null) {
                parts.add(new Part(name, fileName, partType, bytes));
                if (fileName == null) params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) {
                String v = t.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
