/*
 * Static helpers that turn list and dictionary responses into display beans. They split comma
 * strings into Items and group users by role or by department. Department groupings are assembled
 * into a tree under a synthetic root through the recursive revertData. Other helpers fill names,
 * departments and attachments into beans from the __sys_dic_* dictionaries of the current company,
 * diff two user selections into submit maps, build the approval type menu and reformat date
 * strings to a chosen precision. Several grouping methods append a sentinel role or department to
 * the list inside the passed response, so the input is changed as well as read.
 */
package com.lorlaren.common_code.utils

import android.text.TextUtils
import com.raltetor.base.common.bean.Item
import com.lorlaren.common_code.BaseApplication
import com.lorlaren.common_code.bean.AttachmentFileBean
import com.lorlaren.common_code.bean.BaseResponse
import com.lorlaren.common_code.bean.DepartmentBean
import com.lorlaren.common_code.bean.DepartmentUserBean
import com.lorlaren.common_code.bean.DynamicUser
import com.lorlaren.common_code.bean.PageButtonBean
import com.lorlaren.common_code.bean.ResBean
import com.lorlaren.common_code.bean.RoleBean
import com.lorlaren.common_code.bean.RolesBean
import com.lorlaren.common_code.bean.UserBean
import com.lorlaren.common_code.bean.UserListAllBean
import com.lorlaren.common_code.pages.CommonDataManage
import com.lorlaren.common_code.pages.approval.bean.ApprovalProcessTypeListBean
import com.lorlaren.common_code.pages.approval.bean.ApprovalProductDetailsBean
import com.lorlaren.common_code.pages.scm.completereturn.bean.CompleteReturnOrderDetailsBean
import com.lorlaren.common_code.pages.scm.materialorder.bean.MyOrderListBean
import com.lorlaren.common_code.pages.select.servicestaff.SubmitServiceDataNoAdmin
import com.lorlaren.common_code.utils.sputil.LoginUtil
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

