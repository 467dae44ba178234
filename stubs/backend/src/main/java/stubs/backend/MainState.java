/*
 * Stand-in state for the main screen's routes (MainRoutes): the inbox's messages.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MainState {

    /** Inbox messages by id, newest first: id, type, subject, body, status (NEW or READ), createDateTime. */
    public final Map<String, Map<String, Object>> messages = new LinkedHashMap<>();

    /** Adds a NEW message with one plain-text body part; returns its id. */
    public synchronized String addMessage(String subject, String text, long createDateTime) {
        String id = "m" + (messages.size() + 1);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("id", id);
        message.put("type", "NOTIFICATION");
        message.put("subject", subject);
        message.put("body", List.of(Map.of("type", "PLAIN", "content", Map.of("text", text))));
        message.put("status", "NEW");
        message.put("createDateTime", createDateTime);
        message.put("actions", new ArrayList<>());
        messages.put(id, message);
        return id;
    }
}
