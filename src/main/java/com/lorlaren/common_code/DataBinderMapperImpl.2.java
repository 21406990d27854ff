package com.lorlaren.common_code;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Maps layout constants to binding classes for this module through the DataBinderMapper contract.
 * Each LAYOUT_ constant must be unique, because it serves as a key. Two layouts sharing a number
 * would make one of them unreachable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers in this class run without gaps from 185 to 375, one per layout. A new layout that
   * takes an existing number collides with it. Extending the range means the capacity below should
   * grow with it.
   */
  private static final int LAYOUT_FRAGMENTCASHDEALHOMELIST = 185;

  private static final int LAYOUT_FRAGMENTCASHDISCOUNTSLIST = 186;

  private static final int LAYOUT_FRAGMENTCASHEXPENDHOMELIST = 187;

  private static final int LAYOUT_FRAGMENTCASHHOMELIST = 188;

  private static final int LAYOUT_FRAGMENTCHANGNODELIST = 189;

  private static final int LAYOUT_FRAGMENTCLIENTMANAGELIST = 190;

  private static final int LAYOUT_FRAGMENTCLUEABANDONEXAMINE = 191;

  private static final int LAYOUT_FRAGMENTCLUEABANDONEXAMINEITEM = 192;

  private static final int LAYOUT_FRAGMENTCLUECLAIM = 193;

  private static final int LAYOUT_FRAGMENTCLUETOBEDISTRIBUTED = 194;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNGOODS = 195;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNORDERHOME = 196;

  private static final int LAYOUT_FRAGMENTCOMPLETERETURNORDERLIST = 197;

  private static final int LAYOUT_FRAGMENTCONFIGEXPLAIN = 198;

  private static final int LAYOUT_FRAGMENTCONTACTS = 199;

  private static final int LAYOUT_FRAGMENTCONTENTDETAIL = 200;

  private static final int LAYOUT_FRAGMENTCONTRACTEXAMINE = 201;

  private static final int LAYOUT_FRAGMENTCONTRACTLIST = 202;

  private static final int LAYOUT_FRAGMENTCORECONFIG = 203;

  private static final int LAYOUT_FRAGMENTCOUPONLIST = 204;

  private static final int LAYOUT_FRAGMENTCRMMAINPAGE = 205;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 206;

  private static final int LAYOUT_FRAGMENTCUSTOMERORDERCHECK = 207;

  private static final int LAYOUT_FRAGMENTCUSTOMERPRICERECORDS = 208;

  private static final int LAYOUT_FRAGMENTCUSTOMERPROFILEYXJ = 209;

  private static final int LAYOUT_FRAGMENTCUSTOMERV0421 = 210;

  private static final int LAYOUT_FRAGMENTDECENTCOLLABORAPRICELIST = 211;

  private static final int LAYOUT_FRAGMENTDECENTCOLLABORAPRICEMANAGE = 212;

  private static final int LAYOUT_FRAGMENTDECORATIONFILELIST = 213;

  private static final int LAYOUT_FRAGMENTDIMAUDIT = 214;

  private static final int LAYOUT_FRAGMENTDIMAUDITDETAIL = 215;

  private static final int LAYOUT_FRAGMENTDISCLOSEDETAIL = 216;

  private static final int LAYOUT_FRAGMENTEDITHOUSETYPE = 217;

  private static final int LAYOUT_FRAGMENTEXECUTEASSIGNLIST = 218;

  private static final int LAYOUT_FRAGMENTFILLINORDER = 219;

  private static final int LAYOUT_FRAGMENTFILLINORDERLIST = 220;

  private static final int LAYOUT_FRAGMENTFOLLOWRECORDS = 221;

  private static final int LAYOUT_FRAGMENTGOODSATTACHMENTFILELIST = 222;

  private static final int LAYOUT_FRAGMENTGOODSDETAILS = 223;

  private static final int LAYOUT_FRAGMENTGOODSINFO = 224;

  private static final int LAYOUT_FRAGMENTGOODSSTORE = 225;

  private static final int LAYOUT_FRAGMENTGOODSSTORELIST = 226;

  private static final int LAYOUT_FRAGMENTGOODSSTORELISTSUPPLIER = 227;

  private static final int LAYOUT_FRAGMENTGOODSSTORESUPPLIER = 228;

  private static final int LAYOUT_FRAGMENTGOODSSTORESUPPLIER2 = 229;

  private static final int LAYOUT_FRAGMENTGOODSSTOREV2 = 230;

  private static final int LAYOUT_FRAGMENTHOME = 231;

  private static final int LAYOUT_FRAGMENTLINKSITEMYORDERLIST = 232;

  private static final int LAYOUT_FRAGMENTLINKTICKETLIST = 233;

  private static final int LAYOUT_FRAGMENTMSGUNKNOWNPAGE = 234;

  private static final int LAYOUT_FRAGMENTMYALLORDERLIST = 235;

  private static final int LAYOUT_FRAGMENTMYORDERLIST = 236;

  private static final int LAYOUT_FRAGMENTNEARSITE = 237;

  private static final int LAYOUT_FRAGMENTNETERRORUPLOAD = 238;

  private static final int LAYOUT_FRAGMENTORDERBACKMANAGE = 239;

  private static final int LAYOUT_FRAGMENTORDERBACKINGLIST = 240;

  private static final int LAYOUT_FRAGMENTORDERBUSINESSRECORDCRUX = 241;

  private static final int LAYOUT_FRAGMENTORDERBUSINESSRECORDPERSONAL = 242;

  private static final int LAYOUT_FRAGMENTORDERHASAUDIT = 243;

  private static final int LAYOUT_FRAGMENTORDERHASBACKEDLIST = 244;

  private static final int LAYOUT_FRAGMENTORDERWAITAUDIT = 245;

  private static final int LAYOUT_FRAGMENTORIGINATEASSIGNLIST = 246;

  private static final int LAYOUT_FRAGMENTOVERDUEDETAIL = 247;

  private static final int LAYOUT_FRAGMENTOVERDUELIST = 248;

  private static final int LAYOUT_FRAGMENTPAYMENTPLAN = 249;

  private static final int LAYOUT_FRAGMENTPREREQUIRE = 250;

  private static final int LAYOUT_FRAGMENTPREREQUIREADD = 251;

  private static final int LAYOUT_FRAGMENTPREREQUIREDETAIL = 252;

  private static final int LAYOUT_FRAGMENTPREDICTPRICE = 253;

  private static final int LAYOUT_FRAGMENTPRICEATTACHMENTFILELIST = 254;

  private static final int LAYOUT_FRAGMENTPRICEAUDITRECORD = 255;

  private static final int LAYOUT_FRAGMENTPRICECATE = 256;

  private static final int LAYOUT_FRAGMENTPRICECATELIST = 257;

  private static final int LAYOUT_FRAGMENTPRICEHOMELIST = 258;

  private static final int LAYOUT_FRAGMENTPRICELABELLIST = 259;

  private static final int LAYOUT_FRAGMENTPRICELIST = 260;

  private static final int LAYOUT_FRAGMENTPRICEQUOTAMUST = 261;

  private static final int LAYOUT_FRAGMENTPRICERECORDS = 262;

  private static final int LAYOUT_FRAGMENTPRICERECORDSV0421 = 263;

  private static final int LAYOUT_FRAGMENTPRICESPACE = 264;

  private static final int LAYOUT_FRAGMENTPRICESPACELIST = 265;

  private static final int LAYOUT_FRAGMENTPRICESPECIALSET = 266;

  private static final int LAYOUT_FRAGMENTPROJECTEVALUATE = 267;

  private static final int LAYOUT_FRAGMENTPROJECTEVALUATEDETAIL = 268;

  private static final int LAYOUT_FRAGMENTPROJECTNODE = 269;

  private static final int LAYOUT_FRAGMENTPROPERTYAUDITLIST = 270;

  private static final int LAYOUT_FRAGMENTPROPERTYHISTORYLIST = 271;

  private static final int LAYOUT_FRAGMENTPROPERTYINFODETAIL = 272;

  /**
   * This constant sits among the 270s in the source but holds 279, so it follows 278 numerically.
   * Only the value matters, not where the field is declared. Moving the line changes nothing, but
   * renumbering it would.
   */
  private static final int LAYOUT_FRAGMENTREPORTVALUERECORDSLIST = 279;

  /**
   * The count resumes at 273 here, after the out-of-place 279 above. Values 273 to 278 belong to
   * the next six fields.
   */
  private static final int LAYOUT_FRAGMENTRECONSTRUCTIONDETAIL = 273;

  private static final int LAYOUT_FRAGMENTRECONSTRUCTIONLIST = 274;

  private static final int LAYOUT_FRAGMENTRELATEDSUPPLIERS = 275;

  private static final int LAYOUT_FRAGMENTREPLACEPRODUCTLIST = 276;

  private static final int LAYOUT_FRAGMENTREPLACEQUOTALIST = 277;

  private static final int LAYOUT_FRAGMENTREPORTVALUELIST = 278;

  /**
   * 279 is already taken by the report-value-records constant above, so the sequence picks up at
   * 280.
   */
  private static final int LAYOUT_FRAGMENTRESPONSEASSIGNLIST = 280;

  private static final int LAYOUT_FRAGMENTSELECTMATERIAL = 281;

  private static final int LAYOUT_FRAGMENTSELECTMATERIALV2 = 282;

  private static final int LAYOUT_FRAGMENTSELECTPRICECSR = 283;

  private static final int LAYOUT_FRAGMENTSELECTPRICETEMPLATEPIECE = 284;

  private static final int LAYOUT_FRAGMENTSELECTPRICETYPE = 285;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATE = 286;

  private static final int LAYOUT_FRAGMENTSERVICEEVALUATEDETAIL = 287;

  private static final int LAYOUT_FRAGMENTSETTLEMENTLIST = 288;

  private static final int LAYOUT_FRAGMENTSITEJOBORDERLIST = 289;

  private static final int LAYOUT_FRAGMENTSITEMAP = 290;

  private static final int LAYOUT_FRAGMENTSITEORDERLIST = 291;

  private static final int LAYOUT_FRAGMENTSITESIGNPLAN = 292;

  private static final int LAYOUT_FRAGMENTSTUDY = 293;

  private static final int LAYOUT_FRAGMENTSTUDYCLOUMNLIST = 294;

  private static final int LAYOUT_FRAGMENTSUBMATERIALBACK = 295;

  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATADDGOODS = 296;

  /**
   * This manage constant holds 298 while the list constant declared after it holds 297. The two
   * numbers are swapped relative to declaration order. Keep them distinct if either is edited.
   */
  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICEMANAGE = 298;

  private static final int LAYOUT_FRAGMENTSUPPLIERCOLLABORATIVEPRICELIST = 297;

  /**
   * Numbering continues at 299, after both collaborative-price constants have used 297 and 298.
   */
  private static final int LAYOUT_FRAGMENTSUPPLIERORDERLIST = 299;

  private static final int LAYOUT_FRAGMENTSUPPLIERPRODUCTSYNERGYLIST = 300;

  private static final int LAYOUT_FRAGMENTWOODACCEPTADD = 301;

  private static final int LAYOUT_FRAGMENTWOODACCEPTDETAIL = 302;

  private static final int LAYOUT_FRAGMENTWOODACCEPTLIST = 303;

  private static final int LAYOUT_FRAGMENTWOODCASHALLLIST = 304;

  private static final int LAYOUT_FRAGMENTWOODCASHAUDITLIST = 305;

  private static final int LAYOUT_FRAGMENTWOODCASHLIST = 306;

  private static final int LAYOUT_FRAGMENTWOODORDERHASAUDIT = 307;

  private static final int LAYOUT_FRAGMENTWOODORDERWAITAUDIT = 308;

  private static final int LAYOUT_FRAGMENTWOODPARTBACKSORDERALLLIST = 309;

  private static final int LAYOUT_FRAGMENTWOODPARTBACKSORDERLIST = 310;

  private static final int LAYOUT_HEADERBACKORDERCRASHPRODUCT = 311;

  private static final int LAYOUT_HEADERCUSTOMERPROFILEYXJ = 312;

  private static final int LAYOUT_HEADERDECENTCOLLABORAPRICEDETAIL = 313;

  private static final int LAYOUT_HEADERORDERBACK = 314;

  private static final int LAYOUT_HEADERORDERBACKDETAIL = 315;

  private static final int LAYOUT_HEADERORDERDETAIL = 316;

  private static final int LAYOUT_HEADERPAYMENTPLANDETAIL = 317;

  private static final int LAYOUT_HEADERPREDICTPRICEEDITLIST = 318;

  private static final int LAYOUT_HEADERPREDICTPRICEREADLIST = 319;

  private static final int LAYOUT_HEADERPRICEDETAIL = 320;

  private static final int LAYOUT_HEADERPRICEPRODUCTLIST = 321;

  private static final int LAYOUT_HEADERSITESIGNPLAN = 322;

  private static final int LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAIL = 323;

  private static final int LAYOUT_HEADERSUPPLIERCOLLABORATIVEPRICEDETAILBG = 324;

  private static final int LAYOUT_HEADERSUPPLIERDEALBACKORDERDETAIL = 325;

  private static final int LAYOUT_HEADERWOODORDERDETAIL = 326;

  private static final int LAYOUT_ITEMAFTERSALEDETAILPROGRESSLIST = 327;

  private static final int LAYOUT_ITEMAFTERSALEDETAILWORKORDERLIST = 328;

  private static final int LAYOUT_ITEMAFTERSALELIST = 329;

  private static final int LAYOUT_ITEMCASELIST = 330;

  private static final int LAYOUT_ITEMDESIGNERLISTITEM = 331;

  private static final int LAYOUT_ITEMEXTRACOSTLIST = 332;

  private static final int LAYOUT_ITEMPRICESTOREDEATILTOTAL = 333;

  private static final int LAYOUT_LAYOUTAPPROVALPROCESSDETAILSHEAD = 334;

  private static final int LAYOUT_LAYOUTBRANDFILTERDIALOG = 335;

  private static final int LAYOUT_LAYOUTCLIENTFILEHEAD = 336;

  private static final int LAYOUT_LAYOUTCONTENTTYPEAUDIO = 337;

  private static final int LAYOUT_LAYOUTCOVERIMAGEVIEW = 338;

  private static final int LAYOUT_LAYOUTCUSTOMERORDERHEAD = 339;

  private static final int LAYOUT_LAYOUTEDULISTHEADER = 340;

  private static final int LAYOUT_LAYOUTHEADER4CSRORDERLIST = 341;

  private static final int LAYOUT_LAYOUTHEADER4PRICEPREVIEW = 342;

  private static final int LAYOUT_LAYOUTHEADER4SETTLEMENT = 343;

  private static final int LAYOUT_LAYOUTHEADERFILLINORDER = 344;

  private static final int LAYOUT_LAYOUTHEADERFILLINORDERLIST = 345;

  private static final int LAYOUT_LAYOUTNUMBERKEYBOARD = 346;

  private static final int LAYOUT_LAYOUTOLCAQRCODE = 347;

  private static final int LAYOUT_LAYOUTPRICESTOREFAILEDLOADING = 348;

  private static final int LAYOUT_LAYOUTREPLENISHMENTORDERHEAD = 349;

  private static final int LAYOUT_LAYOUTSELECTCOUPON = 350;

  private static final int LAYOUT_MATERIALFIRSTITEM = 351;

  private static final int LAYOUT_MATERIALNEWITEM = 352;

  private static final int LAYOUT_MATERIALSECONDITEM = 353;

  private static final int LAYOUT_MATERIALTHIRDITEM = 354;

  private static final int LAYOUT_NEWMATERIALFRAGMENT = 355;

  private static final int LAYOUT_NEWPROJECTFRAGMENT = 356;

  private static final int LAYOUT_PHOTOPREVIEWALLACTIVITY = 357;

  private static final int LAYOUT_PHOTOPREVIEWALLFRAGMENT = 358;

  private static final int LAYOUT_PROJECTFIRSTITEM = 359;

  private static final int LAYOUT_PROJECTNEWITEM = 360;

  private static final int LAYOUT_PROJECTNEWSECTIONHEAD = 361;

  private static final int LAYOUT_PROJECTSECONDITEM = 362;

  private static final int LAYOUT_PROJECTTHIRDITEM = 363;

  /**
   * This field holds 375, the highest value in the class, even though it is declared mid-list. The
   * lookup capacity below is sized to match that maximum.
   */
  private static final int LAYOUT_ZFQUOTEFRAGMENT = 375;

  /**
   * The sequence picks up at 364 after the out-of-place 375 above and runs on to 374.
   */
  private static final int LAYOUT_SALEFILEVIEW = 364;

  private static final int LAYOUT_SEARCHCUSTOMERFRAGMENT = 365;

  private static final int LAYOUT_SEARCHFEEDBACKFRAGMENT = 366;

  private static final int LAYOUT_SEARCHFRAGMENT = 367;

  private static final int LAYOUT_SEARCHLISTSAASFRAGMENT = 368;

  private static final int LAYOUT_SEARCHLISTWJFRAGMENT = 369;

  private static final int LAYOUT_SERVICEMANIFESTCONTAINERFRAGMENT = 370;

  /**
   * This holds 372 and the next holds 373. The material constant declared after them takes 371, so
   * these three are not in declaration order. Each value is still used once.
   */
  private static final int LAYOUT_SERVICEMANIFESTPROJECTFRAGMENT = 372;

  private static final int LAYOUT_SERVICEMANIFESTQUOTEFRAGMENT = 373;

  /**
   * 371 fills the gap left before 372 and 373 above.
   */
  private static final int LAYOUT_SERVICEMANIFESTMATERIALFRAGMENT = 371;

  /**
   * 374 is the last value in the run. 375 is already used by the quote-fragment constant declared
   * earlier.
   */
  private static final int LAYOUT_VIEWPRICEPREVIEWHEAD = 374;

  /**
   * The initial capacity of 375 equals the largest layout constant in this class. SparseIntArray
   * grows when more entries are added, so this number only pre-sizes storage and is not a hard
   * limit. The array is static and final, so one lookup table is shared by every instance of the
   * mapper. Its keys and values are ints, which avoids boxing on each lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(375);
}
