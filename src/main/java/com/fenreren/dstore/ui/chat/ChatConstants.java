/*
 * Holds shared integer and string constants for the chat screens; it carries no state and runs no
 * code.
 */
package com.fenreren.dstore.ui.chat;

public abstract interface ChatConstants
{
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int STATE_IDLE = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTI = 2;
    public static final String STRING_KEY_ONE = "&$#@~^@[{:";
    public static final String STRING_KEY_TWO = ":}]&$~@#@";
    public static final int REQUEST_PICK = 21;
    /**
     * The request codes chain from REQUEST_PICK, so PICK is 21, PREVIEW 22, CAMERA 23 and CROP 24.
     * Changing REQUEST_PICK shifts all four together.
     */
    public static final int REQUEST_PREVIEW = REQUEST_PICK + 1;
    public static final int REQUEST_CAMERA = REQUEST_PREVIEW + 1;
    public static final int REQUEST_CROP = REQUEST_CAMERA + 1;
    public static final int MAX_ITEMS = 10;
    public static final int RESULT_OK_CODE = 1;
    public static final int RESULT_CANCEL_CODE = 2;
}
