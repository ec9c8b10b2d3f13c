/*
 * Shows a company's welfare tags, description and address, and opens a map for the address.
 * newInstance stores the company info in the arguments bundle. onCreateView reads it back, binds
 * the views, fills them and builds one tag view per welfare entry. Tapping the address row or its
 * title parses the stored position and starts the map screen.
 */
package com.fenreren.dstore.ui.recruit.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseFragment;
import com.fenreren.dstore.entity.recruitbean.CompanyDetailBean;
import com.fenreren.dstore.ui.business.BaiduMapAct;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.widget.CollapsibleArrowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司情况
 */
public class RecruitOfficeSituationFrg extends BaseFragment {
    @Bind(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @Bind(R.id.office_desc_txt)
    CollapsibleArrowTextView officeDescTxt;
    @Bind(R.id.company_addr)
    TextView companyAddr;
    /**
     * Set only in onCreateView, so onClick relies on the view having been created first.
     */
    private CompanyDetailBean.CompanyInfoBean companyInfo;

    /**
     * Use this factory, not the constructor: onCreateView needs the CompanyInfo argument and fails
     * when the bundle is missing.
     */
    public static RecruitOfficeSituationFrg newInstance(CompanyDetailBean.CompanyInfoBean companyInfo){
        RecruitOfficeSituationFrg frg = new RecruitOfficeSituationFrg();
        Bundle bundle = new Bundle();
        bundle.putSerializable("CompanyInfo",companyInfo);
        frg.setArguments(bundle);
        return frg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with no parent, so the root element's layout params are not resolved against
        // the container.
        rootView = inflater.inflate(R.layout.recruit_office_situation_frg,null);
        ButterKnife.bind(this, rootView);
        companyInfo = (CompanyDetailBean.CompanyInfoBean) getArguments().getSerializable("CompanyInfo");
        List<String> welfare = new ArrayList<>();//* 福利待遇列表
        // Welfare names arrive comma separated. "A,B," splits into A and B because trailing empty
        // parts are dropped, while an empty string yields one empty element and so one empty tag.
        String[] companyWelfare = companyInfo.getWelfareName().split(",");//* 福利待遇
        for (int i = 0; i < companyWelfare.length; i++) {
            welfare.add(companyWelfare[i]);
        }
        companyAddr.setText(companyInfo.getCompanyAdress());
        addWelfareTags(welfare);//* 加载福利待遇
        // An empty or null description falls back to the company_no_des text.
        if (TextUtils.isEmpty(companyInfo.getCompanyDesc())){
            officeDescTxt.setDescText(getString(R.string.company_no_des), TextView.BufferType.NORMAL);
        }else {
            officeDescTxt.setDescText(companyInfo.getCompanyDesc(), TextView.BufferType.NORMAL);
        }
        officeDescTxt.getDescTv().setTextColor(context.getResources().getColor(R.color.text_gray));
        // Size 14 is in sp, the TextView default unit.
        officeDescTxt.getDescTv().setTextSize(14);
        return rootView;
    }

    @Override
    @OnClick({R.id.addr_ll, R.id.addr_title})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.addr_ll:
            case R.id.addr_title:
                //地址
                if (!TextUtils.isEmpty(companyInfo.getPosition()) && companyInfo.getPosition().contains(",")) {
                    String[] addressInLonLat = companyInfo.getPosition().split(",");
                    BaiduMapAct.start3(context,addressInLonLat[1],addressInLonLat[0],companyInfo.getCompanyAdress(),companyInfo.getCompanyName());
                }
                break;
        }
    }

    /**
     * 添加福利待遇tag
     *
     * @param listData 数据集合
     */
    public void addWelfareTags(List<String> listData) {
        // Clearing first makes repeated calls replace the tags instead of adding to them.
        flexBoxLayout.removeAllViews();
        for (String data : listData) {
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Each tag gets 10 dp of top and right margin, which spaces it from the row above and
            // from the tag to its right.
            lp.setMargins(0, DensityUtil2.dip2px(context, 10), DensityUtil2.dip2px(context, 10), 0);
            TextView tv = new TextView(context);
            tv.setTextSize(14);
            tv.setTextColor(getResources().getColor(R.color.text_blue));
            tv.setPadding(DensityUtil2.dip2px(context, 5), DensityUtil2.dip2px(context, 2),DensityUtil2.dip2px(context, 5),DensityUtil2.dip2px(context, 2));
            tv.setBackgroundResource(R.drawable.shape_gray_com_radius);
            tv.setText(data);
            tv.setLayoutParams(lp);
            tv.setTypeface(tv.getTypeface(), Typeface.BOLD);
            flexBoxLayout.addView(tv);
        }
    }
}
