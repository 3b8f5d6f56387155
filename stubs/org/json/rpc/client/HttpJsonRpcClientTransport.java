/*
 * Stand-in for the json-rpc client's HTTP transport, which no registry serves: posts one request
 * to its URL and returns the reply.
 */
package org.json.rpc.client;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpJsonRpcClientTransport {
	private final URL url;

	public HttpJsonRpcClientTransport(URL url) {
		this.url = url;
	}

	public String call(String request) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request.getBytes("UTF-8"));
			}
			try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
				return in.useDelimiter("\\A").next();
			}
		} finally {
			connection.disconnect();
		}
	}
}
