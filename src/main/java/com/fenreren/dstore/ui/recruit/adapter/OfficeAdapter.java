/*
 * Lists companies as Office rows that show a name, an address and a logo, and tags each row with
 * its Office so code holding the view can read the entry back. Office is a Serializable copy of a
 * company's id, name, address and logo URL. It is built either from raw values or from a
 * RecruitCompanyBean.
 */
package com.fenreren.dstore.ui.recruit.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseListAdapter;
import com.fenreren.dstore.entity.recruitbean.RecruitCompanyBean;
import com.fenreren.dstore.util.UiUtils;

import java.io.Serializable;
import java.util.List;

public class OfficeAdapter extends BaseListAdapter<OfficeAdapter.Office> {
    public OfficeAdapter(Context context, List<Office> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        Office item = getItem(position);
        if (contentView == null) {
            // A row is inflated only when none is recycled, and its views are looked up on every
            // bind instead of being cached.
            contentView = inflater.inflate(R.layout.recruit_office_list_item, null);
        }
        ((TextView) contentView.findViewById(R.id.office_name_txt)).setText(item.name);
        ((TextView) contentView.findViewById(R.id.address_txt)).setText(item.address);
        UiUtils.loadImage((ImageView) contentView.findViewById(R.id.office_iv), item.logoUrl);
        // The row's tag is the bound Office itself and is replaced on each bind, so getTag on a
        // recycled row returns its current entry.
        contentView.setTag(item);
        return contentView;
    }

    /**
     * 公司介绍
     * getCompanyID() int 【企业ID】
     * getCompanyName() string 【公司名称】
     * getCompanyAdress() string 【公司地址】
     * getCompanyLogo() string 【公司logo】
     */
    public static class Office implements Serializable {

        public int officeId;
        public String name;
        public String address;
        public String logoUrl;

        public Office(int officeId, String name, String address, String logoUrl) {
            this.officeId = officeId;
            this.name = name;
            this.address = address;
            this.logoUrl = logoUrl;
        }

        /**
         * Copies the four company fields out of the bean, so later changes to the bean's fields do
         * not show up in this Office.
         */
        public Office(RecruitCompanyBean officesJson) {
            this.officeId = officesJson.getCompanyID();
            this.name = officesJson.getCompanyName();
            this.address = officesJson.getCompanyAdress();
            this.logoUrl = officesJson.getCompanyLogo();
        }
    }


}
