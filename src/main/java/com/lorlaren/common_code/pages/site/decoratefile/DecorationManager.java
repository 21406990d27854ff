/*
 * Holds static helpers for the decoration file screen. getCanEdit decides from the user's roles
 * and a folder's per-role permission values whether editing is allowed. handleFileListData writes
 * uploader nicknames into file list items from the user dictionary string carried in the response.
 * DecorationFileListViewModel calls both after an OK response.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import com.raltetor.base.common.utils.JsonConverter;
import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFileListBean;
import com.lorlaren.common_code.pages.site.decoratefile.bean.DecorationFolderDetailsBean;
import com.lorlaren.common_code.utils.sputil.LoginUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DecorationManager {

  public DecorationManager() {
  }

  //判断用户是否有编辑权限
  public static boolean getCanEdit(DecorationFolderDetailsBean resultBean) {
    // 用户当前角色
    List<String> exit_roles = LoginUtil.getUserInfo(BaseApplication.getInstance()).getExit_roles();
    //文件夹角色
    List<String> role_ids = resultBean.getRole_ids();

    // A null list on either side, or no shared role, gives false.
    if (exit_roles != null && role_ids != null) {
      if (Collections.disjoint(exit_roles, role_ids)) {
        return false;
      } else {
        //exit_roles 和 role_ids 的交集
        List<String> intersection = new ArrayList<>();
        for (String item : exit_roles) {
          if (role_ids.contains(item)) {
            intersection.add(item);
          }
        }
        JSONObject chmodObj;
        try {
          // The bean is turned back into JSON so that role_chmods can be read as a map from role
          // id to a number. For example, shared role b with {"b": 2} returns true, and with {"b":
          // 1} returns false.
          chmodObj = new JSONObject(JsonConverter.toJsonString(resultBean));
          // The org.json getJSONObject method throws on a missing key, so a folder without
          // role_chmods ends in the catch and returns false.
          if (chmodObj.getJSONObject("role_chmods") != null) {
            JSONObject mJSONObject = chmodObj.getJSONObject("role_chmods");
            //        判断是否有编辑权限，role_chmod>1就是编辑权限
            for (String roleChmod : intersection) {
              // optInt yields 0 when a shared role has no entry, so the loop goes on to the
              // next shared role, which may still grant edit.
              int role_chmod = mJSONObject.optInt(roleChmod, 0);
              if (role_chmod > 1) {
                return true;
              }
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

    }
    return false;
  }

  public static void handleFileListData(BaseResponse<DecorationFileListBean> result) {
    List<DecorationFileListBean.ItemsBean> items = result.getData().getItems();
    ////  获取到是否有__sys_dic_user，
    String userObj = result.get__sys_dic_user();
    //// 循环判断当前Items里面的add_user_id用户属于哪家租户，找到相对应的租户里面 用户人名
    if (items != null) {
      for (DecorationFileListBean.ItemsBean item : items) {
        int add_user_id = item.getAdd_user_id();
        int company_id = item.getCompany_id();
        JSONObject userObject;
        try {
          // The dictionary is parsed again for each item. A missing company, user or nickname
          // throws and is caught for that item only, which leaves its name unchanged.
          userObject = new JSONObject(userObj);
          if (userObject.getJSONObject("cmp#" + company_id) != null) {
            // For company_id 3 and add_user_id 42, the lookup reads ["cmp#3"]["42"]["nickname"].
            JSONObject cmp = userObject.getJSONObject("cmp#" + company_id);
            if (cmp.getJSONObject(String.valueOf(add_user_id)) != null) {
              JSONObject nickName = cmp.getJSONObject(String.valueOf(add_user_id));
              if (nickName.getString("nickname") != null) {
                item.setAdd_user_name(nickName.getString("nickname"));
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
