// Local stand-in for the shop server of the app's Constants (XP Bazaar), for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's catalogue, from shop_categories.txt and shop_items.txt, as plain JSON arrays:
 * <ul>
 * <li>{@code /category_root?company_id=}: [{category_id, category_name}] of that company.</li>
 * <li>{@code /categoryitems?status=&category_id=}: [{item_id, item_name, price}] of that category
 * whose status is the one asked for (all statuses when none is given).</li>
 * </ul>
 */
public final class ShopApi {
    private ShopApi() {}

    static Response rootCategories(Request r, State s) {
        List<Object> out = new ArrayList<>();
        for (String[] f : StubData.records("shop_categories.txt")) {
            if (f[0].equals(r.param("company_id").trim())) out.add(Json.obj("category_id", f[1], "category_name", f[2]));
        }
        return Response.json(Json.write(out));
    }

    static Response categoryItems(Request r, State s) {
        String status = r.param("status").trim();
        List<Object> out = new ArrayList<>();
        for (String[] f : StubData.records("shop_items.txt")) {
            if (f[1].equals(r.param("category_id").trim()) && (status.isEmpty() || f[4].equalsIgnoreCase(status))) {
                out.add(Json.obj("item_id", f[0], "item_name", f[2], "price", f[3]));
            }
        }
        return Response.json(Json.write(out));
    }
}
