/*
 * Empty subclass of the support FileProvider, inheriting its behaviour unchanged.
 */
package com.lc.harbhmore.bugly;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider { }
