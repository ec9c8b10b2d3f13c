/*
 * Wraps a résumé's self-evaluation text in one string field, which stays null until it is set.
 */
package com.fenreren.dstore.entity.recruitbean;

/**
 * 自我评价
 */
public class RecruitSelfEvaluationBean {

	private String SelfEvaluation;

	public String getSelfEvaluation() {
		return SelfEvaluation;
	}

	public void setSelfEvaluation(String selfEvaluation) {
		SelfEvaluation = selfEvaluation;
	}
}
