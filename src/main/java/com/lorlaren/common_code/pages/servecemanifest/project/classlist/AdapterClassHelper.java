/*
 * Flattens a tree of projects, their spaces and their items into one flat list of ProjectClassVO
 * rows for the class-list adapter, tagging each row with itemType 1, 2 or 3. projectList2VOList
 * calls project2VO for each project, which emits one level-one row followed by one level-two row
 * per space. addThird later splices level-three rows in after a level-two row. Rows share their
 * First and Second objects by reference, and level-two rows are matched by a generated secondId
 * rather than by position.
 */
package com.lorlaren.common_code.pages.servecemanifest.project.classlist;

import android.util.Log;

import com.lorlaren.common_code.pages.servecemanifest.project.ProjectThirdItem;

import java.util.ArrayList;
import java.util.List;

public class AdapterClassHelper {
    private static final String TAG = "AdapterHelper";

    /**
     * projectVO转化成ListVO
     *
     * @param list
     * @return
     */
    public static List<ProjectClassVO> projectList2VOList(List<ProjectClassListBean> list) {
        // Projects are appended in input order, each level-one row directly followed by its space
        // rows; two projects with 2 and 1 spaces give 3 + 2 = 5 rows.
        List<ProjectClassVO> listVO = new ArrayList<>();
        for (ProjectClassListBean project : list) {
            List<ProjectClassVO> childVO = project2VO(project);
            listVO.addAll(childVO);
        }

        return listVO;
    }

    /**
     * 添加三级的数据
     *
     * @param listVO
     * @param data
     * @param position
     * @param second
     * @return
     */
    public static List<ProjectClassVO> addThird(List<ProjectClassVO> listVO, List<ProjectThirdItem> data, int position, ProjectClassVO.Second second, ProjectClassVO.First first, boolean nextPageStatus) {
        int addSize = data.size();
        for (int i = 0; i < addSize; i++) {
            // Item i goes to position + i + 1, so the items keep their order right after the row
            // at position; position 4 with three items fills indexes 5, 6 and 7 and shifts later
            // rows down.
            int p = position + i + 1;
            ProjectThirdItem item = data.get(i);
            ProjectClassVO vo = new ProjectClassVO();
            ProjectClassVO.Third third = new ProjectClassVO.Third();
            third.setSecond(second);
            //设置值

            third.setBjUnitId(item.getBjUnitId());
            third.setBrandId(item.getBrandId());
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

            third.setSkuImg(item.getSkuImg());
            third.setSmUnitId(item.getSmUnitId());
            third.setSpaceNamesString(item.getSpaceNamesString());
            third.setStrikeTotal(item.getStrikeTotal());
            third.setUnitId(item.getUnitId());
            third.setSkuModel(item.getSkuModel());
            third.setSkuSize(item.getSkuSize());
            third.setQuotaCalcExplain(item.getQuotaCalcExplain());
            third.setQuotaCraftExplain(item.getQuotaCraftExplain());
            third.setQuotaMaterialExplain(item.getQuotaMaterialExplain());
            third.setCa_state(item.getCa_state());
            // The row shares the parent First and Second instances, which is how
            // getThirdBySecondId and the adapter group items by secondId.
            vo.setFirst(first);
            vo.setSecond(second);
            vo.setThird(third);
            vo.setItemType(3);
            listVO.add(p, vo);
        }

        // The load-more flag is cleared on every item of this second, old and new, and set again
        // only on the last one in list order when another page exists.
        List<ProjectClassVO.Third> childs = getThirdBySecondId(listVO, second.getSecondId());
        for (ProjectClassVO.Third child : childs) {
            child.setShowLoadMore(false);
        }
        if (nextPageStatus) {
            childs.get(childs.size() - 1).setShowLoadMore(true);
        }
        // The adapter reads a childCount of 0 as nothing loaded yet, so the count must grow by
        // every page added.
        second.setChildCount(second.getChildCount() + addSize);
        return listVO;
    }


    public static List<ProjectClassVO> project2VO(ProjectClassListBean project) {

        List<ProjectClassVO> listVO = new ArrayList<>();
        // One project yields 1 + spaces.size() rows, with the level-one row first.
        ProjectClassVO.First first = addFirst(project, listVO);
        addSecond(project, listVO, first);
        return listVO;
    }

    private static ProjectClassVO.First addFirst(ProjectClassListBean project, List<ProjectClassVO> listVO) {
        String amountTotal = project.getAmountTotal();
        String id = project.getId();
        String itemNum = project.getItemNum();
        String name = project.getName();
        ProjectClassVO.First first = new ProjectClassVO.First();
        first.setAmountTotal(amountTotal);
        first.setId(id);
        first.setItemNum(itemNum);
        first.setName(name);
        ProjectClassVO vo = new ProjectClassVO();
        vo.setFirst(first);
        vo.setSecond(null);
        vo.setItemType(1);
        listVO.add(vo);
        return first;
    }

    private static List<ProjectClassVO> addSecond(ProjectClassListBean project, List<ProjectClassVO> listVO, ProjectClassVO.First first) {
        List<ProjectClassListBean.SpacesDTO> spaces = project.getSpaces();
        for (int i = 0; i < spaces.size(); i++) {
            ProjectClassListBean.SpacesDTO s = spaces.get(i);
            String amountTotal = s.getAmountTotal();
            String itemNum = s.getItemNum();
            String name = s.getName();
            ProjectClassVO.Second second = new ProjectClassVO.Second();
            // Each space gets a new Second with a generated id, linked to the shared First.
            second.setSecondId(createSecondId());
            second.setAmountTotal(amountTotal);
            second.setItemNum(itemNum);
            second.setName(name);
            second.setFirst(first);
            ProjectClassVO vo = new ProjectClassVO();
            vo.setFirst(first);
            vo.setSecond(second);
            vo.setItemType(2);
            listVO.add(vo);
        }
        return listVO;
    }

    /**
     * 创建SecondId
     */
    private static String createSecondId() {
        // The id is the millisecond clock followed by a random number from 10000 to 89999, because
        // (int)(random * 80000) falls in 0..79999.
        return (System.currentTimeMillis() + "") + String.valueOf((int) (Math.random() * 80000) + 10000);
    }

    /**
     * 通过secondId获取second
     *
     * @param data
     * @param secondId
     * @return
     */
    public static ProjectClassVO.Second getSecondById(List<ProjectClassVO> data, String secondId) {
        // Level-one rows are skipped because their Second is null; level-three rows carry the same
        // Second instance, so the first match is the right object either way; null is returned
        // when none matches.
        for (int i = 0; i < data.size(); i++) {
            ProjectClassVO.Second second = data.get(i).getSecond();
            if (second == null) continue;
            if (secondId.equals(second.getSecondId())) {
                return second;
            }
        }
        return null;
    }

    /**
     * 通过secondId获取ProjectClassVO.Third
     *
     * @param data
     * @param secondId
     * @return
     */
    public static List<ProjectClassVO.Third> getThirdBySecondId(List<ProjectClassVO> data, String secondId) {
        // Gathers, in list order, the Third of each row whose owning Second has this id; the list
        // is empty before any items are added.
        List<ProjectClassVO.Third> thirdList = new ArrayList<>();

        for (ProjectClassVO vo : data) {
            ProjectClassVO.Third third = vo.getThird();
            if (third == null) continue;
            if (secondId.equals(third.getSecond().getSecondId())) {
                thirdList.add(third);
            }
        }

        return thirdList;
    }

}
