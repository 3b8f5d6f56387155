/*
 * Stand-in for the json-rpc client's invoker, which no registry serves: a proxy that sends each
 * call as a JSON-RPC request, method "<handle>.<name>" with its arguments as params, and returns
 * the reply's result.
 */
package org.json.rpc.client;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class JsonRpcInvoker {
	private final AtomicInteger ids = new AtomicInteger();

	@SuppressWarnings("unchecked")
	public <T> T get(final HttpJsonRpcClientTransport transport, final String handle, Class<T> type) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			JSONObject request = new JSONObject();
			request.put("id", ids.incrementAndGet());
			request.put("method", handle + "." + method.getName());
			request.put("params", args == null ? new JSONArray() : new JSONArray(Arrays.asList(args)));
			JSONObject reply = new JSONObject(transport.call(request.toString()));
			if (!reply.isNull("error")) {
				throw new RuntimeException(reply.get("error").toString());
			}
			return reply.isNull("result") ? null : reply.get("result");
		});
	}
}
