package com.drasato.dfub.common.lib.utils.statusbar;

/**
 * Which system bar ImmersionBar.hideBar hides.
 */
public enum BarHide {
    /**
     * Status bar hidden, navigation bar kept.
     */
    FLAG_HIDE_STATUS_BAR
}
