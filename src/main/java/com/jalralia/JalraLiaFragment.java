/*
 * Builds the battle results screen entirely in code, reading all of its data from static state on
 * MainActivity: the hasResults, showPlunder and detailedResultsLocked flags, the attacker,
 * defender and round counts, the result text, and the simulation's player array. onCreateView
 * inflates the results layout and hands it to populate, which can also be called later with null
 * to redraw into the existing view. populate first clears the previous report, then appends in
 * order a summary grid with debris and moonshot figures, an optional plunder grid with cargo
 * warnings, one overview grid per attacker and per defender, and either a locked notice or
 * per-round tables drawn by addRoundTable. Attackers occupy player slots from 0 upward and
 * defenders from 6 upward, and slot 6 alone supplies the plunder and alliance tax figures.
 * newInstance stores a title and colour as arguments, which onCreate copies into static fields.
 */
package com.jalralia;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvenix.gawsimulator.MainActivity;
import com.garvenix.gawsimulator.R;
import com.garvenix.gawsimulator.UnitCatalog;

import java.text.NumberFormat;

/**
 * Fragment for one results tab whose report content is built at runtime by populate; the inflated
 * layout only has to provide the results_tab container and the results_default text view that
 * populate looks up.
 */
public class JalraLiaFragment extends Fragment {
	/**
	 * Copied from the arguments in onCreate. Because the field is static, each onCreate of any
	 * instance overwrites the single value that all instances see.
	 */
	public static String title;
	/**
	 * Indicator colour taken from the arguments in onCreate and shared across all instances in the
	 * same way as title.
	 */
	public static int indicatorColor;
	
	 /**
     * Create a new instance of JalraLiaFragment, providing "title"
     * and "indicator color" as arguments.
     */
    public static JalraLiaFragment newInstance(String title, int indicatorColor) {
    	// onCreate reads both of these argument keys back, so a fragment created without this
    	// method has no arguments for it to read.
    	JalraLiaFragment f = new JalraLiaFragment();
    	
    	// The keys "Title" and "Indicator Color" must match the ones read in onCreate character
    	// for character; with a different key getCharSequence would return null and getInt would
    	// return its default of 0.
    	Bundle args = new Bundle();
        args.putCharSequence("Title", title);
        args.putInt("Indicator Color", indicatorColor);

        // Fragment arguments are kept when the system recreates the fragment, so the values travel
        // in this Bundle rather than through a constructor.
        f.setArguments(args);
        
        return f;
    }
    
    
    
    /**
     * Appends to mainLayout a six-column grid for one player in one round: a header row, then one
     * row per unit type whose count in that round is above zero. player indexes the simulation's
     * player array (0 upward for attackers, 6 upward for defenders) and round is zero-based, as
     * passed by the round loop in populate. If no unit type has a positive count, the grid still
     * gets added, holding only the header row.
     */
    private void addRoundTable(LinearLayout mainLayout, int player, int round) {
    	Context con = getActivity();
    	
    	
    	
		GridLayout table = new GridLayout(con);
		// Six columns match the six cells added per row, header and data alike. GridLayout fills
		// cells left to right and wraps after every sixth, so a row that added five or seven cells
		// would shift every later cell into the wrong column.
		table.setColumnCount(6);
		LinearLayout.LayoutParams tableParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// getDimension returns pixels as a float, and the cast drops any fraction to whole pixels.
		tableParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
		tableParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
		table.setLayoutParams(tableParams);
		
		
		
		// Blank top-left header cell that sits above the unit name column.
		TextView text1 = new TextView(con);
		text1.setText("");
		text1.setTextColor(Color.WHITE);
		// Converts 100 dp to pixels for the current screen density, for example 200 px at density
		// 2.0. This cell fixes the width of the name column for the whole grid.
		text1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
		// getDimensionPixelSize already returns pixels, so the size is passed with
		// COMPLEX_UNIT_PX. The default sp unit of setTextSize would scale it a second time.
		text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text1);
		
