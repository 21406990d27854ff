package com.lorlaren.common_code.utils;

/**
 * Fields in these interfaces are implicitly public static final. The int and String ones are
 * compile-time constants copied into callers, so a changed value takes effect only where callers
 * are recompiled.
 */
public class Constants {

	//系统事件码
	public interface EVENT_ACTIONS {
		String SYS_PHONE_CALL = "sys_phone_call";
		//点击拨打电话
		String SYS_SMS = "sys_sms";
		//点击发送短信
		String SYS_CHECK_IN = "sys_check_in";
		//点击签到
		String SYS_ADD_CUSTOMER = "sys_add_customer";

		//系统任务码
		String SYS_TASK_CSR_DYNAMICS = "sys_task_csr_dynamics";
		//跟进动态
		String SYS_TASK_FUTURE_ORDER = "sys_task_future_order";
		//未邀约到店
		String SYS_TASK_TRADED = "sys_task_traded";
		//成交分配
		String SYS_TASK_ASSIGN_TIMEOUT = "sys_assign_time_out";
		/**
		 * Both names hold "sys_assign_time_out", so a check against either one matches the same
		 * event.
		 */
		String SYS_ASSIGN_TIME_OUT = "sys_assign_time_out";
		//分配超时操作

		//团队
		String CREATE_SRV_TEAM="create_srv_team";
		String UPDATE_SRV_TEAM="update_srv_team";
		String DELETE_SRV_TEAM="delete_srv_team";
		String CREATE_PRICE="create_price";
		//报价

		//调度
		String SYS_ASSIGN_SRV_MEM="sys_assign_srv_mem";
		//调整指派
		String SYS_ASSIGN_SRV_MEM_CLOSE="sys_assign_srv_mem_close";
		//调整指派并关闭任务
		String SYS_REDEPLOY="sys_redeploy";
		String SYS_REDEPLOY_CANCEL="sys_redeploy_cancel";
		//调整撤销调整
		String SYS_REDEPLOY_CLOSE="sys_redeploy_close";
		//调整撤销并关闭任务

		//任务操作
		String TSK_EXECUTE="tsk_execute";
		String TSK_JUMP="tsk_jump";
		String TSK_NEXT="tsk_next";

		//常用场景事件码
		String PM_PATROL="inspect";
		//巡检
		String PM_CONSTRUCT="node_1";
		//工程监理
		String PM_PRODUCT="node_2";
		//远程监理
		String PM_INSPECT="node_3";
		//预约验收
		String PM_FORM="form";
		//后台创建表单
	}
	public interface DYNAMIC_MODULE{
		/**
		 * PM is the string "2", not an int, and PM_OLD keeps the "pm" code alongside it.
		 */
		String PM="2";
		String PM_OLD="pm";
		String CRM="crm";
		String CSR_PRICE="csr_price";
		String CSR_ORDER="csr_order";


	}
	public interface DYNAMIC_OWNER_SHOW{//动态消息是否有查看权限，这里用来判断是否显示客户联系方式(电话号码，客户微信)
		int SETTING=2;
		int VISIBLE=1;
		int GONE=0;
	}


	/**
	 * These codes are unique, so they can serve as switch cases, but they are neither contiguous
	 * nor in declared order. Do not derive one from another.
	 */
	public interface SORT_MSG_TYPE {
		int SORT_TYPE_PLAN = 31;
		int SORT_TYPE_YANQI = 30;
		int SORT_TYPE_CLI_FOLLOW = 32;//客户已跟进
		int SORT_TYPE_CLI_TURN = 33;//资源池客户已转入
		int SORT_TYPE_CLI_NEW = 34;//新客户
		int SORT_TYPE_CLI_ACHIEVEMENT= 35;
		int SORT_TYPE_ADD_SITE = 1;//新增工地
		int SORT_TYPE_TASK = 11;   //新增任务
		int SORT_TYPE_HUIFANG = 7;
		int SORT_TYPE_STOP = 3;     // 停工
		int SORT_TYPE_GONGQI = 6;   //工期
		int SORT_TYPE_KAIGONG = 2;    // 开工
		int SORT_TYPE_XIADAN = 8;   //下单
		int SORT_TYPE_YANSHOU = 5; //验收提醒
		int SORT_TYPE_BIANGENG = 9;  //工地变更
		int SORT_TYPE_JINZHAN = 10; //进展
		int SORT_TYPE_GONGDAN = 20; //工单
		int SORT_TYPE_PINGJIA = 50;   //评价
		int SORT_TYPE_GONGGAO = 100;    //系统公告
		int SORT_TYPE_UPDATE = 101;

		int SORT_TICKET = 202;
		int SORT_TYPE_CONTRACT_SIGNING = 203;
		int SORT_TYPE_NEW_ORDER = 204;
		int SORT_TYPE_SUPPLIER_SYNERGY = 205;
		int SORT_TYPE_SITE_FINISH = 206;
		int SORT_TYPE_SITE_RESTART = 207;
		int SORT_TYPE_APPROVAL = 208;
	}


	public interface AFTER_SALE_STATUS {
		int STATUS_UNFIXED=1;
		int STATUS_FIXED=2;
		int STATUS_CLOSE=3;
		int STATUS_FIXING=4;

	}
	/**
	 * Here 1 means yes and 2 means no, so 0 is neither. ACTIVE_DIARY and ACTIVATE_OWNER use 0 for
	 * no.
	 */
	public interface IS_SEND {
		int IS_SEND = 1;
		int NO_SENED = 2;
	}

	public interface IS_INSTALL {
		int IS_INSTALL = 1;
		int NO_INSTALL = 2;
	}
	public interface CUSTOMER_FILE_TYPE {
		String UPLOAD_ATTACHMENTS = "upload_attachments";
		String IMAGE = "image";
	}
	public interface SAMPLE_PAGE_TYPE {
		String SAMPLE_LOOK = "sample_look";
		String JUMP_CAMERA = "jump_camera";
		String JUMP_UPLOAD = "jump_upload";
	}

	/**
	 * Value 2 is skipped, so these codes are not a dense range.
	 */
	public interface REFER_TYPE {
		int NODE = 1;//节点
		int FEED_BACK = 3;//反馈
		int CHECK = 4;
		int DYNIMIC=5;//动态消息

	}
	public interface ACTIVE_DIARY {
		int YES = 1;
		int NO = 0;
	}
	public interface ACTIVATE_OWNER {
		int YES = 1;
		int NO = 0;
	}
	public interface PHOTO_SIZE {
		String ORIGINAL = "!c";
		String LARGE = "!l";
		String W_LARGE = "!wl";
		String MIDDLE = "!m";
		String SMALL = "!s";
		String DIY_MM = "!mm";
	}

	/**
	 * These statuses run from 1 to 6 with no gaps.
	 */
	public interface CLUE_STATUS {
		/**
		 * 待处理
		 */
		int WJ_ASSIGN_CLUE_STATUS_WAIT_DEALWITH = 1;
		/**
		 * 移交
		 */
		int WJ_ASSIGN_CLUE_STATUS_TRANSFER = 2;
		/**
		 * 分配中
		 */
		int WJ_ASSIGN_CLUE_STATUS_ASSIGN = 3;
		/**
		 * 关闭
		 */
		int WJ_ASSIGN_CLUE_STATUS_CLOSE = 4;
		/**
		 * 撤回
		 */
		int WJ_ASSIGN_CLUE_STATUS_WITHDRAW = 5;
		/**
		 * 待确认
		 */
		int WJ_ASSIGN_CLUE_STATUS_WAIT_CONFIRM = 6;
	}
}
