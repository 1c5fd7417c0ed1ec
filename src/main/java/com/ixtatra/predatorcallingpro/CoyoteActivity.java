/*
 * Shows a screen of seven coyote call buttons, each of which starts or stops one looping sample
 * held in a single SoundPool. onCreate creates the pool, loads the seven samples, attaches a
 * toggle listener to each button and loads a banner ad. Each toggle reads its button's text to
 * decide whether to start or stop, and saves the stream ID from play in a field for the later
 * stop. Leaving the screen, through back or pause, resets every label and stops every saved
 * stream, and onDestroy frees the pool.
 */
package com.ixtatra.predatorcallingpro;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CoyoteActivity extends ActionBarActivity {
    /**
     * Shared by all listeners and lifecycle methods. Valid from onCreate until release in
     * onDestroy.
     */
    private SoundPool mySoundPool;
    /**
     * Sample IDs from load, used only as the first argument to play.
     */
    int locateid;
    int cottonid;
    int jackid;
    int howlid;
    int greetid;
    int hurtpupid;
    int squeakid;
    /**
     * Stream IDs from the latest play of each call. They default to 0 and are not cleared after
     * stop.
     */
    int locatestreamid;
    int cottonstreamid;
    int jackstreamid;
    int howlstreamid;
    int greetstreamid;
    int hurtpupstreamid;
    int squeakstreamid;
    @SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coyote);
        // The builder exists only from API 21. Earlier systems use the deprecated constructor, and
        // the two annotations on onCreate silence the resulting warnings. Each branch fills the
        // same seven sample fields in the same order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Room for ten streams, enough for all seven calls looping together.
            mySoundPool = new SoundPool.Builder().setMaxStreams(10).build();
            // Loading is asynchronous: the ID is usable at once, but the sample finishes decoding
            // later. The third argument is the load priority, 1 through 7 here.
            locateid = mySoundPool.load(this, R.raw.coyote_locater1, 1);
            cottonid = mySoundPool.load(this, R.raw.coyote_cottontail, 2);
            jackid = mySoundPool.load(this, R.raw.coyote_jackrabbit, 3);
            howlid = mySoundPool.load(this, R.raw.coyote_deephowl, 4);
            greetid = mySoundPool.load(this, R.raw.coyote_greeting, 5);
            hurtpupid = mySoundPool.load(this, R.raw.coyote_hurtpup, 6);
            squeakid = mySoundPool.load(this, R.raw.coyote_squeaker, 7);
        } else {
            // Pre-API-21 construction with the same ten-stream limit, routed to the music stream
            // type.
            mySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);             
            locateid = mySoundPool.load(this, R.raw.coyote_locater1, 1);
            cottonid = mySoundPool.load(this, R.raw.coyote_cottontail, 2);
            jackid = mySoundPool.load(this, R.raw.coyote_jackrabbit, 3);
            howlid = mySoundPool.load(this, R.raw.coyote_deephowl, 4);
            greetid = mySoundPool.load(this, R.raw.coyote_greeting, 5);
            hurtpupid = mySoundPool.load(this, R.raw.coyote_hurtpup, 6);
            squeakid = mySoundPool.load(this, R.raw.coyote_squeaker, 7);
        }
        // Must follow setContentView, because each setup method calls findViewById on that layout.
        setupLocateBtn();
        setupCottonTailBtn();
        setupJackBtn();
        setupHowlBtn();
        setupGreetBtn();
        setuphurtpupBtn();
        setupSqueakBtn();
        
        // Requests a banner for the view with id adView declared in activity_coyote.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    
  /**
   * Makes the locator button a start/stop toggle. Every other setup method below repeats this
   * shape with its own label and fields.
   */
  private void setupLocateBtn(){
      final Button locatebtn = (Button) findViewById(R.id.Btnlocate1);
      locatebtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Decides by the button's text. For example, the first tap finds "LOCATOR #1", shows
         	 // "PLAYING" on white and starts the loop. The next tap finds "PLAYING", puts "LOCATOR
         	 // #1" back on light gray and stops the loop. A mismatch between this literal and the
         	 // restored text would leave the button stuck stopping.
         	 if(locatebtn.getText().toString().equals("LOCATOR #1")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              // Full volume on both channels, priority 1, endless loop (-1) at normal rate (1f).
              // The stream ID is saved for the stop branch and for onPause.
              locatestreamid = mySoundPool.play(locateid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("LOCATOR #1");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              // Stops whatever stream was last saved for this call.
              mySoundPool.stop(locatestreamid);
         } 
          }
      });
}
  
  private void setupCottonTailBtn(){
      final Button cottonbtn = (Button) findViewById(R.id.BtnCottontail);
      cottonbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the cottontail sample, keyed on "COTTONTAIL".
         	 if(cottonbtn.getText().toString().equals("COTTONTAIL")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              cottonstreamid = mySoundPool.play(cottonid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("COTTONTAIL");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(cottonstreamid);
         } 
          }
      });
}
  private void setupJackBtn(){
	  final Button jackbtn = (Button) findViewById(R.id.Btnjack);
      jackbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the jackrabbit sample, keyed on "JACKRABBIT".
         	 if(jackbtn.getText().toString().equals("JACKRABBIT")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              jackstreamid = mySoundPool.play(jackid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("JACKRABBIT");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(jackstreamid);
         } 
          }
      });
}
  
  private void setupHowlBtn(){
	  final Button howlbtn = (Button) findViewById(R.id.Btndeephowl);
      howlbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the deep-howl sample, keyed on "DEEP HOWL".
         	 if(howlbtn.getText().toString().equals("DEEP HOWL")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              howlstreamid = mySoundPool.play(howlid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("DEEP HOWL");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(howlstreamid);
         } 
          }
      });
}
  
  private void setupGreetBtn(){
	  final Button greetbtn = (Button) findViewById(R.id.Btngreet);
      greetbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 if(greetbtn.getText().toString().equals("GREETING")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              greetstreamid = mySoundPool.play(greetid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("GREETING");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(greetstreamid);
         } 
          }
      });
}
  
  private void setuphurtpupBtn(){
	  final Button pupbtn = (Button) findViewById(R.id.Btnhurtpup);
      pupbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the hurt-pup sample. The literal "HURT PUP" is also restored in
         	 // onPause and onBackPressed.
         	 if(pupbtn.getText().toString().equals("HURT PUP")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              hurtpupstreamid = mySoundPool.play(hurtpupid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("HURT PUP");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(hurtpupstreamid);
         } 
          }
      });
}

  private void setupSqueakBtn(){
      final Button squeakbtn = (Button) findViewById(R.id.Btnsqueak);
      squeakbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the squeaker, the last sample loaded in onCreate.
         	 if(squeakbtn.getText().toString().equals("SQUEAKER")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              squeakstreamid = mySoundPool.play(squeakid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("SQUEAKER");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(squeakstreamid);
         } 
          }
      });
}
  
  /**
   * Before the default back handling, puts every button back to its idle text on gray and stops
   * all seven saved streams, so no call keeps looping after leaving.
   */
  public void onBackPressed() {
      final Button buttonlocate = (Button) findViewById(R.id.Btnlocate1);
      final Button buttoncotton = (Button) findViewById(R.id.BtnCottontail);
      final Button buttonjack = (Button) findViewById(R.id.Btnjack);
      final Button buttonhowl = (Button) findViewById(R.id.Btndeephowl);
      final Button buttongreet = (Button) findViewById(R.id.Btngreet);
      final Button buttonpup = (Button) findViewById(R.id.Btnhurtpup);
      final Button buttonsqueak = (Button) findViewById(R.id.Btnsqueak);
      buttonlocate.setText("LOCATOR #1");
      buttonlocate.setBackgroundColor(Color.LTGRAY);
      buttoncotton.setText("COTTONTAIL");
      buttoncotton.setBackgroundColor(Color.LTGRAY);
      buttonjack.setText("JACKRABBIT");
      buttonjack.setBackgroundColor(Color.LTGRAY);
      buttonhowl.setText("DEEP HOWL");
      buttonhowl.setBackgroundColor(Color.LTGRAY);
      buttongreet.setText("GREETING");
      buttongreet.setBackgroundColor(Color.LTGRAY);
      buttonpup.setText("HURT PUP");
      buttonpup.setBackgroundColor(Color.LTGRAY);
      buttonsqueak.setText("SQUEAKER");
      buttonsqueak.setBackgroundColor(Color.LTGRAY);
      // Stream fields for calls never started are still 0. Any exception is caught and ignored so
      // super.onBackPressed always runs.
      try{
    	  mySoundPool.stop(locatestreamid);
          mySoundPool.stop(cottonstreamid);
          mySoundPool.stop(jackstreamid);
          mySoundPool.stop(howlstreamid);
          mySoundPool.stop(greetstreamid);
          mySoundPool.stop(hurtpupstreamid);
          mySoundPool.stop(squeakstreamid);
      }catch(Exception e){
    	  
      }
      // Comes after the reset, so the screen closes with every button idle and every saved stream
      // stopped.
      super.onBackPressed(); 
  }
  /**
   * Repeats the reset whenever the screen is paused. Without restoring the labels, a button still
   * showing "PLAYING" after resume would stop instead of start on its first tap, even though its
   * loop was already stopped here.
   */
  public void onPause() {
      final Button buttonlocate = (Button) findViewById(R.id.Btnlocate1);
      final Button buttoncotton = (Button) findViewById(R.id.BtnCottontail);
      final Button buttonjack = (Button) findViewById(R.id.Btnjack);
      final Button buttonhowl = (Button) findViewById(R.id.Btndeephowl);
      final Button buttongreet = (Button) findViewById(R.id.Btngreet);
      final Button buttonpup = (Button) findViewById(R.id.Btnhurtpup);
      final Button buttonsqueak = (Button) findViewById(R.id.Btnsqueak);
      buttonlocate.setText("LOCATOR #1");
      buttonlocate.setBackgroundColor(Color.LTGRAY);
      buttoncotton.setText("COTTONTAIL");
      buttoncotton.setBackgroundColor(Color.LTGRAY);
      buttonjack.setText("JACKRABBIT");
      buttonjack.setBackgroundColor(Color.LTGRAY);
      buttonhowl.setText("DEEP HOWL");
      buttonhowl.setBackgroundColor(Color.LTGRAY);
      buttongreet.setText("GREETING");
      buttongreet.setBackgroundColor(Color.LTGRAY);
      buttonpup.setText("HURT PUP");
      buttonpup.setBackgroundColor(Color.LTGRAY);
      buttonsqueak.setText("SQUEAKER");
      buttonsqueak.setBackgroundColor(Color.LTGRAY);
      // Same stop sequence as onBackPressed, guarded the same way so super.onPause is still
      // reached.
      try{
    	  mySoundPool.stop(locatestreamid);
          mySoundPool.stop(cottonstreamid);
          mySoundPool.stop(jackstreamid);
          mySoundPool.stop(howlstreamid);
          mySoundPool.stop(greetstreamid);
          mySoundPool.stop(hurtpupstreamid);
          mySoundPool.stop(squeakstreamid);
      }catch(Exception e){
    	  
      }
      // Reached after the reset, so labels and sound agree before the activity finishes pausing.
      super.onPause(); 
  }
  /** Frees the loaded samples and streams; a new screen, as after rotation, builds its own pool. */
  public void onDestroy() {
      // By the lifecycle order, onPause has already stopped the saved streams. After release the
      // pool must not be used again.
      mySoundPool.release();
      super.onDestroy();
  }
}
