/*
 * Holds static game data for 25 unit types: seven stat and cost maps, a rapid-fire matrix, display
 * names and text descriptions. One static block fills everything when the class is first used. It
 * fills the maps and matrix first, then builds the description strings by concatenating those
 * values, so the tables must be complete before the strings are made. Name and description arrays
 * share indexes, so shipNames[i] pairs with shipDescriptions[i] and defenseNames[j] with
 * defenseDescriptions[j]. Lint's SparseArray suggestion is suppressed because the maps are
 * HashMaps with Integer keys.
 */
package com.garvenix.gawsimulator;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

// Unit indices 0-16 are ships (in shipNames order), 17-24 are defenses (in defenseNames order).
@SuppressLint("UseSparseArrays")
public class UnitCatalog {
    /**
     * Maps keyed by the autoboxed Integer unit index (0-24), with Integer values. Looking up
     * an index that has no entry returns null, and the description text then shows "null" instead
     * of a number. All the maps are public and mutable, but the description strings below are
     * built once, so later changes to these values never reach them.
     */
    public static final Map<Integer, Integer> attackByUnit = new HashMap<Integer, Integer>();
    /**
     * Shield value per unit index, printed after "Shields:" in each description. Values range from
     * 0 (units 9 and 12) up to 50000 (unit 8).
     */
    public static final Map<Integer, Integer> shieldByUnit = new HashMap<Integer, Integer>();
    /**
     * Structure value per unit index, although the description text labels it "Defense:". The
     * smallest entry is 1 (unit 12) and the largest is 900000 (unit 8).
     */
    public static final Map<Integer, Integer> structureByUnit = new HashMap<Integer, Integer>();
    /**
     * Cargo per unit index, printed as "Capacity:" only in ship descriptions. Every defense index
     * except 17 holds 0, and the largest value, 10000000 for unit 8, still fits in an int.
     */
    public static final Map<Integer, Integer> cargoByUnit = new HashMap<Integer, Integer>();

    /**
     * Metal cost per unit index, printed on the "Metal:" line. Together with the crystal and gas
     * maps it gives the three-part cost, in resourceNames order.
     */
    public static final Map<Integer, Integer> metalCostByUnit = new HashMap<Integer, Integer>();
    /**
     * Crystal cost per unit index; units 12 and 24 are the only entries with 0.
     */
    public static final Map<Integer, Integer> crystalCostByUnit = new HashMap<Integer, Integer>();
    /**
     * Gas cost per unit index. Most entries are 0, and only units 3, 5, 6, 7, 8, 11, 19 and 21
     * have a gas cost.
     */
    public static final Map<Integer, Integer> gasCostByUnit = new HashMap<Integer, Integer>();

    // [attacker][target]: chance, in hundredths of a percent, that the attacker fires again at that target type.
    public static final int[][] rapidFireTable = new int[25][25];

    /**
     * Four upgrade names, matched by index to the four entries of upgradeDescriptions.
     */
    public static final String[] combinedUpgradeNames = {"Combined Weapons", "Combined Shields", "Combined Armor", "Fleet Repair"};
    /**
     * Seventeen ship names whose position is the unit index used by every map and by
     * rapidFireTable, so shipNames[8] is unit 8 and its attack is attackByUnit.get(8). The labels
     * inside the descriptions are typed separately, so renaming an entry here does not change
     * them.
     */
    public static final String[] shipNames = {"Large Cargo Ship","Light Fighter","Heavy Fighter",
                                        "Cruiser","Battleship","Bomber","Dreadnoughts","Destroyer","Death Star",
                                        "Spy Probe","Recovery Vessel","Colony Ship","Mining Vessel","Super Freighter",
                                        "Large Recovery Vessel","Missile Chaser","Small Cargo Ship"};
    /**
     * Eight defense names; defenseNames[j] is unit 17 + j, so "Rocket Launcher" at position 7 is
     * unit 24.
     */
    public static final String[] defenseNames = {"Light Laser","Heavy Laser","Gauss Cannon",
                                            "Ion Cannon","Plasma Turret","Small Shield",
                                            "Large Shield","Rocket Launcher"};
    /**
     * Resource names in the same order as the metal, crystal and gas cost maps and as the cost
     * lines of each description.
     */
    public static final String[] resourceNames = {"Metal","Crystal","Gas"};
    /**
     * Three names, paired by index with miscDescriptions.
     */
    public static final String[] miscNames = {"Underground Bunker","Alliance Tax",
                                        "Base Resource Protection"};

