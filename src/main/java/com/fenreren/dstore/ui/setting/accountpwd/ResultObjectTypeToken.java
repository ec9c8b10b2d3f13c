package com.fenreren.dstore.ui.setting.accountpwd;

import com.fenreren.dstore.entity.ResultObject;

/**
 * Carries ResultObject as its type argument. PayPwdResultCallback passes its b() value when
 * parsing the reply.
 */
class ResultObjectTypeToken extends e.h.b.c.a_2<ResultObject> {
        final PayPwdResultCallback outer;

    ResultObjectTypeToken(PayPwdResultCallback callback) {
        this.outer = callback;
    }
    }
