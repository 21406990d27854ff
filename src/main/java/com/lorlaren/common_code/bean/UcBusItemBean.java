/*
 * Holds one business item record together with its list of function entries, each of which may
 * carry a block of extra contract, billing, delivery and bank fields. Data flows top-down: the
 * item owns funs, each FunsBean owns one ExFieldBean, and nothing here computes, validates or
 * links values between levels. Every value, including flags, codes, dates and amounts, is a String
 * that stays null until set, and no class here is Serializable.
 */
package com.lorlaren.common_code.bean;

import java.util.List;

/**
 * Plain mutable holder; getters return exactly what the matching setter stored, with no copying or
 * defaults.
 */
public class UcBusItemBean {
	/**
	 * Dates are kept as raw text; no format is parsed or checked here, so comparing two of them
	 * needs parsing first.
	 */
	private String add_date;
	private String add_user_id;
	private String update_date;
	private String add_bus_id;
	private String to_credit_code;
	private String update_user_id;
	private String usys_id;
	private String credit_code;
	private String to_bus_name;
	private String credit_code_type;
	/**
	 * Flag kept as text, so test it with equals rather than ==; it is independent of the is_lock
	 * on each FunsBean.
	 */
	private String is_lock;
	private String id;
	private String bus_id;
	private String state;
	private String bus_name;
	private String update_bus_id;
	/**
	 * Null until setFuns is called; callers iterating it should handle null as well as an empty
	 * list.
	 */
	private List<FunsBean> funs;
	/**
	 * Separate from the to_bus_id inside each FunsBean; setting one never updates the other.
	 */
	private String to_bus_id;

	public String getAdd_date() {
		return add_date;
	}

	public void setAdd_date(String add_date) {
		this.add_date = add_date;
	}

