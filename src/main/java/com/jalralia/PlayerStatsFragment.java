/*
 * Builds one player's input tab by stacking titled GridLayout sections into the tab's
 * LinearLayout. Each row pairs a catalog name with a numeric field and, for ships and defenses, a
 * result label. The Fleet in state is both the source for prefilled values and the sink for edits:
 * each field's StatInputWatcher writes its parsed count back into unitCountsByName under the
 * field's tag. Name labels carry a coded tag that InfoLongClickListener decodes to show a
 * description dialog on long press. refreshOutputs later pushes resultCounts into the labels it
 * finds by their "OUT: " tags.
 */
package com.jalralia;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvenix.gawsimulator.Fleet;
import com.garvenix.gawsimulator.R;
import com.garvenix.gawsimulator.UnitCatalog;

public class PlayerStatsFragment extends Fragment {
    /**
     * Filled from the arguments Bundle in onCreate.
     */
    private String title;
    private int indicatorColor;
    /**
     * Package-private so StatInputWatcher can write through owner.state. In both maps a value of
     * -1 is read as no value yet, so the matching field stays empty and its result label stays
     * hidden.
     */
    Fleet state;

    /**
     * Packs display settings and player identity into the arguments Bundle so they are restored
     * with the fragment. onCreate reads "Title" and "Indicator Color", and onCreateView reads
     * "PlayerSide" and "PlayerNumber". The Fleet is not part of the Bundle and must be supplied
     * separately through setState.
     */
    public static PlayerStatsFragment newInstance(String title, int color, int number, boolean attacker)
    {
        Bundle args = new Bundle();
        args.putCharSequence("Title", title);
        args.putInt("Indicator Color", color);
        // The boolean parameter is stored under "PlayerSide", and onCreateView adds the extra
        // sections only when it is false.
        args.putBoolean("PlayerSide", attacker);
        args.putInt("PlayerNumber", number);
        PlayerStatsFragment f = new PlayerStatsFragment();
        f.setArguments(args);
        return f;
    }

    /**
     * Adds the technology header and its input grid to the given layout.
     * @param groupedLayout the layout to which the researches are to be added
     */
    private void addTechnologies(LinearLayout groupedLayout)
    {
        final FragmentActivity activity = getActivity();
        //Create the header and add it to the layout
        TextView header = new TextView(activity);
        header.setText("TECHNOLOGIES");
        // Header colors come from app resources, so all four section headers share one look.
        header.setBackgroundColor(getResources().getColor(R.color.title_background));
        header.setTextColor(getResources().getColor(R.color.title_text));
        header.setGravity(Gravity.CENTER);
        header.setAllCaps(true);
        header.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Converts 30 dp to pixels for the screen density; for example, 30 dp becomes 90 px at a
        // density of 3.0.
        header.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        groupedLayout.addView(header);

        GridLayout techGridLayout = new GridLayout(activity);
        // Three columns per row: name label, input field, and a third cell. The row count follows
        // the catalog list so each entry gets exactly one row.
        techGridLayout.setColumnCount(3);
        techGridLayout.setRowCount(UnitCatalog.combinedUpgradeNames.length);
        // The grid takes the parent's width and only as much height as its rows need.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        techGridLayout.setLayoutParams(params);
        // A three-character length filter caps a research level at 999.
        final InputFilter[] FILTER_MAX_3_CHARS = new InputFilter[] {new InputFilter.LengthFilter(3)};

        // Children are added in row order, three per pass, and GridLayout places them left to
        // right, so every pass must add exactly three views.
        for (int i = 0; i < UnitCatalog.combinedUpgradeNames.length; i++)
        {
            //Create the label for this research
            TextView tempText = new TextView(activity);
            tempText.setText(UnitCatalog.combinedUpgradeNames[i]);
            tempText.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
            tempText.setTextColor(Color.WHITE);
            //The tag carries index, category and name for the long-click info dialog
            tempText.setTag(String.format("%03d", i) + "t" + UnitCatalog.combinedUpgradeNames[i]);
            // For i = 7 and a name X the tag is "007tX", which the listener turns into
            // upgradeDescriptions[7] titled X. The three-digit prefix fits only indexes below
            // 1000.
            tempText.setOnLongClickListener(new InfoLongClickListener(this, tempText));
            techGridLayout.addView(tempText);

            //Create an input field for this research, setting Filter to only accept three digits
            EditText tempEdit = new EditText(activity);
            tempEdit.setHint("0");
            tempEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            tempEdit.setFilters(FILTER_MAX_3_CHARS);
            // This width is in raw pixels, unlike the dp-converted label width above.
            tempEdit.setWidth(230);
            tempEdit.setGravity(Gravity.END);
            // This plain-name tag is the key StatInputWatcher writes under in unitCountsByName, so
            // it must equal the catalog name exactly.
            tempEdit.setTag(UnitCatalog.combinedUpgradeNames[i]);
            // The watcher is attached before the prefill below, so that setText fires it and
            // stores the same value back into the map.
            tempEdit.addTextChangedListener(new StatInputWatcher(this, tempEdit));
            // Selecting all on focus lets a new entry replace the old count instead of appending
            // digits to it.
            tempEdit.setSelectAllOnFocus(true);
            tempEdit.setInputType(InputType.TYPE_NULL);

            //If there is already a value for this tech, retrieve that value and set the input to contain that text
            if (state.unitCountsByName.get(UnitCatalog.combinedUpgradeNames[i]) != -1) {
                tempEdit.setText(state.unitCountsByName.get(UnitCatalog.combinedUpgradeNames[i]).toString(), TextView.BufferType.EDITABLE);
            }
            techGridLayout.addView(tempEdit);

            // Fills the third column so the next label starts a new row. Without it, GridLayout
            // would place the next label in the third column and shift every later cell.
            TextView spaceHolder = new TextView(activity);
            spaceHolder.setText(" ");
            techGridLayout.addView(spaceHolder);
        }
        // The grid is added after all rows are built, so it sits directly below its header.
        groupedLayout.addView(techGridLayout);
    }

