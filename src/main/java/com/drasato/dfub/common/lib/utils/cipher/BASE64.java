package com.drasato.dfub.common.lib.utils.cipher;

import android.util.Base64;

/**
 * Base64 text of bytes, through android.util.Base64.
 */
public class BASE64 {

    /**
     * With Base64.DEFAULT flags, so the text ends with a line break; callers that need bare text
     * pass Base64.NO_WRAP to the other form.
     */
    public static String encodeToString(byte[] input) {
        return encodeToString(input, Base64.DEFAULT);
    }

    /**
     * With the given android.util.Base64 flags.
     */
    public static String encodeToString(byte[] input, int flags) {
        return Base64.encodeToString(input, flags);
    }
}
