// Part of the backend stand-in for the app's .NET SOAP service (stubs/server): online shopping —
// categories, brands, stores, goods, goods comments, collects, cart, delivery addresses, shopping
// coupons, orders (with their pay exchange, see WalletMethods), refunds.
package stubserver;

import static stubserver.Json.*;
import static stubserver.Data.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

final class ShoppingMethods {
    private ShoppingMethods() {}

    static void register() {
        WalletMethods.onPaid.put("order", ex -> {
            for (Map<String, Object> o : where("orders", "ExchangeNo", s(ex, "ExchangeNo"))) {
                o.put("pay_status", 2);
                o.put("money_paid", o.get("order_amount"));
            }
        });
        Server.on("ShoppingManage_Category_GetList", r -> ok(list("categories")));
        Server.on("ShoppingManage_Category_GetListByStoreID", r -> {
            Set<String> cats = new HashSet<>();
            for (Map<String, Object> g : where("goods", "store_id", r.s("store_id"))) cats.add(s(g, "cat_id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : list("categories")) {
                List<Map<String, Object>> kids = filter(children(c), k -> cats.contains(s(k, "cat_id")));
                if (!kids.isEmpty()) { Map<String, Object> cc = copy(c); cc.put("child", kids); out.add(cc); }
            }
            return ok(out);
        });
        Server.on("ShoppingManage_brand_GetList", r -> ok(list("brands")));
        Server.on("ShoppingManage_store_GetListByPage", r -> {
            List<Map<String, Object>> stores = filter(list("stores"), st -> (r.all("store_type") || same(st.get("store_type"), r.s("store_type")))
                    && contains(st.get("store_name"), r.s("store_name"))
                    && (r.all("cat_id") || !filter(where("goods", "store_id", st.get("store_id")), g -> inCat(g, r.s("cat_id"))).isEmpty()));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : r.page(stores)) {
                Map<String, Object> c = copy(st);
                c.put("item_type", 0);
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> g : where("goods", "store_id", st.get("store_id"))) if (goods.size() < 4) goods.add(goodsView(g));
                c.put("goods", goods);
                out.add(c);
            }
            return ok(out);
        });
        Server.on("ShoppingManage_store_GetStoreName", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : list("stores")) if (contains(st.get("store_name"), r.s("store_name")))
                out.add(o("store_id", st.get("store_id"), "store_name", st.get("store_name"), "isLocal", false));
            return ok(out);
        });
        Server.on("ShoppingManage_store_GetDescription", r -> {
            Map<String, Object> st = find("stores", "store_id", r.s("store_id"));
            if (st == null) return fail(0, "店鋪不存在", a());
            Map<String, Object> c = copy(st);
            c.put("is_collect", where("storeCollects", "UserNeiMa", r.s("userneima"), "store_id", r.s("store_id")).isEmpty() ? 0 : 1);
            return ok(a(c));
        });
        Server.on("ShoppingManage_store_Collect", r -> {
            if (find("stores", "store_id", r.s("store_id")) == null) return fail("店鋪不存在");
            list("storeCollects").removeAll(where("storeCollects", "UserNeiMa", r.s("userneima"), "store_id", r.s("store_id")));
            if (r.s("is_attention").equals("1")) insert("storeCollects", "rec_id", o("UserNeiMa", r.i("userneima"), "store_id", r.i("store_id")));
            return ok(r.s("is_attention").equals("1") ? "已關注" : "已取消關注", null);
        });
        Server.on("ShoppingManage_store_GetTopGoods", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : where("goods", "store_id", r.s("store_id"))) if (l(g, "is_top") == 1) out.add(goodsView(g));
            return ok(out);
        });
        Server.on("ShoppingManage_Goods_GetListByPage", r -> ok(goodsPage(r)));
        Server.on("ShoppingManage_Goods_GetListByGoodsName", r -> ok(goodsPage(r)));
        Server.on("ShoppingManage_Goods_GetGoodsName", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : list("goods"))
                if (contains(g.get("goods_name"), r.s("goods_name")) && (r.all("store_id") || same(g.get("store_id"), r.s("store_id"))))
                    out.add(o("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name")));
            return ok(out);
        });
        Server.on("ShoppingManage_Goods_GetDetail", r -> {
            Map<String, Object> g = find("goods", "goods_id", r.s("goods_id"));
            if (g == null) return fail("商品不存在");
            g.put("click_count", l(g, "click_count") + 1);
            Map<String, Object> info = goodsView(g);
            List<Map<String, Object>> col = where("goodsCollects", "UserNeiMa", r.s("userneima"), "goods_id", g.get("goods_id"));
            info.put("is_collect", col.isEmpty() ? 0 : 1);
            info.put("rec_id", col.isEmpty() ? 0 : col.get(0).get("rec_id"));
            info.put("commentcount", where("goodsComments", "goods_id", g.get("goods_id")).size());
            info.put("goods_descurl", "~/web/goods/" + s(g, "goods_id"));
            List<Object> pics = new ArrayList<>();
            for (String img : new String[]{s(g, "goods_img"), s(g, "goods_img").replace(".png", "_2.png")})
                pics.add(o("img_desc", s(g, "goods_name"), "img_original", img, "img_url", img, "thumb_url", s(g, "goods_thumb")));
            return ok(o("PictureInfo", pics, "Info", a(info)));
        });
        Server.on("ShoppingManage_Goods_Collect", r -> {
            Map<String, Object> g = find("goods", "goods_id", r.s("goods_id"));
            if (g == null) return fail(0, "商品不存在", a());
            list("goodsCollects").removeAll(where("goodsCollects", "UserNeiMa", r.s("userneima"), "goods_id", r.s("goods_id")));
            if (r.s("is_attention").equals("0")) return ok("已取消收藏", a());
            Map<String, Object> c = insert("goodsCollects", "rec_id", o("UserNeiMa", r.i("userneima"), "goods_id", g.get("goods_id")));
            Map<String, Object> v = goodsView(g);
            v.put("rec_id", c.get("rec_id"));
            return ok("收藏成功", a(v));
        });
        Server.on("ShoppingManage_Goods_DeleteCollect", r -> list("goodsCollects").removeAll(where("goodsCollects", "rec_id", r.s("rec_id")))
                ? ok("已取消收藏", null) : fail("收藏不存在"));
        Server.on("ShoppingComment_Comment_GetListByPageVII", r -> {
            String score = r.s("scoretype"), type = r.s("commenttype"); // commenttype 2: with pictures only (the app's value)
            List<Map<String, Object>> cs = filter(where("goodsComments", "goods_id", r.s("goods_id")), c -> {
                long rank = l(c, "comment_rank");
                boolean okScore = score.isEmpty() || score.equals("0") || score.equals("-1") || (score.equals("1") && rank >= 4)
                        || (score.equals("2") && rank == 3) || (score.equals("3") && rank <= 2);
                return okScore && (!type.equals("2") || !((List<?>) c.get("CommentPicture")).isEmpty());
            });
            Collections.reverse(cs);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : r.page(cs)) {
                Map<String, Object> v = copy(c);
                v.put("isagree", ((List<?>) c.get("agrees")).stream().anyMatch(x -> same(x, r.s("userneima"))) ? 1 : 0);
                v.remove("agrees");
                out.add(v);
            }
            return ok(out);
        });
        Server.on("ShoppingComment_Comment_Agree", r -> {
            Map<String, Object> c = find("goodsComments", "comment_id", r.s("comment_id"));
            if (c == null) return fail("評論不存在");
            @SuppressWarnings("unchecked") List<Object> ag = (List<Object>) c.get("agrees");
            if (ag.stream().anyMatch(x -> same(x, r.s("userneima")))) return fail(0, "已經點讚", String.valueOf(l(c, "agreecount")));
            ag.add(r.i("userneima"));
            c.put("agreecount", l(c, "agreecount") + 1);
            return ok("點讚成功", String.valueOf(l(c, "agreecount")));
        });
        Server.on("ShoppingComment_Comment_InsertVII", ShoppingMethods::insertComments);
        Server.on("ShoppingManage_Cart_Insert", r -> {
            Map<String, Object> g = find("goods", "goods_id", r.s("goods_id"));
            long n = Math.max(1, r.i("goods_num", 1));
            if (g == null) return fail("商品不存在");
            if (find("users", "UserNeiMa", r.s("userneima")) == null) return fail("請先登入");
            List<Map<String, Object>> rows = where("cart", "UserNeiMa", r.s("userneima"), "goods_id", g.get("goods_id"));
            long total = n + (rows.isEmpty() ? 0 : l(rows.get(0), "goods_number"));
            if (total > l(g, "goods_number")) return fail("庫存不足");
            if (rows.isEmpty()) insert("cart", "rec_id", o("UserNeiMa", r.i("userneima"), "goods_id", g.get("goods_id"), "goods_number", total));
            else rows.get(0).put("goods_number", total);
            return ok("已加入購物車", null);
        });
        Server.on("ShoppingManage_Cart_GetCount", r -> {
            long n = 0;
            for (Map<String, Object> c : where("cart", "UserNeiMa", r.s("userneima"))) n += l(c, "goods_number");
            return ok(o("Count", n));
        });
        Server.on("ShoppingManage_Cart_GetCartInfo", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : where("cart", "UserNeiMa", r.s("userneima"))) out.add(cartView(c));
            return ok(out);
        });
        Server.on("ShoppingManage_Cart_UpdateNum", r -> {
            Map<String, Object> c = find("cart", "rec_id", r.s("rec_id"));
            if (c == null) return fail("購物車記錄不存在");
            long n = r.i("goods_num", 1);
            if (n < 1) return fail("數量至少為1");
            if (n > l(find("goods", "goods_id", c.get("goods_id")), "goods_number")) return fail("庫存不足");
            c.put("goods_number", n);
            return ok("修改成功", null);
        });
        Server.on("ShoppingManage_Cart_BatchDelete", r -> {
            int n = 0;
            for (String id : ids(r.s("rec_idXML"))) n += list("cart").removeAll(where("cart", "rec_id", id)) ? 1 : 0;
            return n > 0 ? ok("刪除成功", null) : fail("購物車記錄不存在");
        });
        Server.on("ShoppingManage_UserDeliveryAddress_GetList", r -> ok(where("addresses", "UserNeiMa", r.s("UserNeiMa"))));
        Server.on("ShoppingManage_UserDeliveryAddress_Insert", r -> {
            if (r.user() == null) return fail("用戶不存在");
            if (!r.has("Receiver") || !r.has("Mobile")) return fail("請填寫收貨人及電話");
            Map<String, Object> a = insert("addresses", "UserDeliveryAddressID", fill(new LinkedHashMap<>(), r, ADDRESS));
            defaultAddress(a);
            return ok("新增成功", null);
        });
        Server.on("ShoppingManage_UserDeliveryAddress_Update", r -> {
            Map<String, Object> a = find("addresses", "UserDeliveryAddressID", r.s("UserDeliveryAddressID"));
            if (a == null) return fail("地址不存在");
            for (String k : ADDRESS) if (r.p.containsKey(k)) a.put(k, val(r.s(k)));
            defaultAddress(a);
            return ok("修改成功", null);
        });
        Server.on("ShoppingManage_UserDeliveryAddress_Delete", r -> list("addresses").removeAll(where("addresses", "UserDeliveryAddressID", r.s("UserDeliveryAddressID")))
                ? ok("刪除成功", null) : fail("地址不存在"));
        Server.on("ShoppingCouponManage_UserShoppingCoupon_GetListByStoreIDVII", r -> {
            Map<String, Object> st = find("stores", "store_id", r.s("StoreID"));
            Map<String, Object> seller = st == null ? null : find("sellers", "SellerID", st.get("sellerid"));
            List<Object> cards = new ArrayList<>();
            for (Map<String, Object> c : where("vipCards", "UserNeiMa", r.s("UserNeiMa")))
                if (seller != null && same(CardMethods.type(c).get("GroupID"), seller.get("GroupID"))) cards.add(CardMethods.payCard(c));
            return ok(o("CouponInfo", tickets(filter(where("shoppingCoupons", "UserNeiMa", r.s("UserNeiMa"), "StoreID", r.s("StoreID")), ShoppingMethods::usable)),
                    "VipCardInfo", cards));
        });
        Server.on("ShoppingCouponManage_UserShoppingCoupon_GetListByPage", r ->
                ok(tickets(r.page(filter(where("shoppingCoupons", "UserNeiMa", r.s("UserNeiMa")), c -> couponType(c) == r.i("Type", 1) || r.all("Type"))))));
        Server.on("ShoppingManage_CUCCStoreID_Get", r -> ok(o("store_id", l(list("stores").get(list("stores").size() - 1), "store_id"))));
        Server.on("ShoppingManage_Order_InsertByCODVV", r -> insertOrder(r, ids(r.s("CartXML")), -1));
        Server.on("ShoppingManage_Order_InsertByShippingVIV", r -> insertOrder(r, ids(r.s("CartXML")), r.i("ShippingID", 0)));
        Server.on("MoonCakeManage_OrderGoods_InsertWithCart", r -> insertOrder(r, ids(r.s("CartIDArray")), 0));
        Server.on("MoonCakeManage_OrderGoods_InsertWithGoodsID", r -> {
            Map<String, Object> g = find("goods", "goods_id", r.s("GoodsID"));
            if (g == null || r.user() == null) return fail("商品或用戶不存在");
            Map<String, Object> c = insert("cart", "rec_id", o("UserNeiMa", r.uid(), "goods_id", g.get("goods_id"), "goods_number", Math.max(1, r.i("GoodsCount", 1))));
            return insertOrder(r, List.of(s(c, "rec_id")), 0);
        });
        Server.on("ShoppingManage_Order_GetListByPageVII", r -> {
            long t = r.i("OrderType", -1);
            List<Map<String, Object>> os = filter(where("orders", "UserNeiMa", r.s("UserNeiMa")), o -> {
                long pay = l(o, "pay_status"), ship = l(o, "shipping_status");
                expire(o);
                return l(o, "deleted") == 0 && (t <= 0 || (t == 1 && pay == 0) || (t == 2 && pay == 2 && ship == 0)
                        || (t == 3 && pay == 2 && (ship == 1 || ship == 5)) || (t == 4 && pay == 2 && ship == 2 && uncommented(o)) || (t == 5 && pay == 5));
            });
            Collections.reverse(os);
            return ok(r.page(os));
        });
        Server.on("ShoppingManage_Order_OrderDelete", r -> {
            Map<String, Object> o = find("orders", "order_id", r.s("order_id"));
            if (o == null || l(o, "deleted") == 1) return fail("訂單不存在");
            if (l(o, "pay_status") != 0) return fail("已付款訂單不能刪除");
            o.put("deleted", 1);
            for (Map<String, Object> it : items(o)) {
                Map<String, Object> g = find("goods", "goods_id", it.get("goods_id"));
                if (g != null) g.put("goods_number", l(g, "goods_number") + l(it, "goods_number"));
            }
            return ok("訂單已刪除", null);
        });
        Server.on("ShoppingManage_Order_ReceiveGoods", r -> {
            Map<String, Object> o = find("orders", "order_id", r.s("order_id"));
            if (o == null) return fail("訂單不存在");
            if (l(o, "pay_status") != 2 || l(o, "shipping_status") == 2) return fail("訂單當前狀態不能確認收貨");
            o.put("shipping_status", 2);
            return ok("已確認收貨", null);
        });
        Server.on("ShoppingManage_Order_UpdateRefundStatus", r -> {
            Map<String, Object> o = find("orders", "order_sn", r.s("order_sn"));
            if (o == null) return fail(0, "訂單不存在", "");
            if (l(o, "pay_status") != 2 || l(o, "shipping_status") != 0) return fail(0, "訂單當前狀態不能退款", "");
            o.put("pay_status", 5); o.put("isrefund", 1); o.put("refund_status", 1);
            o.put("refund_reason", r.s("refund_reason")); o.put("refund_desc", r.s("refund_desc")); o.put("refund_time", isoNow());
            return ok("退款申請已提交", s(o, "order_sn"));
        });
        Server.on("ShoppingManage_Order_GetRefundInfo", r -> {
            Map<String, Object> o = find("orders", "order_sn", r.s("order_sn"));
            if (o == null || l(o, "isrefund") == 0) return fail("沒有退款記錄");
            Map<String, Object> info = o("order_sn", s(o, "order_sn"), "money_paid", o.get("money_paid"), "order_amount", o.get("order_amount"),
                    "pay_id", 1, "pay_name", "餘額支付", "refundapprove_time", "", "refund_time", s(o, "refund_time"), "return_time", "",
                    "refund_status", l(o, "refund_status"), "ReduceAmount", o.get("ReduceAmount"), "CouponReduceAmount", o.get("CouponReduceAmount"),
                    "ThirdPartyAmount", 0, "VipCardName", s(o, "VipCardName"), "RefundAmount", o.get("money_paid"), "VipCardDiscount", 0,
                    "Cost", o.get("Cost"), "VipCardDiscountAmount", o.get("VipCardDiscountAmount"));
            return ok(o("DetailInfo", a(o("refundinfo_desc", "退款申請已提交：" + s(o, "refund_reason"), "refundinfo_blank", s(o, "refund_desc"),
                    "refundinfo_order", 1, "refundinfo_type", 1, "refundtime", s(o, "refund_time"))), "RefundInfo", a(info)));
        });
    }

    static String isoNow() { return iso(System.currentTimeMillis()); }

    /** Orders' add_time/end_time and comments' add_time: the .NET form the app parses. */
    static String iso(long ms) { return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date(ms)); }

    static final String[] ADDRESS = {"UserNeiMa", "Receiver", "CountryCode", "Mobile", "Postcode", "Province", "City", "Area", "Street", "DetailAddress", "IsDefault"};

    static void defaultAddress(Map<String, Object> a) {
        if (l(a, "IsDefault") != 1) return;
        for (Map<String, Object> x : where("addresses", "UserNeiMa", a.get("UserNeiMa"))) if (x != a) x.put("IsDefault", 0);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> children(Map<String, Object> cat) {
        Object c = cat.get("child");
        return c instanceof List ? (List<Map<String, Object>>) c : new ArrayList<>();
    }

    /** True when the goods belong to the category or to one of its children. */
    static boolean inCat(Map<String, Object> g, String cat) {
        if (same(g.get("cat_id"), cat)) return true;
        Map<String, Object> parent = find("categories", "cat_id", cat);
        return parent != null && children(parent).stream().anyMatch(k -> same(k.get("cat_id"), g.get("cat_id")));
    }

    static List<Object> goodsPage(Req r) {
        List<Map<String, Object>> gs = filter(list("goods"), g -> (r.all("cat_id") || inCat(g, r.s("cat_id")))
                && (r.all("brand_id") || same(g.get("brand_id"), r.s("brand_id"))) && contains(g.get("goods_name"), r.s("goods_name"))
                && (r.all("store_id") || same(g.get("store_id"), r.s("store_id")))
                && (r.all("store_type") || same(s(find("stores", "store_id", g.get("store_id")), "store_type"), r.s("store_type"))));
        long t = r.i("OrderType", 0);
        Comparator<Map<String, Object>> cmp = t == 1 ? Comparator.comparingLong(g -> -l(g, "click_count"))
                : t == 2 ? Comparator.comparingDouble(g -> d(g, "shop_price")) : t == 3 ? Comparator.comparingDouble(g -> -d(g, "shop_price"))
                : t == 4 ? Comparator.comparingLong(g -> -l(g, "goods_id")) : Comparator.comparingLong(g -> l(g, "goods_id"));
        gs.sort(cmp);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : r.page(gs)) out.add(goodsView(g));
        return out;
    }

    /** GoodsChirdItem: the goods row plus its store's name and logo. */
    static Map<String, Object> goodsView(Map<String, Object> g) {
        Map<String, Object> c = copy(g), st = find("stores", "store_id", g.get("store_id"));
        c.put("store_name", s(st, "store_name"));
        c.put("store_logo", s(st, "store_logo"));
        c.put("LOADING_TYPE", 0);
        c.put("item_type", 0);
        return c;
    }

    static Map<String, Object> cartView(Map<String, Object> c) {
        Map<String, Object> g = find("goods", "goods_id", c.get("goods_id")), v = goodsView(g), st = find("stores", "store_id", g.get("store_id"));
        v.put("rec_id", c.get("rec_id"));
        v.put("cart_goods_number", c.get("goods_number"));
        v.put("canOL", l(st, "canOL"));
        v.put("canCOD", l(st, "canCOD"));
        v.put("isChecked", false);
        v.put("is_layout", 0);
        v.put("deposit_rate", d(st, "deposit_rate"));
        v.put("deposit", 0);
        return v;
    }

    /** "7;9;" / "7" / "7,9" → ids. */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        for (String x : s.split("[;,\\s]+")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** Coupon list Type: 1 usable, 2 used, 3 expired. */
    static long couponType(Map<String, Object> c) {
        if (l(c, "Status") == 1) return 2;
        return parseTime(s(c, "ValidEndTime")) < System.currentTimeMillis() ? 3 : 1;
    }

    static boolean usable(Map<String, Object> c) { return couponType(c) == 1; }

    /** Ticket rows: the coupon plus its list type. */
    static List<Object> tickets(List<Map<String, Object>> cs) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : cs) {
            Map<String, Object> v = copy(c); v.put("type", couponType(c));
            // the app reads coupon dates as "yyyy-MM-dd'T'HH:mm:ss.SSS" (DateFormatUtils.formatDateOrEmpty / formatSlashDate)
            for (String k : new String[]{"ValidStartTime", "ValidEndTime"}) if (s(v, k).length() == 19) v.put(k, s(v, k).replace(' ', 'T') + ".000");
            out.add(v);
        }
        return out;
    }

    /** Makes one order per store from the cart rows and one pay exchange for them all; answers the pay options. */
    static Map<String, Object> insertOrder(Req r, List<String> recIds, long shippingId) {
        Map<String, Object> u = r.user();
        if (u == null) return fail("請先登入");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : recIds) {
            Map<String, Object> c = find("cart", "rec_id", id);
            if (c == null || !same(c.get("UserNeiMa"), u.get("UserNeiMa"))) return fail(2, "購物車已變更，請刷新後重試", null);
            Map<String, Object> g = find("goods", "goods_id", c.get("goods_id"));
            if (l(g, "goods_number") < l(c, "goods_number")) return fail(2, g.get("goods_name") + " 庫存不足", null);
            rows.add(c);
        }
        if (rows.isEmpty()) return fail("請選擇商品");
        boolean cod = r.method.equals("ShoppingManage_Order_InsertByCODVV"); // cash on delivery: only the store's deposit share is paid now
        Map<String, Object> addr = find("addresses", "UserDeliveryAddressID", r.s("UserDeliveryAddressID"));
        if (addr == null && shippingId == -1) return fail("請先選擇地址");
        Map<String, Object> coupon = r.all("UserShoppingCouponID") ? null : find("shoppingCoupons", "UserShoppingCouponID", r.s("UserShoppingCouponID"));
        Map<String, Object> card = r.all("VipCardID") ? null : find("vipCards", "VipCardID", r.s("VipCardID"));
        Map<String, List<Map<String, Object>>> byStore = new LinkedHashMap<>();
        for (Map<String, Object> c : rows) byStore.computeIfAbsent(s(find("goods", "goods_id", c.get("goods_id")), "store_id"), k -> new ArrayList<>()).add(c);
        List<Map<String, Object>> orders = new ArrayList<>();
        double sum = 0;
        String exNo = WalletMethods.exchangeNo();
        for (Map.Entry<String, List<Map<String, Object>>> e : byStore.entrySet()) {
            Map<String, Object> st = find("stores", "store_id", e.getKey());
            List<Object> goods = new ArrayList<>();
            double cost = 0;
            for (Map<String, Object> c : e.getValue()) {
                Map<String, Object> g = find("goods", "goods_id", c.get("goods_id"));
                double price = d(g, "shop_price");
                cost += price * l(c, "goods_number");
                g.put("goods_number", l(g, "goods_number") - l(c, "goods_number"));
                goods.add(o("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_number", c.get("goods_number"),
                        "market_price", s(g, "market_price"), "goods_price", price, "goods_thumb", g.get("goods_thumb"), "goods_img", g.get("goods_img"),
                        "is_comment", 0, "rec_id", c.get("rec_id"), "OldPrice", 0));
            }
            double couponCut = 0, cardCut = 0;
            if (coupon != null && same(coupon.get("StoreID"), e.getKey()) && usable(coupon) && cost >= d(coupon, "ConditionPrice")) {
                couponCut = l(coupon, "CouponType") == 2 ? cost * (100 - l(coupon, "Discount")) / 100.0 : d(coupon, "ReducePrice");
                coupon.put("Status", 1);
            }
            // the card's own discount (its type's Discount is the fraction still paid), then what it pays from its balance (ReduceAmount)
            if (card != null && byStore.size() == 1) cardCut = Math.min(cost - couponCut, money(cost * (1 - d(CardMethods.type(card), "Discount"))) + Math.max(0, r.d("ReduceAmount")));
            double amount = money(Math.max(0, cost - couponCut - cardCut));
            sum += cod ? money(amount * d(st, "deposit_rate")) : amount;
            long now = System.currentTimeMillis();
            orders.add(insert("orders", "order_id", o("order_sn", "SO" + exNo.substring(2) + e.getKey(), "UserNeiMa", u.get("UserNeiMa"), "ExchangeNo", exNo,
                    "pay_status", 0, "shipping_status", 0, "order_amount", amount, "money_paid", 0.0, "goods_info", goods, "store_id", st.get("store_id"),
                    "store_name", st.get("store_name"), "store_logo", st.get("store_logo"), "shipping_id", shippingId,
                    "shipping_name", shippingId == -1 ? "送貨上門" : "到店自取", "insure", 0, "consignee", addr == null ? s(u, "Name") : s(addr, "Receiver"),
                    "address", addr == null ? s(st, "address") : s(addr, "Province") + s(addr, "City") + s(addr, "Area") + s(addr, "Street") + s(addr, "DetailAddress"),
                    "mobile", addr == null ? s(u, "Mobile") : s(addr, "Mobile"), "postscript", r.s("OrderMemo"), "add_time", iso(now), "end_time", iso(now + 30 * 60_000L),
                    "isrefund", 0, "refund_status", 0, "Cost", money(cost), "CouponReduceAmount", money(couponCut),
                    "ShoppingCouponName", couponCut > 0 ? s(coupon, "ShoppingCouponName") : "", "VipCardDiscountAmount", money(cardCut),
                    "VipCardName", cardCut > 0 ? s(CardMethods.type(card), "VipCardName") : "", "VipCardDiscount", cardCut > 0 ? d(CardMethods.type(card), "Discount") : 0,
                    "ReduceAmount", money(couponCut + cardCut), "ThirdPartyAmount", 0, "IsExpired", 0, "paytype", cod ? 2 : 1, "deposit_rate", cod ? d(st, "deposit_rate") : 0, "deleted", 0)));
        }
        list("cart").removeAll(rows);
        Map<String, Object> ex = WalletMethods.newExchange(u, "1", "網上購物", money(sum), "order", exNo, orders.get(0).get("store_name") + (orders.size() > 1 ? "等" : ""), null);
        ex.put("pendingQueries", l(find("stores", "store_id", orders.get(0).get("store_id")), "settle_queries")); // the store's payments settle late
        return ok("訂單已提交", WalletMethods.payOptions(u, ex));
    }

    static List<Map<String, Object>> items(Map<String, Object> o) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> l = (List<Map<String, Object>>) o.get("goods_info");
        return l;
    }

    static boolean uncommented(Map<String, Object> o) { return items(o).stream().anyMatch(i -> l(i, "is_comment") == 0); }

    static void expire(Map<String, Object> o) {
        if (l(o, "pay_status") == 0 && parseTime(s(o, "end_time").replace('T', ' ')) < System.currentTimeMillis()) o.put("IsExpired", 1);
    }

    /** commentxml = <ROOT><GoodsComment rec_id goods_id content comment_rank><Picture PicturePath SmallPicturePath/>…</GoodsComment>…</ROOT> */
    static Map<String, Object> insertComments(Req r) throws Exception {
        Map<String, Object> u = find("users", "UserNeiMa", r.s("userneima")), order = find("orders", "order_sn", r.s("order_sn"));
        if (u == null || order == null) return fail("訂單不存在");
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(r.s("commentxml").getBytes(StandardCharsets.UTF_8)));
        NodeList list = doc.getElementsByTagName("GoodsComment");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            List<Object> pics = new ArrayList<>();
            NodeList ps = e.getElementsByTagName("Picture");
            for (int j = 0; j < ps.getLength(); j++) {
                Element p = (Element) ps.item(j);
                pics.add(o("commentpicturepath", p.getAttribute("PicturePath"), "commentsmallpicturepath", p.getAttribute("SmallPicturePath")));
            }
            String m = s(u, "Mobile");
            insert("goodsComments", "comment_id", o("goods_id", num(e.getAttribute("goods_id"), 0), "UserNeiMa", u.get("UserNeiMa"),
                    "Mobile", m.length() > 4 ? m.substring(0, 3) + "****" + m.substring(m.length() - 2) : m, "UserPicture", s(u, "UserPicture"),
                    "content", e.getAttribute("content"), "comment_rank", num(e.getAttribute("comment_rank"), 5), "add_time", isoNow(), "agreecount", 0,
                    "agrees", new ArrayList<>(), "CommentPicture", pics));
            for (Map<String, Object> it : items(order))
                if (same(it.get("goods_id"), e.getAttribute("goods_id")) || same(it.get("rec_id"), e.getAttribute("rec_id"))) it.put("is_comment", 1);
        }
        return list.getLength() == 0 ? fail("沒有評論內容") : ok("評論成功", null);
    }
}