    private void addShips(LinearLayout groupedLayout)
    {
        final FragmentActivity activity = getActivity();

        TextView header = new TextView(activity);
        header.setText("SHIPS");
        header.setBackgroundColor(getResources().getColor(R.color.title_background));
        header.setTextColor(getResources().getColor(R.color.title_text));
        header.setGravity(Gravity.CENTER);
        header.setAllCaps(true);
        header.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        header.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        groupedLayout.addView(header);

        GridLayout shipGridLayout = new GridLayout(activity);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        shipGridLayout.setColumnCount(3);
        shipGridLayout.setRowCount(UnitCatalog.shipNames.length);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        shipGridLayout.setLayoutParams(params);
        // Six characters allow ship counts up to 999999.
        final InputFilter[] FILTER_MAX_6_CHARS = new InputFilter[] {new InputFilter.LengthFilter(6)};

        for (int i = 0; i < UnitCatalog.shipNames.length; i++)
        {
            TextView tempText = new TextView(activity);
            tempText.setText(UnitCatalog.shipNames[i]);
            tempText.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
            tempText.setTextColor(Color.WHITE);
            // 's' routes the long press to shipDescriptions, indexed by the entry's position in
            // shipNames.
            tempText.setTag(String.format("%03d", i) + "s" + UnitCatalog.shipNames[i]);
            tempText.setOnLongClickListener(new InfoLongClickListener(this, tempText));
            shipGridLayout.addView(tempText);

            EditText tempEdit = new EditText(activity);
            tempEdit.setHint("0");
            tempEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            tempEdit.setFilters(FILTER_MAX_6_CHARS);
            tempEdit.setWidth(230);
            tempEdit.setGravity(Gravity.END);
            tempEdit.setTag(UnitCatalog.shipNames[i]);
            tempEdit.addTextChangedListener(new StatInputWatcher(this, tempEdit));
            tempEdit.setSelectAllOnFocus(true);
            tempEdit.setInputType(InputType.TYPE_NULL);
            if (state.unitCountsByName.get(UnitCatalog.shipNames[i]) != -1) {
                tempEdit.setText(state.unitCountsByName.get(UnitCatalog.shipNames[i]).toString(), TextView.BufferType.EDITABLE);
            }
            shipGridLayout.addView(tempEdit);

            // This third cell shows the result for the ship count and takes the place of the
            // spacer used in the technology rows.
            TextView outLabel = new TextView(activity);
            // refreshOutputs looks this label up by "OUT: " plus the name, so the prefix must be
            // identical in both places.
            outLabel.setTag("OUT: " + UnitCatalog.shipNames[i]);
            outLabel.setTextColor(Color.WHITE);
            // The result is shown only when a result exists and the input count is set and
            // non-zero. For example, an input of 0 keeps the label hidden whatever the result is.
            if (state.resultCounts.get(UnitCatalog.shipNames[i]) != -1
                    && state.unitCountsByName.get(UnitCatalog.shipNames[i]) != -1
                    && state.unitCountsByName.get(UnitCatalog.shipNames[i]) != 0)
            {
                // The text is the arrow followed by the surviving count; an input of 10 with a
                // result of 7 reads " ->  7".
                outLabel.setText(" ->  " + state.resultCounts.get(UnitCatalog.shipNames[i]).toString(), TextView.BufferType.EDITABLE);
                //only shown when there is a result and a non-zero input count
                outLabel.setVisibility(View.VISIBLE);
                // equals compares the Integer values; != between two boxed Integers would compare
                // references and could flag equal counts as different. An input of 10 with a
                // result of 7 turns yellow, while 10 with 10 stays white.
                if (!state.unitCountsByName.get(UnitCatalog.shipNames[i]).equals(state.resultCounts.get(UnitCatalog.shipNames[i]))) {
                    outLabel.setTextColor(Color.YELLOW);
                }
                else {
                    outLabel.setTextColor(Color.WHITE);
                }
            }
            else {
                //hidden placeholder until a result is available
                outLabel.setText(" ->  0");
                // INVISIBLE, unlike GONE, keeps the cell's space, so the grid keeps three cells
                // per row.
                outLabel.setVisibility(View.INVISIBLE);
            }
            shipGridLayout.addView(outLabel);

        }
        groupedLayout.addView(shipGridLayout);
    }

