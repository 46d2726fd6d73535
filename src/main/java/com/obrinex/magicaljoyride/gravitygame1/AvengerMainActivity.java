/*
 * Hosts the libGDX game as an Android activity and carries out the platform requests the game
 * makes. onCreate builds the game view around an ActionResolverAndroid that holds this activity
 * and its Handler fields. The handlers are created with the activity on the main thread, so
 * requests from the game arrive there as messages and can safely touch views, ads, Play Games and
 * billing. The banner AdView is loaded at startup, but only handlerBannerAddRight attaches it to
 * the ad container. Lifecycle methods pair the wake lock, the StartApp ad and the Flurry session.
 * In-app billing binds to the Play Store service to check for or buy the remove-ads item.
 */
package com.obrinex.magicaljoyride.gravitygame1;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.bugsense.trace.BugSenseHandler;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.GamesClient;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;

public class AvengerMainActivity extends AndroidApplication{
	public View gameView;
	 private StartAppAd startAppAd;
	private RelativeLayout _myRelativeLayout;
	RelativeLayout _myreladd;
    /**
     * Its getLevelInApp() flag gates billing: while it is true, the billing service is bound and
     * purchases are checked. Finding the owned remove-ads item clears the flag.
     */
    private PrefrencesLevel prefRemoveAdds;
    /**
     * Full wake lock that keeps the screen on. It is acquired in onResume and released in onPause,
     * so each acquire is matched by one release.
     */
    private PowerManager.WakeLock wl;
    public  IInAppBillingService mService;
    public String adStatus;
      private final int SHOW_ADS = 1;
      private final int HIDE_ADS = 0;
    
