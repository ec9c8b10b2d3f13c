/*
 * Recruitment search screen that shows locally stored search history for the chosen search type, a
 * dropdown for switching between two types, and keyword chips fetched from a SOAP service.
 * onCreate binds the views, wires the listeners, builds the history list and type options, then
 * sends the keyword request. The reply comes back through onRequestSuccess, which adds one chip
 * per keyword. searchType and searchRecords are shared by the type dropdown, the history click
 * handler and loadSearchRecords, so the stored type string ("2" or "3") has to stay in step with
 * searchType (0 or 1).
 */
package com.fenreren.dstore.ui.recruit.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.fenreren.dstore.R;
import com.fenreren.dstore.adapter.SearchRecordAdapter;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.entity.CurrencySpeciesJsonItem;
import com.fenreren.dstore.entity.ResultObject;
import com.fenreren.dstore.entity.SearchRecordInfo;
import com.fenreren.dstore.entity.recruitbean.RecruitSearchKeywordBean;
import com.fenreren.dstore.net.ApiMethods;
import com.fenreren.dstore.net.SoapClient;
import com.fenreren.dstore.ui.recruit.RecruitSearchItemActivity;
import com.fenreren.dstore.ui.stub.ProfessionPopup;
import com.fenreren.dstore.util.DensityUtil2;
import com.fenreren.dstore.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;
import com.google.gson.Gson;

