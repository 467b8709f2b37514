/*
 * Stand-in for the Persian date and time picker library's PersianCalendar, which no registry
 * reachable here serves. It holds only what MoresettingActivity calls: today's date in the
 * Persian (solar Hijri) calendar, converted from the Gregorian date here.
 */
package com.mohamadamin.persianmaterialdatetimepicker.utils;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    private static final int[] DAYS_BEFORE_MONTH = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    private int persianYear;
    private int persianMonth;
    private int persianDay;

    public PersianCalendar() {
        super();
        toPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    /** Converts a Gregorian date (month 1 to 12) with the 33-year arithmetic rule. */
    private void toPersian(int gy, int gm, int gd) {
        int gy2 = (gm > 2) ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + DAYS_BEFORE_MONTH[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        persianYear = (int) jy;
        if (days < 186) {
            persianMonth = (int) (days / 31);
            persianDay = 1 + (int) (days % 31);
        } else {
            persianMonth = 6 + (int) ((days - 186) / 30);
            persianDay = 1 + (int) ((days - 186) % 30);
        }
    }

    public int getPersianYear() {
        return persianYear;
    }

    /** Month index from 0 (Farvardin) to 11 (Esfand). */
    public int getPersianMonth() {
        return persianMonth;
    }

    public int getPersianDay() {
        return persianDay;
    }
}
