/*
 * Keeps one shared instance that holds the LiveData channels the service manifest pages use to
 * pass events to each other. A page gets the instance through getInstance, then posts to or
 * observes a channel through its getter. Each channel carries one kind of payload: a refresh flag,
 * filter menu clicks, the bottom amount and whether it shows, extra costs, the space and class
 * details for material and project lists, and a required-field message.
 */
package com.lorlaren.common_code.pages.servecemanifest;

import androidx.lifecycle.MutableLiveData;

import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.pages.servecemanifest.material.classlist.MaterialClassVO;
import com.lorlaren.common_code.pages.servecemanifest.material.spacelist.MaterialSpaceVO;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassVO;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceVO;

import java.util.List;

public class ServiceManifestEventManager {
    /**
     * Four distinct int codes, one for each pairing of project or material with space or class
     * lists.
     */
    public static final int PROJECT_SPACE = 1;
    public static final int MATERIAL_SPACE = 2;
    public static final int PROJECT_CLASS = 3;
    public static final int MATERIAL_CLASS = 4;

    /**
     * Created when the class loads, so getInstance needs no lock and every caller gets this same
     * object.
     */
    static ServiceManifestEventManager serviceManifestEventManager = new ServiceManifestEventManager();

    public static ServiceManifestEventManager getInstance(){
        return serviceManifestEventManager;
    }

    /**
     * The only channel typed as plain MutableLiveData; all the others use
     * MutableLiveDataWithPatch.
     */
    private MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> getRefreshLiveData(){
        return refreshLiveData;
    }

    private final MutableLiveDataWithPatch<ServiceOrderFilterBean> menuItemClick = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<ServiceOrderFilterBean> getMenuItemClick(){
        return menuItemClick;
    }

    private final MutableLiveDataWithPatch<Integer> bottomAmountShow = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<Integer> getBottomAmountShow(){
        return bottomAmountShow;
    }

    private final MutableLiveDataWithPatch<BottomAmountBean> bottomAmount = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<BottomAmountBean> getBottomAmount(){
        return bottomAmount;
    }

    private final MutableLiveDataWithPatch<List<ExtraCost>> extraCost = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<List<ExtraCost>> getExtraCost(){
        return extraCost;
    }

    private final MutableLiveDataWithPatch<MaterialSpaceVO> spaceDetail = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<MaterialSpaceVO> getSpaceDetail(){
        return spaceDetail;
    }

    private final MutableLiveDataWithPatch<MaterialClassVO> classDetail = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<MaterialClassVO> getClassDetail(){
        return classDetail;
    }

    private final MutableLiveDataWithPatch<ProjectSpaceVO> projectSpaceDetail = new MutableLiveDataWithPatch<>();

    public MutableLiveDataWithPatch<ProjectSpaceVO> getProjectSpaceDetail() {return projectSpaceDetail;}

    private final MutableLiveDataWithPatch<ProjectClassVO> projectClassDetail = new MutableLiveDataWithPatch<>();

    public MutableLiveDataWithPatch<ProjectClassVO> getProjectClassDetail() {return projectClassDetail;}

    /**
     * Its getter is getMustField, not getMustFieldLiveData.
     */
    private final MutableLiveDataWithPatch<String> mustFieldLiveData = new MutableLiveDataWithPatch<>();
    public MutableLiveDataWithPatch<String> getMustField() {
        return mustFieldLiveData;
    }
}
