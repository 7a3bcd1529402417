// Stand-in for MPAndroidChart's PieData: one data set with its value formatter and text colour.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData {
    private final IPieDataSet dataSet;
    private PercentFormatter valueFormatter;
    private int valueTextColor;

    public PieData(IPieDataSet dataSet) { this.dataSet = dataSet; }

    public IPieDataSet getDataSet() { return dataSet; }
    public void setValueFormatter(PercentFormatter formatter) { valueFormatter = formatter; }
    public void setValueTextColor(int color) { valueTextColor = color; }
}
