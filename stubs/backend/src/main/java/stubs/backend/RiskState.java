/*
 * Stand-in state for the risk questionnaire's routes (RiskRoutes): the questions with each
 * choice's score, the articles, and the answers last sent for a report.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RiskState {

    /** The questions as the app reads them; "scores" maps a choice id to its score (not sent). */
    public final List<Map<String, Object>> questions = new ArrayList<>();
    public final Map<Integer, Map<Integer, Integer>> scores = new LinkedHashMap<>();
    public final List<Map<String, Object>> blogLinks = new ArrayList<>(List.of(Map.of(
            "textColor", "000000", "backgroundColor", "FFFFFF", "backgroundUrl", "",
            "title", "What risk means", "url", "https://blog.example/risk")));
    /** The answers of the last report, by question id, as sent; null before any. */
    public Map<Integer, Object> lastAnswers;

    public RiskState() {
        choiceQuestion(1, "SINGLE_CHOICE", "How old are you?", "Age", List.of("STEP", "CHART", "TOP_CHART"),
                new Object[][]{{11, "Under 30", 3}, {12, "30 to 50", 2}, {13, "Over 50", 1}});
        choiceQuestion(2, "MULTI_CHOICE", "What have you invested in?", "Experience", List.of("STEP", "CHART"),
                new Object[][]{{21, "Stocks", 2}, {22, "Funds", 1}, {23, "Deposits", 0}});
        Map<String, Object> amount = question(3, "ARBITRARY_NUMERIC_INPUT", "How much will you invest?", "Amount", List.of("STEP", "CHART"));
        amount.put("details", Map.of("minValue", 0, "maxValue", 1_000_000_000, "step", 1_000_000,
                "minValueText", "0", "maxValueText", "1,000,000,000"));
        amount.put("defaultValue", Map.of("numericAnswer", 100_000_000));
        questions.add(amount);
        questions.add(question(4, "STRING_INPUT", "What is your goal?", "Goal", List.of("STEP")));
    }

    private Map<String, Object> question(int id, String type, String text, String shortText, List<String> contexts) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("id", id);
        q.put("type", type);
        q.put("questionText", text);
        q.put("shortText", shortText);
        q.put("contexts", contexts);
        q.put("status", "ACTIVE");
        q.put("order", id);
        return q;
    }

    private void choiceQuestion(int id, String type, String text, String shortText, List<String> contexts, Object[][] choices) {
        Map<String, Object> q = question(id, type, text, shortText, contexts);
        List<Map<String, Object>> items = new ArrayList<>();
        Map<Integer, Integer> byChoice = new LinkedHashMap<>();
        for (Object[] c : choices) {
            items.add(Map.of("id", c[0], "title", c[1]));
            byChoice.put((Integer) c[0], (Integer) c[2]);
        }
        q.put("details", Map.of("choices", items));
        scores.put(id, byChoice);
        questions.add(q);
    }
}
