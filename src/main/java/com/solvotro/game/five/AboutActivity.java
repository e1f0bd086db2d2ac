/*
 * Shows the about screen and wires its controls: a feedback button that opens the feedback agent's
 * screen, a text view that switches to InforWnd, and two buttons that ask a weibo client from
 * CWeiboMgr to follow a fixed account. Follow results come back through onWeiboCall and are shown
 * by the Toast helper, which posts them to the UI thread. Resume and pause are mirrored to the
 * analytics agent.
 */
package com.solvotro.game.five;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import cn.com.telritor.onWeiboCall;
import cn.com.utils.CToast;
import cn.com.weibo.CWeibo;
import cn.com.weibo.CWeiboMgr;
import cn.com.weibo.SNSEnum;

import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;

public class AboutActivity extends Activity {
	
	Button feedback = null;
	Button sina = null;
	Button tx = null;
	TextView info;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        	
        // The no-title feature has to be requested before setContentView, because Android rejects
        // it once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);   
        
        setContentView(R.layout.about);
        
        feedback = (Button)findViewById(R.id.feedback);
        feedback.setOnClickListener(new OnClickListener() {  
            
            @Override
            public void onClick(View v) {
            	FeedbackAgent agent = new FeedbackAgent(AboutActivity.this);
            	agent.startFeedbackActivity();
            }  
        });
    	
        info = (TextView)findViewById(R.id.bisai);
        info.setOnClickListener(new OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(AboutActivity.this, InforWnd.class);
        		startActivity(intent);
        		// Finishing here replaces the about screen, so pressing back in InforWnd does not
        		// return to it.
        		AboutActivity.this.finish();
        	}
        });
        
        tx = (Button)findViewById(R.id.attx);
        tx.setOnClickListener(new OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		
        		CWeibo weibo = CWeiboMgr.getins().getWeibo(SNSEnum.TXWEIBO, AboutActivity.this);
        		weibo.at("sampledev", new onWeiboCall() {
					
					@Override
					public void onSucc(String str) {
						Toast("添加关注成功");
					}
					
					@Override
					public void onErr(String str) {
						// An error whose text contains this marker gets the second toast rather
						// than the failure toast with the raw message appended.
						if (str.contains("idollist")) {
							Toast("已添加");
						} else {
							Toast("添加关注失败 - " + str);
						}
					}
				});
        	}
        });
        
		sina = (Button)findViewById(R.id.atsina);
		sina.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				CWeibo weibo = CWeiboMgr.getins().getWeibo(SNSEnum.SINAWEIBO, AboutActivity.this);
				weibo.at("示例工作室", new onWeiboCall() {
					
					@Override
					public void onSucc(String str) {
						Toast("添加关注成功");
					}
					
					@Override
					public void onErr(String str) {
						// Same split as the other follow button, but this client's error is
						// matched on a numeric code in its text.
						if (str.contains("20506")) {
							Toast("已添加");
						} else {
							Toast("添加关注失败 - " + str);
						}
					}
				});
			}
		});
    }
	
	/**
	 * Weibo callbacks can arrive off the UI thread, so the toast is posted with runOnUiThread; str
	 * is final so the Runnable can capture it.
	 */
	void Toast(final String str) {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				CToast.Toast(AboutActivity.this, str);
			}
		});
	}
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
    }
}