  RelativeLayout.LayoutParams adParams;  
  AdView adView;
  AdRequest adRequest;
  private AdRequest adRequestBanner;
  PrefrencesLevel prefLevel; 
  /**
   * Read from the isTablet boolean resource in onCreate; it is static so other classes can read
   * it.
   */
  public static boolean tabletSize;
  private RelativeLayout googleRelative;
  PendingIntent pendingIntent;
    public static ServiceConnection mServiceConn;
    Bundle buyIntentBundle;
    /**
     * Product id looked for among owned purchases and requested in startPurchase.
     */
    private String inAppKey="remove_ads";
    public int score;
    /**
     * Guards Play Games sign-in so loginHandler calls signIn at most once per activity instance;
     * onCreate resets it to false.
     */
    private boolean checkSetup;
    private SharedPreferences mPref;
    private static final String URL = "https://play.google.com/store/apps/details?id=com.obrinex.magicaljoyride.gravitygame1";
    private static final int PLUS_ONE_REQUEST_CODE = 1;
    /**
     * Request code used when opening the leaderboard and achievement screens.
     */
    private static final int GAMES_VIEW_REQUEST_CODE = 2;
    private static final String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
    private static final String SCORE_ACHIEVEMENT_ID = "YOUR_SCORE_ACHIEVEMENT_ID";
    GamesClient gamesClient;
    @Override
	public void onCreate(Bundle savedInstanceState)
	{
	super.onCreate(savedInstanceState);
    StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", false);
    startAppAd= new StartAppAd(this);
    gamesClient = new GamesClient();
    checkSetup = false;
    mPref = getPreferences(MODE_PRIVATE);
	final String token = mPref.getString("access_token", null);
	final long expires = mPref.getLong("access_expires", 0);
	
	AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
    // requestWindowFeature must run before setContentView, or Android throws because content has
    // already been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	setContentView(R.layout.main);							
	// The handlers are passed by position and must follow the resolver constructor's order. The
	// returned view is added to the mygameview layout below.
	gameView= initializeForView(new Resolver(new ActionResolverAndroid(this, handler,loginHandler,logoutHandler,showLeaderBoardHandler,showScoreHandler,
			submitScoreHandler,showAchievmentHandler,submitAchievmentHandler,BannerHandler,handlerBannerAddRight,globalScoreHandler,interstitialOnExitHandler,toastHandler,handlerFB, googlePlusHandler
            , handlerInAppBilling,queryPurchase,showMobileCoreHandler,showStartAppInterstitialHandler)), cfg);

    // The banner is created and starts loading here, but it is put in no layout until
    // handlerBannerAddRight receives SHOW_ADS.
    adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
    adRequestBanner = new AdRequest.Builder().build();
    adView.loadAd(adRequestBanner);

    //wake lock
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "DoNotDimScreen");
	//bugsense initialization
		BugSenseHandler.initAndStartSession(AvengerMainActivity.this, "YOUR_BUGSENSE_API_KEY");
//find view of game	
		_myRelativeLayout = (RelativeLayout)findViewById(R.id.mygameview);
		googleRelative = (RelativeLayout)findViewById(R.id.google_relative);
		_myRelativeLayout.addView(gameView);
		//find view of add frame
		_myreladd=(RelativeLayout)findViewById(R.id.add_relative);
		//setting inApp
        prefRemoveAdds = new PrefrencesLevel();
        // The billing service is bound only while the in-app flag is set and a network is present;
        // otherwise mService stays null.
        if (prefRemoveAdds != null && prefRemoveAdds.getLevelInApp()) {
            if (checkInternetConnection()) {
                new Thread() {
                    public void run() {
                        // mServiceConn is static, so each bind replaces the connection that
                        // onDestroy unbinds.
                        mServiceConn = new ServiceConnection() {
                            @Override
                            public void onServiceDisconnected(ComponentName name) {
                                mService = null;
                            }

                            @Override
                            public void onServiceConnected(ComponentName name,
                                                           IBinder service) {
                                mService = IInAppBillingService.Stub
                                        .asInterface(service);
                                queryingForPurchase();
                            }
                        };

                        // bindService rejects implicit service intents on current Android, so the
                        // Play Store package is set to make the intent explicit.
                        bindService(
                                new Intent(
                                        "com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                                mServiceConn, Context.BIND_AUTO_CREATE);
                    }
                }.start();
            }
        }

	    prefLevel=new PrefrencesLevel();	
		tabletSize=getResources().getBoolean(R.bool.isTablet);
		if (tabletSize) {
			prefLevel.setIsTab(true);
		}else{
			prefLevel.setIsTab(false);
		}

	}

    /**
     * Repeats onCreate's billing bind when the game calls Doquery. The new connection replaces the
     * static one and queries purchases again once it connects.
     */
    void myQueryforPurchase() {
        if (prefRemoveAdds != null && prefRemoveAdds.getLevelInApp()==true) {

            if (checkInternetConnection()) {
                new Thread() {
                    public void run() {
                        mServiceConn = new ServiceConnection() {
                            @Override
                            public void onServiceDisconnected(ComponentName name) {
                                mService = null;
                            }

                            @Override
                            public void onServiceConnected(ComponentName name,
                                                           IBinder service) {
                                mService = IInAppBillingService.Stub
                                        .asInterface(service);
                                queryingForPurchase();
                            }
                        };

                        bindService(
                                new Intent(
                                        "com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                                mServiceConn, Context.BIND_AUTO_CREATE);
                    }
                }.start();
            }
        }
    }
    /**
     * Runs from onServiceConnected, after mService has been set. It asks billing API version 3 for
     * owned one-time products, and the null continuation token requests the first page only.
     * RESPONSE_CODE 0 means success. The item list and the purchase data list are parallel, so
     * index i gives the SKU of the i-th purchase. Finding remove_ads clears the in-app flag, so
     * later binds are skipped.
     */
    void queryingForPurchase() {
        try {

            Bundle ownedItems = mService.getPurchases(3, getPackageName(),
                    "inapp", null);
            int response = ownedItems.getInt("RESPONSE_CODE");
            if (response == 0) {
                ArrayList<String> ownedSkus = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                ArrayList<String> purchaseDataList = ownedItems
                        .getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                for (int i = 0; i < purchaseDataList.size(); ++i) {

                    String sku = ownedSkus.get(i);
                    if(sku.equals(inAppKey)){
                        prefRemoveAdds.setLevelInApp(false);

                    }

                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets a buy intent for inAppKey and launches it with request code 1001; the three zeros leave
     * the intent flags unchanged. Every exception is caught and printed in this body, so the
     * declared exceptions never leave it.
     */
    void startPurchase() throws IntentSender.SendIntentException, RemoteException {
        try {
            buyIntentBundle = mService.getBuyIntent(3, getPackageName(),
                    inAppKey, "inapp", null);

            pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0),
                    Integer.valueOf(0));

        } catch (Exception e) {
            Log.getStackTraceString(e);
            e.printStackTrace();
        }
    }
    /**
     * Treats any non-null active network as online without checking whether it is connected. With
     * no network at all, it returns false.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        if (nInfo != null)
            return true;
        else {
            return false;
        }
    }
    @Override
    public void finish() {
    	super.finish();
    }
    @Override
    public void onBackPressed() {
    	// Returns without calling super, so the back key does not finish the activity.
    	return;
    }

    @Override
    public void onDestroy() {
		super.onDestroy();
        BugSenseHandler.closeSession(this);
        // Unbinds only after the service has actually connected, because mService is set only in
        // onServiceConnected.
        if (mServiceConn != null&&mService != null) {  
            unbindService(mServiceConn);  
        }
	}

    protected void onResume()
    {
        super.onResume();
        wl.acquire();
        startAppAd.onResume();
        //checking for add removal
          prefRemoveAdds.getaddEnable(); 
      		// Each resume sets the ad-enabled preference to true.
      		prefRemoveAdds.setadEnable(true);
    }
    
   
    
    @Override
    protected void onPause() {
    	super.onPause();
    	wl.release();
        startAppAd.onPause();
    }
    @Override
    public void onStart()
    {
         // The analytics session opens before super.onStart and closes in onStop, so it brackets
         // every flurry() event the resolver logs.
         FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
         super.onStart();
    }
    @Override
    public void onStop()
    {
       FlurryAgent.onEndSession(this);
       super.onStop(); 
    }

    protected Handler showStartAppInterstitialHandler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("StartAppDebug","showing startApp");
            // Shows the current interstitial, then loads the next one so a later request has an ad
            // ready.
            startAppAd.showAd();
            startAppAd.loadAd();
        }
    };

    public Handler handlerInAppBilling= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			try {
				// The purchase starts only when a network is present; offline, the user gets a
				// toast instead. Any exception is reported to BugSense under the tag GLGame.
				if (checkInternetConnection()) {
					startPurchase();	
				}else {
					Toast.makeText(AvengerMainActivity.this, "Internet Connection Required", Toast.LENGTH_SHORT).show();
				}
				
			} catch (Exception e) {
				BugSenseHandler.sendExceptionMessage("GLGame", "in InApp billing", e);
			}
		}
	};
	
	public Handler queryPurchase= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Triggered by the resolver's Doquery.
			myQueryforPurchase();
		}
	};

	protected Handler handlerFB= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:						
				break;
			case HIDE_ADS:
                break; 
			}
		}
	};

    protected Handler showMobileCoreHandler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    protected Handler interstitialOnExitHandler= new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Copies only the screen name; mainMenuExitBool, set alongside it, is not read here.
            adStatus = ActionResolverAndroid.adComingPos;
        }
    };

    protected Handler globalScoreHandler= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_ADS:							
							
				break;
			case HIDE_ADS:
							
				break;
			}
		}
	};
	
	
	
	
	protected Handler toastHandler= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// showToastMessage wrote levelNo just before it sent this message.
			int level=ActionResolverAndroid.levelNo;
            Toast.makeText(AvengerMainActivity.this, "Level "+level+" is Locked!!", Toast.LENGTH_SHORT).show();
						
		}
	};		
		
	protected Handler googlePlusHandler= new Handler() {
			
	};

	protected Handler handler= new Handler() {

	};

  protected Handler BannerHandler= new Handler() {
    @Override
    public void handleMessage(Message msg) {
        // Only changes visibility, because attaching happens in handlerBannerAddRight. SHOW_ADS
        // here therefore has no visible effect while the banner is detached.
        switch (msg.what) { 
                    // Showing add
                 case SHOW_ADS:
                     adView.setVisibility(View.VISIBLE);                 

                     break;
                 case HIDE_ADS:    
                     adView.setVisibility(View.GONE);                         
                     break;
                 }
    }
};
		
	
		
		//for adds add position of add
	protected Handler handlerBannerAddRight= new Handler() {
		@Override
        public void handleMessage(Message msg) {
                
				// Clearing the container first keeps adView from being added while it still has a
				// parent, which addView rejects with an exception. It also detaches the banner in
				// the HIDE_ADS case.
				_myreladd.removeAllViews();				
                switch (msg.what) { 
                    case HIDE_ADS:                      
                               adView.setVisibility(View.GONE);
                               break;
                    case SHOW_ADS:
                                 // Anchors the ad container to the bottom-left of its parent,
                                 // sized to wrap its content.
                                 adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                                   adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                   adParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);                                    
                                   _myreladd.setLayoutParams(adParams);
                                   _myreladd.addView(adView);   
                                break;                     
        		}
		}
			
 };
// for log in to google play 
							     		
 protected Handler loginHandler= new Handler() {
	@Override
    public void handleMessage(Message msg) {
		// With no network, a toast is shown and checkSetup stays false, so a later login request
		// can still try to sign in.
		if (checkInternetConnection()) {
			if (!checkSetup) {

				checkSetup = true;
				gamesClient.signIn();
			}

		}else {
			Toast.makeText(AvengerMainActivity.this, "Internet is not Working..", Toast.LENGTH_SHORT).show();	
		}
	}
							     		 
								 	
};
 
 
 protected Handler logoutHandler= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {	
						gamesClient.signOut();
					}
				});

			} catch (Exception e) {
			}

		}
	};
	protected Handler showLeaderBoardHandler= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Opens the leaderboard screen; showScoreHandler opens the same one.
			startActivityForResult(gamesClient.getLeaderboardIntent(LEADERBOARD_ID), GAMES_VIEW_REQUEST_CODE);
			} 			
		};
	protected Handler showScoreHandler= new Handler() {
		@Override
		public void handleMessage(Message msg) {
			startActivityForResult(gamesClient.getLeaderboardIntent(LEADERBOARD_ID), GAMES_VIEW_REQUEST_CODE);
		}
			}; 		
	
		protected Handler submitScoreHandler= new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Reads the score that submitScoreGooglePlay stored just before sending.
				gamesClient.submitScore(LEADERBOARD_ID, ActionResolverAndroid.totalScore);
			}
				};
			
			//show Achievment 	
protected Handler showAchievmentHandler= new Handler() {
	@Override
	public void handleMessage(Message msg) {
		startActivityForResult(gamesClient.getAchievementsIntent(), GAMES_VIEW_REQUEST_CODE);
	}
 };
							  			
					 //submit Achievment
		
protected Handler submitAchievmentHandler= new Handler() {
	@Override
	public void handleMessage(Message msg) {
		// Uses achievementScore, stored by submitAchievmentGooglePlay, as the step count for the
		// score achievement.
		gamesClient.setSteps(SCORE_ACHIEVEMENT_ID, ActionResolverAndroid.achievementScore);
	}
}; 



    @Override
    public void onActivityResult(int requestCode, int responseCode,
                                      Intent responseIntent) {
        super.onActivityResult(requestCode, responseCode, responseIntent);
    }
 

}
