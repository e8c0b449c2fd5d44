/*
 * Shows seven tappable rows, each of which opens AfterInfoActivity with a "details" extra from
 * info_0 to info_6, and may show an interstitial ad first. A tap waits 150 ms and then reads the
 * timer flag kept in GlobalClass. If the flag reads "true", it is cleared, startAdCooldown()
 * schedules its reset, and the shared interstitial is shown when one is loaded. In every other
 * case the page opens at once. When an ad is shown, the page opens only after the ad closes, from
 * the listener installed during the same tap.
 */
package com.selrovan.bloodgroup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class InformationActivity extends AppCompatActivity {

    /**
     * Rows from the layout, found in onCreate; their click handlers differ only in the details
     * value they send.
     */
    LinearLayout li_0,li_1,li_2,li_3,li_4,li_5,li_6;

    /**
     * The Application object cast to GlobalClass; it holds the timer flag and mInterstitialAd1,
     * which outlive this screen and are shared with MainActivity and SplashActivity.
     */
    GlobalClass globalVariable;

    /**
     * Shared by every handler below; each path assigns a new Intent just before startActivity, so
     * a stale one is never sent.
     */
    Intent intent;

    /**
     * Banner from the layout, loaded once per onCreate with adRequest1.
     */
    AdView adView;

    AdRequest adRequest1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are set before setContentView, so the layout is shown fullscreen from the
        // start.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_information);

        // The cast succeeds only when GlobalClass is the app's Application class; otherwise it
        // throws ClassCastException here, before any view is set up.
        globalVariable = (GlobalClass) getApplicationContext();

        adView = findViewById(R.id.ad_view);
        // This request is only for the banner; the interstitial is reloaded elsewhere with plain
        // requests built in the onAdClosed callbacks.
        adRequest1 = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest1);

        // Shows the up arrow in the action bar; its taps reach onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setTitle("Information");

        li_0=findViewById(R.id.li_0);
        li_1=findViewById(R.id.li_1);
        li_2=findViewById(R.id.li_2);
        li_3=findViewById(R.id.li_3);
        li_4=findViewById(R.id.li_4);
        li_5=findViewById(R.id.li_5);
        li_6=findViewById(R.id.li_6);


        li_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handler() with no arguments posts to the main thread here, so run() executes 150
                // ms later on the same thread as onClick; setAdListener below therefore runs first
                // and is in place before run() can call show().
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        // "true" means the 25-second cooldown has passed. The flag is cleared and
                        // startAdCooldown() restarted before anything is shown, so at most one
                        // interstitial appears per 25 s. Taps in MainActivity count too, because
                        // the flag is shared.
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            // A "true" flag with no ad loaded still starts the cooldown. For
                            // example, a tap at 0 s with nothing loaded opens info_0 directly, and
                            // no ad can be shown before about 25 s, even if one finishes loading
                            // at 5 s.
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                // show() does not open the page itself; the page opens in
                                // onAdClosed below, once the user dismisses the ad.
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_0");
                                startActivity(intent);
                            }
                        }else {
                            // While a cooldown is running the flag reads "false", so this path
                            // skips the ad entirely and opens the page right away.
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_0");
                            startActivity(intent);
                        }
                    }
                }, 150);
                // setAdListener replaces whatever listener was set before, including one from
                // MainActivity or another row, so closing the ad always opens the row tapped most
                // recently.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The ad is reloaded with a fresh request before navigating, so a tap
                        // after the next cooldown may find one ready. Until it loads, isLoaded()
                        // is false and taps go straight to their page.
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_0");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_1".
        li_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            // The ad check runs 150 ms after the tap, so an ad that finishes
                            // loading in that window is still shown.
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_1");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_1");
                            startActivity(intent);
                        }
                    }
                }, 150);
                // The listener is installed on every tap, even when no ad will be shown, so it
                // always leads to info_1 until another tap replaces it.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_1");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_2".
        li_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            // Cleared before show() is called, so a second tap inside the 150 ms
                            // delay, whose runnable runs later, finds "false" and opens its page
                            // without an ad.
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_2");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_2");
                            startActivity(intent);
                        }
                    }
                }, 150);
                // Replaces the listener set by any earlier tap, so closing the ad opens info_2.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_2");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_3".
        li_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            // The reset is posted from this activity's Handler, but it only writes
                            // the shared flag, so leaving this screen does not cancel the
                            // cooldown.
                            startAdCooldown();
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_3");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_3");
                            startActivity(intent);
                        }
                    }
                }, 150);
                // Replaces any earlier listener, so closing the ad opens info_3.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_3");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_4".
        li_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_4");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_4");
                            startActivity(intent);
                        }
                    }
                }, 150);
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reload first, then navigate; the same order is used in every onAdClosed
                        // in this app.
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_4");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_5".
        li_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_5");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_5");
                            startActivity(intent);
                        }
                    }
                }, 150);
                // Replaces any earlier listener, so closing the ad opens info_5.
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_5");
                        startActivity(intent);
                    }
                });
            }
        });

        // Same flow as li_0, with details "info_6", the last of the seven values.
        li_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void run() {
                        if (globalVariable.getTimer().equals("true")) {
                            globalVariable.setTimer("false");
                            startAdCooldown();
                            if (globalVariable.mInterstitialAd1.isLoaded()) {
                                globalVariable.mInterstitialAd1.show();
                            } else {
                                intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                                intent.putExtra("details","info_6");
                                startActivity(intent);
                            }
                        }else {
                            intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                            intent.putExtra("details","info_6");
                            startActivity(intent);
                        }
                    }
                }, 150);
                globalVariable.mInterstitialAd1.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Each onAdClosed starts the page without finishing this activity, so back
                        // from AfterInfoActivity returns to this list.
                        globalVariable.mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                        intent = new Intent(getApplicationContext(), AfterInfoActivity.class);
                        intent.putExtra("details","info_6");
                        startActivity(intent);
                    }
                });
            }
        });

    }

    // Allows interstitials again after 25 seconds.
    protected void startAdCooldown(){
        // The reset fires after 25000 ms, which is 25 s. The runnable is never removed, so it
        // still runs after this activity is destroyed; it only touches the application-wide flag.
        // startAdCooldown() is only called right after the flag flips from "true" to "false", so
        // normally one reset is pending at a time.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // This runs on the main thread, the same thread as the click handlers, so it
                // cannot interleave with their read-then-clear of the flag.
                globalVariable.setTimer("true");
            }
        }, 25000);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. onBackPressed leaves this screen and returns to the
        // one that opened it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