		TextView text2 = new TextView(con);
		text2.setText("Unit\nCount");
		text2.setTextColor(Color.WHITE);
		text2.setWidth((int) getResources().getDimension(R.dimen.TableResultsWidth));
		text2.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text2);
		
		TextView text3 = new TextView(con);
		text3.setText("Units\nLost");
		text3.setTextColor(Color.WHITE);
		text3.setWidth((int) getResources().getDimension(R.dimen.TableResultsWidth));
		text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text3);
		
		TextView text4 = new TextView(con);
		text4.setText("Units\nKilled");
		text4.setTextColor(Color.WHITE);
		text4.setWidth((int) getResources().getDimension(R.dimen.TableResultsWidth));
		text4.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text4);
		
		TextView text5 = new TextView(con);
		text5.setText("Damage\nDone");
		text5.setTextColor(Color.WHITE);
		text5.setWidth((int) getResources().getDimension(R.dimen.TableResultsWidth));
		text5.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text5);
		
		TextView text6 = new TextView(con);
		text6.setText("Shots\nFired");
		text6.setTextColor(Color.WHITE);
		text6.setWidth((int) getResources().getDimension(R.dimen.TableResultsWidth));
		text6.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
		table.addView(text6);
		
		
		
		// Each row of results describes one unit type for this player and round. The columns read
		// below are 0 for the unit id, 1 for the count, 6 for units killed, 7 for damage done and
		// 8 for shots fired.
		int[][] results = MainActivity.simulation.getPlayers()[player].getRoundResults(round);
		
		
		for (int i = 0; i < results.length; i++) {
		int count = results[i][1];
		
			// Rows with a count of zero or less are skipped entirely, so each row adds either all
			// six cells or none, which keeps the grid aligned with the header.
			if (count > 0) {
				TextView textName = new TextView(con);
				// Ids below the length of shipNames index ships. Larger ids index defenseNames
				// after that length is subtracted, so with 10 ship names id 12 shows
				// defenseNames[2].
				textName.setText(results[i][0]<UnitCatalog.shipNames.length?UnitCatalog.shipNames[results[i][0]]:UnitCatalog.defenseNames[results[i][0]-UnitCatalog.shipNames.length]);
				textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				textName.setTextColor(Color.WHITE);
				table.addView(textName);
				
				TextView txtCount = new TextView(con);
				// getIntegerInstance formats with the default locale's digit grouping, for example
				// 12345 as "12,345" in an English locale.
				txtCount.setText(NumberFormat.getIntegerInstance().format(count));
				txtCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				txtCount.setTextColor(Color.WHITE);
				table.addView(txtCount);
				
				TextView txtLost = new TextView(con);
				// The losses array is read with the same index i as results, so both arrays must
				// list unit types in the same order for the lost figure to land on the right row.
				txtLost.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[player].getRoundLosses(round)[i]));
				txtLost.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				txtLost.setTextColor(Color.WHITE);
				table.addView(txtLost);
				
				TextView txtKilled = new TextView(con);
				txtKilled.setText(NumberFormat.getIntegerInstance().format(results[i][6]));
				txtKilled.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				txtKilled.setTextColor(Color.WHITE);
				table.addView(txtKilled);
				
				TextView txtDamage = new TextView(con);
				txtDamage.setText(NumberFormat.getIntegerInstance().format(results[i][7]));
				txtDamage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				txtDamage.setTextColor(Color.WHITE);
				table.addView(txtDamage);
				
				TextView txtFired = new TextView(con);
				txtFired.setText(NumberFormat.getIntegerInstance().format(results[i][8]));
				txtFired.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.TableResultsTextSize));
				txtFired.setTextColor(Color.WHITE);
				table.addView(txtFired);
				
			}
			
		}
		// The grid is added only after all its rows are built, so it appears directly under the
		// player label that populate adds before each call.
		mainLayout.addView(table); 
	}
    
    
    /**
     * Inflates the results tab and fills it with the battle report.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself; attaching it here as well would give the view two parents.
        View v = inflater.inflate(R.layout.results_tab, container, false);
        
        // The freshly inflated view is passed in directly because getView still returns null until
        // onCreateView has returned.
        populate(v);
        
        return v;
    }
    
    
    /**
     * Passing null redraws into the fragment's current view. If that view does not exist yet, the
     * call does nothing. Views are added after the default text, once the last report is removed.
     */
    public void populate(View v) {
    	// getView is null before onCreateView has returned and after the view is destroyed. In
    	// either case populate does nothing.
    	if(v==null){
    		v = getView();
    		if(v==null){
    			return;
    		}
    	}
    	
    	
    	
        
        
        // If the layout has no view with this id, nothing is cleared or drawn.
        LinearLayout mainLayout = (LinearLayout) v.findViewById(R.id.results_tab);
        if(mainLayout!=null){
	        // The last report is cleared first, so only the default text stays before drawing.
	        for(int i=mainLayout.getChildCount()-1 ; i>=0 ; i--) {
	        	// Walking from the last child down keeps the indexes of the children not yet
	        	// visited unchanged as others are removed. Only children with the default text's
	        	// id survive, so repeated calls never stack one report on top of another.
	        	if(mainLayout.getChildAt(i).getId()!=R.id.results_default) {
	        		mainLayout.removeViewAt(i);
	        	}
	        }
	        // When there are no results, the tab keeps only the default text after the clearing
	        // above.
	        if(MainActivity.hasResults) {
	        	Context con = getActivity();
	        	
	        	// The default text is hidden rather than removed, so the clearing loop finds it
	        	// and keeps it on every later call.
	        	TextView def = (TextView) v.findViewById(R.id.results_default); 
	        	if(def!=null){
	        		def.setVisibility(View.GONE);
	        	}
	        	
	        	
	        	
	        	// All section headings share one style: the title colours, centred, upper case and
	        	// 30 dp tall. The plunder, attacker, defender and detailed report headings below
	        	// repeat this style and add a top margin.
	        	TextView summaryTitle = new TextView(con);
	        	summaryTitle.setText("Battle Summary");
	        	summaryTitle.setBackgroundColor(getResources().getColor(R.color.title_background));
	        	summaryTitle.setTextColor(getResources().getColor(R.color.title_text));
	        	summaryTitle.setGravity(Gravity.CENTER);
	        	summaryTitle.setAllCaps(true);
	        	summaryTitle.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
	        	summaryTitle.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
	        	
	        	LinearLayout.LayoutParams summaryTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        	summaryTitleParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
	        	summaryTitle.setLayoutParams(summaryTitleParams);
	        	
	        	mainLayout.addView(summaryTitle);
	    		
	    		// Two-column grid of label and value cells. Cells are always added in pairs so
	    		// that each label lands beside its own value.
	    		GridLayout summary = new GridLayout(con);
	    		summary.setColumnCount(2);
	    		LinearLayout.LayoutParams summaryParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    		summaryParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
	    		summary.setLayoutParams(summaryParams);
	    	
	    		// The first row holds the result text, followed by a blank cell that completes the
	    		// row so the debris labels start in the first column.
	    		TextView text1 = new TextView(con);
	    		text1.setText(MainActivity.resultText);
	    		text1.setTextColor(Color.WHITE);
	    		summary.addView(text1);
		        	
		        
		        TextView text2 = new TextView(con);
		        text2.setText(" ");
		        text2.setTextColor(Color.WHITE);
				summary.addView(text2);
		        
		        // Defenders occupy the player slots starting at index 6
		        int debrisMetal = 0 ;
		        // Metal debris: attackers contribute getDebrisMetal and defenders getMetalLost,
		        // each multiplied by (10 − recovery level) / 10 and then by 0.3. With 1,000,000
		        // metal and recovery level 2, a player adds 1,000,000 × 0.8 × 0.3 = 240,000. The
		        // running total is cast to int after every player, so fractions are dropped step
		        // by step: two contributions of 100.7 give 100 and then 200, not 201.
		        for(int i=0 ; i<MainActivity.attackerCount ; i++) {
		        	debrisMetal = (int) (debrisMetal + MainActivity.simulation.getPlayers()[i].getDebrisMetal() * ((10.0 - MainActivity.simulation.getPlayers()[i].getRecoveryLevel()) / 10.0) * 0.3);
		        }
		        // Defender i is read from slot i+6, so the first defender's losses come from slot
		        // 6.
		        for(int i=0 ; i<MainActivity.defenderCount ; i++) {
		        	debrisMetal = (int) (debrisMetal + MainActivity.simulation.getPlayers()[i+6].getMetalLost() * ((10.0 - MainActivity.simulation.getPlayers()[i+6].getRecoveryLevel()) / 10.0) * 0.3);
		        }
		        
		        
		        TextView debrisMetalText1 = new TextView(con);
		        debrisMetalText1.setText("Debris Field ( METAL )");
		        debrisMetalText1.setTextColor(Color.WHITE);
		        debrisMetalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
				summary.addView(debrisMetalText1);
		        
		        TextView debrisMetalText2 = new TextView(con);
		        // Shows the metal total that was truncated player by player above.
		        debrisMetalText2.setText(NumberFormat.getIntegerInstance().format(debrisMetal));
		        debrisMetalText2.setTextColor(Color.WHITE);
				summary.addView(debrisMetalText2);
				
				
				// Crystal debris uses the same factors and the same per-player truncation as
				// metal, taking getDebrisCrystal for attackers and getCrystalLost for defenders.
				int debrisCrystal = 0 ;
		        for(int i=0 ; i<MainActivity.attackerCount ; i++) {
		        	debrisCrystal = (int) (debrisCrystal + MainActivity.simulation.getPlayers()[i].getDebrisCrystal() * ((10.0 - MainActivity.simulation.getPlayers()[i].getRecoveryLevel()) / 10.0) * 0.3);
		        }
		        for(int i=0 ; i<MainActivity.defenderCount ; i++) {
		        	debrisCrystal = (int) (debrisCrystal + MainActivity.simulation.getPlayers()[i+6].getCrystalLost() * ((10.0 - MainActivity.simulation.getPlayers()[i+6].getRecoveryLevel()) / 10.0) * 0.3);
		        }
		        
		        
		        TextView debrisCrystalText1 = new TextView(con);
		        debrisCrystalText1.setText("Debris Field ( CRYSTAL )");
		        debrisCrystalText1.setTextColor(Color.WHITE);
		        debrisCrystalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
				summary.addView(debrisCrystalText1);
		        
		        TextView debrisCrystalText2 = new TextView(con);
		        debrisCrystalText2.setText(NumberFormat.getIntegerInstance().format(debrisCrystal));
		        debrisCrystalText2.setTextColor(Color.WHITE);
				summary.addView(debrisCrystalText2);
				
				
				TextView moonshotChanceText1 = new TextView(con);
		        moonshotChanceText1.setText("Moonshot Chance");
		        moonshotChanceText1.setTextColor(Color.WHITE);
		        moonshotChanceText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
				summary.addView(moonshotChanceText1);
		        
		        TextView moonshotChanceText2 = new TextView(con);
		        // The chance is one percent per full 100,000 of combined debris, truncated by
		        // integer division: 450,000 gives "4%" and 99,999 gives "0%". Below this 2,000,000
		        // threshold the value can reach at most 19%.
		        if((debrisCrystal+debrisMetal)<2000000) {
		        	moonshotChanceText2.setText((debrisMetal+debrisCrystal)/100000+"%");
		        } else {
		        	// Any combined debris of 2,000,000 or more shows the fixed cap of 20%.
		        	moonshotChanceText2.setText("20%");
		        }
		        moonshotChanceText2.setTextColor(Color.WHITE);
				summary.addView(moonshotChanceText2);
		      
		        
		        // The summary grid is added right after its heading, so the tab reads heading
		        // first and then grid.
		        mainLayout.addView(summary);
		        
		        
		        
		        
		        // When showPlunder is false, the plunder heading, the plunder grid and all cargo
		        // warnings are left out.
		        if(MainActivity.showPlunder) {
		        	
			        TextView plunderTitle = new TextView(con);
			        plunderTitle.setText("Plunder");
			        plunderTitle.setBackgroundColor(getResources().getColor(R.color.title_background));
			        plunderTitle.setTextColor(getResources().getColor(R.color.title_text));
			        plunderTitle.setGravity(Gravity.CENTER);
			        plunderTitle.setAllCaps(true);
			        plunderTitle.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			        plunderTitle.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
			        
			        LinearLayout.LayoutParams plunderTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			        plunderTitleParams.topMargin = (int) getResources().getDimension(R.dimen.TitleMarginTop);
			        plunderTitleParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
			        plunderTitle.setLayoutParams(plunderTitleParams);
			        
				    mainLayout.addView(plunderTitle);
					
					GridLayout plunder = new GridLayout(con);
					plunder.setColumnCount(2);
					LinearLayout.LayoutParams plunderParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					plunderParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
					plunder.setLayoutParams(plunderParams);
					
					
					
					// Plunder is read only from player slot 6, the first defender. Array index 0
					// is metal, 1 is crystal and 2 is gas.
					int plunderMetal = MainActivity.simulation.getPlayers()[6].getPlunder()[0];
					
					TextView plunderMetalText1 = new TextView(con);
					plunderMetalText1.setText("Plunder ( METAL )");
					plunderMetalText1.setTextColor(Color.WHITE);
					plunderMetalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
					plunder.addView(plunderMetalText1);
					
					TextView plunderMetalText2 = new TextView(con);
					plunderMetalText2.setText(NumberFormat.getIntegerInstance().format(plunderMetal));
					plunderMetalText2.setTextColor(Color.WHITE);
					plunder.addView(plunderMetalText2);
			       
					
					
					int plunderCrystal = MainActivity.simulation.getPlayers()[6].getPlunder()[1];
					
					TextView plunderCrystalText1 = new TextView(con);
					plunderCrystalText1.setText("Plunder ( CRYSTAL )");
					plunderCrystalText1.setTextColor(Color.WHITE);
					plunderCrystalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
					plunder.addView(plunderCrystalText1);
					
					TextView plunderCrystalText2 = new TextView(con);
					plunderCrystalText2.setText(NumberFormat.getIntegerInstance().format(plunderCrystal));
					plunderCrystalText2.setTextColor(Color.WHITE);
					plunder.addView(plunderCrystalText2);
					
					
					
					int plunderGas = MainActivity.simulation.getPlayers()[6].getPlunder()[2];
					
					TextView plunderGasText1 = new TextView(con);
					plunderGasText1.setText("Plunder ( GAS )");
					plunderGasText1.setTextColor(Color.WHITE);
					plunderGasText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
					plunder.addView(plunderGasText1);
					
					TextView plunderGasText2 = new TextView(con);
					plunderGasText2.setText(NumberFormat.getIntegerInstance().format(plunderGas));
					plunderGasText2.setTextColor(Color.WHITE);
					plunder.addView(plunderGasText2);
					
					
					
					// Alliance tax also comes from slot 6, with index 0 for metal and 1 for
					// crystal; no gas value is shown for it.
					int taxMetal =  MainActivity.simulation.getPlayers()[6].getAllianceTax()[0];
					
					TextView taxMetalText1 = new TextView(con);
					taxMetalText1.setText("Alliance Tax ( METAL )");
					taxMetalText1.setTextColor(Color.WHITE);
					taxMetalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
					plunder.addView(taxMetalText1);
					
					TextView taxMetalText2 = new TextView(con);
					taxMetalText2.setText(NumberFormat.getIntegerInstance().format(taxMetal));
					taxMetalText2.setTextColor(Color.WHITE);
					plunder.addView(taxMetalText2);
					
					
					
					int taxCrystal =  MainActivity.simulation.getPlayers()[6].getAllianceTax()[1];
					
					TextView taxCrystalText1 = new TextView(con);
					taxCrystalText1.setText("Alliance Tax ( CRYSTAL )");
					taxCrystalText1.setTextColor(Color.WHITE);
					taxCrystalText1.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
					plunder.addView(taxCrystalText1);
					
					TextView taxCrystalText2 = new TextView(con);
					taxCrystalText2.setText(NumberFormat.getIntegerInstance().format(taxCrystal));
					taxCrystalText2.setTextColor(Color.WHITE);
					plunder.addView(taxCrystalText2);
					
					
					// The grid is added before the cargo checks, so any warning lines appear
					// underneath it.
					mainLayout.addView(plunder);
					
					
					
					// Check plunder against cargo space
					int perAttacker = (plunderMetal+plunderCrystal+plunderGas)/MainActivity.attackerCount;
					// The share checked here splits the total plunder evenly by integer division,
					// so 300,001 over 2 attackers gives 150,000 each. Each attacker whose cargo
					// capacity is below that share gets its own yellow line: capacity 149,999
					// triggers a warning and 150,000 does not.
					for(int i=0 ; i<MainActivity.attackerCount ; i++) {
						if(MainActivity.simulation.getPlayers()[i].getCargoCapacity()<perAttacker) {
							TextView plunderWarning = new TextView(con);
							plunderWarning.setText("Attacker "+(i+1)+" does not have enough cargo room!");
							plunderWarning.setTextColor(Color.YELLOW);
							LinearLayout.LayoutParams plunderWarningParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
							plunderWarningParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
							plunderWarning.setLayoutParams(plunderWarningParams);
							
							mainLayout.addView(plunderWarning);
						}
					}
		        }
		        
		        
		        
			    // The attacker heading follows the plunder section, or follows the summary
			    // directly when plunder is hidden.
			    TextView attackerTitle = new TextView(con);
			    attackerTitle.setText("Attacker Overview");
			    attackerTitle.setBackgroundColor(getResources().getColor(R.color.title_background));
			    attackerTitle.setTextColor(getResources().getColor(R.color.title_text));
			    attackerTitle.setGravity(Gravity.CENTER);
			    attackerTitle.setAllCaps(true);
			    attackerTitle.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			    attackerTitle.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
			    
			    LinearLayout.LayoutParams attackerTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			    attackerTitleParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
			    attackerTitleParams.topMargin = (int) getResources().getDimension(R.dimen.TitleMarginTop);
			    attackerTitle.setLayoutParams(attackerTitleParams);
			    
			    mainLayout.addView(attackerTitle);
				
				
				// One grid per attacker, read from player slots 0 to attackerCount − 1. Each
				// attacker gets a separate child of mainLayout rather than rows in a shared grid.
				for(int i=0 ; i<MainActivity.attackerCount ; i++) {
					GridLayout attackerGrid = new GridLayout(con);
					attackerGrid.setColumnCount(2);
					LinearLayout.LayoutParams attackerGridParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					attackerGridParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
					attackerGrid.setLayoutParams(attackerGridParams);
					
					
					// From the second attacker on, a row of two blank cells separates this grid
					// from the previous one. Both cells are needed so the attacker name still
					// starts in the first column.
					if(i>0) {
					    TextView empty1 = new TextView(con);
					    empty1.setText(" ");
					    attackerGrid.addView(empty1);
					    
					    TextView empty2 = new TextView(con);
					    empty2.setText(" ");
					    attackerGrid.addView(empty2);
				    }

					
				    // The name cell is fixed at 200 dp, which sets the label column width for this
				    // grid; the blank cell that follows completes its row.
				    TextView s = new TextView(con);
				    s.setText("Attacker "+NumberFormat.getIntegerInstance().format(i+1));
				    s.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
				    s.setTextColor(Color.WHITE);
				    attackerGrid.addView(s);
				    
				    TextView empty = new TextView(con);
				    empty.setText(" ");
				    attackerGrid.addView(empty);
				    
				    
				    
				    TextView num = new TextView(con);
				    num.setText("Number of units: ");
				    num.setTextColor(Color.WHITE);
				    attackerGrid.addView(num);
				    
				    TextView num1 = new TextView(con);
				    num1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i].getUnitCount()));
				    num1.setTextColor(Color.WHITE);
				    attackerGrid.addView(num1);
				    
				    
				    
				    TextView lost = new TextView(con);
				    lost.setText("Units lost: ");
				    lost.setTextColor(Color.WHITE);
				    attackerGrid.addView(lost);
				    
				    TextView lost1 = new TextView(con);
				    lost1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i].getUnitsLost()));
				    lost1.setTextColor(Color.WHITE);
				    attackerGrid.addView(lost1);
				    
				    
				    
				    
				    TextView score = new TextView(con);
				    score.setText("Fleet Value ( SCORE )");
				    score.setTextColor(Color.WHITE);
				    attackerGrid.addView(score);
				    
				    TextView score1 = new TextView(con);
				    // Score is the sum of the metal, crystal and gas values divided by 1000. For
				    // example, 1,500,000 + 750,000 + 250,000 gives 2,500.
				    score1.setText(NumberFormat.getIntegerInstance().format(((MainActivity.simulation.getPlayers()[i].getMetalValue())+(MainActivity.simulation.getPlayers()[i].getCrystalValue())+(MainActivity.simulation.getPlayers()[i].getGasValue()))/1000));
				    score1.setTextColor(Color.WHITE);
				    attackerGrid.addView(score1);
				    
				    
				    
				    
				    TextView metalvalue = new TextView(con);
				    metalvalue.setText("Fleet Value ( METAL )");
				    metalvalue.setTextColor(Color.WHITE);
				    attackerGrid.addView(metalvalue);
				    
				    TextView metalvalue1 = new TextView(con);
				    metalvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i].getMetalValue()));
				    metalvalue1.setTextColor(Color.WHITE);
				    attackerGrid.addView(metalvalue1);
				    
				    
				    TextView crystalvalue = new TextView(con);
				    crystalvalue.setText("Fleet Value ( CRYSTAL )");
				    crystalvalue.setTextColor(Color.WHITE);
				    attackerGrid.addView(crystalvalue);
				    
				    TextView crystalvalue1 = new TextView(con);
				    crystalvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i].getCrystalValue()));
				    crystalvalue1.setTextColor(Color.WHITE);
				    attackerGrid.addView(crystalvalue1);
				    
				    
				    TextView gasvalue = new TextView(con);
				    gasvalue.setText("Fleet Value ( GAS )");
				    gasvalue.setTextColor(Color.WHITE);
				    attackerGrid.addView(gasvalue);
				    
				    TextView gasvalue1 = new TextView(con);
				    gasvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i].getGasValue()));
				    gasvalue1.setTextColor(Color.WHITE);
				    attackerGrid.addView(gasvalue1);
				    
				    // The value lost rows appear only when the player had units, lost at least
				    // one, and did not lose all of them. A player with 10 units and 10 lost, or
				    // with none lost, gets no such rows.
				    if((MainActivity.simulation.getPlayers()[i].getUnitCount())!=(MainActivity.simulation.getPlayers()[i].getUnitsLost()) && (MainActivity.simulation.getPlayers()[i].getUnitCount())!=0 && (MainActivity.simulation.getPlayers()[i].getUnitsLost())!=0) {
					    TextView metallost = new TextView(con);
					    metallost.setText("Value Lost ( METAL )");
					    metallost.setTextColor(Color.WHITE);
					    attackerGrid.addView(metallost);
					    
					    TextView metallost1 = new TextView(con);
					    // Lost metal is scaled by (10 − recovery level) / 10, without the 0.3
					    // debris factor. This gives a double that getIntegerInstance rounds
					    // half-even: 12,345 lost at level 3 becomes 8,641.5 and shows as "8,642".
					    metallost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i].getMetalLost())*((10.0-MainActivity.simulation.getPlayers()[i].getRecoveryLevel())/10.0)));
					    metallost1.setTextColor(Color.WHITE);
					    attackerGrid.addView(metallost1);
					    
					    
					    TextView crystallost = new TextView(con);
					    crystallost.setText("Value Lost ( CRYSTAL )");
					    crystallost.setTextColor(Color.WHITE);
					    attackerGrid.addView(crystallost);
					    
					    TextView crystallost1 = new TextView(con);
					    crystallost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i].getCrystalLost())*((10.0-MainActivity.simulation.getPlayers()[i].getRecoveryLevel())/10.0)));
					    crystallost1.setTextColor(Color.WHITE);
					    attackerGrid.addView(crystallost1);
					    
					    
					    TextView gaslost = new TextView(con);
					    gaslost.setText("Value Lost ( GAS )");
					    gaslost.setTextColor(Color.WHITE);
					    attackerGrid.addView(gaslost);
					    
					    TextView gaslost1 = new TextView(con);
					    gaslost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i].getGasLost())*((10.0-MainActivity.simulation.getPlayers()[i].getRecoveryLevel())/10.0)));
					    gaslost1.setTextColor(Color.WHITE);
					    attackerGrid.addView(gaslost1);
				    }
					// The grid is added only after its optional value lost rows, so its height
					// covers every row it holds.
					mainLayout.addView(attackerGrid);
				}
				
				
				
				
				// Defender
				TextView defenderTitle = new TextView(con);
				// The defender section mirrors the attacker section but reads player slots 6
				// upward instead of 0 upward.
				defenderTitle.setText("Defender Overview");
				defenderTitle.setBackgroundColor(getResources().getColor(R.color.title_background));
				defenderTitle.setTextColor(getResources().getColor(R.color.title_text));
				defenderTitle.setGravity(Gravity.CENTER);
				defenderTitle.setAllCaps(true);
				defenderTitle.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
				defenderTitle.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
				
				LinearLayout.LayoutParams defenderTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				defenderTitleParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
				defenderTitleParams.topMargin = (int) getResources().getDimension(R.dimen.TitleMarginTop);
				defenderTitle.setLayoutParams(defenderTitleParams);
				
				mainLayout.addView(defenderTitle);
				
				
				// Builds the same grid as for attackers, for defender i in slot i+6. The same
				// spacer row, score formula and value lost condition apply.
				for(int i=0 ; i<MainActivity.defenderCount ; i++) {
					GridLayout defenderGrid = new GridLayout(con);
					defenderGrid.setColumnCount(2);
					LinearLayout.LayoutParams defenderGridParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					defenderGridParams.leftMargin = (int) getResources().getDimension(R.dimen.GridLayoutMarginLeft);
					defenderGrid.setLayoutParams(defenderGridParams);
					
					
					if(i>0) {
					    TextView empty1 = new TextView(con);
					    empty1.setText(" ");
					    defenderGrid.addView(empty1);
					    
					    TextView empty2 = new TextView(con);
					    empty2.setText(" ");
					    defenderGrid.addView(empty2);
				    }

					
				    TextView s = new TextView(con);
				    s.setText("Defender "+NumberFormat.getIntegerInstance().format(i+1));
				    s.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
				    s.setTextColor(Color.WHITE);
				    defenderGrid.addView(s);
				    
				    TextView empty = new TextView(con);
				    empty.setText(" ");
				    defenderGrid.addView(empty);
				    
				    
				    
				    TextView num = new TextView(con);
				    num.setText("Number of units: ");
				    num.setTextColor(Color.WHITE);
				    defenderGrid.addView(num);
				    
				    TextView num1 = new TextView(con);
				    num1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i+6].getUnitCount()));
				    num1.setTextColor(Color.WHITE);
				    defenderGrid.addView(num1);
				    
				    
				    
				    TextView lost = new TextView(con);
				    lost.setText("Units lost: ");
				    lost.setTextColor(Color.WHITE);
				    defenderGrid.addView(lost);
				    
				    TextView lost1 = new TextView(con);
				    lost1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i+6].getUnitsLost()));
				    lost1.setTextColor(Color.WHITE);
				    defenderGrid.addView(lost1);
				    
				    
				    
				    
				    TextView score = new TextView(con);
				    score.setText("Fleet Value ( SCORE )");
				    score.setTextColor(Color.WHITE);
				    defenderGrid.addView(score);
				    
				    TextView score1 = new TextView(con);
				    // Same divide-by-1000 score as for attackers, computed from the defender's
				    // slot.
				    score1.setText(NumberFormat.getIntegerInstance().format(((MainActivity.simulation.getPlayers()[i+6].getMetalValue())+(MainActivity.simulation.getPlayers()[i+6].getCrystalValue())+(MainActivity.simulation.getPlayers()[i+6].getGasValue()))/1000));
				    score1.setTextColor(Color.WHITE);
				    defenderGrid.addView(score1);
				    
				    
				    
				    
				    TextView metalvalue = new TextView(con);
				    metalvalue.setText("Fleet Value ( METAL )");
				    metalvalue.setTextColor(Color.WHITE);
				    defenderGrid.addView(metalvalue);
				    
				    TextView metalvalue1 = new TextView(con);
				    metalvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i+6].getMetalValue()));
				    metalvalue1.setTextColor(Color.WHITE);
				    defenderGrid.addView(metalvalue1);
				    
				    
				    TextView crystalvalue = new TextView(con);
				    crystalvalue.setText("Fleet Value ( CRYSTAL )");
				    crystalvalue.setTextColor(Color.WHITE);
				    defenderGrid.addView(crystalvalue);
				    
				    TextView crystalvalue1 = new TextView(con);
				    crystalvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i+6].getCrystalValue()));
				    crystalvalue1.setTextColor(Color.WHITE);
				    defenderGrid.addView(crystalvalue1);
				    
				    
				    TextView gasvalue = new TextView(con);
				    gasvalue.setText("Fleet Value ( GAS )");
				    gasvalue.setTextColor(Color.WHITE);
				    defenderGrid.addView(gasvalue);
				    
				    TextView gasvalue1 = new TextView(con);
				    gasvalue1.setText(NumberFormat.getIntegerInstance().format(MainActivity.simulation.getPlayers()[i+6].getGasValue()));
				    gasvalue1.setTextColor(Color.WHITE);
				    defenderGrid.addView(gasvalue1);
				    
				    // Same condition as for attackers: the value lost rows appear only for partly
				    // lost fleets.
				    if((MainActivity.simulation.getPlayers()[i+6].getUnitCount())!=(MainActivity.simulation.getPlayers()[i+6].getUnitsLost()) && (MainActivity.simulation.getPlayers()[i+6].getUnitCount())!=0 && (MainActivity.simulation.getPlayers()[i+6].getUnitsLost())!=0) {
					    TextView metallost = new TextView(con);
					    metallost.setText("Value Lost ( METAL )");
					    metallost.setTextColor(Color.WHITE);
					    defenderGrid.addView(metallost);
					    
					    TextView metallost1 = new TextView(con);
					    // Same recovery scaling and half-even rounding as the attacker's value
					    // lost figures.
					    metallost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i+6].getMetalLost())*((10.0-MainActivity.simulation.getPlayers()[i+6].getRecoveryLevel())/10.0)));
					    metallost1.setTextColor(Color.WHITE);
					    defenderGrid.addView(metallost1);
					    
					    
					    TextView crystallost = new TextView(con);
					    crystallost.setText("Value Lost ( CRYSTAL )");
					    crystallost.setTextColor(Color.WHITE);
					    defenderGrid.addView(crystallost);
					    
					    TextView crystallost1 = new TextView(con);
					    crystallost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i+6].getCrystalLost())*((10.0-MainActivity.simulation.getPlayers()[i+6].getRecoveryLevel())/10.0)));
					    crystallost1.setTextColor(Color.WHITE);
					    defenderGrid.addView(crystallost1);
					    
					    
					    TextView gaslost = new TextView(con);
					    gaslost.setText("Value Lost ( GAS )");
					    gaslost.setTextColor(Color.WHITE);
					    defenderGrid.addView(gaslost);
					    
					    TextView gaslost1 = new TextView(con);
					    gaslost1.setText(NumberFormat.getIntegerInstance().format((MainActivity.simulation.getPlayers()[i+6].getGasLost())*((10.0-MainActivity.simulation.getPlayers()[i+6].getRecoveryLevel())/10.0)));
					    gaslost1.setTextColor(Color.WHITE);
					    defenderGrid.addView(gaslost1);
				    }
					mainLayout.addView(defenderGrid);
				}
				
				
				
				// The detailed report heading is shown whenever results exist, whether or not the
				// round tables are unlocked.
				TextView jalraLiaTitle = new TextView(con);
				jalraLiaTitle.setText("Detailed Battle Report");
				jalraLiaTitle.setBackgroundColor(getResources().getColor(R.color.title_background));
				jalraLiaTitle.setTextColor(getResources().getColor(R.color.title_text));
				jalraLiaTitle.setGravity(Gravity.CENTER);
				jalraLiaTitle.setAllCaps(true);
				jalraLiaTitle.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
				jalraLiaTitle.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
				
				LinearLayout.LayoutParams jalraLiaTitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				jalraLiaTitleParams.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
				jalraLiaTitleParams.topMargin = (int) getResources().getDimension(R.dimen.TitleMarginTop);
				jalraLiaTitle.setLayoutParams(jalraLiaTitleParams);
				
				mainLayout.addView(jalraLiaTitle);
				
				
				// While detailed results are locked, this single centred notice replaces every
				// round table.
				if(MainActivity.detailedResultsLocked) {
					
					TextView r1 = new TextView(con);
					r1.setText("Detailed round results have not been unlocked yet.");
					r1.setGravity(Gravity.CENTER);
					r1.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
					r1.setTextColor(Color.WHITE);
					
					LinearLayout.LayoutParams r1Params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					r1Params.bottomMargin = (int) getResources().getDimension(R.dimen.TitleMarginBottom);
					r1.setLayoutParams(r1Params);
					
					mainLayout.addView(r1);
				
				} else {
		        
			        // Rounds are numbered from 1 on screen but passed to addRoundTable from 0.
			        // With roundCount 3, the headings read ROUND 1 to ROUND 3 while rounds 0, 1
			        // and 2 are drawn.
			        for(int i=0 ; i<MainActivity.roundCount ; i++) {
			        	
			        	TextView round = new TextView(con);
			        	round.setText("ROUND "+(i+1));
			        	round.setGravity(Gravity.CENTER);
			        	round.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			        	round.setTextColor(Color.WHITE);
			        	mainLayout.addView(round);
			        	
			        	
			        	
			        	// Within each round, every attacker comes first, each shown as a label
			        	// followed by its table.
			        	for(int j = 0; j<MainActivity.attackerCount; j++) {
			        		
			        		TextView attacker = new TextView(con);
			        		attacker.setText("Attacker "+(j+1));
			        		attacker.setTextColor(Color.WHITE);
			        		mainLayout.addView(attacker);
			        		
			        		// j serves both as the attacker's on-screen number minus one and as
			        		// its player slot.
			        		addRoundTable(mainLayout, j, i);
			        		
			        	}
			        	
			        	
			        	for(int j = 0; j<MainActivity.defenderCount; j++) {
			        		
			        		TextView defender = new TextView(con);
			        		defender.setText("Defender "+(j+1));
			        		defender.setTextColor(Color.WHITE);
			        		mainLayout.addView(defender);		        		
			        		
			        		// Defender tables use slot j+6, matching the overview grids, so
			        		// "Defender 1" reads slot 6.
			        		addRoundTable(mainLayout, j+6, i);
			        		
			        	}
			        	
			        }
		        }
			}
        }
        
    }

    
	/**
	 * Runs before onCreateView in the fragment lifecycle, so the static title and colour are
	 * already set by the time the view is built.
	 */
	@Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // Reads the key written by newInstance; toString turns the stored CharSequence into a
       // String.
       title = getArguments().getCharSequence("Title").toString();
       // getInt returns 0 when the key is absent.
       indicatorColor = getArguments().getInt("Indicator Color");
   }
	
	
	
}
