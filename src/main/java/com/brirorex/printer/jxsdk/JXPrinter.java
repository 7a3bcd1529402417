/*
 * Provides one blocking entry point over four printer command sets: CPCL, ESC, a GuoJiang_CMD set
 * and a Global_CMD set, all built in the constructor on one shared JXInterfaceAPI. Nearly every
 * public method logs its arguments through JXLog, submits the matching call on the command object
 * to the executor from JXExecutors.printer(), and waits on get(), so the calling thread is held
 * until that command returns. Any exception from the task or from the wait is printed, logged and
 * turned into a failure value: false, null, -1 or 4, depending on the return type. The static init
 * sets up JXLog and JXJNISDK, and clear shuts the executors down. A few methods skip the executor
 * entirely: raw CPCL writes and reads, the white background switch, and the upgrade methods, which
 * hand off to a new JXUpgradeService.
 */
package com.brirorex.printer.jxsdk;

import android.content.Context;
import android.graphics.Bitmap;

import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXFontLibInfo;
import com.brirorex.printer.model.JXHeadAndBatteryInfo;
import com.brirorex.printer.model.JXOptocouplerInfo;
import com.brirorex.printer.model.JXPrinterStatus;
import com.brirorex.printer.model.JXSupportInfo;
import com.brirorex.printer.model.JXUsageDataInfo;
import com.brirorex.printer.utils.JXJNISDK;

/**
 * Holds one command object per protocol; each is assigned only in the constructor, so every
 * wrapper below works with the objects created there.
 */
public final class JXPrinter {

    /**
     * Log tag passed to every JXLog.d_method, JXLog.d and JXLog.e call in this class.
     */
    private static final String TAG = "JXPrinter";

    public static final int CONNECT_TYPE_BLUETOOTH = 1;
    public static final int CONNECT_TYPE_USB = 2;

    /**
     * gj serves the gj_ methods, both upgrade methods and info_printer_status; esc, cpcl and
     * global serve the methods with the matching prefix, and the unprefixed drawMultipleLineText
     * also goes through cpcl.
     */
    private GuoJiang_CMD gj;
    private ESC_CMD esc;
    private CPCL_CMD cpcl;
    private Global_CMD global;

    /**
     * A null interfaceAPI is logged and rejected with IllegalArgumentException before any command
     * object is built, so a constructed printer always has all four fields set.
     */
    public JXPrinter(JXInterfaceAPI interfaceAPI) {
        if (interfaceAPI == null) {
            JXLog.e(TAG, "interfaceApi must not be null!");
            throw new IllegalArgumentException("interfaceApi must not be null");
        }
        // All four command objects receive the same interfaceAPI instance, so CPCL, ESC, gj and
        // global calls share one interface object.
        this.gj = new GuoJiang_CMD(interfaceAPI);
        this.esc = new ESC_CMD(interfaceAPI);
        this.cpcl = new CPCL_CMD(interfaceAPI);
        this.global = new Global_CMD(interfaceAPI);
    }

    /**
     * Init log switch and JXJNISDK
     *
     * @param context Context of application
     * @param isDebug sign of debug mode, true(show all logs), false(hide all logs)
     */
    public static void init(Context context, boolean isDebug) {
        // JXLog is initialised before JXJNISDK.init runs, so the debug switch is already set when
        // the JNI layer starts up.
        JXLog.init(context, isDebug);
        JXJNISDK.init();
    }

    /**
     * Unlike the queued wrappers, this sends the raw CPCL string through cpcl on the caller's own
     * thread; there is no catch, so any exception from portSendCmd reaches the caller instead of
     * becoming false.
     */
    public boolean cpcl_writeCmd(String cpclStr) {
        return cpcl.portSendCmd(cpclStr);
    }

    /**
     * Also runs directly on the caller's thread with no catch; delayTime goes to
     * cpcl.readSendCmdResult unchanged, and that method decides how it is used.
     */
    public boolean cpcl_readCmdResult(int delayTime){
        return cpcl.readSendCmdResult(delayTime);
    }

