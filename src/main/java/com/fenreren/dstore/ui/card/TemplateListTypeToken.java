/*
 * Captures ResultObject<List<RealCardTemplateJson>> so Gson builds a typed list of templates for
 * TemplateListLoadCallback.
 */
package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class TemplateListTypeToken extends TypeToken<ResultObject<List<RealCardTemplateJson>>> {
	final TemplateListLoadCallback host;

	TemplateListTypeToken(TemplateListLoadCallback host) {
		this.host = host;
	}
}
