// Part of the stand-in back end (see StandInServer): reads what a back-end path asks for, from the path alone.
// "api/zf/v1/app/crm/customer/save" is a WRITE of resource "customer", ".../customer/list" a LIST of it,
// ".../crm/info/clue/info" a DETAIL of the same customers (a clue is a customer not yet signed),
// ".../customer/event/check-in" some OTHER action on "event". Words after "by" name a filter, not the resource
// (".../cate/tree/by/user/role" lists categories); "status" or "state" before a write names the field it sets
// (".../project/status/modify" writes the project). The material-order and payment modules keep resources of their
// own ("order/.../bill" is an order bill, "pay/.../item" a payment item), and a few paths name their resource
// another way (RESOURCES).
package ycty.standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

final class Paths {
    enum Kind { LIST, DETAIL, COUNT, WRITE, DELETE, OTHER }

    static final class Call {
        final Kind kind;
        final String noun;
        /** The kind is given by RESOURCES, not read from the words. */
        boolean given;

        Call(Kind kind, String noun) {
            this.kind = kind;
            this.noun = noun;
        }
    }

    private static final Pattern PREFIX = Pattern.compile("api|zf|uc|res|msg|v\\d+|app|pc");
    private static final Pattern SKIP = Pattern.compile("\\d+|\\{.*}|v\\d+|batch|new|all|mine|app|es|base|by[a-z]*|for|with|without|final");
    /** Verb words, longest first; those in FREE also count as the start of a longer word ("listbyfolder", "updatefilename"). */
    private static final Map<String, Kind> VERBS = new TreeMap<>((a, b) -> a.length() != b.length() ? b.length() - a.length() : a.compareTo(b));
    private static final String FREE = " list info detail save update create submit remove delete modify search count edit ";
    /** Nouns, or "segment/noun" pairs, that name another resource: "project/map/list" lists the projects, as does the
     *  construction calendar ("task/construction/calendar": the sites with their planned work); what a coupon
     *  application may take (coupon/apply/pre/info) is its coupon template's; the study courses' categories are not the goods'. */
    private static final Map<String, String> ALIAS = Map.of("bus_user", "user", "auth_role", "role", "project/map", "project", "project/group", "project",
            "config/item", "config_item", "clue", "customer", "coupon/temp", "coupon_temp", "apply/pre", "coupon_temp",
            "task/construction", "project", "edu/cate", "edu_cate");
    /** Modules whose resources are their own: their nouns are read as "module_noun" ("pay_item", "order_return"). */
    private static final Pattern MODULES = Pattern.compile("(order|pay)/.*");
    /** Paths (after the prefix) that name their resource in another way than their words (and its kind, where a third
     *  word gives it), first match wins. */
    private static final String[][] RESOURCES = {
            // the follow events of one customer, not the customers
            {"event/customer/.*", "event"},
            // a comment on an event is kept apart, under the event it names (event_id), where its list reads it
            {"event/comment", "comment", "WRITE"},
            // so is a like (one given a second time is taken back: TOGGLES); whether the customer sees an event is set on the event
            {"event/like", "like", "WRITE"},
            {"event/owner/visible", "event", "OTHER"},
            // a customer's work orders: a transfer (redeploy) of the customer, its list, detail and actions
            {"crm/customer/(work-order|event/(final/)?redeploy)(/.*)?", "work_order"},
            // the items of an order bill that can go back; the order bills, their lists, tasks and actions
            {"order/.*/wood/item(/.*)?", "order_item"},
            {"order/(order|serach)/bill(/.*)?|order/order/billTask/(?!.*/get|list/).*", "order_bill"},
            // payment records: received, refunded, awaiting audit, audited (expenses are kept apart)
            // (a transfer between a customer's items is a new record, though its method is named for neither)
            {"pay/new/record/transfer", "pay_record", "WRITE"},
            {"pay/(new/)?record/(?!expend|status|available|complete|all/).*", "pay_record"},
            // a customer's payment items money may be moved out of (what is left of each), and the groups of items it may go into
            {"pay/item/transfer/list/available", "pay_item"},
            {"pay/item/transfer/list/simple", "pay_group"},
            // the ways to pay (cash, transfer, ...), all or those of a profit centre, apart from the amount types
            {"pay/payment/type/.*", "pay_payment_type"},
            // what customer funds may be spent on
            {"pay/outgo/type/.*", "pay_outgo_type"},
            // the payments whose output value is still to report, and how one of them would be reported
            {"pay/output/value/apply/(list|preview)", "pay_value_apply"},
            // a remark given to an output value reported (though the app "gets" it)
            {"pay/output/value/remark", "pay_value", "OTHER"},
            // a customer's payment plan, its statistics and the items it is due in
            {"pay/customer/plan/.*", "pay_plan"},
            // the goods a supplier supplies to a company at their synergy price (those kept apart from the goods its own lists show)
            {"product/sku/(list|info)/by/synergy/price", "synergy_sku"},
            // the suppliers a site dealt with, apart from the suppliers of goods
            {"project/supplier/list", "project_supplier"},
            // the device suppliers a camera can be of
            {"project/camera/config", "camera_config"},
            // the goods a supplier quotes for a request for quotation, apart from a quote's items
            {"price/rfq/item/.*", "rfq_item"},
            // a plan template applied to a site is given to the site, as is the plan of another site copied to it; the sites whose
            // plan may be copied are listed as sites (those with stages: ONLY_WITH)
            {"project/plan/(apply|copy)", "project", "WRITE"},
            {"project/copy/list", "project"},
            // the start date set for a site is the site's
            {"project/start/set", "project"},
            // the site nodes a supplier works on (its synergy tasks), apart from the site's own plan
            {"supplier/node/.*", "supplier_node"},
            // a site's safety inspection plans, apart from its tasks and work forms
            {"project/inspect/task/.*", "inspect_task"},
            // the goods of a customer discount applied for, apart from a quote's items
            {"price/discount/apply/item/.*", "discount_item"},
            // the wood install-condition (az) and acceptance (ys) reports, one resource listed and read together
            {"(pc/)?order/wood/((az|ys)/report|report/.*)", "wood_report"},
            // the stock of goods, by warehouse and batch
            {"product/prdwms/inventory/.*", "inventory"},
            // a supplier's orders it may apply to settle, the states of its settlements, its applications (settlements the
            // company audits)
            {"order/settlement/list/apply", "order_apply"},
            {"order/settlement/list/state/analysis/supplier", "order_supplier_state"},
            {"order/settlement/apply/submit", "order_settlement"},
            // a customer's spaces, which an order's goods go into (apart from a quote's spaces)
            {"csr/space/option/list|scm/order/space/.*", "csr_space"},
            // the customers payments and discounts are for
            {"(pay/)?customer/option/list|pay/discount/customer/.*", "customer"},
            // the sites to visit, each with its latest visit (apart from the visits); the reviews of the service staff
            {"project/return/visit/list/new", "visit_site"},
            {"project/reviews/(usr|service)/.*", "service_reviews"},
            // the approvals made (the centre's lists, an approval's detail, its submit and the operations on it), the
            // processes one may start, and the steps a process would go through (a pre-submit lists them with their people)
            {"bps/approval/process/(list|submit|detail)", "approval"},
            {"bps/approval/process/operate", "approval", "OTHER"},
            {"bps/edit/approval/process/used/list", "approval_template"},
            {"bps/approval/process/pre/submit", "approval_task", "LIST"},
            // the steps an approval may be sent back to
            {"bps/approval/task/list", "approval_task", "LIST"},
            // goods granted (shared) to the company, as imported: what their approval shows
            {"product/share/import/log/.*", "goods_grant"},
            // an agreement with a supplier (a business friend) put to approval
            {"bus/friend/fun/record/.*", "supplier_agreement"},
            // a person's card is the user
            {"user/card/info", "user"},
            // a customer's archived files (not the uploads they were made from), their names and folders
            {"csr/archives/file/.*", "archive"},
            // a file uploaded into a customer's archive (文件档案) is one of its archived files
            {"csr/attachment/save", "archive"},
            // a customer's dispatch (its site's labour supplier, leader and supervisor), listed as the customers waiting for
            // one (job_order 1) or dispatched (2)
            {"csr/job/order/.*", "job_order"},
            // a contract saved online (its new content) or offline, its form linked, submitted, recalled
            {"olca/(newContent|contract/offline)/(?!status/).*", "contract"},
            // the company's e-sign account (its certification), apart from its people's accounts
            {"olca/org/account/.*", "org_account"},
            // the states a contract can be in, by name (apart from the states of its audits)
            {"olca/newContent/status/list", "contract_status"},
            // a design (DIM) quote's details put to approval for a customer, read back and edited
            {"price/whole/dim/approval", "dim_approval", "WRITE"},
            {"price/whole/dim/(approval/info|edit)", "dim_approval"},
            // the DIM versions of a design quote, read by the quote and its customer
            {"price/whole/dim/gethistory", "dim_history", "DETAIL"}};
    /** Lists that show only the records having this part or field ("r f": a record of r whose f names it): the construction calendar,
     *  the sites with planned work; a feedback's work orders, those made for a feedback; the sites whose plan may be copied, those with stages. */
    static final Map<String, String> ONLY_WITH = Map.of("task/construction/calendar", "task_list", "feedback/task/list", "feedback_id", "project/copy/list", "stage project_id");
    /** Fields that pick a resource's records by value ("type=300", or a list of them under the plural "types=310,320"); a
     *  work form is a task of task_type 2; "f=v": a record without f is of v (a task not applied for as a delay); a message is of its group;
     *  an approval template is for the business it names (biz_type, biz_sub_type: one naming none is for any); a message asked for
     *  by whether it is read (look_for_read, IDS) is unread where it doesn't say; "f|v": asked for as v, any (a camera by
     *  whether it is online, is_online 1, or not, 2; 0: any). */
    static final Map<String, List<String>> KINDS = Map.of("task", List.of("type", "state", "task_type", "is_delay_apply=0"), "job_order", List.of("job_order"), "wood_report", List.of("type"),
            "group", List.of("group_type", "is_read=0"), "approval_template", List.of("biz_type", "biz_sub_type"),
            "camera", List.of("is_online|0"));
    /** Resources listed in the order their records are kept (as they were made: the seed's, a copy's in its template's order),
     *  the oldest first, not the newest: a site's plan's stages, 开工阶段 first. */
    static final List<String> KEPT_ORDER = List.of("stage");
    /** Lists that show the newest record of each value of a field alone: the message tab, each group by its latest message. */
    static final Map<String, String> LATEST = Map.of("msg/summary/list/group/latest", "group_type");
    /** Amounts the back end adds up: the field summed over the records the request names that are in the state given (the
     *  most a customer may get back of an item: what was received of it and confirmed). */
    static final Map<String, String> SUMS = Map.of("pay/record/amount/refund", "cur_amount show_type=1 status=3");
    /** Resources a user's write gives and takes back in turn: a like of the event it names (event_id). */
    static final Map<String, String> TOGGLES = Map.of("like", "event_id");
    /** Resources kept one to a customer: a save for the customer is its record's (a customer's dispatch, a DIM quote's
     *  approval); a project's task of a kind (its property paperwork) is one to the project, apart from a delay applied for. */
    static final Map<String, String> ONE_PER = Map.of("job_order", "csr_customer_id", "dim_approval", "out_id", "task", "project_id,type,is_delay_apply");
    /** Request fields that name a record otherwise than by "id" or "<resource>_id": a work form's "tid", the goods' categories (cate),
     *  after-sale feedback's "fid" (its progress and work orders are listed by it), a message's is_read (look_for_read). */
    static final Map<String, String> IDS = Map.of("tid", "task_id", "category_ids", "cate_ids", "fid", "feedback_id", "look_for_read", "is_read");
    /** Resources whose lists also show what is kept under other names: a site's timeline shows its diaries and clock-ins; a
     *  supplier's orders to settle, its applications (settlements) by their state; the goods a supplier supplies a company
     *  at their synergy price, the company's goods kept among all goods. */
    static final Map<String, List<String>> READS = Map.of("record", List.of("diary", "signin"), "order_apply", List.of("order_settlement"),
            "synergy_sku", List.of("sku"));
    /** Paths of what two companies share: a supplier's settlements with a company (see StandInServer). */
    static final Pattern SHARED = Pattern.compile(".*/order/settlement/.*");
    /** Lists whose parameter names the page of the list, not a field: the parameter, then for each of its values 1, 2, ...
     *  the field naming the user that page is for (the approval centre's 待处理: those it waits on, 已处理: those who dealt
     *  with it, 已发起: its maker, 抄送我: those it is copied to). */
    static final Map<String, List<String>> VIEWS = Map.of("approval", List.of("state", "pending_user_uids", "hist_user_uids", "add_user_id", "cc_user_uids"),
            // 弃单管理's 待处理 (the requests waiting on the user), 已处理 (those the user decided), 我发起的 (the user's own)
            "abandon", List.of("query_state", "wait_opr_user_id", "opr_user_id", "add_user_id"),
            // 派单管理's 我发出的 (the dispatches the user sent) and 我执行的 (those sent to the user)
            "work_order", List.of("view", "add_user_id", "agent_user_ids"));
    /** Lists of the user's own records: the path, and the fields that name the user ("r k f": a record of r whose k is the
     *  record's id and whose f is the user; "p.f": the field f of its part p): 我的线索, the customers the user added, owns or
     *  serves on the team of; 待接收的, the dispatches the user is to confirm as a collaborator. */
    static final Map<String, String> MINE = Map.of("crm/customer/es/app/mine/list", "add_user_id owner_user_id csr_user.csr_customer_id.user_id",
            "crm/customer/work-order/pendingorder/list", "order_variable.collaborator_ids");
    /** Writes and actions answered with the record saved or acted on, which the app reads its id from. */
    static final List<String> RECORD_REPLIES = List.of("bps/approval/process/submit", "bps/approval/process/operate", "olca/newContent/save", "olca/contract/offline/save");
    /** Lists of the records another record (of the resource, by the request's id) names in its list "l.f" before the last one:
     *  the steps an approval may be sent back to are those it has passed, before the one in hand. */
    static final Map<String, String> PASSED = Map.of("bps/approval/task/list", "approval details.task_id");
    /** Lists of what is still to be done: a record leaves them once a record of another resource names it ("resource field"): a
     *  payment whose output value is reported (a pay_value naming it by apply_id) is no longer to report. */
    static final Map<String, String> UNDONE = Map.of("pay_value_apply", "pay_value apply_id");
    /** Lists of the records that a list the request sends names, an entry by the fields given ("a=b": its a is the record's
     *  b): the stock asked for, goods by goods (sku_id) at their supplier (bus_id, the stock's supplier_bus_id). */
    static final Map<String, String> NAMED_IN = Map.of("inventory", "items sku_id bus_id=supplier_bus_id");
    /** Lists of the groups a record's parts make (PARTS): the resource of the record the request names, and its list of groups:
     *  a quote's categories are its goods lines by root category, with what each comes to. */
    static final Map<String, String> GROUPED = Map.of("bill/cate/list", "bill cates");
    /** Resources whose lists show only the records in the state asked for: a supplier's orders to settle by "state". */
    static final Map<String, String> STATED = Map.of("order_apply", "state");
    /** Resources whose lists show, by the request's field k, whether their records have the field f ("k f": k 1, those that have
     *  f; 2, those that have it not; 0, any): the cameras related to a site (已关联, is_relation 1: those with its item_id) or not (未关联). */
    static final Map<String, String> WHETHER = Map.of("camera", "is_relation item_id");
    /**
     * Records the back end counts and adds up from the records that name them: the resource, its parts' resource, how a
     * part names it ("part_field=whole_field,..."; none: the parts are the record's own list of that name), and the totals
     * it carries, each the sum of its parts' amounts ("total=line amount,...", a line's amount its price times its number:
     * Store.amount), and the list of its parts' groups ("list field total=line amount": by the field's value, each group
     * with its id and field, the name of the record it names, its item_num and its total). The whole carries "<part>_num"; item parts
     * also give it result{strike, item_num}. A quote's total is its goods lines' strike_total, its goods come by root category
     * (its 品类 tab), and a space's goods come by category (cates, as its manifest adds them up); a request for quotation's
     * money is what the goods quoted cost; an order's purchase cost what its lines cost (total_strike).
     */
    static final String[][] PARTS = {{"bill", "item", "bill_id=id", "strike_total=strike_total,strike=strike_total", "cates root_cate_id strike_total=strike_total"}, {"bill", "space", "bill_id=id"},
            {"space", "item", "bill_id=bill_id,space_id=space_id", "strike_total=strike_total,strike=strike_total", "cates cate_id amount_total=strike_total"}, {"rfq", "rfq_item", "rfq_id=id", "money=cost_total"},
            {"order_bill", "order_bill_items", "", "total_supplier_purchase_price=total_strike"}};
    /**
     * What the back end fills in on a new record from the record it names: the resource, the naming field, the named
     * record's resource ("r f g": the record of r whose f is the value and whose g is the new record's g), and "field=its
     * field" ("$a.b": a field the request sent inside another, at any depth; "^f": the field f of the record at the top that
     * keeps the named one). A quote's goods line takes the goods' title, category (and the root category it is under), price
     * and unit, and the number entered ("$x": the new record's own field x).
     */
    static final String[][] FILLS = {{"item", "obj_id", "sku", "obj_title=title,item_name=title,cate_id=cate_id,strike=retail_price,price=retail_price,"
            + "unit_id=price_unit_id,bj_unit_id=price_unit_id,sm_unit_id=sale_unit_id,obj_code=cargo_no,brand_name=brand_name,num=$php_calc_info.content,"
            + "num_bj=$php_calc_info.content,num_sm=$php_calc_info.content"},
            {"item", "cate_id", "cate", "root_cate_id=^id"},
            // a coupon application is of its template's kind: an amount or a ratio off, on goods or on payments
            {"coupon", "cps_temp_id", "coupon_temp", "apply_type=apply_type,action_type=action_type"},
            // a spending is of its type; an output value reported is for its payment's customer and kind
            {"pay_expend", "outgo_id", "pay_outgo_type", "outgo_type_name=name"},
            {"pay_value", "apply_id", "pay_value_apply", "amount_type_name=amount_type_name,csr_customer_id=csr_customer_id,detail=link_des"},
            // goods a supplier quotes for a request for quotation: the goods' name, code and units, in the space named, the
            // number quoted also in the goods' base and sale units, at the goods' price until the supplier changes it
            {"rfq_item", "obj_id", "sku", "obj_title=title,obj_code=model,sku_model=model,sku_size=size,brand_id=brand_id,brand_name=brand_name,"
                    + "unit_id=basic_unit_id,bj_unit_id=price_unit_id,sm_unit_id=sale_unit_id,num=$num_bj,num_sm=$num_bj,cost=retail_price,price=retail_price"},
            {"rfq_item", "space_id", "space", "space_name=space_name"},
            // a supplier's application to settle is for the order it names first (its ids), applied for as it is made
            {"order_settlement", "ids", "order_apply", "title=title,amount=amount,bill_code=bill_code,bill_add_date=bill_add_date,"
                    + "periods=periods,total_periods=total_periods,csr_customer_id=csr_customer_id,link_id=link_id,supplier_company_id=supplier_company_id,"
                    + "item_brand_ids=item_brand_ids,item_brand_name=item_brand_name,bill_state=bill_state,bill_state_name=bill_state_name,apply_agent_vo.apply_date=$add_date"},
            // a contract is of its type; a DIM quote's approval is for the customer it names (its out_id)
            {"contract", "type_id", "type", "type_name=label_name"},
            // and is to be audited when its template is
            {"contract", "template_id", "new_template", "is_audit=is_audit"},
            {"dim_approval", "out_id", "customer", "csr_customer_id=$out_id"},
            // after-sale feedback on a site is its customer's ("a.b": the field b of the record's part a)
            {"feedback", "obj_id", "project", "csr_customer_id=csr_customer_id,ownerInfo.userName=csr_customer_name,ownerInfo.buildName=build_name,ownerInfo.houseNumber=house_number,"
                    + "ownerInfo.projectId=id,ownerInfo.projectName=name"},
            // and is of the type it names by code ("r f": the record of r whose f is the value); its progress is by the one who adds it
            {"feedback", "feedback_type", "feedback_type type", "typeName=name"},
            {"process", "fid", "feedback", "nickname=$add_user_name"},
            // a work order made for a feedback (it refers to) is among the feedback's work orders
            {"task", "refer_id", "feedback", "feedback_id=id"},
            // a delay applied for moves the deadline of the project's task of its kind to the date it asks
            {"task", "type", "task type project_id", "origin_deadline=deadline,deadline=$extension_info.result_info.deadline"},
            // an approval made is of the business type of the process (template) it is made by
            {"approval", "process_id", "approval_template", "biz_type_name=biz_type_name"}};
    /** What the back end copies into a record (new, or given a template it did not name) from the template it names: the resource, the naming field, and the resources
     *  of the template's parts (the records with that field of that value, kept in no record and no customer's: "<resource>_id" and csr_customer_id 0), each copied as a part of the record (named by
     *  "<resource>_id"): a quote made from a case's price template gets the template's spaces and goods lines, a site given a plan template its stages,
     *  a site given another site's plan (that site's id as its project_id) that site's stages;
     *  then "d e ...": the parts' dates d, e, ... (at any depth: a stage's nodes) are laid from the record's d, the earliest of the parts' d falling on
     *  it and each date keeping its distance from that one (a plan's nodes their length and their place in it: laid from the site's start date). */
    static final String[][] COPIES = {{"bill", "price_temp_id", "space item"}, {"project", "plan_id", "stage", "plan_start_date plan_end_date"},
            {"project", "project_id", "stage", "plan_start_date plan_end_date"}};
    /** What the back end gives a new record of a resource: its code, numbered from its id ("$id"), and the state it starts
     *  in, and its version where its detail sends it back with what is done to it (a quote, a payment, a spending, a payment
     *  discount); a task not made as a work form (task_type 2) is a site's task (1: property paperwork, handover, ...); a camera added
     *  is online, its live view a page of the stand-in's ("$host": its address) that it serves (StandInServer.make); a
     *  progress step sent without photos has an empty list of them ("[]"). */
    static final Map<String, String> STARTS = Map.of("order_settlement", "code=JS$id,state=2,state_name=申请中,sub_state=1", "task", "task_type=1", "item", "csr_state=0", "bill", "version=1",
            "pay_record", "biz_code=SK$id,version=1", "pay_expend", "biz_code=YK$id,version=1", "pay_discount", "version=1", "pay_value", "remark=", "camera", "is_online=1,device_h5_url=$host/files/camera/$id/live.html",
            "progress", "event_ex_variable=[]");
    /**
     * Actions that move a record on to another state: the path (after the prefix), the resource of the record the
     * request names ("." the record it saved), and the fields the action sets ("$x" is the request's field x, else the
     * saved record's, "$id" the id of what it saved, "$me" the user's bus_user_id ("$bus" its company's), "$now" the time ("$now+$x" the
     * request's x minutes later, in milliseconds: a countdown's deadline), "$x+1" the request's number x plus one, "#$x" the number of
     * the request's list x, "$x.y" the y of each of the request's list x, "[$x]" a list of the request's x, "$x@r.y" the y of
     * the record of resource r the request's x names, as the back end sends it (of each, when x is a list; "$me@r.y" the user's), "[$...]" that value in a list, "$x.y:k@r.f=v"
     * the y of those of the request's list x whose k names a record of r with f=v, "$.f" the moved record's own field f, "[]" none; "field+=" adds to the list kept,
     * "l+=." adds a copy of the last record of the list l (a first, empty record where there is none), which the fields after
     * it set, "l+=$x:k@r.f=v" a copy of each record of r with f=v that the request's list x names by k ("k@r": of each it names, by its id or its own k)); "path field=value ..."
     * is the action when the request has those values, "path a.b" when it sends the field b of its part a (each condition
     * holds). A resource "r f=$x ..." is its records whose field f is the request's x (those an approval is for), or is the
     * value; "$x" is the record of any resource whose id is the request's x; a field "l.f" is the field f of the last record of the list l, or of the part l. Every row of the path applies.
     */
    private static final String[][] STATES = {
            // a follow-up is an event of the customer's feed, its text and way of contact in the event's data
            {"crm/customer/event/save", ".", "module=crm,event_action=tsk_next,event_obj_id=$csr_customer_id,srv_mode_content=$des,"
                    + "srv_mode_type=$service_mode_id,next_srv_date=$next_time,current_task_id=$aid,is_open_owner=$is_show_owner"},
            // a clue entered waits to be handed out (4), with the clue information it was entered with (none asked for here)
            {"crm/customer/final/save", ".", "state=4,crm_clue_info_vo=[]"},
            // a clue handed to someone, or claimed from the pool, is theirs (state 2: claimed)
            {"crm/info/clue/dispatch", "customer", "state=2,owner_user_id=$dispatch_user_id"},
            {"crm/info/clue/claim", "customer", "state=2,owner_user_id=$me"},
            // an abandon request waits on the one who made it (the department head) until agreed (review 1: state 2),
            // rejected (review 2: state 3) or withdrawn (4)
            {"crm/abandon/add", ".", "state=1,wait_opr_user_id=$me"},
            // a transfer is a work order for the customer, waiting (1) on those it is sent to, for the reason given; closing it ends it (4)
            {"crm/customer/event/final/redeploy", ".", "state=1,csr_customer_id=$customer_id,agent_user_ids=$aim_users.aim_user_id,order_variable.reason=$reason"},
            // (the dispatch it hands on, named by order_id, is transferred (2): its result names those it went to, and why)
            {"crm/customer/event/final/redeploy order_id", "$order_id", "state=2,order_variable.result.aimUserIds=$aim_users.aim_user_id,order_variable.result.reason=$reason"},
            // (assigned to collaborators by its agent, the one who assigns it, it is assigned (3); given a response time (限时派单's
            // minutes), it waits for their confirmation (6) until its deadline, then it is assigned (3); one who confirms it is one
            // of its agents, it waits on him (1) as one sent to him does)
            {"crm/customer/work-order/redeploy", ".", "state=3,order_variable.collaborator_ids=$collaborator_ids,agent_user_id=$me"},
            {"crm/customer/work-order/redeploy time_num", ".", "state=6,deadline=$now+$time_num"},
            {"crm/customer/work-order/confirm", "work_order", "state=1,agent_user_id=$me,agent_user_ids+=$me"},
            {"crm/customer/event/redeploy/close", "work_order", "state=4"},
            // (decided, it waits on no one; the decision is listed in its reviews: agreed (1) or rejected (2) with the reason)
            {"crm/abandon/review", "abandon", "state=$state+1,wait_opr_user_id=,opr_user_id=$me,review_list+=.,review_list.add_user_id=$me,"
                    + "review_list.state=$state,review_list.remark=$review_remark,review_list.update_date=$now"},
            {"crm/abandon/cancel", "abandon", "state=4,wait_opr_user_id="},
            // a contract put out to sign is being signed (30)
            {"olca/newContent/submitContractToAudit", "contract", "status=30"},
            // (one to be audited waits for its audit (10), which is in hand (15) once its approval is made, then it is
            // put out to sign (30) or rejected (80))
            {"olca/newContent/submitContractToAudit", "contract id=$id is_audit=1", "status=10"},
            // (each an event of the contract's flow, by whom and when: its approval made (12, linking it), agreed (13) or rejected (14) with the opinion)
            {"bps/approval/process/submit link_type=300", "contract id=$link_id status=10", "status=15,event_list+=.,event_list.event=12,"
                    + "event_list.event_name=提交审批,event_list.process_id=$id,event_list.event_ext=,event_list.res_ids=[],event_list.add_user_name=$me@user.nickname,event_list.add_date=$now"},
            {"bps/approval/process/operate opr_type=200", "contract process_instance_id=$process_instance_id status=15", "status=30,event_list+=.,event_list.event=13,"
                    + "event_list.event_name=审批通过,event_list.event_ext=$remark,event_list.add_user_name=$me@user.nickname,event_list.add_date=$now"},
            {"bps/approval/process/operate opr_type=400", "contract process_instance_id=$process_instance_id status=15", "status=80,event_list+=.,event_list.event=14,"
                    + "event_list.event_name=审批驳回,event_list.event_ext=$remark,event_list.add_user_name=$me@user.nickname,event_list.add_date=$now"},
            // (taken back, it waits for its audit again)
            {"bps/approval/process/operate opr_type=100", "contract process_instance_id=$process_instance_id status=15", "status=10"},
            // a contract signed offline is done (20)
            {"olca/contract/offline/submit", "contract", "status=20"},
            // one revoked is cancelled (60); a discard asked for waits for its approval (63), an event of the contract's flow with its reason and files
            {"olca/newContent/cancel", "contract", "status=60"},
            {"olca/newContent/discard/submit", "contract", "status_before_discard=$.status,status=63,event_list+=.,event_list.event=15,event_list.event_name=申请作废,event_list.event_ext=$remark,"
                    + "event_list.res_ids=$res_ids,event_list.add_user_name=$update_user_id@user.nickname,event_list.add_date=$now"},
            // the approval of a discard (a contract's, link 300) is the contract's discard audit; agreed, the contract is discarded (70)
            {"bps/approval/process/submit link_type=300", "contract id=$link_id status=63", "discard_audit_id=$id"},
            {"bps/approval/process/operate opr_type=200", "contract discard_audit_id=$process_instance_id", "status=70"},
            // rejected or taken back, it is as it was before the discard was asked
            {"bps/approval/process/operate opr_type=400", "contract discard_audit_id=$process_instance_id status=63", "status=$.status_before_discard"},
            {"bps/approval/process/operate opr_type=100", "contract discard_audit_id=$process_instance_id status=63", "status=$.status_before_discard"},
            // a site given its start date is to be given its plan (plan step 1); one given a plan (a template's) has its plan made (plan step 2)
            {"project/start/set", "project", "plan_step=1"},
            {"project/plan/apply", "project", "plan_step=2"},
            // (as has one given another site's plan, its own id its project_id again)
            {"project/plan/copy", "project", "plan_step=2,project_id=$id"},
            {"project/finish", "project", "status=30"},
            {"project/recover", "project", "status=20"},
            {"project/stoppage/save", "project", "status=40,stop_id=$id,stop_begin_date=$begin_date,stop_end_date=$end_date"},
            {"project/stoppage/restore", "project", "status=20"},
            // a camera related to a site is that site's (its item, by name), until it is unrelated
            {"project/camera/relation", "camera", "item_id=$project_id,item_name=$project_id@project.name"},
            {"project/camera/unrelation", "camera", "item_id=,item_name=,project_id="},
            // a payment record shows what it is: received (1), paid back or moved (2), a discount (128)
            {"pay/new/record/receive", ".", "show_type=1"},
            // (a receipt recorded without its audit is confirmed as it is made)
            {"pay/new/record/receive/without/audit", ".", "show_type=1,status=3"},
            {"pay/new/record/receive/discount", ".", "show_type=128"},
            {"pay/new/record/receive/discount/without/audit", ".", "show_type=128"},
            {"pay/new/record/refund/wait/submit", ".", "show_type=2"},
            {"pay/new/record/transfer", ".", "show_type=2,transfer_code=$biz_code,transfer_amount_type_name=$from_amount_type_name,transfer_biz_type_name=$to_amount_type_name"},
            // a spending entered by hand is manual, all of its amount still to spend
            {"pay/new/record/expend/add", ".", "is_manual=1,cur_amount=$amount"},
            {"pay/new/record/expend/addwithoutaudit", ".", "is_manual=1,cur_amount=$amount,status=3"},
            {"pay/new/record/audit", "pay_record", "status=3,audit_remark=$reason"},
            {"pay/new/record/reject", "pay_record", "status=2,audit_remark=$reason"},
            // (a spending is confirmed or rejected the same way)
            {"pay/new/record/audit", "pay_expend id=$record_id", "status=3,audit_remark=$reason"},
            {"pay/new/record/reject", "pay_expend id=$record_id", "status=2,audit_remark=$reason"},
            {"pay/discount/pass", "pay_discount", "status=3"},
            {"pay/discount/reject", "pay_discount", "status=2"},
            // a penalty ticket: issued it waits (1); appealed (2), cancelled (3) or accepted (4) by its progress, an
            // appeal rejected or withdrawn puts it back (1), archived with the money received (5)
            {"ticket/create", ".", "state=1,initiator_user_id=$add_user_id"},
            {"ticket/progress/create event_type=2", "ticket", "state=2"},
            {"ticket/progress/create event_type=3", "ticket", "state=3"},
            {"ticket/progress/create event_type=4", "ticket", "state=4"},
            {"ticket/progress/create event_type=5", "ticket", "state=1"},
            {"ticket/new/withdrawalOfAppeal", "ticket", "state=1"},
            {"ticket/new/archives", "ticket", "state=5,received_money=$received_money"},
            // a work form is named by its text and waits (10) on those it is given to (none done yet); handed on, it is theirs
            {"task/create", ".", "name=$des,status=10,is_close=0,add_user=$me,executive_users=$executive,new_executive_users=$executive,cc_users=$cc,file_list=[],"
                    + "user_num=#$executive,user_finish_num=0"},
            {"task/transfer/executive", "task", "executive_users=[$user_id],new_executive_users=[$user_id]"},
            // an acceptance report is sent to the participants it names (the users), a supplier's progress on a site node
            // finishes the node (2) or keeps it in hand (1)
            {"inspect/create", ".", "invite_users+=$participant:user_id@user"},
            {"supplier/diary/add", "supplier_node id=$node_id", "status=$node_status"},
            // an approval made is started by the one who made it, as it is made
            {"bps/approval/process/submit", ".", "init_user_name=$me@user.nickname,init_date=$now"},
            // a return visit is by the one who made it, with the files it names (none sent: none)
            {"project/return/visit/save", ".", "visit_user_nickname=$add_user_name,attach_list=[]"},
            // what is reported on a site's timeline (a progress report, a patrol's clock-in) is by the one who reports it
            {"project/diary/save", ".", "cmp_add_user=$me"},
            {"project/routine/inspect/signin/save", ".", "cmp_add_user=$me"},
            // a record form's filled-in data is its elements with their values
            {"use/form/data/save", "form", "element=$form_data,fill_date=$now"},
            // a message read: its group's latest message is read and the group has none unread
            {"msg/update/read/id", "group", "is_read=1,unread_number=0"},
            // a comment is by the one who makes it
            {"event/comment", ".", "cmp_user_id=$me"},
            {"event/like", ".", "cmp_user_id=$me"},
            // a supplier's settlement passes the first audit, then the final one
            {"order/settlement/preliminary/audit/approve/batch", "order_settlement", "sub_state=2,state_name=待终审"},
            {"order/settlement/audit/approve/batch", "order_settlement", "sub_state=3,state=3,state_name=已通过"},
            // rejected at either audit, it goes back to the supplier to apply again (1), no longer to audit
            {"order/settlement/preliminary/audit/reject/batch", "order_settlement", "sub_state=0,state=1,state_name=已驳回"},
            {"order/settlement/audit/reject/batch", "order_settlement", "sub_state=0,state=1,state_name=已驳回"},
            // the orders a supplier applies to settle leave those to apply for (4: applied for); their application (2, 申请中) is listed instead
            {"order/settlement/apply/submit", "order_apply", "state=4"},
            // a project task (property paperwork, handover) audited: passed, or sent back with its cause; by whom, when
            {"project/task/audit status=1", "task", "state=50"},
            {"project/task/audit status=2", "task", "state=40,cause=$cause"},
            {"project/task/audit", "task", "audit_user_id=$me,audit_bus_id=$bus,audit_date=$now,dynamicUser=$me"},
            // an approval made is in hand (100) with those its approving steps (13) name, copied to those of its copy steps (14),
            // its steps the maker's (发起) and the one in hand, waiting on them (104);
            // agreed (200) or rejected (400) by one of them,
            // or taken back (100: 500) by the one who made it; handed on (101) it waits on the one it is handed to, signers
            // added before one (103) wait first, sent back (102) it waits on those of the step it goes back to; who dealt
            // with it has it among the dealt with; its step in hand (the last) shows the outcome, the opinion and its time, and
            // handed on, signed or sent back, to whom, then a step in hand follows for those it now waits on
            {"bps/approval/process/submit", ".", "state=100,pending_users=$task_user_uids.user_uids:task_id@approval_task.task_type=13,"
                    + "pending_user_uids=$task_user_uids.user_uids:task_id@approval_task.task_type=13,cc_user_uids=$task_user_uids.user_uids:task_id@approval_task.task_type=14"},
            // its record starts with the one who made it (发起申请, done) and the steps in hand (its approving steps) with those they wait on
            {"bps/approval/process/submit", ".", "details+=.,details.task_name=发起申请,details.task_type=1,details.approval_state=200,details.opr_date=$now,details.user_infos=[$me],"
                    + "details+=$task_user_uids:task_id@approval_task.task_type=13,details.approval_state=104,details.user_infos=$task_user_uids.user_uids:task_id@approval_task.task_type=13"},
            {"bps/approval/process/operate opr_type=200", "approval", "state=200,update_date=$now,pending_users=[],pending_user_uids=[],hist_user_uids+=$me,"
                    + "details.approval_state=200,details.remark=$remark,details.opr_date=$now"},
            {"bps/approval/process/operate opr_type=400", "approval", "state=400,update_date=$now,pending_users=[],pending_user_uids=[],hist_user_uids+=$me,"
                    + "details.approval_state=400,details.remark=$remark,details.opr_date=$now"},
            {"bps/approval/process/operate opr_type=100", "approval", "state=500,update_date=$now,pending_users=[],pending_user_uids=[],"
                    + "details.approval_state=100,details.remark=$remark,details.opr_date=$now"},
            {"bps/approval/process/operate opr_type=101", "approval", "pending_users=[$transfer_user_uid],pending_user_uids=[$transfer_user_uid],hist_user_uids+=$me,"
                    + "details.approval_state=101,details.remark=$remark,details.opr_date=$now,details.tagUserNames=[$transfer_user_uid@user.nickname],"
                    + "details+=.,details.approval_state=104,details.remark=,details.opr_date=,details.user_infos=[$transfer_user_uid]"},
            {"bps/approval/process/operate opr_type=103", "approval", "details.approval_state=103,details.remark=$remark,details.opr_date=$now,"
                    + "details.tagUserNames=$add_sign_user_uids@user.nickname,details+=.,details.approval_state=104,details.remark=,details.opr_date="},
            {"bps/approval/process/operate opr_type=103 is_add_sign_before=1", "approval", "pending_users=$add_sign_user_uids,pending_user_uids=$add_sign_user_uids,hist_user_uids+=$me,"
                    + "details.user_infos=$add_sign_user_uids"},
            // signers added after one wait once that one agrees (sign_after), then it finishes
            {"bps/approval/process/operate opr_type=103 is_add_sign_before=0", "approval", "sign_after=1,sign_after_user_uids=$add_sign_user_uids"},
            {"bps/approval/process/operate opr_type=200", "approval id=$process_instance_id sign_after=1", "state=100,pending_users=$sign_after_user_uids,"
                    + "pending_user_uids=$sign_after_user_uids,sign_after=0,details+=.,details.approval_state=104,details.remark=,details.opr_date=,details.user_infos=$sign_after_user_uids"},
            {"bps/approval/process/operate opr_type=102", "approval", "pending_users=$rollback_to_task_id@approval_task.user_uids,"
                    + "pending_user_uids=$rollback_to_task_id@approval_task.user_uids,hist_user_uids+=$me,details.approval_state=102,details.remark=$remark,"
                    + "details.opr_date=$now,details.back_task_name=$rollback_to_task_id@approval_task.name,details+=.,details.approval_state=104,details.remark=,"
                    + "details.opr_date=,details.task_id=$rollback_to_task_id,details.task_name=$rollback_to_task_id@approval_task.name,"
                    + "details.user_infos=$rollback_to_task_id@approval_task.user_uids"},
            // what an approval is made for (the record its link_id names, of whatever resource) is linked to it, and waits on it: a
            // refund (link 200) in approval (6), a payment discount (402) to audit (5), a coupon application (401) to audit (1)
            {"bps/approval/process/submit", "$link_id", "process_instance_id=$id"},
            {"bps/approval/process/submit link_type=200", "pay_record id=$link_id", "status=6"},
            {"bps/approval/process/submit link_type=402", "pay_discount id=$link_id", "status=5"},
            {"bps/approval/process/submit link_type=401", "coupon id=$link_id", "state=1"},
            // what the approval is for follows it: a refund agreed waits for its confirmation (1), rejected (2), taken back (4) ...
            {"bps/approval/process/operate opr_type=200", "pay_record process_instance_id=$process_instance_id", "status=1"},
            {"bps/approval/process/operate opr_type=400", "pay_record process_instance_id=$process_instance_id", "status=2"},
            {"bps/approval/process/operate opr_type=100", "pay_record process_instance_id=$process_instance_id", "status=4"},
            // ... a payment discount is to use (3), rejected (2), taken back (6) ...
            {"bps/approval/process/operate opr_type=200", "pay_discount process_instance_id=$process_instance_id", "status=3"},
            {"bps/approval/process/operate opr_type=400", "pay_discount process_instance_id=$process_instance_id", "status=2"},
            {"bps/approval/process/operate opr_type=100", "pay_discount process_instance_id=$process_instance_id", "status=6"},
            // ... and a coupon application is audited (2), rejected (3), taken back (4) (a return order's approval state is its approval's: Orders.oa)
            {"bps/approval/process/operate opr_type=200", "coupon process_instance_id=$process_instance_id", "state=2"},
            {"bps/approval/process/operate opr_type=400", "coupon process_instance_id=$process_instance_id", "state=3"},
            {"bps/approval/process/operate opr_type=100", "coupon process_instance_id=$process_instance_id", "state=4"},
            // ... or taken back before it is put to approval (4)
            {"price/coupon/apply/withdraw", "coupon id=$apply_id", "state=4"},
            // a demolition or civil-works task filed waits for the customer's confirmation
            {"project/task/save type=310", ".", "state=50"},
            {"project/task/save type=320", ".", "state=50"},
            // an overdue (delay) application waits for its audit
            {"project/task/save is_delay_apply=1", ".", "state=30"},
            // the property paperwork handed in (its first step) waits to be put to audit; with its review (the second) it is handed in by the user and waits for the audit
            {"project/task/save type=300 extension_info.submit_info", ".", "state=20"},
            {"project/task/save type=300 extension_info.result_info", ".", "state=30"},
            // what is handed in for audit is by the one who hands it in, then
            {"project/task/save extension_info.result_info", ".", "submit_user_id=$me,submit_bus_id=$bus,submit_date=$now"},
            // a supplier answers a request for quotation: quoted, or refused
            {"price/rfq/submit", "rfq", "state=2,submit_date=$submit_date"},
            {"price/rfq/reject", "rfq", "state=4"},
            // a quote's goods line takes the number entered, in each of its units
            {"bill/num/update", "item", "num=$input_num_calc,num_bj=$input_num_calc,num_sm=$input_num_calc"},
            {"bill/audit/num/update", "item", "num=$num,num_bj=$num,num_sm=$num"},
            // a wood top-up applied for is a bill of its own (item_material 6) for the S order's customer, of the amount asked, to be audited
            {"order/order/bill/wood/increased/amount/placeorder", ".", "item_material=6,bill_amount=$amount,csr_customer_id=$link_id,state=109,audit_state=0"},
            // a wood install-condition report (type 1) keeps the S orders and photos it reports in its data_az, an acceptance (type 3)
            // the S orders and the items it checked in its data_ys
            {"order/wood/az/report", ".", "type=1,data_az.s_type=$s_type,data_az.item_ids=$item_ids,data_az.attachment=$attachment"},
            {"order/wood/ys/report", ".", "type=3,data_ys.s_type=$s_type,data_ys.item_ids=$item_ids,data_ys.items=$items"},
            // a file uploaded into a customer's archive keeps its name, path and type in its ex_field, in the folder it was uploaded to
            {"csr/attachment/save", ".", "csr_customer_id=$csr_order_id,folder_ids=$folder_id,ex_field.file_name=$file_name,"
                    + "ex_field.file_path=$file_path,ex_field.mime_type=$mime_type"},
            // a customer dispatched
            {"csr/job/order/save", ".", "job_order=2"},
            // after-sale feedback waiting (1) is in hand (4) once progress is added; its result fixes (2) or closes (3) it
            {"feedback/process/save", "feedback id=$fid status=1", "status=4"},
            {"feedback/result/save", "feedback", "status=$status,resultDes=$content"}};

