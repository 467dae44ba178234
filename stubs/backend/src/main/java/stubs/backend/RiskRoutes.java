/*
 * Stand-in for the backend's risk questionnaire endpoints (APIsWithOtpToken getRiskQuestions,
 * api.RiskApis): the questions, the report of the answers sent (the share of the highest score
 * they reach, with its class), the three lines of its chart, the suggestion, the last answers
 * and the articles, answering from RiskState.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RiskRoutes {

    private RiskRoutes() {
    }

    public static void register(Backend backend, RiskState state) {
        backend.route("GET", "/kd-funds/api/v1/risk-assessment/questions", call -> Backend.ok(state.questions));
        backend.route("GET", "/kd-funds/api/v1/funds/blog-links", call -> Backend.ok(state.blogLinks));
        backend.route("POST", "/kd-funds/api/v1/risk-assessment/report", call -> {
            Map<Integer, JsonObject> answers = answers(call);
            if (answers.isEmpty()) return Backend.error(400, "NO_ANSWERS", "Answer the questions first");
            synchronized (state) {
                state.lastAnswers = new LinkedHashMap<>(answers);
            }
            return Backend.ok(report(result(state, answers)));
        });
        backend.route("POST", "/kd-funds/api/v1/risk-assessment/chart", call -> {
            int result = result(state, answers(call));
            List<Float> one = new ArrayList<>(), two = new ArrayList<>(), three = new ArrayList<>();
            for (int year = 0; year <= 5; year++) {
                one.add((float) (100 * Math.pow(1.10, year)));
                two.add((float) (100 * Math.pow(1.10 + result / 1000.0, year)));
                three.add((float) (100 * Math.pow(1.10 + result / 500.0, year)));
            }
            return Backend.ok(Map.of("chartOne", one, "chartTwo", two, "chartThree", three, "unit", "%",
                    "riskAssessmentReport", report(result)));
        });
        backend.route("POST", "/kd-funds/api/v1/investment-recommendation", call -> {
            int result = result(state, answers(call));
            int stocks = result / 2, fixed = 100 - stocks - 10;
            return Backend.ok(Map.of(
                    "id", 1, "description", "Suggested for " + classification(result),
                    "items", List.of(item(1, "Fixed income funds", fixed), item(2, "Equity funds", stocks), item(3, "Gold funds", 10)),
                    "boxes", List.of(Map.of("title", "Risk", "value", result + "%"),
                            Map.of("title", "Class", "value", classification(result)),
                            Map.of("title", "Equity", "value", stocks + "%"))));
        });
        backend.route("GET", "/kd-funds/api/v1/investment-recommendation/latest", call -> {
            synchronized (state) {
                if (state.lastAnswers == null) return Backend.error(404, "NOT_FOUND", "No questionnaire answered yet");
                List<Map<String, Object>> answers = new ArrayList<>();
                state.lastAnswers.forEach((id, payload) -> answers.add(Map.of("question", Map.of("id", id), "answer", payload.toString())));
                return Backend.ok(Map.of("id", 1, "answers", answers));
            }
        });
    }

    private static Map<String, Object> item(int id, String title, int percentage) {
        return Map.of("id", id, "percentage", percentage, "option", Map.of("id", id, "title", title));
    }

    private static Map<Integer, JsonObject> answers(Backend.Call call) {
        Map<Integer, JsonObject> answers = new LinkedHashMap<>();
        for (JsonElement answer : call.json().getAsJsonObject().getAsJsonArray("answers")) {
            JsonObject a = answer.getAsJsonObject();
            answers.put(a.get("questionId").getAsInt(), a.getAsJsonObject("payload"));
        }
        return answers;
    }

    /** The share (0..100) of the highest score that the chosen options reach. */
    private static int result(RiskState state, Map<Integer, JsonObject> answers) {
        int score = 0, max = 0;
        for (Map.Entry<Integer, Map<Integer, Integer>> question : state.scores.entrySet()) {
            Map<Integer, Integer> byChoice = question.getValue();
            boolean multi = question.getKey() == 2;
            max += multi ? byChoice.values().stream().mapToInt(Integer::intValue).sum()
                    : byChoice.values().stream().mapToInt(Integer::intValue).max().orElse(0);
            JsonObject payload = answers.get(question.getKey());
            if (payload == null) continue;
            if (payload.has("choiceId")) score += byChoice.getOrDefault(payload.get("choiceId").getAsInt(), 0);
            if (payload.has("choiceIds"))
                for (JsonElement id : payload.getAsJsonArray("choiceIds")) score += byChoice.getOrDefault(id.getAsInt(), 0);
        }
        return max == 0 ? 0 : score * 100 / max;
    }

    private static String classification(int result) {
        return result < 34 ? "Cautious" : result < 67 ? "Balanced" : "Daring";
    }

    private static Map<String, Object> report(int result) {
        return Map.of("result", result, "classification", classification(result),
                "shortDescription", classification(result) + " investor",
                "description", "Your answers reach " + result + "% of the highest risk.");
    }
}
