/*
 * Builds printer command byte sequences in the ESC/POS style and writes them through the
 * JXInterfaceAPI held in the inherited mAPI field. Most methods put a fixed prefix and parameter
 * bytes into a small array, replace out-of-range arguments with a default, clamped or zero value,
 * and return false when the link reports disconnected or the write fails. The bitmap methods turn
 * Android Bitmap pixels into 1-bit dots by a luminance threshold. They pack the dots either into
 * vertical column bands for ESC * or into horizontal raster rows for GS v 0. Multi-part jobs such
 * as barcodes, downloaded bitmaps and user-defined characters go out as several writes in a fixed
 * order and stop at the first failure, so earlier parts may already have reached the printer.
 */
package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/*****************************************************************************************************
 * 					交互指令集相关API
 *****************************************************************************************************/
class ESC_CMD extends JXCommand {
    /**
     * Hands the interface to JXCommand; every method here reaches the printer only through the
     * inherited mAPI, and logs with the inherited TAG.
     */
    public ESC_CMD(JXInterfaceAPI stream) {
        super(stream);
    }

    /******************************************************************
     * 					私有指令，不直接对外公开
     ******************************************************************/
    boolean esc_print_text(String text) {
        byte[] buffer;
        try {
            // GBK turns each Chinese character into two bytes and keeps ASCII as single bytes; if
            // the runtime lacks GBK, the failure is logged and nothing is sent.
            buffer = text.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            JXLog.e(TAG, "String getBytes('GBK') failed");
            return false;
        }

        // If the link is connected and the text write fails, the result is false; otherwise the
        // result is esc_write_null, which checks the connection again, so a disconnected link also
        // gives false and a connected one always gets the text followed by a 0x00 byte.
        return (mAPI.isConnected() && !mAPI.writeBuffer(buffer, 0, buffer.length)) ? false : esc_write_null();
    }

    boolean esc_write_null() {
        // A single NUL byte; esc_print_text sends it after every text string.
        byte[] nullBytes = {0x00};
        return mAPI.isConnected() && mAPI.writeBuffer(nullBytes, 0, nullBytes.length);
    }

    /*******************************************************************************************************/

    /*
     * 写数组
     */
    public boolean esc_write_bytes(byte[] buffer) {
        // Sends the caller's bytes unchanged; when disconnected it returns false before touching
        // the array, so a null buffer only fails once the link is up.
        return mAPI.isConnected() && mAPI.writeBuffer(buffer, 0, buffer.length);
    }

    /*
     * 复位打印机;清除打印缓冲区 (行缓冲区); 切换成页模式时,此命令无效;该命令不影响存储器中缓冲的
     * 下载位图、下载字符、用户自定义字符等;该命令不清除 NV 位图,不改变打印模式和纸张检测模式
     */
    public boolean esc_reset() {
        // ESC @ takes no parameter, so this fixed two-byte array is the whole command.
        byte[] format = {0x1b, 0x40};
        return mAPI.isConnected() && mAPI.writeBuffer(format, 0, format.length);
    }

