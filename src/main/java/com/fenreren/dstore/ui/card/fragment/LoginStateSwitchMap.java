package com.fenreren.dstore.ui.card.fragment;

import com.fenreren.dstore.ui.chat.ChatEvent;

// Switch table mapping ChatEvent constants to case numbers.
class LoginStateSwitchMap {
    /**
     * Indexed by ChatEvent ordinal. Only LOCAL_LOGIN_SUCCESS maps to 1; the other entries stay 0
     * and match no case.
     */
    static final int[] $SwitchMap$com$mit$dstore$ui$chat$ChatEvent = new int[ChatEvent.values().length];

    static {
        // Swallowing NoSuchFieldError lets the class still load if the constant is absent at run
        // time.
        try {
            $SwitchMap$com$mit$dstore$ui$chat$ChatEvent[ChatEvent.LOCAL_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
        }
    }
}
