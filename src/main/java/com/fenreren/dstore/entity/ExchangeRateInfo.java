/*
 * Holds one pair of currencies with an id, name and value on each side, through plain get/set
 * pairs with no checks; toString prints all six fields. No code here computes anything from the
 * two values.
 */
package com.fenreren.dstore.entity;

public class ExchangeRateInfo {
	private int SourceCurrencyID = 0;
	private String CurrencyName = "";
	private int TargetCurrencyID = 0;
	private String CurrencyName1 = "";
	/**
	 * Both values default to 0.0, so a caller dividing one by the other on an unset instance gets
	 * NaN or infinity from double arithmetic.
	 */
	private double SourceValue = 0.0;
	private double TargetValue = 0.0;

	public String getCurrencyName() {
		return CurrencyName;
	}

	public String getCurrencyName1() {
		return CurrencyName1;
	}

	public int getSourceCurrencyID() {
		return SourceCurrencyID;
	}

	public double getSourceValue() {
		return SourceValue;
	}

	public int getTargetCurrencyID() {
		return TargetCurrencyID;
	}

	public double getTargetValue() {
		return TargetValue;
	}

	public void setCurrencyName(String currencyName) {
		CurrencyName = currencyName;
	}

	public void setCurrencyName1(String currencyName1) {
		CurrencyName1 = currencyName1;
	}

	public void setSourceCurrencyID(int sourceCurrencyID) {
		SourceCurrencyID = sourceCurrencyID;
	}

	public void setSourceValue(double sourceValue) {
		SourceValue = sourceValue;
	}

	public void setTargetCurrencyID(int targetCurrencyID) {
		TargetCurrencyID = targetCurrencyID;
	}

	public void setTargetValue(double targetValue) {
		TargetValue = targetValue;
	}

	@Override
	public String toString() {
		return "ExchangeRateInfo [SourceCurrencyID=" + SourceCurrencyID
				+ ", CurrencyName=" + CurrencyName + ", TargetCurrencyID="
				+ TargetCurrencyID + ", CurrencyName1=" + CurrencyName1
				+ ", SourceValue=" + SourceValue + ", TargetValue="
				+ TargetValue + "]";
	}

}
