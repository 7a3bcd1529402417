/*
 * Builds CPCL label commands as GBK text lines and writes them to the printer through the
 * JXInterfaceAPI link held by the parent class. A page starts with pageSetup, which sends the
 * header and page width. The draw methods then each send one or more command lines, and print
 * closes the page with FORM and PRINT or POPRINT. Most sending goes through portSendCmd, which
 * appends CRLF and writes in 100-byte pieces; portSend can instead queue lines in cmdList while
 * isUnification is true. The text methods share getFontSetting to choose a font pair and nominal
 * height, while status, feed and the reply check exchange raw bytes with the link.
 */
package com.brirorex.printer.jxsdk;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.brirorex.printer.jxapi.JXInterfaceAPI;
import com.brirorex.printer.model.JXPrinterStatus;
import com.brirorex.printer.utils.BitmapTools;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

class CPCL_CMD extends JXCommand
{
	/**
	 * When true, portSend stores lines in cmdList instead of writing them, and each pageSetup
	 * starts a fresh list; it starts false.
	 */
	private boolean isUnification = false;
	/**
	 * Created lazily by portSend and replaced by each pageSetup while isUnification is true.
	 */
	private List<String> cmdList;
	/**
	 * Starts at -1; each pageSetup call adds one and each successful print subtracts one, so it
	 * tracks pages set up but not yet printed.
	 */
	private int Times = -1;

	public CPCL_CMD(JXInterfaceAPI api)
	{super(api);}

	public boolean portSend(String cmd)
	{
		// In queue mode the line is only stored and true is returned, so nothing reaches the link
		// and no write failure can be reported here.
		if (isUnification)
		{
			if (null == this.cmdList) this.cmdList = new ArrayList<String>();
			this.cmdList.add(cmd);
			return true;
		}
		return this.portSendCmd(cmd);
	}

