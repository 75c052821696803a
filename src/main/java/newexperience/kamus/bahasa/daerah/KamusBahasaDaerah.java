/*
 * Runs a one-screen offline dictionary between four regional languages and Indonesian. The user
 * types a word, picks a direction with two spinners, and Terjemahkan looks it up in a bundled
 * SQLite database through DataBaseHelper, showing the source word in bold over the translation in
 * underlined italics in txtHasil. Listeners registered in onCreate route the Enter key, the
 * translate button and the swap button into shared fields (the spinner adapters, txtAsal, txtHasil
 * and btnShare), so onCreate must run before any of them fire. init shows the what's-new dialog
 * once per app version, and the back key shows an ad and then asks before closing.
 */
package newexperience.kamus.bahasa.daerah;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.IOException;

public class KamusBahasaDaerah extends Activity {
	
	/**
	 * Set just before each lookup to the table for the chosen language; each of the four tables
	 * queried has _id, DAERAH (regional word) and INDO (Indonesian word) columns, read by index 0,
	 * 1 and 2.
	 */
	private String tablename;
	private EditText txtAsal;
	private Button btnTranslate, btnTukar, btnDelete, btnShare;
	private TextView txtHasil;
	/**
	 * Created with this activity as its context; onCreate loads an ad, the back key shows it, and
	 * answering No on the exit prompt loads the next one.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Hasil receives the plain text read back from txtHasil when the share button is pressed.
	 */
	String Hasil, Hasil3;
	DrawView drawView; ProgressDialog progressBar;
	/**
	 * Together with VERSION_KEY, names the private preference file and the key under which init
	 * stores the last version code that has seen the what's-new dialog.
	 */
	private static final String PRIVATE_PREF = "myapp";
	private static final String VERSION_KEY = "version_number";
	
	/**
	 * Html.fromHtml turns the markup into styled text, so the tags render as formatting rather
	 * than appearing literally in the message.
	 */
	private void AboutDialog(){
		
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle("About");
		dialog.setMessage( Html.fromHtml("<big>Kamus Bahasa Daerah</big>"
										+"<br />" + "<p align='justify'><small>Aplikasi penerjemah kata dari Bahasa Daerah ke" 
										+" Bahasa Indonesia atau sebaliknya."
										+"<br />" + "Bahasa yang didukung saat ini :" 
										+"<br />" + "1.Bahasa Jawa"
										+"<br />" + "2.Bahasa Sunda"
										+"<br />" + "3.Bahasa Banjar"
										+"<br />" + "4.Bahasa Minang"
										+"<br />" + "Apabila Anda mempunyai saran, kritik atau pertanyaan, silahkan"
										+" menghubungi kami melalui email "
										+"</small></p>" + "<br />"));
	
		
		// setButton2 fills the dialog's negative button slot; an AlertDialog closes itself when
		// that button is clicked, so the listener needs no body.
		dialog.setButton2("OK", new DialogInterface.OnClickListener(){
			public void onClick (DialogInterface dialog,int which){}
		});
		
		dialog.show();
	}
	
	/**
	 * Reached from init on a first run or an upgrade, and from the options menu at any time; it
	 * uses the same fromHtml and self-closing button pattern as AboutDialog.
	 */
	private void WhatsNewDialog(){
		
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle("Whats New");
		dialog.setMessage( Html.fromHtml("<p align='justify'><b>Fitur</b>" 
										+"<small>" + "<br />" + "- Offline Database" 
										
										+"</small></p>"			
										+"<p align='justify'><b>Perbaikan</b>" 
										+"<small>" + "<br />" + "- Updated Database, Added Bahasa Minang"
										+"<br />" + "- Fixed Swap Button Issues"
										+"<br />" + "- Added Clear Button"
										+"<br />" + "- Added Share Button"
										+"<br />" + "- Added some improvements"
										
										+"</small></p>"
										+"<p align='justify'><b>Dukungan</b>" 
										+"<small>" + "<br />" + "- Initial Release" 
										+"<br />" + "- Support Bahasa Jawa, Sunda, Banjar"
										
										+"</small></p>" + "<br />"+"<small>"));
	
		
		dialog.setButton2("OK", new DialogInterface.OnClickListener(){
			public void onClick (DialogInterface dialog,int which){}
		});
		
		dialog.show();
	}
	
