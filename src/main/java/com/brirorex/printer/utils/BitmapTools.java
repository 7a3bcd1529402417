package com.brirorex.printer.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Prepares pictures for printing: scaling to the paper width and turning them into black and
 * white. Gray is 0.3 R + 0.59 G + 0.11 B, as in the command sets; transparent pixels count as
 * white.
 */
public final class BitmapTools {

    private BitmapTools() {
    }

    /**
     * Scales bitmap down to width, keeping its aspect ratio. A bitmap no wider than width is
     * returned as it is.
     */
    public static Bitmap compress(Bitmap bitmap, int width) {
        if (bitmap == null || width <= 0 || bitmap.getWidth() <= width) {
            return bitmap;
        }
        // Integer math, e.g. 1000x600 to width 384 gives height 600*384/1000 = 230; max keeps a
        // very flat picture at least one row high.
        int height = Math.max(1, bitmap.getHeight() * width / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Otsu's threshold: the gray level 0..255 that best splits the pixels into a dark and a light
     * class, the dark class being the levels up to and including it.
     */
    public static int otsu(Bitmap bitmap) {
        // Gray values are 0..255, so they index the histogram directly.
        int[] histogram = new int[256];
        int[] gray = grayPixels(bitmap);
        for (int g : gray) {
            histogram[g]++;
        }
        long sum = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * histogram[i];
        }
        long sumDark = 0;
        int countDark = 0;
        double best = -1;
        int threshold = 0;
        for (int t = 0; t < 256; t++) {
            countDark += histogram[t];
            if (countDark == 0) {
                continue;
            }
            int countLight = gray.length - countDark;
            // All pixels are dark here, so no split exists. A one-color picture returns 0, and
            // getSinglePic then blackens only pure black pixels.
            if (countLight == 0) {
                break;
            }
            sumDark += (long) t * histogram[t];
            double meanDark = (double) sumDark / countDark;
            double meanLight = (double) (sum - sumDark) / countLight;
            // This is the between-class variance times the squared pixel count; the constant
            // factor does not change which t wins. Doubles keep the product from overflowing.
            double between = (double) countDark * countLight * (meanDark - meanLight) * (meanDark - meanLight);
            // Strictly greater keeps the lowest level on a tie.
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        return threshold;
    }

    /**
     * Returns a black and white copy: black where the gray level is at or below threshold, white
     * elsewhere.
     */
    public static Bitmap getSinglePic(Bitmap bitmap, int threshold) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] gray = grayPixels(bitmap);
        int[] pixels = new int[gray.length];
        for (int i = 0; i < gray.length; i++) {
            pixels[i] = gray[i] <= threshold ? Color.BLACK : Color.WHITE;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int[] grayPixels(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int color = pixels[i];
            // Only fully transparent pixels count as white; partly transparent ones use their
            // color and ignore alpha.
            if (Color.alpha(color) == 0) {
                pixels[i] = 255;
            } else {
                // The cast truncates, e.g. gray 127.9 becomes 127.
                pixels[i] = (int) (0.3 * Color.red(color) + 0.59 * Color.green(color) + 0.11 * Color.blue(color));
            }
        }
        return pixels;
    }
}