	/**
	 * Reads a two-byte reply, waiting up to wairTime, and decodes it as GBK; only a reply starting
	 * with "OK" gives true. The read buffer is flushed after every attempt, including a timeout,
	 * so leftover bytes cannot be taken as the next reply.
	 */
	public boolean readSendCmdResult(int wairTime) {
		boolean result = false;
		byte[] buf = new byte[2];
		if(mAPI.isConnected()) {
			if (mAPI.readBuffer(buf, 0, buf.length, wairTime)) {
				try {
					String str = new String(buf,"GBK");
					if (str.startsWith("OK"))
						result = true;
				}
				catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
			mAPI.flushReadBuffer();
		}
		return result;
	}

	/**
	 * Sends nothing and returns false when the link is down or GBK encoding is unavailable;
	 * otherwise the result is that of the last write.
	 */
	public boolean portSendCmd(String cmd)
	{
		boolean result = false;
		int itemLen = 100;
		if(mAPI.isConnected()) {
			// CPCL reads one command per line, so every line gets CRLF here, and callers must not
			// add their own.
			cmd += "\r\n";
			byte []b;
			try {
				b = cmd.getBytes("GBK");
			} catch (UnsupportedEncodingException e) {
				return false;
			}
			// len counts bytes still unsent, so b.length - len is the offset of the next piece.
			// For 250 bytes: 100 at offset 0, then 100 at offset 100, then the last 50 at offset
			// 200 in the len <= itemLen branch.
			int len = b.length;
			while(true)
			{
				try {
					// Pauses about 1 ms before each piece, so a long command is paced over several
					// short writes.
					Thread.sleep(1);
				}
				catch (InterruptedException e) {
					e.printStackTrace();
				}
				if(len <= itemLen) {
					if(mAPI.writeBuffer(b, b.length - len, len)) {
						result = true;
					}
					break;
				}
				else {
					if(mAPI.writeBuffer(b, b.length - len, itemLen)) {
						len -= itemLen;
					}
					else {
						// A failed middle piece stops the loop with result still false; bytes
						// already written are not taken back.
						break;
					}
				}
			}
		}
		return result;
	}

	/**
	 * 打印
	 * @return 是否成功打印
	 */
	public boolean print(int total, int enable)
	{
		String cmd;
		// With total above zero, FORM is sent before the print command.
		if (total > 0) {
			cmd = "FORM";
			if (!this.portSendCmd(cmd)) return false;
		}
		// enable 0 selects PRINT and any other value selects POPRINT; Times is only decremented
		// when both sends succeed.
		if (enable == 0)
		{
			cmd = "PRINT";
			if (!this.portSendCmd(cmd)) return false;
		}
		else
		{
			cmd = "POPRINT";
			if (!this.portSendCmd(cmd))	return false;
		}
		Times--;
		return true;
	}

	/**
	 * Opens a page with quantity 1; the three-argument overload sends pagenum as the quantity
	 * instead.
	 */
	public boolean pageSetup(int pageWidth, int pageLength)
	{
		if (this.isUnification)
			this.cmdList = new ArrayList<String>();
		Times++;
		// CPCL label header: offset 0, 200 by 200 resolution, label height pageLength, then
		// quantity.
		String cmd = "! 0 200 200 " + pageLength + " 1";
		if (!this.portSendCmd(cmd))
			return false;
		cmd = "PAGE-WIDTH " + pageWidth;
		return this.portSendCmd(cmd);
	}

	/**
	 * 页面设置
	 * @param pageWidth 页面宽度
	 * @param pageLength 页面长度
	 * @param pagenum 页面数
	 * @return 是否页面设置成功
	 */
	public boolean pageSetup(int pageWidth, int pageLength, int pagenum) {
		if (this.isUnification)
			this.cmdList = new ArrayList<String>();
		Times++;
		String cmd = "! 0 200 200 " + pageLength + " " + pagenum;
		if (!this.portSendCmd(cmd))
			return false;
		cmd = "PAGE-WIDTH " + pageWidth;
		return this.portSendCmd(cmd);
	}

	public boolean drawBox(int lineWidth, int top_left_x, int top_left_y, int bottom_right_x, int bottom_right_y)
	{
		// Both x values are clamped to 575 at most; y values are passed unchanged.
		if (top_left_x > 575) top_left_x = 575;
		if (bottom_right_x > 575) bottom_right_x = 575;
		String CPCLCmd = "BOX " + top_left_x + " " + top_left_y + " "
				+ bottom_right_x + " " + bottom_right_y + " " + lineWidth;
		return this.portSendCmd(CPCLCmd);
	}

	//
	// 根据需要的字体大小，返回知道的字体参数；返回字体中文宽度
	//
	private String getFontSetting(int fontsize, int []targetFontSize)
	{
		int size;
		int ftHeight;
		int font;
		if (fontsize <= 16)
		{
			font = 55; size = 55; ftHeight = 16;
		}
		else if (fontsize <= 20)
		{
			font = 3; size = 1;	ftHeight = 20;
		}
		else if (fontsize <= 24)
		{
			font = 24; size = 0; ftHeight = 24;
		}
		else if (fontsize <= 28)
		{
			font = 8; size = 0;	ftHeight = 28;
		}
		else if (fontsize <= 32)
		{
			font = 55; size = 1; ftHeight = 32;
		}
		else if (fontsize <= 40)
		{
			font = 4; size = 1; ftHeight = 40;
		}
		else if (fontsize <= 48)
		{
			font = 4; size = 2; ftHeight = 48;
		}
		else if (fontsize <= 56)
		{
			font = 4; size = 3; ftHeight = 56;
		}
		else if (fontsize <= 64)
		{
			font = 24; size = 4; ftHeight = 64;
		}
		else
		{
			font = 24; size = 0; ftHeight = 72;
		}
		// The height goes back through the one-element array so callers get both the font string
		// and the height the wrapping math uses.
		targetFontSize[0] = ftHeight;
		return "" + font + " " + size;
	}

	/**
	 * fullline chooses the LF keyword over LINE; both take the same coordinates and width, with x
	 * clamped to 575.
	 */
	public boolean drawLine(int lineWidth, int start_x, int start_y, int end_x, int end_y, boolean fullline)
	{
		String CPCLCmd;
		if (start_x > 575) start_x = 575;
		if (end_x > 575) end_x = 575;
		if (fullline)
			CPCLCmd = "LF " + start_x + " " + start_y
					+ " " + end_x + " " + end_y + " " + lineWidth;
		else
			CPCLCmd = "LINE " + start_x + " " + start_y
					+ " " + end_x + " " + end_y + " " + lineWidth;
		return this.portSendCmd(CPCLCmd);
	}

	public boolean drawText(int text_x, int text_y, String text, int fontSize, int rotate, int bold, boolean reverse, boolean underline)
	{
		String CPCLCmd;
		// Underline and bold are set before each text command, so every call states them itself
		// rather than inheriting them from the previous one.
		if (underline)
			CPCLCmd = "UNDERLINE ON";
		else
			CPCLCmd = "UNDERLINE OFF";
		if (!this.portSendCmd(CPCLCmd)) return false;
		CPCLCmd = "SETBOLD " + bold;
		if (!this.portSendCmd(CPCLCmd)) return false;
		int []targetFontSize = new int[1];
		String fontSetting = this.getFontSetting(fontSize, targetFontSize);
		// Only the 72 height adds magnification. It is reset after the text, so later commands in
		// the same page print at their own size.
		if (targetFontSize[0] == 72)
		{
			CPCLCmd = "SETMAG 3 3";
			if (!this.portSendCmd(CPCLCmd)) return false;
		}
		// rotate 1, 2 and 3 pick the 90, 180 and 270 forms, and any other value prints unrotated.
		// reverse adds R to the keyword, giving TR, TR90, TR180 or TR270.
		switch (rotate)
		{
			case 1://90
			{
				if (reverse)
				{
					CPCLCmd = "TR90 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "T90 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			case 2:	//180
			{
				if (reverse)
				{
					CPCLCmd = "TR180 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{

					CPCLCmd = "T180 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			case 3://270
			{
				if (reverse)
				{
					CPCLCmd = "TR270 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "T270 " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			default: //0
			{
				if (reverse)
				{
					CPCLCmd = "TR " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{

					CPCLCmd = "TEXT " + fontSetting + " " + text_x + " " + text_y + " " + text;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
		}
		if (targetFontSize[0] == 72 && !this.portSendCmd("SETMAG 0 0")) return false;
		return true;
	}

	/**
	 * Wraps text to end_x - start_x and prints each slice unrotated at start_x, moving down ftSize
	 * + lineSpace per slice. For example, height 24 with lineSpace 6 puts lines at start_y,
	 * start_y + 30 and start_y + 60.
	 */
	public boolean drawMultipleLineText(String text, int fontSize, int start_x, int start_y,
										int end_x, int lineSpace, int bold, boolean reverse, boolean underline)
	{
		String CPCLCmd;
		if (underline)
			CPCLCmd = "UNDERLINE ON";
		else
			CPCLCmd = "UNDERLINE OFF";
		if (!this.portSendCmd(CPCLCmd)) return false;
		CPCLCmd = "SETBOLD " + bold;
		if (!this.portSendCmd(CPCLCmd)) return false;
		int []targetFontSize = new int[1];
		String fontSetting = this.getFontSetting(fontSize, targetFontSize);
		if (targetFontSize[0] == 72)
		{
			CPCLCmd = "SETMAG 3 3";
			if (!this.portSendCmd(CPCLCmd)) return false;
		}
		int ftSize = targetFontSize[0];
		ArrayList<String> multipleTexts = wrapMultipleText(text, ftSize, end_x - start_x);
		int startX = start_x;
		int startY = start_y;
		for (int i=0; i < multipleTexts.size(); i++)
		{
			String subText = multipleTexts.get(i);
			if (i > 0) startY += ftSize + lineSpace;
			// Only T or TR is used here, so multi-line text is never rotated.
			CPCLCmd = String.format("%s %s %d %d %s", reverse ? "TR" : "T", fontSetting, startX, startY, subText);
			if (!this.portSendCmd(CPCLCmd)) return false;
		}
		if (targetFontSize[0] == 72 && !this.portSendCmd("SETMAG 0 0")) return false;
		return true;
	}

	/**
	 * Splits text into slices whose estimated width fits maxWidth, counting chars in the tested
	 * range at fontSize and the others at half. For fontSize 24 and maxWidth 100, ASCII chars are
	 * 12 wide: eight total 96, the ninth makes 108, so the first slice holds eight and the next
	 * starts with the ninth at 12. The list always ends with the remainder, so empty text yields
	 * one empty slice.
	 */
	private ArrayList<String> wrapMultipleText(String text, int fontSize, int maxWidth)
	{
		ArrayList<String> textSlices = new ArrayList<String>();
		int chineseCharLen = fontSize;
		int otherCharLen = fontSize / 2;
		int totalLen = 0, start = 0;
		for (int i=0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			boolean isChinese = c >= 0x4E00 && c <= 0x29FA5;
			int charLen = isChinese ? chineseCharLen : otherCharLen;
			totalLen += charLen;
			// If a single char is wider than maxWidth, the first slice is empty because start and
			// i are both 0.
			if (totalLen > maxWidth)
			{
				textSlices.add(text.substring(start, i));
				start = i;
				// The overflowing char begins the new slice, so its width seeds the new running
				// total.
				totalLen = charLen;
			}
		}
		textSlices.add(text.substring(start));
		return textSlices;
	}

	/**
	 * Like drawMultipleLineText, but wraps to width and moves each following line by exactly
	 * ftSize, with no extra spacing and in the direction given by rotate.
	 */
	public boolean drawText(int text_x, int text_y, int width, int height, String str, int fontsize,
							int rotate, int bold, boolean underline, boolean reverse)
	{
		String CPCLCmd;
		if (underline)
			CPCLCmd = "UNDERLINE ON";
		else
			CPCLCmd = "UNDERLINE OFF";
		if (!this.portSendCmd(CPCLCmd)) return false;
		CPCLCmd = "SETBOLD " + bold;
		if (!this.portSendCmd(CPCLCmd)) return false;
		int longth = 0;
		int []targetFontSize = new int[1];
		String fontSetting = this.getFontSetting(fontsize, targetFontSize);
		if (targetFontSize[0] == 72)
		{
			CPCLCmd = "SETMAG 3 3";
			if (!this.portSendCmd(CPCLCmd)) return false;
		}
		int ftSize = targetFontSize[0];
		char[] line_char = str.toCharArray();
		String subStrng = "";
		for (int i = 0; i < line_char.length; i++)
		{
			// 非单字节字符占整个字宽，单字节字符占半个字宽
			int charLen;
			// Casting through byte keeps a char unchanged only in the range 0 to 0x7F, so every
			// char at or above 0x80 counts as full width.
			if ((char) ((byte) line_char[i]) != line_char[i])
			{
				charLen = ftSize;
			}
			else
			{
				charLen = ftSize / 2;
			}
			longth += charLen;
			// When adding this character would exceed width, the text so far is flushed and the
			// next line moves by one font height across the text: in x for 90 (right) and 270
			// (left), as CPCL turns them counterclockwise, and down in y otherwise.
			if (longth > width)
			{
				switch (rotate)
				{
					case 1://90
					{
						if (reverse)
						{
							CPCLCmd = "TR90 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						else
						{
							CPCLCmd = "T90 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						break;
					}
					case 2://180
					{
						if (reverse)
						{
							CPCLCmd = "TR180 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						else
						{
							CPCLCmd = "T180 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						break;
					}
					case 3://270
					{
						if (reverse)
						{
							CPCLCmd = "TR270 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						else
						{
							CPCLCmd = "T270 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						break;
					}
					default:
					{
						if (reverse)
						{
							CPCLCmd = "TR " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						else
						{
							CPCLCmd = "TEXT " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
							if (!this.portSendCmd(CPCLCmd)) return false;
						}
						break;
					}
				}
				if (rotate == 1)
					text_x += ftSize;
				else if (rotate == 3)
					text_x -= ftSize;
				else
					text_y += ftSize;
				// The char that overflowed is carried to the new line, which starts with its
				// width.
				longth = charLen;
				subStrng = String.valueOf(line_char[i]);
			}
			else
			{
				subStrng = subStrng + String.valueOf(line_char[i]);
			}
		}
		// Sends the last, unflushed piece; for text that never overflows this is the only text
		// command.
		switch (rotate)
		{
			case 1://90
			{
				if (reverse)
				{
					CPCLCmd = "TR90 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "T90 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			case 2://180
			{
				if (reverse)
				{
					CPCLCmd = "TR180 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "T180 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			case 3://270
			{
				if (reverse)
				{
					CPCLCmd = "TR270 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "T270 " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
			default: // 0
			{
				if (reverse)
				{
					CPCLCmd = "TR " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				else
				{
					CPCLCmd = "TEXT " + fontSetting + " " + text_x + " " + text_y + " " + subStrng;
					if (!this.portSendCmd(CPCLCmd)) return false;
				}
				break;
			}
		}
		if (targetFontSize[0] == 72 && !this.portSendCmd("SETMAG 0 0")) return false;
		return true;
	}

	/**
	 * The command always names symbology 128; type is not used. The narrow bar width sent is
	 * lineWidth - 1 and the ratio is fixed at 2. Any nonzero rotate selects VBARCODE.
	 */
	public boolean drawBarCode(int start_x, int start_y, String text, int type, int rotate, int lineWidth, int height)
	{
		int radio = 2;
		String CPCLCmd;
		if (rotate != 0)
		{
			CPCLCmd = "VBARCODE 128 " + (lineWidth - 1) + " " + radio + " " + height + " " + start_x + " " + start_y + " " + text;
		}
		else
		{
			CPCLCmd = "BARCODE 128 " + (lineWidth - 1) + " " + radio + " " + height + " " + start_x + " " + start_y + " " + text;
		}
		return this.portSendCmd(CPCLCmd);
	}

    /**
     * Turns on human-readable text under the barcode with the chosen font and topMargin offset,
     * draws it, then turns it off so later barcodes print without text.
     */
    public boolean drawBarCode(int start_x, int start_y, String text, int type,
                               int rotate, int lineWidth, int height, int fontSize, int topMargin)
    {
        int[] targetFontSize = new int[1];
        String fontSetting = this.getFontSetting(fontSize, targetFontSize);
        if (targetFontSize[0] == 72) {
            String CPCLCmd = "SETMAG 3 3";
            if (!this.portSendCmd(CPCLCmd)) return false;
        }
        String CPCLCmdBegin = String.format("BARCODE-TEXT %s %d", fontSetting, topMargin);
        String CPCLCmdEnd = "BARCODE-TEXT OFF";
        if (!this.portSendCmd(CPCLCmdBegin)) return false;
        if (!this.drawBarCode(start_x, start_y, text, type, rotate, lineWidth, height)) return false;
        if (!this.portSendCmd(CPCLCmdEnd)) return false;
        if (targetFontSize[0] == 72 && !this.portSendCmd("SETMAG 0 0")) return false;
        return true;
    }

	public boolean drawQrCode(int start_x, int start_y, String text, int rotate, int ver, int lel)
	{
		String CPCLCmd;
		CPCLCmd = "SETQRVER " + ver;
		if (!this.portSendCmd(CPCLCmd)) return false;
		  
		// The embedded CRLFs put the data line and ENDQR on their own lines in one write, and
		// portSendCmd adds the final CRLF after ENDQR. rotate is not used.
		CPCLCmd = "BARCODE QR "+start_x+" "+start_y+" M 2 U "+lel+"\r\n"+"MA,"+text+"\r\n"+"ENDQR";
		return this.portSendCmd(CPCLCmd);		
	}
	/**
	 * 将字节数组转换成16进制字符串。
	 */
	private String printHexString(byte[] b)
	{
		// Each byte becomes two lowercase hex digits, zero-padded; for example 0x0A gives "0a" and
		// 0xFF gives "ff".
		String result = "";
		for (int i = 0; i < b.length; i++)
		{
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1)
			{
				hex = '0' + hex;
			}
			result += hex;
		}
		return result;
	}

	public boolean drawGraphic(int start_x, int start_y, int bmp_size_x, int bmp_size_y, Bitmap bmp)
	{
		// Packs the bitmap to one bit per pixel, MSB first, and sends it in bands of at most 496
		// bytes. For a 384-pixel width, byte_size_x is 48, a band holds 496 / 48 = 10 rows, and a
		// height of 25 gives three bands: rows 0 to 9, 10 to 19 and 20 to 24.
		int modenum = 8;
		int mp_bufflen = 496;
		int byte_size_x = (bmp_size_x - 1) / modenum + 1;
		int byte_size_y = bmp_size_y;
		//判断大小返回
		if (byte_size_x <= 0)
			return false;
		if (byte_size_y <= 0)
			return false;

		int m_nProcess_y = mp_bufflen / byte_size_x;
		int ncount = (byte_size_y - 1) / m_nProcess_y + 1;

		int A, R, G, B;
		int n,x,y;
		String dataStr,CPCLCmd;
		for (n=0; n<ncount; n++)
		{
			int y_start = m_nProcess_y * n;
			int y_Max;
			if (y_start + m_nProcess_y > bmp_size_y)
				y_Max = bmp_size_y;
			else
				y_Max = y_start + m_nProcess_y;
			int buff_len = byte_size_x * (y_Max - y_start);
			// A fresh zeroed array per band means pixels that are not set stay white.
			byte[] dataByte = new byte[buff_len];

			for (y = y_start; y < y_Max; y++)
			{
				for (x = 0; x < bmp_size_x; x++)
				{
					int color = bmp.getPixel( x, y);
					A = (color >> 24) & 0xff;
					R = (color >> 16) & 0xff;
					G = (color >> 8) & 0xff;
					B = color & 0xff;
					// Fully transparent pixels are left white; any other pixel is set when its
					// weighted luminance is below 127.
					if (A > 0)
					{
						if ((0.3 * R + 0.59 * G + 0.11 * B) < 127){
							dataByte[(y - y_start) * byte_size_x + (x / modenum)] |= (0x80 >> (x % modenum));
						}
					}
				}	
			}
			
			dataStr = printHexString(dataByte);
			// The height sent is the band's row count, and the y offset moves by y_start for each
			// band.
			CPCLCmd = "EG " + byte_size_x + " " + (y_Max - y_start) + " " + start_x + " " + (start_y + y_start) + " " + dataStr;
			if (!this.portSendCmd(CPCLCmd)) return false;
		}
		return true;
	}

	public JXPrinterStatus printerStatus()
    {
		if(mAPI.isConnected()) {
			JXPrinterStatus status = new JXPrinterStatus();
			byte[] buf = new byte[3];
			byte[] read = new byte[2];
			// The read buffer is flushed before the query so the two bytes read belong to this
			// reply. Null is returned when disconnected, or when the write fails or no reply comes
			// within 3000 ms.
			mAPI.flushReadBuffer();
			buf[0] = 0x10;
			buf[1] = 0x04;
			buf[2] = 0x05;
			if(mAPI.writeBuffer(buf, 0, buf.length)){
				if(mAPI.readBuffer(read, 0, read.length, 3000)) {
					status.parse(read);
					return status;
				}
			}
            return null;
		}
        return null;
	}

    public String printerType() {
        return "QR";
    }

	public boolean feed(){
		if(mAPI.isConnected()) {
			// Writes a single control byte directly, outside the CPCL line path, so queue mode
			// does not affect it.
			byte[] data = new byte[1];
			data[0] = 0x0E;
			return mAPI.writeBuffer(data, 0, data.length);
		}
		return false;
	}

	/**
	 * type selects a ZXing format used only to measure the drawn width. direction 1 centers the
	 * barcode in the box and 2 aligns it to the far edge, along x when rotate is 0 and along y
	 * otherwise. For a 400-wide box and a 180-wide barcode, direction 1 moves start_x right by 110
	 * and direction 2 by 220. A barcode as wide as the box or wider keeps its start.
	 */
	public boolean drawBarCode(int start_x, int start_y, int end_x, int end_y, String text, int type,
			int rotate, int linewidth, int height, int direction) {
		int radio = 2;
		BarcodeFormat barcodeFormat;
		switch (type) {
		case 0:
			barcodeFormat = BarcodeFormat.CODE_39;
			break;
		case 1:
			barcodeFormat = BarcodeFormat.CODE_128;
			break;

		case 2:
			barcodeFormat = BarcodeFormat.CODE_93;
			break;

		case 3:
			barcodeFormat = BarcodeFormat.CODABAR;
			break;

		case 4:
			barcodeFormat = BarcodeFormat.EAN_8;
			break;

		case 5:
			barcodeFormat = BarcodeFormat.EAN_13;
			break;

		case 6:
			barcodeFormat = BarcodeFormat.UPC_A;
			break;

		case 7:
			barcodeFormat = BarcodeFormat.UPC_E;
			break;

		case 8:
			barcodeFormat = BarcodeFormat.ITF;
			break;

		default:
			barcodeFormat = BarcodeFormat.CODE_128;
			break;
		}
		// If ZXing cannot encode the content, the trace is printed and the barcode is sent at the
		// unadjusted start.
		try {
			int barWidth = barcodeWidth(text, barcodeFormat, linewidth, height);
			int Width = end_x - start_x;
			int Height = end_y - start_y;
			switch (direction) {
			case 1:
                if (rotate == 0) {
                    if (barWidth < Width) {
                        start_x = ((Width - barWidth) / 2) + start_x;
                    }
                }
                else {
                    if (barWidth < Height) {
                        start_y = ((Height - barWidth) / 2) + start_y;
                    }
                }
                break;

			case 2:
                if (rotate == 0) {
                    if (barWidth < Width) {
                        start_x = Width - barWidth + start_x;
                    }
                }
                else {
                    if (barWidth < Height) {
                        start_y = Height - barWidth + start_y;
                    }
                }
                break;
			default:
				break;
			}
		} catch (WriterException e) {
			e.printStackTrace();
		}
		String CPCLCmd;
		if (rotate != 0) {
			CPCLCmd = "VBARCODE 128 " + (linewidth-1) + " " + radio
					+ " " + height + " " + start_x + " " + start_y + " " + text;
		} else {
			CPCLCmd = "BARCODE 128 " + (linewidth-1) + " " + radio
					+ " " + height + " " + start_x + " " + start_y + " " + text;
		}

		return this.portSendCmd(CPCLCmd);
	}
	
	/**
	 * Encodes once at width 1 to learn the minimum module count, then again at that width times X,
	 * so each module is X pixels. Quiet zones are then removed by finding the first dark pixel of
	 * row 0 from each side. For example, width 200 with the first dark at 10 from the left and 10
	 * from the right gives 180.
	 */
	private int barcodeWidth(String content, BarcodeFormat barcodeFormat,
			int X, int Y) throws WriterException {
		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();

		BitMatrix temBitMatrix = multiFormatWriter.encode(content,
				barcodeFormat, 1, 1); // 先生成宽度为1的条码数据
		BitMatrix bitMatrix = multiFormatWriter.encode(content, barcodeFormat,
				temBitMatrix.getWidth() * X, Y);

		int width = bitMatrix.getWidth();
		int height = bitMatrix.getHeight();
		int margeftwidth = 0;
		int margerightwidth = 0;
		for (int y_left = 0; y_left < 1; y_left++) {
			for (int x_left = 0; x_left < width; x_left++) {
				if (bitMatrix.get(x_left, y_left)) {
					margeftwidth = x_left;
					break;
				}
			}
		}

		for (int y_right = 0; y_right < 1; y_right++) {
			for (int x_right = 0; x_right < width; x_right++) {
				if (bitMatrix.get((width - 1) - x_right, y_right)) {
					margerightwidth = x_right;
					break;
				}
			}
		}
		int barw = width - (margeftwidth + margerightwidth);

		return barw;
	}

	/**
	 * Delegates resizing to BitmapTools.compress with the target width.
	 */
	public Bitmap compress(Bitmap bitmap, int width){
		return BitmapTools.compress(bitmap, width);
	}

	/**
	 * Thresholds the bitmap at the level BitmapTools.otsu computes from it; the overload below
	 * takes a fixed threshold instead.
	 */
	public Bitmap binaryzation(Bitmap bitmap){
		return BitmapTools.getSinglePic(bitmap, BitmapTools.otsu(bitmap));
	}

	public Bitmap binaryzation(Bitmap bitmap, int threshold){
		return BitmapTools.getSinglePic(bitmap, threshold);
	}
}
