/*
 * Converts lists of lock-pattern cells to digit strings and back, and writes a SHA-1 digest of a
 * pattern to a file in the app's files directory. formatPattern and parsePattern use digits 0-8
 * (row*3+column) and undo each other. patternToString uses 1-9 instead. savePattern hashes the 0-8
 * form from formatPattern, not the patternToString form.
 */
package com.fenreren.dstore.ui.stub;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 手势图案工具：图案与字符串互转，保存手势图案
 */
public class ApiClient {

	private static final String PATTERN_FILE = "gesture.key";

	private final File patternFile;

	public ApiClient(Context context) {
		// The file sits in the app's private files directory, and each save replaces it.
		patternFile = new File(context.getFilesDir(), PATTERN_FILE);
	}

	/**
	 * 图案转为字符串，每格一位，值为 行*3+列（0-8），用于保存界面状态
	 */
	public static String formatPattern(List<LockPatternView.PatternCell> pattern) {
		if (pattern == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (LockPatternView.PatternCell cell : pattern) {
			// Example: the cell at row 1, column 2 gives 1*3+2 = 5, so cells (0,0), (1,1), (2,2)
			// give "048".
			sb.append(cell.getRow() * 3 + cell.getColumn());
		}
		return sb.toString();
	}

	/**
	 * formatPattern的逆操作
	 */
	public static List<LockPatternView.PatternCell> parsePattern(String string) {
		List<LockPatternView.PatternCell> result = new ArrayList<LockPatternView.PatternCell>();
		if (string == null) {
			return result;
		}
		for (int i = 0; i < string.length(); i++) {
			// Characters outside '0' to '8' are skipped, so "0x48" parses like "048". A null input
			// gives an empty list.
			int index = string.charAt(i) - '0';
			if (index >= 0 && index <= 8) {
				// index/3 and index%3 undo row*3+column. For example, 5 gives row 1, column 2.
				result.add(LockPatternView.PatternCell.of(index / 3, index % 3));
			}
		}
		return result;
	}

	/**
	 * 图案转为手势密码，每格一位，九宫格按行编号为1-9
	 */
	public String patternToString(List<LockPatternView.PatternCell> pattern) {
		if (pattern == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (LockPatternView.PatternCell cell : pattern) {
			// The same numbering shifted up by one: cells (0,0), (1,1), (2,2) give "159".
			sb.append(cell.getRow() * 3 + cell.getColumn() + 1);
		}
		return sb.toString();
	}

	/**
	 * 保存手势图案（只保存SHA-1摘要）
	 */
	public void savePattern(List<LockPatternView.PatternCell> pattern) {
		FileOutputStream out = null;
		try {
			// The digest of the UTF-8 0-8 form is written as raw bytes in place of any earlier
			// file contents.
			byte[] hash = MessageDigest.getInstance("SHA-1").digest(formatPattern(pattern).getBytes("UTF-8"));
			out = new FileOutputStream(patternFile);
			out.write(hash);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// out stays null if hashing fails before the stream opens, so only an opened stream is
			// closed.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