    private void addDefenses(LinearLayout groupedLayout)
    {
        // Builds the same label, field and result-label rows as the ship section, but with the 'd'
        // category and a nine-digit cap.
        final FragmentActivity activity = getActivity();
        TextView header = new TextView(activity);
        header.setText("Defenses");
        header.setBackgroundColor(getResources().getColor(R.color.title_background));
        header.setTextColor(getResources().getColor(R.color.title_text));
        header.setGravity(Gravity.CENTER);
        header.setAllCaps(true);
        header.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        header.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        groupedLayout.addView(header);

        GridLayout defenseGridLayout = new GridLayout(activity);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        defenseGridLayout.setColumnCount(3);
        defenseGridLayout.setRowCount(UnitCatalog.defenseNames.length);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        defenseGridLayout.setLayoutParams(params);
        // Nine characters allow counts up to 999999999, which still fits in an int.
        final InputFilter[] FILTER_MAX_9_CHARS = new InputFilter[] {new InputFilter.LengthFilter(9)};

        for (int i = 0; i < UnitCatalog.defenseNames.length; i++)
        {
            TextView tempText = new TextView(activity);
            tempText.setText(UnitCatalog.defenseNames[i]);
            tempText.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
            tempText.setTextColor(Color.WHITE);
            // 'd' routes the long press to defenseDescriptions, indexed by position in
            // defenseNames.
            tempText.setTag(String.format("%03d", i) + "d" + UnitCatalog.defenseNames[i]);
            tempText.setOnLongClickListener(new InfoLongClickListener(this, tempText));
            defenseGridLayout.addView(tempText);

            EditText tempEdit = new EditText(activity);
            tempEdit.setHint("0");
            tempEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            tempEdit.setFilters(FILTER_MAX_9_CHARS);
            tempEdit.setWidth(230);
            tempEdit.setGravity(Gravity.END);
            tempEdit.setTag(UnitCatalog.defenseNames[i]);
            tempEdit.addTextChangedListener(new StatInputWatcher(this, tempEdit));
            tempEdit.setSelectAllOnFocus(true);
            tempEdit.setInputType(InputType.TYPE_NULL);
            if (state.unitCountsByName.get(UnitCatalog.defenseNames[i]) != -1) {
                tempEdit.setText(state.unitCountsByName.get(UnitCatalog.defenseNames[i]).toString(), TextView.BufferType.EDITABLE);
            }
            defenseGridLayout.addView(tempEdit);

            TextView outLabel = new TextView(activity);
            outLabel.setTag("OUT: " + UnitCatalog.defenseNames[i]);
            outLabel.setTextColor(Color.WHITE);
            // Same visibility and color rule as the ship rows, applied to defense counts.
            if (state.resultCounts.get(UnitCatalog.defenseNames[i]) != -1
                    && state.unitCountsByName.get(UnitCatalog.defenseNames[i]) != -1
                    && state.unitCountsByName.get(UnitCatalog.defenseNames[i]) != 0)
            {
                outLabel.setText(" ->  " + state.resultCounts.get(UnitCatalog.defenseNames[i]).toString(), TextView.BufferType.EDITABLE);
                outLabel.setVisibility(View.VISIBLE);
                if (!state.unitCountsByName.get(UnitCatalog.defenseNames[i]).equals(state.resultCounts.get(UnitCatalog.defenseNames[i]))) {
                    outLabel.setTextColor(Color.YELLOW);
                }
                else {
                    outLabel.setTextColor(Color.WHITE);
                }
            }
            else {
                outLabel.setText(" ->  0");
                outLabel.setVisibility(View.INVISIBLE);
            }
            defenseGridLayout.addView(outLabel);
        }
        groupedLayout.addView(defenseGridLayout);
    }

