/*
 * Lets the user pick a country or region from a fixed, letter-grouped table and hands back its
 * local name and dialing code. onCreate reads the launching intent to choose the title text and
 * whether codes are hidden. It then binds a CountryAdapter over COUNTRIES to the indexable list,
 * with fast scrolling on. Tapping a non-header row puts that row's localName and code into a
 * result intent, sets RESULT_OK and finishes; tapping a header does nothing. The adapter and the
 * click handler both index the same static array, so its order defines list positions.
 */
package com.fenreren.dstore.country;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;

/**
 * 国家/地区选择界面
 */
public class SelectCountryActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	/**
	 * Bound to the adapter in onCreate; the listview id must name an IndexableListView in the
	 * layout, or the cast fails.
	 */
	private IndexableListView countryList;
	/**
	 * Built in onCreate, with or without hidden codes depending on the intent extras.
	 */
	private CountryAdapter adapter;
	/**
	 * Launching intent, read only in onCreate to choose the mode.
	 */
	private Intent intent;
	/**
	 * Top bar title, whose text onCreate chooses per mode.
	 */
	TextView titleText;
	/**
	 * Row order here is list order, because the adapter shows this array as given and onItemClick
	 * indexes it by position. Each group starts with a header row whose englishName ("常用" or a
	 * capital letter) becomes the visible label, followed by its members. Rows in the first group
	 * put a '1' before their englishName, and CountryAdapter strips it on display. The same places
	 * appear again under their letters without the prefix. Every englishName must be non-empty
	 * because getPositionForSection reads its first character. Codes are stored without '+', which
	 * the adapter adds.
	 */
	static final Country[] COUNTRIES = new Country[]{
			new Country("", "常用", "", true),
			new Country("澳門", "1Macao", "853", false),
			new Country("中國", "1China", "86", false),
			new Country("香港", "1Hongkong", "852", false),
			new Country("台灣省", "1Taiwan", "886", false),
			new Country("馬來西亞", "1Malaysia","60",false),
			new Country("新加坡", "1Singapore","65", false),

			new Country("", "A", "", true),
			new Country("阿富汗", "Afghanistan", "93", false),
			new Country("阿爾巴尼亞", "Albania", "355", false),
			new Country("阿爾及利亞", "Algeria", "213", false),
			new Country("安道爾共和國", "Andorra", "376", false),
			new Country("安哥拉", "Angola", "244", false),
			new Country("安圭拉島", "Anguilla", "1264", false),
			new Country("安提瓜和巴布達", "Antigua and Barbuda", "1268", false),
			new Country("阿根廷", "Argentina", "54", false),
			new Country("亞美尼亞", "Armenia", "374", false),
			new Country("阿森松", "Ascension", "247", false),
			new Country("澳大利亞", "Australia", "61", false),
			new Country("奥地利", "Austria", "43", false),
			new Country("阿塞拜疆", "Azerbaijan", "994", false),

			new Country("", "B", "", true),
			new Country("巴哈馬", "Bahamas", "1242", false),
			new Country("巴林", "Bahrain", "973", false),
			new Country("孟加拉國", "Bangladesh", "880", false),
			new Country("巴巴多斯", "Barbados", "1246", false),
			new Country("白俄羅斯", "Belarus", "375", false),
			new Country("比利時", "Belgium", "32", false),
			new Country("伯利兹", "Belize", "501", false),
			new Country("貝寧", "Benin", "229", false),
			new Country("百慕大群島", "BermudaIs", "1441", false),
			new Country("玻利維亞", "Bolivia", "591", false),
			new Country("博茨瓦纳", "Botswana", "267", false),
			new Country("巴西", "Brazil", "55", false),
			new Country("文萊", "Brunei", "673", false),
			new Country("保加利亞", "Bulgaria", "359", false),
			new Country("布基納法索", "Burkina-faso", "226", false),
			new Country("緬甸", "Burma", "95", false),
			new Country("布隆迪", "Burundi", "257", false),

			new Country("", "C", "", true),
			new Country("喀麦隆", "Cameroon", "237", false),
			new Country("加拿大", "Canada", "1", false),
			new Country("開曼群島", "Cayman Is.", "1345", false),
			new Country("中非共和國", "Central African Republic", "236", false),
			new Country("乍得", "Chad", "235", false),
			new Country("智利", "Chile", "56", false),
			new Country("中國", "China", "86", false),
			new Country("哥倫比亞", "Colombia", "57", false),
			new Country("刚果", "Congo", "242", false),
			new Country("库克群岛", "Cook Is.", "682", false),
			new Country("哥斯达黎加", "Costa Rica", "506", false),
			new Country("古巴", "Cuba", "53", false),
			new Country("塞浦路斯", "Cyprus", "357", false),
			new Country("捷克", "Czech Republic", "420", false),

			new Country("", "D", "", true),
			new Country("丹麦", "Denmark", "45", false),
			new Country("吉布提", "Djibouti", "253", false),
			new Country("多米尼加共和国", "Dominica Rep.", "1890", false),

			new Country("", "E", "", true),
			new Country("厄瓜多尔", "Ecuador", "593", false),
			new Country("埃及", "Egypt", "20", false),
			new Country("萨尔瓦多", "EISalvador", "503", false),
			new Country("爱沙尼亚", "Estonia", "372", false),
			new Country("埃塞俄比亚", "Ethiopia", "251", false),

			new Country("", "F", "", true),
			new Country("斐济", "Fiji", "679", false),
			new Country("芬兰", "Finland", "358", false),
			new Country("法国", "France", "33", false),
			new Country("法属圭亚那", "French Guiana", "594", false),
			new Country("法属玻利尼西亚", "French Polynesia", "689", false),

			new Country("", "G", "", true),
			new Country("加蓬", "Gabon", "241", false),
			new Country("冈比亞", "Gambia", "220", false),
			new Country("格鲁吉亞", "Georgia", "995", false),
			new Country("德國", "Germany", "49", false),
			new Country("加纳", "Ghana", "233", false),
			new Country("直布罗陀", "Gibraltar", "350", false),
			new Country("希腊", "Greece", "30", false),
			new Country("格林纳达", "Grenada", "1809", false),
			new Country("关島", "Guam", "1671", false),
			new Country("危地马拉", "Guatemala", "502", false),
			new Country("几内亚", "Guinea", "224", false),
			new Country("圭亚那", "Guyana", "592", false),

			new Country("", "H", "", true),
			new Country("海地", "Haiti", "509", false),
			new Country("洪都拉斯", "Honduras", "504", false),
			new Country("香港", "Hongkong", "852", false),
			new Country("匈牙利", "Hungary", "36", false),


			new Country("", "I", "", true),
			new Country("冰島", "Iceland", "354", false),
			new Country("印度", "India", "91", false),
			new Country("印度尼西亞", "Indonesia", "62", false),
			new Country("伊朗", "Iran", "98", false),
			new Country("伊拉克", "Iraq", "964", false),
			new Country("爱尔蘭", "Ireland", "353", false),
			new Country("以色列", "Israel", "972", false),
			new Country("意大利", "Italy", "39", false),
			new Country("科特迪瓦", "IvoryCoast", "225", false),

			new Country("", "J", "", true),
			new Country("牙買加", "Jamaica", "1876", false),
			new Country("日本", "Japan", "81", false),
			new Country("約旦", "Jordan", "962", false),

			new Country("", "K", "", true),
			new Country("柬埔寨", "Kampuchea (Cambodia )", "855", false),
			new Country("哈萨克斯坦", "Kazakstan", "327", false),
			new Country("肯尼亞", "Kenya", "254", false),
			new Country("韩國", "Korea", "82", false),
			new Country("科威特", "Kuwait", "965", false),
			new Country("吉尔吉斯坦", "Kyrgyzstan", "331", false),

			new Country("", "L", "", true),
			new Country("老挝", "Laos", "856", false),
			new Country("拉脱维亞", "Latvia", "371", false),
			new Country("黎巴嫩", "Lebanon", "961", false),
			new Country("莱索托", "Lesotho", "266", false),
			new Country("利比里亚", "Liberia", "231", false),
			new Country("利比亚", "Libya", "218", false),
			new Country("列支敦士登", "Liechtenstein", "423", false),
			new Country("立陶宛", "Lithuania", "370", false),
			new Country("盧森堡", "Luxembourg", "352", false),

			new Country("", "M", "", true),
			new Country("澳門", "Macao", "853", false),
			new Country("馬达加斯加", "Madagascar", "261", false),
			new Country("馬拉维", "Malawi", "265", false),
			new Country("馬来西亚", "Malaysia", "60", false),
			new Country("馬尔代夫", "Maldives", "960", false),
			new Country("馬里", "Mali", "223", false),
			new Country("馬耳他", "Malta", "356", false),
			new Country("馬里亚那群岛", "Mariana Is", "1670", false),
			new Country("馬提尼克", "Martinique", "596", false),
			new Country("毛里求斯", "Mauritius", "230", false),
			new Country("墨西哥", "Mexico", "52", false),
			new Country("摩尔多瓦", "Moldova, Republic of", "373", false),
			new Country("摩纳哥", "Monaco", "377", false),
			new Country("蒙古", "Mongolia", "976", false),
			new Country("蒙特塞拉特岛", "Montserrat", "1664", false),
			new Country("摩洛哥", "Morocco", "212", false),
			new Country("莫桑比克", "Mozambique", "258", false),

			new Country("", "N", "", true),
			new Country("纳米比亚", "Namibia", "264", false),
			new Country("瑙鲁", "Nauru", "674", false),
			new Country("尼泊爾", "Nepal", "977", false),
			new Country("荷属安的列斯", "Netheriands Antilles", "599", false),
			new Country("荷蘭", "Netherlands", "31", false),
			new Country("新西蘭", "NewZealand", "64", false),
			new Country("尼加拉瓜", "Nicaragua", "505", false),
			new Country("尼日爾", "Niger", "227", false),
			new Country("尼日利亚", "Nigeria", "234", false),
			new Country("朝鮮", "North Korea", "850", false),
			new Country("挪威", "Norway", "47", false),

			new Country("", "O", "", true),
			new Country("阿曼", "Oman", "968", false),

			new Country("", "P", "", true),
			new Country("巴基斯坦", "Pakistan", "92", false),
			new Country("巴拿马", "Panama", "507", false),
			new Country("巴布亚新几内亚", "Papua New Cuinea", "675", false),
			new Country("巴拉圭", "Paraguay", "595", false),
			new Country("秘鲁", "Peru", "51", false),
			new Country("菲律宾", "Philippines", "63", false),
			new Country("波蘭", "Poland", "48", false),
			new Country("葡萄牙", "Portugal", "351", false),
			new Country("波多黎各", "PuertoRico", "1787", false),

			new Country("", "Q", "", true),
			new Country("卡塔爾", "Qatar", "974", false),

			new Country("", "R", "", true),
			new Country("留尼旺", "Reunion", "262", false),
			new Country("羅馬利亞", "Romania", "40", false),
			new Country("俄羅斯", "Russia", "7", false),

			new Country("", "S", "", true),
			new Country("聖盧西亞", "Saint Lueia", "1758", false),
			new Country("聖文森特島", "Saint Vincent", "1784", false),
			new Country("東薩摩亚(美)", "Samoa Eastern", "684", false),
			new Country("西薩摩亞", "Samoa Western", "685", false),
			new Country("聖馬力諾", "San Marino", "378", false),
			new Country("聖多美和普林西比", "Sao Tome and Principe", "239", false),
			new Country("沙特阿拉伯", "Saudi Arabia", "966", false),
			new Country("塞內加爾", "Senegal", "221", false),
			new Country("塞舌爾", "Seychelles", "248", false),
			new Country("塞拉利昂", "Sierra Leone", "232", false),
			new Country("新加坡", "Singapore", "65", false),
			new Country("斯洛伐克", "Slovakia", "421", false),
			new Country("所罗门群岛", "Solomon Is", "677", false),
			new Country("索馬里", "Somali", "252", false),
			new Country("南非", "South Africa", "27", false),
			new Country("西班牙", "Spain", "34", false),
			new Country("斯里蘭卡", "Sri Lanka", "94", false),
			new Country("聖盧西亞", "St.Lucia", "1758", false),
			new Country("聖文森特", "St.Vincent", "1784", false),
			new Country("蘇丹", "Sudan", "249", false),
			new Country("蘇里南", "Suriname", "597", false),
			new Country("斯威士蘭", "Swaziland", "268", false),
			new Country("瑞典", "Sweden", "46", false),
			new Country("瑞士", "Switzerland", "41", false),
			new Country("敘利亞", "Syria", "963", false),

			new Country("", "T", "", true),
			new Country("台灣省", "Taiwan", "886", false),
			new Country("塔吉克斯坦", "Tajikstan", "992", false),
			new Country("坦桑尼亞", "Tanzania", "255", false),
			new Country("泰國", "Thailand", "66", false),
			new Country("多哥", "Togo", "228", false),
			new Country("湯加", "Tonga", "676", false),
			new Country("特立尼達和多巴哥", "Trinidad and Tobago", "1809", false),
			new Country("突尼斯", "Tunisia", "216", false),
			new Country("土耳其", "Turkey", "90", false),
			new Country("土庫曼斯坦", "Turkmenistan", "993", false),

			new Country("", "U", "", true),
			new Country("烏干達", "Uganda", "256", false),
			new Country("烏克蘭", "Ukraine", "380", false),
			new Country("阿拉伯聯合酋長國", "United Arab Emirates", "971", false),
			new Country("英國", "United Kiongdom", "44", false),
			new Country("美國", "United States of America", "1", false),
			new Country("烏拉圭", "Uruguay", "598", false),
			new Country("烏茲別克斯坦", "Uzbekistan", "998", false),

			new Country("", "V", "", true),
			new Country("委內瑞拉", "Venezuela", "58", false),
			new Country("越南", "Vietnam", "84", false),

			new Country("", "Y", "", true),
			new Country("也門", "Yemen", "967", false),
			new Country("南斯拉夫", "Yugoslavia", "381", false),

			new Country("", "Z", "", true),
			new Country("扎伊爾", "Zaire", "243", false),
			new Country("讚比亞", "Zambia", "260", false),
			new Country("津巴布韋", "Zimbabwe", "263", false)

	};

	@Override
	protected void initTitleViews() {
		// Adds nothing to the superclass; the title text is set later in onCreate.
		super.initTitleViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before the findViewById calls below, because this class never
		// installs a layout itself.
		super.onCreate(savedInstanceState);
		intent = getIntent();
		titleText = (TextView) findViewById(R.id.topbar_title_txt);
		// Only whether each extra is present is tested, never its value. The checks run in order,
		// so if both extras are set the first mode wins. With neither extra, the default mode
		// shows dialing codes.
		if(intent.getStringExtra("RegisterSecondActivity") != null){
			// This mode and the next differ only in title; both pass hideCode true.
			titleText.setText(R.string.education_experience);
			adapter = new CountryAdapter(this, COUNTRIES,true);
		}
		else if (intent.getStringExtra("RegisterSecondActivity_nationality") != null){
			adapter = new CountryAdapter(this, COUNTRIES,true);
			titleText.setText(R.string.select_country_nationality);
		}else {
			// Default mode uses the two-argument constructor, so hideCode stays false and every
			// entry shows its "+code".
			adapter = new CountryAdapter(this, COUNTRIES);
			titleText.setText(R.string.select_country_area_title_content);
		}
		// Every branch above assigns adapter, so setAdapter below never receives null.
		countryList = (IndexableListView) findViewById(R.id.listview);
		countryList.setAdapter(adapter);
		// With fast scroll on, the list's scroller can use the adapter's SectionIndexer methods:
		// getSections for labels and getPositionForSection for jumps.
		countryList.setFastScrollEnabled(true);
		// Taps are handled by this activity's own onItemClick.
		countryList.setOnItemClickListener(this);
	}

	/**
	 * Runs for every row tap, headers included; id is not used because the adapter makes it equal
	 * to position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// position indexes COUNTRIES directly, which works because the adapter was given this very
		// array and getItem returns countries[position] unchanged.
		Country country = COUNTRIES[position];
		// Tapping a header row, such as the "A" bar, is ignored and the screen stays open.
		if (!country.isHeader) {
			Intent data = new Intent();
			// "countryname" carries the local name and "countrycode" the code without '+', e.g.
			// "86" for 中國.
			data.putExtra("countryname", country.localName);
			data.putExtra("countrycode", country.code);
			// setResult comes before finish so that the data is attached when the activity closes.
			setResult(RESULT_OK, data);
			// 关闭
			finish();
		}
	}

	/**
	 * Layout resource for this screen; onCreate expects topbar_title_txt and listview to exist in
	 * the view hierarchy.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.country;
	}
}
