// Stand-in for MPAndroidChart's PercentFormatter: a marker that the chart's values are shown as percentages.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

public class PercentFormatter {
    /**
     * The chart is ignored here; the library's formatter keeps it and adds a percent sign to
     * values.
     */
    public PercentFormatter(PieChart chart) {
    }
}
