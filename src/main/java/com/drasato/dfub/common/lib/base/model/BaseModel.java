package com.drasato.dfub.common.lib.base.model;

import com.drasato.dfub.common.lib.http.IRepositoryManager;

/**
 * Gives every model the shared repository manager, through which it obtains Retrofit services.
 */
public class BaseModel implements IModel {

    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
