/*
 * Maps a request type string to the staff-picker activity that handles it and starts that activity
 * from the given Activity. Input lists go either straight into the start call or into the
 * WeakDataHolder singleton under a fixed key such as "select_staff", "admin_list" or
 * "roles_bean_list", and that key is written before the start call. Every method except
 * assignAdmin switches on the type and does nothing for a type it does not list. Because these are
 * Java switches on String, a null type throws NullPointerException. All members are static, and
 * the class keeps no state of its own.
 */
package com.lorlaren.common_code.pages.select.servicestaff;

import android.app.Activity;

import com.lorlaren.common_code.bean.RolesBean;
import com.lorlaren.common_code.bean.UserBean;
import com.lorlaren.common_code.utils.WeakDataHolder;
import com.lorlaren.common_code.widget.selectstaff.SelectSingleStaffActivity;
import com.lorlaren.common_code.widget.selectstaff.SelectStaffActivity;
import com.lorlaren.common_code.widget.selectstaff.SelectStaffWithRadioV2Activity;
import com.lorlaren.common_code.widget.selectstaff.SelectStaffWithoutRolesActivity;
import com.lorlaren.common_code.widget.selectstaff.SelectWorkFormExecutorStaffActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectStaffJumpUtil {

    public static final String ALL_CLIENT_PAGE = "all_client_page";//全公司客户页面
    public static final String WORK_FROM_PERSON_TYPE = "work_from_person_type";//工单执行人
    public static final String MODIFY_MEMBERS_CRM = "modify_members_crm";//修改成员
    public static final String MODIFY_MEMBERS_PM = "modify_members_pm";//修改成员
    public static final String MODIFY_ADMIN_CRM = "modify_admin_crm";//修改管理员
    public static final String MODIFY_ADMIN_PM = "modify_admin_pm";//修改管理员
    public static final String MODIFY_TASK_STAFF = "modify_task_staff";//修改任务执行人
    public static final String MODIFY_SINGLE_ROLE_CRM = "modify_single_role_crm";//修改单一角色
    public static final String MODIFY_SINGLE_ROLE_PM = "modify_single_role_pm";//修改单一角色
    public static final String MODIFY_WORK_FORM_STAFF = "modify_work_form_staff";//工作执行
    public static final String REPEAT_CUSTOMERS = "repeat_customers";//重复客户选择人员
    public static final String ALL_TICKET = "all_ticket";//表单选择人员
    public static final String PAGE_TYPE = "pageType";//跳转页面的类型
    public static final String FILTER_TICKET = "filter_ticket";//表单筛选人员
    public static final String FILTER_STAFF = "filter_staff";//人员筛选人员

    public static final String SITE_ASSIGN_ADMIN = "site_assign_admin";// 现场分配管理员
    public static final String ASSIGN_ADMIN = "assign_admin"; // 分配管理员
    public static final String ASSIGN_COLLABORATOR = "assign_collaborator"; // 分配协作人
    public static final String SITE_ASSIGN_SUPERVISE = "site_assign_supervise";// 现场分配督导
    public static final String WORKFORM_SUPPLIER = "workform_supplier"; // 工单选择执行供应商
    public static final String WORKFORM_TURN_EXECUTOR = "workform_turn_executor"; // 工单转执行人
    public static final String WORKFORM_COPY = "workform_copy"; // 工单选择抄送人
    public static final String WORKFORM_EXECUTOR = "workform_executor"; // 工单选择执行人


    /**
     * Both branches save the selected users under "select_staff" and start
     * SelectStaffWithoutRolesActivity for a result, passing the type on so the target can tell
     * callers apart.
     */
    public static void modularJump(Activity mContext, String type, List<UserBean> selectedPersons) {
        switch (type) {
            case WORK_FROM_PERSON_TYPE:
                WeakDataHolder.getInstance().saveData("select_staff", selectedPersons);
                SelectStaffWithoutRolesActivity.startActivityForResult(mContext, type);
                break;
            case MODIFY_TASK_STAFF:
            case MODIFY_WORK_FORM_STAFF:
            case ALL_CLIENT_PAGE:
            case REPEAT_CUSTOMERS:
            case ALL_TICKET:
                WeakDataHolder.getInstance().saveData("select_staff", selectedPersons);
                SelectStaffWithoutRolesActivity.startActivityForResult(mContext, type);
                break;
            default:
                break;
        }
    }

    /**
     * The member cases have no break and fall into the admin cases. Member types save adminList
     * under "admin_list" and then, like admin types, save selectPersonList under "roles_bean_list"
     * and open SelectServiceStaffActivity with the id and "0". Example: MODIFY_MEMBERS_PM writes
     * both keys, while MODIFY_ADMIN_PM writes only the second.
     */
    public static void serviceStaffJump(Activity mContext, String type
            , List<RolesBean> selectPersonList, List<String> adminList, String id) {
        switch (type) {
            case MODIFY_MEMBERS_CRM:
            case MODIFY_MEMBERS_PM:
                // 服务人员 成员，继续执行管理员分支
                WeakDataHolder.getInstance().saveData("admin_list", adminList);
            case MODIFY_ADMIN_CRM:
            case MODIFY_ADMIN_PM:
                WeakDataHolder.getInstance().saveData("roles_bean_list", selectPersonList);
                SelectServiceStaffActivity.startActivity(mContext, type, id, "0");
                break;
            default:
                break;
        }
    }

    /**
     * Unlike serviceStaffJump, this writes nothing to WeakDataHolder. Both the admin and the
     * member cases open SelectStaffActivity with the id and "0".
     */
    public static void serviceStaffJumpNew(Activity mContext, String type
            , List<RolesBean> selectPersonList, List<String> adminList, String id) {
        switch (type) {
            case MODIFY_ADMIN_CRM:
            case MODIFY_ADMIN_PM:
                // 服务人员 管理员
                SelectStaffActivity.startActivity(mContext, type, id, "0");
                break;
            case MODIFY_MEMBERS_CRM:
            case MODIFY_MEMBERS_PM:
                // 服务人员 成员
                List<String> list = new ArrayList<>();
                if (selectPersonList != null && selectPersonList.size() > 0) {
                    for (RolesBean rolesBean : selectPersonList) {
                        list.add(rolesBean.getUser_id());
                    }
                }
                SelectStaffActivity.startActivity(mContext, type, id, "0");
                break;
            default:
                break;
        }
    }

    /**
     * 分配管理员
     */
    public static void assignAdmin(Activity mContext, List<RolesBean> selectPersonList, String csrId, String proId) {
        WeakDataHolder.getInstance().saveData("roles_bean_list", selectPersonList);
        SelectStaffActivity.startActivity(mContext, ASSIGN_ADMIN, csrId, proId);
    }

    /**
     * 分配协作人
     */
    public static void serviceStaffJump(Activity mContext, String type, String csrCustomerId, String proId) {
        switch (type) {
            case ASSIGN_COLLABORATOR:
                AssignCollaboratorActivity.startActivity(mContext, type, csrCustomerId, proId);
                break;
            default:
                break;
        }
    }

    /**
     * Only adminList travels through WeakDataHolder. Both person lists, the role id, the role name
     * and the id go straight into the start of SelectSingleStaffActivity.
     */
    public static void selectSingleRole(Activity mContext, String type
            , List<RolesBean> selectRolesPersonList, List<RolesBean> selectPersonList
            , String roleId, String roleName, String id, List<String> adminList) {
        switch (type) {
            case MODIFY_SINGLE_ROLE_CRM:
            case MODIFY_SINGLE_ROLE_PM:
                WeakDataHolder.getInstance().saveData("admin_list", adminList);
                SelectSingleStaffActivity.startActivity(mContext, type, selectRolesPersonList
                        , selectPersonList, roleId, roleName, id);
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as selectSingleRole, but count is passed as an extra argument to the start
     * call.
     */
    public static void selectSingleRoleByAssign(Activity mContext, String type
            , List<RolesBean> selectRolesPersonList, List<RolesBean> selectPersonList
            , String roleId, String roleName, String id, List<String> adminList, String count) {
        switch (type) {
            case MODIFY_SINGLE_ROLE_CRM:
            case MODIFY_SINGLE_ROLE_PM:
                WeakDataHolder.getInstance().saveData("admin_list", adminList);
                SelectSingleStaffActivity.startActivity(mContext, type, selectRolesPersonList
                        , selectPersonList, roleId, roleName, id, count);
                break;
            default:
                break;
        }
    }

    /**
     * The four listed types open SelectStaffWithRadioV2Activity for a result, with the selection
     * passed directly rather than through WeakDataHolder.
     */
    public static void selectStaffWithRadio(Activity context, String type, List<UserBean> selectedPersons) {
        switch (type) {
            case SITE_ASSIGN_ADMIN:
            case FILTER_STAFF:
            case FILTER_TICKET:
            case SITE_ASSIGN_SUPERVISE:
                SelectStaffWithRadioV2Activity.startActivityForResult(context, type, selectedPersons);
                break;
            default:
                break;
        }

    }

    /**
     * Saves the ids under "no_choice_list" and starts SelectStaffWithRadioV2Activity through its
     * overload that takes the number 153 in place of a list.
     */
    public static void selectTurnExecutor(Activity context, String type, List<String> selectedPersons) {
        switch (type) {
            case WORKFORM_TURN_EXECUTOR:
                WeakDataHolder.getInstance().saveData("no_choice_list", selectedPersons);
                SelectStaffWithRadioV2Activity.startActivityForResult(context, type, 153);
                break;
            default:
                break;
        }
    }

    /**
     * Both types save the selection under "service_userbean_list" and open
     * SelectWorkFormExecutorStaffActivity with the same user bean, type and project id. They
     * differ only in the last argument: 0 for executors and 153 for copy recipients.
     */
    public static void selectStaffWithCheckbox(Activity context, List<UserBean> selectedPersons
            , UserBean uesrBean, String type, String projectId) {
        switch (type) {
            case WORKFORM_EXECUTOR:
                WeakDataHolder.getInstance().saveData("service_userbean_list", selectedPersons);
                SelectWorkFormExecutorStaffActivity.startActivityForResult(context, uesrBean, type, projectId, 0);
                break;
            case WORKFORM_COPY:
                WeakDataHolder.getInstance().saveData("service_userbean_list", selectedPersons);
                SelectWorkFormExecutorStaffActivity.startActivityForResult(context, uesrBean, type, projectId, 153);
                break;
            default:
                break;
        }

    }
}
