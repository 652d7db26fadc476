/*
 * Builds the launch menu: onCreate fills a UITableView with ten fixed rows, commits it, reports
 * the launch to AppRater, starts loading an interstitial ad and shows a welcome dialog once,
 * tracked in default shared preferences. Taps reach CustomClickListener as a row position. It maps
 * each position to a stream screen, the ad, a store link, a share chooser or the about screen. The
 * row order in createList and the index branches in onClick must stay in step, since only the
 * position ties them together.
 */
package br.com.dina.ui.example;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import br.com.dina.ui.widget.UITableView;

import com.elvoza.R;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.InterstitialAd;

import org.codechimp.apprater.AppRater;

public class MainActivity extends Activity implements AdListener{
    UITableView tableView;
    /**
     * Loaded once in onCreate and shown only from the row at position 2, and only if loading has
     * finished by then.
     */
    private InterstitialAd interstitialAds = null; 
    AdRequest adr;

    
    SharedPreferences mPrefs;
    /**
     * Preference key for the welcome flag; an absent key reads as false, so a fresh install shows
     * the dialog.
     */
    final String welcomeScreenShownPref = "welcomeScreenShown";

   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        tableView = findViewById(R.id.tableView);

        createList();

       Log.d("MainActivity", "total items: " + tableView.getCount());
       // Runs after createList so every row is added before the commit; the log above reports the
       // count before it.
       tableView.commit();

        AppRater.app_launched(this);
        
        interstitialAds = new InterstitialAd(this, getString(R.string.admob_publisher_id));
        interstitialAds.setAdListener(this);
        adr = new AdRequest(); 
        // loadAd is called only here, so each creation of this activity requests at most one ad.
        interstitialAds.loadAd(adr);
        
        // Get boolean if initial dialog shown
        mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Boolean welcomeScreenShown = mPrefs.getBoolean(welcomeScreenShownPref, false);  

        // The flag is written right after show(), which does not block, so the dialog appears on
        // first launch only, even if the user leaves without pressing OK.
        if (!welcomeScreenShown) {
            // Shows the About text the first time the app is launched
            String whatsNewText = getResources().getString(R.string.about_text);

            new AlertDialog.Builder(this)
            .setIcon(io.vov.vitamio.R.drawable.ic_launcher)
            .setMessage(whatsNewText)
            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss(); 
                }
            }) 
            .show();

            //  Update the boolean 
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean(welcomeScreenShownPref, true);
            editor.commit(); // Very important to save the preference
        }

    }

    /**
     * Rows are added in display order, and each call's position is the index onClick receives; for
     * example the third call is position 2, the ad row.
     */
    private void createList() {
    	
    	CustomClickListener listener = new CustomClickListener(); 

    	tableView.setClickListener(listener);
    	
        tableView.addBasicItem("Peace TV", "India-Urdu");
        tableView.addBasicItem("Peace TV", "USA-English");
        
        tableView.addBasicItem("Free Apps of the Day!", "Click Here to Download Now!");
        tableView.addBasicItem("Peace TV", "Bangla");
        tableView.addBasicItem("Peace TV", "UK-English");
        
        tableView.addBasicItem("Eeman Designs", "Best Islamic Wallpapers");
        tableView.addBasicItem("Islamic Apps", "More Islamic apps here link to Playstore");
        
        tableView.addBasicItem("Rate this App now", "Link to PlayStore");
        tableView.addBasicItem("Share This App", "Fb,twitter,email,whatsapp...");
        tableView.addBasicItem("About This App", "This an Unoffical App");
    }

    /**
     * Branches on the zero-based row position; positions 0, 1, 3 and 4 open the four stream
     * activities, matching the row labels in createList.
     */
    private class CustomClickListener implements UITableView.ClickListener {
    	@Override
    	public void onClick(int index) {
    		Log.d("MainActivity", "item clicked: " + index);
    		if(index == 0){
    			Intent i = new Intent(MainActivity.this, VideoViewDemo.class);
        		startActivity(i);
    		}
    		else if(index == 1){
    			Intent i = new Intent(MainActivity.this, VideoViewDemob.class);
        		startActivity(i);
    		}
    		else if(index == 2){
    			// If the ad has not finished loading, the tap does nothing and shows no message.
    			if(interstitialAds.isReady()){
    				interstitialAds.show();
    			}
    		}
    		else if(index == 3){
    			Intent i = new Intent(MainActivity.this, VideoViewDemoc.class);
        		startActivity(i);
    		}
    		else if(index == 4){
    			Intent i = new Intent(MainActivity.this, VideoViewDemod.class);
        		startActivity(i);
    		}
    		else if(index == 5){
    			Intent i = new Intent(MainActivity.this, FacebookActivity2.class);
        		startActivity(i);
    		}
    		else if(index == 6){
    			// startActivity throws ActivityNotFoundException when no installed app handles the
    			// market scheme; the same holds for position 7.
    			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:Example+Apps"));
		    	startActivity(i);
    		}
    		else if(index == 7){
    			Intent i = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.elvoza"));
		    	startActivity(i);
    		}
    		else if(index == 8){
    			// Wrapped in createChooser so the user picks the target app, with the store page
    			// address sent as plain text.
    			Intent i=new Intent(android.content.Intent.ACTION_SEND);
		    
				            i.setType("text/plain");
		    
				            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download Peace TV for Android");
		    
				            i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvoza");
		    
				            startActivity(Intent.createChooser(i, "Share URL"));
    		}
    		else if(index == 9){
    			Intent i = new Intent(MainActivity.this, About.class);
			    startActivity(i);
    		}
    		else if(index == 10){
    			tableView.clear();
    		}

    	}
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
	/**
	 * These AdListener callbacks are empty, so ad events change nothing on this screen.
	 */
	@Override
	public void onDismissScreen(Ad ad) {
		
	}
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		
	}
	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
	@Override
	public void onPresentScreen(Ad ad) {
		
	}
	@Override
	public void onReceiveAd(Ad ad) {
		interstitialAds.isReady();
	}

}