    public boolean cpcl_pageSetup(int labelSizeWidth, int labelSizeHeight){
        // The lambda captures the width and height, the executor runs cpcl.pageSetup, and get()
        // waits for its boolean; an exception from the task or from the wait ends in the catch
        // below and yields false.
        try {
            JXLog.d_method(TAG, "cpcl_pageSetup", labelSizeWidth, labelSizeHeight);
            return JXExecutors.printer().execute(() -> cpcl.pageSetup(labelSizeWidth, labelSizeHeight)).get();
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is recorded twice, as a stack trace and as a JXLog error; an exception
            // with no message is logged as the text "null" because of the string concatenation.
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * Overload chosen by the extra quantity argument; it reaches cpcl.pageSetup's three-argument
     * form with all values unchanged.
     */
    public boolean cpcl_pageSetup(int labelSizeWidth, int labelSizeHeight, int quantity){
        try {
            JXLog.d_method(TAG, "cpcl_pageSetup", labelSizeWidth, labelSizeHeight, quantity);
            return JXExecutors.printer().execute(() -> cpcl.pageSetup(labelSizeWidth, labelSizeHeight, quantity)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * quantity and height_shift are forwarded unchanged to cpcl.print; false means either the task
     * returned false or something threw.
     */
    public boolean cpcl_print(int quantity, int height_shift){
        try {
            JXLog.d_method(TAG, "cpcl_print", quantity, height_shift);
            return JXExecutors.printer().execute(() -> cpcl.print(quantity, height_shift)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * Arguments reach cpcl.drawBox in the same order, with lineWidth first and the start and end
     * corners after it.
     */
    public boolean cpcl_drawBox(int lineWidth, int start_x, int start_y, int end_x, int end_y){
        try {
            JXLog.d_method(TAG, "cpcl_drawBox", lineWidth, start_x, start_y, end_x, end_y);
            return JXExecutors.printer().execute(() -> cpcl.drawBox(lineWidth, start_x, start_y, end_x, end_y)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 画线
     *
     * @param thick         厚度
     * @param start_x       起始位置X
     * @param start_y       起始位置Y
     * @param end_x         结束位置X
     * @param end_y         结束位置Y
     * @param allLineOrCurr 整条线还是一段线 true = 整条 false = 一段
     */
    public boolean cpcl_drawLine(int thick, int start_x, int start_y, int end_x, int end_y, boolean allLineOrCurr) {
        // All six arguments, including the whole-line or segment flag described above, are
        // forwarded to cpcl.drawLine in the same order.
        try {
            JXLog.d_method(TAG, "cpcl_drawLine", thick, start_x, start_y, end_x, end_y, allLineOrCurr);
            return JXExecutors.printer().execute(() -> cpcl.drawLine(thick, start_x, start_y, end_x, end_y, allLineOrCurr)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * Has no cpcl_ prefix but still draws through cpcl.drawMultipleLineText; isBold is sent as the
     * int 1 or 0, and the two trailing flags are fixed to false.
     */
    public boolean drawMultipleLineText(String str, int size, int start_x, int start_y, int maxLengthX, int lineSpacing, int fontMagnification, boolean align, boolean isBold){
        try {
            JXLog.d_method(TAG, "drawMultipleLineText", str, size, start_x, start_y, maxLengthX, lineSpacing, fontMagnification, align, isBold);
            return JXExecutors.printer().execute(() -> cpcl.drawMultipleLineText(str, size, start_x, start_y, maxLengthX, lineSpacing, isBold ? 1 : 0, false, false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 打印文本
     *
     * @param start_x 起点的x方向
     * @param start_y 起点的y方向
     * @param str     要打印的内容
     * @param size    字体大小
     */
    public boolean cpcl_drawText(int start_x, int start_y, String str, int size, int fontMagnification, int lineSpacing, boolean align, boolean isBold) {
        try {
            JXLog.d_method(TAG, "cpcl_drawText", start_x, start_y, str, size, fontMagnification, lineSpacing, align, isBold);
            // Calls cpcl.drawText's eight-argument form: bold is sent as 1 or 0, the argument
            // after size is fixed to 0, and the last two flags are fixed to false.
            return JXExecutors.printer().execute(() -> cpcl.drawText(start_x, start_y, str, size, 0, isBold ? 1 : 0, false, false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }


    public boolean cpcl_drawText(int start_x, int start_y, int end_x, int end_y, String str, int size, int lineSpacing, int fontMagnification, boolean align, boolean isBold) {
        try {
            JXLog.d_method(TAG, "cpcl_drawText", start_x, start_y, end_x, end_y, str, size, lineSpacing, fontMagnification, align, isBold);
            // Turns the two corners into a width and a height before forwarding. For example,
            // start (10, 20) and end (210, 80) reach cpcl.drawText as width 200 and height 60; an
            // end smaller than its start gives a negative size, which is passed on as it is.
            return JXExecutors.printer().execute(() -> cpcl.drawText(start_x, start_y, end_x - start_x, end_y - start_y, str, size, 0, isBold ? 1 : 0, false, false)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * CPCL打印条形码
     *
     * @param start_x     起点x方向的位置
     * @param start_y     起点y方向的位置
     * @param content     条码的内容
     * @param barCodeType 条码的类型
     * @param Height      条码的高度
     */
    public boolean cpcl_drawBarCode(int start_x, int start_y, String content, int barCodeType, int width, int ratio, int Height) {
        try {
            JXLog.d_method(TAG, "cpcl_drawBarCode", start_x, start_y, content, barCodeType, width, ratio, Height);
            // This seven-argument form inserts 0 right after barCodeType and then passes width and
            // Height, which selects cpcl.drawBarCode's seven-argument overload.
            return JXExecutors.printer().execute(() -> cpcl.drawBarCode(start_x, start_y, content, barCodeType, 0, width, Height)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean cpcl_drawBarCode(int start_x, int start_y, String content, int barCodeType, int width, int ratio, int Height, int HRI_Align, int rotate) {
        try {
            JXLog.d_method(TAG, "cpcl_drawBarCode", start_x, start_y, content, barCodeType, width, ratio, Height, HRI_Align, rotate);
            // All nine arguments go to cpcl.drawBarCode in the same order, so the caller sets
            // HRI_Align and rotate directly.
            return JXExecutors.printer().execute(() -> cpcl.drawBarCode(start_x, start_y, content, barCodeType, width, ratio, Height, HRI_Align, rotate)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean cpcl_drawQrCode(int start_x, int start_y, String content, int level, int cellWidth, int rotate) {
        try {
            JXLog.d_method(TAG, "cpcl_drawQrCode", start_x, start_y, content, level, cellWidth, rotate);
            // The argument order changes here: cpcl.drawQrCode takes rotate before level and
            // cellWidth. For example, a call with (10, 10, "A", 2, 4, 90) becomes drawQrCode(10,
            // 10, "A", 90, 2, 4).
            return JXExecutors.printer().execute(() -> cpcl.drawQrCode(start_x, start_y, content, rotate, level, cellWidth)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }

    }

    /**
     * 打印图片
     *
     * @param start_x 起点x方向
     * @param start_y 起点y方向
     * @param width   图片的宽
     * @param Height  图片的高
     * @param bitmap  图片
     */
    public boolean cpcl_drawGraphic(int start_x, int start_y, int width, int Height, Bitmap bitmap) {
        try {
            JXLog.d_method(TAG, "cpcl_drawGraphic", start_x, start_y, width, Height, bitmap);
            // The bitmap and its target width and Height are forwarded as given; this wrapper
            // neither scales nor inspects the bitmap, so cpcl.drawGraphic handles a null or
            // mismatched image.
            return JXExecutors.printer().execute(() -> cpcl.drawGraphic(start_x, start_y, width, Height, bitmap)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public JXPrinterStatus cpcl_printerStatus() {
        try {
            JXLog.d_method(TAG, "cpcl_info_printer_status");
            // Returns the status object built by cpcl.printerStatus, or null when the task or the
            // wait throws, so callers must check for null before reading fields.
            return JXExecutors.printer().execute(() -> cpcl.printerStatus()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    /**
     * 走纸
     */
    public boolean cpcl_feed() {
        try {
            JXLog.d_method(TAG, "cpcl_feed");
            // Takes no arguments and forwards to cpcl.feed; false on any exception.
            return JXExecutors.printer().execute(() -> cpcl.feed()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 在起点与终点之间绘制条码
     */
    public boolean cpcl_drawBarCode(int start_x, int start_y, int lastPostX, int lastPostY, String content,
                                int barCodeType, int width, int ratio, int barCodeWid , int columnsGap) {
        try {
            JXLog.d_method(TAG, "cpcl_drawBarCode", start_x, start_y, lastPostX, lastPostY, content, barCodeType, width, ratio, barCodeWid , columnsGap);
            // Overload chosen by its ten arguments; lastPostX and lastPostY go to cpcl as end
            // coordinates unchanged, unlike the four-corner cpcl_drawText, which converts them to
            // a size first.
            return JXExecutors.printer().execute(() -> cpcl.drawBarCode(start_x, start_y, lastPostX, lastPostY, content, barCodeType, width, ratio, barCodeWid , columnsGap)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_reset() {
        try {
            JXLog.d_method(TAG, "esc_reset");
            // Forwards to esc.esc_reset through the executor; false on any exception.
            return JXExecutors.printer().execute(() -> esc.esc_reset()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_write_bytes(byte[] blcData) {
        try {
            JXLog.d_method(TAG, "esc_write_bytes");
            // blcData is handed to esc.esc_write_bytes as the same array reference, and the log
            // records only the method name, not the bytes.
            return JXExecutors.printer().execute(() -> esc.esc_write_bytes(blcData)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_print_text(String result){
        try {
            JXLog.d_method(TAG, "esc_write_text ", result);
            // The text is forwarded unchanged, and the log records the full string.
            return JXExecutors.printer().execute(() -> esc.esc_print_text(result)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_bold(boolean isBold) {
        try {
            JXLog.d_method(TAG, "esc_write_text ", isBold);
            // The boolean goes straight to esc.esc_bold, which decides the bytes for on and off.
            return JXExecutors.printer().execute(() -> esc.esc_bold(isBold)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_underline(int n/*点数*/) {
        try {
            JXLog.d_method(TAG, "esc_underline ", n);
            // n is the dot count named in the inline note and is forwarded unchanged.
            return JXExecutors.printer().execute(() -> esc.esc_underline(n)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_print_formfeed() {
        try {
            JXLog.d_method(TAG, "esc_print_formfeed ");
            // No-argument overload of esc_print_formfeed; the overload that takes a height appears
            // further down.
            return JXExecutors.printer().execute(() -> esc.esc_print_formfeed()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_next_horizontal_tab() {
        try {
            JXLog.d_method(TAG, "esc_next_horizontal_tab ");
            // Forwards to esc.esc_next_horizontal_tab; the stops it moves between are set with
            // esc_horizontal_tab_position.
            return JXExecutors.printer().execute(() -> esc.esc_next_horizontal_tab()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 走纸到黑标位置
     */
    public boolean esc_left_black_label() {
        try {
            JXLog.d_method(TAG, "esc_left_black_label");
            // Forwards to esc.esc_left_black_label with no arguments; false on any exception.
            return JXExecutors.printer().execute(() -> esc.esc_left_black_label()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_print_formfeed(int height) {
        try {
            JXLog.d_method(TAG, "esc_print_formfeed", height);
            // Overload with a height argument, forwarded unchanged to esc.esc_print_formfeed(int).
            return JXExecutors.printer().execute(() -> esc.esc_print_formfeed(height)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_print_formfeed_row(int line) {
        try {
            JXLog.d_method(TAG, "esc_print_formfeed_row", line);
            // line is forwarded unchanged to esc.esc_print_formfeed_row.
            return JXExecutors.printer().execute(() -> esc.esc_print_formfeed_row(line)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_character_code_page(int para) {
        try {
            JXLog.d_method(TAG, "esc_character_code_page", para);
            // para is forwarded unchanged as the code page selector.
            return JXExecutors.printer().execute(() -> esc.esc_character_code_page(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_print_enter() {
        try {
            JXLog.d_method(TAG, "esc_print_enter");
            // Forwards to esc.esc_print_enter with no arguments.
            return JXExecutors.printer().execute(() -> esc.esc_print_enter()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置字符右间距
     */
    public boolean esc_right_spacing(int n) {
        try {
            JXLog.d_method(TAG, "esc_right_spacing", n);
            // n is forwarded unchanged; no range check happens in this wrapper.
            return JXExecutors.printer().execute(() -> esc.esc_right_spacing(n)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /***
     设置打印的模式
     @param m byte
     bit0, 无效
     bit1, 0=关闭逆向打印, 1=打开逆向打印
     bit2, 0=单打印, 1=双打印
     bit3, 0=E模式, 1=B模式
     bit4, 0=正常字体, 1=大字体
     bit6, 0=关闭上划线, 1=打开上划线
     bit7, 0=关闭下划线, 1=打开下划线*/
    public boolean esc_print_mode(int m) {
        try {
            JXLog.d_method(TAG, "esc_print_mode", m);
            // m is forwarded whole, so several bits can be set at once. For example, 0x88 sets
            // bit3 and bit7, which the list above reads as B mode with underline on.
            return JXExecutors.printer().execute(() -> esc.esc_print_mode(m)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 绝对打印位置: 从打印起始位置到、起到点为(nH*256 + nL) * 0.125mm的打印位置
     */
    public boolean esc_absolute_print_position(int _nL) {

        // Splits the position into a low byte nL and a high byte nH that the formula above
        // recombines. For example, 600 gives nL 88 and nH 2, since 2*256+88 = 600, which is 75 mm.
        // Only the low 16 bits survive, so 65536 sends 0 and 0, and -1 sends 255 and 255.
        int nL = _nL & 0xFF, nH = (_nL >> 8) & 0xFF;
        try {
            JXLog.d_method(TAG, "esc_absolute_print_position", nL, nH);
            return JXExecutors.printer().execute(() -> esc.esc_absolute_print_position(nL, nH)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * m=0, 8                  - dpi单密度
     * m=1, 8                  - dpi双密度
     * m=32, 24                - dpi单密度
     * m=33, 24                - dpi双密度
     *
     * @param bitmap 图片
     */
    public boolean esc_bitmap_mode(int m, Bitmap bitmap) {
        try {
            JXLog.d_method(TAG, "esc_bitmap_mode", m, bitmap);
            // m picks one of the density modes listed above and is forwarded with the bitmap
            // unchanged.
            return JXExecutors.printer().execute(() -> esc.esc_bitmap_mode(m, bitmap)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置对齐方式
     *
     * @param type 0(左对齐) 1(居中) 2(右齐) 3（自动对齐）
     */
    public boolean esc_align(int type) {
        try {
            JXLog.d_method(TAG, "esc_align", type);
            // type follows the 0 to 3 mapping above and is forwarded without a range check.
            return JXExecutors.printer().execute(() -> esc.esc_align(type)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置字符的高宽倍数
     */
    public boolean esc_character_size(int size) {
        try {
            JXLog.d_method(TAG, "esc_character_size", size);
            // size is forwarded unchanged to esc.esc_character_size.
            return JXExecutors.printer().execute(() -> esc.esc_character_size(size)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 选择字体
     *
     * @param n 0，1，2
     */
    public boolean esc_font(int n) {
        try {
            JXLog.d_method(TAG, "esc_font", n);
            // n is forwarded unchanged; values outside 0, 1 and 2 are not filtered here.
            return JXExecutors.printer().execute(() -> esc.esc_font(n)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置国际字符集
     */
    public boolean esc_national_character_set(int para) {
        try {
            JXLog.d_method(TAG, "esc_national_character_set", para);
            // para is forwarded unchanged as the character set selector.
            return JXExecutors.printer().execute(() -> esc.esc_national_character_set(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean esc_rotate(int para) {
        try {
            JXLog.d_method(TAG, "esc_rotate", para);
            // para is forwarded unchanged to esc.esc_rotate.
            return JXExecutors.printer().execute(() -> esc.esc_rotate(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 相对打印位置： 从本行当前打印位置向(nH*256 + nL) * 0.125mm个点位置
     */
    public boolean esc_relative_print_position(int _nL) {
        // Uses the same byte split as esc_absolute_print_position. For example, 300 gives nL 44
        // and nH 1, which is 300 * 0.125 mm = 37.5 mm from the current position.
        int nL = _nL & 0xFF;
        int nH = (_nL >> 8) & 0xFF;
        try {
            // Logs the undivided _nL instead of the two bytes that are actually sent.
            JXLog.d_method(TAG, "esc_relative_print_position", _nL);
            return JXExecutors.printer().execute(() -> esc.esc_relative_print_position(nL, nH)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 打开或关闭设备黑白反显模式
     * isOpenReverse  true(打开黑白反显) false(关闭黑白反显)
     */
    public boolean esc_black_white_reverse(boolean isOpenReverse) {
        try {
            JXLog.d_method(TAG, "esc_black_white_reverse", isOpenReverse);
            // The flag goes straight to esc.esc_black_white_reverse: true turns reverse printing
            // on and false turns it off.
            return JXExecutors.printer().execute(() -> esc.esc_black_white_reverse(isOpenReverse)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /***
     * 打印一维条码
     * @param HRI 0(不打印) 1(上方打印) 2(下方打印) 3(上下方都打印)
     * @param Font 0(12*24) 1(9*16)
     * @param width 1-5
     * @param Height 点数
     * @param type 4 = CODABAR  6 = CODE128
     * @param content 内容
     *
     * */
    public boolean esc_barcode_1d(int HRI, int Font, int width, int Height, int type, String content) {
        try {
            JXLog.d_method(TAG, "esc_barcode_1d", HRI, Font, width, Height, type, content);
            // Arguments are forwarded in the same order. For example, HRI 2, Font 0, width 2,
            // Height 80 and type 6 asks for a CODE128 code with its text printed below, in the
            // 12*24 font.
            return JXExecutors.printer().execute(() -> esc.esc_barcode_1d(HRI, Font, width, Height, type, content)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 打印2D码
     * size 范围从1-16
     */
    public boolean esc_print_barcode_2d(int size/*1-16*/, String content) {
        try {
            JXLog.d_method(TAG, "esc_print_barcode_2d", size, content);
            // size is documented as 1 to 16 but is forwarded without clamping, so out-of-range
            // values reach esc.esc_print_barcode_2d unchanged.
            return JXExecutors.printer().execute(() -> esc.esc_print_barcode_2d(size, content)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 默认行高
     */
    public boolean esc_default_line_height() {
        try {
            JXLog.d_method(TAG, "esc_default_line_height");
            // Takes no arguments; it is the counterpart of esc_line_height, which sets an explicit
            // row height.
            return JXExecutors.printer().execute(() -> esc.esc_default_line_height()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /***
     * 直接设置行高，0 - 255
     */
    public boolean esc_line_height(int rowHeight) {
        try {
            JXLog.d_method(TAG, "esc_line_height", rowHeight);
            // rowHeight is forwarded as an int, so the documented 0 to 255 range is not enforced
            // in this wrapper.
            return JXExecutors.printer().execute(() -> esc.esc_line_height(rowHeight)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置水平制表位置
     */
    public boolean esc_horizontal_tab_position(int[] para) {
        try {
            JXLog.d_method(TAG, "esc_horizontal_tab_position", para);
            // para is passed on as the same array; its length and ordering are left to
            // esc.esc_horizontal_tab_position.
            return JXExecutors.printer().execute(() -> esc.esc_horizontal_tab_position(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 左起始位置整体向右边偏移
     */
    public boolean esc_left_margin(int _nL) {
        // Splits the margin like the print position methods. For example, 16 gives nL 16 and nH 0,
        // and 260 gives nL 4 and nH 1.
        int nL = _nL & 0xFF;
        int nH = (_nL >> 8) & 0xFF;
        try {
            JXLog.d_method(TAG, "esc_left_margin", nL, nH);
            return JXExecutors.printer().execute(() -> esc.esc_left_margin(nL, nH)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置定位单位
     *
     * @param Horizontal 横轴
     * @param Vertical   纵轴
     */
    public boolean esc_move_unit(int Horizontal, int Vertical) {
        try {
            JXLog.d_method(TAG, "esc_move_unit", Horizontal, Vertical);
            // Horizontal and Vertical are forwarded unchanged, in that order.
            return JXExecutors.printer().execute(() -> esc.esc_move_unit(Horizontal, Vertical)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置打印区域宽度
     */
    public boolean esc_print_area_width(int _nL) {
        // Uses the same low and high byte split. For example, 384 gives nL 128 and nH 1, since 256
        // + 128 = 384.
        int nL = _nL & 0xFF;
        int nH = (_nL >> 8) & 0xFF;
        try {
            JXLog.d_method(TAG, "esc_print_area_width", _nL);
            return JXExecutors.printer().execute(() -> esc.esc_print_area_width(nL, nH)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 选择切纸模式
     */
    public boolean esc_select_cutting_mode() {
        try {
            JXLog.d_method(TAG, "esc_select_cutting_mode");
            // No-argument overload; esc_select_cutting_mode(int) further down lets the caller pass
            // the mode value m.
            return JXExecutors.printer().execute(() -> esc.esc_select_cutting_mode()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 打开或关闭汉字模式
     */
    public boolean esc_chinese_mode(boolean isLangue) {
        try {
            JXLog.d_method(TAG, "esc_chinese_mode", isLangue);
            // The boolean is forwarded unchanged to esc.esc_chinese_mode.
            return JXExecutors.printer().execute(() -> esc.esc_chinese_mode(isLangue)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 选择字体大小 2倍宽 0x04 2倍高0x08
     */
    public boolean esc_chinese_character_mode(int para) {
        try {
            JXLog.d_method(TAG, "esc_chinese_character_mode", para);
            // The flags in the doc comment can be combined. For example, 0x04 | 0x08 = 0x0C asks
            // for both double width and double height.
            return JXExecutors.printer().execute(() -> esc.esc_chinese_character_mode(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 是否带下划线
     */
    public boolean esc_chinese_character_underline_mode(int para) {
        try {
            JXLog.d_method(TAG, "esc_chinese_character_underline_mode", para);
            // para is forwarded unchanged to esc.esc_chinese_character_underline_mode.
            return JXExecutors.printer().execute(() -> esc.esc_chinese_character_underline_mode(para)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 自定义汉字
     */
    public boolean esc_define_chinese_character(int number, byte[] byteArray) {
        try {
            JXLog.d_method(TAG, "esc_define_chinese_character", number);
            // Only number is logged; byteArray goes to esc.esc_define_chinese_character as the
            // same reference.
            return JXExecutors.printer().execute(() -> esc.esc_define_chinese_character(number, byteArray)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 汉字倍高倍宽
     *
     * @param mode true(打开) false(取消)
     */
    public boolean esc_chinese_character_twice_height_width(boolean mode) {
        try {
            JXLog.d_method(TAG, "esc_chinese_character_twice_height_width", mode);
            // true turns double height and width on, and false cancels it, as documented above.
            return JXExecutors.printer().execute(() -> esc.esc_chinese_character_twice_height_width(mode)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 走纸到黑标位置
     */
    public boolean esc_print_to_right_black_label() {
        try {
            JXLog.d_method(TAG, "esc_print_to_right_black_label");
            // Forwards to esc.esc_print_to_right_black_label with no arguments.
            return JXExecutors.printer().execute(() -> esc.esc_print_to_right_black_label()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 走纸到标签位置
     */
    public boolean esc_print_to_label() {
        try {
            JXLog.d_method(TAG, "esc_print_to_label");
            // Forwards to esc.esc_print_to_label with no arguments.
            return JXExecutors.printer().execute(() -> esc.esc_print_to_label()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 设置切刀的模式
     */
    public boolean esc_select_cutting_mode(int m) {
        try {
            JXLog.d_method(TAG, "esc_select_cutting_mode", m);
            // Overload taking m, forwarded unchanged to esc.esc_select_cutting_mode(int).
            return JXExecutors.printer().execute(() -> esc.esc_select_cutting_mode(m)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /***
     光栅打印位图
     @param bitmap 图片
     @param m 打印模式
     */
    public boolean esc_print_grating_bitmap(int m, Bitmap bitmap) {
        try {
            JXLog.d_method(TAG, "esc_print_grating_bitmap", m, bitmap);
            // m and the bitmap are forwarded unchanged; any conversion of the image happens inside
            // esc.esc_print_grating_bitmap.
            return JXExecutors.printer().execute(() -> esc.esc_print_grating_bitmap(m, bitmap)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 定义并打印下载位图
     */
    public boolean esc_define_print_download_bitmap(int x, int y, byte[] bdata, int m) {
        try {
            JXLog.d_method(TAG, "esc_define_print_download_bitmap", x, y, bdata, m);
            // x, y, the raw bdata and m are forwarded in that order.
            return JXExecutors.printer().execute(() -> esc.esc_define_print_download_bitmap(x, y, bdata, m)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * query printer status
     *
     * @return printer status, null on failure
     */
    public JXPrinterStatus gj_info_printer_status() {
        // In the gj_ wrappers, the debug log call comes before the try block rather than inside
        // it.
        JXLog.d_method(TAG, "info_printer_status");
        try {
            // Returns the status built by gj.gj_printer_status, or null on any exception;
            // info_printer_status at the end of the class returns this same result.
            return JXExecutors.printer().execute(() -> gj.gj_printer_status()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public JXHeadAndBatteryInfo gj_info_head_temperature_voltage() {
        JXLog.d_method(TAG, "gj_info_head_temperature_voltage");
        try {
            // null on any exception, so callers must check for null before reading the head and
            // battery fields.
            return JXExecutors.printer().execute(() -> gj.gj_info_head_temperature_voltage()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public JXSupportInfo gj_info_support() {
        JXLog.d_method(TAG, "gj_info_support");
        try {
            // Returns gj's support info, or null when the task or the wait throws.
            return JXExecutors.printer().execute(() -> gj.gj_info_support()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    /**
     * 测试授权设备是否合法
     *
     * @return true 表示是合法客户，false 则是非法设备
     */
    public boolean gj_test_device_legality() {
        JXLog.d_method(TAG, "gj_test_device_legality");
        try {
            // false covers both a device that fails the check and any exception, so the return
            // value alone cannot tell the two apart.
            return JXExecutors.printer().execute(() -> gj.gj_test_device_legality()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public String gj_info_firmware_version() {
        JXLog.d_method(TAG, "gj_info_firmware_version");
        try {
            // Returns the version string from gj, or null on failure.
            return JXExecutors.printer().execute(() -> gj.gj_info_firmware_version()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public JXUsageDataInfo gj_info_usage_data() {
        JXLog.d_method(TAG, "gj_info_usage_data");
        try {
            // Returns gj's usage data object, or null on failure.
            return JXExecutors.printer().execute(() -> gj.gj_info_usage_data()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public String gj_info_configuration(int id) {
        JXLog.d_method(TAG, "gj_info_usage_data", id);
        try {
            // id is forwarded unchanged; null means the query failed or threw.
            return JXExecutors.printer().execute(() -> gj.gj_info_configuration(id)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public boolean gj_set_configuration(int id, String value) {
        JXLog.d_method(TAG, "gj_set_configuration", value);
        try {
            // id and value go to gj.gj_set_configuration together, and the result is false on any
            // exception.
            return JXExecutors.printer().execute(() -> gj.gj_set_configuration(id, value)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_set_save_configuration() {
        JXLog.d_method(TAG, "gj_set_save_configuration");
        try {
            // Forwards to gj.gj_set_save_configuration with no arguments.
            return JXExecutors.printer().execute(() -> gj.gj_set_save_configuration()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_set_power_off() {
        JXLog.d_method(TAG, "gj_set_power_off");
        try {
            // Forwards to gj.gj_set_power_off; false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_set_power_off()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_print_self_check_page() {
        JXLog.d_method(TAG, "gj_print_self_check_page");
        try {
            // Forwards to gj.gj_print_self_check_page; false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_print_self_check_page()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * -1 is returned on exception, so callers should not read -1 as a measured speed. This method
     * and every wrapper after it up to clear skip the d_method debug log.
     */
    public int gj_test_print_speed() {
        try {
            return JXExecutors.printer().execute(() -> gj.gj_test_print_speed()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return -1;
        }
    }

    public int gj_test_feed_speed() {
        try {
            // Same -1 failure value as gj_test_print_speed.
            return JXExecutors.printer().execute(() -> gj.gj_test_feed_speed()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return -1;
        }
    }

    public boolean gj_test_paper_feed_accuracy() {
        try {
            // Returns gj's result, or false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_test_paper_feed_accuracy()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_test_print_accuracy() {
        try {
            // Returns gj's result, or false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_test_print_accuracy()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_test_print_quality_blackness() {
        try {
            // Returns gj's result, or false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_test_print_quality_blackness()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public int gj_info_single_byte_font_lib_count() {
        try {
            // -1 on failure, so a loop written as i < count runs zero times when the query fails
            // instead of going out of range.
            return JXExecutors.printer().execute(() -> gj.gj_info_single_byte_font_lib_count()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return -1;
        }
    }

    public int gj_info_double_byte_font_lib_count() {
        try {
            // Same -1 failure value as the single-byte count.
            return JXExecutors.printer().execute(() -> gj.gj_info_double_byte_font_lib_count()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return -1;
        }
    }

    public JXFontLibInfo gj_info_single_byte_font_lib(int index) {
        try {
            // index is forwarded unchanged; null on failure.
            return JXExecutors.printer().execute(() -> gj.gj_info_single_byte_font_lib(index)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public JXFontLibInfo gj_info_double_byte_font_lib(int index) {
        try {
            // index is forwarded unchanged; null on failure.
            return JXExecutors.printer().execute(() -> gj.gj_info_double_byte_font_lib(index)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public boolean gj_set_label_size(int printerDensity, int tagSpace, int labelQTY) {
        try {
            // printerDensity, tagSpace and labelQTY are forwarded in that order.
            return JXExecutors.printer().execute(() -> gj.gj_set_label_size(printerDensity, tagSpace, labelQTY)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_print_dot_matrix(int size, int startDotDistance, float characteristicDistance) {
        try {
            // The float characteristicDistance is forwarded as a float, with no rounding in this
            // wrapper.
            return JXExecutors.printer().execute(() -> gj.gj_print_dot_matrix(size, startDotDistance, characteristicDistance)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_test_print_line(int length, int height, int thickness, int leftLineDistance, int rightLineDistance) {
        try {
            // The five line parameters are forwarded in the same order.
            return JXExecutors.printer().execute(() -> gj.gj_test_print_line(length, height, thickness, leftLineDistance, rightLineDistance)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_print_repeat_forward(int repeats) {
        try {
            // The public name differs from the call it makes: it maps to
            // gj.gj_set_print_forward_repeat, with repeats unchanged.
            return JXExecutors.printer().execute(() -> gj.gj_set_print_forward_repeat(repeats)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_print_repeat_backward(int repeats) {
        try {
            // Maps to gj.gj_set_print_backward_repeat, with repeats unchanged.
            return JXExecutors.printer().execute(() -> gj.gj_set_print_backward_repeat(repeats)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_set_mode_bluetooth_upgrade() {
        try {
            // Forwards to gj.gj_set_mode_bluetooth_upgrade; false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_set_mode_bluetooth_upgrade()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_set_mode_usb_upgrade() {
        try {
            // Forwards to gj.gj_set_mode_usb_upgrade; false on any exception.
            return JXExecutors.printer().execute(() -> gj.gj_set_mode_usb_upgrade()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public JXOptocouplerInfo gj_info_optocoupler_volume() {
        try {
            // Returns gj's optocoupler info, or null on failure.
            return JXExecutors.printer().execute(() -> gj.gj_info_optocoupler_volume()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return null;
        }
    }

    public boolean gj_motor_control(int direction, int speed, int thickFreedom) {
        try {
            // Maps to gj.gj_set_motor_control, with direction, speed and thickFreedom in that
            // order.
            return JXExecutors.printer().execute(() -> gj.gj_set_motor_control(direction, speed, thickFreedom)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean gj_test_communication(int testTimesMSB, int testTimesLSB) {
        try {
            // testTimesMSB and testTimesLSB are forwarded as two separate ints; this wrapper does
            // not combine them.
            return JXExecutors.printer().execute(() -> gj.gj_test_communication(testTimesMSB, testTimesLSB)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * test communication continuously
     *
     * @return status code: if equals 0, means success; otherwise means failure.
     * status code meaning: 0(success), 1(invalid params), 2(not connected), 3(write failed), 4(read failed).
     */
    public int gj_test_communication_continuously(int packageSize, int packageCount,
                                              boolean isRandomData, int delay) {
        try {
            // An exception here returns 4, which the code list above assigns to a read failure, so
            // a task that threw and a failed read give the same code.
            return JXExecutors.printer().execute(() -> gj.gj_test_communication_continuously(
                    packageSize, packageCount, isRandomData, delay)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return 4;
        }
    }

    /**
     * upgrade firmware
     *
     * @param connectType connect type
     * @param file firmware file
     * @return JXUpgradeService instance
     */
    public JXUpgradeService gj_upgrade_firmware(int connectType, byte[] file, JXUpgradeListener listener) {
        // A null or empty file, or a null listener, returns null before any service is created, so
        // callers must check for null.
        if (file == null || file.length <= 0 || listener == null) {
            return null;
        }
        // Every call creates a new JXUpgradeService under the same fixed name. The upgrade is
        // handed to it directly, not through the printer executor, together with the same gj
        // instance the gj_ methods use, and the caller gets that service back.
        JXUpgradeService upgradeService = new JXUpgradeService("JXFirmwareUpgrade");
        upgradeService.upgradeFirmware(connectType, gj, file, listener);
        return upgradeService;
    }

    /**
     * upgrade font
     *
     * @param connectType connect type
     * @param file font file
     * @return JXUpgradeService instance
     */
    public JXUpgradeService gj_upgrade_font(int connectType, byte[] file, JXUpgradeListener listener) {
        // Same input checks as gj_upgrade_firmware: a null or empty font file, or a null listener,
        // returns null.
        if (file == null || file.length <= 0 || listener == null) {
            return null;
        }
        // A new service is created for each call, and upgradeFont receives connectType, gj, the
        // font bytes and the listener.
        JXUpgradeService upgradeService = new JXUpgradeService("JXFirmwareUpgrade");
        upgradeService.upgradeFont(connectType, gj, file, listener);
        return upgradeService;
    }

    public boolean global_page_setup(int pageWidth, int pageHeight, int rotate) {
        try {
            // rotate is cast to byte, so only its low 8 bits are sent. For example, 90 stays 90,
            // 180 becomes -76, and 300 becomes 44.
            return JXExecutors.printer().execute(() -> global.pageSetup(pageWidth, pageHeight, (byte)rotate)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the other global_ methods, this calls global on the caller's thread with no executor,
     * no catch and no result.
     */
    public void global_set_white_bg_mode(boolean isOpen) {
        global.setWhiteBGMode(isOpen);
    }

    public boolean global_page_print() {
        try {
            // No-argument overload; it forwards to global.pagePrint().
            return JXExecutors.printer().execute(() -> global.pagePrint()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * Overload that takes the white background flag as an argument, together with pageCount, and
     * forwards both to global.pagePrint.
     */
    public boolean global_page_print(boolean isWhiteBGMode, int pageCount) {
        try {
            return JXExecutors.printer().execute(() -> global.pagePrint(isWhiteBGMode, pageCount)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_box(int startPointX, int startPointY, int endPointX, int endPointY, int weight, boolean color) {
        try {
            // The two corners, weight and the boolean color are forwarded in the same order.
            return JXExecutors.printer().execute(() -> global.drawBox(startPointX, startPointY, endPointX, endPointY, weight, color)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_line(int startPointX, int startPointY, int endPointX, int endPointY, int weight, boolean color) {
        try {
            // Same argument order as global_draw_box, forwarded to global.drawLine.
            return JXExecutors.printer().execute(() -> global.drawLine(startPointX, startPointY, endPointX, endPointY, weight, color)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_text(int startPointX, int startPointY, int endPointX, int endPointY, int fontSize, int rotate, boolean bold, boolean reverse, boolean underline, boolean singleLine, String content) {
        try {
            // The argument order changes: content moves from last place to fifth, right after the
            // end point, and the other arguments keep their order.
            return JXExecutors.printer().execute(() -> global.drawText(startPointX, startPointY, endPointX, endPointY, content, fontSize, rotate, bold, reverse, underline, singleLine)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_graphic(int startPointX, int startPointY, Bitmap bitmap) {
        try {
            // Only the start point and the bitmap are passed; global.drawGraphic takes no size, so
            // the bitmap is sent at its own dimensions.
            return JXExecutors.printer().execute(() -> global.drawGraphic(startPointX, startPointY, bitmap)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_barcode(int startPointX, int startPointY, int barWidth, int barHeight, int humanSign, String content) {
        try {
            // content and humanSign swap places: global.drawBarCode receives (x, y, barWidth,
            // barHeight, content, humanSign).
            return JXExecutors.printer().execute(() -> global.drawBarCode(startPointX, startPointY, barWidth, barHeight, content, humanSign)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_draw_qrcode(int startPointX, int startPointY, int size, int rotate, String content) {
        try {
            // content moves ahead of rotate: global.drawQrCode receives (x, y, size, content,
            // rotate).
            return JXExecutors.printer().execute(() -> global.drawQrCode(startPointX, startPointY, size, content, rotate)).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    public boolean global_feed() {
        try {
            // Forwards to global.feed with no arguments; false on any exception.
            return JXExecutors.printer().execute(() -> global.feed()).get();
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "execute exception " + e.getMessage());
            return false;
        }
    }

    /**
     * 重置所有任务
     */
    public void clear() {
        JXLog.d(TAG, "reset all tasks");
        try {
            // Shuts down the executors and then sleeps 100 ms on the caller's thread. A shutdown
            // error or an interrupted sleep is only printed and logged, so no Exception leaves
            // this method.
            JXExecutors.shutdown();
            Thread.sleep(100);
        } catch (Exception e) {
            e.printStackTrace();
            JXLog.e(TAG, "reset exception " + e.getMessage());
        }
    }

    /**
     * Unprefixed alias for gj_info_printer_status: it returns gj's status object or null, not the
     * result of cpcl_printerStatus.
     */
    public JXPrinterStatus info_printer_status() {
        return gj_info_printer_status();
    }
}
