package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.brirorex.printer.jxapi.JXInterfaceAPI;

import java.util.Collections;

/**
 * Page mode. pageSetup starts a page bitmap, the draw calls paint on it, and pagePrint sends it
 * with the GJ page frames: setup, the page as bitmap data, then print. Rotation codes are those of
 * CPCL_CMD: 0 (0°), 1 (90°), 2 (180°), 3 (270°), clockwise.
 */
class Global_CMD extends JXCommand {

    /**
     * Size of the human-readable text under or over a barcode, in page dots.
     */
    private static final int HRI_TEXT_SIZE = 24;

    private final GuoJiang_CMD gj;
    private Bitmap page;
    private Canvas canvas;
    private int rotate;
    private boolean isWhiteBGMode = true;

    public Global_CMD(JXInterfaceAPI api) {
        super(api);
        gj = new GuoJiang_CMD(api);
    }

    /**
     * Starts a new, empty page. The rotation is applied to the whole page when it is printed.
     */
    boolean pageSetup(int pageWidth, int pageHeight, byte rotate) {
        // Bitmap.createBitmap throws for a zero or negative size, so such a page is refused here
        // instead.
        if (pageWidth <= 0 || pageHeight <= 0) {
            JXLog.e(TAG, "bad page size " + pageWidth + "x" + pageHeight);
            return false;
        }
        // A new ARGB_8888 bitmap starts fully transparent; pagePrint relies on that to show the
        // background.
        page = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(page);
        // Codes outside 0..3 fall back to 0, no turn.
        this.rotate = (rotate >= 0 && rotate <= 3) ? rotate : 0;
        return true;
    }

    void setWhiteBGMode(boolean isOpen) {
        isWhiteBGMode = isOpen;
    }

    boolean pagePrint() {
        return pagePrint(isWhiteBGMode, 1);
    }

    /**
     * The parts of the page left undrawn print as the background: white, or black when
     * isWhiteBGMode is false (then draw with color false to print white).
     */
    boolean pagePrint(boolean isWhiteBGMode, int pageCount) {
        if (page == null || !mAPI.isConnected()) {
            return false;
        }
        // A quarter or three-quarter turn swaps the sides, e.g. a 576x200 page with rotate 1 goes
        // out as 200x576.
        int width = rotate % 2 == 0 ? page.getWidth() : page.getHeight();
        int height = rotate % 2 == 0 ? page.getHeight() : page.getWidth();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas outCanvas = new Canvas(out);
        // The page is transparent wherever nothing was drawn, so this fill is what prints there.
        outCanvas.drawColor(isWhiteBGMode ? Color.WHITE : Color.BLACK);
        outCanvas.drawBitmap(page, rotation(rotate, width, height), null);
        // The turn is already in out, so the page frame is sent unturned; a failed frame skips the
        // frames after it.
        return gj.gj_page_setup(width, height, (byte) 0)
                && gj.gj_page_bitmap(0, 0, out)
                && gj.gj_page_print(false, pageCount);
    }

    boolean drawBox(int startPointX, int startPointY, int endPointX, int endPointY, int weight, boolean color) {
        if (canvas == null) {
            return false;
        }
        Paint paint = paint(color);
        // STROKE draws only the outline; without it the whole box would be filled.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(weight);
        canvas.drawRect(startPointX, startPointY, endPointX, endPointY, paint);
        return true;
    }

    boolean drawLine(int startPointX, int startPointY, int endPointX, int endPointY, int weight, boolean color) {
        if (canvas == null) {
            return false;
        }
        Paint paint = paint(color);
        paint.setStrokeWidth(weight);
        canvas.drawLine(startPointX, startPointY, endPointX, endPointY, paint);
        return true;
    }

    /**
     * Draws text inside the box from the start to the end point. It wraps at the box width unless
     * singleLine is set, and what does not fit in the box is cut off. reverse prints white text on
     * a black box.
     */
    boolean drawText(int startPointX, int startPointY, int endPointX, int endPointY, String content, int fontSize,
                     int rotate, boolean bold, boolean reverse, boolean underline, boolean singleLine) {
        if (canvas == null || content == null) {
            return false;
        }
        // Same 0..3 rule as pageSetup, applied per call.
        rotate = (rotate >= 0 && rotate <= 3) ? rotate : 0;
        // The box as seen along the text direction.
        int boxWidth = rotate % 2 == 0 ? endPointX - startPointX : endPointY - startPointY;
        int boxHeight = rotate % 2 == 0 ? endPointY - startPointY : endPointX - startPointX;
        if (boxWidth <= 0 || boxHeight <= 0) {
            return false;
        }
        // The translation, turn and clip below stay inside this save and restore, so later draws
        // are not affected.
        canvas.save();
        enterBox(rotate, startPointX, startPointY, endPointX, endPointY);
        canvas.clipRect(0, 0, boxWidth, boxHeight);
        if (reverse) {
            // reverse fills the box black first; the text is then drawn white on it.
            canvas.drawRect(0, 0, boxWidth, boxHeight, paint(true));
        }
        Paint paint = paint(!reverse);
        paint.setTextSize(fontSize);
        paint.setFakeBoldText(bold);
        paint.setUnderlineText(underline);
        float lineHeight = paint.getFontSpacing();
        // ascent is negative, so the first baseline sits one ascent down and the first line's top
        // meets the box top.
        float baseline = -paint.ascent();
        int start = 0;
        // Stops once a line would begin past the box bottom; a line that only partly fits is cut
        // by the clip. Empty content draws nothing and still returns true.
        while (start < content.length() && baseline - lineHeight < boxHeight) {
            // singleLine puts all remaining text on one line and lets the clip cut it. Math.max(1,
            // ...) keeps the loop moving when one character is wider than the box, where breakText
            // returns 0.
            int count = singleLine ? content.length() - start
                    : Math.max(1, paint.breakText(content, start, content.length(), true, boxWidth, null));
            canvas.drawText(content, start, start + count, 0, baseline, paint);
            start += count;
            baseline += lineHeight;
        }
        canvas.restore();
        return true;
    }