    private void addResources(LinearLayout groupedLayout)
    {
        // Resource rows get no long-press info and no result label, only a spacer in the third
        // column.
        final FragmentActivity activity = getActivity();
        TextView header = new TextView(activity);
        header.setText("Resources");
        header.setBackgroundColor(getResources().getColor(R.color.title_background));
        header.setTextColor(getResources().getColor(R.color.title_text));
        header.setGravity(Gravity.CENTER);
        header.setAllCaps(true);
        header.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        header.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
        groupedLayout.addView(header);

        GridLayout miscGridLayout = new GridLayout(activity);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        miscGridLayout.setColumnCount(3);
        miscGridLayout.setRowCount(UnitCatalog.miscNames.length);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        miscGridLayout.setLayoutParams(params);
        // Ten digits can exceed Integer.MAX_VALUE (2147483647); such an entry fails to parse in
        // StatInputWatcher and is stored as 0.
        final InputFilter[] FILTER_MAX_10_CHARS = new InputFilter[] {new InputFilter.LengthFilter(10)};

        for (int i = 0; i < UnitCatalog.resourceNames.length; i++)
        {
            TextView tempText = new TextView(activity);
            tempText.setText(UnitCatalog.resourceNames[i]);
            tempText.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
            tempText.setTextColor(Color.WHITE);
            miscGridLayout.addView(tempText);

            EditText tempEdit = new EditText(activity);
            tempEdit.setHint("0");
            tempEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            tempEdit.setFilters(FILTER_MAX_10_CHARS);
            tempEdit.setWidth(230);
            tempEdit.setGravity(Gravity.END);
            // The resource name is the key under which the watcher stores the amount.
            tempEdit.setTag(UnitCatalog.resourceNames[i]);
            tempEdit.addTextChangedListener(new StatInputWatcher(this, tempEdit));
            tempEdit.setSelectAllOnFocus(true);
            tempEdit.setInputType(InputType.TYPE_NULL);
            if (state.unitCountsByName.get(UnitCatalog.resourceNames[i]) != -1) {
                tempEdit.setText(state.unitCountsByName.get(UnitCatalog.resourceNames[i]).toString(), TextView.BufferType.EDITABLE);
            }
            miscGridLayout.addView(tempEdit);

            // Keeps each resource row at three cells so the next name starts a new row.
            TextView spaceHolder = new TextView(activity);
            spaceHolder.setText(" ");
            miscGridLayout.addView(spaceHolder);
        }
        groupedLayout.addView(miscGridLayout);
    }

    private void addMiscInputs(LinearLayout groupedLayout)
    {
        // Unlike the other sections, no header is added, so these rows follow the resources grid
        // directly.
        final FragmentActivity activity = getActivity();

        GridLayout miscGridLayout = new GridLayout(activity);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        miscGridLayout.setColumnCount(3);
        miscGridLayout.setRowCount(UnitCatalog.miscNames.length);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        miscGridLayout.setLayoutParams(params);
        // Two characters cap each of these values at 99.
        final InputFilter[] FILTER_MAX_2_CHARS = new InputFilter[] {new InputFilter.LengthFilter(2)};

        for (int i = 0; i < UnitCatalog.miscNames.length; i++)
        {
            TextView tempText = new TextView(activity);
            tempText.setText(UnitCatalog.miscNames[i]);
            tempText.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics()));
            // 'o' routes the long press to miscDescriptions, indexed by position in miscNames.
            tempText.setTag(String.format("%03d", i) + "o" + UnitCatalog.miscNames[i]);
            tempText.setOnLongClickListener(new InfoLongClickListener(this, tempText));
            tempText.setTextColor(Color.WHITE);
            miscGridLayout.addView(tempText);

