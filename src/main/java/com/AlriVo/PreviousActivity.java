/*
 * Hosts the game panel full screen with a banner ad over its top. onCreate first copies the
 * bundled database into the app's files directory, then builds the panel and the layout. Leaving,
 * by Back or by getOut(), sets static flags on MainActivity that tell it where the player came
 * from, then finishes. The lock methods pin or free the screen orientation, and onDestroy disposes
 * mHelper.
 */
package com.AlriVo;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PreviousActivity extends Activity {

	private static final String TAG = MainActivity.class.getSimpleName();
	public File publicFilesDir = null;
	public AdView adView;

	IabHelper mHelper;

	MainGamePanel myMainGamePanel = null;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		publicFilesDir = getFilesDir();
		System.out.println("Dentro de onCreate en previousActivity");
		// Runs before the panel is constructed, so on a first start the database copy is already
		// on disk when the panel is built.
		initializeDB();

		// Window features must be requested before setContentView, which is called at the end of
		// this method.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// The field is null on a fresh instance, so the panel is built here unless something set
		// it earlier.
		if (myMainGamePanel == null)
		{
			System.out.println("myMainGamePanel es nulo");
			myMainGamePanel = new MainGamePanel(this, this);
		}
		else
			System.out.println("myMainGamePanel NO es nulo");
		
		
		// Create an ad.
	    adView = new AdView(this);
	    adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
	    adView.setAdSize(AdSize.SMART_BANNER);

	    RelativeLayout layout = new RelativeLayout(this);
	    layout.addView(myMainGamePanel);
	    RelativeLayout.LayoutParams adParamsL = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    adParamsL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	    // The ad is added after the panel, so it is drawn above it, aligned to the top and only as
	    // tall as its content.
	    layout.addView(adView, adParamsL);
	    
	    setContentView(layout);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Disposed only when set, then cleared so the activity holds no reference to it.
		if (mHelper != null) {
			mHelper.dispose();

		}
		mHelper = null;
	}

	@Override
	protected void onStop() {
		System.out.println("onStop");
		super.onStop();

	}


	@Override
	protected void onResume() {
		System.out.println("onResume de PreviousActivity");
		super.onResume();
	}

	@Override
	protected void onRestart() {
		System.out.println("onRestart de PreviousActivity");
		super.onRestart();
	}
	
	/**
	 * Copies the bundled AlriVoDB asset into the files directory only if no copy exists
	 * there yet. An existing file is never overwritten.
	 */
	public void initializeDB() {
		
		File infoFile = new File(getFilesDir() + "/AlriVoDB");

		if ( !infoFile.exists() ) {
			try {
				InputStream inputStream = getBaseContext().getAssets().open("AlriVoDB");
				OutputStream outputStream = new FileOutputStream(getFilesDir() + "/AlriVoDB");
				copyDB(inputStream, outputStream);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
				// A partial copy is removed, so the next start copies the database again.
				infoFile.delete();
			}
		}
	}
	
	/**
	 * Copies until read() reports end of stream (-1). Both streams are closed in the finally block
	 * even when a read or write fails, and the IOException still goes to the caller.
	 */
	public void copyDB(InputStream inputStream, OutputStream outputStream) throws IOException {
		 //---copy 1K bytes at a time---
		   byte[] buffer = new byte[1024];
		   int length;
		   try {
		      while ((length = inputStream.read(buffer)) > 0) {
		         outputStream.write(buffer, 0, length);
		      }
		   } finally {
		      inputStream.close();
		      outputStream.close();
		   }
		}
	
	/**
	 * Only the flag that the player went to the menu is set here; BackPressed is left as it was.
	 */
	public void getOut() {
		//se fue al menu
		MainActivity.comesFromMenu = true;
		finish();
	}

	@Override
	public void onBackPressed()
	{
		System.out.println("onBackPreseed");
		// The panel gets MakeCaseForPause before the flags are set. publicState 0 makes
		// comesFromMenu true, and any other state makes it false.
		myMainGamePanel.MakeCaseForPause();
		MainActivity.BackPressed = true;
		if (myMainGamePanel.publicState == 0)
			MainActivity.comesFromMenu = true;
		else
			MainActivity.comesFromMenu = false;
		
		
			finish();
			
	}


/**
 * At rotation 270 it returns and leaves orientation free; otherwise it requests the fixed
 * landscape or portrait orientation that matches the current configuration.
 */
public void LockOrientation() {
	
	
	// Stop the screen orientation changing during an event
	if (((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation() == Surface.ROTATION_270)
			return;

			int currentOrientation = getResources().getConfiguration().orientation;
			System.out.println("Rotacion: " + ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getRotation());

		    if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		    } else {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		    }
	}

	public void UnLockOrientation() {
			// UNSPECIFIED hands the choice back to the system, undoing LockOrientation.
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

}
