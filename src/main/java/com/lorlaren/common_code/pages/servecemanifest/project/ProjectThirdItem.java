/*
 * Holds one third-level row of the project list; ProjectFragment receives lists of these rows in
 * its item DTOs and inserts them under a tapped second-level entry. fastjson fills the object:
 * each annotated field takes its value from the snake_case key named in its JSONField. Every
 * value, counts included, is kept as a String, so code that calculates with or displays these
 * values must parse them and cope with null when a key is absent.
 */
package com.lorlaren.common_code.pages.servecemanifest.project;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A plain mutable bean with the implicit public no-argument constructor that fastjson uses to
 * create it; no field is validated or given a default.
 */
public class ProjectThirdItem {
	// 第三层
	@JSONField(name = "obj_id")
	private String objId;

	@JSONField(name = "obj_code")
	private String objCode;

	@JSONField(name = "obj_title")
	private String objTitle;

	@JSONField(name = "space_names_string")
	private String spaceNamesString;

	/**
	 * num, num_sm and num_bj arrive as strings like every other field; toString prints these three
	 * without quotes.
	 */
	@JSONField(name = "num")
	private String num;

	@JSONField(name = "cate_id")
	private String cateId;

	@JSONField(name = "num_sm")
	private String numSm;

	/**
	 * The JSON key sku_img maps to skuImg, yet toString still labels the field sku_img.
	 */
	@JSONField(name = "sku_img")
	private String skuImg;

	@JSONField(name = "sm_unit_id")
	private String smUnitId;

	@JSONField(name = "strike_total")
	private String strikeTotal;

	@JSONField(name = "brand_id")
	private String brandId;

	@JSONField(name = "bj_unit_id")
	private String bjUnitId;

	@JSONField(name = "strike")
	private String strike;

	@JSONField(name = "obj_name")
	private String objName;

	@JSONField(name = "cate_name")
	private String cateName;

	@JSONField(name = "num_bj")
	private String numBj;

	@JSONField(name = "obj_type")
	private String objType;

	@JSONField(name = "unit_id")
	private String unitId;

	/**
	 * The model, the size and the three quota explanation fields are bound and accessed like the
	 * rest, but toString leaves them out.
	 */
	@JSONField(name = "sku_model")
	private String skuModel;
	@JSONField(name = "sku_size")
	private String skuSize;
	@JSONField(name = "quota_craft_explain")
	private String quotaCraftExplain;
	@JSONField(name = "quota_calc_explain")
	private String quotaCalcExplain;
	@JSONField(name = "quota_material_explain")
	private String quotaMaterialExplain;

	/**
	 * The only field without a JSONField annotation, so fastjson binds it by the property name
	 * derived from getCa_state and setCa_state; renaming those accessors changes the JSON key it
	 * reads.
	 */
	private String ca_state;

	public String getCa_state() {
		return ca_state;
	}
	public void setCa_state(String ca_state) {
		this.ca_state = ca_state;
	}
	/**
	 * These accessors and those below pass values straight through with no copying or null
	 * handling; a getter returns null when the JSON lacked the key or the setter was never called.
	 */
	public String getQuotaCraftExplain() {
		return quotaCraftExplain;
	}
	public void setQuotaCraftExplain(String quotaCraftExplain) {
		this.quotaCraftExplain = quotaCraftExplain;
	}
	public String getQuotaCalcExplain() {
		return quotaCalcExplain;
	}
	public void setQuotaCalcExplain(String quotaCalcExplain) {
		this.quotaCalcExplain = quotaCalcExplain;
	}
	public String getQuotaMaterialExplain() {
		return quotaMaterialExplain;
	}
	public void setQuotaMaterialExplain(String quotaMaterialExplain) {
		this.quotaMaterialExplain = quotaMaterialExplain;
	}
	public String getSkuModel() {
		return skuModel;
	}
	public void setSkuModel(String skuModel) {
		this.skuModel = skuModel;
	}
	public String getSkuSize() {
		return skuSize;
	}
	public void setSkuSize(String skuSize) {
		this.skuSize = skuSize;
	}
	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getSpaceNamesString() {
		return spaceNamesString;
	}

	public void setSpaceNamesString(String spaceNamesString) {
		this.spaceNamesString = spaceNamesString;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public String getNumSm() {
		return numSm;
	}

	public void setNumSm(String numSm) {
		this.numSm = numSm;
	}

	public String getSkuImg() {
		return skuImg;
	}

	public void setSkuImg(String skuImg) {
		this.skuImg = skuImg;
	}

	public String getSmUnitId() {
		return smUnitId;
	}

	public void setSmUnitId(String smUnitId) {
		this.smUnitId = smUnitId;
	}

	public String getStrikeTotal() {
		return strikeTotal;
	}

	public void setStrikeTotal(String strikeTotal) {
		this.strikeTotal = strikeTotal;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getBjUnitId() {
		return bjUnitId;
	}

	public void setBjUnitId(String bjUnitId) {
		this.bjUnitId = bjUnitId;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public String getNumBj() {
		return numBj;
	}

	public void setNumBj(String numBj) {
		this.numBj = numBj;
	}

	public String getObjType() {
		return objType;
	}

	public void setObjType(String objType) {
		this.objType = objType;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getObjCode() {
		return objCode;
	}

	public void setObjCode(String objCode) {
		this.objCode = objCode;
	}

	public String getObjTitle() {
		return objTitle;
	}

	public void setObjTitle(String objTitle) {
		this.objTitle = objTitle;
	}

	public String getStrike() {
		return strike;
	}

	public void setStrike(String strike) {
		this.strike = strike;
	}

	/**
	 * For logging only: it is labelled MaterialItem, prints objName as name, and omits skuModel,
	 * skuSize, the quota explanations and ca_state, so it cannot be used to compare or rebuild
	 * objects.
	 */
	@Override
	public String toString() {
		return "MaterialItem{" +
				"objId='" + objId + '\'' +
				", objCode='" + objCode + '\'' +
				", objTitle='" + objTitle + '\'' +
				", spaceNamesString='" + spaceNamesString + '\'' +
				", num=" + num +
				", cateId='" + cateId + '\'' +
				", numSm=" + numSm +
				", sku_img='" + skuImg + '\'' +
				", smUnitId='" + smUnitId + '\'' +
				", strikeTotal='" + strikeTotal + '\'' +
				", brandId='" + brandId + '\'' +
				", bjUnitId='" + bjUnitId + '\'' +
				", strike='" + strike + '\'' +
				", name='" + objName + '\'' +
				", cateName='" + cateName + '\'' +
				", numBj=" + numBj +
				", objType='" + objType + '\'' +
				", unitId='" + unitId + '\'' +
				'}';
	}
}
