/*
 * Stand-in for the Persian date and time picker library's RadialPickerLayout: only the type of
 * TimePickerDialog.OnTimeSetListener's first argument.
 */
package com.mohamadamin.persianmaterialdatetimepicker.time;

public class RadialPickerLayout {
}
