// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.util;

import com.fenrilio.helper.app.AppApplication;

import java.io.File;
import java.math.BigDecimal;

/** The app's cache folders (internal and external). */
public class UtilData {

    /** Their total size as text: "0K" under 1 KB, else K, M or G with up to two decimals, e.g. "1.5M". */
    public static String getTotalCacheSize() {
        double size = 0;
        for (File dir : dirs()) {
            size += size(dir);
        }
        String[] units = {"K", "M", "G"};
        int unit = 0;
        size /= 1024;
        if (size < 1) {
            return "0K";
        }
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    /** Deletes everything in them. */
    public static void clearAllCache() {
        for (File dir : dirs()) {
            File[] files = dir.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                delete(files[i]);
            }
        }
    }

    private static File[] dirs() {
        File external = AppApplication.INSTANCE.getExternalCacheDir();
        File internal = AppApplication.INSTANCE.getCacheDir();
        return external == null ? new File[]{internal} : new File[]{internal, external};
    }

    private static long size(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += size(f);
        }
        return size;
    }

    private static void delete(File file) {
        File[] files = file.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
        }
        file.delete();
    }
}