open class KotlinUtils {
    companion object {

        /**
         * 按逗号拆分字符串得到 Item 集合
         * @param itemString 逗号分隔的字符串
         */
        @JvmStatic
        fun getItemByString(itemString: String): List<Item> {
            // Without this early return, split(",") on an empty string would yield one empty
            // element and produce a single Item with name "".
            if (itemString.isEmpty()) {
                return java.util.ArrayList()
            }
            // Ids are positions, not values: "a,b,a" gives Items ("0","a"), ("1","b"), ("2","a"),
            // so duplicates are kept and blank segments such as in "a,,b" become Items with an
            // empty name.
            val itemArray = itemString.split(",")
            var index = 0
            val items = mutableListOf<Item>()
            for (i in itemArray) {
                items.add(Item((index++).toString(), i))
            }
            return items
        }

        /**
         * 获取 Item 的 id 集合
         * @param itemList Item 集合
         */
        @JvmStatic
        fun geyItemIdList(itemList: List<Item>): List<String> {
            // Keeps the input order and any duplicate ids; an empty input gives an empty list.
            val itemStringList = mutableListOf<String>()
            for (item in itemList) {
                itemStringList.add(item.id)
            }
            return itemStringList
        }

        /**
         * Builds one flat UserBean per user in the response, attaching the role and department
         * beans whose ids appear in that user's role_ids and dept_ids; a null data or null users
         * list gives an empty result.
         */
        @JvmStatic
        fun revertDataByName(result: BaseResponse<UserListAllBean>): List<UserBean> {
            val beanList = ArrayList<UserBean>()
            result.data?.users?.run{
                for (user in this) {
                    val userBean = UserBean()
                    // Both bus_user_uid and user_id are filled from bus_user_id here, unlike the
                    // grouping methods below, which take bus_user_uid from the user's own
                    // bus_user_uid field.
                    userBean.bus_user_uid = user.bus_user_id
                    userBean.nickname = user.nickname
                    userBean.user_id = user.bus_user_id
                    userBean.avatar_url = user.avatar_url
                    // The !! cannot fail at this point because the run block is only entered when
                    // data is non-null; a user with null role_ids or dept_ids gets an empty list
                    // rather than null.
                    userBean.roles = result.data!!.roles.filter { user.role_ids?.contains(it.role_id) == true }
                    userBean.departments =  result.data!!.depts.filter{user.dept_ids?.contains(it.id) == true}
                    beanList.add(userBean)
                }
            }
            return beanList
        }

        /**
         * Groups users by role: one DepartmentUserBean per role, in the order of the roles list,
         * followed by a "未设置职位" group with id "-1" holding users without any role. A user with
         * several roles appears in each matching group.
         */
        @JvmStatic
        fun revertDataByRoleName(result: BaseResponse<UserListAllBean>): List<DepartmentUserBean> {
            // Appends the sentinel role to the response's own roles list, so it comes last in the
            // loop below; each call on the same response adds one more sentinel. A null data
            // throws here through the !!.
            result.data!!.roles?.run{
                val role = RoleBean()
                role.role_name = "未设置职位"
                role.role_id = "-1"
                this.add(role)
            }

            val departmentUserBeanList = ArrayList<DepartmentUserBean>()
            result.data?.roles?.run {
                for (role in this) {
                    // The sentinel group is filled by the absence of roles rather than by id
                    // matching, since no user's role_ids can be expected to hold "-1".
                    if (role.role_id == "-1") {
                        // 设置 bean
                        val departmentUserBean = DepartmentUserBean()
                        departmentUserBean.name = "未设置职位"
                        departmentUserBean.id = "-1"
                        // 添加员工
                        val userBeanList = ArrayList<UserBean>()
                        result.data!!.users.run {
                            for (item in this) {
                                // Only users with null or empty role_ids land here, so the roles
                                // filter below always yields an empty list for them and no
                                // departments are attached.
                                if (item.role_ids == null || item.role_ids.isEmpty()) {
                                    val userBean = UserBean()
                                    userBean.bus_user_uid = item.bus_user_uid
                                    userBean.nickname = item.nickname
                                    userBean.user_id = item.bus_user_id
                                    userBean.avatar_url = item.avatar_url
                                    // add roles
                                    userBean.roles = result.data!!.roles.filter { item.role_ids?.contains(it.role_id) == true }
                                    userBeanList.add(userBean)
                                }
                            }
                        }
                        departmentUserBean.users = userBeanList
                        departmentUserBeanList.add(departmentUserBean)
                    } else {
                        // 设置 bean
                        val departmentUserBean = DepartmentUserBean()
                        departmentUserBean.name = role.role_name
                        departmentUserBean.id = role.role_id
                        // 添加员工
                        val userBeanList = ArrayList<UserBean>()
                        result.data?.users?.run {
                            for (item in this) {
                                // A user is put into every role group whose id appears in its
                                // role_ids; the non-null check lets the roles filter below use
                                // role_ids without a safe call.
                                if (item.role_ids != null && item.role_ids.contains(role.role_id)) {
                                    val userBean = UserBean()
                                    userBean.bus_user_uid = item.bus_user_uid
                                    userBean.nickname = item.nickname
                                    userBean.user_id = item.bus_user_id
                                    userBean.avatar_url = item.avatar_url
                                    // add roles
                                    userBean.roles = result.data!!.roles.filter { item.role_ids.contains(it.role_id) }
                                    // add dept
                                    userBean.departments = result.data!!.depts.filter { item.dept_ids?.contains(it.id) == true }
                                    userBeanList.add(userBean)
                                }

                            }
                        }
                        departmentUserBean.users = userBeanList
                        departmentUserBeanList.add(departmentUserBean)
                    }
                }
            }
            return departmentUserBeanList
        }

        /**
         * Groups users by department and nests the groups into a tree rooted at a synthetic "全部"
         * node with id "1". Users without departments go into a "无部门人员" group with id -2, whose
         * pid "1" makes it a direct child of the root.
         */
        @JvmStatic
        fun revertDataByDepartmentName(result: UserListAllBean): DepartmentUserBean {
            // Adds the no-department sentinel to the passed depts list itself; calling this twice
            // on the same bean yields two -2 groups.
            result.depts.run {
                val dept = DepartmentBean()
                dept.name = "无部门人员"
                dept.id = -2
                dept.pid = "1"
                dept.user_num = ""
                this.add(dept)
            }
            val departmentUserBeanList = ArrayList<DepartmentUserBean>()
            result.depts.run {
                for (dept in this) {
                    // 设置 bean
                    val departmentUserBean = DepartmentUserBean()
                    departmentUserBean.name = dept.name
                    // Ids and pids are turned into strings because revertData matches children by
                    // comparing pid against the parent's string id.
                    departmentUserBean.id = dept.id.toString()
                    departmentUserBean.pid = dept.pid.toString()
                    departmentUserBean.user_num = dept.user_num.toString()
                    // 添加员工
                    val userBeanList = ArrayList<UserBean>()
                    result.users?.run {
                        for (item in this) {
                            // A user with several dept_ids is copied into each matching group,
                            // with department_id set to that group's id.
                            if (item.dept_ids?.contains(dept.id) == true) {
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_id = dept.id
                                userBean.nickname = item.nickname
                                userBean.position= item.position
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles = result.roles.filter { item.role_ids?.contains(it.role_id) == true }
                                userBeanList.add(userBean)
                            } else if ((item.dept_ids == null || item.dept_ids.isEmpty()) && dept.id == -2) {
                                // 没有部门的员工
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_id = dept.id
                                userBean.nickname = item.nickname
                                userBean.position= item.position
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles = result.roles.filter { item.role_ids?.contains(it.role_id) == true }
                                userBeanList.add(userBean)
                            }
                        }
                    }
                    departmentUserBean.users = userBeanList
                    departmentUserBeanList.add(departmentUserBean)
                }
            }

            // Drops any department with id 0 before the tree is built, so it and its users never
            // appear under the root.
            val departmentBeanList = departmentUserBeanList.filter { it.id != "0" }

            // 根据pid 来组装树
            val departmentUserBeanTop = DepartmentUserBean()
            departmentUserBeanTop.name = "全部"
            departmentUserBeanTop.pid = "0"
            departmentUserBeanTop.id = "1"

            // 递归查找
            revertData(departmentUserBeanTop, departmentBeanList)

            return departmentUserBeanTop
        }

        /**
         * Builds the same department tree as revertDataByDepartmentName but keeps only users
         * holding a role named roleName, or all department members when roleName is "". Users
         * without departments are not moved into the -2 group here, so it stays empty unless a
         * dept_ids list contains -2.
         */
        @JvmStatic
        fun revertDataByDepartmentNameAndRole(result: UserListAllBean, roleName: String): DepartmentUserBean {
            result.depts.run {
                val dept = DepartmentBean()
                dept.name = "无部门人员"
                dept.id = -2
                dept.pid = "1"
                dept.user_num = ""
                this.add(dept)
            }
            val departmentUserBeanList = ArrayList<DepartmentUserBean>()
            result.depts.run {
                for (dept in this) {
                    // 设置 bean
                    val departmentUserBean = DepartmentUserBean()
                    departmentUserBean.name = dept.name
                    departmentUserBean.id = dept.id.toString()
                    departmentUserBean.pid = dept.pid.toString()
                    departmentUserBean.user_num = dept.user_num.toString()
                    // 添加员工-
                    val userBeanList = ArrayList<UserBean>()
                    result.users?.run {
                        for (item in this) {
                            if (item.dept_ids?.contains(dept.id) == true) {
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_name = dept.name
                                userBean.department_id = dept.id
                                userBean.rolename = roleName
                                userBean.nickname = item.nickname
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles =
                                    if (roleName != "")
                                        result.roles.filter { item.role_ids?.contains(it.role_id) == true && it.role_name == roleName }
                                    else
                                        result.roles.filter { item.role_ids?.contains(it.role_id) == true }

                                // A user is listed only if the name filter left at least one role,
                                // or when no name was given; departments whose users all fail the
                                // filter still appear with an empty users list.
                                if ((userBean.roles != null && userBean.roles!!.isNotEmpty()) || roleName == "") {
                                    userBeanList.add(userBean)
                                }
                            }

                        }
                    }
                    departmentUserBean.users = userBeanList
                    departmentUserBeanList.add(departmentUserBean)

                }
            }
            val departmentBeanList = departmentUserBeanList.filter { it.id != "0" }

            // 根据pid 来组装树
            val departmentUserBeanTop = DepartmentUserBean()
            departmentUserBeanTop.name = "全部"
            departmentUserBeanTop.pid = "0"
            departmentUserBeanTop.id = "1"

            // 递归查找
            revertData(departmentUserBeanTop, departmentBeanList)

            return departmentUserBeanTop
        }

        /**
         * Returns a flat list of departments with their members, without the no-department
         * sentinel and without building a tree; users without departments are left out. A null
         * data or depts gives an empty list, while null users throws through the !!.
         */
        @JvmStatic
        fun revertDataByDepartmentName2(result: BaseResponse<UserListAllBean>): List<DepartmentUserBean> {
            val departmentUserBeanList = ArrayList<DepartmentUserBean>()
            result.data?.depts?.run {
                for (dept in this) {
                    // 设置 bean
                    val departmentUserBean = DepartmentUserBean()
                    departmentUserBean.name = dept.name
                    departmentUserBean.id = dept.id.toString()
                    // 添加员工
                    val userBeanList = ArrayList<UserBean>()
                    result.data!!.users.run {
                        for (item in this) {
                            if (item.dept_ids?.contains(dept.id) == true) {
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_id = dept.id
                                userBean.nickname = item.nickname
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles = result.data!!.roles.filter { item.role_ids?.contains(it.role_id) == true }
                                userBeanList.add(userBean)
                            }

                        }
                    }
                    departmentUserBean.users = userBeanList
                    departmentUserBeanList.add(departmentUserBean)
                }
            }
            return departmentUserBeanList
        }

        /**
         * Builds the contacts tree rooted at "通讯录". Users whose only department is 1 are first
         * moved into the "无部门人员" group (-2), and the rest follows the same grouping as
         * revertDataByDepartmentName.
         */
        @JvmStatic
        fun revertContactsByDepartment(result: UserListAllBean): DepartmentUserBean {
            // Rewrites dept_ids on the response's user beans in place, so after this call those
            // users look department-less to any later reader of the same result.
            result.users.run {
                for (userBean in this) {
                    if (userBean.dept_ids?.size == 1) {
                        val deptId = userBean.dept_ids[0]
                        if (deptId == 1){
                            userBean.dept_ids= listOf(-2)
                        }
                    }
                }
            }

            result.depts.run {
                val dept = DepartmentBean()
                dept.name = "无部门人员"
                dept.id = -2
                dept.pid = "1"
                dept.user_num = ""
                this.add(dept)
            }
            val departmentUserBeanList = ArrayList<DepartmentUserBean>()
            result.depts.run {
                for (dept in this) {
                    // 设置 bean
                    val departmentUserBean = DepartmentUserBean()
                    departmentUserBean.name = dept.name
                    departmentUserBean.id = dept.id.toString()
                    departmentUserBean.pid = dept.pid.toString()
                    departmentUserBean.user_num = dept.user_num.toString()
                    // 添加员工
                    val userBeanList = ArrayList<UserBean>()
                    result.users.run {
                        for (item in this) {
                            if (item.dept_ids?.contains(dept.id) == true) {
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_id = dept.id
                                userBean.nickname = item.nickname
                                userBean.position= item.position
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles = result.roles?.filter { item.role_ids?.contains(it.role_id) == true }
                                userBeanList.add(userBean)
                            } else if ((item.dept_ids == null || item.dept_ids.isEmpty()) && dept.id == -2) {
                                // 没有部门的员工
                                val userBean = UserBean()
                                userBean.bus_user_uid = item.bus_user_uid
                                userBean.department_id = dept.id
                                userBean.nickname = item.nickname
                                userBean.position= item.position
                                userBean.user_id = item.bus_user_id
                                userBean.avatar_url = item.avatar_url
                                // add roles
                                userBean.roles = result.roles?.filter { item.role_ids?.contains(it.role_id) == true }
                                userBeanList.add(userBean)
                            }
                        }
                    }
                    departmentUserBean.users = userBeanList
                    departmentUserBeanList.add(departmentUserBean)
                }
            }


            val departmentBeanList = departmentUserBeanList.filter { it.id != "0" }

            // 根据pid 来组装树
            val departmentUserBeanTop = DepartmentUserBean()
            departmentUserBeanTop.name = "通讯录"
            departmentUserBeanTop.pid = "0"
            departmentUserBeanTop.id = "1"

            // 递归查找
            revertData(departmentUserBeanTop, departmentBeanList)

            return departmentUserBeanTop
        }

        /**
         * Fills data.department_user_list with the departments whose pid equals data.id, then
         * recurses into each child with only the departments not yet attached at this level. A
         * node that already has children is left unchanged, and recursion ends when no departments
         * are left.
         */
        private fun revertData(data: DepartmentUserBean, departmentBeanList: List<DepartmentUserBean>) {
            val department_user_list = data.department_user_list
            if ((department_user_list == null || data.department_user_list!!.isEmpty()) && departmentBeanList.isNotEmpty()) {
                // Children are matched on pid string equality; a department whose pid matches no
                // reachable id never enters the tree.
                data.department_user_list = departmentBeanList.filter { it.pid == data.id }
                // Passing only the non-children down stops a department from being attached twice
                // along the same path, and the list shrinks at every level so the recursion
                // terminates.
                val remainingDepartments = departmentBeanList.filter { it.pid != data.id }
                val listdata = data.department_user_list!!
                for (dataone in listdata) {
                    if (departmentBeanList.isEmpty()) {
                        break
                    }
                    revertData(dataone, remainingDepartments)
                }
            }
        }


        /**
         * Fills add_user_name on each order item by looking up bus_id, then add_user_id, in the
         * user dictionary parsed from __sys_dic_user. Items whose ids are blank or absent from the
         * dictionary keep their existing name.
         */
        @JvmStatic
        fun findOrderListAddUserInfo(dataSource: BaseResponse<MyOrderListBean>) {
            if (dataSource.data != null &&
                dataSource.data!!.items != null &&
                dataSource.data!!.items.size > 0 &&
                !TextUtils.isEmpty(dataSource.__sys_dic_user)) {
                // The dictionary is two-level: company bus_id → user id → user, which is why each
                // item needs both bus_id and add_user_id to resolve a name.
                val cmpUserMap = CommonDataManage.getCmpUserMap(dataSource.__sys_dic_user)
                for (bean in dataSource.data!!.items) {
                    if (!TextUtils.isEmpty(bean.bus_id) && cmpUserMap.containsKey(bean.bus_id)) {
                        val usermap = cmpUserMap[bean.bus_id]!!
                        if (!TextUtils.isEmpty(bean.add_user_id) && usermap.containsKey(bean.add_user_id)) {
                            val user = usermap[bean.add_user_id]!!
                            bean.add_user_name = user.nickname
                        }
                    }
                }
            }
        }

        /**
         * 添加相关人脑袋 部门
         */
        @JvmStatic
        fun getUserInfoFromDic(result: BaseResponse<List<RolesBean>>) {
            val userDic = DataUtils.getSysDicUserMap(result.__sys_dic_user)
                ?: HashMap<String, MutableMap<String, DynamicUser>>()
            val deptMaps = DataUtils.getSysDicDeptMap(result.__sys_dic_dept)
                ?: HashMap<String, MutableMap<String, DepartmentBean>>()
            // Both dictionaries are keyed first by company, and only the logged-in company's
            // entries (from LoginUtil) are used; other companies' users and departments are
            // ignored.
            val depts = deptMaps[LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id]
                ?: HashMap<String, DepartmentBean>()

            val cmkId = LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id
            val dynamicUserMap = userDic[cmkId]
                ?: HashMap<String, DynamicUser>()
            result.data?.run {
                for (rolesBean in this) {
                    // 用户头像昵称
                    rolesBean.avatar_url = (dynamicUserMap[rolesBean.user_id]?.avatar_url?:"")
                    rolesBean.nickname = dynamicUserMap[rolesBean.user_id]?.nickname ?:""
                    rolesBean.is_lock = dynamicUserMap[rolesBean.user_id]?.is_lock
                    // user 关联的部门由id转bean
                    val departmentBeanList = ArrayList<DepartmentBean>()
                    // Department ids with no entry in the dictionary are skipped, so departments
                    // can be shorter than dept_ids; a null dept_ids gives an empty list.
                    rolesBean.dept_ids?.run {
                        for (id in this) {
                            if (depts[id] != null) {
                                departmentBeanList.add(depts[id]!!)
                            }
                        }
                    }
                    rolesBean.departments = departmentBeanList
                }
            }
        }

        /**
         * 添加 附件 创建人昵称
         */
        @JvmStatic
        fun getAttachmentAndUserInfo(result: BaseResponse<ApprovalProductDetailsBean>) {
            val userDic = DataUtils.getSysDicUserMap(result.__sys_dic_user)
                ?: HashMap<String, MutableMap<String, DynamicUser>>()
            val dynamicUserMap = userDic[LoginUtil.getCompanyInfo(BaseApplication.getInstance()).bus_id]
                ?: HashMap<String, DynamicUser>()

            // 文件 map
            val res_map = DataUtils.getResMap(result.__sys_dic_res)
                ?: HashMap<String, ResBean>()

            // The name is only touched when add_user_id is non-null; an id unknown to the
            // dictionary gives "".
            result.data?.add_user_id?.let {
                result.data?.add_user_name = dynamicUserMap[it]?.nickname ?: ""
            }

            val mutableListAttachmentFile = arrayListOf<AttachmentFileBean>()
            // Each res id yields one attachment even when the resource map lacks it; such entries
            // get "" for name, local path and id and " " for file_path.
            result.data!!.res_ids?.run {
                for (id in this) {
                    val attachment = AttachmentFileBean()
                    attachment.file_name = res_map[id]?.name ?: ""
                    attachment.file_path = res_map[id]?.authUrl ?: " "
                    attachment.localPath = res_map[id]?.path ?: ""
                    attachment.file_id = res_map[id]?.id ?: ""
                    mutableListAttachmentFile.add(attachment)
                }
            }
            result.data!!.attachmentFileBeans = mutableListAttachmentFile
        }

        /**
         * Attaches the customer entry matching the order's link_id from __sys_dic_csr; csrClient
         * becomes null when the dictionary or the id has no match.
         */
        @JvmStatic
        fun getCsrClintInfo(result: BaseResponse<CompleteReturnOrderDetailsBean>) {
            // 查找众客信息
            val csrMap = DataUtils.getSysDicCsrUserMap(result.__sys_dic_csr?:"")
            val currentCsr = csrMap?.get(result.data?.link_id )
            // 重建数据
            result.data?.csrClient = currentCsr
        }

        /**
         * Diffs two selections keyed the same way: users only in newData become entries with
         * currentRoleId and 0, users only in defaultData become removal entries. Users present in
         * both are not included.
         */
        @JvmStatic
        fun getChangedUsersList(defaultData: LinkedHashMap<String, UserBean>, newData: LinkedHashMap<String, UserBean>, currentRoleId: String, adminList: List<String>): LinkedHashMap<String, SubmitServiceDataNoAdmin> {
            //变更人员列表
            var addInUsersList = LinkedHashMap<String, SubmitServiceDataNoAdmin>()
            for (data in newData) {
                if (!defaultData.keys.contains(data.key)) {
                    // The key comes from the map entry, while the submitted user id is the bean's
                    // user_id; is_admin is carried over unchanged.
                    addInUsersList[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, currentRoleId, 0, data.value.is_admin)
                }
            }
            for (data in defaultData) {
                if (!newData.keys.contains(data.key)) {
                    //如果用户是该团队的管理员则将该用户的角色变为只服务
                    if (adminList.contains(data.value.user_id)) {
                        addInUsersList[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, "", 0, 1)
                    } else {
                        addInUsersList[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, currentRoleId, 1, data.value.is_admin)
                    }
                }
            }
            //返回最后的数据
            return addInUsersList
        }

        /**
         * Maps to user_id in list order; a null list gives an empty list.
         */
        @JvmStatic
        fun getUsersIdList(userBeanList: List<UserBean>?): List<String> = userBeanList?.map {
            it.user_id
        } ?: mutableListOf<String>()

        /**
         * Compares old and new selections per key: new users and users whose currentRoleId changed
         * get flag 0 with their new role, and users dropped from newData get flag 1 with their old
         * role. Unchanged users are omitted.
         */
        @JvmStatic
        fun getSubmitUsers(defaultData: LinkedHashMap<String, UserBean>, newData: LinkedHashMap<String, UserBean>): LinkedHashMap<String, SubmitServiceDataNoAdmin> {
            //提交给后台的角色列表数据
            val submitUsers = LinkedHashMap<String, SubmitServiceDataNoAdmin>()
            //对比两组数据
            for (data in newData) {
                if (defaultData.keys.contains(data.key)) {
                    //如果key相同,则看是否是同一个值
                    if (data.value.currentRoleId != defaultData.get(data.key)?.currentRoleId) {
                        submitUsers[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, data.value.currentRoleId, 0, data.value.is_admin)
                    }
                } else {
                    //不在默认数据中,新增
                    submitUsers[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, data.value.currentRoleId, 0, data.value.is_admin)
                }
            }

            // Runs after the additions; a key can only reach this branch when it is absent from
            // newData, so it never overwrites an entry made above.
            for (data in defaultData) {
                if (!newData.keys.contains(data.key)) {
                    //不存在于新数据中,移除
                    submitUsers[data.key] = SubmitServiceDataNoAdmin(data.value.user_id, data.value.currentRoleId, 1, data.value.is_admin)
                }
            }
            return submitUsers
        }

        /**
         * Copies every selected user without diffing, using the three-argument constructor with
         * bus_user_id, currentRoleId and user_id in that order.
         */
        @JvmStatic
        fun getServiceTeamSubmitUsers(newData: LinkedHashMap<String, UserBean>): LinkedHashMap<String, SubmitServiceDataNoAdmin> {
            val submitUsers = LinkedHashMap<String, SubmitServiceDataNoAdmin>()
            for (data in newData) {
                submitUsers[data.key] = SubmitServiceDataNoAdmin(data.value.bus_user_id, data.value.currentRoleId, data.value.user_id)
            }
            return submitUsers
        }

        /**
         * Builds a two-level menu: fixed top categories with ids "", "0" to "6" and "11", each
         * holding a "全部" entry (id "-1") followed by the subtypes from list whose type equals that
         * category's id.
         */
        @JvmStatic
        fun getDataByType(list: List<ApprovalProcessTypeListBean>): List<Item> {
            var beanList = ArrayList<Item>()
            val item0 = Item()
            item0.id = ""
            item0.name = "全部"
            item0.showName = "全部"
            beanList.add(item0)

            val generalItem = Item()
            generalItem.id = "0"
            generalItem.name = "通用"
            generalItem.showName = "通用"
            beanList.add(generalItem)

            val quoteItem = Item()
            quoteItem.id = "1"
            quoteItem.name = "报价"
            quoteItem.showName = "报价"
            beanList.add(quoteItem)

            val financeItem = Item()
            financeItem.id = "2"
            financeItem.name = "财务"
            financeItem.showName = "财务"
            beanList.add(financeItem)

            val contractItem = Item()
            contractItem.id = "3"
            contractItem.name = "合同"
            contractItem.showName = "合同"
            beanList.add(contractItem)

            val discountItem = Item()
            discountItem.id = "4"
            discountItem.name = "优惠"
            discountItem.showName = "优惠"
            beanList.add(discountItem)

            val supplierAgreementItem = Item()
            supplierAgreementItem.id = "5"
            supplierAgreementItem.name = "供应商协议"
            supplierAgreementItem.showName = "供应商协议"
            beanList.add(supplierAgreementItem)

            val goodsGrantItem = Item()
            goodsGrantItem.id = "6"
            goodsGrantItem.name = "商品授权"
            goodsGrantItem.showName = "商品授权"
            beanList.add(goodsGrantItem)

            val orderItem = Item()
            orderItem.id = "11"
            orderItem.name = "订单"
            orderItem.showName = "订单"
            beanList.add(orderItem)

            // Each top-level Item receives its own children here; subtypes whose type matches no
            // fixed id are not shown anywhere.
            for (item in beanList) {
                var itemList = ArrayList<Item>()
                val item0 = Item()
                item0.id = "-1"
                item0.name = "全部"
                item0.showName = "全部"
                item0.category_one_id = item.id
                item0.category_one_name = item.name
                itemList.add(item0)

                // E.g. list entries with type "2" and sub_types "a" and "b" give 财务 the items
                // [全部(-1), a, b]; the top "全部" only gathers subtypes whose type is "".
                val subtypes = list.filter {
                    it.type == item.id
                }
                itemList.addAll(subtypes.map {
                    Item().apply {
                        this.name = it.sub_name
                        this.id = it.sub_type
                        this.showName = it.sub_name
                        this.category_one_id = it.type
                        this.category_one_name = it.name
                    }
                })

                // Size 1 means only the synthetic "全部" child was added, so a category without
                // subtypes gets an empty items list instead of a lone "全部".
                if (itemList.size ==1){
                    item.items = ArrayList()
                }else{
                    item.items = itemList
                }
            }
            return beanList
        }


        /**
         * Keeps the local buttons whose identifier also appears among the online buttons,
         * preserving local order; online-only buttons are not added.
         */
        @JvmStatic
        fun buttonRetain(localBtn :List<PageButtonBean.ButtonListBean>, onlineBtn : List<PageButtonBean.ButtonListBean>) : List<PageButtonBean.ButtonListBean>{
            // The online identifier list is rebuilt for every local button, so the cost grows with
            // the product of both list sizes.
            val filter: List<PageButtonBean.ButtonListBean> = localBtn.filter {
                onlineBtn.map {
                    it.identifier
                }.contains(
                    it.identifier
                )
            }
            return  filter
        }

        /****
         * 日期精度接口后台接口需求格式 0-精确到天；1-精确到小时；2-精确到分；3-精确到秒
         */
        @JvmStatic
        fun datePrecisionType(precisionType: String, dateString: String): String {
            //原有格式yyyy-mm-dd
            var timeStringFormat = "yyyy-MM-dd"

            // The input pattern is inferred from the count of spaces and colons: 0 means
            // yyyy-MM-dd, 1 (date and hour) means yyyy-MM-dd HH, 2 means minutes, and 3 or more
            // means seconds.
            when (dateString.filter { it == ' ' || it == ':' }.length) {
                0 -> {
                    timeStringFormat = "yyyy-MM-dd"
                }
                1 -> {
                    timeStringFormat = "yyyy-MM-dd HH"
                }
                2 -> {
                    timeStringFormat = "yyyy-MM-dd HH:mm"
                }
                else -> {
                    timeStringFormat = "yyyy-MM-dd HH:mm:ss"
                }
            }
            //解析一下
            var date = Date()
            // SimpleDateFormat uses the default locale and time zone; on a ParseException the date
            // stays at the current time, so malformed input returns now in the requested
            // precision.
            try {
                date = SimpleDateFormat(timeStringFormat).parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            //转换格式
            var formatStr = ""
            // Precision codes follow the doc comment above; any unknown code is treated like "3"
            // and formats to seconds.
            when (precisionType) {
                "0" -> {
                    formatStr = "yyyy-MM-dd"
                }
                "1" -> {
                    formatStr = "yyyy-MM-dd HH"
                }
                "2" -> {
                    formatStr = "yyyy-MM-dd HH:mm"
                }
                "3" -> {
                    formatStr = "yyyy-MM-dd HH:mm:ss"
                }
                else -> {
                    formatStr = "yyyy-MM-dd HH:mm:ss"
                }
            }
            val format = SimpleDateFormat(formatStr)
            // Precision "1" gets ":00" appended, so an input at hour precision returns yyyy-MM-dd
            // HH:00 rather than a bare hour.
            return if (precisionType == "1") format.format(date) + ":00" else format.format(date)
        }
    }
}
