// Stand-in for MPAndroidChart's PercentFormatter: a marker that values are shown as percentages.
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
