/*
 * Saves and restores a paused game through DBAdapter, using a file named AlriVoDB in the app's
 * files directory. SaveData first flattens the panel's state into fixed-width digit strings with
 * SetImagesAndPaired, then writes four strings under four keys. RestoreData reads the same keys
 * and, when the data string is not empty, parses them back into the panel and the three lists with
 * GetImagesAndPaired. The serializer and the parser share one field layout, so any change to field
 * order or width must be made in both. Board strings are built and parsed only when publicState is
 * 1.
 */
package com.AlriVo;

import java.util.ArrayList;
import java.util.List;

public class ManageDataForPause {

	    /**
	     * GetImagesAndPaired fills these lists with one entry per board cell, in cell order: the
	     * image number, then 0 or 1 for the paired and viewed flags.
	     */
	    public List<Integer> ImagesList = new ArrayList<Integer>();
	    public List<Integer> PairedList = new ArrayList<Integer>();
	    public List<Integer> ListaVisualizadas = new ArrayList<Integer>();
        public  MainGamePanel myMainGamePanel;
	    public String TheImages;
	    public String ThePaired;
	    public String TheData;
	    public String LasVisualizadas;
	    public DBAdapter MyAdapter;
	    /**
	     * Set when a restored record cannot be parsed, and cleared once the header fields have
	     * parsed.
	     */
	    public boolean GraveFault = false;
	    
        public ManageDataForPause(MainGamePanel gamePanel){
	        	   myMainGamePanel = gamePanel;
	        	   GraveFault = false;
	    }
	    	
	    public void SaveData(){
		    	   SetImagesAndPaired();
		    	   
	    		   // Each call opens a new adapter and closes it before returning, so no
	    		   // connection is held between calls.
	    		   MyAdapter = new DBAdapter();
	               MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/AlriVoDB");	    		   
		           MyAdapter.WriteImages(TheImages,"424245");
		           MyAdapter.WriteImages(ThePaired, "424246");	           
			       MyAdapter.WriteImages(TheData, "424247");
		           MyAdapter.WriteImages(LasVisualizadas,"424250");
			       MyAdapter.close();
	    }

	    public boolean RestoreData(){
	    		   MyAdapter = new DBAdapter();
	               MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/AlriVoDB");	    		   
		           TheImages = MyAdapter.ReadImages("424245");
		           ThePaired = MyAdapter.ReadImages("424246");
			       TheData = MyAdapter.ReadImages("424247");
		           LasVisualizadas = MyAdapter.ReadImages("424250");
		           // An empty data string returns false before anything in the panel changes; the
		           // adapter is closed on both paths.
		           if ( TheData.equals("")){
		        	   MyAdapter.close();
		        	   return false;
		           }
		           MyAdapter.close();
		           GetImagesAndPaired();
		           return true;
	    }
	    
	    public void ClearRecord(){
		          MyAdapter = new DBAdapter();
		          MyAdapter.open(myMainGamePanel.publicContext.getFilesDir()+"/AlriVoDB");	    		   
		          MyAdapter.ClearData();
		          MyAdapter.close();
	    }