    boolean drawGraphic(int startPointX, int startPointY, Bitmap bitmap) {
        if (canvas == null || bitmap == null) {
            return false;
        }
        canvas.drawBitmap(bitmap, startPointX, startPointY, null);
        return true;
    }

    /**
     * Code 128 with bars barWidth dots wide. humanSign places the text: 0 none, 1 above, 2 below,
     * 3 both.
     */
    boolean drawBarCode(int startPointX, int startPointY, int barWidth, int barHeight, String content, int humanSign) {
        if (canvas == null || content == null || barWidth <= 0) {
            return false;
        }
        boolean[] bars;
        try {
            // Each element is one module, true being a bar. Content Code 128 cannot encode throws
            // IllegalArgumentException, which is logged and fails the call.
            bars = new Code128Writer().encode(content);
        } catch (IllegalArgumentException e) {
            JXLog.e(TAG, "barcode encode exception " + e.getMessage());
            return false;
        }
        Paint paint = paint(true);
        paint.setTextSize(HRI_TEXT_SIZE);
        paint.setTextAlign(Paint.Align.CENTER);
        float textHeight = paint.getFontSpacing();
        // Text is centered on the bars, e.g. 70 modules at barWidth 2 put the center 70 dots right
        // of the start.
        float centerX = startPointX + bars.length * barWidth / 2f;
        float barTop = startPointY;
        if (humanSign == 1 || humanSign == 3) {
            // A y of start minus ascent puts the text's top at startPointY; the bars then move
            // down one line.
            canvas.drawText(content, centerX, startPointY - paint.ascent(), paint);
            barTop += textHeight;
        }
        for (int i = 0; i < bars.length; i++) {
            if (bars[i]) {
                float left = startPointX + i * barWidth;
                canvas.drawRect(left, barTop, left + barWidth, barTop + barHeight, paint);
            }
        }
        if (humanSign == 2 || humanSign == 3) {
            // The text's top sits on the bottom edge of the bars.
            canvas.drawText(content, centerX, barTop + barHeight - paint.ascent(), paint);
        }
        return true;
    }

    /**
     * QR code with modules size dots wide, without a quiet zone, turned by rotate.
     */
    boolean drawQrCode(int startPointX, int startPointY, int size, String content, int rotate) {
        if (canvas == null || content == null || size <= 0) {
            return false;
        }
        BitMatrix matrix;
        try {
            // A 0x0 size asks for the smallest matrix, one cell per module, and MARGIN 0 drops the
            // quiet zone. Any encode failure, including empty content, is caught.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0,
                    Collections.singletonMap(EncodeHintType.MARGIN, 0));
        } catch (Exception e) {
            JXLog.e(TAG, "qrcode encode exception " + e.getMessage());
            return false;
        }
        // e.g. 21 modules at size 4 give an 84-dot square.
        int side = matrix.getWidth() * size;
        rotate = (rotate >= 0 && rotate <= 3) ? rotate : 0;
        canvas.save();
        // The box is the code's own square, so every turn keeps it on the same area.
        enterBox(rotate, startPointX, startPointY, startPointX + side, startPointY + side);
        Paint paint = paint(true);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    canvas.drawRect(x * size, y * size, (x + 1) * size, (y + 1) * size, paint);
                }
            }
        }
        canvas.restore();
        return true;
    }

    /**
     * Feeds the paper to the next label, as CPCL_CMD.feed does.
     */
    boolean feed() {
        if (mAPI.isConnected()) {
            // Goes straight to the link; it does not touch or print the page bitmap.
            byte[] data = {0x0E};
            return mAPI.writeBuffer(data, 0, data.length);
        }
        return false;
    }

    /**
     * Moves the canvas origin to the corner of the box where rotated content starts and turns its
     * axes, so that content drawn from (0, 0) fills the box.
     */
    private void enterBox(int rotate, int startX, int startY, int endX, int endY) {
        // e.g. rotate 1 with box (10,20)-(110,60): the origin moves to (110,20) and x then runs
        // down, so the text width is 40, the box height.
        if (rotate == 1) {
            canvas.translate(endX, startY);
        } else if (rotate == 2) {
            canvas.translate(endX, endY);
        } else if (rotate == 3) {
            canvas.translate(startX, endY);
        } else {
            canvas.translate(startX, startY);
        }
        // Positive degrees turn clockwise on the y-down canvas, matching codes 1..3.
        canvas.rotate(rotate * 90);
    }

    /**
     * Turns a page by rotate quarter turns and moves it back to the origin of a width x height
     * bitmap.
     */
    private static Matrix rotation(int rotate, int width, int height) {
        Matrix matrix = new Matrix();
        // After turning, the page lies in negative coordinates; the translation moves it back.
        // e.g. rotate 1 on a 100x50 page maps x into -50..0, and adding width 50 brings it to
        // 0..50.
        matrix.postRotate(rotate * 90);
        if (rotate == 1) {
            matrix.postTranslate(width, 0);
        } else if (rotate == 2) {
            matrix.postTranslate(width, height);
        } else if (rotate == 3) {
            matrix.postTranslate(0, height);
        }
        return matrix;
    }

    private static Paint paint(boolean color) {
        Paint paint = new Paint();
        // Without anti-aliasing, edges are pure black or white with no gray pixels.
        paint.setAntiAlias(false);
        paint.setColor(color ? Color.BLACK : Color.WHITE);
        return paint;
    }
}
