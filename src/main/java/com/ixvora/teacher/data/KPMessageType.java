package com.ixvora.teacher.data;

/**
 * 服务端推送
 *
 */
@Deprecated
public enum KPMessageType {
    /**
     * value() gives fixed codes that skip 5 and 8 to 10, so ordinal() cannot stand in for value().
     */
    SMDOC(0),//老师之间文档 服务端
    TTDOC(1),//老师之间文档 服务端
    TEXAMIN(2),//老师测验收卷 服务端
    TEXAMOUT(3),//老师测验重做 服务端
    SMNOTE(4), //老师笔记 服务端
    TDOC(6), //老师端文档
    THW(7), //老师端作业
    TSSTATUS(11),
    SMSTATUS(12);

    int value;

    KPMessageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
