// Stand-in for MPAndroidChart's ColorTemplate: plain colour palettes (values chosen here).
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    /**
     * The palette colours are picked here and differ from MPAndroidChart's own values.
     */
    public static final int[] VORDIPLOM_COLORS = { 0xFFC8E6A0, 0xFFF0E68C, 0xFFFFD2A0, 0xFFA0D2F0, 0xFFF0A0A0 };
    public static final int[] JOYFUL_COLORS = { 0xFFE0407A, 0xFFF08C28, 0xFFF5D03C, 0xFF6CC04A, 0xFF3A9AD9 };
    public static final int[] COLORFUL_COLORS = { 0xFFB03030, 0xFFE07020, 0xFFE0C020, 0xFF309050, 0xFF2060B0 };
    public static final int[] LIBERTY_COLORS = { 0xFFD0ECEC, 0xFF98D0D4, 0xFF88B8C4, 0xFF2A8A94, 0xFF1A5C68 };
    public static final int[] PASTEL_COLORS = { 0xFF6A6898, 0xFF9A8AB8, 0xFFC8A8D0, 0xFF88A8C8, 0xFFD4C0A8 };
    public static final int[] MATERIAL_COLORS = { 0xFF26A69A, 0xFFEF5350, 0xFFFFCA28, 0xFF42A5F5 };

    private ColorTemplate() {}

    public static int getHoloBlue() { return 0xFF33B5E5; }
}
