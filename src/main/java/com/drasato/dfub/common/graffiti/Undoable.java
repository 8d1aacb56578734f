package com.drasato.dfub.common.graffiti;

/**
 * 支持撤销的事件
 */
public interface Undoable {
}
