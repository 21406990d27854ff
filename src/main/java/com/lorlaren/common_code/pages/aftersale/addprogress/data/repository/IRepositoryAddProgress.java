/*
 * Defines the repository contract that view models use to add progress entries. Its Factory
 * ignores the type argument and returns RemoteRepositoryAddProgressImpl.getInstance().
 */
package com.lorlaren.common_code.pages.aftersale.addprogress.data.repository;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepository;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepositoryFactory;

import rx.Observer;

public interface IRepositoryAddProgress extends IRepository {
    /**
     * Implementations report the outcome to viewModelCall.
     */
    void insertProgress(RequestParams param, Observer viewModelCall);
    class Factory implements IRepositoryFactory {
        @Override
        public IRepository getRepository(String type) {
            return RemoteRepositoryAddProgressImpl.getInstance();
        }
    }
}
