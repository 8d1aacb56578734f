/*
 * Plain holder for content, coloured content, an extra string and a name. Its getters return ""
 * for empty values.
 */
package io.rong.imkit.model;

import com.drasato.dfub.common.lib.utils.check.Check;

public class DayTopicMode {
    private String content;
    private String colorContent;
    private String extra;
    private String name;

    public String getContent() {
        return Check.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColorContent() {
        return Check.isEmpty(colorContent) ? "" : colorContent;
    }

    public void setColorContent(String colorContent) {
        this.colorContent = colorContent;
    }

    public String getExtra() {
        return Check.isEmpty(extra) ? "" :  extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getName() {
        return Check.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Uses the raw fields rather than the getters, so unset fields print as null here even
        // though their getters would return "".
        return "DayTopicMode{" +
                "content='" + content + '\'' +
                ", colorContent='" + colorContent + '\'' +
                ", extra='" + extra + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
