/*
 * Turns space-grouped material beans into a flat MaterialSpaceVO row list and keeps that list
 * current as child rows arrive. For each bean, material2VO emits one type-1 row and then one
 * type-2 row per cate, and stamps each Second with a locally generated secondId. addThird later
 * splices type-3 rows in after a given index. It then uses that secondId, through
 * getThirdBySecondId, to find every child of the same Second. A Second must therefore be built by
 * material2VO before children are added to it.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.spacelist;

import android.util.Log;

import com.lorlaren.common_code.pages.servecemanifest.material.MaterialThirdItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterSpaceHelper {
    private static final String TAG = "AdapterHelper";

    /**
     * Concatenates per-bean results in input order; for example, beans with 3 and 1 cates give 1+3
     * plus 1+1, six rows. Empty input gives an empty list, and null input throws.
     */
    public static List<MaterialSpaceVO> materialList2VOList(List<MaterialSpaceListBean> materials) {
        List<MaterialSpaceVO> list = new ArrayList<>();
        for (MaterialSpaceListBean item : materials) {
            List<MaterialSpaceVO> materialSpaceVOS = material2VO(item);
            list.addAll(materialSpaceVOS);
        }
        return list;
    }

    public static List<MaterialSpaceVO> addThird(List<MaterialSpaceVO> list, List<MaterialThirdItem> resultList,
            int startIndex, MaterialSpaceVO.Second second, MaterialSpaceVO.First first, boolean showLoadMore) {

        // Rows go in at startIndex+1, +2 and so on, so they stay contiguous and in resultList
        // order. With startIndex 4 and three items they land at 5, 6 and 7. A realIndex past
        // list.size() throws IndexOutOfBoundsException.
        int size = resultList.size();
        for (int i = 0; i < size; i++) {
            int realIndex = startIndex + 1 + i;
            MaterialThirdItem item = resultList.get(i);
            MaterialSpaceVO materialSpaceVO = new MaterialSpaceVO();
            MaterialSpaceVO.Third third = new MaterialSpaceVO.Third();
            third.setSecond(second);

            third.setBjUnitId(item.getBjUnitId());
            third.setSkuModel(item.getSkuModel());
            third.setSkuSize(item.getSkuSize());
            third.setBrandId(item.getBrandId());
            third.setBrandName(item.getBrandName());
            third.setCateId(item.getCateId());
            third.setCateName(item.getCateName());
            third.setObjCode(item.getObjCode());

            Log.i(TAG, "addThird: item.getObjTitle():" + item.getObjTitle());
            third.setObjTitle(item.getObjTitle());
            third.setObjName(item.getObjName());
            third.setNum(item.getNum());
            third.setNumBj(item.getNumBj());
            third.setNumSm(item.getNumSm());
            third.setObjId(item.getObjId());
            third.setObjType(item.getObjType());
            third.setStrike(item.getStrike());
            third.setPrice(item.getPrice());
            third.setPriceTotal(item.getPriceTotal());
            third.setDiscountTotal(item.getDiscountTotal());
            third.setSkuImg(item.getSkuImg());
            third.setSmUnitId(item.getSmUnitId());
            third.setSpaceNamesString(item.getSpaceNamesString());
            third.setStrikeTotal(item.getStrikeTotal());
            third.setUnitId(item.getUnitId());
            third.setQuotaCalcExplain(item.getQuotaCalcExplain());
            third.setQuotaCraftExplain(item.getQuotaCraftExplain());
            third.setQuotaMaterialExplain(item.getQuotaMaterialExplain());

            third.setOrder_state(item.getOrder_state());
            third.setOrders(item.getOrders());
            third.setCa_state(item.getCa_state());
            third.setIs_sellable(item.getIs_sellable());
            third.setUnsaleable_reasons(item.getUnsaleable_reasons());

            materialSpaceVO.setFirst(first);
            materialSpaceVO.setSecond(second);
            materialSpaceVO.setThird(third);
            // The literal 3 marks a material row, matching levels 1 and 2 used by addFirst and
            // addSecond.
            materialSpaceVO.setItemType(3);

            // 添加数据
            list.add(realIndex, materialSpaceVO);
        }

        // second的子条目更新
        List<MaterialSpaceVO.Third> existLisThird = getThirdBySecondId(list, second.getSecondId());
        // The scan covers old and new children alike, so load-more is cleared on all of them
        // before at most one gets it again.
        for (MaterialSpaceVO.Third eThird : existLisThird) {
            eThird.setShowLoadMore(false);
        }
        // The flag moves to the last child in list order. When showLoadMore is true, at least one
        // child of this Second must be in the list, or get(-1) throws.
        if (showLoadMore) {
            MaterialSpaceVO.Third lastThird = existLisThird.get(existLisThird.size() - 1);
            lastThird.setShowLoadMore(true);
        }
        // childCount grows by the number inserted, so it counts only rows added through addThird.
        second.setChildCount(second.getChildCount() + size);
        return list;
    }

    /**
     * The First row goes in first, then its Seconds, all in one list that addSecond fills and
     * returns.
     */
    public static List<MaterialSpaceVO> material2VO(MaterialSpaceListBean material) {
        ArrayList<MaterialSpaceVO> list = new ArrayList<>();
        // 需要保证first只添加1次
        MaterialSpaceVO.First first = addFirst(material, list);
        return addSecond(material, list, first);
    }

    /**
     * The First gets amount, discount, count and name but no id, and its row has a null Second.
     */
    private static MaterialSpaceVO.First addFirst(MaterialSpaceListBean material, List<MaterialSpaceVO> list) {
        String amountTotal = material.getAmountTotal();
        String itemNum = material.getItemNum();
        String name = material.getName();
        MaterialSpaceVO.First first = new MaterialSpaceVO.First();
        first.setAmountTotal(amountTotal);
        first.setDiscount_total(material.getDiscount_total());
        first.setItemNum(itemNum);
        first.setName(name);
        MaterialSpaceVO materialSpaceVO = new MaterialSpaceVO();
        materialSpaceVO.setFirst(first);
        materialSpaceVO.setSecond(null);
        materialSpaceVO.setItemType(1);
        list.add(materialSpaceVO);
        return first;
    }

    private static List<MaterialSpaceVO> addSecond(MaterialSpaceListBean material, List<MaterialSpaceVO> list,
            MaterialSpaceVO.First first) {
        // A null cates list throws; an empty one leaves only the First row.
        List<MaterialSpaceListBean.CatesDTO> cates = material.getCates();
        int size = cates.size();
        for (int i = 0; i < size; i++) {
            MaterialSpaceListBean.CatesDTO itemCate = cates.get(i);
            String amountTotal = itemCate.getAmountTotal();
            String itemNum = itemCate.getItemNum();
            String name = itemCate.getName();
            // cateId
            String id = itemCate.getId();

            MaterialSpaceVO.Second second = new MaterialSpaceVO.Second();
            // 本地生成一个id，用于关联second与其子条目
            second.setSecondId(createSecondId());

            second.setAmountTotal(amountTotal);
            second.setItemNum(itemNum);
            second.setName(name);
            second.setFirst(first);
            second.setId(id);

            MaterialSpaceVO materialSpaceVO = new MaterialSpaceVO();
            materialSpaceVO.setFirst(first);
            materialSpaceVO.setSecond(second);
            materialSpaceVO.setItemType(2);
            list.add(materialSpaceVO);
        }
        return list;
    }

    /**
     * Joins the millisecond clock with a random int in 10000..89999: (int)(Math.random()*80000)
     * gives 0..79999, plus 10000, always five digits. Ids made in the same millisecond differ only
     * in that suffix.
     */
    private static String createSecondId() {
        long before = System.currentTimeMillis();
        String after = String.valueOf(before);
        String radomString = String.valueOf((int) (Math.random() * 80000) + 10000);
        return after + radomString;
    }

    /**
     * Returns the Second of the first row that holds the id, whether that is the type-2 row or a
     * child sharing the same instance. Returns null when nothing matches; a null secondId throws.
     */
    public static MaterialSpaceVO.Second getSecondById(List<MaterialSpaceVO> list, String secondId) {
        int size = list.size();
        MaterialSpaceVO.Second second = null;
        for (int i = 0; i < size; i++) {
            MaterialSpaceVO materialSpaceVO = list.get(i);
            MaterialSpaceVO.Second tempSecond = materialSpaceVO.getSecond();
            if (tempSecond != null && secondId.equals(tempSecond.getSecondId())) {
                second = tempSecond;
                break;
            }
        }
        return second;
    }

    /**
     * Collects matching Thirds in list order; every Third in the list must have a non-null Second,
     * as addThird sets.
     */
    public static List<MaterialSpaceVO.Third> getThirdBySecondId(List<MaterialSpaceVO> list, String secondId) {
        List<MaterialSpaceVO.Third> existLisThird = new ArrayList<>();
        for (MaterialSpaceVO materialSpaceVO : list) {
            MaterialSpaceVO.Third third = materialSpaceVO.getThird();
            if (third != null && secondId.equals(third.getSecond().getSecondId())) {
                existLisThird.add(third);
            }
        }
        return existLisThird;
    }
}