	/**
	 * Compares the installed version code with the one last saved. For example, on a fresh install
	 * the saved value defaults to 0; with a current code of 5, the dialog shows and 5 is stored,
	 * and on the next launch 5 > 5 fails, so it stays hidden. If the package lookup throws, the
	 * current code stays 0 and can never exceed the saved value, so no dialog appears.
	 */
	private void init() {
        final SharedPreferences settings = getSharedPreferences(PRIVATE_PREF, MODE_PRIVATE);
        final int savedVersionCode = settings.getInt(VERSION_KEY, 0);
        
        int currentVersionCode = 0;
        
        try {
            currentVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (Exception e) { 
            
        }
        
        // Check for first run or upgrade
        if (currentVersionCode > savedVersionCode){
        	// The dialog is shown before the new code is written, and the write uses commit, so
        	// the stored value is on disk once this method returns.
        	WhatsNewDialog();
        	// Update the shared preferences with the current version code
            settings.edit().putInt(VERSION_KEY, currentVersionCode).commit();
        }
        
        
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ad SDK is initialized before loadAd is called on the field that was created along
        // with this activity.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        startAppAd.loadAd();
        setContentView(R.layout.main);
       // Runs after setContentView, so any what's-new dialog opens over the inflated layout.
       init();
        txtAsal = findViewById(R.id.txtAsal);
        
		btnTranslate = findViewById(R.id.btnTranslate);
		
		btnTukar = findViewById(R.id.btnTukar);
		btnDelete = findViewById(R.id.btnDelete);
		btnShare = findViewById(R.id.btnShare);
		
		txtHasil = findViewById(R.id.txtHasil);
		
		//add bahasa into list item
		
		final String[] bahasaA	= new String[] { "Jawa", "Sunda", "Banjar", "Minang"  };
		// These two adapters are the only item sources. Whichever spinner holds adapter offers the
		// regional languages, and the other offers only Indonesia; swapping exchanges the adapters
		// between the spinners instead of changing their items.
		final String[] bahasaB	= new String[] { "Indonesia" };
        
		//make it scrollable
		txtHasil.setMovementMethod(new ScrollingMovementMethod());
        
		final Spinner sp = findViewById(R.id.spBahasa1);
		// The order Jawa, Sunda, Banjar, Minang gives positions 0 to 3, and the swap handler
		// selects items by those hard-coded positions.
		final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bahasaA);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		final Spinner sp2 = findViewById(R.id.spBahasa2);
		final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bahasaB);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
        sp.setAdapter(adapter);
		sp2.setAdapter(adapter2);
       
