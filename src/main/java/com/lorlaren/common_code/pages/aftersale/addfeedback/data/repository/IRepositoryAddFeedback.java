/*
 * Declares the add-feedback repository: an insert with the same signature as the data source's,
 * and a factory that ignores its type string and returns a new RemoteRepositoryAddFeedbackImpl.
 */
package com.lorlaren.common_code.pages.aftersale.addfeedback.data.repository;

import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepository;
import com.lorlaren.common_code.pages.aftersale.common.base.IRepositoryFactory;

import rx.Observer;

public interface IRepositoryAddFeedback extends IRepository {

    public void insert(RequestParams params, Observer viewModelCall);

    public class Factory implements IRepositoryFactory {

        @Override
        public IRepository getRepository(String repositoryType) {
            return RemoteRepositoryAddFeedbackImpl.getInstance();
        }
    }
}
