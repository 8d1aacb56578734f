/*
 * Declares an empty View and Model that extend IView and IModel and add no methods of their own.
 */
package com.ixvora.teacher.mvp.contract;

import com.drasato.dfub.common.lib.base.model.IModel;
import com.drasato.dfub.common.lib.base.view.IView;

public interface WordReaderContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
