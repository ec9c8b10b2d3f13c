package com.fenreren.dstore.ui.card.fragment;

import com.fenreren.dstore.ui.chat.LoginState;

// Switch table mapping LoginState constants to case numbers.
class ChatStateSwitchMap {
    /**
     * Indexed by LoginState ordinal. Only LOCAL_LOGIN_SUCCESS maps to 1; the other entries stay 0
     * and match no case.
     */
    static final int[] $SwitchMap$com$mit$dstore$ui$chat$ChatEvent = new int[LoginState.values().length];

    static {
        // Swallowing NoSuchFieldError lets the class still load if the constant is absent at run
        // time.
        try {
            $SwitchMap$com$mit$dstore$ui$chat$ChatEvent[LoginState.LOCAL_LOGIN_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
