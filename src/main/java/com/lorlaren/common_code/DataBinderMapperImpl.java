package com.lorlaren.common_code;

import androidx.databinding.DataBinderMapper;

/**
 * Maps each layout name to a small int id. The ids run from 1 to 184 with no gaps and no repeats,
 * so each value picks out exactly one layout. A new layout needs a value no other constant uses.
 * Renumbering one constant changes which layout that number refers to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ids are counted from 1, not 0. The first layout is 1 and the last,
   * LAYOUT_FRAGMENTCASEPHOTOVIEW, is 184.
   */
  private static final int LAYOUT_ACTIVITYACCEPTANCECHECK = 1;

  private static final int LAYOUT_ACTIVITYACCESSORYMANIFESTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYACCESSORYMANIFESTORDER = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  private static final int LAYOUT_ACTIVITYADDBUILDING = 5;

  private static final int LAYOUT_ACTIVITYADDDECORATIONENTERPRISECOLLABORATIONPRICE = 6;

  private static final int LAYOUT_ACTIVITYADDGOODS = 7;

  private static final int LAYOUT_ACTIVITYADDPRICE = 8;

  private static final int LAYOUT_ACTIVITYADDITIONPRICE = 9;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 10;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAILNEW = 12;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAILRESKIN = 13;

  private static final int LAYOUT_ACTIVITYAPPLYCOUPON = 14;

  private static final int LAYOUT_ACTIVITYAPPLYRESULT = 15;

  private static final int LAYOUT_ACTIVITYAPPLYSETTLIST = 16;

  private static final int LAYOUT_ACTIVITYAPPLYTWOSTEP = 17;

  private static final int LAYOUT_ACTIVITYAPPLYWOODCASH = 18;

  private static final int LAYOUT_ACTIVITYAPPLYWOODPARTBACKSORDER = 19;

  private static final int LAYOUT_ACTIVITYAPPROVALDETAILCOMMONFORM = 20;

  private static final int LAYOUT_ACTIVITYAPPROVALMAKING = 21;

  private static final int LAYOUT_ACTIVITYAPPROVALPRICEDETAIL = 22;

  private static final int LAYOUT_ACTIVITYAPPROVALPROCESSDETAILS = 23;

  private static final int LAYOUT_ACTIVITYAPPROVALPROCESSOPERATE = 24;

  private static final int LAYOUT_ACTIVITYAPPROVALSELECTAUDITMENLIST = 25;

  private static final int LAYOUT_ACTIVITYAPPROVALSUCCESS = 26;

  private static final int LAYOUT_ACTIVITYAPPROVALWATCHAUDITMENLIST = 27;

  private static final int LAYOUT_ACTIVITYBACKORDERCRASH = 28;

  private static final int LAYOUT_ACTIVITYCASECONFIG = 29;

  private static final int LAYOUT_ACTIVITYCASEPRE = 30;

  private static final int LAYOUT_ACTIVITYCASESEARCH = 31;

  private static final int LAYOUT_ACTIVITYCASHADD = 32;

  private static final int LAYOUT_ACTIVITYCASHADDBYDISCOUNT = 33;

  private static final int LAYOUT_ACTIVITYCASHADDDISCOUNT = 34;

  private static final int LAYOUT_ACTIVITYCASHADDTRANSFER = 35;

  private static final int LAYOUT_ACTIVITYCASHAGREEREASON = 36;

  private static final int LAYOUT_ACTIVITYCASHBACKAPPROVALDETAILS = 37;

  private static final int LAYOUT_ACTIVITYCASHCUSTOMERINFO = 38;

  private static final int LAYOUT_ACTIVITYCASHDETAILS = 39;

  private static final int LAYOUT_ACTIVITYCASHDISCOUNTAPPROVALDETAILS = 40;

  private static final int LAYOUT_ACTIVITYCASHDISCOUNTDETAILS = 41;

  private static final int LAYOUT_ACTIVITYCASHEXPENDDETAILS = 42;

  private static final int LAYOUT_ACTIVITYCASHOPERATEREASON = 43;

  private static final int LAYOUT_ACTIVITYCASHREJECTRESULT = 44;

  /**
   * The V0401 suffix is part of the layout name and is used as it stands. Its value, 45, follows
   * the same sequence as the others.
   */
  private static final int LAYOUT_ACTIVITYCLUEENTRYV0401 = 45;

  private static final int LAYOUT_ACTIVITYCOLLABORATIVEPRICESEEHOUSETYPE = 46;

  private static final int LAYOUT_ACTIVITYCOMPANYGROUPLIST = 47;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNCALLBACK = 48;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNGOODSDETAILS = 49;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERCANCEL = 50;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERDETAILS = 51;

  private static final int LAYOUT_ACTIVITYCOMPLETERETURNORDERREFUSE = 52;

  private static final int LAYOUT_ACTIVITYCONTRACTFORM = 53;

  private static final int LAYOUT_ACTIVITYCOUPONAPPROVALDETAIL = 54;

  private static final int LAYOUT_ACTIVITYCOUPONDETAIL = 55;

  private static final int LAYOUT_ACTIVITYCREATECOMPLETERETURNORDER = 56;

  private static final int LAYOUT_ACTIVITYCREATEEDITCLIENT = 57;

  private static final int LAYOUT_ACTIVITYCUSTOMERALLLIFECYCLE = 58;

  private static final int LAYOUT_ACTIVITYCUSTOMERCOUPONDETAIL = 59;

  private static final int LAYOUT_ACTIVITYCUSTOMERDISCOUNTINFODETAIL = 60;

  private static final int LAYOUT_ACTIVITYCUSTOMERDISCOUNTITEMGOODSDETAIL = 61;

  private static final int LAYOUT_ACTIVITYCUSTOMERFLOWCHART = 62;

  private static final int LAYOUT_ACTIVITYCUSTOMERFUNDSLIST = 63;

  private static final int LAYOUT_ACTIVITYCUSTOMERORDER = 64;

  private static final int LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL = 65;

  /**
   * LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL0211 is a separate layout from
   * LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL. It has its own id, 66, next to 65.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMERPRICEDETAIL0211 = 66;

  private static final int LAYOUT_ACTIVITYDEALBACKORDER = 67;

  private static final int LAYOUT_ACTIVITYDECENTCOLLABORAPRICEDETAILS = 68;

  private static final int LAYOUT_ACTIVITYDEDUCTREPORTLAYOUT = 69;

  private static final int LAYOUT_ACTIVITYDESIGNAGREEMENT = 70;

  private static final int LAYOUT_ACTIVITYDESIGNERLIST = 71;

  private static final int LAYOUT_ACTIVITYDIMPRICEADD = 72;

  private static final int LAYOUT_ACTIVITYDIMPRICESELECTDESIGNER = 73;

  private static final int LAYOUT_ACTIVITYDIMPRICESPACEDETAIL = 74;

  private static final int LAYOUT_ACTIVITYDISCARDREMARK = 75;

  private static final int LAYOUT_ACTIVITYEDITAPPROVALFORM = 76;

  private static final int LAYOUT_ACTIVITYEDITCOMPLETERETURNORDER = 77;

  private static final int LAYOUT_ACTIVITYERRORGOODS = 78;

  private static final int LAYOUT_ACTIVITYEXPENDCASHADD = 79;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 80;

  private static final int LAYOUT_ACTIVITYGOODSGRANTDETAIL = 81;

  private static final int LAYOUT_ACTIVITYGOODSPRE = 82;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFORMATION = 83;

  private static final int LAYOUT_ACTIVITYMATERIALLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYMULTIPLEDISCOUNTS = 85;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 86;

  private static final int LAYOUT_ACTIVITYOLCAAPPROVALDETAILS = 87;

  private static final int LAYOUT_ACTIVITYOLCADETAIL = 88;

  private static final int LAYOUT_ACTIVITYORDERARRANGEDELIVERY = 89;

  private static final int LAYOUT_ACTIVITYORDERAUDITDETAILRECORD = 90;

  private static final int LAYOUT_ACTIVITYORDERAUDITDETAILS = 91;

  private static final int LAYOUT_ACTIVITYORDERBACKDETAILS = 92;

  private static final int LAYOUT_ACTIVITYORDERBACKSELECTGOODS = 93;

  private static final int LAYOUT_ACTIVITYORDERGOODSTRANSFER = 94;

  private static final int LAYOUT_ACTIVITYORDEROPERATE = 95;

  private static final int LAYOUT_ACTIVITYORDERUPDATEPROCESS = 96;

  private static final int LAYOUT_ACTIVITYPAYMENTPLANDETAILS = 97;

  private static final int LAYOUT_ACTIVITYPRICEADDGOODS = 98;

  private static final int LAYOUT_ACTIVITYPRICEADDQUOTA = 99;

  private static final int LAYOUT_ACTIVITYPRICECHANGERECORD = 100;

  private static final int LAYOUT_ACTIVITYPRICEDETAIL = 101;

  private static final int LAYOUT_ACTIVITYPRICEDETAILCOPY = 102;

  private static final int LAYOUT_ACTIVITYPRICEGOODSINFO = 103;

  private static final int LAYOUT_ACTIVITYPRICEGOODSREAD = 104;

  private static final int LAYOUT_ACTIVITYPRICEHISTORYRECORD = 105;

  private static final int LAYOUT_ACTIVITYPRICEPREVIEW = 106;

  private static final int LAYOUT_ACTIVITYPRICEQUOTAGOODSINFO = 107;

  private static final int LAYOUT_ACTIVITYPROJECTLAYOUT = 108;

  private static final int LAYOUT_ACTIVITYREPLACEPRODUCT = 109;

  private static final int LAYOUT_ACTIVITYREPLENISHMENTORDER = 110;

  private static final int LAYOUT_ACTIVITYREPORTVALUEDETAIL = 111;

  private static final int LAYOUT_ACTIVITYSEARCHCOMPLETERETURNGOODS = 112;

  private static final int LAYOUT_ACTIVITYSEARCHCUSTOMERPRICEMANAGE = 113;

  private static final int LAYOUT_ACTIVITYSEARCHSUPPLIERPRODUCTSYNERGY = 114;

  private static final int LAYOUT_ACTIVITYSELECTCASELIST = 115;

  private static final int LAYOUT_ACTIVITYSELECTCLIENT = 116;

  private static final int LAYOUT_ACTIVITYSELECTCOMPLETERETURNGOODS = 117;

  private static final int LAYOUT_ACTIVITYSELECTFORMBILLPRICE = 118;

  private static final int LAYOUT_ACTIVITYSELECTFORMDEPT = 119;

  private static final int LAYOUT_ACTIVITYSELECTFORMUSER = 120;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECE = 121;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECESET = 122;

  private static final int LAYOUT_ACTIVITYSELECTPRICETEMPPIECEWHOLE = 123;

  private static final int LAYOUT_ACTIVITYSELECTROLE = 124;

  private static final int LAYOUT_ACTIVITYSELECTSUPPLIER = 125;

  private static final int LAYOUT_ACTIVITYSELECTWOODAORDER = 126;

  private static final int LAYOUT_ACTIVITYSELECTWOODPARTBACKSORDER = 127;

  private static final int LAYOUT_ACTIVITYSELECTWOODSORDER = 128;

  private static final int LAYOUT_ACTIVITYSELECTWORKFORM = 129;

  private static final int LAYOUT_ACTIVITYSETTCOMPANYLIST = 130;

  private static final int LAYOUT_ACTIVITYSETTEDITFILE = 131;

  /**
   * From here the numbers no longer rise in declaration order. SETTEDITFILE is 131, but the next
   * declared constant, SETTLEMENTDETAIL, is 134. The two SETTPAY constants declared below take 132
   * and 133. Do not assume the next declared constant is the previous value plus one. Read the
   * actual values before adding or moving an entry.
   */
  private static final int LAYOUT_ACTIVITYSETTLEMENTDETAIL = 134;

  private static final int LAYOUT_ACTIVITYSETTLEMENTITEMDETAIL = 135;

  private static final int LAYOUT_ACTIVITYSETTLEMENTLIST = 136;

  private static final int LAYOUT_ACTIVITYSETTLEMENTORGLIST = 137;

  private static final int LAYOUT_ACTIVITYSETTLEMENTORGSUBMIT = 138;

  private static final int LAYOUT_ACTIVITYSETTLEMENTPAYDETAIL = 139;

  /**
   * 132 and 133 fill the gap between SETTEDITFILE (131) and SETTLEMENTDETAIL (134). So the set of
   * values stays continuous even though the listing order does not match the numeric order.
   */
  private static final int LAYOUT_ACTIVITYSETTPAYAGREET = 132;

  private static final int LAYOUT_ACTIVITYSETTPAYBACK = 133;

  /**
   * Numbering is back in step with declaration order here: SETTLEMENTPAYDETAIL is 139 and
   * SPACESETTING is 140.
   */
  private static final int LAYOUT_ACTIVITYSPACESETTING = 140;

  private static final int LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALCONTENT = 141;

  private static final int LAYOUT_ACTIVITYSUPPLIERAGREEMENTAPPROVALDETAILS = 142;

  private static final int LAYOUT_ACTIVITYSUPPLIERCOLLABORATIVEPRICEDETAILS = 143;

  private static final int LAYOUT_ACTIVITYSUPPLIERDEALBACKORDERDETAILS = 144;

  private static final int LAYOUT_ACTIVITYSUPPLIERORDERDETAILS = 145;

  private static final int LAYOUT_ACTIVITYVIDEOWEBVIEW = 146;

  private static final int LAYOUT_ACTIVITYWOODAPPLYCASHSUCCESS = 147;

  private static final int LAYOUT_ACTIVITYWOODCASHDETAILS = 148;

  private static final int LAYOUT_ACTIVITYWOODGOODSZIPDETAIL = 149;

  private static final int LAYOUT_ACTIVITYWOODORDERAUDITDETAILS = 150;

  private static final int LAYOUT_ACTIVITYWOODORDERDETAILS = 151;

  private static final int LAYOUT_ACTIVITYWOODPARTBACKSORDERAPPROVALDETAIL = 152;

  private static final int LAYOUT_ACTIVITYWOODPARTBACKSORDERDETAIL = 153;

  private static final int LAYOUT_ACTIVITYXYPRICECHOOESCOLLOCATION = 154;

  private static final int LAYOUT_ACTIVITYXYPRICEQUOTATIONDETAIL = 155;

  /**
   * From 156 on, the ids belong to layouts whose names do not start with ACTIVITY. The numbering
   * runs on from the last ACTIVITY id, 155, with no reset.
   */
  private static final int LAYOUT_ADDFEEDBACKFRAGMENT = 156;

  private static final int LAYOUT_ADDPROGRESSFRAGMENT = 157;

  private static final int LAYOUT_AFTERSALEHOMELISTFORHOMEBTNFRAGMENT = 158;

  private static final int LAYOUT_AFTERSALEHOMELISTFRAGMENT = 159;

  private static final int LAYOUT_CLOSEORFIXEDFRAGMENT = 160;

  private static final int LAYOUT_EDUMODULEVIEW = 161;

  /**
   * This is the same kind of reordering as the SETT group. FOOTERSTUDYDETAIL is declared before
   * the two FOOTWOOD constants but has the larger value, 164. The FOOTWOOD constants take 162 and
   * 163, and 165 continues after them.
   */
  private static final int LAYOUT_FOOTERSTUDYDETAIL = 164;

  /**
   * 162 and 163 sit between EDUMODULEVIEW (161) and FOOTERSTUDYDETAIL (164). Keep all three
   * distinct if any of them is edited.
   */
  private static final int LAYOUT_FOOTWOODCASHDETAILS = 162;

  private static final int LAYOUT_FOOTWOODORDERDETAILS = 163;

  private static final int LAYOUT_FRAGMENTACCESSORYMANIFEST = 165;

  private static final int LAYOUT_FRAGMENTADDDISCOLOSE = 166;

  private static final int LAYOUT_FRAGMENTADDORDERNOTICE = 167;

  private static final int LAYOUT_FRAGMENTADDOVERDUE = 168;

  private static final int LAYOUT_FRAGMENTADDPRODUCT = 169;

  private static final int LAYOUT_FRAGMENTADDPROPERTYINFO = 170;

  private static final int LAYOUT_FRAGMENTADDQUOTA = 171;

  private static final int LAYOUT_FRAGMENTADDRECONSTRUCTION = 172;

  private static final int LAYOUT_FRAGMENTAFTERSALEHOMELISTFORAPPWORKBENCHFRAGMENT = 173;

  private static final int LAYOUT_FRAGMENTALLORDERCHECK = 174;

  private static final int LAYOUT_FRAGMENTAPPROVALALLLIST = 175;

  private static final int LAYOUT_FRAGMENTAPPROVALPROCESSLIST = 176;

  private static final int LAYOUT_FRAGMENTAPPROVALPROCESSSITELIST = 177;

  private static final int LAYOUT_FRAGMENTARRANGEDELIVERYSELFTAKE = 178;

  private static final int LAYOUT_FRAGMENTARRANGEDELIVERYSEND = 179;

  private static final int LAYOUT_FRAGMENTATTACHMENTFILELIST = 180;

  private static final int LAYOUT_FRAGMENTBUILDMANAGELIST = 181;

  private static final int LAYOUT_FRAGMENTCASEDETAIL = 182;

  private static final int LAYOUT_FRAGMENTCASENEW = 183;

  /**
   * This is the largest value in the class. A new constant should take a value not already listed,
   * such as 185, rather than reuse one of the ids above.
   */
  private static final int LAYOUT_FRAGMENTCASEPHOTOVIEW = 184;
}
