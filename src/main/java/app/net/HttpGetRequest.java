/*
 * Performs one HTTPS GET: execute appends the URL-encoded params to the URL, opens a connection
 * with 10-second connect and read timeouts, sends the headers collected through addHeader, and
 * reads the whole body as UTF-8 into an HttpResponse with the status code. Headers must be added
 * before execute to be sent. The stream and the connection are closed whether the request succeeds
 * or throws, and IOExceptions reach the caller.
 */
package app.net;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * 使用特定参数对目标资源进行 GET 请求
 *
 */
public class HttpGetRequest {
    /**
     * GET 的 HTTP 标签
     */
    private static final String METHOD_GET = "GET";
    /**
     * 连接和读取超时
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * 缓存区大小
     */
    private static final int BUFFER_SIZE = 8192;

    /** 请求地址 */
    private final String url;
    /** 附加请求参数 */
    private final Map<String, String> params;
    /** 附加请求头 */
    private final Map<String, String> headers;

    /**
     * 初始化类的新实例
     * @param url        请求地址
     * @param params     附加请求参数
     */
    public HttpGetRequest(String url, Map<String, String> params) {
        super();
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * 使用请求参数构建 HTTP 查询
     * @param params 请求参数
     * @return HTTP 查询参数
     */
    private String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        // params must not be null; pairs come out in the map's iteration order.
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();

        // 没有参数时返回空查询
        if (!iterator.hasNext()) {
            return "";
        }

        // 首先连接在 'key=value' 中的数据
        Map.Entry<String, String> param = iterator.next();
        // Only values are URL-encoded as UTF-8 (a space becomes '+'); keys go in as given, and a
        // null value yields 'key='.
        query.append(param.getKey()).append("=").append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));

        // 把其余的数据用 '&key=value' 的格式连接起来
        while (iterator.hasNext()) {
            param = iterator.next();
            query.append("&").append(param.getKey()).append("=").append(param.getValue() == null ? "" : URLEncoder.encode(param.getValue(), "UTF-8"));
        }

        return query.toString();
    }

    /**
     * 向给定的 URL 添加请求参数
     * @param url    被请求的 URL
     * @param params 请求参数
     * @return 构建后的 URL
     */
    private String appendQuery(String url, Map<String, String> params) throws UnsupportedEncodingException {
        String queryString = buildQuery(params);
        if (queryString.isEmpty()) {
            return url;
        }

        // Examples with query 'a=1': '/p' becomes '/p?a=1', '/p?x=2' becomes '/p?x=2&a=1', and
        // '/p?x=2&' becomes '/p?x=2&a=1' with no doubled '&'.
        if (url.contains("?")) {
            // URL 结尾没有 '&' 时补上
            if (!url.endsWith("&")) {
                queryString = "&" + queryString;
            }
        } else {
            queryString = "?" + queryString;
        }

        return url + queryString;
    }

    /**
     * 从输入流读取所有数据
     * @param stream 需要读取的输入流
     * @return 读取到的内容
     */
    private String readStream(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        char[] buffer = new char[BUFFER_SIZE];
        StringBuilder resp = new StringBuilder();

        // read returns how many chars it filled, up to 8192, or -1 at end of stream, and only that
        // many chars are appended.
        for (int i = reader.read(buffer, 0, buffer.length); i != -1; i = reader.read(buffer, 0, buffer.length)) {
            resp.append(buffer, 0, i);
        }

        return resp.toString();
    }

    /**
     * 开始请求
     * @return 请求结果
     */
    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        try {
            String target = appendQuery(url, params);
            // The logged URL includes the full query string with every parameter value.
            Logger.getLogger().v("GET Request URL: " + target);
            // The cast means the target must be an https URL; the timeouts, method and headers are
            // all set before connect.
            connection = (HttpsURLConnection) new URL(target).openConnection();
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setRequestMethod(METHOD_GET);

            // 添加请求头
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();

            int code = connection.getResponseCode();
            // HttpURLConnection throws an IOException from getInputStream for error statuses, so
            // such responses surface as exceptions rather than as an HttpResponse.
            inputStream = connection.getInputStream();

            String content = null;
            if (inputStream != null) {
                content = readStream(inputStream);
            }

            return new HttpResponse(code, content);

        } finally {
            // This runs after both a return and an exception; the stream is closed before the
            // connection is released.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 添加新的请求头
     * @param key   请求项关键字
     * @param value 请求项的值
     * @return 用于链式调用的当前实例
     */
    public HttpGetRequest addHeader(String key, String value) {
        // A repeated key replaces the earlier value.
        headers.put(key, value);
        return this;
    }

    /**
     * 添加新的请求头
     * @param header 包含请求项的 HTTP 请求头项
     * @return 用于链式调用的当前实例
     */
    public HttpGetRequest addHeader(Map.Entry<String, String> header) {
        return addHeader(header.getKey(), header.getValue());
    }
}