    static {
        String[][] words = {
                {"LIST", "listbyids listall search lists list tree page"},
                {"DETAIL", "details detail info view brief show get preview"},
                {"COUNT", "count total num"},
                {"WRITE", "savebatch addbatch placeorder publish submit create update modify upload insert store apply save edit add set redeploy"},
                {"DELETE", "delbatch delete remove del"}};
        for (String[] w : words) {
            for (String v : w[1].split(" ")) {
                VERBS.put(v, Kind.valueOf(w[0]));
            }
        }
    }

    /** As classify(path); an action the path doesn't name is read from the Retrofit method's name (getX or getx, submitX, ...). */
    static Call classify(String path, String method) {
        Call c = classify(path);
        if (c.kind != Kind.OTHER || method == null || c.given) return c;
        if (method.matches("(get|fetch|query|select|load|search)[A-Za-z].*")) {
            return new Call(method.matches(".*(List|Page).*") ? Kind.LIST : Kind.DETAIL, c.noun);
        }
        if (method.matches("(add|save|submit|create|put|place|apply)[A-Z].*")) return new Call(Kind.WRITE, c.noun);
        if (method.matches("(del|delete|remove)[A-Z].*")) return new Call(Kind.DELETE, c.noun);
        return c;
    }

    /** The state changes an action path makes with these request fields: each {resource, "field=value,..."}. */
    static List<String[]> state(String path, Map<String, ?> params) {
        List<String[]> out = new ArrayList<>();
        // (a number after the action is a value the path carries: a quote's version)
        String action = path.replaceFirst("/\\d+$", "");
        for (String[] s : STATES) {
            // "path field=value": the action of that path whose request has this value
            String[] when = s[0].split(" ");
            boolean holds = action.endsWith("/" + when[0]);
            for (String w : Arrays.copyOfRange(when, 1, when.length)) {
                Object has = at(params, w.replaceFirst("=.*", ""));
                holds &= w.contains("=") ? w.equals(w.replaceFirst("=.*", "") + "=" + has) : has != null;
            }
            if (holds) out.add(new String[]{s[1], s[2]});
        }
        return out;
    }

