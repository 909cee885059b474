/*
 * Builds one URL-encoded form string from every key of the JSON params, then writes it as a POST
 * body or, for any other method, appends it to the URL as a query, and reads the reply as UTF-8
 * text. Only HTTP 200 yields a body; any other status yields null.
 */
package unnamed;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

/** Sends the params as form fields (a POST body, or the query of a GET) and returns the body. */
public class HttpHelper {
    public String makeHttpRequest(String url, String method, JSONObject params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Keys and values are encoded as UTF-8, so {"q":"a b"} becomes "q=a+b"; pairs after
            // the first are joined with '&'.
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(key, "UTF-8"))
                    .append('=').append(URLEncoder.encode(params.optString(key), "UTF-8"));
        }
        // The match is exact and case-sensitive, so "post" is sent with its fields in the query.
        boolean post = "POST".equals(method);
        HttpURLConnection connection = (HttpURLConnection)
                new URL(post || form.length() == 0 ? url : url + "?" + form).openConnection();
        connection.setRequestMethod(method);
        if (post) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Reads in 4 KB chunks until read reports the end of the stream with -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } finally {
            // Disconnects whether the body was read, the status was rejected or reading threw.
            connection.disconnect();
        }
    }
}
