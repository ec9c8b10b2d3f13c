/*
 * Keeps the last login name, password and id in a private SharedPreferences file and reads them
 * back. init must run before saveLogin or loadLogin, because they use the preferences set there.
 */
package com.fenreren.dstore.ui.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class LoginStore {
	
	private Context context;
	private final String fileName="login.ini";
	private final String nameKey="loginName";
	private final String pwdKey="pwd";
	private final String idKey="loginId";
	private static LoginStore instance=null;
	SharedPreferences preferences;
	
	public void init(Context context){
		this.context=context;
		preferences=context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}
	public static LoginStore getInstance(){
		if(instance==null){
			synchronized (LoginStore.class) {
				instance=new LoginStore();
			}
		}
		
		return instance;
		
	}
	
	private LoginStore(){
		
	}
	
	/**
	 * 保存登陆信息，密码未加密
	 * @param loginName
	 * @param pwd
	 * @param loginId
	 */
	public void saveLogin(String loginName,String pwd,int loginId){
		
		SharedPreferences.Editor editor=preferences.edit();
		
		editor.putString(nameKey, loginName);
		editor.putString(pwdKey, pwd);
		editor.putInt(idKey, loginId);
		
		// commit writes to disk synchronously before returning.
		editor.commit();
	}
	
	public LoginInfo loadLogin(){
		
		String loginName=preferences.getString(nameKey, null);
		String pwd=preferences.getString(pwdKey, null);
		int loginId=preferences.getInt(idKey, 0);
		
		// An empty name or an id of 0 counts as no saved login, so 0 cannot be stored as a valid
		// id.
		if(TextUtils.isEmpty(loginName) || loginId==0){
			return null;
		}
		
		return new LoginInfo(loginName, pwd, loginId);
		
	}
	
	/**
	 * Non-static inner class, so each LoginInfo keeps a reference to the LoginStore that created
	 * it.
	 */
	public class LoginInfo {
		private String name;
		private String pwd;
		private int id;

		public LoginInfo(String name, String pwd, int id) {
			this.name = name;
			this.pwd = pwd;
			this.id = id;

		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public String getPwd() {
			return pwd;
		}
		
		public void setId(int id){
			
			this.id=id;
		}
		
	}

}
