package com.lorlaren.common_code.pages.scm.collaborative.viewmodel;

import com.lorlaren.common_code.pages.BaseViewModel;

/**
 * @Title: DecorationEnterpriseCollaboraPriceManageViewModel
 * @Description: 企业 协同报价管理listViewModel
 */
public class DecorationEnterpriseCollaboraPriceManageViewModel extends BaseViewModel {

}