            EditText tempEdit = new EditText(activity);
            tempEdit.setHint("0");
            tempEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            tempEdit.setFilters(FILTER_MAX_2_CHARS);
            tempEdit.setWidth(230);
            tempEdit.setGravity(Gravity.END);
            tempEdit.setTag(UnitCatalog.miscNames[i]);
            tempEdit.addTextChangedListener(new StatInputWatcher(this, tempEdit));
            tempEdit.setSelectAllOnFocus(true);
            tempEdit.setInputType(InputType.TYPE_NULL);
            if (state.unitCountsByName.get(UnitCatalog.miscNames[i]) != -1) {
                tempEdit.setText(state.unitCountsByName.get(UnitCatalog.miscNames[i]).toString(), TextView.BufferType.EDITABLE);
            }
            miscGridLayout.addView(tempEdit);


            // Spacer for the third column, as in the other label-and-field sections.
            TextView spaceHolder = new TextView(activity);
            spaceHolder.setText(" ");
            miscGridLayout.addView(spaceHolder);
        }
        groupedLayout.addView(miscGridLayout);
    }

    /**
     * Walks the resultCounts Map, looking for matching output fields in the current fragment.  If found and the
     * input count is set and non-zero, shows the result and highlights it when it differs from the input.
     */
    public void refreshOutputs()
    {
        TextView outLabel;
        // getView is null before onCreateView has run or after the view is destroyed, and the
        // refresh then does nothing.
        if (getView() != null) {
            for (String key : state.resultCounts.keySet()) {
                // findViewWithTag searches the whole tab. Keys without a result label, such as
                // technologies or resources, come back null and are skipped.
                outLabel = (TextView) getView().findViewWithTag("OUT: " + key);
                // Entries whose input is unset or 0 are left untouched, so a label shown earlier
                // keeps its last text and visibility.
                if (outLabel != null && state.unitCountsByName.get(key) != -1 && state.unitCountsByName.get(key) != 0) {
                    outLabel.setText(" ->  " + state.resultCounts.get(key));
                    outLabel.setVisibility(View.VISIBLE);
                    // Value comparison through equals, for the same reason as when the rows were
                    // built: yellow marks a count that changed.
                    if (!state.unitCountsByName.get(key).equals(state.resultCounts.get(key))) {
                        outLabel.setTextColor(Color.YELLOW);
                    } else {
                        outLabel.setTextColor(Color.WHITE);
                    }
                }
            }
        }
    }

    /**
     * Inflates the player tab and fills it with the input sections for this player.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup baseContainer, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View playerTabFragment = inflater.inflate(R.layout.player_tab, baseContainer, false);
        // Sections are appended in call order, so technologies come first, then ships, then
        // defenses, resources and misc inputs.
        LinearLayout techLayout = (LinearLayout) playerTabFragment.findViewById(R.id.player_tab);
        Bundle args = getArguments();
        if (args != null)
        {
            // With no entries in the map the tab is returned without any sections.
            if (state.unitCountsByName.size() >= 1)
            {
                addTechnologies(techLayout);
                addShips(techLayout);
                // Only when PlayerSide is false and PlayerNumber is 1 does the tab also get
                // defenses, resources and misc inputs.
                if (!args.getBoolean("PlayerSide") && args.getInt("PlayerNumber") == 1) {
                    addDefenses(techLayout);
                    addResources(techLayout);
                    addMiscInputs(techLayout);
                }
                // Both paths return the same inflated view; they differ only in whether sections
                // were added.
                return playerTabFragment;
            }

        }
        return playerTabFragment;
    }

    /**
     * Must be called before onCreateView and before any field is edited, because both read state
     * without a null check.
     */
    public void setState(Fleet state)
    {
        this.state = state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Arguments are read without a null check, so the fragment must be created through
        // newInstance.
        title = args.getCharSequence("Title").toString();
        indicatorColor = args.getInt("Indicator Color");
    }
}
