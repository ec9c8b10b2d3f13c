/*
 * Holds one currency entry that LitePal can persist through DataSupport and that a pickerview
 * picker can show, labelled by its Memo text rather than its name.
 */
package com.fenreren.dstore.entity;

import com.bigkoo.pickerview.model.IPickerViewData;

import org.litepal.crud.DataSupport;

public class CurrencySpeciesJsonItem extends DataSupport
		implements IPickerViewData {

	private int id = 0;
	/**
	 * Starts at -1, so an item built with the no-argument constructor carries -1 until
	 * setCurrencyID or the three-argument constructor sets it.
	 */
	private int CurrencyID = -1;
	private String CurrencyName = "";
	private String Memo = "全部";

	public CurrencySpeciesJsonItem(int currencyID, String currencyName,
			String memo) {
		super();
		CurrencyID = currencyID;
		CurrencyName = currencyName;
		Memo = memo;
	}

	public CurrencySpeciesJsonItem() {
		super();
	}

	public int getCurrencyID() {
		return CurrencyID;
	}

	public String getCurrencyName() {
		return CurrencyName;
	}

	public String getMemo() {
		return Memo;
	}

	@Override
	public String getPickerViewText() {
		return this.Memo;
	}

	public void setCurrencyID(int currencyID) {
		this.CurrencyID = currencyID;
	}

	public void setCurrencyName(String currencyName) {
		this.CurrencyName = currencyName;
	}

	public void setMemo(String memo) {
		this.Memo = memo;
	}

}