	/**
	 * Returns the stored list itself, so adding or removing entries through it changes this bean.
	 */
	public List<FunsBean> getFuns() {
		return funs;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show up
	 * here too.
	 */
	public void setFuns(List<FunsBean> funs) {
		this.funs = funs;
	}

	public String getTo_bus_id() {
		return to_bus_id;
	}

	public void setTo_bus_id(String to_bus_id) {
		this.to_bus_id = to_bus_id;
	}

	public String getAdd_user_id() {
		return add_user_id;
	}

	public void setAdd_user_id(String add_user_id) {
		this.add_user_id = add_user_id;
	}

	public String getUpdate_date() {
		return update_date;
	}

	public void setUpdate_date(String update_date) {
		this.update_date = update_date;
	}

	public String getAdd_bus_id() {
		return add_bus_id;
	}

	public void setAdd_bus_id(String add_bus_id) {
		this.add_bus_id = add_bus_id;
	}

	public String getTo_credit_code() {
		return to_credit_code;
	}

	public void setTo_credit_code(String to_credit_code) {
		this.to_credit_code = to_credit_code;
	}

	public String getUpdate_user_id() {
		return update_user_id;
	}

	public void setUpdate_user_id(String update_user_id) {
		this.update_user_id = update_user_id;
	}

	public String getUsys_id() {
		return usys_id;
	}

	public void setUsys_id(String usys_id) {
		this.usys_id = usys_id;
	}

	public String getCredit_code() {
		return credit_code;
	}

	public void setCredit_code(String credit_code) {
		this.credit_code = credit_code;
	}

	public String getTo_bus_name() {
		return to_bus_name;
	}

	public void setTo_bus_name(String to_bus_name) {
		this.to_bus_name = to_bus_name;
	}

	public String getCredit_code_type() {
		return credit_code_type;
	}

	public void setCredit_code_type(String credit_code_type) {
		this.credit_code_type = credit_code_type;
	}

	public String getIs_lock() {
		return is_lock;
	}

	public void setIs_lock(String is_lock) {
		this.is_lock = is_lock;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBus_id() {
		return bus_id;
	}

	public void setBus_id(String bus_id) {
		this.bus_id = bus_id;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getBus_name() {
		return bus_name;
	}

	public void setBus_name(String bus_name) {
		this.bus_name = bus_name;
	}

	public String getUpdate_bus_id() {
		return update_bus_id;
	}

	public void setUpdate_bus_id(String update_bus_id) {
		this.update_bus_id = update_bus_id;
	}

	/**
	 * Static nested, so it can be created without an UcBusItemBean instance; the block above lists
	 * sample keys with example values, all of which are stored as text.
	 */
	public static class FunsBean {
		/**
		* to_bus_id : 10086
		* ex_field : {}
		* is_lock : 0
		* bus_id : 1008
		* fun_type : 0
		*/

		private String to_bus_id;
		/**
		 * Null when no extra fields were set; the sample above shows it as an empty object.
		 */
		private ExFieldBean ex_field;
		private String is_lock;
		private String bus_id;
		/**
		 * Type code kept as text; no values are defined or checked in this class.
		 */
		private String fun_type;

		public ExFieldBean getEx_field() {
			return ex_field;
		}

		public void setEx_field(ExFieldBean ex_field) {
			this.ex_field = ex_field;
		}

		public String getTo_bus_id() {
			return to_bus_id;
		}

		public void setTo_bus_id(String to_bus_id) {
			this.to_bus_id = to_bus_id;
		}

		public String getIs_lock() {
			return is_lock;
		}

		public void setIs_lock(String is_lock) {
			this.is_lock = is_lock;
		}

		public String getBus_id() {
			return bus_id;
		}

		public void setBus_id(String bus_id) {
			this.bus_id = bus_id;
		}

		public String getFun_type() {
			return fun_type;
		}

		public void setFun_type(String fun_type) {
			this.fun_type = fun_type;
		}

		/**
		 * Static nested holder for optional extra terms; each field is independent text, and
		 * related pairs such as start_date and end_date or has_deposit and deposit are not checked
		 * against each other.
		 */
		public static class ExFieldBean {
			private String end_date;
			private String pay_info;
			private String deposit;
			/**
			 * List of ids; the same null and shared-reference rules as funs apply to it.
			 */
			private List<String> contact_user_ids;//联系人标示
			private String main_user_id;  //主联系人
			private String sale_cancel_num;//通知销售号
			/**
			 * Money and rate fields such as this, deposit and bill_point are text; parse them, for
			 * example with BigDecimal, before arithmetic, and expect null or empty values that
			 * parsing rejects.
			 */
			private String small_order_fee;//小单费
			private String discount_settlement;//折扣结算方式
			/**
			 * Holds the code as text, so a check like equals("1") must match the exact characters.
			 */
			private String bill_type;//发票类型：0 不开具；1 专用；2 普通 3 可采纳
			private String bill_payer_type;//开票（负担方）类型0我司1对方
			private String bill_point;//开票点

			private String start_date; //意外险起始日期
			private String is_send;//是否面送 0：否，1：是
			private String send_logistics_day;//货后提前天数
			private String send_ready_day;//货送提前天数
			private String send_finish_day;//到货完成天数

			private String bank_code; //银行代码
			private String bank_name; //银行名称
			private String bank_user_name; //开户人名称
			/**
			 * Code kept as text; nothing here restricts it to the listed values.
			 */
			private String pay_type; //支付方式 0：货后，1：货前，2；款到发货
			private String is_install; //是否安装 0：否，1：是
			private String ht_code; //合同编号
			private String min_order_enable; //最小订货限制
			private String install_des; //安装说明
			private String send_des; //配送说明
			private String sale_des; //营销说明
			private String stock_user_id; //库管id

			private String has_deposit;  //是否收取质保金


			/**
			 * Element type is unknown at compile time, so readers must cast each element and
			 * handle whatever type the filler put in.
			 */
			private List<?> attachments;

			public String getEnd_date() {
				return end_date;
			}

			public void setEnd_date(String end_date) {
				this.end_date = end_date;
			}

			public String getPay_info() {
				return pay_info;
			}

			public void setPay_info(String pay_info) {
				this.pay_info = pay_info;
			}

			/**
			 * Returns the stored list; being List<?>, nothing but null can be added through this
			 * reference.
			 */
			public List<?> getAttachments() {
				return attachments;
			}

			public void setAttachments(List<?> attachments) {
				this.attachments = attachments;
			}

			public String getSend_des() {
				return send_des;
			}

			public void setSend_des(String send_des) {
				this.send_des = send_des;
			}

			public List<String> getContact_user_ids() {
				return contact_user_ids;
			}

			public void setContact_user_ids(List<String> contact_user_ids) {
				this.contact_user_ids = contact_user_ids;
			}

			public String getBill_payer_type() {
				return bill_payer_type;
			}

			public void setBill_payer_type(String bill_payer_type) {
				this.bill_payer_type = bill_payer_type;
			}

			public String getHas_deposit() {
				return has_deposit;
			}

			public void setHas_deposit(String has_deposit) {
				this.has_deposit = has_deposit;
			}

			public String getDiscount_settlement() {
				return discount_settlement;
			}

			public void setDiscount_settlement(String discount_settlement) {
				this.discount_settlement = discount_settlement;
			}

			public String getBank_user_name() {
				return bank_user_name;
			}

			public void setBank_user_name(String bank_user_name) {
				this.bank_user_name = bank_user_name;
			}

			public String getSend_ready_day() {
				return send_ready_day;
			}

			public void setSend_ready_day(String send_ready_day) {
				this.send_ready_day = send_ready_day;
			}

			public String getSend_finish_day() {
				return send_finish_day;
			}

			public void setSend_finish_day(String send_finish_day) {
				this.send_finish_day = send_finish_day;
			}

			public String getBill_point() {
				return bill_point;
			}

			public void setBill_point(String bill_point) {
				this.bill_point = bill_point;
			}

			public String getMain_user_id() {
				return main_user_id;
			}

			public void setMain_user_id(String main_user_id) {
				this.main_user_id = main_user_id;
			}

			public String getSale_cancel_num() {
				return sale_cancel_num;
			}

			public void setSale_cancel_num(String sale_cancel_num) {
				this.sale_cancel_num = sale_cancel_num;
			}

			public String getBank_name() {
				return bank_name;
			}

			public void setBank_name(String bank_name) {
				this.bank_name = bank_name;
			}

			public String getBill_type() {
				return bill_type;
			}

			public void setBill_type(String bill_type) {
				this.bill_type = bill_type;
			}

			public String getPay_type() {
				return pay_type;
			}

			public void setPay_type(String pay_type) {
				this.pay_type = pay_type;
			}

			public String getSmall_order_fee() {
				return small_order_fee;
			}

			public void setSmall_order_fee(String small_order_fee) {
				this.small_order_fee = small_order_fee;
			}

			public String getIs_install() {
				return is_install;
			}

			public void setIs_install(String is_install) {
				this.is_install = is_install;
			}

			public String getStart_date() {
				return start_date;
			}

			public void setStart_date(String start_date) {
				this.start_date = start_date;
			}

			/**
			 * Returns the raw flag; absence gives null, which callers must treat separately from a
			 * stored "0".
			 */
			public String getIs_send() {
				return is_send;
			}

			public void setIs_send(String is_send) {
				this.is_send = is_send;
			}

			public String getBank_code() {
				return bank_code;
			}

			public void setBank_code(String bank_code) {
				this.bank_code = bank_code;
			}

			public String getHt_code() {
				return ht_code;
			}

			public void setHt_code(String ht_code) {
				this.ht_code = ht_code;
			}

			public String getInstall_des() {
				return install_des;
			}

			public void setInstall_des(String install_des) {
				this.install_des = install_des;
			}

			public String getSend_logistics_day() {
				return send_logistics_day;
			}

			public void setSend_logistics_day(String send_logistics_day) {
				this.send_logistics_day = send_logistics_day;
			}

			public String getSale_des() {
				return sale_des;
			}

			public void setSale_des(String sale_des) {
				this.sale_des = sale_des;
			}

			public String getStock_user_id() {
				return stock_user_id;
			}

			public void setStock_user_id(String stock_user_id) {
				this.stock_user_id = stock_user_id;
			}

			/**
			 * Returns the stored text as is; no parsing or default is applied, so an unset deposit
			 * is null rather than zero.
			 */
			public String getDeposit() {
				return deposit;
			}

			public void setDeposit(String deposit) {
				this.deposit = deposit;
			}

			public String getMin_order_enable() {
				return min_order_enable;
			}

			/**
			 * Like every setter here, accepts any text including null or empty, with no check.
			 */
			public void setMin_order_enable(String min_order_enable) {
				this.min_order_enable = min_order_enable;
			}
		}
	}
}