public class RecruitSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    @Bind(R.id.recruit_search_txt)
    EditText recruitSearchTxt;
    @Bind(R.id.recruit_cancel_txt)
    TextView recruitCancelTxt;
    @Bind(R.id.recruit_searchType_txt)
    TextView recruit_searchType_txt;
    @Bind(R.id.recruit_search_LV)
    ListView recruitSearchLV;
    @Bind(R.id.flexBoxLayout)
    FlexboxLayout flexBoxLayout;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    Context activityContext = this;
    /**
     * Backing list for searchRecordAdapter. It is refilled in place, so the adapter and this field
     * always point at the same list object.
     */
    private ArrayList<SearchRecordInfo> searchRecords;
    private SearchRecordAdapter searchRecordAdapter;
    /**
     * 搜索类型选择下拉框
     */
    private ProfessionPopup searchTypePopup;
    /**
     * 搜索类型列表数据
     */
    private ArrayList<CurrencySpeciesJsonItem> searchTypes = new ArrayList<>();
    /**
     * 当前选中的搜索类型
     */
    int searchType = 0;
    /**
     * Created while the fields are initialized, so it captures the activity before onCreate runs.
     * onCreate attaches it to recruitSearchTxt.
     */
    private TextView.OnEditorActionListener editorActionListener = new SearchSubmitListener(this);

    /**
     * Passes the keyword under the extra "recruit_search_keyword" and then finishes this activity,
     * so going back from the result screen skips the search screen.
     */
    void openSearchResult(String keyword) {
        Intent intent = new Intent(this, RecruitSearchResultActivity.class);
        intent.putExtra("recruit_search_keyword", keyword);
        startActivity(intent);
        finish();
    }

    /**
     * 加载搜索记录
     */
    private void loadSearchRecords(String type) {
        // Clearing and refilling the same list keeps the adapter in sync. Assigning a new list
        // here would leave the adapter showing stale rows.
        searchRecords.clear();
        // LitePal returns only the records whose type column equals the given string. If none
        // match, the clear row added below becomes the only row.
        searchRecords.addAll((ArrayList<SearchRecordInfo>) DataSupport.where("type= ?", type).find(SearchRecordInfo.class));
        SearchRecordInfo delete = new SearchRecordInfo();
        delete.setSearchContent("清空搜索記錄");
        // type 1 marks the "clear history" entry
        delete.setType(1);
        // The clear row is always appended last, so click handling tells it apart by getType()
        // rather than by position.
        searchRecords.add(delete);
        searchRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Must run before any call to loadSearchRecords, because it creates the list and adapter that
     * method fills. It starts with type "2", which matches the default searchType of 0.
     */
    private void initSearchHistory() {
        searchRecords = new ArrayList<>();
        searchRecordAdapter = new SearchRecordAdapter(activityContext, R.layout.adapter_recruitsearch, searchRecords);
        recruitSearchLV.setAdapter(searchRecordAdapter);
        loadSearchRecords("2");
        recruitSearchLV.setOnItemClickListener(this);
        recruit_searchType_txt.setOnClickListener(this);
        recruitCancelTxt.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
    }

    /**
     * Points the API at the SOAP URL held by the application, then calls the keyword-list action
     * with no parameters. onRequestSuccess picks up the reply by the same action name.
     */
    private void requestKeywords() {
        ApiMethods.setApiBaseUrl(context, MyApplication.getInstance().getSoapUrl());
        new SoapClient(this).call("JobManageVII_KeyWords_GetList", "JobManageVII_KeyWords_GetList", new HashMap<String, String>());
    }

    /**
     * Builds the two dropdown options: id 0 with the office label and id 1 with the job-title
     * label. The id of the picked option is copied into searchType.
     */
    private void initSearchTypes() {
        CurrencySpeciesJsonItem currencySpeciesJsonItem1 = new CurrencySpeciesJsonItem();
        currencySpeciesJsonItem1.setCurrencyID(0);
        currencySpeciesJsonItem1.setMemo(getString(R.string.office));
        searchTypes.add(currencySpeciesJsonItem1);
        CurrencySpeciesJsonItem currencySpeciesJsonItem2 = new CurrencySpeciesJsonItem();
        currencySpeciesJsonItem2.setCurrencyID(1);
        currencySpeciesJsonItem2.setMemo(getString(R.string.job_title));
        searchTypes.add(currencySpeciesJsonItem2);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.recruit_searchType_txt:

                // A new popup is built on every tap and sized to the width of the type label. It
                // is kept in a field so SearchTypeItemClickListener can dismiss it.
                searchTypePopup = new ProfessionPopup(activityContext, this.recruit_searchType_txt.getWidth(), new SearchTypeItemClickListener(), searchTypes);
                searchTypePopup.showAsDropDown(recruit_searchType_txt);

                break;
            case R.id.recruit_cancel_txt:
                finish();
                break;
            case R.id.iv_delete:
                etSearch.setText("");
                break;
         default:
                break;
        }
    }

    private void initSearchBox() {
        setTitleText(R.string.search);
        etSearch.setOnEditorActionListener(new SearchEditorListener(this));
        etSearch.addTextChangedListener(new SearchKeywordWatcher(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        // Every init call after the bind reads those fields.
        setContentView(R.layout.recruit_search_act);
        ButterKnife.bind(this);
        initSearchBox();
        UiUtils.addStatusBarPadding(this,R.id.topbar);
        initSearchHistory();
        recruitSearchTxt.setOnEditorActionListener(editorActionListener);
        // The type options are filled here, before any tap on the type label can open the popup.
        initSearchTypes();
        requestKeywords();
    }

    private class SearchTypeItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Copies the picked option into searchType and reloads the history. Option id 0 reads
            // records of type "2", and any other id reads type "3".
            searchTypePopup.dismiss();
            searchType = searchTypes.get(position).getCurrencyID();
            recruit_searchType_txt.setText(searchTypes.get(position).getMemo());
            if (searchTypes.get(position).getCurrencyID() == 0) {
                loadSearchRecords("2");
            }else{
                loadSearchRecords("3");
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        /**
         * 判断是否选择了清空搜索历史
         */
        if (searchRecords.get(position).getType() == 1) {
            // Deletes every stored record of the current type and then reloads, which leaves only
            // the clear row. For example, with searchType 1 all rows of type "3" are removed.
            if(searchType==0){
                String[] strings = {"type = ?", "2"};
                DataSupport.deleteAll(SearchRecordInfo.class, strings);
                loadSearchRecords("2");
            }else{
                String[] strings = {"type = ?", "3"};
                DataSupport.deleteAll(SearchRecordInfo.class, strings);
                loadSearchRecords("3");
            }

        } else {
            // Any other row opens the item search with that row's text and the current searchType.
            // This activity stays open underneath.
            Intent intent = new Intent(activityContext, RecruitSearchItemActivity.class);
            intent.putExtra("Search_name", searchRecords.get(position).getSearchContent());
            intent.putExtra("Search_type",searchType);
            startActivity(intent);
        }
    }

    @Override
    protected void onRequestSuccess(String action, String result) {
        super.onRequestSuccess(action, result);
        // Only the keyword action is handled here. The JSON is parsed with the Gson type from
        // SearchKeywordTypeToken. Chips are added only when the result flag reports success and
        // the list holds at least one entry.
        if (action.equals("JobManageVII_KeyWords_GetList")) {
            Gson gson = new Gson();
            ResultObject resultObject = (ResultObject) gson.fromJson(result, new SearchKeywordTypeToken(this).getType());
            if (resultObject.isFlagSuccess()) {
                List<RecruitSearchKeywordBean> beanList = (List<RecruitSearchKeywordBean>) resultObject.getObject();
                if (beanList.size() > 0) {
                    showKeywords(beanList);
                }
            }
        }
    }

    private void showKeywords(List<RecruitSearchKeywordBean> beanList) {
        // Appends one gray, rounded TextView per keyword to the flex layout. Each chip gets top
        // and left margins of dip2px(10) and padding of dip2px(8) horizontally and dip2px(2)
        // vertically. Existing chips are not removed first.
        for (RecruitSearchKeywordBean keywordBean : beanList) {
            FlexboxLayout.LayoutParams flexLp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            flexLp.setMargins(DensityUtil2.dip2px(context, 10.0F), DensityUtil2.dip2px(context, 10.0F), 0, 0);
            TextView textView = new TextView(context);
            textView.setTextSize(14f);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_gray));
            textView.setPadding(DensityUtil2.dip2px(context, 8.0F), DensityUtil2.dip2px(context, 2.0F), DensityUtil2.dip2px(context, 8.0F), DensityUtil2.dip2px(context, 2.0F));
            textView.setBackgroundResource(R.drawable.shape_gray_com_radius);
            textView.setText(keywordBean.getKeyWords());
            textView.setLayoutParams(flexLp);
            // Each chip's listener receives the bean for that chip, so a tap is tied to its own
            // keyword.
            textView.setOnClickListener(new SearchKeywordClickListener(this, keywordBean));
            flexBoxLayout.addView(textView);
        }
    }
}
