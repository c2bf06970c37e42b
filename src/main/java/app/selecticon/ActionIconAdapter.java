/*
 * Backs an Android RecyclerView icon picker. The constructor fills sixteen lists of drawable
 * resource IDs and registers them in iconGroups, and the public groupIndex chooses which of those
 * lists the adapter shows. getItemCount, onBindViewHolder and getSelectedIcon all read the same
 * two public fields: groupIndex for the list and selectedIndex for the highlighted position. Code
 * that changes either field therefore changes all three results together. A tap on a cell stores
 * its position in selectedIndex, sends that cell's drawable ID to the hosting SelectIconActivity
 * as a preview, and rebinds every row so the highlight moves. Callers that switch groupIndex must
 * keep selectedIndex inside the new list's size and notify the adapter themselves.
 */
package app.selecticon;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.SelectIconActivity;

import java.util.ArrayList;

/**
 * Adapter whose data is not one fixed list but whichever inner list of iconGroups groupIndex
 * points at. Each adapter position maps one-to-one to an index in that inner list, and each row is
 * an IconViewHolder.
 */
public class ActionIconAdapter extends RecyclerView.Adapter<ActionIconAdapter.IconViewHolder> {
    public static final String TAG = "ActionImageSelectAdapter";
    /**
     * Each group list holds R.drawable resource IDs as boxed Integers, in the order populateIcons
     * appends them. A cell's adapter position is its index here, so inserting or removing an entry
     * shifts every later position and changes what a stored selectedIndex points at.
     */
    public ArrayList<Integer> defaultIcons = new ArrayList<>();
    public ArrayList<Integer> sportIcons = new ArrayList<>();
    public ArrayList<Integer> summerIcons = new ArrayList<>();
    public ArrayList<Integer> gardeningIcons = new ArrayList<>();
    public ArrayList<Integer> gymIcons = new ArrayList<>();
    public ArrayList<Integer> foodIcons = new ArrayList<>();
    /**
     * Sits at index 6 of iconGroups, between foodIcons and petIcons, although populateIcons fills
     * it after fastfoodIcons; group numbers follow only the order of the iconGroups.add calls.
     */
    public ArrayList<Integer> vipIconsG1 = new ArrayList<>();
    public ArrayList<Integer> petIcons = new ArrayList<>();
    /**
     * Kept apart from summerIcons: this list becomes group 8 while summerIcons is group 2, and the
     * two are filled from different drawable name prefixes.
     */
    public ArrayList<Integer> vipSummerIcons = new ArrayList<>();
    public ArrayList<Integer> transportIcons = new ArrayList<>();
    public ArrayList<Integer> fastfoodIcons = new ArrayList<>();
    public ArrayList<Integer> beautyIcons = new ArrayList<>();
    /**
     * Becomes group 12 with 74 entries, while sportIcons, group 1, holds 50.
     */
    public ArrayList<Integer> vipSportIcons = new ArrayList<>();
    public ArrayList<Integer> moodIcons = new ArrayList<>();
    public ArrayList<Integer> landmarkIcons = new ArrayList<>();
    public ArrayList<Integer> outdoorIcons = new ArrayList<>();

    /**
     * Position in this list is the group index used by groupIndex and getIcons: 0 default, 1
     * sport, 2 summer, 3 gardening, 4 gym, 5 food, 6 vipIconsG1, 7 pet, 8 vipSummer, 9 transport,
     * 10 fastfood, 11 beauty, 12 vipSport, 13 mood, 14 landmark, 15 outdoor. It holds references
     * to the field lists themselves, so a change made through a field list is also visible through
     * iconGroups.
     */
    public ArrayList<ArrayList<Integer>> iconGroups = new ArrayList<>();

    /**
     * Tab adapter passed to the two-argument constructor and kept as a public reference; it stays
     * null when the no-argument constructor is used.
     */
    public IconGroupTabAdapter groupTabAdapter;

    /**
     * Serves as the LayoutInflater context in onCreateViewHolder. Cast to SelectIconActivity, it
     * also supplies the highlight color and receives preview updates. It is null with the
     * no-argument constructor.
     */
    public Activity activity;

    /**
     * Index into iconGroups of the list currently shown, valid from 0 to 15 after one
     * populateIcons call; the start value 0 shows defaultIcons. Changing it redraws nothing by
     * itself, because the adapter reads it only when RecyclerView asks for the count or a binding.
     */
    public int groupIndex = 0;
    /**
     * Adapter position of the highlighted cell within the current group. The start value 54 refers
     * to defaultIcons: index 0 is loading, 1 to 21 are the makeup icons, 22 to 42 the batch3
     * icons, and the habit icons start at 43. Because habit_4 is absent, 54 lands on habit_13. The
     * value must stay below the current group's size, for example below 19 while the transport
     * group at index 9 is shown.
     */
    public int selectedIndex = 54;

    /**
     * Leaves every list empty and activity and groupTabAdapter null. Until populateIcons runs,
     * iconGroups has no entries, so getItemCount and getSelectedIcon throw
     * IndexOutOfBoundsException on iconGroups.get(0), and onCreateViewHolder needs activity
     * assigned first.
     */
    public ActionIconAdapter(){
    }

    /**
     * Stores both references and then fills the icon groups, so the adapter can serve getItemCount
     * and bindings once construction returns. populateIcons touches only the icon lists, so it
     * does not depend on the two assignments running first.
     */
    public ActionIconAdapter(Activity activity, IconGroupTabAdapter groupTabAdapter) {
        this.groupTabAdapter = groupTabAdapter;
        this.activity = activity;
        populateIcons();
    }

