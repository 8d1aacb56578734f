package com.drasato.dfub.common.lib.base.model;

/**
 * Data side of a screen. onDestroy is called by the presenter when the screen goes away.
 */
public interface IModel {
    void onDestroy();
}
