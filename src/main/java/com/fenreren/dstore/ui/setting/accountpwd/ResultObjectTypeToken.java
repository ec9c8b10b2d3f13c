package com.fenreren.dstore.ui.setting.accountpwd;

import com.google.gson.reflect.TypeToken;
import com.fenreren.dstore.entity.ResultObject;

/**
 * Carries ResultObject as its type argument. PayPwdResultCallback passes its getType() value when
 * parsing the reply.
 */
class ResultObjectTypeToken extends TypeToken<ResultObject> {
        final PayPwdResultCallback outer;

    ResultObjectTypeToken(PayPwdResultCallback callback) {
        this.outer = callback;
    }
    }
