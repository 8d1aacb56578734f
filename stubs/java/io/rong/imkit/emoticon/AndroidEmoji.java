/*
 * Stand-in for the RongCloud IM SDK (io.rong.imkit.emoticon.AndroidEmoji): small working
 * replacement, written from the app's calls. Emoji characters are drawn by the system font, so
 * ensure only wraps the text as a spannable.
 */
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;

public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        return input == null ? null : new SpannableStringBuilder(input);
    }
}
