/*
 * Hosts the account-pay screen. onCreate sets the layout, binds the views, sets the title and puts
 * an InputPayFragment into the content container, while the back layout finishes the activity.
 */
package com.fenreren.dstore.ui.system;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.ui.system.fragment.InputPayFragment;

public class BusinessPayActivity extends BaseActivity {
    @Bind(R.id.topbar_title_txt)
    TextView topbarTitleTxt;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;

    private void showInputPayFragment(){
        fragmentManager=getFragmentManager();
        topbarTitleTxt.setText(R.string.account_pay);
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // After a configuration change, the fragment manager may already hold a restored fragment
        // in R.id.content; reusing it keeps a second copy from being added on top.
        if(currentFragment==null){
            currentFragment=fragmentManager.findFragmentById(R.id.content);
        }
        if(currentFragment==null){
            currentFragment=new InputPayFragment();
            fragmentTransaction.add(R.id.content,currentFragment);
        }else{
            fragmentTransaction.show(currentFragment);
        }
        // commit is asynchronous, so the fragment is attached when the main thread later runs the
        // transaction.
        fragmentTransaction.commit();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_business_pay);
        ButterKnife.bind(this);
        showInputPayFragment();
    }

    @OnClick(R.id.back_layout)
    public void onViewClicked() {
       finish();
    }
}
