package com.garvenix.gawsimulator;

import android.util.Log;
import com.jalralia.PlayerStatsFragment;
import com.jalralia.SimCredits;
import java.util.HashMap;
import java.util.Map;

/**
 * One side's units in a battle: settings are loaded by name, expanded into one int row per unit,
 * shot at round by round, and compacted after each round.
 */
public class Fleet {

	// Variables
	private int[][] units;
    /**
     * Copies of units destroyed in battle, in the order they were removed; only the first
     * lostCount rows are filled.
     */
    private int[][] lostUnits;
	private int[][][] unitSummaries;
    /**
     * Counts keyed by display name, -1 meaning not set; loadSettings reads them by these exact
     * names.
     */
    public Map<String, Integer> unitCountsByName = new HashMap<String, Integer>();
	/**
	 * Slots 0-16 ship counts, 17-24 defense counts, 25-27 upgrade percents, 28 Fleet Repair, 29-31
	 * Metal/Crystal/Gas, 32 bunker level, 33 tax rate, 34 resource protection.
	 */
	private int[] settings = new int[35];
    public Map<String, Integer> resultCounts = new HashMap<String, Integer>();
	private int[] resultTypeCounts = new int[35];
	private int totalUnits = 0, shipCount = 0, lostCount = 0;
	private int playerNumber = -1;
	private boolean attacker = false;
	private int processedCount = 0;
	private int destroyedCount = 0;
	private int metalCost = 0;
	private int crystalCost = 0;
	private int gasCost = 0;
	/**
	 * Per round (0..5) and per type, how many units of that type were destroyed in that round.
	 */
	private int typeCountsByRound[][] = new int[6][25];
	private int damagedUnits[] = new int[6];
	private int wastedShots[] = new int[6];

    // Panel
    private PlayerStatsFragment panel;
	
	// Constructor
	public Fleet()
	{
		return;
	}
	
	// Constructor
	public Fleet(int playerNumber, boolean attacker, PlayerStatsFragment panel)
	{
		this.playerNumber = playerNumber;
		this.attacker = attacker;
        this.panel = panel;
		
		// Initialize monitor arrays
        for (int i=0;i<UnitCatalog.combinedUpgradeNames.length;i++)
        {
            // -1 is the not-set marker; validateSettings turns it into 0, or into 40 for slot 34.
            unitCountsByName.put(UnitCatalog.combinedUpgradeNames[i], -1);
        }
        for (int i=0;i<UnitCatalog.resourceNames.length;i++)
        {
            unitCountsByName.put(UnitCatalog.resourceNames[i], -1);
        }
        for (int i=0;i<UnitCatalog.miscNames.length;i++)
        {
            unitCountsByName.put(UnitCatalog.miscNames[i], -1);
        }
        for (int i=0;i<UnitCatalog.shipNames.length;i++)
        {
            unitCountsByName.put(UnitCatalog.shipNames[i], -1);
            resultCounts.put(UnitCatalog.shipNames[i], -1);
        }
        for (int i=0;i<UnitCatalog.defenseNames.length;i++)
        {
            unitCountsByName.put(UnitCatalog.defenseNames[i], -1);
            // Only defender 1 holds defenses, so only that fleet reports them.
            if (!attacker && playerNumber == 1)
            {
                resultCounts.put(UnitCatalog.defenseNames[i], -1);
            }
        }
	}

	/**
	 * Copies all 11 fields of a unit row.
	 */
	private void copyRecord(int[] unitA, int[] unitB)
	{
		for (int i=0;i<11;i++)
		{
			unitB[i] = unitA[i];
		}
		
		return;
	}
	