    /*
     * 设置或解除加粗模式
     */
    public boolean esc_bold(boolean enable) {
        byte[] setDemi = new byte[3];
        setDemi[0] = 0x1b;
        setDemi[1] = 0x45;
        // Any true value sends 1 and false sends 0, so the printer only ever sees these two
        // parameter values.
        if (!enable) {
            setDemi[2] = 0;
        } else {
            setDemi[2] = 0x01;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(setDemi, 0, setDemi.length);
    }

    /*
     * 设置下划线 1dot 大小的下划线 (打印机初始化后,下划线 1dot 大小) 2dot 大小的下划线 (不对汉字打印的字符符产生作用)
     * 不设置下划线 参数mode为: 0 1 或 48 49 1，0x31 2，0x32 0 x=1 为加下划线
     */
    public boolean esc_underline(int mode) {
        byte[] setUnderline = new byte[3];
        setUnderline[0] = 0x1b;
        setUnderline[1] = 0x2d;
        // The digit and its ASCII code both work: 1 or 0x31 gives the 1-dot underline, 2 or 0x32
        // gives 2-dot, and every other value, 0 and 0x30 included, turns underline off.
        if (mode == 1 || mode == 0x31)
            setUnderline[2] = 1;
        else if (mode == 2 || mode == 0x32)
            setUnderline[2] = 2;
        else
            setUnderline[2] = 0;
        return mAPI.isConnected() && mAPI.writeBuffer(setUnderline, 0, setUnderline.length);
    }

    /*
     * 打印并换行
     */
    public boolean esc_print_formfeed() {
        // A single LF byte, which prints the line buffer and moves to the next line using the
        // current line spacing.
        byte[] lnCommand = {0x0a};
        return mAPI.isConnected() && mAPI.writeBuffer(lnCommand, 0, lnCommand.length);
    }

    /*
     * 水平制表,当 HT 有效时,要写入 RAM 缓冲区
     */
    public boolean esc_next_horizontal_tab() {
        // HT moves the print position to the next stop set by esc_horizontal_tab_position.
        byte[] nextTab = {0x09};
        return mAPI.isConnected() && mAPI.writeBuffer(nextTab, 0, nextTab.length);
    }

    /*
     * 进纸到标签开端
     */
    public boolean esc_left_black_label() {
        // A single FF byte with no parameter.
        byte[] leftLabel = {0x0c};
        return mAPI.isConnected() && mAPI.writeBuffer(leftLabel, 0, leftLabel.length);
    }

    public boolean esc_select_cutting_mode() {
        // GS V with mode byte 0; this variant carries no feed amount.
        byte[] select_cutting_mode = {0x1d, 0x56, 0x00};
        return mAPI.isConnected() && mAPI.writeBuffer(select_cutting_mode, 0, select_cutting_mode.length);
    }

    public boolean esc_select_cutting_mode(int n) {
        // The third byte 0x42 selects the GS V form that carries a fourth byte, which is filled
        // from n below.
        byte[] select_cutting_mode = {0x1d, 0x56, 0x42, 0x00};
        // Values 0 to 255 are copied and anything outside falls back to 0 rather than being
        // clamped, e.g. n = 300 sends 0 and n = 40 sends 40.
        if ((n >= 0) && (n <= 255)) {
            if (n == 0)
                select_cutting_mode[3] = 0x00;
            else
                select_cutting_mode[3] = (byte) n;
        } else {
            select_cutting_mode[3] = 0x00;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(select_cutting_mode, 0, select_cutting_mode.length);
    }

    /*
     * 打印回车
     */
    public boolean esc_print_enter() {
        // A single CR byte.
        byte[] enter = {0x0d};
        return mAPI.isConnected() && mAPI.writeBuffer(enter, 0, enter.length);
    }

    /*
     * 设置右间距。大于0或等于0
     *
     */

    public boolean esc_right_spacing(int n) {
        byte[] format = new byte[3];
        format[0] = 0x1b;
        format[1] = 0x20;
        // Clamps into one byte: -5 sends 0, 20 sends 20, and 300 sends 0xFF (stored as byte -1).
        if (n < 0) {
            format[2] = 0;
        } else if (n >= 0 && n <= 255) {
            format[2] = (byte) n;
        } else if (n > 255) {
            format[2] = -1;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(format, 0, format.length);
    }

    /*
     * 设置字符打印模式
     */
    public boolean esc_print_mode(int m) {
        byte[] format = new byte[3];
        format[0] = 0x1b;
        format[1] = 0x21;

        // Each listed branch writes m itself, so the net effect is m clamped to 0..255; combined
        // flags pass straight through, e.g. 0x88 sends 0x88, 0x100 sends 0xFF and -3 sends 0.
        if (m <= 0) {
            format[2] = 0;
        } else if (m == 0x01) {
            format[2] = 1;
        } else if (m == 0x02) {
            format[2] = 2;
        } else if (m == 0x03) {
            format[2] = 3;
        } else if (m == 0x08) {
            format[2] = 8;
        } else if (m == 0x10) {
            format[2] = 0x10;
        } else if (m == 0x20) {
            format[2] = 0x20;
        } else if (m == 0x80) {
            format[2] = (byte) 0x80;
        } else if (m >= 255) {
            format[2] = (byte) 0xff;
        } else {
            format[2] = (byte) m;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(format, 0, format.length);
    }

    /*
     * 设置绝对打印位置
     */
    public boolean esc_absolute_print_position(int nL, int nH) {
        byte[] absolutePosition = new byte[4];
        absolutePosition[0] = 0x1b;
        absolutePosition[1] = 0x24;
        // nL is the low byte and nH the high byte of the position; each is replaced by 0 on its
        // own when out of range, so nL = 300 with nH = 1 sends 0 and 1, a position of 256.
        if (nL >= 0 && nL <= 255) {
            absolutePosition[2] = (byte) nL;
        } else {
            absolutePosition[2] = 0;
        }
        if (nH >= 0 && nH <= 255) {
            absolutePosition[3] = (byte) nH;
        } else {
            absolutePosition[3] = 0;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(absolutePosition, 0, absolutePosition.length);
    }

    public boolean esc_bitmap_mode(int k, Bitmap mbitmap) {
        // Only k values of 1, 32 and 33 are kept; every other k, 0 included, becomes mode 0, and
        // modes 0 and 1 share the 8-dot branch.
        int mode = 0;
        if (k == 1)
            mode = 1;
        if (k == 32)
            mode = 32;
        if (k == 33)
            mode = 33;

        Bitmap bitmap = Bitmap.createBitmap(mbitmap);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (mode == 0 || mode == 1)// k取值为0或1，单色点密度为8点／ＤＰＩ
        {
            int j = 0;
            int length = 0;
            int i = 0;
            int width_byte = 0;


            // One column byte holds 8 vertical dots, so the image is cut into ceil(height / 8)
            // bands; a height of 20 gives 3 bands and a maparray of 3 * width bytes.
            width_byte = (height - 1) / 8 + 1;

            byte[] maparray = new byte[width_byte * width];

            for (j = 0; j < width_byte * width; j++)
                maparray[j] = 0x00;

            // getPixels fills ARGB values row by row with a stride of width, so pixel (i, j) is at
            // width * j + i.
            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            for (j = 0; j < height; j++) {
                for (i = 0; i < width; i++) {

                    int grey = pixels[width * j + i];

                    // Shift binds tighter than &, so this takes the top byte, the alpha channel.
                    int alpha = grey >> 24 & 0xff;

                    int red = (grey >> 16) & 0xFF;
                    int green = (grey >> 8) & 0xFF;
                    int blue = grey & 0xFF;

                    // A pixel becomes a dot only if it is not fully transparent and its weighted
                    // luminance is below 127; transparent pixels stay blank whatever their colour,
                    // and a luminance of exactly 127 stays blank.
                    double gray = 0.3 * red + 0.59 * green + 0.11 * blue;
                    if (alpha > 0 && gray < 127) {
                        // Column-major packing with the band's top row in the most significant
                        // bit: for width 100, pixel (i = 5, j = 10) is in band 1, byte 5 + 100 =
                        // 105, bit 7 - 2 = 5, value 0x20.
                        maparray[i + j / 8 * width] |= 0x01 << (7 - j % 8);
                    }
                }
            }

            // ESC 3 0 is the same command esc_line_height(0) sends; it sets line spacing to 0
            // before the bands go out and is not restored here, so later text keeps zero spacing
            // until esc_default_line_height or esc_line_height is called.
            byte[] pictureTop = {0x1b, 0x33, 0x00};
            byte[] pictureBottom = {0x0d, 0x0a};

            byte[] Cmd = new byte[5];

            // Any failed write returns false at once; bands sent before it stay sent.
            if (!mAPI.writeBuffer(pictureTop, 0, pictureTop.length))
                return false;

            length = width_byte;

            for (i = 0; i < length; i++) {
                Cmd[0] = 0x1b;
                Cmd[1] = 0x2a;
                Cmd[2] = (byte) mode;
                // Width goes out as a low and high byte: width 300 gives 44 and 1.
                Cmd[3] = (byte) (width % 256);
                Cmd[4] = (byte) (width / 256);

                if (!mAPI.writeBuffer(Cmd, 0, Cmd.length))
                    return false;

                // Band i is the width bytes starting at i * width, matching the packing above.
                if (!mAPI.writeBuffer(maparray, i * width, width))
                    return false;

                // CR LF after each band prints it and moves down before the next band's header.
                if (!mAPI.writeBuffer(pictureBottom, 0, 2))
                    return false;
            }

        } else// k取其他值，单色点密度为24点／ＤＰＩ
        {
            int j = 0;
            int length = 0;
            int i = 0;
            int width_byte = 0;
            int widthpixel = 24;

            width_byte = (height - 1) / 8 + 1;
            // In 24-dot mode each column needs 3 bytes per band, so the byte count is rounded up
            // to a multiple of 3: height 30 gives 4, rounded to 6, which is two 24-dot bands.
            if (width_byte % 3 != 0) {
                width_byte = width_byte + (3 - width_byte % 3);
            }

            byte[] maparray = new byte[width_byte * width];

            for (j = 0; j < width_byte * width; j++)
                maparray[j] = 0x00;

            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            for (j = 0; j < height; j++) {
                for (i = 0; i < width; i++) {

                    int grey = pixels[width * j + i];

                    int alpha = grey >> 24 & 0xff;
                    int red = (grey >> 16) & 0xFF;
                    int green = (grey >> 8) & 0xFF;
                    int blue = grey & 0xFF;

                    double gray = 0.3 * red + 0.59 * green + 0.11 * blue;
                    if (alpha > 0 && gray < 127) {
                        // Each column in a band takes 3 consecutive bytes: i * 3 picks the column,
                        // width * 3 * (j / 24) skips earlier bands, and (j % 24) / 8 picks the
                        // byte; for width 100, pixel (5, 30) lands at 15 + 300 + 0 = 315 with bit
                        // 7 - 6 = 1, value 0x02.
                        int idx = i * 3 + (width * 3) * (j / 24) + (j % 24) / 8;
                        // The rounded-up buffer already covers every row, so this bound only
                        // guards the write.
                        if (idx < maparray.length) {
                            maparray[idx] |= 0x01 << (7 - j % 8);
                        }
                    }
                }
            }

            byte[] pictureTop = {0x1b, 0x33, 0x00};
            byte[] pictureBottom = {0x0d, 0x0a};

            byte[] Cmd = new byte[5];

            if (!mAPI.writeBuffer(pictureTop, 0, pictureTop.length))
                return false;

            // Because width_byte is a multiple of 3, this equals width_byte / 3: six bytes per
            // column give two bands.
            length = (width_byte - 1) / 3 + 1;

            for (i = 0; i < length; i++) {
                Cmd[0] = 0x1b;
                Cmd[1] = 0x2a;
                Cmd[2] = (byte) mode;
                Cmd[3] = (byte) (width % 256);
                Cmd[4] = (byte) (width / 256);

                if (!mAPI.writeBuffer(Cmd, 0, Cmd.length))
                    return false;

                // Each 24-dot band is width * 24 / 8 = width * 3 bytes, so band i starts at i *
                // width * 3, the same layout the index formula built.
                if (!mAPI.writeBuffer(maparray, i * width * widthpixel / 8, width * widthpixel / 8))
                    return false;

                if (!mAPI.writeBuffer(pictureBottom, 0, 2))
                    return false;
            }
        }

        // Reached only after every band and its CR LF were written.
        return true;
    }

    public boolean esc_bitmap_mode(int k, Bitmap mbitmap, int ValueIdex) {
        int mode = 0;
        // Mode selection matches the first overload; only the dot test differs.
        if (k == 1)
            mode = 1;
        if (k == 32)
            mode = 32;
        if (k == 33)
            mode = 33;
        // Thresholds from 0 to 255 are used as given; any other value falls back to 128.
        int valueIdex = 0;
        if (ValueIdex >= 0 && ValueIdex <= 255)

            valueIdex = ValueIdex;
        else
            valueIdex = 128;

        Bitmap bitmap = Bitmap.createBitmap(mbitmap);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        if (mode == 0 || mode == 1)// k取值为0或1，单色点密度为8点／ＤＰＩ
        {
            int j = 0;
            int length = 0;
            int i = 0;
            int width_byte = 0;


            width_byte = (height - 1) / 8 + 1;

            byte[] maparray = new byte[width_byte * width];

            for (j = 0; j < width_byte * width; j++)
                maparray[j] = 0x00;

            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            for (j = 0; j < height; j++) {
                for (i = 0; i < width; i++) {

                    int grey = pixels[width * j + i];// 像素的RGB位图
                    int red = ((grey & 0x00FF0000) >> 16);
                    int green = ((grey & 0x0000FF00) >> 8);
                    int blue = (grey & 0x000000FF);
                    // Alpha is ignored here, so a fully transparent black pixel (0x00000000) has
                    // luminance 0 and prints as a dot; the float result is truncated, so 128.9
                    // becomes 128.
                    grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                    // The test is inclusive: with the default 128, a truncated luminance of 128
                    // still prints.
                    if (grey <= valueIdex) {
                        // Same column-major layout as the first overload: band j / 8, column i,
                        // bit 7 - j % 8.
                        maparray[i + j / 8 * width] |= 0x01 << (7 - j % 8);
                    }
                }
            }

            // Sets line spacing to 0 before the bands and leaves it there, as in the first
            // overload.
            byte[] pictureTop = {0x1b, 0x33, 0x00};
            byte[] pictureBottom = {0x0d, 0x0a};

            byte[] Cmd = new byte[5];

            if (!mAPI.writeBuffer(pictureTop, 0, pictureTop.length))
                return false;

            length = width_byte;

            for (i = 0; i < length; i++) {
                Cmd[0] = 0x1b;
                Cmd[1] = 0x2a;
                Cmd[2] = (byte) mode;
                Cmd[3] = (byte) (width % 256);
                Cmd[4] = (byte) (width / 256);

                if (!mAPI.writeBuffer(Cmd, 0, Cmd.length))
                    return false;

                if (!mAPI.writeBuffer(maparray, i * width, width))
                    return false;

                if (!mAPI.writeBuffer(pictureBottom, 0, 2))
                    return false;
            }

        } else// k取其他值，单色点密度为24点／ＤＰＩ
        {
            int j = 0;
            int length = 0;
            int i = 0;
            int width_byte = 0;
            int widthpixel = 24;

            // Rounded up to a multiple of 3 bytes per column, as in the first overload's 24-dot
            // branch.
            width_byte = (height - 1) / 8 + 1;
            if (width_byte % 3 != 0) {
                width_byte = width_byte + (3 - width_byte % 3);
            }

            byte[] maparray = new byte[width_byte * width];

            for (j = 0; j < width_byte * width; j++)
                maparray[j] = 0x00;

            int[] pixels = new int[width * height];

            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            for (j = 0; j < height; j++) {
                for (i = 0; i < width; i++) {
                    int grey = pixels[width * j + i];
                    int red = ((grey & 0x00FF0000) >> 16);
                    int green = ((grey & 0x0000FF00) >> 8);
                    int blue = (grey & 0x000000FF);
                    grey = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                    if (grey <= valueIdex) {
                        // Same index as the first overload: 3 bytes per column, width * 3 per
                        // band, and the byte inside the column from (j % 24) / 8.
                        int idx = i * 3 + (width * 3) * (j / 24) + (j % 24) / 8;
                        if (idx < maparray.length) {
                            maparray[idx] |= 0x01 << (7 - j % 8);
                        }
                    }
                }
            }

            byte[] pictureTop = {0x1b, 0x33, 0x00};
            byte[] pictureBottom = {0x0d, 0x0a};

            byte[] Cmd = new byte[5];

            if (!mAPI.writeBuffer(pictureTop, 0, pictureTop.length))
                return false;

            // Number of 24-dot bands, width_byte / 3 once rounded.
            length = (width_byte - 1) / 3 + 1;

            for (i = 0; i < length; i++) {
                Cmd[0] = 0x1b;
                Cmd[1] = 0x2a;
                Cmd[2] = (byte) mode;
                Cmd[3] = (byte) (width % 256);
                Cmd[4] = (byte) (width / 256);

                if (!mAPI.writeBuffer(Cmd, 0, Cmd.length))
                    return false;
                if (!mAPI.writeBuffer(maparray, i * width * widthpixel / 8, width * widthpixel / 8))
                    return false;

                if (!mAPI.writeBuffer(pictureBottom, 0, 2))
                    return false;
            }
        }

        return true;
    }

    /*
     * 设置默认行间距,缺省情况下,行间距为 3.75 mm/8
     */
    public boolean esc_default_line_height() {
        // ESC 2 returns to the default spacing, undoing the ESC 3 0 that the bitmap methods leave
        // behind.
        byte[] lineSpacing = {0x1B, 0x32};
        return mAPI.isConnected() && mAPI.writeBuffer(lineSpacing, 0, lineSpacing.length);
    }

    /*
     * 设置行间距,行间距被设为n/203 英寸,这个命令只影响当前模式 页模式:但是,在页模式,这个命令,通过选择行间距,选择
     * 打印区域是否平行的,是否水平或垂直的;这个命令只影响当前模式
     */

    public boolean esc_line_height(int n) {
        byte[] dotLineSpacing = new byte[3];
        dotLineSpacing[0] = 0x1b;
        dotLineSpacing[1] = 0x33;
        // Clamps to one byte: -1 sends 0 and 400 sends 255; the spacing is n/203 inch.
        if (n < 0) {
            dotLineSpacing[2] = 0;
        } else if (n > 255) {
            dotLineSpacing[2] = (byte) 255;
        } else {
            dotLineSpacing[2] = (byte) n;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(dotLineSpacing, 0, dotLineSpacing.length);
    }

    /*
     * 设置水平制表位置;从开始直到结束,可以设置32个水平跳格,相邻的跳格位置的偏移量为一个常数(nn < mm)
     * 默认的水平跳格坐标为0 （开始不为0） ,8,16,24...总共可以设置32个，设置从8的倍数开始 不一定能平分哦！
     */
    public boolean esc_horizontal_tab_position(int[] n) {
        byte[] horizontalTabPos_top = {0x1b, 0x44};
        int[] targetC;
        byte[] targetB = new byte[32];
        // At most 32 stops are sent; a longer array is cut to its first 32. In both branches each
        // value must be strictly greater than the one before, or false is returned before anything
        // is written. Each value keeps only its low 8 bits, so 300 goes out as 44. An empty array
        // throws on the access to n[0].
        if (n.length > 32) {
            targetC = Arrays.copyOfRange(n, 0, 32);
            targetB[0] = (byte) targetC[0];
            for (int i = 1; i < targetC.length; i++) {
                if (targetC[i] <= targetC[i - 1])
                    return false;
                else
                    targetB[i] = (byte) targetC[i];
            }
            // The connection is checked only after validation, so bad input gives false whether or
            // not the printer is attached.
            if (!mAPI.isConnected())
                return false;
            if (!mAPI.writeBuffer(horizontalTabPos_top, 0, horizontalTabPos_top.length))
                return false;
            if (!mAPI.writeBuffer(targetB, 0, targetB.length))
                return false;
        } else {
            // Up to 32 stops go out as given, one byte each, right after the ESC D prefix.
            byte[] target = new byte[n.length];
            target[0] = (byte) n[0];
            for (int i = 1; i < n.length; i++) {
                if (n[i] <= n[i - 1])
                    return false;
                else
                    target[i] = (byte) n[i];
            }
            if (!mAPI.isConnected())
                return false;
            if (!mAPI.writeBuffer(horizontalTabPos_top, 0, horizontalTabPos_top.length))
                return false;
            if (!mAPI.writeBuffer(target, 0, target.length))
                return false;
        }

        return true;

    }

    /*
     * 打印并走纸n/203英寸,行缓冲区中数据被打印;这个命令不影响行间距;页模式,该命令移动垂直方向的打印位置,
     * 并且打印行缓冲区的数据,但不从起始点开始打印
     */
    public boolean esc_print_formfeed(int n) {

        byte[] pageFormFeed = new byte[3];

        pageFormFeed[0] = 0x1b;
        pageFormFeed[1] = 0x4a;
        // Clamps to one byte like esc_line_height; the feed is n/203 inch and the line spacing is
        // left unchanged.
        if (n < 0) {
            pageFormFeed[2] = 0;
        } else if (n > 255) {
            pageFormFeed[2] = (byte) 255;
        } else {
            pageFormFeed[2] = (byte) n;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(pageFormFeed, 0, pageFormFeed.length);
    }

    /*
     * 选择字体 0 或 48 选择12*24，0x30 1 或 49 选择9*17，0x31 2 或 50 选择12*16，0x32 3 或 51 选择16*16，0x33
     *
     */
    public boolean esc_font(int n) {
        // Digit and ASCII forms both work: 1 or 0x31, 2 or 0x32, and 3 or 0x33 select fonts 1 to
        // 3, and everything else selects 0.
        byte[] pageFont = {0x1b, 0x4d, 0x00};
        pageFont[0] = 0x1b;
        pageFont[1] = 0x4d;
        if (n == 1 || n == 0x31) {
            pageFont[2] = 1;
        } else if (n == 2 || n == 0x32) {
            pageFont[2] = 2;
        } else if (n == 3 || n == 0x33) {
            pageFont[2] = 3;
        } else {
            pageFont[2] = 0;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(pageFont, 0, pageFont.length);
    }

    public boolean esc_national_character_set(int n) {
        byte[] pageNationalSet = new byte[3];
        pageNationalSet[0] = 0x1b;
        pageNationalSet[1] = 0x52;
        // Values 1 to 13 pass through unchanged; any other value, negative or larger, sends 0.
        if (n == 1) {
            pageNationalSet[2] = 1;
        } else if (n == 2) {
            pageNationalSet[2] = 2;
        } else if (n == 3) {
            pageNationalSet[2] = 3;
        } else if (n == 4) {
            pageNationalSet[2] = 4;
        } else if (n == 5) {
            pageNationalSet[2] = 5;
        } else if (n == 6) {
            pageNationalSet[2] = 6;
        } else if (n == 7) {
            pageNationalSet[2] = 7;
        } else if (n == 8) {
            pageNationalSet[2] = 8;
        } else if (n == 9) {
            pageNationalSet[2] = 9;
        } else if (n == 10) {
            pageNationalSet[2] = 10;
        } else if (n == 11) {
            pageNationalSet[2] = 11;
        } else if (n == 12) {
            pageNationalSet[2] = 12;
        } else if (n == 13) {
            pageNationalSet[2] = 13;
        } else {
            pageNationalSet[2] = 0;
        }


        return mAPI.isConnected() && mAPI.writeBuffer(pageNationalSet, 0, pageNationalSet.length);
    }

    /*
     * 旋转顺时针90度：0或48打开定义，0x30；1或49打开定义，0x31 ；2或50打开定义，0x32；3或51打开定义，0x33
     */
    public boolean esc_rotate(int n) {
        byte[] rotateRight = new byte[3];
        rotateRight[0] = 0x1b;
        rotateRight[1] = 0x56;
        // Digit or ASCII code for 1 to 3 passes through; every other value sends 0, which turns
        // rotation off.
        if (n == 0x01 || n == 0x31)
            rotateRight[2] = 0x01;
        else if (n == 0x02 || n == 0x32)
            rotateRight[2] = 0x02;
        else if (n == 0x03 || n == 0x33)
            rotateRight[2] = 0x03;
        else
            rotateRight[2] = 0x00;

        return mAPI.isConnected() && mAPI.writeBuffer(rotateRight, 0, rotateRight.length);
    }

    /*
     * 相对打印位置设置，nL、nH 超出 0~255 时取边界值
     */

    public boolean esc_relative_print_position(int nL, int nH) {
        byte[] kerningHor = new byte[4];
        kerningHor[0] = 0x1b;
        kerningHor[1] = 0x5c;
        // Unlike esc_absolute_print_position, each byte is clamped to the nearest bound instead of
        // being zeroed: -4 sends 0 and 999 sends 255.
        if (nL < 0) {
            kerningHor[2] = 0;
        } else if (nL > 255) {
            kerningHor[2] = (byte) 255;
        } else {
            kerningHor[2] = (byte) nL;
        }
        if (nH < 0) {
            kerningHor[3] = 0;
        } else if (nH > 255) {
            kerningHor[3] = (byte) 255;
        } else {
            kerningHor[3] = (byte) nH;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(kerningHor, 0, kerningHor.length);
    }


    /**
     * 设置对齐方式：0或48 向左对齐，0x30；1或49 向中间对齐，0x31；2或50 向右对齐，0x32。
     *
     */
    public boolean esc_align(int m) {
        byte[] alignment = new byte[3];
        alignment[0] = 0x1b;
        alignment[1] = 0x61;
        // Accepts the digit or its ASCII code; anything other than 1 or 2 falls back to left
        // alignment.
        if (m == 1 || m == 0x31)
            alignment[2] = 1; // 中对齐
        else if (m == 2 || m == 0x32)
            alignment[2] = 2; // 右对齐
        else
            alignment[2] = 0; // 左对齐
        return mAPI.isConnected() && mAPI.writeBuffer(alignment, 0, alignment.length);
    }

    /*
     * 打印走纸n行;这个命令不影响行间距;页模式,该命令移动垂直方向的打印位置,并且打印行缓冲区的数据,
     * 但不从起始点开始打印
     */

    public boolean esc_print_formfeed_row(int n) {
        byte[] pageFormFeedLine = new byte[3];
        pageFormFeedLine[0] = 0x1b;
        pageFormFeedLine[1] = 0x64;
        // Clamps the line count to one byte, so requests over 255 lines feed 255.
        if (n < 0) {
            pageFormFeedLine[2] = 0;
        } else if (n > 255) {
            pageFormFeedLine[2] = (byte) 255;
        } else {
            pageFormFeedLine[2] = (byte) n;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(pageFormFeedLine, 0, pageFormFeedLine.length);
    }

    /*
     * 选择字符代码页
     */
    public boolean esc_character_code_page(int n) {
        byte[] codePage = new byte[3];
        codePage[0] = 0x1b;
        codePage[1] = 0x74;
        // Values 1 to 24, 30, 40 to 43, 50 and 252 to 255 pass through unchanged; any other value,
        // 25 to 29 included, selects page 0.
        if (n == 1) {
            codePage[2] = 1;
        } else if (n == 2) {
            codePage[2] = 2;
        } else if (n == 3) {
            codePage[2] = 3;
        } else if (n == 4) {
            codePage[2] = 4;
        } else if (n == 5) {
            codePage[2] = 5;
        } else if (n == 6) {
            codePage[2] = 6;
        } else if (n == 7) {
            codePage[2] = 7;
        } else if (n == 8) {
            codePage[2] = 8;
        } else if (n == 9) {
            codePage[2] = 9;
        } else if (n == 10) {
            codePage[2] = 10;
        } else if (n == 11) {
            codePage[2] = 11;
        } else if (n == 12) {
            codePage[2] = 12;
        } else if (n == 13) {
            codePage[2] = 13;
        } else if (n == 14) {
            codePage[2] = 14;
        } else if (n == 15) {
            codePage[2] = 15;
        } else if (n == 16) {
            codePage[2] = 16;
        } else if (n == 17) {
            codePage[2] = 17;
        } else if (n == 18) {
            codePage[2] = 18;
        } else if (n == 19) {
            codePage[2] = 19;
        } else if (n == 20) {
            codePage[2] = 20;
        } else if (n == 21) {
            codePage[2] = 21;
        } else if (n == 22) {
            codePage[2] = 22;
        } else if (n == 23) {
            codePage[2] = 23;
        } else if (n == 24) {
            codePage[2] = 24;
        } else if (n == 30) {
            codePage[2] = 0x1e;
        } else if (n == 40) {
            codePage[2] = 0x28;
        } else if (n == 41) {
            codePage[2] = 0x29;
        } else if (n == 42) {
            codePage[2] = 0x2a;
        } else if (n == 43) {
            codePage[2] = 0x2b;
        } else if (n == 50) {
            codePage[2] = 0x32;
        } else if (n == 252) {
            codePage[2] = (byte) 0xfc;
        } else if (n == 253) {
            codePage[2] = (byte) 0xfd;
        } else if (n == 254) {
            codePage[2] = (byte) 0xfe;
        } else if (n == 255) {
            codePage[2] = (byte) 0xff;
        } else {
            codePage[2] = 0;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(codePage, 0, codePage.length);
    }

    /*
     * 设置字符大小，宽高同时放大 n 倍
     */

    public boolean esc_character_size(int n) {
        byte[] characterSetSize = new byte[3];
        characterSetSize[0] = 0x1d;
        characterSetSize[1] = 0x21;
        // The same scale goes into the high nibble (width) and the low nibble (height): n = 2
        // gives 0x11 and n = 4 gives 0x33. Values outside 1 to 16 spill across the nibbles, e.g. n
        // = 17 gives 0x10.
        int scale = n - 1;
        scale = (scale << 4) + scale;
        characterSetSize[2] = (byte) (scale & 0xff);
        return mAPI.isConnected() && mAPI.writeBuffer(characterSetSize, 0, characterSetSize.length);
    }

    /*
     * 设置打印下载位图
     */
    public boolean esc_define_print_download_bitmap(int xL, int yL, byte[] data, int n) {
        byte[] dataSize = new byte[4];
        dataSize[0] = 0x1d;
        dataSize[1] = 0x2a;

        // The data must be exactly xL * yL * 8 bytes: xL = 10 and yL = 4 need 320 bytes, and 10 *
        // 4 = 40 is within the 1536 limit. Any failed check returns false before any byte is sent.
        if (xL < 1 || xL > 255 || yL < 1 || yL > 48 || (xL * yL) > 1536 || data.length != xL * yL * 8) {
            return false;
        }
        // Both values were checked to fit one byte, so the casts lose nothing.
        dataSize[2] = (byte) xL;
        dataSize[3] = (byte) yL;

        byte[] targetDefine;
        targetDefine = new byte[data.length];

        // The copy has the same length and content as data and is sent as the bitmap body.
        for (int i = 0; i < data.length; i++)
            targetDefine[i] = data[i];

        if (!mAPI.isConnected()) {
            return false;
        }

        // Define then print: if the print step fails, the bitmap is already stored on the printer.
        if (!mAPI.writeBuffer(dataSize, 0, dataSize.length))
            return false;
        if (!mAPI.writeBuffer(targetDefine, 0, targetDefine.length))
            return false;

        byte[] printDownload = new byte[3];
        printDownload[0] = 0x1d;
        printDownload[1] = 0x2f;
        // The print mode accepts the digit or its ASCII code for 1 to 3; all else sends 0.
        if (n == 1 || n == 0x31) {
            printDownload[2] = 1;
        } else if (n == 2 || n == 0x32) {
            printDownload[2] = 2;
        } else if (n == 3 || n == 0x33) {
            printDownload[2] = 3;
        } else {
            printDownload[2] = 0;
        }
        return mAPI.writeBuffer(printDownload, 0, printDownload.length);
    }

    /*
     * 设置或取消黑白反显
     */
    public boolean esc_black_white_reverse(boolean enable) {
        byte[] areaReverse = new byte[3];
        areaReverse[0] = 0x1d;
        areaReverse[1] = 0x42;
        // The else-if always holds when reached, so false sends 0 and true sends 1.
        if (!enable) {
            areaReverse[2] = 0;
        } else if (enable) {
            areaReverse[2] = 1;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(areaReverse, 0, areaReverse.length);
    }

    /*
     * 左边距设置
     */
    public boolean esc_left_margin(int nL, int nH) {
        byte[] leftMargin = new byte[4];
        leftMargin[0] = 0x1d;
        leftMargin[1] = 0x4c;
        // All-or-nothing: if either byte is out of range, both are sent as 0, e.g. nL = 10 and nH
        // = 300 sends 0 and 0.
        if (nL < 0 || nL > 255 || nH < 0 || nH > 255) {
            leftMargin[2] = 0;
            leftMargin[3] = 0;
        } else {
            leftMargin[2] = (byte) nL;
            leftMargin[3] = (byte) nH;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(leftMargin, 0, leftMargin.length);
    }

    /*
     * 纵横比移动单位设置,x修改的是横向的值，y是纵向的值
     */
    public boolean esc_move_unit(int x, int y) {
        byte[] moveUnit = new byte[4];
        moveUnit[0] = 0x1d;
        moveUnit[1] = 0x50;
        // Same all-or-nothing rule: one bad axis zeroes both units.
        if (x < 0 || x > 255 || y < 0 || y > 255) {
            moveUnit[2] = 0;
            moveUnit[3] = 0;
        } else {
            moveUnit[2] = (byte) x;
            moveUnit[3] = (byte) y;
        }

        return mAPI.isConnected() && mAPI.writeBuffer(moveUnit, 0, moveUnit.length);
    }

    /*
     * 设置打印区域宽度
     */
    public boolean esc_print_area_width(int nL, int nH) {
        byte[] setPrintAreaWidth = new byte[4];
        setPrintAreaWidth[0] = 0x1d;
        setPrintAreaWidth[1] = 0x57;

        // Same all-or-nothing rule as esc_left_margin: one bad byte zeroes the width.
        if (nL < 0 || nL > 255 || nH < 0 || nH > 255) {
            setPrintAreaWidth[2] = 0;
            setPrintAreaWidth[3] = 0;
        } else {
            setPrintAreaWidth[2] = (byte) nL;
            setPrintAreaWidth[3] = (byte) nH;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(setPrintAreaWidth, 0, setPrintAreaWidth.length);
    }

    /*
     * 进入或退出中文模式
     */
    public boolean esc_chinese_mode(boolean enable) {
        byte[] chineseChar = new byte[2];
        chineseChar[0] = 0x1c;
        // FS & enters Chinese mode and FS . leaves it; the second byte alone tells them apart.
        if (!enable) {
            chineseChar[1] = 0x2e;
        } else {
            chineseChar[1] = 0x26;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(chineseChar, 0, chineseChar.length);
    }

    /*
     * 选择中文字符模式:取消汉字的倍高倍宽及下划线模式 选择汉字模式 选择汉字的倍高模式
     * 选择汉字的倍宽模式 选择汉字的倍宽倍高模式
     */
    public boolean esc_chinese_character_mode(int n) {
        byte[] chineseFont = new byte[3];
        chineseFont[0] = 0x1c;
        chineseFont[1] = 0x21;

        // Accepted values are the single flags 4, 8 and 128 and their sums 12, 132, 136 and 140;
        // any other combination, including one with the low bits set, sends 0.
        if (n == 4) {
            chineseFont[2] = 4;
        } else if (n == 8) {
            chineseFont[2] = 8;
        } else if (n == 128) {
            chineseFont[2] = (byte) 128;
        } else if (n == 12) {
            chineseFont[2] = 12;
        } else if (n == 132) {
            chineseFont[2] = (byte) 132;
        } else if (n == 136) {
            chineseFont[2] = (byte) 136;
        } else if (n == 140) {
            chineseFont[2] = (byte) 140;
        } else {
            chineseFont[2] = 0;
        }


        return mAPI.isConnected() && mAPI.writeBuffer(chineseFont, 0, chineseFont.length);
    }

    public boolean esc_chinese_character_underline_mode(int n) {
        byte[] chineseUnderline = new byte[3];
        chineseUnderline[0] = 0x1c;
        chineseUnderline[1] = 0x2d;
        // Digit or ASCII code for 1 or 2 passes through; anything else turns the Chinese underline
        // off.
        if (n == 1 || n == 0x31)
            chineseUnderline[2] = 1;
        else if (n == 2 || n == 0x32)
            chineseUnderline[2] = 2;
        else
            chineseUnderline[2] = 0;

        return mAPI.isConnected() && mAPI.writeBuffer(chineseUnderline, 0, chineseUnderline.length);
    }

    /*
     * 定义用户自定义汉字
     */

    public boolean esc_define_chinese_character(int c2, byte[] data) {
        byte[] chineseDefine = new byte[4];
        chineseDefine[0] = 0x1c;
        chineseDefine[1] = 0x32;
        // The first character-code byte is fixed at 0xFE; only the second, c2, comes from the
        // caller.
        chineseDefine[2] = (byte) 254;

        // c2 must be 161 to 254 and the pattern exactly 72 bytes, or nothing is sent.
        if (c2 < 161 || c2 > 254 || data.length != 72) {
            return false;
        }
        for (byte aData : data) {
            if ((aData & 0xFF) < 0 || (aData & 0xFF) > 255) {
                return false;
            }
        }
        chineseDefine[3] = (byte) c2;


        if (!mAPI.isConnected()) {

            return false;
        }

        // The 4-byte header goes first; if the data write then fails, the header has already
        // reached the printer.
        if (!mAPI.writeBuffer(chineseDefine, 0, chineseDefine.length))
            return false;

        byte[] targetDefineChinese;
        targetDefineChinese = new byte[data.length];

        for (int i = 0; i < data.length; i++)
            targetDefineChinese[i] = data[i];

        return mAPI.writeBuffer(targetDefineChinese, 0, targetDefineChinese.length);
    }

    /*
     * 设置或取消设置汉字的倍高倍宽模式
     */

    public boolean esc_chinese_character_twice_height_width(boolean enable) {
        byte[] characterSet = new byte[3];
        characterSet[0] = 0x1c;
        characterSet[1] = 0x57;
        if (!enable) {
            characterSet[2] = 0;
        } else {
            characterSet[2] = 1;
        }
        return mAPI.isConnected() && mAPI.writeBuffer(characterSet, 0, characterSet.length);
    }

    /*
     * 打印黑标
     */

    public boolean esc_print_to_right_black_label() {
        // A single 0x0E byte with no parameter.
        byte[] rightLabel = {0x0e};
        return mAPI.isConnected() && mAPI.writeBuffer(rightLabel, 0, rightLabel.length);
    }

    public boolean esc_print_to_label() {
        byte[] label = new byte[2];
        label[0] = 0x1d;
        // GS FF as a fixed two-byte command.
        label[1] = 0x0c;
        return mAPI.isConnected() && mAPI.writeBuffer(label, 0, label.length);
    }

    public boolean esc_print_grating_bitmap(int mode, Bitmap mbitmap) {
        byte[] gratingBitmap = new byte[8];
        gratingBitmap[0] = 0x1d;
        gratingBitmap[1] = 0x76;
        gratingBitmap[2] = 0x30;
        // The raster mode accepts the digit or its ASCII code for 1 to 3; anything else sends 0.
        if (mode == 1 || mode == 0x31)
            gratingBitmap[3] = 1;
        else if (mode == 2 || mode == 0x32)
            gratingBitmap[3] = 2;
        else if (mode == 3 || mode == 0x33)
            gratingBitmap[3] = 3;
        else
            gratingBitmap[3] = 0;

        Bitmap bitmap = Bitmap.createBitmap(mbitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int j = 0;
        int i = 0;
        int width_byte = 0;
        // Raster rows run left to right with 8 pixels per byte, so each row takes ceil(width / 8)
        // bytes: width 100 gives 13 bytes, the last 4 bits being padding.
        width_byte = (width - 1) / 8 + 1;
        byte[] maparray = new byte[width_byte * height];
        for (j = 0; j < width_byte * height; j++)
            maparray[j] = 0x00;
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (j = 0; j < height; j++) {


            for (i = 0; i < width; i++) {
                int grey = pixels[width * j + i];// 像素的RGB位图
                int alpha = grey >> 24 & 0xff;

                int red = (grey >> 16) & 0xFF;
                int green = (grey >> 8) & 0xFF;
                int blue = grey & 0xFF;

                double gray = 0.3 * red + 0.59 * green + 0.11 * blue;
                if (alpha > 0 && gray < 127) {
                    // Row-major with the leftmost pixel in the top bit: with 13 bytes per row,
                    // pixel (i = 10, j = 2) goes to byte 26 + 1 = 27, bit 7 - 2 = 5, value 0x20.
                    // Transparent pixels stay blank, as in esc_bitmap_mode.
                    maparray[j * width_byte + i / 8] |= 0x01 << (7 - i % 8);
                }
            }
        }
        // The header gives bytes per row, then row count, each as a low and high byte: a height of
        // 300 gives 44 and 1.
        gratingBitmap[4] = (byte) (width_byte % 256);
        gratingBitmap[5] = (byte) (width_byte / 256);
        gratingBitmap[6] = (byte) (height % 256);
        gratingBitmap[7] = (byte) (height / 256);

        if (!mAPI.isConnected()) {

            return false;
        }

        if (!mAPI.writeBuffer(gratingBitmap, 0, gratingBitmap.length))
            return false;

        // The whole raster goes out in one write right after its header.
        return mAPI.writeBuffer(maparray, 0, maparray.length);
    }


    /**
     * 1维条码打印
     *
     * @param HRI_position 1维条码HRI字符：0(48)不打印，1(49)上面，2(50)下面
     * @param HRI_font     1维条码字体：0(48)选择12*24,1(49)选择9*17
     * @param width        1维条码宽度：2或3，其他值为1
     * @param height       1维条码高度，1~255
     * @param type         1维条码图形类型：0(65)UPC-A,1(66)UPC-E，2(67)JAN13，3(68)JAN8，4(69)CODE39，5(70)Interleaved 2 of 5(I25)，
     *                     6(71)CODEBAR(NW-7)，7(72)CODE93，8(73)CODE128
     * @param content      1维条码内容
     * @return true表示成功，false表示失败
     */
    public boolean esc_barcode_1d(int HRI_position, int HRI_font, int width, int height, int type, String content) {

        /*HRI字符指令*/
        byte[] esc_barcode_1d_HRI_position = {0x1d, 0x48, 0x00};
        /*是否打印和打印位置*/
        if (HRI_position == 0x01 || HRI_position == 0x31)
            esc_barcode_1d_HRI_position[2] = 1;
        else if (HRI_position == 0x02 || HRI_position == 0x32)
            esc_barcode_1d_HRI_position[2] = 2;
        else
            esc_barcode_1d_HRI_position[2] = 0;

        // HRI position accepts the digit or ASCII code for 1 and 2; everything else sends 0. Each
        // of the six steps below checks the connection and stops at the first failure, leaving
        // earlier settings in effect.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_HRI_position, 0, esc_barcode_1d_HRI_position.length))
            return false;

        /*字体指令*/
        byte[] esc_barcode_1d_HRI_font = {0x1d, 0x66, 0x00};
        /*HRI字体*/
        if (HRI_font == 0x00 || HRI_font == 0x30)
            esc_barcode_1d_HRI_font[2] = 0;
        else if (HRI_font == 0x01 || HRI_font == 0x31)
            esc_barcode_1d_HRI_font[2] = 1;
        else
            esc_barcode_1d_HRI_font[2] = 0;

        // Only 1 or 0x31 selects font 1; every other value, including the explicit 0 and 0x30
        // branch, sends 0.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_HRI_font, 0, esc_barcode_1d_HRI_font.length))
            return false;

        /*条码宽度指令*/
        byte[] esc_barcode_1d_width = {0x1d, 0x77, 0x01};
        /*条码宽度*/
        if (width == 0x02)
            esc_barcode_1d_width[2] = 2;
        else if (width == 0x03)
            esc_barcode_1d_width[2] = 3;
        else
            esc_barcode_1d_width[2] = 1;
        // Only 2 and 3 pass through; every other width sends 1.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_width, 0, esc_barcode_1d_width.length))
            return false;

        /*条码高度指令*/
        byte[] esc_barcode_1d_height = {0x1d, 0x68, (byte) 0xa2};
        /*条码高度*/
        if (height > 0x00 && height <= 0xff)
            esc_barcode_1d_height[2] = (byte) height;
        else
            esc_barcode_1d_height[2] = (byte) 0xa2;
        // Heights 1 to 255 pass through; 0, negative values and anything over 255 fall back to
        // 0xA2, that is 162.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_height, 0, esc_barcode_1d_height.length))
            return false;

        /*条码类型*/
        int type1;
        // Type accepts 0 to 7 or the ASCII letters A to H (0x41 to 0x48); any other value, 8 and
        // 0x49 included, becomes 8.
        if (type == 0 || type == 0x41) {
            type1 = 0;
        } else if (type == 1 || type == 0x42) {
            type1 = 1;
        } else if (type == 2 || type == 0x43) {
            type1 = 2;
        } else if (type == 3 || type == 0x44) {
            type1 = 3;
        } else if (type == 4 || type == 0x45) {
            type1 = 4;
        } else if (type == 5 || type == 0x46) {
            type1 = 5;
        } else if (type == 6 || type == 0x47) {
            type1 = 6;
        } else if (type == 7 || type == 0x48) {
            type1 = 7;
        } else {
            type1 = 8;
        }
        /*条码内容指令*/
        byte[] esc_barcode_1d_type = {0x1d, 0x6b, (byte) type1};

        // GS k with the type byte; the content and a NUL terminator follow in the next writes.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_type, 0, esc_barcode_1d_type.length))
            return false;

        /*条码内容结束指令*/
        byte[] esc_barcode_1d_content_end = {0x00};
        if (!mAPI.isConnected())
            return false;
        // Writes the first content.length() bytes of content.getBytes() in the platform default
        // charset, then the single 0x00 byte that ends the data.
        if (!mAPI.writeBuffer(content.getBytes(), 0, content.length()))
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_content_end, 0, esc_barcode_1d_content_end.length))
            return false;

        return true;
    }

    /**
     * 二维条码打印
     *
     * @param size    二维条码大小：1~4
     * @param content 二维条码内容
     * @return true表示成功，false表示失败
     */
    public boolean esc_print_barcode_2d(int size, String content) {

        /*二维条码大小指令*/
        byte[] esc_barcode_2d_size = {0x1d, 0x77, 0x04};
        /*二维条码大小*/
        if (size == 0x01)
            esc_barcode_2d_size[2] = 1;
        else if (size == 0x02)
            esc_barcode_2d_size[2] = 2;
        else if (size == 0x03)
            esc_barcode_2d_size[2] = 3;
        else
            esc_barcode_2d_size[2] = 4;

        // Sizes 1 to 3 pass through; every other value, 0 and negative ones included, sends 4.
        if (!mAPI.isConnected())
            return false;
        if (!mAPI.writeBuffer(esc_barcode_2d_size, 0, esc_barcode_2d_size.length))
            return false;

        /*条码内容指令*/
        byte[] esc_print_barcode_2d_type = {0x1d, 0x6b, 0x20};

        if (!mAPI.isConnected())
            return false;
        // Type byte 0x20 in GS k marks this as the 2D code; the content follows.
        if (!mAPI.writeBuffer(esc_print_barcode_2d_type, 0, esc_print_barcode_2d_type.length))
            return false;

        /*条码内容结束指令*/
        byte[] esc_barcode_1d_content_end = {0x00};
        if (!mAPI.isConnected())
            return false;
        // Same content framing as esc_barcode_1d: the first content.length() bytes of the
        // default-charset encoding, then a 0x00 terminator.
        if (!mAPI.writeBuffer(content.getBytes(), 0, content.length()))
            return false;
        if (!mAPI.writeBuffer(esc_barcode_1d_content_end, 0, esc_barcode_1d_content_end.length))
            return false;

        // True only after the size, type, content and terminator were all written.
        return true;
    }
}
