/*
 * Stand-in for the contents server's API: the app calls none of its methods, so it declares none.
 */
package com.baemusic.rpc.api;

public interface ContentsApi {
}