	// Set values that are unsupported by the game
	private int validateSettings()
	{
		int errorCode = 0;

		// Handled before the generic -1 pass below, so an unset protection becomes 40 rather than
		// 0. Set values are rounded down to tens and capped, e.g. 37 becomes 30 and 55 becomes 40.
		if (settings[34] == -1)
		{
			settings[34] = 40;
		}
        else
        {
            settings[34] = (int) Math.floor(settings[34]/10.0) * 10; //Base resource protection 10 percent at a time
        }

        if (settings[34] > 40)
        {
            settings[34] = 40;
        }

		// Catch default values
		for (int i=0;i<settings.length;i++)
		{
			if (settings[i] == -1)
			{
				settings[i] = 0;
			}
		}
		
		// Cleared without setting an error code.
		if (settings[12] > 0)
        {
			settings[12] = 0;
			Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Mining Vessels are not yet supported!");
		}
        // Only the first failed unlock check in this chain is clamped and reported; the repair,
        // empty fleet, ship cap and defense limits run only when every unlock check passes.
        if (!MainActivity.maxMichUnlocked && settings[15] > 0)
        {
			settings[15] = 0;
			Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + " Missile Chasers are not unlocked.");
			errorCode = -1;
		}
        else if (!MainActivity.maxTechUnlocked && settings[25] > 100)
        {
			settings[25] = 100;
			Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max Combined Weapons Level is " + 100 + "% until unlocked!");
			errorCode = -1;
		}
        else if (!MainActivity.maxTechUnlocked && settings[26] > 100)
        {
			settings[26] = 100;
			Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max Combined Shields Level is " + 100 + "% until unlocked!");
			errorCode = -1;
		}
        else if (!MainActivity.maxTechUnlocked && settings[27] > 100)
        {
			settings[27] = 100;
			Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max Combined Armor Level is " + 100 + "% until unlocked!");
			errorCode = -1;
		}
        else
        {
            if (settings[28] > 3)
            {
                settings[28] = 3;
                Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max Fleet Repair level is 3!");
            }

            int totalShips = countShips();
            // The total includes defense slots, and defender 1 is allowed to bring nothing.
            if (totalShips < 1 && (attacker || (!attacker && playerNumber != 1)))
            {
                Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + " cannot have an empty fleet.");
                errorCode = -4;
            }
            else if (!MainActivity.maxShipUnlocked && totalShips > 10000)
            {
                Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + " Max number of ships is " + 10000 + " until unlocked!");
                errorCode = -1;
            }
            else if (!attacker && playerNumber == 1)
            {
                if (settings[22] > 1)
                {
                    settings[22] = 1;
                    Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Cannot have more than one Small Shield!");
                }

                if (settings[23] > 1)
                {
                    settings[23] = 1;
                    Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Cannot have more than one Large Shield!");
                }

                if (settings[32] > 15)
                {
                    settings[32] = 15;
                    Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max level of Underground Bunker is 15!");
                }

                if (settings[33] > 50)
                {
                    settings[33] = 50;
                    Log.i("GAWSimulator", (attacker ? "Attacker " : "Defender ") + playerNumber + ": Max Alliance Tax rate is 50 percent!");
                }
            }
        }

		// 0 when valid, -1 after a clamp on an unlock limit, -4 for an empty fleet.
		return errorCode;
	} 
	
	// Calculate total number of ships
	private int countShips()
	{
		// Reads settings rather than shipCount, so it stays at the loaded total (ships plus
		// defenses) for the whole battle.
		int totalShips = 0;
		for (int i=0;i<25;i++)
		{
			totalShips += settings[i];
		}
		
		return totalShips;
	}
	
	// Restore hitpoints before battle
	private void resetHull()
	{
		// Only the shield comes back to its maximum; hull damage carries over between rounds.
		for (int i=0;i<shipCount;i++)
		{
			units[i][3] = units[i][2];
		}
		
		return;
	}
	
	// Resolve the shots the given fleet fires at this fleet, always returns 0
	public int attack(Fleet firingFleet, int roundNum)
	{
		if (shipCount < 1)
		{
			// No ships left
			return 0;
		}

		int shotsFired;
		int shipHit;
        int defaultRapidFire, currentRapidFire;

        // Missile Chasers in the firing fleet get at most this many shots in a row, e.g. 3 once
        // this fleet has three or more ships.
        if (shipCount < 3)
        {
            defaultRapidFire = shipCount;
        }
        else
        {
            defaultRapidFire = 3;
        }

        currentRapidFire = defaultRapidFire;

		shotsFired = 0;
        
		// Every unit of the firing fleet fires at least once. The ship hit is drawn from the first
		// shipCount rows, which still include ships destroyed earlier this round.
		// rapidFireTable[shooter type][hit type] is a chance out of 10000, and decrementing i
		// makes the same unit fire again.
		for (int i=0;i<firingFleet.getShipCount();i++)
		{
            if (shipCount < 2)
            {
                shipHit = 0;
            }
            else
            {
                shipHit = SimCredits.random.nextInt(shipCount);
            }

			// shooter is the firing unit; units[shipHit] is the ship of this fleet that
			// gets hit. A shot only lands when attack*100 reaches the current shield: shield 1000
			// takes attack 10 but ignores attack 9, and a live ship hit by the weaker shot loses
			// nothing.
			int[] shooter = firingFleet.getUnit(i);
			
			// Increment counter for shots fired
			shotsFired++;
			
			// Register the shot for shooter
			firingFleet.addShot(i);
			
			// Check if shield overloaded
			if (units[shipHit][5] > 0 && shooter[1]*100 >= units[shipHit][3])
			{
				// Increment shield omegas
				units[shipHit][10]++;
								
				// Shield can withstand the whole shot!
				if (units[shipHit][3] >= shooter[1])
				{
					// Calculate damage and register on shooter 
					units[shipHit][3] -= shooter[1];
					// The shield absorbs the whole shot, and the hull is untouched.
					firingFleet.addDamage(i, shooter[1]);
				}
				else 
				{
					// The shield is lost and the overflow
					// damage goes directly to the hull
					int remainingDamage = shooter[1] - units[shipHit][3];
					// For example, shield 40 against attack 100 drains the shield and sends 60 to
					// the hull.
					int shieldDamage = units[shipHit][3];
					units[shipHit][3] = 0;
					
					if (remainingDamage >= units[shipHit][5])
					{
						// Overflow destroys the ship that was hit
						
						// Calculate damage and register on shooter
						firingFleet.incrementDestroyed();
						firingFleet.incrementKills(i);
						// The credited damage is the hull that was left plus the shield drained,
						// not the full attack.
						firingFleet.addDamage(i,  units[shipHit][5] + shieldDamage);
						// Destroy the ship that was hit
						units[shipHit][5] = 0;
					}
					else {
						// Register hull damage on shooter
						firingFleet.addDamage(i, shieldDamage + remainingDamage);
						
						// Subtract actual damage to hull
						units[shipHit][5] -= remainingDamage;

						// Remaining hull in hundredths of a percent, e.g. 3000 of 10000 gives
						// 3000. Below 7000, a draw in 0..9999 above this value destroys the
						// ship, which is 6999 chances in 10000 here.
						int chanceToKeep = 10000 * units[shipHit][5]/units[shipHit][4];
						if (chanceToKeep < 7000)
						{
							if (SimCredits.random.nextInt(10000) > chanceToKeep)
							{
								// Hull gave way, ship destroyed
								units[shipHit][5] = 0;
								firingFleet.incrementDestroyed();
								firingFleet.incrementKills(i);
							}
						}
					}
				}
			}
			else if (units[shipHit][5] <= 0)
			{
				// Ship is already destroyed, the shot is wasted on it
				firingFleet.incrementWastedShots(i);
			}
			
			// Calculate rapid fire
			if (UnitCatalog.rapidFireTable[shooter[0]][units[shipHit][0]] != 0 && SimCredits.random.nextInt(10000) <= UnitCatalog.rapidFireTable[shooter[0]][units[shipHit][0]])
			{
				// Due to rapid fire extra shot
				i--;
			}
			else if (shooter[0] == 15)
            {
                // Missile Chasers fire again, up to defaultRapidFire shots in a row
                if (currentRapidFire > 1)
                {
                    // The counter is shared by all Missile Chasers and restarts after each run.
                    currentRapidFire--;
                    i--;
                }
                else
                {
                    currentRapidFire = defaultRapidFire;
                }
            }
		}
		
		// Add shots fired to the firing fleet's counter
		firingFleet.addProcessed(shotsFired);
		
		return 0;
	}
	
	// Get object to update the screen
    public PlayerStatsFragment getPanel()
    {
        return panel;
    }

	// Register damage dealt by selected ship
	public void addDamage(int shipIndex, int value)
	{
		// Indices are checked against the loaded unit total, not the current shipCount.
		if (shipIndex < 0 || shipIndex > countShips())
		{
			return;
		}
		
		// Damage dealt this round; buildRound clears it.
		units[shipIndex][7] += value;

		return;
	}
	
	/**
	 * Row fields: 0 type, 1 attack, 2 max shield, 3 shield, 4 max hull, 5 hull, 6 kills, 7 damage,
	 * 8 shots, 9 wasted shots, 10 shots through the shield.
	 */
	public int[] getUnit(int shipIndex)
	{
		return units[shipIndex];
	}
	
	// Get fleet repair level
	public int getRecoveryLevel()
	{
		return settings[28];
	}
	
	// Per-type summary of the given round
	public int[][] getRoundResults(int roundNum)
	{
		// roundNum runs 0..5; rows are indexed by unit type and filled by buildRound.
		return unitSummaries[roundNum];
	}
	
	public void incrementDestroyed()
	{
		// Called on the firing fleet, so this counts units it destroyed.
		destroyedCount++;
		
		return;
	}
	
	public int[] getRoundLosses(int roundNum)
	{
		return typeCountsByRound[roundNum];
	}
	
	// Load up unit configs from interface 
	public int loadSettings()
	{
		int exitCode = 0;
		// The no-argument constructor leaves playerNumber at -1.
		if (playerNumber < 0)
		{
			// Function was called without assigning player number to object
			Log.i("GAWSimulator", "Pragmatic error, please report it.");
			exitCode = -3;
		}
		else 
		{
			try 
			{
				// A name missing from the map unboxes null and ends in the catch below with -2.
				settings[0] = unitCountsByName.get("Large Cargo Ship");
				settings[1] = unitCountsByName.get("Light Fighter");
				settings[2] = unitCountsByName.get("Heavy Fighter");
				settings[3] = unitCountsByName.get("Cruiser");
				settings[4] = unitCountsByName.get("Battleship");
				settings[5] = unitCountsByName.get("Bomber");
				settings[6] = unitCountsByName.get("Dreadnoughts");
				settings[7] = unitCountsByName.get("Destroyer");
				settings[8] = unitCountsByName.get("Death Star");
				settings[9] = unitCountsByName.get("Spy Probe");
				settings[10] = unitCountsByName.get("Recovery Vessel");
				settings[11] = unitCountsByName.get("Colony Ship");
				settings[12] = unitCountsByName.get("Mining Vessel");
				settings[13] = unitCountsByName.get("Super Freighter");
				settings[14] = unitCountsByName.get("Large Recovery Vessel");
				settings[15] = unitCountsByName.get("Missile Chaser");
				settings[16] = unitCountsByName.get("Small Cargo Ship");
				
				settings[25] = unitCountsByName.get("Combined Weapons");
				settings[26] = unitCountsByName.get("Combined Shields");
				settings[27] = unitCountsByName.get("Combined Armor");
				settings[28] = unitCountsByName.get("Fleet Repair");
				
				// Initialize defense settings
				if (!attacker && playerNumber == 1)
				{
					settings[17] = unitCountsByName.get("Light Laser");
					settings[18] = unitCountsByName.get("Heavy Laser");
					settings[19] = unitCountsByName.get("Gauss Cannon");
					settings[20] = unitCountsByName.get("Ion Cannon");
					settings[21] = unitCountsByName.get("Plasma Turret");
					settings[22] = unitCountsByName.get("Small Shield");
					settings[23] = unitCountsByName.get("Large Shield");
					settings[24] = unitCountsByName.get("Rocket Launcher");
					settings[29] = unitCountsByName.get("Metal");
					settings[30] = unitCountsByName.get("Crystal");
					settings[31] = unitCountsByName.get("Gas");
					settings[32] = unitCountsByName.get("Underground Bunker");
					settings[33] = unitCountsByName.get("Alliance Tax");
					settings[34] = unitCountsByName.get("Base Resource Protection");
				}
			} 
			catch (NullPointerException e)
			{
				Log.i("GAWSimulator", "Initialization error, please report it.");
				
				return -2;
			}
			
			// Validation runs only once every value has been read.
			exitCode = validateSettings();
		}
		
		return exitCode;
	}

	// Keep track of shots fired
	public void addProcessed(int hitCount)
	{
		processedCount += hitCount;
	
		return;
	}
	
	public int getShipCount()
	{
		return shipCount;
	}
	
	// Count a shot fired by the given ship
	public void addShot(int shipNumber)
	{
		if (shipNumber < 0 || shipNumber > countShips())
		{
			return;
		}
		
		units[shipNumber][8]++;
		
		return;
	}
	
	public int getUnitCount()
	{
		return totalUnits;
	}
	
	// Register a kill scored by the given ship
	public void incrementKills(int shipIndex)
	{
		if (shipIndex < 0 || shipIndex > countShips())
		{
			// Selected ship is not an entry
			return;
		}
		else
		{
			units[shipIndex][6]++;
		}
		
		return;
	}
	
	public int getUnitsLost()
	{
		return lostCount;
	}
	
	// Register a shot the given ship wasted on an already destroyed ship
	public void incrementWastedShots(int shipIndex)
	{
		if (shipIndex < 0 || shipIndex > countShips())
		{
			// Selected ship is not an entry
			return;
		}
		else
		{
			units[shipIndex][9]++;
		}
		
		return;
	}
	
	public int getMetalValue()
	{
		return metalCost;
	}
	
	// Prepare next round
	public int buildRound(int roundNum)
	{
		// Tallies the round's counters, then removes destroyed units; it must run after the
		// round's shots.
		if (shipCount > 0)
		{
			int typeCount;
			
			// 17 ship types for everyone, plus 8 defense types for defender 1.
			if (attacker || (!attacker && playerNumber != 1))
			{
				typeCount = 17;
			}
			else
			{
				typeCount = 25;
			}
			
			unitSummaries[roundNum] = new int[typeCount][11];
			
			for (int i=0;i<typeCount;i++)
			{
				for (int p=0;p<11;p++)
				{
					unitSummaries[roundNum][i][p] = 0;
				}
				for (int l=0;l<shipCount;l++)
				{
					if (units[l][0] == i)
					{
						// A type with no units keeps an all-zero row, including field 0.
						unitSummaries[roundNum][i][0] = i;
						unitSummaries[roundNum][i][1]++;
						for (int m=6;m<11;m++)
						{
							unitSummaries[roundNum][i][m] += units[l][m];
						}
					}
				}
			}
			
			// Measured before the counters are cleared below.
			damagedUnits[roundNum] = 0;
			wastedShots[roundNum] = 0;
			
			for (typeCount=0;typeCount<shipCount;typeCount++)
			{
				// A shield below its maximum marks the unit as damaged.
				if (units[typeCount][3] != units[typeCount][2])
				{
					damagedUnits[roundNum]++;
				}
				
				wastedShots[roundNum] += units[typeCount][9]; 
			}
			
			// Reset ship round counters
			for (typeCount=0;typeCount<shipCount;typeCount++)
			{
				units[typeCount][7] = 0;
				units[typeCount][6] = 0;
				units[typeCount][9] = 0;
				units[typeCount][10] = 0;
				units[typeCount][8] = 0;
			}
			
			int shipsDestroyed = 0;
			
			// Record destroyed units
			for (typeCount=0;typeCount<shipCount;typeCount++)
			{
				// Recorded before compaction, because compaction overwrites dead rows and zeroes
				// the hull of rows it moves. Rows past shipCount are never revisited, so each unit
				// is recorded once and lostUnits cannot overflow.
				if (units[typeCount][5] <= 0)
				{
					copyRecord(units[typeCount], lostUnits[lostCount]);

					typeCountsByRound[roundNum][units[typeCount][0]]++;
					lostCount++;
					shipsDestroyed++;
				}
			}

			// Remove empty rows in units array
			for (typeCount=0;typeCount<shipCount && typeCount < units.length -1;typeCount++)
			{
				if (units[typeCount][5] <= 0)
				{
					for (int next = typeCount+1;next<shipCount;next++)
					{
						if (units[next][5] > 0)
						{
							// Move the non-empty row above
							copyRecord(units[next], units[typeCount]);
							// Destroy contents on place from where row came
							units[next][5] = 0;
							
							// Make sure that thing stops now
							next = shipCount;
						}
					}
				}
			}
			
			shipCount -= shipsDestroyed;
			
			// Runs after shipCount drops, so only remaining units get their shields back.
			resetHull();
		}
		
		return 0;
	}
	
	public int getCrystalValue()
	{
		return crystalCost;
	}
	
	public int getGasValue()
	{
		return gasCost;
	}
	
	// Initialize units
	public int initUnits()
	{
		int totalShips = countShips();
		
		try
		{
			// Out of memory returns -5. Each round's summary is later replaced by buildRound.
			units = new int[totalShips][11];
			lostUnits = new int[totalShips][11];
			unitSummaries = new int[6][totalShips][11];
			for (int roundNum=0;roundNum<6;roundNum++)
			{
				for (int l=0;l<25;l++)
				{
					typeCountsByRound[roundNum][l] = 0; 
				}
			}
		}
		catch(OutOfMemoryError e)
		{
			Log.i("GAWSimulator", "Not enough memory. Try reducing unit count");
			
			return -5;
		}
		
		shipCount = totalShips;
		totalUnits = shipCount;
        lostCount = 0;
		metalCost = 0;
		crystalCost = 0;
		gasCost = 0;
		
		int row = 0;
		
		// Rows are grouped by type in index order.
		for (int i=0;i<25;i++)
		{
			for (int l=0;l<settings[i];l++)
			{
				units[row][0] = i;
				// Truncated after scaling, e.g. base 50 with weapons 30 gives 65.
				units[row][1] = (int) (UnitCatalog.attackByUnit.get(i) * (100.0 + settings[25]) / 100.0);
				units[row][2] = (int) (UnitCatalog.shieldByUnit.get(i) * (100.0 + settings[26]) / 100.0);
				units[row][3] = (int) (UnitCatalog.shieldByUnit.get(i) * (100.0 + settings[26]) / 100.0);
				units[row][4] = (int) (UnitCatalog.structureByUnit.get(i) * (100.0 + settings[27]) / 100.0);
				units[row][5] = (int) (UnitCatalog.structureByUnit.get(i) * (100.0 + settings[27]) / 100.0);
				units[row][7] = 0;
				units[row][6] = 0;
				units[row][9] = 0;
				units[row][8] = 0;
				
				row++;
				
				metalCost += UnitCatalog.metalCostByUnit.get(i);
				crystalCost += UnitCatalog.crystalCostByUnit.get(i);
				gasCost += UnitCatalog.gasCostByUnit.get(i);
			}
		}
		
		return 0;
	}
	
	public int getDebrisMetal()
	{
		int lostValue = 0;
		for (int i=0;i<lostCount;i++)
		{
			// Types 17 and above are defenses and are left out.
			if (lostUnits[i][0] >= 17)
			{
				continue;
			}
			else 
			{
				lostValue += UnitCatalog.metalCostByUnit.get(lostUnits[i][0]);
			}
		}
		
		return lostValue;
	}
	
	public int getDebrisCrystal()
	{
		int lostValue = 0;
		for (int i=0;i<lostCount;i++)
		{
			if (lostUnits[i][0] >= 17)
			{
				continue;
			}
			else 
			{
				lostValue += UnitCatalog.crystalCostByUnit.get(lostUnits[i][0]);
			}
		}
		
		return lostValue;
	}
	
	// Sum of metalCostByUnit over all recorded destroyed units
	public int getMetalLost()
	{
		int lostValue = 0;
		for (int i=0;i<lostCount;i++)
		{
			lostValue += UnitCatalog.metalCostByUnit.get(lostUnits[i][0]);
		}
		
		return lostValue;
	}
	
	// Sum of crystalCostByUnit over all recorded destroyed units
	public int getCrystalLost()
	{
		int lostValue = 0;
		for (int i=0;i<lostCount;i++)
		{
			lostValue += UnitCatalog.crystalCostByUnit.get(lostUnits[i][0]);
		}
		
		return lostValue;
	}
	
	// Sum of gasCostByUnit over all recorded destroyed units
	public int getGasLost()
	{
		int lostValue = 0;
		for (int i=0;i<lostCount;i++)
		{
			lostValue += UnitCatalog.gasCostByUnit.get(lostUnits[i][0]);
		}
		
		return lostValue;
	}
	
	public void storeCounts()
	{
		if (playerNumber >= 0)
		{
			for (int i=0;i<25;i++)
			{
				int counter = 0;
				// Only the first shipCount rows are counted, which after buildRound are the units
				// still alive.
				for (int l=0;l<shipCount;l++)
				{
					if (units[l][0] == i)
					{
						counter++;
					}
				}
				
				resultTypeCounts[i] = counter;
			}		

            resultCounts.put("Large Cargo Ship", resultTypeCounts[0]);
            resultCounts.put("Light Fighter", resultTypeCounts[1]);
            resultCounts.put("Heavy Fighter", resultTypeCounts[2]);
            resultCounts.put("Cruiser", resultTypeCounts[3]);
            resultCounts.put("Battleship", resultTypeCounts[4]);
            resultCounts.put("Bomber", resultTypeCounts[5]);
            resultCounts.put("Dreadnoughts", resultTypeCounts[6]);
            resultCounts.put("Destroyer", resultTypeCounts[7]);
            resultCounts.put("Death Star", resultTypeCounts[8]);
            resultCounts.put("Spy Probe", resultTypeCounts[9]);
            resultCounts.put("Recovery Vessel", resultTypeCounts[10]);
            resultCounts.put("Colony Ship", resultTypeCounts[11]);
            resultCounts.put("Mining Vessel", resultTypeCounts[12]);
            resultCounts.put("Super Freighter", resultTypeCounts[13]);
            resultCounts.put("Large Recovery Vessel", resultTypeCounts[14]);
            resultCounts.put("Missile Chaser", resultTypeCounts[15]);
            resultCounts.put("Small Cargo Ship", resultTypeCounts[16]);

            if (!attacker && playerNumber == 1)
            {
                resultCounts.put("Light Laser", resultTypeCounts[17]);
                resultCounts.put("Heavy Laser", resultTypeCounts[18]);
                resultCounts.put("Gauss Cannon", resultTypeCounts[19]);
                resultCounts.put("Ion Cannon", resultTypeCounts[20]);
                resultCounts.put("Plasma Turret", resultTypeCounts[21]);
                resultCounts.put("Small Shield", resultTypeCounts[22]);
                resultCounts.put("Large Shield", resultTypeCounts[23]);
                resultCounts.put("Rocket Launcher", resultTypeCounts[24]);
            }
		}
		
		return;
	}
	
	// Loot available to attackers
	public int[] getPlunder()
	{
		int[] looted = new int[]{0, 0, 0};
		
		if (!attacker && playerNumber == 1)
		{
			// For example, protection 40 and bunker 15 give 0.45, so 10000 metal yields 4500; a
			// 20% tax then leaves 3600. Gas is not taxed.
			double lootShare = (100.0 - settings[34] - settings[32])/100.0;
			looted[0] = (int) (settings[29] * lootShare);
			looted[1] = (int) (settings[30] * lootShare);
			looted[2] = (int) (lootShare * settings[31]);
			double taxShare = (100 - settings[33])/100.0;
			looted[0] = (int) (looted[0] * taxShare);
			looted[1] = (int) (taxShare * looted[1]);
		}
		
		return looted;
	}
	
	// Part of metal and crystal scaled by the bunker level and the alliance tax rate
	public int[] getAllianceTax()
	{
		int[] taxed = new int[]{0, 0, 0};
		
		if (!attacker && playerNumber == 1)
		{
			// For example, bunker 15 and tax 20 turn 10000 metal into 4500 and then 900. Gas stays
			// 0.
			double plunderShare = (60.0 - settings[32])/100.0;
			taxed[0] = (int) (settings[29] * plunderShare);
			taxed[1] = (int) (plunderShare * settings[30]);
			double taxShare = settings[33]/100.0;
			taxed[0] = (int) (taxed[0] * taxShare);
			taxed[1] = (int) (taxShare * taxed[1]);
		}
		
		return taxed;
	}
	
	// Return cargo room of all ships combined
	public int getCargoCapacity()
	{
		int capacity = 0;
		
		for (int i=0;i<shipCount;i++)
		{
			// Only units still alive are counted.
			capacity += UnitCatalog.cargoByUnit.get(units[i][0]);
		}
		
		return capacity;
	}
}
