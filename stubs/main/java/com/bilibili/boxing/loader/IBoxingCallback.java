// Stand-in for Boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing.loader;

/** What a loader reports to when an image is shown; the app calls none of its methods. */
public interface IBoxingCallback {
}
