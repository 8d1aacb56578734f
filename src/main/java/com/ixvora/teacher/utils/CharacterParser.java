package com.ixvora.teacher.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

import io.rong.imkit.message.dayexplain.DayexplainMessage;
import io.rong.imkit.message.daytopic.DayTopicMessage;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Turns Chinese text into the first letters of its pinyin and colours search keywords in names and
 * chat records.
 * <p>
 * The first letter comes from the character's GB2312 code: the level-1 characters of GB2312 are
 * ordered by pinyin, so the code range a character falls in gives its first letter. Level-2
 * characters and characters outside GB2312 are kept as they are.
 */
public class CharacterParser {
    /**
     * Colour of a matched keyword.
     */
    private static final int KEYWORD_COLOR = 0xFF3A5EFF;

    /**
     * First GB2312 code of each first letter (I, U and V start no syllable); the last entry ends
     * the level-1 characters.
     */
    private static final int[] GB_CODES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] GB_LETTERS = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O', 'P',
            'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    private static volatile CharacterParser instance;

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        if (instance == null) {
            synchronized (CharacterParser.class) {
                if (instance == null) {
                    instance = new CharacterParser();
                }
            }
        }
        return instance;
    }

    /**
     * First pinyin letter of one character, upper case, or the character itself when it is not a
     * level-1 GB2312 character. "张" gives 'Z', "a" gives 'a'.
     */
    private char getFirstLetter(char ch) {
        if (ch < 0x80) {
            return ch;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(ch).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return ch;
        }
        if (bytes.length < 2) {
            return ch;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        if (code < GB_CODES[0] || code >= GB_CODES[GB_CODES.length - 1]) {
            return ch;
        }
        for (int i = GB_LETTERS.length - 1; i >= 0; i--) {
            if (code >= GB_CODES[i]) {
                return GB_LETTERS[i];
            }
        }
        return ch;
    }

    /**
     * The first pinyin letters of a text, one per character: "张三" gives "ZS", "Tom 李" gives
     * "Tom L".
     */
    public String getSelling(String chs) {
        if (TextUtils.isEmpty(chs)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            builder.append(getFirstLetter(chs.charAt(i)));
        }
        return builder.toString();
    }

    /**
     * A friend's name with the keyword coloured.
     */
    public SpannableStringBuilder getColoredName(String keyword, String name) {
        return colorKeyword(keyword, name);
    }

    /**
     * The display name shown above a friend's name, with the keyword coloured.
     */
    public SpannableStringBuilder getColoredDisplayName(String keyword, String displayName) {
        return colorKeyword(keyword, displayName);
    }

    /**
     * A group's name with the keyword coloured.
     */
    public SpannableStringBuilder getColoredGroupName(String keyword, String groupName) {
        return colorKeyword(keyword, groupName);
    }

    /**
     * A chat record with the keyword coloured. When the match lies far into a long record, the
     * text before it is cut to a few characters and an ellipsis so the match stays visible.
     */
    public SpannableStringBuilder getColoredChattingRecord(String keyword, String record) {
        if (TextUtils.isEmpty(record)) {
            return new SpannableStringBuilder("");
        }
        int index = TextUtils.isEmpty(keyword) ? -1
                : record.toLowerCase(Locale.getDefault()).indexOf(keyword.toLowerCase(Locale.getDefault()));
        if (index > 10) {
            record = "…" + record.substring(index - 5);
        }
        return colorKeyword(keyword, record);
    }

    /**
     * A message's text with the keyword coloured. Text messages show their text; the daily
     * question and its explanation show fixed texts; other messages show nothing.
     */
    public SpannableStringBuilder getColoredChattingRecord(String keyword, MessageContent content) {
        String record = "";
        if (content instanceof TextMessage) {
            record = ((TextMessage) content).getContent();
        } else if (content instanceof DayTopicMessage) {
            record = "[每日一题] @all 我发布了每日一题";
        } else if (content instanceof DayexplainMessage) {
            record = "[每日一题] @all 我发布了解题答案";
        }
        return getColoredChattingRecord(keyword, record);
    }

    /**
     * Colours every occurrence of the keyword, ignoring case. When the text holds no occurrence
     * but its first letters do (keyword "zs" in "张三"), the matching characters are coloured.
     */
    private SpannableStringBuilder colorKeyword(String keyword, String text) {
        if (text == null) {
            text = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return builder;
        }
        String lowerText = text.toLowerCase(Locale.getDefault());
        String lowerKey = keyword.toLowerCase(Locale.getDefault());
        int index = lowerText.indexOf(lowerKey);
        if (index < 0) {
            // The letters string has one letter per character, so its indexes are the text's.
            lowerText = getSelling(text).toLowerCase(Locale.getDefault());
            index = lowerText.indexOf(lowerKey);
        }
        while (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), index, index + lowerKey.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lowerText.indexOf(lowerKey, index + lowerKey.length());
        }
        return builder;
    }
}
