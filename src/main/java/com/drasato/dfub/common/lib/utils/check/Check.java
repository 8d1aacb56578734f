package com.drasato.dfub.common.lib.utils.check;

import java.util.Collection;

/**
 * Null and emptiness checks.
 */
public class Check {

    /**
     * True for null, "" and text made only of blanks.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