    /**
     * Assigned only inside the static block below. Any first use of the class runs that whole
     * block, so other classes never read these arrays as null.
     */
    public static String[] upgradeDescriptions;
    /**
     * Seventeen entries, indexed like shipNames.
     */
    public static String[] shipDescriptions;
    /**
     * Eight entries indexed like defenseNames, so entry j describes unit 17 + j.
     */
    public static String[] defenseDescriptions;
    /**
     * Three entries, indexed like miscNames.
     */
    public static String[] miscDescriptions;

    static{
        // Each stat and cost map below gets exactly one put for every index from 0 through 24, so
        // every valid index has a value. These puts must run before the description arrays are
        // built further down, because the concatenation reads them only once.
        attackByUnit.put(0,5);
        attackByUnit.put(1,50);
        attackByUnit.put(2,150);
        attackByUnit.put(3,400);
        attackByUnit.put(4,1000);
        attackByUnit.put(5,1000);
        attackByUnit.put(6,700);
        attackByUnit.put(7,2000);
        // Unit 8 holds the largest value in every one of the seven maps, for example attack 200000
        // here and metal 5000000 below.
        attackByUnit.put(8,200000);
        attackByUnit.put(9,0);
        attackByUnit.put(10,1);
        attackByUnit.put(11,50);
        // Unit 12 has 0 attack, 0 shield, 1 structure, 0 cargo and no cost, and its description is
        // the fixed text "No information".
        attackByUnit.put(12,0);
        attackByUnit.put(13,40);
        attackByUnit.put(14,15);
        attackByUnit.put(15,1900);
        attackByUnit.put(16,5);
        // Index 17 starts the defenses, in defenseNames order (17 is defenseNames[0]).
        attackByUnit.put(17,100);
        attackByUnit.put(18,250);
        attackByUnit.put(19,1100);
        attackByUnit.put(20,150);
        attackByUnit.put(21,3000);
        attackByUnit.put(22,1);
        attackByUnit.put(23,1);
        attackByUnit.put(24,80);

        // Shield entries, in the same 0-24 order as the attack block above; for example, unit 4's
        // description prints "Shields: 200".
        shieldByUnit.put(0,25);
        shieldByUnit.put(1,10);
        shieldByUnit.put(2,25);
        shieldByUnit.put(3,50);
        shieldByUnit.put(4,200);
        shieldByUnit.put(5,500);
        shieldByUnit.put(6,400);
        shieldByUnit.put(7,500);
        shieldByUnit.put(8,50000);
        shieldByUnit.put(9,0);
        shieldByUnit.put(10,10);
        shieldByUnit.put(11,100);
        shieldByUnit.put(12,0);
        shieldByUnit.put(13,110);
        shieldByUnit.put(14,20);
        shieldByUnit.put(15,1100);
        shieldByUnit.put(16,10);
        shieldByUnit.put(17,25);
        shieldByUnit.put(18,100);
        shieldByUnit.put(19,200);
        shieldByUnit.put(20,500);
        shieldByUnit.put(21,300);
        shieldByUnit.put(22,2000);
        shieldByUnit.put(23,10000);
        shieldByUnit.put(24,20);

        // Structure entries feed the "Defense:" line of each description; for example, unit 0
        // prints "Defense: 1200".
        structureByUnit.put(0,1200);
        structureByUnit.put(1,400);
        structureByUnit.put(2,1000);
        structureByUnit.put(3,2700);
        structureByUnit.put(4,6000);
        structureByUnit.put(5,7500);
        structureByUnit.put(6,7000);
        structureByUnit.put(7,11000);
        structureByUnit.put(8,900000);
        structureByUnit.put(9,100);
        structureByUnit.put(10,1600);
        structureByUnit.put(11,3000);
        structureByUnit.put(12,1);
        structureByUnit.put(13,4800);
        structureByUnit.put(14,4200);
        structureByUnit.put(15,19000);
        structureByUnit.put(16,400);
        structureByUnit.put(17,200);
        structureByUnit.put(18,800);
        structureByUnit.put(19,3500);
        structureByUnit.put(20,800);
        structureByUnit.put(21,10000);
        structureByUnit.put(22,2000);
        structureByUnit.put(23,10000);
        structureByUnit.put(24,200);

        // Cargo entries are printed only in ship descriptions, as "Capacity:"; for example, unit 0
        // prints "Capacity: 25000".
        cargoByUnit.put(0,25000);
        cargoByUnit.put(1,10);
        cargoByUnit.put(2,20);
        cargoByUnit.put(3,160);
        cargoByUnit.put(4,300);
        cargoByUnit.put(5,100);
        cargoByUnit.put(6,150);
        cargoByUnit.put(7,400);
        cargoByUnit.put(8,10000000);
        cargoByUnit.put(9,1);
        cargoByUnit.put(10,20000);
        cargoByUnit.put(11,7500);
        cargoByUnit.put(12,0);
        cargoByUnit.put(13,75000);
        cargoByUnit.put(14,40000);
        cargoByUnit.put(15,200);
        cargoByUnit.put(16,5000);
        // Unit 17 is the only defense with nonzero cargo, and no description shows it because
        // defense descriptions have no Capacity line.
        cargoByUnit.put(17,200);
        cargoByUnit.put(18,0);
        cargoByUnit.put(19,0);
        cargoByUnit.put(20,0);
        cargoByUnit.put(21,0);
        cargoByUnit.put(22,0);
        cargoByUnit.put(23,0);
        cargoByUnit.put(24,0);

        // With the crystal and gas blocks, metal costs make up the three cost lines; for example,
        // unit 3 prints Metal 20000, Crystal 7000 and Gas 2000.
        metalCostByUnit.put(0,6000);
        metalCostByUnit.put(1,3000);
        metalCostByUnit.put(2,6000);
        metalCostByUnit.put(3,20000);
        metalCostByUnit.put(4,45000);
        metalCostByUnit.put(5,50000);
        metalCostByUnit.put(6,30000);
        metalCostByUnit.put(7,60000);
        metalCostByUnit.put(8,5000000);
        metalCostByUnit.put(9,0);
        metalCostByUnit.put(10,10000);
        metalCostByUnit.put(11,10000);
        metalCostByUnit.put(12,0);
        metalCostByUnit.put(13,2400);
        metalCostByUnit.put(14,26000);
        metalCostByUnit.put(15,140000);
        metalCostByUnit.put(16,2000);
        metalCostByUnit.put(17,1500);
        metalCostByUnit.put(18,6000);
        metalCostByUnit.put(19,20000);
        metalCostByUnit.put(20,2000);
        metalCostByUnit.put(21,50000);
        metalCostByUnit.put(22,10000);
        metalCostByUnit.put(23,50000);
        metalCostByUnit.put(24,2000);

        crystalCostByUnit.put(0,6000);
        crystalCostByUnit.put(1,1000);
        crystalCostByUnit.put(2,4000);
        crystalCostByUnit.put(3,7000);
        crystalCostByUnit.put(4,15000);
        crystalCostByUnit.put(5,25000);
        crystalCostByUnit.put(6,40000);
        crystalCostByUnit.put(7,50000);
        crystalCostByUnit.put(8,4000000);
        crystalCostByUnit.put(9,1000);
        crystalCostByUnit.put(10,6000);
        crystalCostByUnit.put(11,20000);
        crystalCostByUnit.put(12,0);
        crystalCostByUnit.put(13,20000);
        crystalCostByUnit.put(14,14000);
        crystalCostByUnit.put(15,64000);
        crystalCostByUnit.put(16,2000);
        crystalCostByUnit.put(17,500);
        crystalCostByUnit.put(18,2000);
        crystalCostByUnit.put(19,15000);
        crystalCostByUnit.put(20,6000);
        crystalCostByUnit.put(21,50000);
        crystalCostByUnit.put(22,10000);
        crystalCostByUnit.put(23,50000);
        crystalCostByUnit.put(24,0);

        gasCostByUnit.put(0,0);
        gasCostByUnit.put(1,0);
        gasCostByUnit.put(2,0);
        gasCostByUnit.put(3,2000);
        gasCostByUnit.put(4,0);
        gasCostByUnit.put(5,15000);
        gasCostByUnit.put(6,15000);
        gasCostByUnit.put(7,15000);
        gasCostByUnit.put(8,1000000);
        gasCostByUnit.put(9,0);
        gasCostByUnit.put(10,0);
        gasCostByUnit.put(11,10000);
        gasCostByUnit.put(12,0);
        gasCostByUnit.put(13,0);
        gasCostByUnit.put(14,0);
        gasCostByUnit.put(15,0);
        gasCostByUnit.put(16,0);
        gasCostByUnit.put(17,0);
        gasCostByUnit.put(18,0);
        gasCostByUnit.put(19,2000);
        gasCostByUnit.put(20,0);
        gasCostByUnit.put(21,30000);
        gasCostByUnit.put(22,0);
        gasCostByUnit.put(23,0);
        gasCostByUnit.put(24,0);

        // Only the pairs set here are nonzero; every other [attacker][target] cell keeps Java's
        // default 0. Values read as hundredths of a percent, so 8000 is 80.00% and 6667 is 66.67%.
        // Assignments are grouped by attacker but not in index order: row 16 sits next to row 0,
        // and row 15 comes before row 8.
        rapidFireTable[0][9]=8000;
        rapidFireTable[16][9]=8000;
        rapidFireTable[1][9]=8000;
        rapidFireTable[2][16]=6667;
        rapidFireTable[2][9]=8000;
        rapidFireTable[3][1]=8333;
        rapidFireTable[3][9]=8000;
        rapidFireTable[3][24]=9000;
        rapidFireTable[4][9]=8000;
        rapidFireTable[4][24]=5000;
        rapidFireTable[5][9]=8000;
        rapidFireTable[5][24]=9500;
        rapidFireTable[5][17]=9500;
        rapidFireTable[5][18]=9000;
        rapidFireTable[5][20]=9000;
        rapidFireTable[6][16]=6667;
        rapidFireTable[6][0]=6667;
        rapidFireTable[6][2]=7500;
        rapidFireTable[6][3]=7500;
        rapidFireTable[6][4]=8571;
        rapidFireTable[6][9]=8000;
        rapidFireTable[7][9]=8000;
        // Each nonzero cell appears in two descriptions: once in its attacker's text and once in
        // its target's. This cell shows as "Dreadnoughts +" in entry 7 and as "Destroyer -" in
        // entry 6, so adding or changing a cell means editing both strings.
        rapidFireTable[7][6]=5000;
        rapidFireTable[7][17]=9000;
        // Row 15 has six targets, indexes 1 through 6, and the chances fall from 9000 to 5000 as
        // the target index rises.
        rapidFireTable[15][1]=9000;
        rapidFireTable[15][2]=8300;
        rapidFireTable[15][3]=7500;
        rapidFireTable[15][4]=6700;
        rapidFireTable[15][5]=5000;
        rapidFireTable[15][6]=5000;
        // Row 8 has the most entries, seventeen targets, with all values between 8000 and 9992.
        rapidFireTable[8][16]=9960;
        rapidFireTable[8][0]=9960;
        rapidFireTable[8][1]=9950;
        rapidFireTable[8][2]=9900;
        rapidFireTable[8][3]=9697;
        rapidFireTable[8][4]=9667;
        rapidFireTable[8][11]=9960;
        rapidFireTable[8][10]=9960;
        rapidFireTable[8][5]=9600;
        // At 9992 (99.92%), this is the largest value in the table.
        rapidFireTable[8][9]=9992;
        rapidFireTable[8][7]=8000;
        rapidFireTable[8][24]=9950;
        rapidFireTable[8][17]=9950;
        rapidFireTable[8][18]=9900;
        rapidFireTable[8][19]=9800;
        rapidFireTable[8][20]=9900;
        rapidFireTable[8][6]=9333;
        // Column 9 is targeted by the most rows: 0, 1, 2, 3, 4, 5, 6, 7, 8, 11 and 16. Each of
        // these is 8000 except row 8's 9992.
        rapidFireTable[11][9]=8000;

        // Four texts in combinedUpgradeNames order. Unlike the unit descriptions, they contain no
        // table values, so they do not depend on the puts above.
        upgradeDescriptions = new String[]{"Increase the weapon damage of all ships and defenses by 1% per level.\n" +
                "\nThis is a combined value between personal and alliance values.\n" +
                "\n A level 13 personal level combined with a level 15 alliance level would yield a value of 145%.",
                "Increase the shield strength of all ships and defenses by 1% per level.\n" +
                        "\nThis is a combined value between personal and alliance values.\n" +
                        "\n A level 13 personal level combined with a level 15 alliance level would yield a value of 145%.",
                "Increase the structural armor of all ships and defenses by 1% per level.\n" +
                        "\nThis is a combined value between personal and alliance values.\n" +
                        "\n A level 13 personal level combined with a level 15 alliance level would yield a value of 145%.",
                "Repair 10% (per level) lost fleets of each type."};

        // Built after every map and rapidFireTable assignment above, because concatenation copies
        // the values at this moment. Each entry lists Metal, Crystal and Gas costs, then Attack,
        // Shields, Defense (the structure value) and Capacity (cargo), and then usually a Rapid
        // Fire list. A "+" line reads this ship's row and a "-" line reads its column, so entry 0
        // shows "Spy Probe + 8000" from rapidFireTable[0][9] and "Death Star - 9960" from
        // rapidFireTable[8][0]. Numbers print raw, and the labels are typed here rather than read
        // from shipNames. Entries 12, 13 and 14 have no Rapid Fire list.
        shipDescriptions = new String[]{
                "Cost\n   Metal: " + metalCostByUnit.get(0) + "\n   Crystal: "+ crystalCostByUnit.get(0) + "\n   Gas: "+ gasCostByUnit.get(0) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(0) + "\n   Shields: "+ shieldByUnit.get(0) + "\n   Defense: "+structureByUnit.get(0) + "\n   Capacity: "+cargoByUnit.get(0) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[0][9] + "\n   Dreadnoughts - " + rapidFireTable[6][0] + "\n   Death Star - " + rapidFireTable[8][0],
                "Cost\n   Metal: " + metalCostByUnit.get(1) + "\n   Crystal: "+ crystalCostByUnit.get(1) + "\n   Gas: "+ gasCostByUnit.get(1) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(1) + "\n   Shields: "+ shieldByUnit.get(1) + "\n   Defense: "+structureByUnit.get(1) + "\n   Capacity: "+cargoByUnit.get(1) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[1][9] + "\n   Cruiser - " + rapidFireTable[3][1] + "\n   Missile Chaser - " + rapidFireTable[15][1] + "\n   Death Star - " + rapidFireTable[8][1],
                "Cost\n   Metal: " + metalCostByUnit.get(2) + "\n   Crystal: "+ crystalCostByUnit.get(2) + "\n   Gas: "+ gasCostByUnit.get(2) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(2) + "\n   Shields: "+ shieldByUnit.get(2) + "\n   Defense: "+structureByUnit.get(2) + "\n   Capacity: "+cargoByUnit.get(2) + "\n\nRapid Fire:" + "\n   Small Cargo + " + rapidFireTable[2][16] + "\n   Spy Probe + " + rapidFireTable[2][9] + "\n   Dreadnoughts - " + rapidFireTable[6][2] + "\n   Missile Chaser - " + rapidFireTable[15][2]  + "\n   Death Star - " + rapidFireTable[8][2],
                "Cost\n   Metal: " + metalCostByUnit.get(3) + "\n   Crystal: "+ crystalCostByUnit.get(3) + "\n   Gas: "+ gasCostByUnit.get(3) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(3) + "\n   Shields: "+ shieldByUnit.get(3) + "\n   Defense: "+structureByUnit.get(3) + "\n   Capacity: "+cargoByUnit.get(3) + "\n\nRapid Fire:" + "\n   Light Fighter + " + rapidFireTable[3][1] + "\n   Spy Probe + " + rapidFireTable[3][9] + "\n   Rocket Launcher + " + rapidFireTable[3][24] + "\n   Dreadnoughts - " + rapidFireTable[6][3] + "\n   Missile Chaser - " + rapidFireTable[15][3]  + "\n   Death Star - " + rapidFireTable[8][3],
                "Cost\n   Metal: " + metalCostByUnit.get(4) + "\n   Crystal: "+ crystalCostByUnit.get(4) + "\n   Gas: "+ gasCostByUnit.get(4) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(4) + "\n   Shields: "+ shieldByUnit.get(4) + "\n   Defense: "+structureByUnit.get(4) + "\n   Capacity: "+cargoByUnit.get(4) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[4][9] + "\n   Rocket Launcher + " + rapidFireTable[4][24] + "\n   Dreadnoughts - " + rapidFireTable[6][4] + "\n   Missile Chaser - " + rapidFireTable[15][4]  + "\n   Death Star - " + rapidFireTable[8][4],
                "Cost\n   Metal: " + metalCostByUnit.get(5) + "\n   Crystal: "+ crystalCostByUnit.get(5) + "\n   Gas: "+ gasCostByUnit.get(5) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(5) + "\n   Shields: "+ shieldByUnit.get(5) + "\n   Defense: "+structureByUnit.get(5) + "\n   Capacity: "+cargoByUnit.get(5) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[5][9] + "\n   Rocket Launcher + " + rapidFireTable[5][24] + "\n   Light Laser + " + rapidFireTable[5][17] +"\n   Heavy Laser + " + rapidFireTable[5][18] +"\n   Ion Cannon + " + rapidFireTable[5][20] +"\n   Missile Chaser - " + rapidFireTable[15][5]  + "\n   Death Star - " + rapidFireTable[8][5],
                "Cost\n   Metal: " + metalCostByUnit.get(6) + "\n   Crystal: "+ crystalCostByUnit.get(6) + "\n   Gas: "+ gasCostByUnit.get(6) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(6) + "\n   Shields: "+ shieldByUnit.get(6) + "\n   Defense: "+structureByUnit.get(6) + "\n   Capacity: "+cargoByUnit.get(6) + "\n\nRapid Fire:" + "\n   Small Cargo + " + rapidFireTable[6][16] + "\n   Large Cargo + " + rapidFireTable[6][0] + "\n   Heavy Fighter + " + rapidFireTable[6][2] + "\n   Cruiser + " + rapidFireTable[6][3] + "\n   Battleship + " + rapidFireTable[6][4] + "\n   Spy Probe + " + rapidFireTable[6][9] + "\n   Destroyer - " + rapidFireTable[7][6] + "\n   Missile Chaser - " + rapidFireTable[15][6] + "\n   Death Star - " + rapidFireTable[8][6],
                "Cost\n   Metal: " + metalCostByUnit.get(7) + "\n   Crystal: "+ crystalCostByUnit.get(7) + "\n   Gas: "+ gasCostByUnit.get(7) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(7) + "\n   Shields: "+ shieldByUnit.get(7) + "\n   Defense: "+structureByUnit.get(7) + "\n   Capacity: "+cargoByUnit.get(7) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[7][9] + "\n   Dreadnoughts + " + rapidFireTable[7][6] + "\n   Light Laser + " + rapidFireTable[7][17] + "\n   Death Star - " + rapidFireTable[8][7],
                "Cost\n   Metal: " + metalCostByUnit.get(8) + "\n   Crystal: "+ crystalCostByUnit.get(8) + "\n   Gas: "+ gasCostByUnit.get(8) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(8) + "\n   Shields: "+ shieldByUnit.get(8) + "\n   Defense: "+structureByUnit.get(8) + "\n   Capacity: "+cargoByUnit.get(8) + "\n\nRapid Fire:" + "\n   Small Cargo + " + rapidFireTable[8][16] + "\n   Large Cargo + " + rapidFireTable[8][0] + "\n   Light Fighter + " + rapidFireTable[8][1] + "\n   Heavy Fighter + " + rapidFireTable[8][2] + "\n   Cruiser + " + rapidFireTable[8][3] + "\n   Battleship + " + rapidFireTable[8][4] + "\n   Colony Ship + " + rapidFireTable[8][11] + "\n   Recovery Vessel + " + rapidFireTable[8][10] + "\n   Bomber + " + rapidFireTable[8][5] + "\n   Spy Probe + " + rapidFireTable[8][9] + "\n   Destroyer + " + rapidFireTable[8][7] + "\n   Rocket Launcher + " + rapidFireTable[8][24] + "\n   Light Laser + " + rapidFireTable[8][17] + "\n   Heavy Laser + " + rapidFireTable[8][18] + "\n   Gauss Cannon + " + rapidFireTable[8][19] + "\n   Ion Cannon + " + rapidFireTable[8][20] + "\n   Dreadnoughts + " + rapidFireTable[8][6],
                "Cost\n   Metal: " + metalCostByUnit.get(9) + "\n   Crystal: "+ crystalCostByUnit.get(9) + "\n   Gas: "+ gasCostByUnit.get(9) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(9) + "\n   Shields: "+ shieldByUnit.get(9) + "\n   Defense: "+structureByUnit.get(9) + "\n   Capacity: "+cargoByUnit.get(9) + "\n\nRapid Fire:" + "\n   Dreadnoughts - " + rapidFireTable[6][9] + "\n   Destroyer - " + rapidFireTable[7][9] + "\n   Bomber - " + rapidFireTable[5][9] + "\n   Recovery Ship - " + rapidFireTable[10][9] + "\n   Colony Ship - " + rapidFireTable[11][9]+ "\n   Battleship - " + rapidFireTable[4][9]+ "\n   Cruiser - " + rapidFireTable[3][9]+ "\n   Heavy Fighter - " + rapidFireTable[2][9]+ "\n   Light Fighter - " + rapidFireTable[1][9]+ "\n   Large Cargo - " + rapidFireTable[0][9]+ "\n   Death Star - " + rapidFireTable[8][9]+ "\n   Small Cargo - " + rapidFireTable[16][9],
                "Cost\n   Metal: " + metalCostByUnit.get(10) + "\n   Crystal: "+ crystalCostByUnit.get(10) + "\n   Gas: "+ gasCostByUnit.get(10) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(10) + "\n   Shields: "+ shieldByUnit.get(10) + "\n   Defense: "+structureByUnit.get(10) + "\n   Capacity: "+cargoByUnit.get(10) + "\n\nRapid Fire:" + "\n   Death Star - " + rapidFireTable[8][10],
                "Cost\n   Metal: " + metalCostByUnit.get(11) + "\n   Crystal: "+ crystalCostByUnit.get(11) + "\n   Gas: "+ gasCostByUnit.get(11) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(11) + "\n   Shields: "+ shieldByUnit.get(11) + "\n   Defense: "+structureByUnit.get(11) + "\n   Capacity: "+cargoByUnit.get(11) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[11][9]
                        + "\n   Death Star - " + rapidFireTable[8][11],
                "No information",
                "Cost\n   Metal: " + metalCostByUnit.get(13) + "\n   Crystal: "+ crystalCostByUnit.get(13) + "\n   Gas: "+ gasCostByUnit.get(13) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(13) + "\n   Shields: "+ shieldByUnit.get(13) + "\n   Defense: "+structureByUnit.get(13) + "\n   Capacity: "+cargoByUnit.get(13) ,
                "Cost\n   Metal: " + metalCostByUnit.get(14) + "\n   Crystal: "+ crystalCostByUnit.get(14) + "\n   Gas: "+ gasCostByUnit.get(14) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(14) + "\n   Shields: "+ shieldByUnit.get(14) + "\n   Defense: "+structureByUnit.get(14) + "\n   Capacity: "+cargoByUnit.get(14) ,
                "Cost\n   Metal: " + metalCostByUnit.get(15) + "\n   Crystal: "+ crystalCostByUnit.get(15) + "\n   Gas: "+ gasCostByUnit.get(15) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(15) + "\n   Shields: "+ shieldByUnit.get(15) + "\n   Defense: "+structureByUnit.get(15) + "\n   Capacity: "+cargoByUnit.get(15) + "\n\nRapid Fire:" + "\n   Light Fighter + " + rapidFireTable[15][1] + "\n   Heavy Fighter + " + rapidFireTable[15][2] + "\n   Cruiser + " + rapidFireTable[15][3] + "\n   Battleship + " + rapidFireTable[15][4] + "\n   Bomber + " + rapidFireTable[15][5] + "\n   Dreadnoughts + " + rapidFireTable[15][6] ,
                "Cost\n   Metal: " + metalCostByUnit.get(16) + "\n   Crystal: "+ crystalCostByUnit.get(16) + "\n   Gas: "+ gasCostByUnit.get(16) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(16) + "\n   Shields: "+ shieldByUnit.get(16) + "\n   Defense: "+structureByUnit.get(16) + "\n   Capacity: "+cargoByUnit.get(16) + "\n\nRapid Fire:" + "\n   Spy Probe + " + rapidFireTable[16][9] + "\n   Dreadnoughts - " + rapidFireTable[6][16] + "\n   Heavy Fighter - " + rapidFireTable[2][16] + "\n   Death Star - " + rapidFireTable[8][16]
        };

        // Eight entries indexed like defenseNames, each built from unit 17 + j. Unlike ship
        // entries, they have no Capacity line. Entries 4 to 6 (units 21 to 23) end after the stats
        // with no Rapid Fire section. The rest list only "-" lines for units that fire again at
        // this defense; for example, entry 7 reads rapidFireTable[4][24] and prints "Battleship -
        // 5000".
        defenseDescriptions = new String[]{
                "Cost\n   Metal: " + metalCostByUnit.get(17) + "\n   Crystal: "+ crystalCostByUnit.get(17) + "\n   Gas: "+ gasCostByUnit.get(17) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(17) + "\n   Shields: "+ shieldByUnit.get(17) + "\n   Defense: "+structureByUnit.get(17) + "\n\nRapid Fire:" + "\n   Destroyer - " + rapidFireTable[7][17] + "\n   Bomber - " + rapidFireTable[5][17] + "\n   Death Star - " + rapidFireTable[8][17],
                "Cost\n   Metal: " + metalCostByUnit.get(18) + "\n   Crystal: "+ crystalCostByUnit.get(18) + "\n   Gas: "+ gasCostByUnit.get(18) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(18) + "\n   Shields: "+ shieldByUnit.get(18) + "\n   Defense: "+structureByUnit.get(18) + "\n\nRapid Fire:" + "\n   Bomber - " + rapidFireTable[5][18] + "\n   Death Star - " + rapidFireTable[8][18],
                "Cost\n   Metal: " + metalCostByUnit.get(19) + "\n   Crystal: "+ crystalCostByUnit.get(19) + "\n   Gas: "+ gasCostByUnit.get(19) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(19) + "\n   Shields: "+ shieldByUnit.get(19) + "\n   Defense: "+structureByUnit.get(19) + "\n\nRapid Fire:" + "\n   Death Star - " + rapidFireTable[8][19],
                "Cost\n   Metal: " + metalCostByUnit.get(20) + "\n   Crystal: "+ crystalCostByUnit.get(20) + "\n   Gas: "+ gasCostByUnit.get(20) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(20) + "\n   Shields: "+ shieldByUnit.get(20) + "\n   Defense: "+structureByUnit.get(20) + "\n\nRapid Fire:" + "\n   Bomber - " + rapidFireTable[5][20] + "\n   Death Star - " + rapidFireTable[8][20],
                "Cost\n   Metal: " + metalCostByUnit.get(21) + "\n   Crystal: "+ crystalCostByUnit.get(21) + "\n   Gas: "+ gasCostByUnit.get(21) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(21) + "\n   Shields: "+ shieldByUnit.get(21) + "\n   Defense: "+structureByUnit.get(21),
                "Cost\n   Metal: " + metalCostByUnit.get(22) + "\n   Crystal: "+ crystalCostByUnit.get(22) + "\n   Gas: "+ gasCostByUnit.get(22) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(22) + "\n   Shields: "+ shieldByUnit.get(22) + "\n   Defense: "+structureByUnit.get(22),
                "Cost\n   Metal: " + metalCostByUnit.get(23) + "\n   Crystal: "+ crystalCostByUnit.get(23) + "\n   Gas: "+ gasCostByUnit.get(23) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(23) + "\n   Shields: "+ shieldByUnit.get(23) + "\n   Defense: "+structureByUnit.get(23),
                "Cost\n   Metal: " + metalCostByUnit.get(24) + "\n   Crystal: "+ crystalCostByUnit.get(24) + "\n   Gas: "+ gasCostByUnit.get(24) + "\n" +
                        "\nStats\n   Attack: " + attackByUnit.get(24) + "\n   Shields: "+ shieldByUnit.get(24) + "\n   Defense: "+structureByUnit.get(24) + "\n\nRapid Fire:" + "\n   Battleship - " + rapidFireTable[4][24] + "\n   Bomber - " + rapidFireTable[5][24] + "\n   Cruiser - " + rapidFireTable[3][24]  + "\n   Death Star - " + rapidFireTable[8][24]
        };

        // Three fixed texts in miscNames order. None of them reads the tables, so their numbers,
        // such as the 40% for a blank entry, are plain text and change only when the strings are
        // edited.
        miscDescriptions = new String[]{
                "Each level increases the base resource protection by 1%. Maximum level is 15.",
                "The percentage of your plunder that is taken out in taxes for your alliance. Only crystal and " +
                        "metal are taxed. Maximum percentage is 50%.",
                "Percentage of resources that are protected from plunder. This is based on glory. A blank entry will " +
                        "equal 40%. Maximum protection is 40%, entries will be rounded to increments of 10%.\n\n" +
                        "Positive or no glory:\n  40%\n\n" +
                        "Skull (Glory down to -14,999)\n  30%\n\n" +
                        "*Skull (Glory down to -59,999)\n  20%\n\n" +
                        "**Skull (Glory down to -199,999)\n  10%\n\n" +
                        "***Skull (Glory below -200,000)\n  0%"
        };
    }
}
