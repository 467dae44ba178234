/*
 * Stand-in for the shared screens' endpoints: a fund's terms of service (APIsWithToken.getFundTerms),
 * files for download (the PDF viewer), and eadea's post list (APIsWithOtpToken.getEadeaPosts).
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SharedRoutes {

    private SharedRoutes() {
    }

    public static void register(Backend backend, SharedState state) {
        backend.route("GET", "/kd-funds/api/v1/terms", call -> {
            List<String> items = state.terms.get(call.query.getOrDefault("dsCode", ""));
            if (items == null) return Backend.error(404, "FUND_NOT_FOUND", "No such fund");
            return Backend.ok(Map.of("items", items, "confirmMessage", "I have read the terms"));
        });
        backend.route("GET", "/files/{name}", call -> {
            byte[] file = state.files.get(call.path.get("name"));
            return file == null ? Backend.error(404, "FILE_NOT_FOUND", "No such file") : Backend.raw(file);
        });
        backend.route("GET", "/eadea/api/post/get-multiple-post", call -> {
            int from = Integer.parseInt(call.query.getOrDefault("from", "0"));
            int size = Integer.parseInt(call.query.getOrDefault("size", "10"));
            if (from < 0 || size <= 0) return Backend.error(400, "BAD_PAGE", "Bad page");
            synchronized (state) {
                int total = state.posts.size();
                Map<String, Object> pagination = new LinkedHashMap<>();
                pagination.put("page", String.valueOf(from / size + 1));
                pagination.put("take", size);
                pagination.put("totalCount", total);
                pagination.put("totalPage", (total + size - 1) / size);
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("pagination", pagination);
                page.put("posts", state.posts.subList(Math.min(from, total), Math.min(from + size, total)));
                return Backend.ok(page);
            }
        });
    }
}
