package com.AlriVo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends  Activity
{
	private static final String TAG = "MainActivity";
    MainGamePanel myMainGamePanel; 
    
    /**
     * Static flags, so they are shared by every instance of this activity.
     */
    public static boolean firstTime = true;
    public static boolean BackPressed = false;
    public static boolean comesFromMenu = false;
    
    public File publicFilesDir = null; 

	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Get a global location to store our files
   		publicFilesDir = this.getFilesDir();
        
   		// Create the DB from the assets if it does not exist yet
       	System.out.println("Dentro de onCreate de main");
   		// Runs before the window setup so the database exists before any other screen opens.
   		initializeDB();
   	    
        // we tell Android we don't need title.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // we tell Android we want tehe app to be in full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Push an explicit Intent to start another Activity
       	Intent goPreviousActivity = new Intent(this, PreviousActivity.class);
        // This activity only launches PreviousActivity. firstTime stops the onResume that follows
        // onCreate from launching it a second time.
        startActivity(goPreviousActivity);
        firstTime = true;
    }

	@Override
	public void onResume()
	{
		super.onResume();
        if(firstTime == true)
        {
        	firstTime = false;
        }
        else
        {
        	System.out.println("onResume de Main");
	        // Coming back from the menu closes the app; any other return relaunches
	        // PreviousActivity.
	        if(comesFromMenu == true){ finish(); }
	        else
	        {
		        // Push an explicit Intent to start another Activity
		       	Intent goPreviousActivity = new Intent(this, PreviousActivity.class);
		        startActivity(goPreviousActivity);
	        }
        }
	   
	}
	
    @Override
    protected void onDestroy()
    {
    		super.onDestroy();
    }

    @Override
   	protected void onStop()
	{
   	    System.out.println("onStop Main");
    	super.onStop();
   	}
	
    //-----------------------------------------------------------------------
    // Here we have all the database management procedures
    //-----------------------------------------------------------------------
    @SuppressWarnings("resource")
	public void initializeDB()
    {  
    	// This is the path where the database is going to be created or has already been created.
		String path = this.getFilesDir() + "/" + "AlriVoDB";
		File dbFile = new File(path);
		// We see if we already have a DB in this path
		if (dbFile.exists())
			// Nothing to do here, the db already exists
		{
		}
		else // We have to create the database
		{  
		   	try
		   	{
		        InputStream input = this.getBaseContext().getAssets().open("AlriVoDB");
		       	FileOutputStream output = new FileOutputStream(path);
		       	copyDB(input,output);
		   	}
		    catch (FileNotFoundException e) 
		    {
		        e.printStackTrace();
		    } 
		    catch (IOException e)
		    {
					e.printStackTrace();
					// A partial copy is removed, so the next start copies the database again.
					dbFile.delete();
			}
		}
	}  //-- end of initializeDB ------------------------------------------    
		    
    /**
     * Copies in 1 KB chunks until read returns no more bytes. Both streams are closed, also when
     * the copy throws.
     */
    public void copyDB(InputStream input,OutputStream output) throws IOException
	{   
            byte[] buf = new byte[1024];
            int len;
            try
            {
                while((len=input.read(buf))>0)
                {
                    output.write(buf,0,len);
                }
            }
            finally
            {
                input.close();
                output.close();
            }
	}
    
    //=======================================================================
    public void getOut()
    {
        this.finish();
 		return;	
    }
   
}
