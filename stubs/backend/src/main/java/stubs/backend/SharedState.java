/*
 * State of the shared screens' stand-in (SharedRoutes): the terms of service by fund code, the
 * files offered for download, and eadea's posts.
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SharedState {

    /** Terms paragraphs by fund code; "" holds the app's own terms. */
    public final Map<String, List<String>> terms = new LinkedHashMap<>();
    /** Downloadable files by name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** eadea's posts, newest first. */
    public final List<Map<String, Object>> posts = new ArrayList<>();

    public SharedState() {
        files.put("mwrr-twrr-help.pdf", onePagePdf("Money- and time-weighted returns"));
        terms.put("", List.of("The app shows your accounts as the funds report them.",
                "Orders are placed only after you confirm them."));
        terms.put("11100", List.of("Units are issued at the price of the day the payment arrives.",
                "The fund pays its profit monthly."));
        terms.put("11356", List.of("Units are issued at the next day's price.",
                "Redemptions are paid within three working days.",
                "The fund's manager may change these terms after notice."));
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("id", i);
            post.put("slug", "post-" + i);
            post.put("title", "Saving plans, part " + i);
            post.put("views", 100 + i);
            post.put("createdAt", "2026-12-" + (i < 10 ? "0" + i : i));
            posts.add(post);
        }
    }

    /** A PDF of one A4 page with the line of text on it. */
    static byte[] onePagePdf(String text) {
        String content = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }
}
