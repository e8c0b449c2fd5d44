package com.selrovan.bloodgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Grid of eight blood-type images. Each tap opens a detail screen, and the shared interstitial is
 * shown first at most once per 25-second window.
 */
public class BloodTypeActivity extends AppCompatActivity {
    /**
     * One field is shared by every click handler and ad listener, so it holds whichever screen was
     * built last.
     */
    Intent intent;
    ImageView img_a_minus,img_a_plus,img_b_minus,img_b_plus,img_o_minus,img_o_plus,img_ab_minus,img_ab_plus;
    AdView adView;
    AdRequest adRequest1;
    GlobalClass globalVariable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is built without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_blood_type);
        // The theme must supply an action bar, since getSupportActionBar() returns null otherwise
        // and this line throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The cast holds only when GlobalClass is the application class. The interstitial and
        // cooldown flag live there so they outlive this activity.
        globalVariable = ((GlobalClass)getApplicationContext());

        img_a_minus =findViewById(R.id.img_a_minus);
        img_a_plus =findViewById(R.id.img_a_plus);
        img_b_minus=findViewById(R.id.img_b_minus);
        img_b_plus=findViewById(R.id.img_b_plus);
        img_o_minus=findViewById(R.id.img_o_minus);
        img_o_plus=findViewById(R.id.img_o_plus);
        img_ab_minus=findViewById(R.id.img_ab_minus);
        img_ab_plus=findViewById(R.id.img_ab_plus);

        adView=findViewById(R.id.ad_view);
        adRequest1= new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // The banner loads on every open, independent of the interstitial cooldown below.
        adView.loadAd(adRequest1);




        // All eight handlers share one shape and differ only in target screen and "key_blood"
        // value. Targets of AfterBloodTypeActivity pass bg_1 to bg_7 following the field order; O-
        // and AB+ open their own screens.
        img_a_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // "true" means the cooldown has run out and an ad may be shown. The flag is a
                // String, so it is compared with equals rather than ==.
                if (globalVariable.getTimer().equals("true")) {
                    // Cleared before the ad check, so a tap with no ad loaded still starts a new
                    // 25-second cooldown.
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    // If the ad is not ready the detail screen opens at once. After a shown ad,
                    // the screen opens only from onAdClosed below.
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        // The extra tells AfterBloodTypeActivity which type was tapped; the same
                        // value must be used in all three branches of this handler.
                        intent.putExtra("key_blood", "bg_1");
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_1");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    // The listener is replaced on every tap, so closing an ad always opens the
                    // screen for the most recently tapped type.
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        // The reload is requested before navigating, so a fresh ad can be fetched
                        // while the detail screen is up and be ready when the cooldown ends.
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_1");
                        startActivity(intent);


                    }
                });
            }
        });
        img_a_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_2");
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_2");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_2");
                        startActivity(intent);


                    }
                });
            }
        });
        img_b_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_3");
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_3");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_3");
                        startActivity(intent);


                    }
                });
            }
        });
        img_b_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_4");
                        startActivity(intent);

                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_4");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_4");
                        startActivity(intent);


                    }
                });
            }
        });
        img_o_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        // O- opens its own screen rather than AfterBloodTypeActivity.
                        intent = new Intent(getApplicationContext(), OMinusActivity.class);
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), OMinusActivity.class);
                    intent.putExtra("key_blood", "bg_5");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), OMinusActivity.class);
                        startActivity(intent);


                    }
                });
            }
        });
        img_o_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_6");
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_6");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_6");
                        startActivity(intent);


                    }
                });
            }
        });
        img_ab_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_7");
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                    intent.putExtra("key_blood", "bg_7");
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterBloodTypeActivity.class);
                        intent.putExtra("key_blood", "bg_7");
                        startActivity(intent);


                    }
                });
            }
        });
        img_ab_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalVariable.getTimer().equals("true")) {
                    globalVariable.setTimer("false");//set the new timer
                    startAdCooldown(); //start the timer
                    if ( globalVariable.mInterstitialAd1.isLoaded()) {   //play the add
                        globalVariable.mInterstitialAd1.show();

                    } else {
                        // AB+ opens its own screen, and no "key_blood" extra is passed in any
                        // branch.
                        intent = new Intent(getApplicationContext(), ABplusActivity.class);
                        startActivity(intent);
                    }
                }
                else{
                    // if timer is != 25 to sec means cont.
                    intent = new Intent(getApplicationContext(), ABplusActivity.class);
                    startActivity(intent);
                }


                //on closed add
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Code to be executed when the interstitial ad is closed.

                        // jo bhi ads ka next request ane mate ni lines
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), ABplusActivity.class);
                        startActivity(intent);


                    }
                });
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled like Back, then super still runs; returning its result keeps default
        // handling for other items.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go back.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reopens the ad window 25 seconds after a tap that started the cooldown: 25000 ms = 25 s.
     */
    protected void startAdCooldown() {

        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // when called from onClick. The post is never cancelled and the flag lives in the
        // application, so the reset still happens after this screen is left.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                globalVariable.setTimer("true");
            }
        }, 25000);


    }
}