    /**
     * Returns the drawable ID at selectedIndex in the group named by groupIndex, unboxed to int.
     * With the defaults, groupIndex 0 and selectedIndex 54, it returns R.drawable.habit_13. The
     * result follows whatever group is current, so switching groups without moving selectedIndex
     * returns a different icon at the same position. Either index out of range throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public int getSelectedIcon() {
        return getIcons(groupIndex).get(selectedIndex);
    }

    /**
     * Appends every drawable ID to its group list, then appends the sixteen lists to iconGroups.
     * Each call appends again: a second call would double every group's contents and leave
     * iconGroups with 32 entries, the last 16 being the same list objects as the first 16. The
     * order in which the lists are filled here differs from their order in iconGroups, and only
     * the latter decides group numbers.
     */
    public void populateIcons() {

        // R.drawable.loading takes index 0 of the default group, so every later default icon sits
        // one position higher than it would without it.
        defaultIcons.add(R.drawable.loading);

        // Makeup icons 1 through 21 take positions 1 through 21, so for this block the suffix
        // equals the position.
        defaultIcons.add(R.drawable.icon_makeup_1);
        defaultIcons.add(R.drawable.icon_makeup_2);
        defaultIcons.add(R.drawable.icon_makeup_3);
        defaultIcons.add(R.drawable.icon_makeup_4);
        defaultIcons.add(R.drawable.icon_makeup_5);
        defaultIcons.add(R.drawable.icon_makeup_6);
        defaultIcons.add(R.drawable.icon_makeup_7);
        defaultIcons.add(R.drawable.icon_makeup_8);
        defaultIcons.add(R.drawable.icon_makeup_9);
        defaultIcons.add(R.drawable.icon_makeup_10);
        defaultIcons.add(R.drawable.icon_makeup_11);
        defaultIcons.add(R.drawable.icon_makeup_12);
        defaultIcons.add(R.drawable.icon_makeup_13);
        defaultIcons.add(R.drawable.icon_makeup_14);
        defaultIcons.add(R.drawable.icon_makeup_15);
        defaultIcons.add(R.drawable.icon_makeup_16);
        defaultIcons.add(R.drawable.icon_makeup_17);
        defaultIcons.add(R.drawable.icon_makeup_18);
        defaultIcons.add(R.drawable.icon_makeup_19);
        defaultIcons.add(R.drawable.icon_makeup_20);
        defaultIcons.add(R.drawable.icon_makeup_21);

        // batch3 icons 1 through 21 take positions 22 through 42.
        defaultIcons.add(R.drawable.icon_batch3_1);
        defaultIcons.add(R.drawable.icon_batch3_2);
        defaultIcons.add(R.drawable.icon_batch3_3);
        defaultIcons.add(R.drawable.icon_batch3_4);
        defaultIcons.add(R.drawable.icon_batch3_5);
        defaultIcons.add(R.drawable.icon_batch3_6);
        defaultIcons.add(R.drawable.icon_batch3_7);
        defaultIcons.add(R.drawable.icon_batch3_8);
        defaultIcons.add(R.drawable.icon_batch3_9);
        defaultIcons.add(R.drawable.icon_batch3_10);
        defaultIcons.add(R.drawable.icon_batch3_11);
        defaultIcons.add(R.drawable.icon_batch3_12);
        defaultIcons.add(R.drawable.icon_batch3_13);
        defaultIcons.add(R.drawable.icon_batch3_14);
        defaultIcons.add(R.drawable.icon_batch3_15);
        defaultIcons.add(R.drawable.icon_batch3_16);
        defaultIcons.add(R.drawable.icon_batch3_17);
        defaultIcons.add(R.drawable.icon_batch3_18);
        defaultIcons.add(R.drawable.icon_batch3_19);
        defaultIcons.add(R.drawable.icon_batch3_20);
        defaultIcons.add(R.drawable.icon_batch3_21);

        // Habit icons take positions 43 through 117, 75 entries in all. Their suffixes skip
        // several values, for instance 4, 32 to 35 and 81 to 90, so a suffix does not give the
        // position: habit_13 is at 54, not 55.
        defaultIcons.add(R.drawable.habit_1);
        defaultIcons.add(R.drawable.habit_2);
        defaultIcons.add(R.drawable.habit_3);
        defaultIcons.add(R.drawable.habit_5);
        defaultIcons.add(R.drawable.habit_6);
        defaultIcons.add(R.drawable.habit_7);
        defaultIcons.add(R.drawable.habit_8);
        defaultIcons.add(R.drawable.habit_9);
        defaultIcons.add(R.drawable.habit_10);
        defaultIcons.add(R.drawable.habit_11);
        defaultIcons.add(R.drawable.habit_12);
        defaultIcons.add(R.drawable.habit_13);
        defaultIcons.add(R.drawable.habit_14);
        defaultIcons.add(R.drawable.habit_15);
        defaultIcons.add(R.drawable.habit_16);
        defaultIcons.add(R.drawable.habit_17);
        defaultIcons.add(R.drawable.habit_18);
        defaultIcons.add(R.drawable.habit_19);
        defaultIcons.add(R.drawable.habit_20);
        defaultIcons.add(R.drawable.habit_21);
        defaultIcons.add(R.drawable.habit_22);
        defaultIcons.add(R.drawable.habit_23);
        defaultIcons.add(R.drawable.habit_24);
        defaultIcons.add(R.drawable.habit_25);
        defaultIcons.add(R.drawable.habit_26);
        defaultIcons.add(R.drawable.habit_27);
        defaultIcons.add(R.drawable.habit_28);
        defaultIcons.add(R.drawable.habit_29);
        defaultIcons.add(R.drawable.habit_30);
        defaultIcons.add(R.drawable.habit_31);
        // Follows habit_31 at position 72, so habit_36 is at 73; the skipped suffixes leave no
        // empty positions between them.
        defaultIcons.add(R.drawable.habit_36);
        defaultIcons.add(R.drawable.habit_39);
        defaultIcons.add(R.drawable.habit_40);
        defaultIcons.add(R.drawable.habit_41);
        defaultIcons.add(R.drawable.habit_42);
        defaultIcons.add(R.drawable.habit_43);
        defaultIcons.add(R.drawable.habit_45);
        defaultIcons.add(R.drawable.habit_46);
        defaultIcons.add(R.drawable.habit_47);
        defaultIcons.add(R.drawable.habit_48);
        defaultIcons.add(R.drawable.habit_49);
        defaultIcons.add(R.drawable.habit_50);
        defaultIcons.add(R.drawable.habit_51);
        defaultIcons.add(R.drawable.habit_52);
        defaultIcons.add(R.drawable.habit_53);
        defaultIcons.add(R.drawable.habit_54);
        defaultIcons.add(R.drawable.habit_55);
        defaultIcons.add(R.drawable.habit_56);
        defaultIcons.add(R.drawable.habit_57);
        defaultIcons.add(R.drawable.habit_58);
        defaultIcons.add(R.drawable.habit_59);
        defaultIcons.add(R.drawable.habit_60);
        defaultIcons.add(R.drawable.habit_61);
        defaultIcons.add(R.drawable.habit_62);
        defaultIcons.add(R.drawable.habit_63);
        defaultIcons.add(R.drawable.habit_64);
        defaultIcons.add(R.drawable.habit_65);
        defaultIcons.add(R.drawable.habit_66);
        defaultIcons.add(R.drawable.habit_67);
        defaultIcons.add(R.drawable.habit_68);
        defaultIcons.add(R.drawable.habit_69);
        defaultIcons.add(R.drawable.habit_70);
        defaultIcons.add(R.drawable.habit_71);
        defaultIcons.add(R.drawable.habit_72);
        defaultIcons.add(R.drawable.habit_73);
        defaultIcons.add(R.drawable.habit_74);
        defaultIcons.add(R.drawable.habit_75);
        defaultIcons.add(R.drawable.habit_76);
        defaultIcons.add(R.drawable.habit_77);
        defaultIcons.add(R.drawable.habit_78);
        defaultIcons.add(R.drawable.habit_79);
        defaultIcons.add(R.drawable.habit_80);
        defaultIcons.add(R.drawable.habit_91);
        defaultIcons.add(R.drawable.habit_92);
        defaultIcons.add(R.drawable.habit_93);

        // batch2 icons 1 through 11 close the default group at positions 118 through 128. That
        // gives the group 129 entries, more than any other group.
        defaultIcons.add(R.drawable.icon_batch2_1);
        defaultIcons.add(R.drawable.icon_batch2_2);
        defaultIcons.add(R.drawable.icon_batch2_3);
        defaultIcons.add(R.drawable.icon_batch2_4);
        defaultIcons.add(R.drawable.icon_batch2_5);
        defaultIcons.add(R.drawable.icon_batch2_6);
        defaultIcons.add(R.drawable.icon_batch2_7);
        defaultIcons.add(R.drawable.icon_batch2_8);
        defaultIcons.add(R.drawable.icon_batch2_9);
        defaultIcons.add(R.drawable.icon_batch2_10);
        defaultIcons.add(R.drawable.icon_batch2_11);
        // sport
        sportIcons.add(R.drawable.icon_sport_0);
        sportIcons.add(R.drawable.icon_sport_1);
        sportIcons.add(R.drawable.icon_sport_2);
        sportIcons.add(R.drawable.icon_sport_3);
        sportIcons.add(R.drawable.icon_sport_4);
        sportIcons.add(R.drawable.icon_sport_5);
        sportIcons.add(R.drawable.icon_sport_6);
        sportIcons.add(R.drawable.icon_sport_7);
        sportIcons.add(R.drawable.icon_sport_8);
        sportIcons.add(R.drawable.icon_sport_9);
        sportIcons.add(R.drawable.icon_sport_10);
        sportIcons.add(R.drawable.icon_sport_11);
        sportIcons.add(R.drawable.icon_sport_12);
        sportIcons.add(R.drawable.icon_sport_13);
        sportIcons.add(R.drawable.icon_sport_14);
        sportIcons.add(R.drawable.icon_sport_15);
        sportIcons.add(R.drawable.icon_sport_16);
        sportIcons.add(R.drawable.icon_sport_17);
        sportIcons.add(R.drawable.icon_sport_18);
        sportIcons.add(R.drawable.icon_sport_19);
        sportIcons.add(R.drawable.icon_sport_20);
        sportIcons.add(R.drawable.icon_sport_21);
        sportIcons.add(R.drawable.icon_sport_22);
        sportIcons.add(R.drawable.icon_sport_23);
        sportIcons.add(R.drawable.icon_sport_24);
        sportIcons.add(R.drawable.icon_sport_25);
        sportIcons.add(R.drawable.icon_sport_26);
        sportIcons.add(R.drawable.icon_sport_27);
        sportIcons.add(R.drawable.icon_sport_28);
        sportIcons.add(R.drawable.icon_sport_29);
        sportIcons.add(R.drawable.icon_sport_30);
        sportIcons.add(R.drawable.icon_sport_31);
        sportIcons.add(R.drawable.icon_sport_32);
        sportIcons.add(R.drawable.icon_sport_33);
        sportIcons.add(R.drawable.icon_sport_34);
        sportIcons.add(R.drawable.icon_sport_35);
        sportIcons.add(R.drawable.icon_sport_36);
        sportIcons.add(R.drawable.icon_sport_37);
        sportIcons.add(R.drawable.icon_sport_38);
        sportIcons.add(R.drawable.icon_sport_39);
        sportIcons.add(R.drawable.icon_sport_40);
        sportIcons.add(R.drawable.icon_sport_41);
        sportIcons.add(R.drawable.icon_sport_42);
        sportIcons.add(R.drawable.icon_sport_43);
        sportIcons.add(R.drawable.icon_sport_44);
        sportIcons.add(R.drawable.icon_sport_45);
        sportIcons.add(R.drawable.icon_sport_46);
        sportIcons.add(R.drawable.icon_sport_47);
        sportIcons.add(R.drawable.icon_sport_48);
        sportIcons.add(R.drawable.icon_sport_49);
        // summer
        summerIcons.add(R.drawable.icon_summer_0);
        summerIcons.add(R.drawable.icon_summer_1);
        summerIcons.add(R.drawable.icon_summer_2);
        summerIcons.add(R.drawable.icon_summer_3);
        summerIcons.add(R.drawable.icon_summer_4);
        summerIcons.add(R.drawable.icon_summer_5);
        summerIcons.add(R.drawable.icon_summer_6);
        summerIcons.add(R.drawable.icon_summer_7);
        summerIcons.add(R.drawable.icon_summer_8);
        summerIcons.add(R.drawable.icon_summer_9);
        summerIcons.add(R.drawable.icon_summer_10);
        summerIcons.add(R.drawable.icon_summer_11);
        summerIcons.add(R.drawable.icon_summer_12);
        summerIcons.add(R.drawable.icon_summer_13);
        summerIcons.add(R.drawable.icon_summer_14);
        summerIcons.add(R.drawable.icon_summer_15);
        summerIcons.add(R.drawable.icon_summer_16);
        summerIcons.add(R.drawable.icon_summer_17);
        summerIcons.add(R.drawable.icon_summer_18);
        summerIcons.add(R.drawable.icon_summer_19);
        summerIcons.add(R.drawable.icon_summer_20);
        summerIcons.add(R.drawable.icon_summer_21);
        summerIcons.add(R.drawable.icon_summer_22);
        summerIcons.add(R.drawable.icon_summer_23);
        summerIcons.add(R.drawable.icon_summer_24);
        summerIcons.add(R.drawable.icon_summer_25);
        summerIcons.add(R.drawable.icon_summer_26);
        summerIcons.add(R.drawable.icon_summer_27);
        summerIcons.add(R.drawable.icon_summer_28);
        summerIcons.add(R.drawable.icon_summer_29);
        summerIcons.add(R.drawable.icon_summer_30);
        summerIcons.add(R.drawable.icon_summer_31);
        summerIcons.add(R.drawable.icon_summer_32);
        summerIcons.add(R.drawable.icon_summer_33);
        summerIcons.add(R.drawable.icon_summer_34);
        summerIcons.add(R.drawable.icon_summer_35);
        summerIcons.add(R.drawable.icon_summer_36);
        summerIcons.add(R.drawable.icon_summer_37);
        summerIcons.add(R.drawable.icon_summer_38);
        summerIcons.add(R.drawable.icon_summer_39);

        // gardening
        gardeningIcons.add(R.drawable.vip_gardening_0);
        gardeningIcons.add(R.drawable.vip_gardening_1);
        gardeningIcons.add(R.drawable.vip_gardening_2);
        gardeningIcons.add(R.drawable.vip_gardening_3);
        gardeningIcons.add(R.drawable.vip_gardening_4);
        gardeningIcons.add(R.drawable.vip_gardening_5);
        gardeningIcons.add(R.drawable.vip_gardening_6);
        gardeningIcons.add(R.drawable.vip_gardening_7);
        gardeningIcons.add(R.drawable.vip_gardening_8);
        gardeningIcons.add(R.drawable.vip_gardening_9);
        gardeningIcons.add(R.drawable.vip_gardening_10);
        gardeningIcons.add(R.drawable.vip_gardening_11);
        gardeningIcons.add(R.drawable.vip_gardening_12);
        gardeningIcons.add(R.drawable.vip_gardening_13);
        gardeningIcons.add(R.drawable.vip_gardening_14);
        gardeningIcons.add(R.drawable.vip_gardening_15);
        gardeningIcons.add(R.drawable.vip_gardening_16);
        gardeningIcons.add(R.drawable.vip_gardening_17);
        gardeningIcons.add(R.drawable.vip_gardening_18);
        gardeningIcons.add(R.drawable.vip_gardening_19);
        gardeningIcons.add(R.drawable.vip_gardening_20);
        gardeningIcons.add(R.drawable.vip_gardening_21);
        gardeningIcons.add(R.drawable.vip_gardening_22);
        gardeningIcons.add(R.drawable.vip_gardening_23);
        gardeningIcons.add(R.drawable.vip_gardening_24);
        gardeningIcons.add(R.drawable.vip_gardening_25);
        gardeningIcons.add(R.drawable.vip_gardening_26);
        gardeningIcons.add(R.drawable.vip_gardening_27);
        gardeningIcons.add(R.drawable.vip_gardening_28);
        gardeningIcons.add(R.drawable.vip_gardening_29);
        gardeningIcons.add(R.drawable.vip_gardening_30);
        gardeningIcons.add(R.drawable.vip_gardening_31);
        gardeningIcons.add(R.drawable.vip_gardening_32);
        gardeningIcons.add(R.drawable.vip_gardening_33);
        gardeningIcons.add(R.drawable.vip_gardening_34);
        gardeningIcons.add(R.drawable.vip_gardening_35);
        gardeningIcons.add(R.drawable.vip_gardening_36);
        gardeningIcons.add(R.drawable.vip_gardening_37);
        gardeningIcons.add(R.drawable.vip_gardening_38);
        gardeningIcons.add(R.drawable.vip_gardening_39);
        gardeningIcons.add(R.drawable.vip_gardening_40);
        gardeningIcons.add(R.drawable.vip_gardening_41);
        gardeningIcons.add(R.drawable.vip_gardening_42);
        gardeningIcons.add(R.drawable.vip_gardening_43);
        gardeningIcons.add(R.drawable.vip_gardening_44);
        gardeningIcons.add(R.drawable.vip_gardening_45);
        gardeningIcons.add(R.drawable.vip_gardening_46);
        gardeningIcons.add(R.drawable.vip_gardening_47);
        gardeningIcons.add(R.drawable.vip_gardening_48);
        gardeningIcons.add(R.drawable.vip_gardening_49);
        gardeningIcons.add(R.drawable.vip_gardening_50);
        gardeningIcons.add(R.drawable.vip_gardening_51);
        gardeningIcons.add(R.drawable.vip_gardening_52);
        gardeningIcons.add(R.drawable.vip_gardening_53);
        gardeningIcons.add(R.drawable.vip_gardening_54);
        gardeningIcons.add(R.drawable.vip_gardening_55);
        gardeningIcons.add(R.drawable.vip_gardening_56);
        gardeningIcons.add(R.drawable.vip_gardening_57);
        gardeningIcons.add(R.drawable.vip_gardening_58);
        gardeningIcons.add(R.drawable.vip_gardening_59);
        gardeningIcons.add(R.drawable.vip_gardening_60);
        gardeningIcons.add(R.drawable.vip_gardening_61);
        gardeningIcons.add(R.drawable.vip_gardening_62);
        gardeningIcons.add(R.drawable.vip_gardening_63);
        gardeningIcons.add(R.drawable.vip_gardening_64);
        gardeningIcons.add(R.drawable.vip_gardening_65);
        gardeningIcons.add(R.drawable.vip_gardening_66);
        gardeningIcons.add(R.drawable.vip_gardening_67);
        gardeningIcons.add(R.drawable.vip_gardening_68);
        gardeningIcons.add(R.drawable.vip_gardening_69);
        gardeningIcons.add(R.drawable.vip_gardening_70);
        gardeningIcons.add(R.drawable.vip_gardening_71);
        gardeningIcons.add(R.drawable.vip_gardening_72);
        gardeningIcons.add(R.drawable.vip_gardening_73);
        gardeningIcons.add(R.drawable.vip_gardening_74);
        gardeningIcons.add(R.drawable.vip_gardening_75);
        gardeningIcons.add(R.drawable.vip_gardening_77);
        gardeningIcons.add(R.drawable.vip_gardening_78);
        gardeningIcons.add(R.drawable.vip_gardening_79);
        gardeningIcons.add(R.drawable.vip_gardening_80);
        gardeningIcons.add(R.drawable.vip_gardening_81);
        gardeningIcons.add(R.drawable.vip_gardening_82);
        gardeningIcons.add(R.drawable.vip_gardening_83);
        gardeningIcons.add(R.drawable.vip_gardening_84);
        gardeningIcons.add(R.drawable.vip_gardening_85);
        gardeningIcons.add(R.drawable.vip_gardening_86);
        gardeningIcons.add(R.drawable.vip_gardening_87);
        gardeningIcons.add(R.drawable.vip_gardening_88);
        gardeningIcons.add(R.drawable.vip_gardening_89);
        gardeningIcons.add(R.drawable.vip_gardening_90);
        gardeningIcons.add(R.drawable.vip_gardening_91);
        gardeningIcons.add(R.drawable.vip_gardening_92);
        gardeningIcons.add(R.drawable.vip_gardening_93);
        gardeningIcons.add(R.drawable.vip_gardening_94);
        gardeningIcons.add(R.drawable.vip_gardening_95);
        gardeningIcons.add(R.drawable.vip_gardening_96);
        gardeningIcons.add(R.drawable.vip_gardening_97);
        gardeningIcons.add(R.drawable.vip_gardening_98);
        gardeningIcons.add(R.drawable.vip_gardening_99);
        gardeningIcons.add(R.drawable.vip_gardening_100);
        gardeningIcons.add(R.drawable.vip_gardening_101);
        gardeningIcons.add(R.drawable.vip_gardening_102);
        gardeningIcons.add(R.drawable.vip_gardening_103);
        gardeningIcons.add(R.drawable.vip_gardening_104);
        gardeningIcons.add(R.drawable.vip_gardening_105);
        gardeningIcons.add(R.drawable.vip_gardening_106);
        gardeningIcons.add(R.drawable.vip_gardening_107);
        gardeningIcons.add(R.drawable.vip_gardening_108);
        gardeningIcons.add(R.drawable.vip_gardening_109);
        gardeningIcons.add(R.drawable.vip_gardening_110);
        gardeningIcons.add(R.drawable.vip_gardening_111);
        gardeningIcons.add(R.drawable.vip_gardening_112);

        // gym
        gymIcons.add(R.drawable.icon_gym_0);
        gymIcons.add(R.drawable.icon_gym_1);
        gymIcons.add(R.drawable.icon_gym_2);
        gymIcons.add(R.drawable.icon_gym_3);
        gymIcons.add(R.drawable.icon_gym_4);
        gymIcons.add(R.drawable.icon_gym_5);
        gymIcons.add(R.drawable.icon_gym_6);
        gymIcons.add(R.drawable.icon_gym_7);
        gymIcons.add(R.drawable.icon_gym_8);
        gymIcons.add(R.drawable.icon_gym_9);
        gymIcons.add(R.drawable.icon_gym_10);
        gymIcons.add(R.drawable.icon_gym_11);
        gymIcons.add(R.drawable.icon_gym_12);
        gymIcons.add(R.drawable.icon_gym_13);
        gymIcons.add(R.drawable.icon_gym_14);
        gymIcons.add(R.drawable.icon_gym_15);
        gymIcons.add(R.drawable.icon_gym_16);
        gymIcons.add(R.drawable.icon_gym_17);
        gymIcons.add(R.drawable.icon_gym_18);
        gymIcons.add(R.drawable.icon_gym_19);
        gymIcons.add(R.drawable.icon_gym_20);
        gymIcons.add(R.drawable.icon_gym_21);
        gymIcons.add(R.drawable.icon_gym_22);
        gymIcons.add(R.drawable.icon_gym_23);
        gymIcons.add(R.drawable.icon_gym_24);
        gymIcons.add(R.drawable.icon_gym_25);
        gymIcons.add(R.drawable.icon_gym_26);
        gymIcons.add(R.drawable.icon_gym_27);
        gymIcons.add(R.drawable.icon_gym_28);
        gymIcons.add(R.drawable.icon_gym_29);
        gymIcons.add(R.drawable.icon_gym_30);
        gymIcons.add(R.drawable.icon_gym_31);
        gymIcons.add(R.drawable.icon_gym_32);
        gymIcons.add(R.drawable.icon_gym_33);
        gymIcons.add(R.drawable.icon_gym_34);
        gymIcons.add(R.drawable.icon_gym_35);
        gymIcons.add(R.drawable.icon_gym_36);
        gymIcons.add(R.drawable.icon_gym_37);
        gymIcons.add(R.drawable.icon_gym_38);
        gymIcons.add(R.drawable.icon_gym_39);
        gymIcons.add(R.drawable.icon_gym_40);
        // The suffix jumps from 40 to 51 here, so icon_gym_51 is at position 41 and icon_gym_69,
        // the last, at position 59.
        gymIcons.add(R.drawable.icon_gym_51);
        gymIcons.add(R.drawable.icon_gym_52);
        gymIcons.add(R.drawable.icon_gym_53);
        gymIcons.add(R.drawable.icon_gym_54);
        gymIcons.add(R.drawable.icon_gym_55);
        gymIcons.add(R.drawable.icon_gym_56);
        gymIcons.add(R.drawable.icon_gym_57);
        gymIcons.add(R.drawable.icon_gym_58);
        gymIcons.add(R.drawable.icon_gym_59);
        gymIcons.add(R.drawable.icon_gym_60);
        gymIcons.add(R.drawable.icon_gym_61);
        gymIcons.add(R.drawable.icon_gym_62);
        gymIcons.add(R.drawable.icon_gym_63);
        gymIcons.add(R.drawable.icon_gym_64);
        gymIcons.add(R.drawable.icon_gym_65);
        gymIcons.add(R.drawable.icon_gym_66);
        gymIcons.add(R.drawable.icon_gym_67);
        gymIcons.add(R.drawable.icon_gym_68);
        gymIcons.add(R.drawable.icon_gym_69);

        // food
        foodIcons.add(R.drawable.icon_food_0);
        foodIcons.add(R.drawable.icon_food_1);
        foodIcons.add(R.drawable.icon_food_2);
        foodIcons.add(R.drawable.icon_food_3);
        foodIcons.add(R.drawable.icon_food_4);
        foodIcons.add(R.drawable.icon_food_5);
        foodIcons.add(R.drawable.icon_food_6);
        foodIcons.add(R.drawable.icon_food_7);
        foodIcons.add(R.drawable.icon_food_8);
        foodIcons.add(R.drawable.icon_food_9);
        foodIcons.add(R.drawable.icon_food_10);
        foodIcons.add(R.drawable.icon_food_11);
        foodIcons.add(R.drawable.icon_food_12);
        foodIcons.add(R.drawable.icon_food_13);
        foodIcons.add(R.drawable.icon_food_14);
        foodIcons.add(R.drawable.icon_food_15);
        foodIcons.add(R.drawable.icon_food_16);
        foodIcons.add(R.drawable.icon_food_17);
        foodIcons.add(R.drawable.icon_food_18);
        foodIcons.add(R.drawable.icon_food_19);
        foodIcons.add(R.drawable.icon_food_20);
        foodIcons.add(R.drawable.icon_food_21);
        foodIcons.add(R.drawable.icon_food_22);
        foodIcons.add(R.drawable.icon_food_23);
        foodIcons.add(R.drawable.icon_food_24);
        foodIcons.add(R.drawable.icon_food_25);
        foodIcons.add(R.drawable.icon_food_26);
        foodIcons.add(R.drawable.icon_food_27);
        // icon_food_28 is absent, so icon_food_29 is the last entry, at position 28.
        foodIcons.add(R.drawable.icon_food_29);

        // beauty
        beautyIcons.add(R.drawable.vip_beauty_0);
        beautyIcons.add(R.drawable.vip_beauty_1);
        beautyIcons.add(R.drawable.vip_beauty_2);
        beautyIcons.add(R.drawable.vip_beauty_3);
        beautyIcons.add(R.drawable.vip_beauty_4);
        beautyIcons.add(R.drawable.vip_beauty_5);
        beautyIcons.add(R.drawable.vip_beauty_6);
        beautyIcons.add(R.drawable.vip_beauty_7);
        beautyIcons.add(R.drawable.vip_beauty_8);
        beautyIcons.add(R.drawable.vip_beauty_9);
        beautyIcons.add(R.drawable.vip_beauty_10);
        beautyIcons.add(R.drawable.vip_beauty_11);
        beautyIcons.add(R.drawable.vip_beauty_12);
        beautyIcons.add(R.drawable.vip_beauty_13);
        beautyIcons.add(R.drawable.vip_beauty_14);
        beautyIcons.add(R.drawable.vip_beauty_15);
        beautyIcons.add(R.drawable.vip_beauty_16);
        beautyIcons.add(R.drawable.vip_beauty_17);
        beautyIcons.add(R.drawable.vip_beauty_18);
        beautyIcons.add(R.drawable.vip_beauty_19);
        beautyIcons.add(R.drawable.vip_beauty_20);
        beautyIcons.add(R.drawable.vip_beauty_21);
        beautyIcons.add(R.drawable.vip_beauty_22);
        beautyIcons.add(R.drawable.vip_beauty_23);
        beautyIcons.add(R.drawable.vip_beauty_24);
        beautyIcons.add(R.drawable.vip_beauty_25);
        beautyIcons.add(R.drawable.vip_beauty_26);
        beautyIcons.add(R.drawable.vip_beauty_27);
        // Suffixes 28 to 30 are absent, so vip_beauty_31 is at position 28 and vip_beauty_49 at
        // 46.
        beautyIcons.add(R.drawable.vip_beauty_31);
        beautyIcons.add(R.drawable.vip_beauty_32);
        beautyIcons.add(R.drawable.vip_beauty_33);
        beautyIcons.add(R.drawable.vip_beauty_34);
        beautyIcons.add(R.drawable.vip_beauty_35);
        beautyIcons.add(R.drawable.vip_beauty_36);
        beautyIcons.add(R.drawable.vip_beauty_37);
        beautyIcons.add(R.drawable.vip_beauty_38);
        beautyIcons.add(R.drawable.vip_beauty_39);
        beautyIcons.add(R.drawable.vip_beauty_40);
        beautyIcons.add(R.drawable.vip_beauty_41);
        beautyIcons.add(R.drawable.vip_beauty_42);
        beautyIcons.add(R.drawable.vip_beauty_43);
        beautyIcons.add(R.drawable.vip_beauty_44);
        beautyIcons.add(R.drawable.vip_beauty_45);
        beautyIcons.add(R.drawable.vip_beauty_46);
        beautyIcons.add(R.drawable.vip_beauty_47);
        beautyIcons.add(R.drawable.vip_beauty_48);
        beautyIcons.add(R.drawable.vip_beauty_49);

        // fastfood
        fastfoodIcons.add(R.drawable.vip_fastfood_0);
        fastfoodIcons.add(R.drawable.vip_fastfood_1);
        fastfoodIcons.add(R.drawable.vip_fastfood_2);
        fastfoodIcons.add(R.drawable.vip_fastfood_3);
        fastfoodIcons.add(R.drawable.vip_fastfood_4);
        fastfoodIcons.add(R.drawable.vip_fastfood_5);
        fastfoodIcons.add(R.drawable.vip_fastfood_6);
        fastfoodIcons.add(R.drawable.vip_fastfood_7);
        fastfoodIcons.add(R.drawable.vip_fastfood_8);
        fastfoodIcons.add(R.drawable.vip_fastfood_9);
        fastfoodIcons.add(R.drawable.vip_fastfood_10);
        fastfoodIcons.add(R.drawable.vip_fastfood_11);
        fastfoodIcons.add(R.drawable.vip_fastfood_12);
        fastfoodIcons.add(R.drawable.vip_fastfood_13);
        fastfoodIcons.add(R.drawable.vip_fastfood_14);
        fastfoodIcons.add(R.drawable.vip_fastfood_15);
        fastfoodIcons.add(R.drawable.vip_fastfood_16);
        fastfoodIcons.add(R.drawable.vip_fastfood_17);
        fastfoodIcons.add(R.drawable.vip_fastfood_18);
        fastfoodIcons.add(R.drawable.vip_fastfood_19);

        // vip icon group 1
        vipIconsG1.add(R.drawable.vip_icon_g1_0);
        vipIconsG1.add(R.drawable.vip_icon_g1_1);
        vipIconsG1.add(R.drawable.vip_icon_g1_2);
        vipIconsG1.add(R.drawable.vip_icon_g1_3);
        vipIconsG1.add(R.drawable.vip_icon_g1_4);
        vipIconsG1.add(R.drawable.vip_icon_g1_5);
        vipIconsG1.add(R.drawable.vip_icon_g1_6);
        vipIconsG1.add(R.drawable.vip_icon_g1_7);
        vipIconsG1.add(R.drawable.vip_icon_g1_8);
        vipIconsG1.add(R.drawable.vip_icon_g1_9);
        vipIconsG1.add(R.drawable.vip_icon_g1_10);
        vipIconsG1.add(R.drawable.vip_icon_g1_11);
        vipIconsG1.add(R.drawable.vip_icon_g1_12);
        vipIconsG1.add(R.drawable.vip_icon_g1_13);
        vipIconsG1.add(R.drawable.vip_icon_g1_14);
        vipIconsG1.add(R.drawable.vip_icon_g1_15);
        vipIconsG1.add(R.drawable.vip_icon_g1_16);
        vipIconsG1.add(R.drawable.vip_icon_g1_17);
        vipIconsG1.add(R.drawable.vip_icon_g1_18);
        vipIconsG1.add(R.drawable.vip_icon_g1_19);
        vipIconsG1.add(R.drawable.vip_icon_g1_20);
        vipIconsG1.add(R.drawable.vip_icon_g1_21);
        vipIconsG1.add(R.drawable.vip_icon_g1_22);
        vipIconsG1.add(R.drawable.vip_icon_g1_23);
        vipIconsG1.add(R.drawable.vip_icon_g1_24);
        vipIconsG1.add(R.drawable.vip_icon_g1_25);
        vipIconsG1.add(R.drawable.vip_icon_g1_26);
        vipIconsG1.add(R.drawable.vip_icon_g1_27);
        vipIconsG1.add(R.drawable.vip_icon_g1_28);
        vipIconsG1.add(R.drawable.vip_icon_g1_29);
        vipIconsG1.add(R.drawable.vip_icon_g1_30);
        vipIconsG1.add(R.drawable.vip_icon_g1_31);
        vipIconsG1.add(R.drawable.vip_icon_g1_32);
        vipIconsG1.add(R.drawable.vip_icon_g1_33);
        vipIconsG1.add(R.drawable.vip_icon_g1_34);
        vipIconsG1.add(R.drawable.vip_icon_g1_35);
        vipIconsG1.add(R.drawable.vip_icon_g1_36);
        vipIconsG1.add(R.drawable.vip_icon_g1_37);
        vipIconsG1.add(R.drawable.vip_icon_g1_38);
        vipIconsG1.add(R.drawable.vip_icon_g1_39);
        vipIconsG1.add(R.drawable.vip_icon_g1_40);
        vipIconsG1.add(R.drawable.vip_icon_g1_41);
        vipIconsG1.add(R.drawable.vip_icon_g1_42);
        vipIconsG1.add(R.drawable.vip_icon_g1_43);
        vipIconsG1.add(R.drawable.vip_icon_g1_44);
        vipIconsG1.add(R.drawable.vip_icon_g1_45);
        vipIconsG1.add(R.drawable.vip_icon_g1_46);
        vipIconsG1.add(R.drawable.vip_icon_g1_47);
        vipIconsG1.add(R.drawable.vip_icon_g1_48);
        vipIconsG1.add(R.drawable.vip_icon_g1_49);

        // mood
        moodIcons.add(R.drawable.vip_mood_0);
        moodIcons.add(R.drawable.vip_mood_1);
        moodIcons.add(R.drawable.vip_mood_2);
        moodIcons.add(R.drawable.vip_mood_3);
        moodIcons.add(R.drawable.vip_mood_4);
        moodIcons.add(R.drawable.vip_mood_5);
        moodIcons.add(R.drawable.vip_mood_6);
        moodIcons.add(R.drawable.vip_mood_7);
        moodIcons.add(R.drawable.vip_mood_8);
        moodIcons.add(R.drawable.vip_mood_9);
        moodIcons.add(R.drawable.vip_mood_10);
        moodIcons.add(R.drawable.vip_mood_11);
        moodIcons.add(R.drawable.vip_mood_12);
        moodIcons.add(R.drawable.vip_mood_13);
        moodIcons.add(R.drawable.vip_mood_14);
        moodIcons.add(R.drawable.vip_mood_15);
        moodIcons.add(R.drawable.vip_mood_16);
        moodIcons.add(R.drawable.vip_mood_17);
        moodIcons.add(R.drawable.vip_mood_18);
        moodIcons.add(R.drawable.vip_mood_19);
        moodIcons.add(R.drawable.vip_mood_20);
        moodIcons.add(R.drawable.vip_mood_21);
        moodIcons.add(R.drawable.vip_mood_22);
        moodIcons.add(R.drawable.vip_mood_23);
        moodIcons.add(R.drawable.vip_mood_24);
        moodIcons.add(R.drawable.vip_mood_25);
        moodIcons.add(R.drawable.vip_mood_26);

        // outdoor
        outdoorIcons.add(R.drawable.vip_outdoor_0);
        outdoorIcons.add(R.drawable.vip_outdoor_1);
        outdoorIcons.add(R.drawable.vip_outdoor_2);
        outdoorIcons.add(R.drawable.vip_outdoor_3);
        outdoorIcons.add(R.drawable.vip_outdoor_4);
        outdoorIcons.add(R.drawable.vip_outdoor_5);
        outdoorIcons.add(R.drawable.vip_outdoor_6);
        outdoorIcons.add(R.drawable.vip_outdoor_7);
        outdoorIcons.add(R.drawable.vip_outdoor_8);
        outdoorIcons.add(R.drawable.vip_outdoor_9);
        outdoorIcons.add(R.drawable.vip_outdoor_10);
        outdoorIcons.add(R.drawable.vip_outdoor_11);
        outdoorIcons.add(R.drawable.vip_outdoor_12);
        outdoorIcons.add(R.drawable.vip_outdoor_13);
        outdoorIcons.add(R.drawable.vip_outdoor_14);
        outdoorIcons.add(R.drawable.vip_outdoor_15);
        outdoorIcons.add(R.drawable.vip_outdoor_16);
        outdoorIcons.add(R.drawable.vip_outdoor_17);
        outdoorIcons.add(R.drawable.vip_outdoor_18);
        outdoorIcons.add(R.drawable.vip_outdoor_19);
        outdoorIcons.add(R.drawable.vip_outdoor_20);
        outdoorIcons.add(R.drawable.vip_outdoor_21);
        outdoorIcons.add(R.drawable.vip_outdoor_22);
        outdoorIcons.add(R.drawable.vip_outdoor_23);
        outdoorIcons.add(R.drawable.vip_outdoor_24);
        outdoorIcons.add(R.drawable.vip_outdoor_25);
        outdoorIcons.add(R.drawable.vip_outdoor_26);
        // Suffixes 27 to 29 are absent, so vip_outdoor_30 is at position 27 and vip_outdoor_49 at
        // 46.
        outdoorIcons.add(R.drawable.vip_outdoor_30);
        outdoorIcons.add(R.drawable.vip_outdoor_31);
        outdoorIcons.add(R.drawable.vip_outdoor_32);
        outdoorIcons.add(R.drawable.vip_outdoor_33);
        outdoorIcons.add(R.drawable.vip_outdoor_34);
        outdoorIcons.add(R.drawable.vip_outdoor_35);
        outdoorIcons.add(R.drawable.vip_outdoor_36);
        outdoorIcons.add(R.drawable.vip_outdoor_37);
        outdoorIcons.add(R.drawable.vip_outdoor_38);
        outdoorIcons.add(R.drawable.vip_outdoor_39);
        outdoorIcons.add(R.drawable.vip_outdoor_40);
        outdoorIcons.add(R.drawable.vip_outdoor_41);
        outdoorIcons.add(R.drawable.vip_outdoor_42);
        outdoorIcons.add(R.drawable.vip_outdoor_43);
        outdoorIcons.add(R.drawable.vip_outdoor_44);
        outdoorIcons.add(R.drawable.vip_outdoor_45);
        outdoorIcons.add(R.drawable.vip_outdoor_46);
        outdoorIcons.add(R.drawable.vip_outdoor_47);
        outdoorIcons.add(R.drawable.vip_outdoor_48);
        outdoorIcons.add(R.drawable.vip_outdoor_49);

        // landmark
        landmarkIcons.add(R.drawable.vip_landmark_0);
        landmarkIcons.add(R.drawable.vip_landmark_1);
        landmarkIcons.add(R.drawable.vip_landmark_2);
        landmarkIcons.add(R.drawable.vip_landmark_3);
        landmarkIcons.add(R.drawable.vip_landmark_4);
        landmarkIcons.add(R.drawable.vip_landmark_5);
        landmarkIcons.add(R.drawable.vip_landmark_6);
        landmarkIcons.add(R.drawable.vip_landmark_7);
        landmarkIcons.add(R.drawable.vip_landmark_8);
        landmarkIcons.add(R.drawable.vip_landmark_9);
        landmarkIcons.add(R.drawable.vip_landmark_10);
        landmarkIcons.add(R.drawable.vip_landmark_11);
        landmarkIcons.add(R.drawable.vip_landmark_12);
        landmarkIcons.add(R.drawable.vip_landmark_13);
        landmarkIcons.add(R.drawable.vip_landmark_14);
        landmarkIcons.add(R.drawable.vip_landmark_15);
        landmarkIcons.add(R.drawable.vip_landmark_16);
        landmarkIcons.add(R.drawable.vip_landmark_17);
        landmarkIcons.add(R.drawable.vip_landmark_18);
        landmarkIcons.add(R.drawable.vip_landmark_19);
        landmarkIcons.add(R.drawable.vip_landmark_20);
        landmarkIcons.add(R.drawable.vip_landmark_21);
        landmarkIcons.add(R.drawable.vip_landmark_22);
        landmarkIcons.add(R.drawable.vip_landmark_23);
        landmarkIcons.add(R.drawable.vip_landmark_24);
        landmarkIcons.add(R.drawable.vip_landmark_25);
        landmarkIcons.add(R.drawable.vip_landmark_26);
        landmarkIcons.add(R.drawable.vip_landmark_27);

        // pet
        petIcons.add(R.drawable.vip_pet_0);
        petIcons.add(R.drawable.vip_pet_1);
        petIcons.add(R.drawable.vip_pet_2);
        petIcons.add(R.drawable.vip_pet_3);
        petIcons.add(R.drawable.vip_pet_4);
        petIcons.add(R.drawable.vip_pet_5);
        petIcons.add(R.drawable.vip_pet_6);
        petIcons.add(R.drawable.vip_pet_7);
        petIcons.add(R.drawable.vip_pet_8);
        petIcons.add(R.drawable.vip_pet_9);
        petIcons.add(R.drawable.vip_pet_10);
        petIcons.add(R.drawable.vip_pet_11);
        petIcons.add(R.drawable.vip_pet_12);
        petIcons.add(R.drawable.vip_pet_13);
        petIcons.add(R.drawable.vip_pet_14);
        petIcons.add(R.drawable.vip_pet_15);
        petIcons.add(R.drawable.vip_pet_16);
        petIcons.add(R.drawable.vip_pet_17);
        petIcons.add(R.drawable.vip_pet_18);
        petIcons.add(R.drawable.vip_pet_19);
        petIcons.add(R.drawable.vip_pet_20);
        petIcons.add(R.drawable.vip_pet_21);
        petIcons.add(R.drawable.vip_pet_22);
        petIcons.add(R.drawable.vip_pet_23);
        petIcons.add(R.drawable.vip_pet_24);
        petIcons.add(R.drawable.vip_pet_25);
        petIcons.add(R.drawable.vip_pet_26);
        petIcons.add(R.drawable.vip_pet_27);
        petIcons.add(R.drawable.vip_pet_28);
        petIcons.add(R.drawable.vip_pet_29);

        // transport
        transportIcons.add(R.drawable.vip_transport_0);
        transportIcons.add(R.drawable.vip_transport_1);
        transportIcons.add(R.drawable.vip_transport_2);
        transportIcons.add(R.drawable.vip_transport_3);
        transportIcons.add(R.drawable.vip_transport_4);
        transportIcons.add(R.drawable.vip_transport_5);
        transportIcons.add(R.drawable.vip_transport_6);
        transportIcons.add(R.drawable.vip_transport_7);
        transportIcons.add(R.drawable.vip_transport_8);
        transportIcons.add(R.drawable.vip_transport_9);
        transportIcons.add(R.drawable.vip_transport_10);
        transportIcons.add(R.drawable.vip_transport_11);
        transportIcons.add(R.drawable.vip_transport_12);
        transportIcons.add(R.drawable.vip_transport_13);
        transportIcons.add(R.drawable.vip_transport_14);
        transportIcons.add(R.drawable.vip_transport_15);
        transportIcons.add(R.drawable.vip_transport_16);
        transportIcons.add(R.drawable.vip_transport_17);
        transportIcons.add(R.drawable.vip_transport_18);

        // vip summer
        vipSummerIcons.add(R.drawable.vip_summer_0);
        vipSummerIcons.add(R.drawable.vip_summer_1);
        vipSummerIcons.add(R.drawable.vip_summer_2);
        vipSummerIcons.add(R.drawable.vip_summer_3);
        vipSummerIcons.add(R.drawable.vip_summer_4);
        vipSummerIcons.add(R.drawable.vip_summer_5);
        vipSummerIcons.add(R.drawable.vip_summer_6);
        vipSummerIcons.add(R.drawable.vip_summer_7);
        vipSummerIcons.add(R.drawable.vip_summer_8);
        vipSummerIcons.add(R.drawable.vip_summer_9);
        vipSummerIcons.add(R.drawable.vip_summer_10);
        vipSummerIcons.add(R.drawable.vip_summer_11);
        vipSummerIcons.add(R.drawable.vip_summer_12);
        vipSummerIcons.add(R.drawable.vip_summer_13);
        vipSummerIcons.add(R.drawable.vip_summer_14);
        vipSummerIcons.add(R.drawable.vip_summer_15);
        vipSummerIcons.add(R.drawable.vip_summer_16);
        vipSummerIcons.add(R.drawable.vip_summer_17);
        vipSummerIcons.add(R.drawable.vip_summer_18);
        vipSummerIcons.add(R.drawable.vip_summer_19);
        vipSummerIcons.add(R.drawable.vip_summer_20);
        vipSummerIcons.add(R.drawable.vip_summer_21);
        vipSummerIcons.add(R.drawable.vip_summer_22);

        // vip sport
        vipSportIcons.add(R.drawable.vip_sport_0);
        vipSportIcons.add(R.drawable.vip_sport_1);
        vipSportIcons.add(R.drawable.vip_sport_2);
        vipSportIcons.add(R.drawable.vip_sport_3);
        vipSportIcons.add(R.drawable.vip_sport_4);
        vipSportIcons.add(R.drawable.vip_sport_5);
        vipSportIcons.add(R.drawable.vip_sport_6);
        vipSportIcons.add(R.drawable.vip_sport_7);
        vipSportIcons.add(R.drawable.vip_sport_8);
        vipSportIcons.add(R.drawable.vip_sport_9);
        vipSportIcons.add(R.drawable.vip_sport_10);
        vipSportIcons.add(R.drawable.vip_sport_11);
        vipSportIcons.add(R.drawable.vip_sport_12);
        vipSportIcons.add(R.drawable.vip_sport_13);
        vipSportIcons.add(R.drawable.vip_sport_14);
        vipSportIcons.add(R.drawable.vip_sport_15);
        vipSportIcons.add(R.drawable.vip_sport_16);
        vipSportIcons.add(R.drawable.vip_sport_17);
        vipSportIcons.add(R.drawable.vip_sport_18);
        vipSportIcons.add(R.drawable.vip_sport_19);
        vipSportIcons.add(R.drawable.vip_sport_20);
        vipSportIcons.add(R.drawable.vip_sport_21);
        vipSportIcons.add(R.drawable.vip_sport_22);
        vipSportIcons.add(R.drawable.vip_sport_23);
        vipSportIcons.add(R.drawable.vip_sport_24);
        vipSportIcons.add(R.drawable.vip_sport_25);
        vipSportIcons.add(R.drawable.vip_sport_26);
        vipSportIcons.add(R.drawable.vip_sport_27);
        vipSportIcons.add(R.drawable.vip_sport_28);
        vipSportIcons.add(R.drawable.vip_sport_29);
        vipSportIcons.add(R.drawable.vip_sport_30);
        vipSportIcons.add(R.drawable.vip_sport_31);
        vipSportIcons.add(R.drawable.vip_sport_32);
        vipSportIcons.add(R.drawable.vip_sport_33);
        vipSportIcons.add(R.drawable.vip_sport_34);
        vipSportIcons.add(R.drawable.vip_sport_35);
        vipSportIcons.add(R.drawable.vip_sport_36);
        vipSportIcons.add(R.drawable.vip_sport_37);
        vipSportIcons.add(R.drawable.vip_sport_38);
        vipSportIcons.add(R.drawable.vip_sport_39);
        vipSportIcons.add(R.drawable.vip_sport_40);
        vipSportIcons.add(R.drawable.vip_sport_41);
        vipSportIcons.add(R.drawable.vip_sport_42);
        vipSportIcons.add(R.drawable.vip_sport_43);
        vipSportIcons.add(R.drawable.vip_sport_44);
        vipSportIcons.add(R.drawable.vip_sport_45);
        vipSportIcons.add(R.drawable.vip_sport_46);
        vipSportIcons.add(R.drawable.vip_sport_47);
        vipSportIcons.add(R.drawable.vip_sport_48);
        vipSportIcons.add(R.drawable.vip_sport_49);
        vipSportIcons.add(R.drawable.vip_sport_50);
        vipSportIcons.add(R.drawable.vip_sport_51);
        vipSportIcons.add(R.drawable.vip_sport_52);
        vipSportIcons.add(R.drawable.vip_sport_53);
        vipSportIcons.add(R.drawable.vip_sport_54);
        vipSportIcons.add(R.drawable.vip_sport_55);
        vipSportIcons.add(R.drawable.vip_sport_56);
        vipSportIcons.add(R.drawable.vip_sport_57);
        vipSportIcons.add(R.drawable.vip_sport_58);
        vipSportIcons.add(R.drawable.vip_sport_59);
        vipSportIcons.add(R.drawable.vip_sport_60);
        vipSportIcons.add(R.drawable.vip_sport_61);
        vipSportIcons.add(R.drawable.vip_sport_62);
        vipSportIcons.add(R.drawable.vip_sport_63);
        vipSportIcons.add(R.drawable.vip_sport_64);
        vipSportIcons.add(R.drawable.vip_sport_65);
        vipSportIcons.add(R.drawable.vip_sport_66);
        vipSportIcons.add(R.drawable.vip_sport_67);
        vipSportIcons.add(R.drawable.vip_sport_68);
        vipSportIcons.add(R.drawable.vip_sport_69);
        vipSportIcons.add(R.drawable.vip_sport_70);
        vipSportIcons.add(R.drawable.vip_sport_71);
        vipSportIcons.add(R.drawable.vip_sport_72);
        vipSportIcons.add(R.drawable.vip_sport_73);

        // add to groups
        iconGroups.add(defaultIcons);
        iconGroups.add(sportIcons);
        iconGroups.add(summerIcons);
        iconGroups.add(gardeningIcons);
        iconGroups.add(gymIcons);
        iconGroups.add(foodIcons);
        iconGroups.add(vipIconsG1);
        iconGroups.add(petIcons);
        iconGroups.add(vipSummerIcons);
        iconGroups.add(transportIcons);
        iconGroups.add(fastfoodIcons);
        iconGroups.add(beautyIcons);
        iconGroups.add(vipSportIcons);
        iconGroups.add(moodIcons);
        iconGroups.add(landmarkIcons);
        iconGroups.add(outdoorIcons);
    }

