package com.lorlaren.common_code.pages.scm.collaborative.bean;

public class SupplierCollaboratSubmitGoodsParams {
}
