// Stand-in for MPAndroidChart's IPieDataSet: what the chart reads from a data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Declares only three of the library interface's many methods.
 */
public interface IPieDataSet {
    int getEntryCount();
    PieEntry getEntryForIndex(int index);
    List<Integer> getColors();
}
