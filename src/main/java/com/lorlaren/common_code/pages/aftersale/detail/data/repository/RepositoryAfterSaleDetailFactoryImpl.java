/*
 * Supplies the after-sale detail repository: remote, local and any other non-null type all fall
 * through to default and get one static RemoteRepositoryAfterDetailSaleImpl shared by every
 * caller.
 */
package com.lorlaren.common_code.pages.aftersale.detail.data.repository;

import com.lorlaren.common_code.pages.aftersale.common.base.IRepositoryFactory;

public class RepositoryAfterSaleDetailFactoryImpl implements IRepositoryFactory {

    private static IRepositoryAfterDetailSale remoteRepository = new RemoteRepositoryAfterDetailSaleImpl();

    @Override
    public IRepositoryAfterDetailSale getRepository(String type) {
        switch (type) {
            case "remote":
            case "local":
            default:
                return remoteRepository;
        }
    }

}