    /**
     * Returns the list object held in iconGroups, not a copy. Adding to or removing from the
     * result changes what the adapter shows and what each position means, and RecyclerView learns
     * of such changes only through a notify call. An index outside 0 to iconGroups.size() - 1
     * throws IndexOutOfBoundsException.
     */
    public ArrayList<Integer> getIcons(int index) {
        return iconGroups.get(index);
    }

    @Override
    public int getItemCount() {
        // RecyclerView shows exactly as many cells as the current group holds, for example 50
        // while groupIndex is 1 and 129 while it is 0. groupIndex is read on every call, so a new
        // value takes effect at the next layout after the adapter is notified.
        return getIcons(groupIndex).size();
    }

    /**
     * Creates one cell view per call. RecyclerView reuses these holders across positions, and
     * across groups when groupIndex changes, which is why onBindViewHolder resets the background
     * on every bind.
     */
    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the item
        // while leaving RecyclerView to add it to the hierarchy. The activity supplies the
        // inflater context, so it must be non-null here. viewType is not read, so every cell uses
        // the same layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.action_icon_item, parent, false);
        return new IconViewHolder(view);
    }

    /**
     * Binds a reused holder to a position in the current group. It sets the icon image, sets or
     * clears the highlight background, and attaches a click listener that captures this position.
     * All three steps run on each bind because the holder may still carry state from another
     * position or group.
     */
    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        // Looks up the drawable ID for this position in the group named by groupIndex and draws it
        // as the cell's image.
        holder.iconView.setImageResource(getIcons(groupIndex).get(position));

        // the selected item gets the background the activity provides, if any
        if (selectedIndex == position){
            // The cast has no type check, so when the cell at selectedIndex is bound the activity
            // has to be a SelectIconActivity, or a ClassCastException follows. When
            // getSelectedColor returns -1, the background is left as it was rather than cleared.
            if (((SelectIconActivity) activity).getSelectedColor() != -1){
                // The value from getSelectedColor is passed to setBackgroundResource as a resource
                // ID, so it must be a valid resource ID whenever it is not -1.
                holder.iconView.setBackgroundResource(((SelectIconActivity) activity).getSelectedColor());
            }
        }
        else {
            // Clearing the background on every non-selected bind removes any highlight a reused
            // holder still carries from the position it showed before.
            holder.iconView.setBackground(null);
        }

        // A new listener is attached on each bind and replaces the one left from the holder's
        // earlier position. The anonymous class captures position, which is effectively final
        // within this method.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the tapped position. The index is relative to the current group, so it
                // refers to a different icon if groupIndex later changes.
                selectedIndex = position;
                // Unlike the cast in the binding code, this step checks the type first. Under any
                // other Activity a tap still moves the selection but sends no preview.
                if (activity instanceof SelectIconActivity){
                    ((SelectIconActivity) activity).setPreviewIcon(getIcons(groupIndex).get(position));
                }


                // Rebinding all cells is what lets the previously selected cell reach the
                // clear-background branch and the new one reach the highlight branch. It also
                // refreshes the position every listener has captured. A narrower update would need
                // the old position, which selectedIndex no longer holds at this point.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the two views a binding touches: the whole cell as the click target, and the ImageView
     * for the icon and its highlight. As an inner class, each holder also keeps a reference to its
     * enclosing adapter.
     */
    public class IconViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;

        public IconViewHolder(@NonNull View itemView) {
            super(itemView);
            // The click target is the whole item view, so a tap anywhere in the cell selects it,
            // not only a tap on the image.
            rootView = itemView;
            // Looks up R.id.img_icon once per holder, so binding needs no findViewById call. If
            // the inflated layout lacks that id, iconView is null and the first bind fails on it.
            iconView = itemView.findViewById(R.id.img_icon);
        }
    }
}
