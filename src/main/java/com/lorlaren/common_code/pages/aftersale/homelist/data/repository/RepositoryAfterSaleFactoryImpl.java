/*
 * Returns one statically created remote after-sale repository, shared across calls.
 */
package com.lorlaren.common_code.pages.aftersale.homelist.data.repository;

import com.lorlaren.common_code.pages.aftersale.common.base.IRepositoryFactory;

public class RepositoryAfterSaleFactoryImpl implements IRepositoryFactory {
	private static IRepositoryAfterSale remoteRepository = new RemoteRepositoryAfterSaleImpl();

	@Override
	public IRepositoryAfterSale getRepository(String repositoryType) {
		// The "local" case falls through, so "local", "remote" and unknown types all get the
		// remote instance. A null type throws NullPointerException.
		switch (repositoryType) {
			case "local":
				//TODO localRepository
			case "remote":
			default:
				return remoteRepository;
		}
	}
}
