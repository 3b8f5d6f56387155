/*
 * Builds a JSON-RPC proxy for ContentsApi that talks over HTTP to a fixed servlet address, bound
 * to the remote "contentsApi" handler.
 */
package com.aldaza.fxdiy.utils;

import com.baemusic.rpc.api.ContentsApi;

import java.net.URL;

import org.json.rpc.client.HttpJsonRpcClientTransport;
import org.json.rpc.client.JsonRpcInvoker;

public class RpcUtils {

	static String url = "http://contents.example/RpcServlet";
	public static ContentsApi getContentsApi() {
		ContentsApi api = null;
		try {
			HttpJsonRpcClientTransport transport = new HttpJsonRpcClientTransport(new URL(url));
			api = new JsonRpcInvoker().get(transport, "contentsApi", ContentsApi.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null is returned if building the URL, transport or proxy throws, and the exception is
		// only printed.
		return api;
	}

}
