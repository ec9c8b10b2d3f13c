package com.fenreren.dstore.ui.card;

import com.fenreren.dstore.entity.RealCardTemplateJson;
import com.fenreren.dstore.entity.ResultObject;

import java.util.List;

/**
 * Declares ResultObject<List<RealCardTemplateJson>> as its type argument; TemplateListLoadCallback
 * parses the template list with it.
 */
class TemplateListCallback extends e.h.b.c.a_2<ResultObject<List<RealCardTemplateJson>>> {
	final TemplateListLoadCallback host;

	TemplateListCallback(TemplateListLoadCallback host) {
		this.host = host;
	}
}