    /** The request's field, "a.b" the field b of its part a. */
    private static Object at(Map<String, ?> params, String key) {
        Object v = params;
        for (String k : key.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        return v;
    }

    static Call classify(String path) {
        String[] segs = path.split("/");
        int start = 0;
        while (start < segs.length - 1 && PREFIX.matcher(segs[start]).matches()) {
            start++;
        }
        int end = segs.length;
        for (int b = start + 1; b < segs.length; b++) {
            if ("by".equals(segs[b])) {
                end = b;
                break;
            }
        }
        Kind kind = null;
        String noun = null;
        int i = end - 1;
        for (; i >= start && noun == null; i--) {
            String s = segs[i];
            if (s.isEmpty() || SKIP.matcher(s).matches() || kind == Kind.WRITE && s.matches("status|state")) {
                continue;
            }
            Object[] verb = verb(s);
            if (verb == null) {
                if (kind == null) {
                    kind = Kind.OTHER;
                } else {
                    noun = s;
                }
            } else {
                if (kind == null || kind == Kind.OTHER) {
                    kind = (Kind) verb[0];
                } else if (kind == Kind.WRITE && verb[0] == Kind.LIST && i == end - 2) {
                    // ".../list/apply" lists what may be applied for
                    kind = Kind.LIST;
                }
                noun = (String) verb[1];
            }
        }
        if (noun == null) {
            noun = segs[end - 1];
        }
        noun = snake(noun);
        String pair = i >= 0 ? snake(segs[i]) + "/" + noun : noun;
        noun = ALIAS.getOrDefault(pair, ALIAS.getOrDefault(noun, noun));
        String rest = String.join("/", Arrays.copyOfRange(segs, start, segs.length));
        for (String[] r : RESOURCES) {
            if (!rest.matches(r[0])) continue;
            Call c = new Call(r.length > 2 ? Kind.valueOf(r[2]) : kind == null ? Kind.OTHER : kind, r[1]);
            c.given = r.length > 2;
            return c;
        }
        String module = segs[start];
        if (MODULES.matcher(rest).matches() && !noun.equals(module) && !noun.equals("customer")) noun = module + "_" + noun;
        return new Call(kind == null ? Kind.OTHER : kind, noun);
    }

    /** The verb a path segment names, and the noun it carries with it ("customerList"), or null. */
    private static Object[] verb(String s) {
        String low = s.toLowerCase(Locale.ROOT);
        Kind exact = VERBS.get(low);
        if (exact != null) {
            return new Object[]{exact, null};
        }
        for (Map.Entry<String, Kind> e : VERBS.entrySet()) {
            String v = e.getKey();
            int n = v.length();
            if (low.length() <= n) {
                continue;
            }
            if (low.startsWith(v)) {
                char c = s.charAt(n);
                String rest = low.substring(n);
                if (FREE.contains(" " + v + " ") || Character.isUpperCase(c) || c == '_' || c == '-'
                        || rest.startsWith("by") || rest.startsWith("for") || rest.startsWith("with")) {
                    return new Object[]{e.getValue(), null};
                }
            }
            if (low.endsWith(v)) {
                char c = s.charAt(low.length() - n);
                char before = s.charAt(low.length() - n - 1);
                if (Character.isUpperCase(c) || before == '_' || before == '-') {
                    return new Object[]{e.getValue(), s.substring(0, low.length() - n).replaceAll("[_-]+$", "")};
                }
            }
        }
        return null;
    }

    /** "bus-user" and "busUser" both read as "bus_user". */
    static String snake(String s) {
        return s.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replace('-', '_').toLowerCase(Locale.ROOT);
    }
}
