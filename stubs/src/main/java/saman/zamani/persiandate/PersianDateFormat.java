// Stands in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// only the members the app's joined code calls.
package saman.zamani.persiandate;

/** Writes a PersianDate by a pattern such as "yyyy/MM/dd | HH:mm". */
public class PersianDateFormat {

    /**
     * Each run of y, M, d, H, m or s becomes that field, padded with zeros to the run's length;
     * every other character is copied.
     */
    public static String format(PersianDate date, String pattern) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            int end = i;
            while (end < pattern.length() && pattern.charAt(end) == c) {
                end++;
            }
            int value;
            switch (c) {
                case 'y': value = date.year; break;
                case 'M': value = date.month; break;
                case 'd': value = date.day; break;
                case 'H': value = date.hour; break;
                case 'm': value = date.minute; break;
                case 's': value = date.second; break;
                default:
                    out.append(pattern, i, end);
                    i = end;
                    continue;
            }
            String text = String.valueOf(value);
            for (int pad = text.length(); pad < end - i; pad++) {
                out.append('0');
            }
            out.append(text);
            i = end;
        }
        return out.toString();
    }
}
