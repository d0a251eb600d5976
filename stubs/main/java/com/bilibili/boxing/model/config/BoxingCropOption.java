// Stand-in for Boxing (com.bilibili.boxing, not served): only the members this app calls.
package com.bilibili.boxing.model.config;

/** The crop settings handed to IBoxingCrop.onStartCrop; the app reads none of them. */
public class BoxingCropOption {
}
