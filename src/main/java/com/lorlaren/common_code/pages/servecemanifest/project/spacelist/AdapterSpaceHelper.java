/*
 * Flattens project space beans into one list of ProjectSpaceVO rows and later splices detail rows
 * into that list. projectList2VOList calls project2VO for each bean, which emits a type-1 row for
 * the bean followed by one type-2 row per entry in its cates, each with a freshly generated
 * secondId and a link to the shared First. addThird inserts type-3 rows right after a clicked
 * position, attaches them to a given Second, resets the load-more flags for all of that Second's
 * Thirds, and increases the Second's child count. getSecondById and getThirdBySecondId look rows
 * up by the generated secondId, which is what ties the levels together.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.spacelist;

import android.util.Log;

import com.lorlaren.common_code.pages.servecemanifest.project.ProjectThirdItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterSpaceHelper {

    private static final String TAG = "AdapterHelper";

    /**
     * Keeps bean order, and each bean's rows stay contiguous; an empty input yields an empty list,
     * while a null input throws from the for-each loop.
     */
    public static List<ProjectSpaceVO> projectList2VOList(List<ProjectSpaceListBean> projectList){
        List<ProjectSpaceVO> voList = new ArrayList<>();
        for (ProjectSpaceListBean projectSpaceListBean : projectList) {
            List<ProjectSpaceVO> projectSpaceVOS = project2VO(projectSpaceListBean);
            voList.addAll(projectSpaceVOS);
        }
        return voList;
    }

    /**
     * Mutates listVO in place and returns that same list. positionClick is the index the new rows
     * follow; every index up to positionClick + count must be valid for List.add(index, element),
     * or the insert throws.
     */
    public static List<ProjectSpaceVO> addThird(List<ProjectSpaceVO> listVO, List<ProjectThirdItem> thirdItemList, int positionClick,ProjectSpaceVO.Second second,ProjectSpaceVO.First first,boolean isShowLoadMore){
       int count = thirdItemList.size();
        for (int i = 0; i < count; i++) {
            // Items go in one after another, keeping thirdItemList order, e.g. positionClick 4
            // with three items puts them at indexes 5, 6 and 7.
            int positionInList = i + 1 + positionClick;
            ProjectThirdItem projectThirdItem = thirdItemList.get(i);
            ProjectSpaceVO vo = new ProjectSpaceVO();
            ProjectSpaceVO.Third third = new ProjectSpaceVO.Third();
            // getThirdBySecondId reads third.getSecond().getSecondId() on every Third, so a Third
            // without its Second would make later lookups throw.
            third.setSecond(second);
            third.setBjUnitId(projectThirdItem.getBjUnitId());
            third.setBrandId(projectThirdItem.getBrandId());
            third.setCateId(projectThirdItem.getCateId());
            third.setCateName(projectThirdItem.getCateName());
            third.setObjCode(projectThirdItem.getObjCode());

            Log.i(TAG, "addThird: item.getObjTitle():"+projectThirdItem.getObjTitle());
            third.setObjTitle(projectThirdItem.getObjTitle());
            third.setObjName(projectThirdItem.getObjName());
            third.setNum(projectThirdItem.getNum());
            third.setNumBj(projectThirdItem.getNumBj());

            third.setNumSm(projectThirdItem.getNumSm());
            third.setObjId(projectThirdItem.getObjId());
            third.setObjType(projectThirdItem.getObjType());
            third.setStrike(projectThirdItem.getStrike());
            third.setSkuImg(projectThirdItem.getSkuImg());
            third.setSmUnitId(projectThirdItem.getSmUnitId());
            third.setSpaceNamesString(projectThirdItem.getSpaceNamesString());
            third.setStrikeTotal(projectThirdItem.getStrikeTotal());
            third.setUnitId(projectThirdItem.getUnitId());
            third.setSkuModel(projectThirdItem.getSkuModel());
            third.setSkuSize(projectThirdItem.getSkuSize());

            third.setQuotaCalcExplain(projectThirdItem.getQuotaCalcExplain());
            third.setQuotaCraftExplain(projectThirdItem.getQuotaCraftExplain());
            third.setQuotaMaterialExplain(projectThirdItem.getQuotaMaterialExplain());
            third.setCa_state(projectThirdItem.getCa_state());

            vo.setFirst(first);
            vo.setSecond(second);
            vo.setThird(third);
            vo.setItemType(3);
            // Each insert shifts the later rows down by one, so any index the caller held for a
            // row after positionClick is now out of date.
            listVO.add(positionInList,vo);
        }
        // Scans the whole list, so it also picks up Thirds added for this Second by earlier calls,
        // not only the ones just inserted.
        List<ProjectSpaceVO.Third> thirdBySecondId = getThirdBySecondId(listVO, second.getSecondId());
        for (ProjectSpaceVO.Third third : thirdBySecondId) {
            third.setShowLoadMore(false);
        }

        // With isShowLoadMore true, at least one Third must exist for this Second, otherwise
        // get(-1) throws.
        if (isShowLoadMore){
            // Only the last matching Third in list order gets the flag, after the loop above
            // cleared it on all of them.
            thirdBySecondId.get(thirdBySecondId.size()-1).setShowLoadMore(true);
        }

        // Accumulates over calls, e.g. a child count of 10 plus a batch of 5 gives 15.
        second.setChildCount(second.getChildCount()+count);
        return listVO;
    }


    /**
     * Result order is the bean's type-1 row first, then its type-2 rows in cates order; no Third
     * rows are created here.
     */
    public static List<ProjectSpaceVO> project2VO(ProjectSpaceListBean projectSpaceListBean){
        List<ProjectSpaceVO> listVO = new ArrayList<>();
        ProjectSpaceVO.First first = addFirst(projectSpaceListBean,listVO);

        addSecond(projectSpaceListBean,listVO,first);
        return listVO;
    }

    /**
     * The row built here has no Second and no Third; the returned First is shared by reference
     * with every Second row of the same bean.
     */
    private static ProjectSpaceVO.First addFirst(ProjectSpaceListBean projectSpaceListBean,List<ProjectSpaceVO> listVO) {
        String amount_total = projectSpaceListBean.getAmountTotal();
        String item_num = projectSpaceListBean.getItemNum();
        String name = projectSpaceListBean.getName();

        ProjectSpaceVO.First first = new ProjectSpaceVO.First();
        first.setAmountTotal(amount_total);
        first.setItemNum(item_num);
        first.setName(name);

        ProjectSpaceVO manifestListVO = new ProjectSpaceVO();

        manifestListVO.setFirst(first);
        manifestListVO.setSecond(null);
        manifestListVO.setItemType(1);
        listVO.add(manifestListVO);
        return first;
    }

    /**
     * Appends to the caller's list and returns it; an empty cates list adds no rows, while a null
     * cates list throws at cates.size().
     */
    private static List<ProjectSpaceVO> addSecond(ProjectSpaceListBean projectSpaceListBean, List<ProjectSpaceVO> listVO,ProjectSpaceVO.First first) {
        List<ProjectSpaceListBean.CatesDTO> cates = projectSpaceListBean.getCates();
        for (int i=0;i<cates.size();i++){
            ProjectSpaceListBean.CatesDTO catesDTO = cates.get(i);
            String amount_total = catesDTO.getAmountTotal();
            String item_num = catesDTO.getItemNum();
            String name = catesDTO.getName();
            String id = catesDTO.getId();
            ProjectSpaceVO.Second second = new ProjectSpaceVO.Second();
            // The secondId is generated here rather than taken from the bean; the cate's own id is
            // stored separately through setId.
            second.setSecondId(createSecondId());
            second.setAmountTotal(amount_total);
            second.setItemNum(item_num);
            second.setName(name);
            second.setFirst(first);
            second.setId(id);

            ProjectSpaceVO manifestListVO = new ProjectSpaceVO();
            manifestListVO.setFirst(first);
            manifestListVO.setSecond(second);
            manifestListVO.setItemType(2);
            listVO.add(manifestListVO);

        }

        return listVO;
    }

    /**
     * Builds a key by joining the current milliseconds with a five-digit number: Math.random() *
     * 80000 lies in [0, 80000), truncation gives 0 to 79999, and adding 10000 gives 10000 to
     * 89999. No check is made against ids already in use.
     */
    private static String createSecondId(){
        long timeMillis = System.currentTimeMillis();
        String timeText = String.valueOf(timeMillis);

        double random = Math.random();
        double v = random * 80000;
        int i = (int)v + 10000;

        String randomText = String.valueOf(i);
        return timeText + randomText;
    }

    /**
     * Linear scan that returns the first row whose Second has this id, or null if none matches.
     * Type-3 rows carry the same Second instance, so a match on any of them returns the same
     * object; a null secondId throws.
     */
    public static ProjectSpaceVO.Second getSecondById(List<ProjectSpaceVO> listVO,String secondId){
        for (int i=0;i<listVO.size();i++){
            ProjectSpaceVO manifestListVO = listVO.get(i);
            ProjectSpaceVO.Second second = manifestListVO.getSecond();
            if (second!=null && secondId.equals(second.getSecondId())){
                return second;
            }
        }
        return null;
    }


    /**
     * Collects matching Thirds in list order; type-1 and type-2 rows are skipped because their
     * Third is null, and an empty result is returned when nothing matches.
     */
    public static List<ProjectSpaceVO.Third> getThirdBySecondId(List<ProjectSpaceVO> data,String secondId){

        List<ProjectSpaceVO.Third> thirds = new ArrayList<>();
        for (ProjectSpaceVO manifestListVO : data) {
            ProjectSpaceVO.Third third = manifestListVO.getThird();
            if (third!=null && secondId.equals(third.getSecond().getSecondId())){
                thirds.add(third);
            }
        }
        return thirds;
    }
}
