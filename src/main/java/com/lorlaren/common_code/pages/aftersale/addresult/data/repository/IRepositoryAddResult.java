/*
 * Repository contract for adding a result: insert takes request params and an rx Observer. The
 * nested Factory ignores its argument and returns a new RemoteRepositoryAddResultImpl each time.
 */
package com.lorlaren.common_code.pages.aftersale.addresult.data.repository;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepository;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepositoryFactory;

import rx.Observer;

/**
 * 保修结案 仓库
 */
public interface IRepositoryAddResult extends IRepository {
    void insert(RequestParams requestParams, Observer viewModelCall);

    class Factory implements IRepositoryFactory {
        @Override
        public IRepository getRepository(String Repository) {
            return RemoteRepositoryAddResultImpl.getInstance();
        }
    }
}
