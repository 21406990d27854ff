// Part of the stand-in back end (see StandInServer): the material order's cart as the back end works it out. A
// cart is opened for a customer with the customer's delivery address; goods put into it are kept as its items, with
// the title, cover and price of their SKU (and a SKU's quantities are converted between its units); the cart shows its items grouped by the supplier that sends them (one
// "split" each, with its planned delivery date and remark); placing the order makes an order bill of each split
// chosen, its items the bill's items, and the bills are then what the order lists, details and actions read.
package ycty.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Orders {
    private Orders() {
    }

    /** The answer to a cart path (after the prefix), or null for a path that isn't the cart's. */
    static Object answer(Store s, Request r, JSONObject user) {
        synchronized (s) {
            return cart(s, r, user);
        }
    }

    private static Object cart(Store s, Request r, JSONObject user) {
        return answer(s, r.path.replaceFirst("^api/zf/v\\d+/(app|pc)/", ""), r.fields(), user);
    }

    private static Object answer(Store s, String path, JSONObject p, JSONObject user) {
        JSONObject cart = s.find("order_cart", Map.of("id", String.valueOf(p.getOrDefault("cart_id", ""))), true);
        switch (path) {
            case "scm/order/create": {
                String customer = p.getString("link_id");
                JSONObject address = address(s, null, customer);
                JSONObject fields = new JSONObject(true);
                fields.putAll(p);
                fields.put("csr_customer_id", customer);
                fields.put("idenCsrCustomerId", customer);
                fields.put("address_id", address == null ? "" : String.valueOf(address.get("id")));
                fields.put("need_add_address", address == null ? 1 : 0);
                return s.create("order_cart", fields, user);
            }
            case "order/address/customerinfo/bycartid":
                return cart == null ? null : address(s, cart.getString("address_id"), cart.getString("link_id"));
            case "order/cart/changeaddress":
                if (cart != null) cart.put("address_id", p.getString("address_id"));
                return true;
            case "order/cart/item/add/batch":
                for (Object o : p.getJSONArray("items")) {
                    JSONObject item = new JSONObject(true);
                    item.putAll((JSONObject) o);
                    JSONObject sku = s.find("sku", Map.of("id", item.getString("item_obj_id")), true);
                    item.put("cart_id", p.getString("cart_id"));
                    if (sku != null) {
                        item.put("item_title", sku.get("title"));
                        item.put("cover", sku.get("cover"));
                        item.put("model", sku.get("model"));
                        JSONObject price = convert(sku, item.getString("item_num"), sku.getString("sale_unit_id"));
                        price.put("retail_price", sku.get("retail_price"));
                        price.put("item_num", item.get("item_num"));
                        item.put("unit_price_correlation", price);
                    }
                    // in the customer's spaces chosen, by their names
                    JSONArray spaces = new JSONArray();
                    for (JSONObject space : s.rows("csr_space")) {
                        if (item.getJSONArray("space_ids") != null && item.getJSONArray("space_ids").contains(String.valueOf(space.get("id")))) spaces.add(space);
                    }
                    item.put("space_list", spaces);
                    s.create("order_cart_item", item, user);
                }
                // the goods that could not be put in: none
                return new JSONArray();
            case "order/cart/count/item":
                return String.valueOf(items(s, cart).size());
            case "order/cart/info":
                return new JSONArray(new ArrayList<>(splits(s, cart).values()));
            case "order/cart/bill/update":
                if (cart != null) {
                    JSONObject kept = cart.getJSONObject("splits") == null ? new JSONObject(true) : cart.getJSONObject("splits");
                    kept.put(p.getString("item_split_code"), Accounts.record("plan_delivery_date", p.get("plan_delivery_date"), "remark", p.get("remark")));
                    cart.put("splits", kept);
                }
                return true;
            case "product/sku/unit/convert":
            case "product/sku/unit/convert/simple/batch": {
                JSONArray out = new JSONArray();
                for (Object o : p.getJSONArray("convert_list")) {
                    JSONObject c = (JSONObject) o;
                    out.add(convert(s.find("sku", Map.of("id", String.valueOf(c.get("sku_id"))), true), c.getString("item_num"), c.getString("unit_id")));
                }
                return out;
            }
            case "order/cart/bulkorder":
                return place(s, cart, p.getJSONArray("bill_details"), user);
            case "order/order/billTask/task/getOrderStatusNameList":
            case "order/order/billTask/task/getWoodOrderStatusNameList": {
                JSONArray out = new JSONArray();
                for (Object[] f : FLOW) {
                    out.add(Accounts.record("task_type", String.valueOf(f[0]), "task_type_name", f[1], "company_task_name", f[1],
                            "supplier_task_name", f[1], "owner_task_name", f[1], "sort", String.valueOf(out.size() + 1)));
                }
                return out;
            }
            case "order/order/billTask/task/getButtonInfo": {
                // a task works on the bill's goods (a wood order's: its S orders)
                JSONObject bill = bill(s, p, "");
                JSONArray skus = new JSONArray();
                for (JSONObject i : s.rows("order_item")) {
                    if (bill != null && String.valueOf(bill.get("id")).equals(i.getString("bill_id"))) {
                        JSONObject sku = i.clone();
                        sku.put("item_id", String.valueOf(i.get("id")));
                        skus.add(sku);
                    }
                }
                JSONArray woods = new JSONArray();
                for (Object o : bill == null || bill.getJSONArray("order_bill_wood_items") == null ? new JSONArray() : bill.getJSONArray("order_bill_wood_items")) {
                    JSONObject wood = ((JSONObject) o).clone();
                    wood.put("item_id", String.valueOf(wood.get("id")));
                    woods.add(wood);
                }
                return Accounts.record("skus", skus, "woods", woods);
            }
            case "order/order/billTask/task/getCancelButtonInfo": {
                // what a return takes back: all of the bill's goods
                JSONObject bill = bill(s, p, "");
                JSONObject info = (JSONObject) answer(s, "order/order/billTask/task/getButtonInfo", p, user);
                return Accounts.record("flag", true, "task_instance_id", bill == null ? 0 : bill.get("id"), "task_type", 10002,
                        "bill_code", bill == null ? null : bill.get("code"), "total_amount", bill == null ? null : bill.get("bill_amount"), "skus", info.get("skus"));
            }
            case "order/order/billTask/unsubscribe/start": {
                // the return of the bill's goods starts, to be audited
                JSONObject bill = bill(s, p, "");
                if (bill != null) {
                    bill.putAll(Accounts.record("state", 170, "state_name", "退单待审核", "return_state", "1", "reverse_opr_type", "", "state_date", Store.now()));
                }
                return bill;
            }
            case "order/order/billTask/task/getTaskInstanceId": {
                // the task of this type the bill waits on, or none
                JSONObject bill = bill(s, p, "");
                String type = String.valueOf(p.getOrDefault("taskType", p.get("task_type")));
                return bill != null && type.equals(bill.getString("state")) ? bill.get("id") + "_" + type : "";
            }
            case "order/order/billTask/task/getOrderStatus":
                return steps(bill(s, p, ""));
            case "order/order/bill/wood/return/placeorder": {
                // a return of a wood S order: a bill of its own (item_material 7 whole, 8 part, 12 stopped), the S order its item
                JSONObject fields = new JSONObject(true);
                fields.putAll(p);
                JSONObject customer = s.find("customer", Map.of("id", String.valueOf(p.get("link_id"))), true);
                JSONObject item = null;
                for (Object o : (JSONArray) answer(s, "order/serach/bill/list/wood/item/return", Accounts.record("csr_customer_id", p.get("link_id")), user)) {
                    if (((JSONObject) o).getString("item_obj_code").equals(p.getString("item_obj_code"))) item = ((JSONObject) o).clone();
                }
                // the item keeps the S order's amount (amount_ofs) and what is returned of it (total_retail_price, coupon_amount)
                if (item != null) item.putAll(Accounts.record("amount_ofs", item.get("total_retail_price"), "total_retail_price", p.get("amount"),
                        "coupon_amount", p.get("coupon_amount"), "actual_coupon_amount", p.get("coupon_amount"), "order_id_ofa", item.get("bill_id")));
                fields.putAll(Accounts.record("csr_customer_id", p.get("link_id"), "customer_name", customer == null ? null : customer.get("name"),
                        "customer_phone", customer == null ? null : customer.get("phone"), "bill_amount", p.get("amount"), "state", 1, "state_name", "待提审",
                        "order_bill_items", item == null ? new JSONArray() : new JSONArray(List.of(item))));
                JSONObject bill = s.create("order_bill", fields, user);
                bill.put("code", "TD" + bill.get("id"));
                return Accounts.record("bill_id", String.valueOf(bill.get("id")));
            }
            case "order/order/bill/info/wood/return":
                return oa(s, bill(s, p, ""));
            case "order/wood/ys/s/order/list":
            case "order/wood/az/s/order/list": {
                // the S orders to accept (or to report install conditions for): the customer's wood items, by their S and A order codes
                JSONArray out = new JSONArray();
                for (Object o : (JSONArray) answer(s, "order/serach/bill/list/wood/item/return", p, user)) {
                    JSONObject i = (JSONObject) o;
                    out.add(Accounts.record("item_id", i.get("id"), "bill_id", i.get("bill_id"), "s_code", i.get("item_obj_code"), "a_code", i.get("order_code_ofa"),
                            "xsdl", i.get("xsdl"), "xszl", i.get("xszl"), "csr_customer_id", p.get("csr_customer_id"), "s_type", p.get("s_type"), "bill_type", 1, "state", i.get("state")));
                }
                return out;
            }
            case "order/serach/bill/list/wood/item/return": {
                // the S orders a customer may return: the wood items of the customer's wood orders, less what their wood returns
                // (item_material 7, 8, 12) not refused or taken back (400, 500) take
                JSONArray out = new JSONArray();
                for (JSONObject b : s.rows("order_bill")) {
                    if ("5".equals(b.getString("item_material")) && b.getJSONArray("order_bill_wood_items") != null
                            && String.valueOf(p.get("csr_customer_id")).equals(b.getString("csr_customer_id"))) {
                        for (Object o : b.getJSONArray("order_bill_wood_items")) {
                            JSONObject item = ((JSONObject) o).clone();
                            BigDecimal left = new BigDecimal(item.getString("max_return_price"));
                            for (JSONObject r : new ArrayList<>(s.rows("order_bill"))) {
                                if (!List.of("7", "8", "12").contains(String.valueOf(r.get("item_material"))) || List.of(400, 500).contains(oa(s, r).getIntValue("oa_state"))) continue;
                                for (Object i : r.getJSONArray("order_bill_items")) {
                                    if (item.getString("item_obj_code").equals(((JSONObject) i).getString("item_obj_code"))) left = left.subtract(new BigDecimal(((JSONObject) i).getString("total_retail_price")));
                                }
                            }
                            item.put("max_return_price", left.max(BigDecimal.ZERO).toPlainString());
                            out.add(item);
                        }
                    }
                }
                return out;
            }
            case "order/order/billTask/hq/confirm": {
                // the head office's audit (confirm_type 1 passes it) of what the company has audited
                JSONObject bill = bill(s, p, "");
                if (bill != null && "1".equals(p.getString("confirm_type"))) bill.putAll(Accounts.record("hq_audit_state", "1", "is_audit_cmp", 3));
                return true;
            }
            default:
                if (path.startsWith("order/serach/bill/list")) return bills(s, path, p);
                if (path.matches("order/order/billTask/.*|order/order/bill/.*") && p.getString("task_instance_id") != null) return advance(s, p);
                return null;
        }
    }

    /** The steps of a material order's work, in turn: its state code, its name, the button that does it. */
    private static final Object[][] FLOW = {{109, "待确认", "确认订单"}, {111, "待接单", "接单"}, {123, "待备货", "备货完成"}, {127, "待发货", "发货"},
            {129, "待安装", "安装完成"}, {131, "待收货", "确认收货"}, {135, "已完成", null}};

    /** The bill's steps as its detail page shows them: those done, and the one it waits on with the task to do it. */
    private static JSONArray steps(JSONObject bill) {
        JSONArray out = new JSONArray();
        int state = bill == null ? 0 : bill.getIntValue("state");
        for (Object[] f : FLOW) {
            boolean now = (int) f[0] == state && f[2] != null;
            out.add(Accounts.record("task_type", f[0], "task_type_name", f[1], "company_task_name", f[1], "supplier_task_name", f[1],
                    "owner_task_name", f[1], "button_name", f[2], "show_flag", now, "task_instace_id", now ? bill.get("id") + "_" + f[0] : "",
                    "task_runtime_sate", (int) f[0] < state ? "2" : now ? "1" : "0"));
        }
        return out;
    }

    /** The order bill the request names (bill_id, billId or id), else the one given. */
    private static JSONObject bill(Store s, JSONObject p, String or) {
        Object id = p.containsKey("bill_id") ? p.get("bill_id") : p.containsKey("billId") ? p.get("billId") : p.getOrDefault("id", or);
        return s.find("order_bill", Map.of("id", String.valueOf(id)), true);
    }

    /** A task of the bill's work done: the bill goes on to the next step. */
    private static Object advance(Store s, JSONObject p) {
        String[] task = p.getString("task_instance_id").split("_");
        JSONObject bill = bill(s, p, task[0]);
        if (bill != null && String.valueOf(FLOW[0][0]).equals(task[task.length - 1])) {
            // the company's confirmation of a new order is also its audit of the funds it takes; the audit alone (占款审核's pass,
            // which sends no remark of a confirmation) leaves the order to be confirmed
            bill.put("audit_state", "1");
            bill.put("is_audit_cmp", 1);
            if (!p.containsKey("info")) return true;
        }
        for (int i = 0; bill != null && i < FLOW.length - 1; i++) {
            if (String.valueOf(FLOW[i][0]).equals(task[task.length - 1])) {
                bill.put("state", FLOW[i + 1][0]);
                // before it is sent an order may be cancelled; once sent, its goods are returned
                bill.put("reverse_opr_type", i + 1 < 3 ? "1" : "2");
                bill.put("state_name", FLOW[i + 1][1]);
                bill.put("state_date", Store.now());
                if ((int) FLOW[i][0] == 131) bill.put("ys_state", "1");
            }
        }
        return true;
    }

    /**
     * An order list: the bills of the customer, material (item_material) and states asked for (status_conditions:
     * a state code, and the audit state where given, or audit_state alone); returns (list_return*) are those whose return is under way or done.
     */
    private static JSONObject bills(Store s, String path, JSONObject p) {
        JSONArray rows = new JSONArray();
        // the A orders a wood top-up may be for are the customer's wood orders
        if (path.endsWith("wood/forFY")) p.putIfAbsent("item_material", "5");
        // the head office (audit_type 2) audits what the company has audited: its audit state is the bill's hq_audit_state
        boolean hq = "2".equals(p.getString("audit_type"));
        JSONArray conditions = p.getJSONArray("status_conditions");
        List<JSONObject> all = new ArrayList<>(s.rows("order_bill"));
        java.util.Collections.reverse(all);
        for (JSONObject b : all) {
            oa(s, b);
            boolean keep = conditions == null || conditions.isEmpty();
            for (Object o : conditions == null ? List.of() : conditions) {
                JSONObject c = (JSONObject) o;
                keep |= (c.get("status_code") == null || c.getString("status_code").equals(b.getString("state")))
                        && (c.get("audit_state") == null || c.getString("audit_state").equals(b.getString("audit_state")));
            }
            for (String k : new String[]{"item_material", "csr_customer_id", "supplier_bus_id", "audit_state", "oa_state"}) {
                String own = hq && k.equals("audit_state") ? String.valueOf(b.getOrDefault("hq_audit_state", "0")) : b.getString(k);
                if (p.get(k) != null && !p.getString(k).isEmpty() && !p.getString(k).equals(own)) keep = false;
            }
            keep &= !hq || "1".equals(b.getString("audit_state"));
            // the wood orders (custom furniture, item_material 5; its top-ups 6) are listed only when asked for
            if (p.getString("item_material") == null || p.getString("item_material").isEmpty()) keep &= b.get("item_material") == null;
            if (path.contains("list_return")) keep &= b.get("return_state") != null && path.endsWith("completed") == "2".equals(b.getString("return_state"));
            // the orders to check are those delivered, checked (ys_state 1) or not
            if (path.contains("/ys/")) keep &= b.getIntValue("state") >= 131 && b.getIntValue("state") <= 135
                    && (path.contains("/has/") ? "1".equals(b.getString("ys_state")) : !path.contains("/not/") || !"1".equals(b.getString("ys_state")));
            String words = p.getString("key_words");
            if (words != null && !words.isEmpty()) keep &= b.toJSONString().contains(words);
            if (keep) rows.add(b);
        }
        return Accounts.record("items", rows, "list", rows, "total_num", rows.size(), "total", rows.size(), "current_page", 1, "page", 1,
                "page_size", rows.size(), "total_page", 1, "has_next_page", false, "has_previous_page", false);
    }

    /**
     * A wood return (item_material 7, 8, 12, or a return put to approval: oa_instance_id) is in the state of the newest approval
     * made for it, else to be submitted (0), named as the app's wood return tabs name them; the one place its state is set.
     */
    private static JSONObject oa(Store s, JSONObject bill) {
        if (bill == null || bill.get("oa_instance_id") == null && !List.of("7", "8", "12").contains(String.valueOf(bill.get("item_material")))) return bill;
        int state = 0;
        for (JSONObject a : s.rows("approval")) {
            if (String.valueOf(bill.get("id")).equals(a.getString("link_id"))) state = a.getIntValue("state");
        }
        bill.put("oa_state", state);
        bill.put("oa_state_name", Map.of(0, "待提审", 100, "审批中", 200, "已退单", 400, "已拒绝", 500, "已撤回").get(state));
        return bill;
    }

    /**
     * A quantity in one unit of the SKU as its basic, sale and price units count it (each unit's rule in the SKU's
     * units: qty of it is basic_qty basic units).
     */
    private static JSONObject convert(JSONObject sku, String num, String unit) {
        JSONObject units = sku == null || sku.getJSONObject("units") == null ? new JSONObject() : sku.getJSONObject("units");
        BigDecimal basic = new BigDecimal(num).multiply(ratio(units, unit));
        JSONObject out = Accounts.record("sku_id", sku == null ? null : sku.get("id"), "basic_unit_id", sku == null ? null : sku.get("basic_unit_id"),
                "basic_unit_number", basic.stripTrailingZeros().toPlainString());
        for (String u : new String[]{"sale", "price"}) {
            String id = sku == null ? null : sku.getString(u + "_unit_id");
            out.put(u + "_unit_id", id);
            out.put(u + "_unit_number", basic.divide(ratio(units, id), 4, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        return out;
    }

    /** Basic units in one of the unit: 1 unless the SKU's rule for it says otherwise. */
    private static BigDecimal ratio(JSONObject units, String unit) {
        JSONObject rule = unit == null ? null : units.getJSONObject(unit);
        return rule == null || rule.get("qty") == null ? BigDecimal.ONE : new BigDecimal(rule.getString("basic_qty")).divide(new BigDecimal(rule.getString("qty")), 4, java.math.RoundingMode.HALF_UP);
    }

    /** The address the cart names, else the customer's newest one, or null. */
    private static JSONObject address(Store s, String id, String customer) {
        JSONObject a = id == null || id.isEmpty() ? null : s.find("order_address", Map.of("id", id), true);
        List<JSONObject> all = s.rows("order_address");
        for (int i = all.size() - 1; a == null && i >= 0; i--) {
            if (customer != null && (customer.equals(all.get(i).getString("link_id")) || customer.equals(all.get(i).getString("csr_customer_id")))) a = all.get(i);
        }
        return a;
    }

    /** The goods in the cart, not yet ordered. */
    private static List<JSONObject> items(Store s, JSONObject cart) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject i : cart == null ? List.<JSONObject>of() : s.rows("order_cart_item")) {
            if (String.valueOf(cart.get("id")).equals(i.getString("cart_id")) && i.get("bill_id") == null) out.add(i);
        }
        return out;
    }

    /** The cart's goods by the supplier that sends them. */
    private static Map<String, JSONObject> splits(Store s, JSONObject cart) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject i : items(s, cart)) {
            String code = String.valueOf(i.get("supplier_bus_id"));
            JSONObject split = out.computeIfAbsent(code, c -> {
                JSONObject kept = cart.getJSONObject("splits") == null ? null : cart.getJSONObject("splits").getJSONObject(c);
                JSONObject supplier = s.find("company", Map.of("id", c.replace("cmp#", "")), true);
                return Accounts.record("item_split_code", c, "supplier_bus_id", c, "supplier_name", supplier == null ? "" : supplier.get("short_name"),
                        "enable", true, "select", true, "plan_delivery_date", kept == null ? null : kept.get("plan_delivery_date"),
                        "remark", kept == null ? null : kept.get("remark"), "proprietor_cmp_user_id", cart.get("proprietor_cmp_user_id"), "item_list", new JSONArray());
            });
            split.getJSONArray("item_list").add(i);
        }
        return out;
    }

    /** Places the splits chosen: an order bill of each, the results as the order's success page reads them. */
    private static JSONArray place(Store s, JSONObject cart, JSONArray chosen, JSONObject user) {
        JSONArray results = new JSONArray();
        if (cart == null || chosen == null) return results;
        Map<String, JSONObject> splits = splits(s, cart);
        JSONObject address = address(s, cart.getString("address_id"), cart.getString("link_id"));
        JSONObject customer = s.find("customer", Map.of("id", String.valueOf(cart.get("link_id"))), true);
        for (Object o : chosen) {
            JSONObject split = splits.get(((JSONObject) o).getString("item_split_code"));
            if (split == null) continue;
            BigDecimal amount = BigDecimal.ZERO;
            JSONArray lines = new JSONArray();
            for (Object x : split.getJSONArray("item_list")) {
                JSONObject i = (JSONObject) x;
                JSONObject price = i.getJSONObject("unit_price_correlation");
                BigDecimal line = price == null ? BigDecimal.ZERO : new BigDecimal(price.getString("retail_price")).multiply(new BigDecimal(i.getString("item_num")));
                // (what the line costs, its strike, is what the supplier is paid for it; its amounts are its prices times its number)
                if (price != null) price.putIfAbsent("supplier_purchase_price", price.get("retail_price"));
                for (String total : price == null ? new String[0] : new String[]{"total_retail_price", "total_supplier_purchase_price"}) price.putIfAbsent(total, Store.amount(price, total));
                amount = amount.add(line);
                JSONObject item = Accounts.record("item_obj_id", i.get("item_obj_id"), "item_title", i.get("item_title"), "cover", i.get("cover"),
                        "model", i.get("model"), "item_num", i.get("item_num"), "item_batch_no", i.get("batch_no"), "wh_id", i.get("wh_id"),
                        "delivery_type", i.get("delivery_type"), "install_type", i.get("install_type"), "supplier_bus_id", i.get("supplier_bus_id"),
                        "strike", price == null ? null : price.get("retail_price"), "total_strike", line.toPlainString(), "item_type", 1, "state", 1,
                        "link_id", cart.get("link_id"), "unit_price_correlation", price);
                lines.add(item);
            }
            JSONObject bill = Accounts.record("cart_id", String.valueOf(cart.get("id")), "link_id", cart.get("link_id"), "csr_customer_id", cart.get("link_id"),
                    "customer_name", customer == null ? null : customer.get("name"), "customer_phone", customer == null ? null : customer.get("phone"),
                    "proprietor_cmp_user_id", cart.get("proprietor_cmp_user_id"), "supplier_bus_id", split.get("supplier_bus_id"),
                    "supplier_name", split.get("supplier_name"), "plan_delivery_date", split.get("plan_delivery_date"), "remark", split.get("remark"),
                    "bill_amount", amount.toPlainString(), "item_kind_num", String.valueOf(lines.size()), "state", FLOW[0][0], "state_name", FLOW[0][1], "audit_state", "0", "reverse_opr_type", "1",
                    "cnee_name_one", address == null ? null : address.get("cnee_name_one"), "cnee_phone_one", address == null ? null : address.get("cnee_phone_one"),
                    "cnee_address_detail", address == null ? null : address.get("address_detail"), "order_bill_items", lines);
            bill = s.create("order_bill", bill, user);
            bill.put("code", "DD" + bill.get("id"));
            for (Object x : lines) {
                JSONObject item = (JSONObject) x;
                item.put("bill_id", String.valueOf(bill.get("id")));
                s.create("order_item", item, user);
            }
            for (Object x : split.getJSONArray("item_list")) ((JSONObject) x).put("bill_id", String.valueOf(bill.get("id")));
            results.add(Accounts.record("bill_id", String.valueOf(bill.get("id")), "bill_amount", bill.get("bill_amount"),
                    "supplier_name", split.get("supplier_name"), "item_num", String.valueOf(lines.size())));
        }
        return results;
    }
}
