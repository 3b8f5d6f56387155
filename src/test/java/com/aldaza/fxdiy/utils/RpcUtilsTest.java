/*
 * Checks that getContentsApi returns null only when the static url cannot form a URL.
 */
package com.aldaza.fxdiy.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class RpcUtilsTest {

	@Test
	public void getContentsApiIsNullOnlyWhenTheUrlCannotBeBuilt() {
		String url = RpcUtils.url;
		try {
			assertNotNull(RpcUtils.getContentsApi());
			RpcUtils.url = "no scheme";
			assertNull(RpcUtils.getContentsApi());
		} finally {
			// Restoring the url here keeps the bad value from reaching later tests in the same
			// JVM.
			RpcUtils.url = url;
		}
	}
}
