/*
 * Shows a screen of seven raccoon call buttons, each of which toggles one looping sample in a
 * shared SoundPool. onCreate builds the pool, loads all seven samples, wires each button and
 * requests a banner ad. A button keeps its on/off state only in its label. Its own label means
 * idle, and "PLAYING" means its loop is running. The stream ID returned by play is stored in a
 * field so that the next tap, or a lifecycle event, can stop it. onPause and onBackPressed force
 * every button back to idle and stop every stored stream, and onDestroy releases the pool.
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

public class CoonActivity extends ActionBarActivity {
    /**
     * One pool holds all seven samples and can play them side by side. It is created in onCreate
     * and released in onDestroy, so every listener and lifecycle method runs between those two
     * calls.
     */
    private SoundPool mySoundPool;
    /**
     * Sample IDs returned by load, one per call. Each is passed to play to start that call's loop.
     */
    int babiesid;
    int kittenid;
    int squallid;
    int distressid;
    int barkid;
    int growlid;
    int fightid;
    /**
     * Stream IDs returned by play for the current loop of each call. They stay 0 until the first
     * play and keep their last value after stop.
     */
    int babystreamid;
    int kittenstreamid;
    int squallstreamid;
    int distressstreamid;
    int barkstreamid;
    int growlstreamid;
    int fightstreamid;
    @SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coon);
        
        // SoundPool.Builder needs API 21 (LOLLIPOP), so older systems take the deprecated
        // constructor instead, which is why onCreate suppresses the deprecation and NewApi
        // warnings. Both branches load the same seven samples into the same fields, so the rest of
        // the class does not depend on which branch ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Ten streams leave room for all seven loops to run at once (7 ≤ 10).
            mySoundPool = new SoundPool.Builder().setMaxStreams(10).build();
            // load returns a sample ID at once while decoding continues in the background. The
            // last argument is the load priority, numbered 1 to 7 here in load order.
            barkid = mySoundPool.load(this, R.raw.coon_bark, 1);
            babiesid = mySoundPool.load(this, R.raw.coon_babies, 2);
            fightid = mySoundPool.load(this, R.raw.coon_fight, 3);
            
            squallid = mySoundPool.load(this, R.raw.coon_squall, 4);
            distressid = mySoundPool.load(this, R.raw.coon_distress, 5);
            growlid = mySoundPool.load(this, R.raw.coon_growls, 6);
            kittenid = mySoundPool.load(this, R.raw.coon_kitten, 7);
        } else {
            // Legacy form: at most ten streams on the music stream type, loading in the same order
            // as the branch above.
            mySoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 1);             
            barkid = mySoundPool.load(this, R.raw.coon_bark, 1);
            babiesid = mySoundPool.load(this, R.raw.coon_babies, 2);
            fightid = mySoundPool.load(this, R.raw.coon_fight, 3);
            
            squallid = mySoundPool.load(this, R.raw.coon_squall, 4);
            distressid = mySoundPool.load(this, R.raw.coon_distress, 5);
            growlid = mySoundPool.load(this, R.raw.coon_growls, 6);
            kittenid = mySoundPool.load(this, R.raw.coon_kitten, 7);
        }
        
        // Each setup method looks up its button in the layout set above, so these calls must come
        // after setContentView.
        setupKittenCoonBtn();
        setupSquallBtn();
        setupDistressBtn();
        setupBabyCoonBtn();
        setupBarkBtn();
        setupGrowlBtn();
        setupFightBtn();
        
        // Loads a banner built from a default request into the AdView with id adView in
        // activity_coon.
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }
    
  /**
   * Wires the baby-coon button as a toggle. The other six setup methods follow the same pattern,
   * each with its own label, sample ID and stream field.
   */
  private void setupBabyCoonBtn(){
      final Button babycoonbtn = (Button) findViewById(R.id.BtnBabies);
      babycoonbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // The label is the state. On the first tap the text is "BABY COONS", so the button
         	 // switches to "PLAYING" on white and starts the loop. On the second tap the text is
         	 // "PLAYING", so it restores the label on light gray and stops the stored stream. The
         	 // restored text must match this literal exactly, or the button can never start again.
         	 if(babycoonbtn.getText().toString().equals("BABY COONS")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              // Both volumes are 1, priority is 1, loop -1 repeats without end and rate 1f is
              // normal speed. The returned stream ID is kept so the else branch and onPause can
              // stop it.
              babystreamid = mySoundPool.play(babiesid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("BABY COONS");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              // Stops the stream saved by the matching start. The field keeps its value
              // afterwards.
              mySoundPool.stop(babystreamid);
         } 
          }
      });
}
  
  private void setupKittenCoonBtn(){
      final Button kitcoonbtn = (Button) findViewById(R.id.BtnKittenCoon);
      kitcoonbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle, keyed on "KITTEN COON", playing kittenid into kittenstreamid.
         	 if(kitcoonbtn.getText().toString().equals("KITTEN COON")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              kittenstreamid = mySoundPool.play(kittenid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("KITTEN COON");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(kittenstreamid);
         } 
          }
      });
}
  private void setupSquallBtn(){
      final Button squallbtn = (Button) findViewById(R.id.BtnSquall);
      squallbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle, keyed on "SQUALL", with its own stream field so it can loop alongside
         	 // the others.
         	 if(squallbtn.getText().toString().equals("SQUALL")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              squallstreamid = mySoundPool.play(squallid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("SQUALL");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(squallstreamid);
         } 
          }
      });
}
  
  private void setupDistressBtn(){
      final Button distressbtn = (Button) findViewById(R.id.BtnDistress);
      distressbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 if(distressbtn.getText().toString().equals("DISTRESS")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              distressstreamid = mySoundPool.play(distressid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("DISTRESS");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(distressstreamid);
         } 
          }
      });
}

  private void setupBarkBtn(){
      final Button barkbtn = (Button) findViewById(R.id.BtnBark);
      barkbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the bark sample. The literal here must match the one restored below
         	 // and in onPause and onBackPressed.
         	 if(barkbtn.getText().toString().equals("COON BARK")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              barkstreamid = mySoundPool.play(barkid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("COON BARK");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(barkstreamid);
         } 
          }
      });
}
  
  private void setupGrowlBtn(){
      final Button growlbtn = (Button) findViewById(R.id.BtnGrowls);
      growlbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 if(growlbtn.getText().toString().equals("COON GROWLS")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              growlstreamid = mySoundPool.play(growlid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("COON GROWLS");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(growlstreamid);
         } 
          }
      });
}
  
  private void setupFightBtn(){
      final Button fightbtn = (Button) findViewById(R.id.BtnFight);
      fightbtn.setOnClickListener(new View.OnClickListener() {
          public void onClick(View v) {
         	 // Same toggle for the fight sample, which was loaded third in onCreate.
         	 if(fightbtn.getText().toString().equals("COON FIGHT")){
              ((Button) v).setText("PLAYING");
              ((Button) v).setBackgroundColor(Color.WHITE); 
              fightstreamid = mySoundPool.play(fightid, 1, 1, 1, -1, 1f); 
         	 }else{               	 
              ((Button) v).setText("COON FIGHT");
              ((Button) v).setBackgroundColor(Color.LTGRAY);
              mySoundPool.stop(fightstreamid);
         } 
          }
      });
}
  
  /**
   * Returns every button to its idle label and gray background, then stops all seven streams
   * before leaving, so no loop keeps sounding once the screen is closed.
   */
  public void onBackPressed() {
      final Button buttonbaby = (Button) findViewById(R.id.BtnBabies);
      final Button buttonkit = (Button) findViewById(R.id.BtnKittenCoon);
      final Button buttonsqual = (Button) findViewById(R.id.BtnSquall);
      final Button buttondistress = (Button) findViewById(R.id.BtnDistress);
      final Button buttonbark = (Button) findViewById(R.id.BtnBark);
      final Button buttongrowl = (Button) findViewById(R.id.BtnGrowls);
      final Button buttonfight = (Button) findViewById(R.id.BtnFight);
      buttonbaby.setText("BABY COONS");
      buttonbaby.setBackgroundColor(Color.LTGRAY);
      buttonkit.setText("KITTEN COON");
      buttonkit.setBackgroundColor(Color.LTGRAY);
      buttonsqual.setText("SQUALL");
      buttonsqual.setBackgroundColor(Color.LTGRAY);
      buttondistress.setText("DISTRESS");
      buttondistress.setBackgroundColor(Color.LTGRAY);
      buttonbark.setText("COON BARK");
      buttonbark.setBackgroundColor(Color.LTGRAY);
      buttongrowl.setText("COON GROWLS");
      buttongrowl.setBackgroundColor(Color.LTGRAY);
      buttonfight.setText("COON FIGHT");
      buttonfight.setBackgroundColor(Color.LTGRAY);
      // Fields for calls never played are still 0 here. Any exception from these stops is
      // swallowed, so super.onBackPressed still runs.
      try{
    	  mySoundPool.stop(babystreamid);
          mySoundPool.stop(kittenstreamid);
          mySoundPool.stop(squallstreamid);
          mySoundPool.stop(distressstreamid);
          mySoundPool.stop(barkstreamid);
          mySoundPool.stop(growlstreamid);
          mySoundPool.stop(fightstreamid);
      }catch(Exception e){
    	  
      }
      
      // Called last, so the buttons and streams are reset while this screen is still shown.
      super.onBackPressed(); 
  }
  /**
   * Does the same reset as onBackPressed whenever the screen stops being in the foreground.
   * Restoring the labels keeps text and sound in agreement: a button left at "PLAYING" would read
   * as running after resume, and its first tap would only stop a stream that is no longer playing.
   */
  public void onPause() {
      final Button buttonbaby = (Button) findViewById(R.id.BtnBabies);
      final Button buttonkit = (Button) findViewById(R.id.BtnKittenCoon);
      final Button buttonsqual = (Button) findViewById(R.id.BtnSquall);
      final Button buttondistress = (Button) findViewById(R.id.BtnDistress);
      final Button buttonbark = (Button) findViewById(R.id.BtnBark);
      final Button buttongrowl = (Button) findViewById(R.id.BtnGrowls);
      final Button buttonfight = (Button) findViewById(R.id.BtnFight);
      buttonbaby.setText("BABY COONS");
      buttonbaby.setBackgroundColor(Color.LTGRAY);
      buttonkit.setText("KITTEN COON");
      buttonkit.setBackgroundColor(Color.LTGRAY);
      buttonsqual.setText("SQUALL");
      buttonsqual.setBackgroundColor(Color.LTGRAY);
      buttondistress.setText("DISTRESS");
      buttondistress.setBackgroundColor(Color.LTGRAY);
      buttonbark.setText("COON BARK");
      buttonbark.setBackgroundColor(Color.LTGRAY);
      buttongrowl.setText("COON GROWLS");
      buttongrowl.setBackgroundColor(Color.LTGRAY);
      buttonfight.setText("COON FIGHT");
      buttonfight.setBackgroundColor(Color.LTGRAY);
      try{
    	  mySoundPool.stop(babystreamid);
          mySoundPool.stop(kittenstreamid);
          mySoundPool.stop(squallstreamid);
          mySoundPool.stop(distressstreamid);
          mySoundPool.stop(barkstreamid);
          mySoundPool.stop(growlstreamid);
          mySoundPool.stop(fightstreamid);
      }catch(Exception e){
    	  
      }
      // Runs after the reset, so the reset happens before the activity finishes pausing.
      super.onPause(); 
  }
  /** Frees the loaded samples and streams; a new screen, as after rotation, builds its own pool. */
  public void onDestroy() {
      // onPause has already run at this point in the lifecycle, so its stops acted on a live pool.
      // Nothing may call mySoundPool after this release.
      mySoundPool.release();
      super.onDestroy();
  }
}
