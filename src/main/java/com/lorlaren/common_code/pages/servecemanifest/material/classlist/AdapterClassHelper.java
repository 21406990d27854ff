/*
 * Flattens material category beans into one list of three-level rows: a type 1 row per category,
 * type 2 rows for its spaces, and type 3 item rows inserted later under a space. Space rows get
 * generated ids. addThird uses those ids to find every item row of a space, keeps the load-more
 * flag on the last of them only, and grows the space's child count. Lists are changed in place and
 * rows share their First, Second and Third objects, so an edit to one shows in every row that
 * holds it.
 */
package com.lorlaren.common_code.pages.servecemanifest.material.classlist;

import android.util.Log;

import com.lorlaren.common_code.pages.servecemanifest.material.MaterialThirdItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterClassHelper {
    private static final String TAG = "AdapterHelper";

    /**
     * Concatenates the material2VO output in input order; two categories with 2 and 3 spaces give
     * 3 + 4 = 7 rows.
     */
    public static List<MaterialClassVO> materialList2VOList(List<MaterialClassListBean> materialList) {
        List<MaterialClassVO> result = new ArrayList<>();
        for (MaterialClassListBean material :
                materialList) {
            List<MaterialClassVO> list = material2VO(material);
            result.addAll(list);
        }
        return result;
    }


    /**
     * 在指定位置添加子项
     */
    public static List<MaterialClassVO> addThird(List<MaterialClassVO> list, List<MaterialThirdItem> addThirdList,
                                                 int position, MaterialClassVO.Second second, MaterialClassVO.First first, boolean isAddBtnShow) {
        // Items go in right after the row at position and keep their order: with position 4 and
        // three items they land at indices 5, 6 and 7, and later rows shift down. position must be
        // below the list size.
        int count = addThirdList.size();

        for (int i = 0; i < count; i++) {
            final int offset = 1;
            int insertPosition = offset + position + i;
            MaterialThirdItem addThird = addThirdList.get(i);
            // Each item's fields are copied into a new Third tied to the given space; the source
            // MaterialThirdItem itself is not kept in the list.
            MaterialClassVO vo = new MaterialClassVO();
            MaterialClassVO.Third third = new MaterialClassVO.Third();
            third.setSecond(second);
            third.setSkuModel(addThird.getSkuModel());
            third.setSkuSize(addThird.getSkuSize());
            third.setBjUnitId(addThird.getBjUnitId());
            third.setBrandId(addThird.getBrandId());
            third.setBrandName(addThird.getBrandName());
            third.setCateId(addThird.getCateId());
            third.setCateName(addThird.getCateName());
            third.setObjCode(addThird.getObjCode());
            Log.i(TAG, "addThird: item.getObjTitle():" + addThird.getObjTitle());
            third.setObjTitle(addThird.getObjTitle());
            third.setObjName(addThird.getObjName());
            third.setNum(addThird.getNum());
            third.setNumBj(addThird.getNumBj());
            third.setNumSm(addThird.getNumSm());
            third.setObjId(addThird.getObjId());
            third.setObjType(addThird.getObjType());
            third.setStrike(addThird.getStrike());
            third.setSkuImg(addThird.getSkuImg());
            third.setSmUnitId(addThird.getSmUnitId());
            third.setSpaceNamesString(addThird.getSpaceNamesString());
            third.setStrikeTotal(addThird.getStrikeTotal());
            third.setUnitId(addThird.getUnitId());
            third.setQuotaCalcExplain(addThird.getQuotaCalcExplain());
            third.setQuotaCraftExplain(addThird.getQuotaCraftExplain());
            third.setQuotaMaterialExplain(addThird.getQuotaMaterialExplain());
            third.setOrder_state(addThird.getOrder_state());
            third.setOrders(addThird.getOrders());
            third.setCa_state(addThird.getCa_state());
            third.setPriceTotal(addThird.getPriceTotal());
            third.setPrice(addThird.getPrice());
            third.setDiscountTotal(addThird.getDiscountTotal());
            third.setIs_sellable(addThird.getIs_sellable());
            third.setUnsaleable_reasons(addThird.getUnsaleable_reasons());

            vo.setFirst(first);
            vo.setSecond(second);
            vo.setThird(third);
            // 第三级
            vo.setItemType(3);
            list.add(insertPosition, vo);
        }

        // The flag is recomputed over all items of this space in list order, not just the new
        // ones, so only the last of them shows load-more when isAddBtnShow is true. That case
        // needs at least one item of this space in the list.
        List<MaterialClassVO.Third> thirdList = getThirdBySecondId(list, second.getSecondId());
        for (MaterialClassVO.Third thirdListBean :
                thirdList) {
            thirdListBean.setShowLoadMore(false);
        }
        if (isAddBtnShow) {
            thirdList.get(thirdList.size() - 1).setShowLoadMore(true);
        }

        // For example, 5 existing children plus 3 added gives 8.
        final int itemCount = second.getChildCount();
        second.setChildCount(itemCount + count);
        return list;
    }

    /**
     * Adds the category row first and then one row per space, in order; no item rows are created
     * here.
     */
    public static List<MaterialClassVO> material2VO(MaterialClassListBean material) {
        ArrayList<MaterialClassVO> list = new ArrayList<>();
        MaterialClassVO.First first = addFirst(material, list);
        addSecond(material, list, first);
        return list;
    }

    /**
     * The First holds the category totals, discount, id, item count and name, and its row has a
     * null Second.
     */
    private static MaterialClassVO.First addFirst(MaterialClassListBean material, List<MaterialClassVO> data) {
        String amountTotal = material.getAmountTotal();
        String id = material.getId();
        String itemNum = material.getItemNum();
        String name = material.getName();
        MaterialClassVO.First first = new MaterialClassVO.First();
        first.setAmountTotal(amountTotal);
        first.setDiscount_total(material.getDiscount_total());
        first.setId(id);
        first.setItemNum(itemNum);
        first.setName(name);
        MaterialClassVO vo = new MaterialClassVO();
        vo.setFirst(first);
        vo.setSecond(null);
        // 第一级
        vo.setItemType(1);
        data.add(vo);
        return first;
    }

    private static List<MaterialClassVO> addSecond(MaterialClassListBean material,
                                                   List<MaterialClassVO> list,
                                                   MaterialClassVO.First first) {
        // Every space row shares the category's First and gets a freshly generated id; spaces must
        // be non-null.
        List<MaterialClassListBean.SpacesDTO> spaces = material.getSpaces();
        for (int i = 0; i < spaces.size(); i++) {
            MaterialClassListBean.SpacesDTO space = spaces.get(i);
            String amountTotal = space.getAmountTotal();
            String itemNum = space.getItemNum();
            String name = space.getName();
            MaterialClassVO.Second second = new MaterialClassVO.Second();
            second.setSecondId(createSecondId());
            second.setAmountTotal(amountTotal);
            second.setItemNum(itemNum);
            second.setName(name);
            second.setFirst(first);

            MaterialClassVO vo = new MaterialClassVO();
            vo.setFirst(first);
            vo.setSecond(second);
            // 第二级
            vo.setItemType(2);
            list.add(vo);
        }
        return list;
    }

    private static String createSecondId() {
        // The current time in milliseconds followed by a number from 10000 to 89999, since
        // Math.random() stays below 1 and the int cast truncates; that five-digit suffix is all
        // that separates spaces created in the same millisecond.
        return String.valueOf(System.currentTimeMillis()) + String.valueOf((int) (10000 + Math.random() * 80000));
    }

    /**
     * Scans rows in order and returns the first Second with this id, or null; item rows hold their
     * space's Second too, so any match is the same object.
     */
    public static MaterialClassVO.Second getSecondById(List<MaterialClassVO> data, String SecondId) {
        for (int i = 0; i < data.size(); i++) {
            MaterialClassVO.Second second = data.get(i).getSecond();
            if (second != null && SecondId.equals(second.getSecondId())) {
                return second;
            }
        }
        return null;
    }

    /**
     * The returned list is new, but its elements are the rows' own Third objects, so changing them
     * changes the rows; every Third must carry a Second.
     */
    public static List<MaterialClassVO.Third> getThirdBySecondId(List<MaterialClassVO> data, String SecondId) {
        List<MaterialClassVO.Third> thirdList = new ArrayList<>();
        for (MaterialClassVO vo :
                data) {
            MaterialClassVO.Third third = vo.getThird();
            if (third != null && SecondId.equals(third.getSecond().getSecondId())) {
                thirdList.add(third);
            }
        }
        return thirdList;
    }

}