		//Ketika Button Enter di Klik ada pesan 
		drawView = new DrawView(this); 
		// Consumes only a key-down of Enter by returning true. Every other key, and the key-up of
		// Enter, returns false and passes on to the default handling.
		txtAsal.setOnKeyListener(new OnKeyListener() {

	        @Override
	        
	        public boolean onKey(View v, int keyCode, KeyEvent event) {
	        	
	        	

	            // If the event is a key-down event on the "enter" button
	            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
	                (keyCode == KeyEvent.KEYCODE_ENTER)){
	              // Perform action on key press
	            	if (txtAsal.getText().toString().equals("")) {

	            		// An empty box shows the toast without querying; Terjemahkan repeats this
	            		// check for the button path.
	            		alertMessage();	      
	            		
	        		} else {
	        			
	        		
	        		Terjemahkan();

	        		}
	              
	              return true;
	            }
	            return false;
	        }
			
	    });
		
		//Swap Button Click Event
		
		btnTukar.setOnClickListener(new OnClickListener() {

			// Reads both current selections and moves the regional adapter to the other spinner,
			// keeping the same language selected there. For example, with Jawa → Indonesia, config
			// is "Jawa", so sp gets adapter2, sp2 gets adapter and position 0 (Jawa) is selected,
			// giving Indonesia → Jawa; pressing again finds "Indonesia" on the left and restores
			// adapter to sp at position 0.
			public void onClick(View v) {

				Spinner spinner = findViewById(R.id.spBahasa1);
				Spinner spinner2 = findViewById(R.id.spBahasa2);
				
				// Branches compare the displayed text, so these literals must match the entries in
				// bahasaA and bahasaB exactly.
				String config = spinner.getSelectedItem().toString();
				String config2 = spinner2.getSelectedItem().toString();
						
				//Indonesia
						
				if (config.equals("Indonesia")) {
							
					if (config2.equals("Jawa")) {
						
						sp.setAdapter(adapter);
						sp2.setAdapter(adapter2);
						
						// The selection is set after the adapters are swapped, so it applies to
						// the adapter the spinner now holds.
						sp.setSelection(0);
												
					}
					if (config2.equals("Sunda")) {
						
						sp.setAdapter(adapter);
						sp2.setAdapter(adapter2);
					
						sp.setSelection(1);
								
					}
					
					if (config2.equals("Banjar")) {
							
						sp.setAdapter(adapter);
						sp2.setAdapter(adapter2);
							
						sp.setSelection(2);
									
					}
					
					if (config2.equals("Minang")) {
						
						sp.setAdapter(adapter);
						sp2.setAdapter(adapter2);
						
						sp.setSelection(3);
								
					}
								
				} else {
					
					//JAWA
					
					if (config.equals("Jawa")) {
									
						// adapter2 has only "Indonesia", so sp needs no setSelection after it
						// receives that adapter.
						sp.setAdapter(adapter2);
						sp2.setAdapter(adapter);
										
						sp2.setSelection(0);
										
					}
					
					//SUNDA
					
					if (config.equals("Sunda")) {
											
						sp.setAdapter(adapter2);
						sp2.setAdapter(adapter);
										
						sp2.setSelection(1);
										
					}
					
					//BANJAR
					
					if (config.equals("Banjar")) {
									
						sp.setAdapter(adapter2);
						sp2.setAdapter(adapter);
										
						sp2.setSelection(2);
										
					}
					
					if (config.equals("Minang")) {
						
						sp.setAdapter(adapter2);
						sp2.setAdapter(adapter);
										
						sp2.setSelection(3);
										
					}
					
				}
						
						
						
			}
			
		});
		
		//Delete Button Click Event
		
		txtAsal.addTextChangedListener(new TextWatcher() {

	        public void onTextChanged(CharSequence c, int start, int before, int count) {
	        }

	        public void beforeTextChanged(CharSequence c, int start, int count, int after) {
	        }

	        // Recomputes the visibility on every edit, so typing shows btnDelete and any path that
	        // empties the box hides it, including the delete button itself.
	        public void afterTextChanged(Editable c) {
	            // this is fired after text is changed
	        	
	        	if (txtAsal.getText().toString().equals("")) {
	        		btnDelete.setVisibility(View.GONE);
	        	}
	        	else {
	        		btnDelete.setVisibility(View.VISIBLE);
	        	}

	        }
	        
	    });
		
		btnDelete.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
				// Setting null empties the field, which fires afterTextChanged and hides
				// btnDelete; txtHasil and btnShare are left as they were.
				txtAsal.setText(null);
				
			}
			
		});

		//Translate Button Click Event
		
		btnTranslate.setOnClickListener(new OnClickListener() {
		
			public void onClick(View v) {

						// Both this button and the Enter key end in Terjemahkan, which does its
						// own empty-input check.
						Terjemahkan();
			
			
			}

		});
		
		//Share Button 
		
		btnShare.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				
				Hasil = txtHasil.getText().toString();
				
				// substring(0, 1) needs at least one character. This holds only because btnShare
				// is shown after a result is set and hidden when an empty input clears it.
				// txtHasil holds text parsed from HTML, so the shared string has no tags.
				String msg = Hasil.substring(0, 1).toUpperCase() + Hasil.substring(1);
				
				// ACTION_SEND with a text/plain type is wrapped in a chooser, so the user picks
				// the receiving app on each share.
				Intent share = new Intent(Intent.ACTION_SEND);
				
				share.setType("text/plain");
				
				share.putExtra(Intent.EXTRA_TEXT, msg);
				
				startActivity(Intent.createChooser(share, "Share Via:"));
				
			}
			
		});

    }
	
	/**
	 * Looks up txtAsal in the table for the selected pair. It runs two queries: an exact match,
	 * and a substring match with the input wrapped in %. An exact hit is shown first; otherwise
	 * the first substring row is shown; with neither, "Kata Tidak Ditemukan" appears. For example,
	 * input "ma" with no exact row but rows "makan" and "maling" shows whichever row the LIKE
	 * query returns first, because no ordering is requested.
	 */
	public void Terjemahkan() {
		
		//ambil data asal
		txtHasil.setText("");
		
		if (txtAsal.getText().toString().equals("")) {

    		alertMessage();	      
    		
    		btnShare.setVisibility(Button.GONE);
    		
		} else {
			
			// The dialog is indeterminate and cannot be cancelled with the back key; the next call
			// still lets a touch outside it close the dialog.
			final ProgressDialog dialog = ProgressDialog.show(this, "", 
                    " Terjemahkan Kata", true, false);

			dialog.setCanceledOnTouchOutside(true);

		
		Spinner spinner = findViewById(R.id.spBahasa1);
		String config = spinner.getSelectedItem().toString();
	
		Spinner spinner2 = findViewById(R.id.spBahasa2);
		String config2 = spinner2.getSelectedItem().toString();
				
		
		DataBaseHelper myDbHelper = new DataBaseHelper(this);
    	 
    	try {

    		// createDataBase must run before openDataBase. Its IOException is rethrown as an
    		// unchecked Error that nothing here catches.
    		myDbHelper.createDataBase();

    	} catch (IOException ioe) {

    		throw new Error("Unable to create database");

    	}
    	 
    	try {

    		myDbHelper.openDataBase();

		}catch(SQLException sqle){

			// Rethrown unchanged, so a failure to open also ends the lookup at this point.
			throw sqle;

		}
		
		SQLiteDatabase db = myDbHelper.getReadableDatabase();
		
		//Jawa
		
		if (config.equals("Jawa") & config2.equals("Indonesia")) {
			
			// Exactly one of the eight pair blocks below matches, because one spinner always holds
			// a regional language and the other holds Indonesia. Here the direction is Jawa →
			// Indonesia, so the DAERAH column is searched.
			tablename = "JAWA";
			
			// The input is passed as a bound argument with % on both sides, so any DAERAH value
			// containing the typed text matches, for example "ma" matching "makan".
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH like ?", new String[] { "%"
					+ txtAsal.getText().toString() + "%" }, null,
					null, null);
			
			// An equality query on the same column, checked first so that an exact word wins over
			// a longer entry that merely contains it.
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH = ?", new String[] { 
					txtAsal.getText().toString() }, null,
					null, null);
			

			int numRows = c.getCount();
			
			// The exact query decides first: a nonzero c2 count shows its first row; otherwise the
			// LIKE count picks between the first substring row and the not-found text.
			if (c2.getCount() == 0) {
			
				if (numRows == 0){
				
					txtHasil.setText("Kata Tidak Ditemukan");
				
				} else {
				
					c.moveToPosition(0);
					// Capitalizes the first character, so "makan" becomes "Makan". This needs
					// every DAERAH and INDO value to be non-empty, because substring(0, 1)
					// requires one character.
					String daerah = c.getString(1).substring(0, 1).toUpperCase() //capitalize the first letter
				                + c.getString(1).substring(1);
					String indo = c.getString(2).substring(0, 1).toUpperCase()+ c.getString(2).substring(1);
					
					// In this direction the regional word is bold on top, and its Indonesian
					// meaning is underlined and in italics below it.
					txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
								+"<br />"+"<u><i>" +indo +"</i></u>"
								+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
			
			} else {
				
				c2.moveToPosition(0);
				String daerah = c2.getString(1).substring(0, 1).toUpperCase()
		                + c2.getString(1).substring(1);
				String indo = c2.getString(2).substring(0, 1).toUpperCase() + c2.getString(2).substring(1);
				
				txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
						+"<br />"+"<u><i>" +indo +"</i></u>"
						+"<br />"));
				
				c2.close();
				
				btnShare.setVisibility(Button.VISIBLE);
				
			}
			c.close();
			c2.close();
		
		}
		
		//Sunda
		
		if (config.equals("Sunda") & config2.equals("Indonesia")) {
			
			
			// Same lookup as the Jawa block, run against the SUNDA table and searching DAERAH.
			tablename = "SUNDA";
			
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH like ?", new String[] { "%"
							+ txtAsal.getText().toString() + "%" }, null,
							null, null);
			
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH = ?", new String[] {
							txtAsal.getText().toString() }, null,
							null, null);
					

			  int numRows = c.getCount();
			  if (c2.getCount() == 0) {
					
				  if (numRows == 0){
					
					  txtHasil.setText("Kata Tidak Ditemukan");
					
				  } else {
					
					c.moveToPosition(0);
					String daerah = c.getString(1).substring(0, 1).toUpperCase()
			                + c.getString(1).substring(1);				
					String indo = c.getString(2).substring(0, 1).toUpperCase() + c.getString(2).substring(1);
					
					txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
							+"<br />"+"<u><i>" +indo +"</i></u>"
							+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				  }
				
			  } else {
					
					c2.moveToPosition(0);
					
					String daerah = c2.getString(1).substring(0, 1).toUpperCase()
			                + c2.getString(1).substring(1);
					
					String indo = c2.getString(2).substring(0, 1).toUpperCase() + c2.getString(2).substring(1);
					
					txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
							+"<br />"+"<u><i>" +indo +"</i></u>"
							+"<br />"));
					
					c2.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
				c.close();
				c2.close();
		
		}
		
		//Banjar
		
		if (config.equals("Banjar") & config2.equals("Indonesia")) {

			// Same lookup as the Jawa block, run against the BANJAR table and searching DAERAH.
			tablename = "BANJAR";
			
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH like ?", new String[] { "%"
							+ txtAsal.getText().toString() + "%" }, null,
							null, null);
			
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "DAERAH = ?", new String[] {
							txtAsal.getText().toString() }, null,
							null, null);
					

			int numRows = c.getCount();
			if (c2.getCount() == 0) {
				
				if (numRows == 0){
					
					txtHasil.setText("Kata Tidak Ditemukan");
					
				} else {
					
					c.moveToPosition(0);
					String daerah = c.getString(1).substring(0, 1).toUpperCase()
			                + c.getString(1).substring(1);				
					String indo = c.getString(2).substring(0, 1).toUpperCase() + c.getString(2).substring(1);
					
					txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
							+"<br />"+"<u><i>" +indo +"</i></u>"
							+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
				
			  } else {
					
					c2.moveToPosition(0);
					
					String daerah = c2.getString(1).substring(0, 1).toUpperCase()
			                + c2.getString(1).substring(1);
					
					String indo = c2.getString(2).substring(0, 1).toUpperCase() + c2.getString(2).substring(1);
					
					txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
							+"<br />"+"<u><i>" +indo +"</i></u>"
							+"<br />"));
					
					c2.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
					
				}
				c.close();
				c2.close();
				
			}
		
		//Minang
			
		if (config.equals("Minang") & config2.equals("Indonesia")) {
		
				// Same lookup as the Jawa block, run against the MINANG table and searching
				// DAERAH.
				tablename = "MINANG";
				
				Cursor c = db.query(tablename, new String[] { "_id",
						"DAERAH", "INDO" }, "DAERAH like ?", new String[] { "%"
								+ txtAsal.getText().toString() + "%" }, null,
								null, null);
				
				Cursor c2 = db.query(tablename, new String[] { "_id",
						"DAERAH", "INDO" }, "DAERAH = ?", new String[] {
								txtAsal.getText().toString() }, null,
								null, null);
						

				int numRows = c.getCount();
				if (c2.getCount() == 0) {
					
					if (numRows == 0){
						
						txtHasil.setText("Kata Tidak Ditemukan");
						
					} else {
						
						c.moveToPosition(0);
						String daerah = c.getString(1).substring(0, 1).toUpperCase()
				                + c.getString(1).substring(1);				
						String indo = c.getString(2).substring(0, 1).toUpperCase() + c.getString(2).substring(1);
						
						txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
								+"<br />"+"<u><i>" +indo +"</i></u>"
								+"<br />"));
						
						c.close();
						
						btnShare.setVisibility(Button.VISIBLE);
						
					}
					
				  } else {
						
						c2.moveToPosition(0);
						
						String daerah = c2.getString(1).substring(0, 1).toUpperCase()
				                + c2.getString(1).substring(1);
						
						String indo = c2.getString(2).substring(0, 1).toUpperCase() + c2.getString(2).substring(1);
						
						txtHasil.setText(Html.fromHtml("<b>"+daerah+"</b>"
								+"<br />"+"<u><i>" +indo +"</i></u>"
								+"<br />"));
						
						c2.close();
						
						btnShare.setVisibility(Button.VISIBLE);
						
						
					}
					c.close();
					c2.close();
				
			}
		
		//Indonesia - Reverse
		
		//Indonesia - Jawa
		
		if (config.equals("Indonesia") & config2.equals("Jawa")) {
			
			// For the reverse direction, both queries search the INDO column of the JAWA table
			// instead of DAERAH, so typing "makan" finds rows whose Indonesian word contains or
			// equals it.
			tablename = "JAWA";
			
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO like ?", new String[] { "%"
							+ txtAsal.getText().toString() + "%" }, null,
							null, null);
			
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO = ?", new String[] { 
					txtAsal.getText().toString() }, null,
							null, null);
			

			int numRows = c.getCount();
			
			if (c2.getCount() == 0) {
			
				if (numRows == 0){
				
					txtHasil.setText("Kata Tidak Ditemukan");
				
				} else {
					
					c.moveToPosition(0);
			
					String indo = c.getString(2).substring(0, 1).toUpperCase()+ c.getString(2).substring(1);
					String daerah = c.getString(1).substring(0, 1).toUpperCase() //capitalize the first letter
				                + c.getString(1).substring(1);
					// The order is reversed to match the direction: the Indonesian input word is
					// bold on top, and the regional translation is below it.
					txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
									+"<br />"+"<u><i>" +daerah +"</i></u>"
									+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
			
			} else {
				
				c2.moveToPosition(0);
				
				String indo = c2.getString(2).substring(0, 1).toUpperCase() + 
						      c2.getString(2).substring(1);
				String daerah = c2.getString(1).substring(0, 1).toUpperCase()
		                      + c2.getString(1).substring(1);
				
				txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
						+"<br />"+"<u><i>" +daerah +"</i></u>"
						+"<br />"));
				
				c2.close();
				
				btnShare.setVisibility(Button.VISIBLE);
				
			}
			c.close();
			c2.close();
		
		}		
		
		//Indonesia - Sunda
				
		if (config.equals("Indonesia") & config2.equals("Sunda")) {
		
			// Reverse lookup in the SUNDA table, searching INDO and showing the Indonesian word
			// first.
			tablename = "SUNDA";
			
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO like ?", new String[] { "%"
							+ txtAsal.getText().toString() + "%" }, null,
							null, null);
			
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO = ?", new String[] { 
					txtAsal.getText().toString() }, null,
							null, null);
			

			int numRows = c.getCount();
			
			if (c2.getCount() == 0) {
			
				if (numRows == 0){
				
					txtHasil.setText("Kata Tidak Ditemukan");
				
				} else {
					
					c.moveToPosition(0);
			
					String indo = c.getString(2).substring(0, 1).toUpperCase()+ c.getString(2).substring(1);
					String daerah = c.getString(1).substring(0, 1).toUpperCase() //capitalize the first letter
				                + c.getString(1).substring(1);
					txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
									+"<br />"+"<u><i>" +daerah +"</i></u>"
									+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
			
			} else {
				
				c2.moveToPosition(0);
				
				String indo = c2.getString(2).substring(0, 1).toUpperCase() + 
						      c2.getString(2).substring(1);
				String daerah = c2.getString(1).substring(0, 1).toUpperCase()
		                      + c2.getString(1).substring(1);
				
				txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
						+"<br />"+"<u><i>" +daerah +"</i></u>"
						+"<br />"));
				
				c2.close();
				
				btnShare.setVisibility(Button.VISIBLE);
				
			}
			c.close();
			c2.close();
		
		}
		
		//Indonesia - Banjar
		
		if (config.equals("Indonesia") & config2.equals("Banjar")) {
			
			// Reverse lookup in the BANJAR table, searching INDO and showing the Indonesian word
			// first.
			tablename = "BANJAR";
			
			Cursor c = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO like ?", new String[] { "%"
							+ txtAsal.getText().toString() + "%" }, null,
							null, null);
			
			Cursor c2 = db.query(tablename, new String[] { "_id",
					"DAERAH", "INDO" }, "INDO = ?", new String[] { 
					txtAsal.getText().toString() }, null,
							null, null);
			

			int numRows = c.getCount();
			
			if (c2.getCount() == 0) {
			
				if (numRows == 0){
				
					txtHasil.setText("Kata Tidak Ditemukan");
				
				} else {
					
					c.moveToPosition(0);
			
					String indo = c.getString(2).substring(0, 1).toUpperCase()+ c.getString(2).substring(1);
					String daerah = c.getString(1).substring(0, 1).toUpperCase() //capitalize the first letter
				                + c.getString(1).substring(1);
					txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
									+"<br />"+"<u><i>" +daerah +"</i></u>"
									+"<br />"));
					
					c.close();
					
					btnShare.setVisibility(Button.VISIBLE);
					
				}
			
			} else {
				
				c2.moveToPosition(0);
				
				String indo = c2.getString(2).substring(0, 1).toUpperCase() + 
						      c2.getString(2).substring(1);
				String daerah = c2.getString(1).substring(0, 1).toUpperCase()
		                      + c2.getString(1).substring(1);
				
				txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
						+"<br />"+"<u><i>" +daerah +"</i></u>"
						+"<br />"));
				
				c2.close();
				
				btnShare.setVisibility(Button.VISIBLE);
				
			}
			c.close();
			c2.close();
		
		}

		//Indonesia - Minang
			
		if (config.equals("Indonesia") & config2.equals("Minang")) {
				
					// Reverse lookup in the MINANG table, searching INDO and showing the
					// Indonesian word first.
					tablename = "MINANG";
					
					Cursor c = db.query(tablename, new String[] { "_id",
							"DAERAH", "INDO" }, "INDO like ?", new String[] { "%"
									+ txtAsal.getText().toString() + "%" }, null,
									null, null);
					
					Cursor c2 = db.query(tablename, new String[] { "_id",
							"DAERAH", "INDO" }, "INDO = ?", new String[] { 
							txtAsal.getText().toString() }, null,
									null, null);
					
					int numRows = c.getCount();
					
					if (c2.getCount() == 0) {
					
						if (numRows == 0){
						
							txtHasil.setText("Kata Tidak Ditemukan");
						
						} else {
							
							c.moveToPosition(0);
							
							String indo = c.getString(2).substring(0, 1).toUpperCase()+ c.getString(2).substring(1);
							String daerah = c.getString(1).substring(0, 1).toUpperCase() //capitalize the first letter
						                + c.getString(1).substring(1);
							txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
											+"<br />"+"<u><i>" +daerah +"</i></u>"
											+"<br />"));
							
							c.close();
							
							btnShare.setVisibility(Button.VISIBLE);
							
						}
					
					} else {
						
						c2.moveToPosition(0);
						
						String indo = c2.getString(2).substring(0, 1).toUpperCase() + 
								      c2.getString(2).substring(1);
						String daerah = c2.getString(1).substring(0, 1).toUpperCase()
				                      + c2.getString(1).substring(1);
						
						txtHasil.setText(Html.fromHtml("<b>"+indo+"</b>"
								+"<br />"+"<u><i>" +daerah +"</i></u>"
								+"<br />"));
						
						c2.close();
						
						btnShare.setVisibility(Button.VISIBLE);
			
				}
				c.close();
				c2.close();
			
		}
		
		// Runs only for non-empty input, after whichever pair block ran, and switches the menu
		// area to the menulayout3 background.
		LinearLayout lyt = findViewById(R.id.menuLayout);

		lyt.setBackgroundResource(R.drawable.menulayout3);
		
		//hilangkan keyboard
		InputMethodManager imm = (InputMethodManager) getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			// Hides the soft keyboard by using the window token of the view that currently has
			// focus.
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			
			// Closes the progress dialog and then the database helper; both were opened earlier in
			// this same call.
			dialog.cancel();
			
			myDbHelper.close();
		}
	}

	//Alert Message Toast
    
    public void alertMessage(){
        
        // Inflates the custom toast layout, looking up toast_layout_root as its parent, and fills
        // its text view with the prompt to enter a word. The toast is centered vertically and
        // shown for the long duration.
        LayoutInflater inflater = getLayoutInflater();
        
        View layout = inflater.inflate(R.layout.toast_layout,
          findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText("Masukkan Kata Terlebih Dahulu!");

        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    
    /**
     * Returning true lets the menu inflated from R.menu.menu be displayed.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        
    	MenuInflater inflater = getMenuInflater();
    	
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    /**
     * Returns true for every item, including ids that neither case handles.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            
        case R.id.MenuAbout:
            //Display or load About Dialog
        	AboutDialog();
            break;
            
        case R.id.MenuWhatsNew:
            //Display or load What's New Dialog
        	WhatsNewDialog();
            break;
        }
        return true;
    }
    
    /**
     * Returning true for the back key stops the default handling, so the activity stays open until
     * the user chooses Yes; all other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)  {   
        if (keyCode == KeyEvent.KEYCODE_BACK) { 

        	// The ad is shown before the exit prompt is built, so it comes up whatever the user
        	// answers.
        	startAppAd.showAd(); // show the ad
            
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            
			// Not cancelable, so the back key or a touch outside cannot dismiss it, and the user
			// must choose Yes or No.
			builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Exit");
            builder.setMessage("Do you want to exit the application?");
            
            builder.setPositiveButton("Yes",new DialogInterface.OnClickListener(){
 
            	public void onClick(DialogInterface dialog, int which){
	                 dialog.dismiss();
	                 exit();
            	}
            });
            
            builder.setNegativeButton("No", new DialogInterface.OnClickListener(){

            	@Override
            	public void onClick(DialogInterface dialog, int which){
	                dialog.dismiss();
	                // A new ad is loaded because the previous one was just shown, so the next back
	                // press has one ready.
	                startAppAd.loadAd();
            	}
            });
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        } 

        else {
            return super.onKeyDown(keyCode, event);
        }
	}
	  
	/**
	 * Calls finish on this activity only.
	 */
	private void exit() {
        finish();
	}

	
}