	    /**
	     * For publicState 1, each block adds four digits for its image number and one 0/1
	     * character per flag; for example, blocks with images 7 and 12, where only the second is
	     * paired, give "00070012" and "01".
	     */
	    public void SetImagesAndPaired(){
	        int index;
	        Block tempBlock;
	        
	        TheImages = "";
	        ThePaired = "";
	        LasVisualizadas = "";   
	        if (myMainGamePanel.publicState == 1)
	        {
	            for (index = 0; index < myMainGamePanel.MyBlockController.BlocksList.size(); index++)
	            {
	                tempBlock = myMainGamePanel.MyBlockController.BlocksList.get(index);
	                TheImages += String.format("%04d",tempBlock.imageNumber);
	                ThePaired += tempBlock.isPaired ? "1" : "0"; 
	                LasVisualizadas += tempBlock.Visualizado ? "1" : "0";
	            }    
	        }
	        // Adds the time since publicLastTime to NumNanoseconds before it is written;
	        // publicLastTime itself is not changed here.
	        myMainGamePanel.NumNanoseconds += (System.nanoTime() - myMainGamePanel.publicLastTime);             
	        TheData = String.format("%04d",myMainGamePanel.publicChoosenGame);
	        TheData += String.format("%04d", myMainGamePanel.publicDifficulty);
	        TheData += String.format("%04d", myMainGamePanel.publicGameLevel); 
	        TheData += String.format("%04d", myMainGamePanel.publicGameType);
	        TheData += String.format("%04d", myMainGamePanel.publicNumColumns); 
	        TheData += String.format("%04d", myMainGamePanel.publicNumRows);
	        // The clamp keeps the field at four digits and also changes the panel's own value; for
	        // example, 12345 points become 9999.
	        if (myMainGamePanel.publicNumPoints > 9999) myMainGamePanel.publicNumPoints = 9999;
	        TheData += String.format("%04d", myMainGamePanel.publicNumPoints);	        
	        if (myMainGamePanel.NumSeconds > 9999) myMainGamePanel.NumSeconds = 9999;
	        TheData += String.format("%04d", myMainGamePanel.NumSeconds);
	        TheData += String.format("%04d", myMainGamePanel.publicState);
	        // The nanosecond count takes 15 characters, right-aligned with leading spaces by %15d,
	        // so the whole record is 9×4+15 = 51 characters.
	        if (myMainGamePanel.NumNanoseconds > 999999999999999L) myMainGamePanel.NumNanoseconds = 999999999999999L;
	        TheData += String.format("%15d", myMainGamePanel.NumNanoseconds);
	    }
	    
	    public void GetImagesAndPaired(){
	        int index;
	        // Fields are read back at fixed offsets in the order they were written. These six
	        // parses are outside the try, so a NumberFormatException here leaves the method.
	        myMainGamePanel.publicChoosenGame = Integer.parseInt(TheData.substring(0, 4));
	        myMainGamePanel.publicDifficulty = Integer.parseInt(TheData.substring(4, 8));        
	        myMainGamePanel.publicGameLevel = Integer.parseInt(TheData.substring(8, 12));
	        myMainGamePanel.publicGameType = Integer.parseInt(TheData.substring(12, 16));
	        myMainGamePanel.publicNumColumns = Integer.parseInt(TheData.substring(16, 20));
	        myMainGamePanel.publicNumRows = Integer.parseInt(TheData.substring(20, 24));
	        try
	        {
	            myMainGamePanel.publicNumPoints  = Integer.parseInt(TheData.substring(24, 28));
	            myMainGamePanel.NumSeconds = Integer.parseInt(TheData.substring(28, 32));
	            System.out.println("Se restauran valor de numseconds:" + myMainGamePanel.NumSeconds);
	            myMainGamePanel.publicState = Integer.parseInt(TheData.substring(32, 36));
	            myMainGamePanel.NumNanoseconds = Long.parseLong(TheData.substring(36, 36+15).trim());
	        }		
	        catch (NumberFormatException e){
	            GraveFault = true;
	            return;
	        }
	        ImagesList.clear();
	        PairedList.clear();
	        ListaVisualizadas.clear();
	        GraveFault = false;
	        
	        try
	        {
	            if (myMainGamePanel.publicState == 1)
	            {
		            // Reads columns×rows cells, so each board string must hold at least that many
		            // entries; for example, cell 3 reads image characters 12 to 16. Any exception
		            // sets GraveFault and keeps the entries already added.
		            for (index = 0; index < myMainGamePanel.publicNumColumns * myMainGamePanel.publicNumRows; index++)
		            {
		                ImagesList.add(Integer.parseInt(TheImages.substring(index*4, (index*4+4))));
		                PairedList.add(Integer.parseInt(ThePaired.substring(index,index+1)));
		                ListaVisualizadas.add(Integer.parseInt(LasVisualizadas.substring(index,index+1)));
		            }
	            }
	  
	        } catch (Exception ex) 
	        {
	            GraveFault = true;
	        }  
	    }	              
}
