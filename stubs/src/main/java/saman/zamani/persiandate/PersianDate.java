// Stands in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// only the members the app's joined code calls.
package saman.zamani.persiandate;

import java.util.Calendar;

/** A moment as a Solar Hijri (Jalali) date and time of day, in the device's time zone. */
public class PersianDate {
    private static final int[] GREGORIAN_MONTH_DAYS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    private static final int[] JALALI_MONTH_DAYS = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    final int year;
    final int month;
    final int day;
    final int hour;
    final int minute;
    final int second;

    public PersianDate(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        int gy = calendar.get(Calendar.YEAR);
        // days since 1600-01-01 (a Gregorian 400-year cycle start)
        int y = gy - 1600;
        long days = 365L * y + (y + 3) / 4 - (y + 99) / 100 + (y + 399) / 400;
        int gm = calendar.get(Calendar.MONTH);
        for (int i = 0; i < gm; i++) {
            days += GREGORIAN_MONTH_DAYS[i];
        }
        if (gm > 1 && (gy % 4 == 0 && gy % 100 != 0 || gy % 400 == 0)) {
            days++;
        }
        days += calendar.get(Calendar.DAY_OF_MONTH) - 1;
        // 1600-01-01 is 79 days before 979-01-01 of the Solar Hijri calendar; 12053 days make
        // 33 of its years, 1461 days 4.
        long j = days - 79;
        int jy = 979 + 33 * (int) (j / 12053);
        j %= 12053;
        jy += 4 * (int) (j / 1461);
        j %= 1461;
        if (j >= 366) {
            jy += (int) ((j - 1) / 365);
            j = (j - 1) % 365;
        }
        int m = 0;
        while (m < 11 && j >= JALALI_MONTH_DAYS[m]) {
            j -= JALALI_MONTH_DAYS[m];
            m++;
        }
        year = jy;
        month = m + 1;
        day = (int) j + 1;
        hour = calendar.get(Calendar.HOUR_OF_DAY);
        minute = calendar.get(Calendar.MINUTE);
        second = calendar.get(Calendar.SECOND);
    }
}
